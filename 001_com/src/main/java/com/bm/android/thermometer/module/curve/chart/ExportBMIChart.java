/*
 * A BMI chart laid out for export to an image. setScale widens the view in proportion to the bean
 * count, with a minimum of 40. The chart uses black axes and grids on a white background, and
 * onDraw paints logos and a title over the normal chart. setXAxisLabel records the time range that
 * the title shows. export() resets the zoom, turns off scaling and captures the view as a bitmap.
 * Both Y axes are enabled and labelled with the current default weight unit.
 */
package com.bm.android.thermometer.module.curve.chart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cn.belvatix.be.unit.WeightUnit;

import com.basic.util.BitmapUtil;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.base.ChartConstants;
import com.bm.android.thermometer.module.curve.chartrender.BmiCurveLineChartRenderer;
import com.bm.android.thermometer.module.curve.tools.BMICurveRenderHelper;
import com.bm.android.thermometer.module.curve.tools.BmiEntryCalculateFactory;
import com.bm.android.thermometer.module.curve.tools.ExportBMIDrawHelper;
import com.bm.android.thermometer.module.curve.xrender.BmiXAxisRenderer;
import com.bm.android.thermometer.module.curve.yformatter.ExportBmiYAxisValueFormatter;
import com.bm.android.thermometer.module.curve.yrender.BmiCurveYAxisRender;
import com.bm.android.thermometer.module.curve.yrender.ExportBmiCurveYAxisRender;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.orhanobut.logger.Logger;

import java.util.List;

public class ExportBMIChart extends VerticalBMIChart {
    /**
     * Draws the logos and title in onDraw; it is built in the two-argument constructor with this
     * chart's viewport.
     */
    private ExportBMIDrawHelper bmiExportDrawUtils;
    /**
     * End of the time range recorded by setXAxisLabel and printed in the export title.
     */
    private long endTime;
    /**
     * Start of the time range recorded by setXAxisLabel and printed in the export title.
     */
    private long startTime;

    public ExportBMIChart(Context context) {
        // Delegates to the two-argument constructor, so the white background and draw helper are
        // set up on every path.
        this(context, null);
    }

