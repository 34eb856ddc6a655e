/*
 * Chart container based on HorizonTemperatureCurveParent that draws several temperature curves
 * over one another. Apart from getLayout, init and refreshChart, its methods forward to the chart
 * field cast to OverlayCurve: adding a curve, setting the curve count and base colour, aligning
 * curves, and clearing or emptying the chart. init marks hclv and hclr as overlay once the parent
 * has initialised. alignCucve maps an OverlayCurveAlignTag to one of four alignment calls.
 * refreshChart prepares the period, data-existence flag, limit line and x-axis labels on the
 * chart, then shows the given entries.
 */
package com.bm.android.thermometer.module.similar.curve;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.PeriodInfo;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.entry.TemperatureEntryConfig;
import com.bm.android.thermometer.module.curve.parent.HorizonTemperatureCurveParent;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.HorizontalShowType;
import com.bm.android.thermometer.module.similar.curve.helper.OverlayCurveAlignTag;
import com.bm.android.thermometer.temperature.Constants;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * Each overlay method casts chart to OverlayCurve, so the chart this container holds must be one;
 * otherwise those calls throw ClassCastException.
 */
public class OverlayCurveParent extends HorizonTemperatureCurveParent {

    public OverlayCurveParent(Context context) {
        super(context);
    }

    public OverlayCurveParent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverlayCurveParent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_overlay_curve;
    }

    @Override
    public void init() {
        super.init();

        // Set after super.init() returns, so hclv and hclr must be non-null by then.
        hclv.overlay = true;
        hclr.overlay = true;
    }

    /**
     * Left empty so the parent's black-margin setup does not run for this chart; resetBlackMargin
     * still delegates to the parent.
     */
    @Override
    public void setBlackMargin() {
        // no need
    }

    public void addMeCurve(List<Entry> entries, PeriodInfo periodInfo, int meIndex, int meColorIndex) {
        ((OverlayCurve) chart).addData(entries, periodInfo, meIndex, meColorIndex);
    }

    public void setCurveAmount(int amount) {
        ((OverlayCurve) chart).setCurveAmount(amount);
    }

    /**
     * The no-argument form and the minCount form both return the chart's per-alignment enabled
     * flags.
     */
    public boolean[] getAlignmentEnable() {
        return ((OverlayCurve) chart).getAlignmentEnable();
    }

    public boolean[] getAlignmentEnable(int minCount) {
        return ((OverlayCurve) chart).getAlignmentEnable(minCount);
    }

    public void alignCucve(OverlayCurveAlignTag tag) {
        // A null tag leaves the chart unchanged; switching on a null enum would throw
        // NullPointerException.
        if (tag == null) {
            return;
        }

        // Any tag other than these four cases falls through and changes nothing.
        switch (tag) {
            case PERIOD_START:
                alignStart();
                break;
            case PERIOD_END:
                alignEnd();
                break;
            case OVULATION:
                alignOvulation();
                break;
            case OVULATION_AND_COVER_LINE:
                alignOvulationAndCoverLine();
                break;
        }
    }

    public void alignOvulation() {
        ((OverlayCurve) chart).alignOvulation();
    }

    public void alignOvulationAndCoverLine() {
        ((OverlayCurve) chart).alignOvulationAndCoverLine();
    }

    /**
     * Always passes true for both flags of the chart's convertEntryLimited.
     */
    public void convertEntryLimited(List<Entry> entryList) {
        ((OverlayCurve) chart).convertEntryLimited(entryList, true, true);
    }

    /**
     * Two empty states: this one lets the chart show its own empty state, while setEmptyStatus2
     * shows tvEmpty with the overlay error text.
     */
    public void setEmptyStatus1() {
        ((OverlayCurve) chart).setEmptyStatus();
    }

    public void setEmptyStatus2() {
        tvEmpty.setVisibility(VISIBLE);
        tvEmpty.setText(R.string.analysis_curvesoverlay_error1);
    }

    public void alignStart() {
        ((OverlayCurve) chart).alignStart();
    }

    public void alignEnd() {
        ((OverlayCurve) chart).alignEnd();
    }

    public void clearOverlayData() {
        ((OverlayCurve) chart).clearOverlayData();
    }

    @Override
    public void resetBlackMargin() {
        super.resetBlackMargin();
    }

    public void showChart(long leftTimeInMillis, long rightTimeInMillis, List<Entry> rawData) {
        chart.showChart(leftTimeInMillis, rightTimeInMillis, rawData);
    }

    public void setOverlay(boolean overlay) {
        ((OverlayCurve) chart).setOverlay(overlay);
    }

    // refreshChart 会调用 showChart
    @Override
    public void refreshChart(
            HorizontalShowType showType,
            PeriodInfo periodInfo,
            boolean currentPeriod,
            long leftTimeInMillis,
            long rightTimeInMillis,
            Constants.TEMPERATURE_TYPE type,
            List<Entry> entryList
    ) {
        // Stored on the container before the chart is touched.
        this.periodInfo = periodInfo;

        // A null dataList is replaced by an empty list so the isEmpty check below cannot fail; the
        // data-exist flag depends only on dataList, not on entryList.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }

        chart.setDataExist(!dataList.isEmpty());
        chart.setCurrentPeriod(currentPeriod);
        chart.setUpperLimitLine(periodInfo);

        // X-axis labels are set for the same time range that is then passed to showChart.
        chart.setXAxisLabel(leftTimeInMillis, rightTimeInMillis);

        TemperatureEntryConfig myConfig = new TemperatureEntryConfig();
        myConfig.setCircleHoleRadius(2);
        myConfig.setCircleRadius(4);
        chart.showChart(leftTimeInMillis, rightTimeInMillis, entryList);
    }

    public void setBaseColorIndex(int colorIndex) {
        ((OverlayCurve) chart).setBaseColorIndex(colorIndex);
    }

    public void setBaseCurveOvulation(int time) {
        ((OverlayCurve) chart).setBaseCurveOvulation(time);
    }
}
