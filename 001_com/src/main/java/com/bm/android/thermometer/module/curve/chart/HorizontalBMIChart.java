/*
 * Adapts VerticalBMIChart to a landscape layout showing the whole pregnancy at once. It uses the
 * BMI x renderer in horizontal mode and BMI y renderers on both sides, whose labels carry the
 * default weight unit. It also fixes a 40-week scale with no extra zoom and turns off value
 * selection and highlighting. setYAxisRendererPro depends on getLeftYRender and getRightYRender
 * returning BmiCurveYAxisRender instances.
 */
package com.bm.android.thermometer.module.curve.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import cn.belvatix.be.unit.WeightUnit;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.base.ChartConstants;
import com.bm.android.thermometer.module.curve.tools.BMICurveRenderHelper;
import com.bm.android.thermometer.module.curve.xrender.BmiXAxisRenderer;
import com.bm.android.thermometer.module.curve.yrender.BmiCurveYAxisRender;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Utils;

public class HorizontalBMIChart extends VerticalBMIChart {


    protected BmiCurveYAxisRender renderLeft;
    protected BmiCurveYAxisRender renderRight;

    public HorizontalBMIChart(Context context) {
        super(context);
    }

    public HorizontalBMIChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init() {
        super.init();
    }

    @Override
    protected void drawBodyStatusTitle(Canvas canvas) {
        // The two string resources supply the week and stage titles; the boolean flags are passed
        // through to the helper as they are.
        chartRenderHelper.drawBodyStatusTitle(canvas, R.string.pregnant_weeks, R.string.pregnanct_stage, true, false, true, false);
    }

    @Override
    protected XAxisRenderer getXaxisRender() {
        return new BmiXAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer, true);
    }


    @Override
    protected float getBottomOffset() {
        // The three layout constants are added together and then converted from pixels to dp.
        return Utils.convertPixelsToDp(ChartConstants.Common.FIST_TO_ZERO_DISTANCE + ChartConstants.Common.FIRST_HEIGHT_HOR + ChartConstants.Common.SECOND_HEIGHT_HOR);
    }


    @Override
    protected void setRenderer() {
        super.setRenderer();
        // The grid colour is set after super.setRenderer so that it overrides whatever the base
        // applied.
        getXAxis().setGridColor(Color.BLACK);
    }

    @Override
    protected void setYAxisRendererPro(){
        // These casts succeed only because both getters below build BmiCurveYAxisRender. Both axes
        // are shifted by 40dp. The left label shows the weight unit, and the right label fills
        // that unit into the weight_gain text and is left-aligned.
        renderLeft = (BmiCurveYAxisRender)leftYRender;
        renderRight = (BmiCurveYAxisRender)rightYRender;

        renderLeft.setYaxisOffset(Utils.convertDpToPixel(40f));

        renderLeft.setExtraString(WeightUnit.fromValue(BMICurveRenderHelper.defaultWeightUnit).getUnit());

        renderRight.setYaxisOffset(Utils.convertDpToPixel(40f));
        renderRight.setExtraString(String.format(getContext().getString(R.string.weight_gain), WeightUnit.fromValue(BMICurveRenderHelper.defaultWeightUnit).getUnit()));
        renderRight.setNeedLeftAlignment(true);
    }

    @Override
    protected YAxisRenderer getRightYRender() {

        return new BmiCurveYAxisRender(mViewPortHandler, mAxisRight, mRightAxisTransformer);
    }

    @Override
    protected YAxisRenderer getLeftYRender() {

        // The left renderer also uses the right-axis transformer, just as the right one does.
        return new BmiCurveYAxisRender(mViewPortHandler, mAxisLeft, mRightAxisTransformer);
    }

    @Override
    protected void setLeftYAxis(YAxis axis) {
        // Both y axes are configured the same way and forced visible, so weight shows on the left
        // and weight gain on the right.
        setYAxis(axis);
        axis.setEnabled(true);
    }

    @Override
    protected void setRightYAxis(YAxis axis) {
        setYAxis(axis);
        axis.setEnabled(true);
    }

    /**
     * This is an overload, not an override, and it applies a fixed 50dp extra top offset.
     */
    protected void setExtraTopOffset() {
        setExtraTopOffset(50f);
    }

    @Override
    protected void setScale(int dayCount, long x) {
        // showWeek is set before super.setScale so the base scaling uses 40 weeks. The minima are
        // then reset to 1, so the chart is not zoomed in.
        showWeek = 40;
        super.setScale(dayCount, x);
        setScaleMinima(1.0f, 1.0f);
    }

    @Override
    protected void setExtraMaxWeek(int realMaxWeek) {
        // The x maximum is exactly the last week with data, with no extra padding.
        getXAxis().setAxisMaximum(realMaxWeek);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * An empty override ignores every highlight request, whether it comes from a tap or from code,
     * so no value is ever highlighted.
     */
    @Override
    public void highlightValue(Highlight high, boolean callListener) {

    }
}