    public ExportBMIChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(context.getResources().getColor(R.color.white_force));
        bmiExportDrawUtils = new ExportBMIDrawHelper(getContext(), mViewPortHandler, this);
    }

    @Override
    protected void init() {
        super.init();
    }

    @Override
    protected XAxisRenderer getXaxisRender() {
        BmiXAxisRenderer ret = new BmiXAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer, true);
        ret.setExport();
        return ret;
    }


    public Bitmap export() {
        // Resets the zoom to the full range and disables scaling before capture. ARGB_4444 uses
        // two bytes per pixel instead of the four of ARGB_8888.
        setScaleMinima(1, 1);
        postInvalidate();
        setScaleEnabled(false);
        Bitmap bitmap = null;
        try {
            bitmap = BitmapUtil.getBitmapFromView(this, Bitmap.Config.ARGB_4444);
        } catch (OutOfMemoryError error) {
            ToastManager.showToastShort(getContext(), R.string.common_can_not_export);
        }
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The export decorations are drawn after the chart, so they sit on top of it.
        bmiExportDrawUtils.drawBottomLog(canvas);
        bmiExportDrawUtils.drawExportLogTopRight(canvas);
        bmiExportDrawUtils.drawExportTitle(canvas, startTime, endTime);
    }

    @Override
    protected float getBottomOffset() {
        // The constant sum is converted from pixels to dp before 50 is added.
        return Utils.convertPixelsToDp(ChartConstants.Common.FIST_TO_ZERO_DISTANCE +
                ChartConstants.Common.FIRST_HEIGHT +
                ChartConstants.Common.SECOND_HEIGHT) + 50f;
    }

    @Override
    public void setXAxisLabel(long beginTime, long endTime) {
        // Stored before delegating so onDraw can print the range in the title.
        this.startTime = beginTime;
        this.endTime = endTime;
        super.setXAxisLabel(beginTime, endTime);
    }


    @Override
    protected void setScale(int beanSize, long realBeanSize) {
        // The minimum is 40. Example: beanSize 30 becomes 40, which gives 42 X labels and a width
        // of 28dp × 45 + 60dp = 1320dp, converted to pixels.
        beanSize = Math.max(40, beanSize);
        this.getXAxis().setLabelCount(beanSize + 2);
        float width = Utils.convertDpToPixel(28f) * (beanSize + 5) + Utils.convertDpToPixel(60);
        Logger.d("set bmi chart width: " + width + "|days: " + beanSize);
        // The cast requires this view's layout params to be FrameLayout.LayoutParams; the height
        // comes from the export dimension resource.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.getLayoutParams();
        layoutParams.width = (int) width;
        layoutParams.height = (int) getContext().getResources().getDimension(R.dimen.export_temperature_curve_height);
        this.setLayoutParams(layoutParams);
        // The viewport gets the same width and height as the layout params, so the chart's drawing
        // area matches the new size.
        mViewPortHandler.setChartDimens(width, layoutParams.height);
        this.invalidate();
    }

    @Override
    protected void drawBodyStatusTitle(Canvas canvas) {
        chartRenderHelper.drawBodyStatusTitle(canvas, R.string.pregnant_weeks, R.string.pregnanct_stage, true, false, false, true);
    }

    @Override
    public void refreshUnit() {
        // Both renderers take the unit text of the current default weight unit, and setYAxis then
        // reapplies the right axis settings.
        yyRightRender.setExtraString(WeightUnit.fromValue(BMICurveRenderHelper.defaultWeightUnit).getUnit());
        yyLeftRender.setExtraString(WeightUnit.fromValue(BMICurveRenderHelper.defaultWeightUnit).getUnit());
        setYAxis(getAxisRight());
    }

    @Override
    protected void setYAxisRendererPro() {
        // A 40dp Y offset is applied on both sides; the casts require leftYRender to be a
        // BmiCurveYAxisRender.
        yyRightRender.setYaxisOffset(Utils.convertDpToPixel(40));
        yyRightRender.setExtraString(WeightUnit.fromValue(BMICurveRenderHelper.defaultWeightUnit).getUnit());
        yyLeftRender.setExtraString(WeightUnit.fromValue(BMICurveRenderHelper.defaultWeightUnit).getUnit());
        ((BmiCurveYAxisRender) leftYRender).setYaxisOffset(Utils.convertDpToPixel(40));
        ((BmiCurveYAxisRender) leftYRender).setNeedLeftAlignment(true);
    }

    @Override
    protected YAxisRenderer getRightYRender() {
        return new ExportBmiCurveYAxisRender(mViewPortHandler, mAxisRight, mRightAxisTransformer, true);
    }

    @Override
    protected YAxisRenderer getLeftYRender() {
        return new ExportBmiCurveYAxisRender(mViewPortHandler, mAxisLeft, mRightAxisTransformer, true);
    }

    @Override
    protected void setLeftYAxis(YAxis leftYAxis) {
        // Sets up the left axis through setYAxis like the right one, then enables it in black; the
        // last grid color set comes from the black color resource.
        setYAxis(leftYAxis);
        leftYAxis.setEnabled(true);
        leftYAxis.setTextColor(Color.BLACK);
        leftYAxis.setAxisLineColor(Color.BLACK);
        leftYAxis.setGridColor(Color.BLACK);
        leftYAxis.setGridColor(getResources().getColor(R.color.black));
    }

    @Override
    protected void setRightYAxis(YAxis rightYAxis) {
        setYAxis(rightYAxis);
        rightYAxis.setEnabled(true);
        rightYAxis.setTextColor(Color.BLACK);
        rightYAxis.setAxisLineColor(Color.BLACK);
        rightYAxis.setGridColor(Color.BLACK);
    }

    @Override
    protected void setExtraMaxWeek(int realWeek) {
        // The X axis ends exactly at the last real week.
        this.getXAxis().setAxisMaximum(realWeek);
    }

    @Override
    protected void setRenderer() {
        // chartRender is switched to export mode after super.setRenderer; the cast requires it to
        // be a BmiCurveLineChartRenderer.
        super.setRenderer();
        ((BmiCurveLineChartRenderer) chartRender).setExport(true);
    }


    @Override
    protected void setXAxis(XAxis xAxis) {
        super.setXAxis(xAxis);
        // Grid lines are black so they show on the white export background.
        xAxis.setGridColor(getResources().getColor(R.color.black));
    }

    @Override
    protected IAxisValueFormatter getYValueFormatter() {
        // The BMI maximum is read once, when the formatter is created.
        float bmiShowMaximum = BmiEntryCalculateFactory.getBMIShowMaximum();
        return new ExportBmiYAxisValueFormatter(bmiShowMaximum);
    }

    @Override
    protected float getTopOffset() {
        return 50f;
    }

    @Override
    protected List<Entry> getCelling(int lastWeek) {
        // The ceiling curve covers at least 40 weeks, the same minimum that setScale applies.
        return BmiEntryCalculateFactory.getCeilingEntries(getContext(), Math.max(lastWeek, 40), true);
    }

    @Override
    protected List<Entry> getFloor(int lastWeek) {
        // The floor curve also covers at least 40 weeks, so it spans the same range as the
        // ceiling.
        return BmiEntryCalculateFactory.getFloorEntries(getContext(), Math.max(lastWeek, 40), true);
    }
}
