/*
 * Draws a similar-curves chart on top of ManyHorizonTemperatureChart and then adds placeholder
 * text. One message is drawn across the content area when setEmpty(true) was called. Another is
 * drawn over the grid rows when every filtered render model is an EmptyRenderModel. The X axis
 * renderer and both Y axis renderers it supplies all draw grid lines with a 1dp stroke. Before
 * drawing the body-status titles it turns clicking off on every render model. setEmpty only stores
 * a flag, so the caller must trigger a redraw for a change to show.
 */
package com.bm.android.thermometer.module.similar.curve;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.basic.DarkThemeManager;
import com.basic.util.CommonUtil;
import com.basic.util.RenderUtils;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.chart.bodyrender.ManyBodyHorizonTemperatureXAxisRender;
import com.bm.android.thermometer.module.curve.chart.bodyrender.ManyHorizonTemperatureChart;
import com.bm.android.thermometer.module.curve.chart.bodyrender.render.BaseRenderModel;
import com.bm.android.thermometer.module.curve.chart.bodyrender.render.EmptyRenderModel;
import com.bm.android.thermometer.module.curve.yrender.HorizonTemperatureYAxisRender;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;

/**
 * 相似的图
 *
 */
public class SummarySimilaryCurve extends ManyHorizonTemperatureChart {

    /**
     * Passed as the last argument to the X axis renderer built in getXaxisRender; starts false,
     * and is protected so subclasses can set it.
     */
    protected boolean withTheme = false;

    public SummarySimilaryCurve(Context context) {
        super(context);
    }

    public SummarySimilaryCurve(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SummarySimilaryCurve(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Created lazily on the first onDraw and then reused for both placeholder messages.
     */
    private Paint emptyPaint;

    /**
     * Read only in onDraw; defaults to false, so no placeholder is shown until setEmpty(true) is
     * called.
     */
    private boolean isEmpty = false;

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The parent chart is drawn first so that the placeholder text lands on top of it.
        super.onDraw(canvas);

        // The paint needs resources, so it is built on first draw with the textSec colour and a
        // 14dp text size.
        if (emptyPaint == null) {
            emptyPaint = new Paint();
            emptyPaint.setColor(getResources().getColor(R.color.textSec));
            emptyPaint.setTextSize(CommonUtil.dpToPx(14));
        }
        // Centred vertically between the content top and bottom, and horizontally on the content
        // rectangle's centre.
        if (isEmpty) {
            String normalContent = getResources()
                    .getString(R.string.curve_text_haveondata);
            RenderUtils.drawTextCenterCenter(canvas,
                    (int) mViewPortHandler.contentTop(),
                    (int) mViewPortHandler.contentBottom(),
                    (int) mViewPortHandler.getContentRect().centerX(),
                    emptyPaint,
                    normalContent);
        }

        // Starts true, and any model that is not an EmptyRenderModel clears it. For [Empty, Empty]
        // it stays true; for [Empty, other] it becomes false.
        boolean allEmpty = true;

        for (BaseRenderModel baseRenderModel : filterBaseRenderModels) {
            if (!(baseRenderModel instanceof EmptyRenderModel)) {
                allEmpty = false;
                break;
            }
        }
        // With an empty list allEmpty would stay true, and get(0) would then throw, so the size
        // check is required. Otherwise the text spans from the first model's grid top to the last
        // model's grid bottom.
        if (allEmpty && !filterBaseRenderModels.isEmpty()) {
            String content = getResources().getString(R.string.common_no_symptoms);
            RenderUtils.drawTextCenterCenter(canvas,
                    (int) filterBaseRenderModels.get(0).getGridTop(),
                    (int) filterBaseRenderModels.get(filterBaseRenderModels.size() - 1).getGridBottom(),
                    (int) mViewPortHandler.getContentRect().centerX(),
                    emptyPaint,
                    content);
        }

    }

    @Override
    protected XAxisRenderer getXaxisRender() {
        // Anonymous X axis renderer that forces a 1dp grid stroke and the axis grid colour.
        return new ManyBodyHorizonTemperatureXAxisRender(getContext(),
                mViewPortHandler,
                mXAxis,
                mLeftAxisTransformer,
                isContraception,
                cpwHelper, withTheme) {

            @Override
            public void renderGridLines(Canvas c) {
                // Stores the canvas passed in into the renderer's canvas field before the parent
                // draws the grid lines.
                canvas = c;
                super.renderGridLines(c);
            }

            @Override
            protected void drawBodyStatusGrid(boolean limit, Canvas c, float left, float top,
                                              int... status) {
                // Reset before each body-status grid cell so every cell uses a 1dp stroke and the
                // axis grid colour, whatever was set before.
                gridPaint.setStrokeWidth(CommonUtil.dpToPx(1.0f));
                gridPaint.setColor(mXAxis.getGridColor());
                super.drawBodyStatusGrid(limit, c, left, top, status);
            }

            @Override
            protected void setupGridPaint() {
                // Replaces the parent's paint setup with the axis grid colour, a 1dp width and the
                // axis dash effect.
                mGridPaint.setColor(mXAxis.getGridColor());
                mGridPaint.setStrokeWidth(CommonUtil.dpToPx(1.0f));
                mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
            }
        };
    }

    @Override
    protected YAxisRenderer getLeftYRender() {
        // The fourth argument is true here and false in the right renderer; night mode is read
        // once, when the renderer is created.
        return new HorizonTemperatureYAxisRender(
                mViewPortHandler, mAxisLeft, mRightAxisTransformer, true, DarkThemeManager.INSTANCE.isNightMode(getContext())) {
            @Override
            public void renderGridLines(Canvas c) {
                // The width is set again on every call, so anything that changes mGridPaint
                // between draws is overridden.
                mGridPaint.setStrokeWidth(CommonUtil.dpToPx(1.0f));
                super.renderGridLines(c);
            }
        };
    }

    @Override
    protected YAxisRenderer getRightYRender() {
        return new HorizonTemperatureYAxisRender(
                mViewPortHandler, mAxisRight, mRightAxisTransformer, false, DarkThemeManager.INSTANCE.isNightMode(getContext())) {
            @Override
            public void renderGridLines(Canvas c) {
                mGridPaint.setStrokeWidth(CommonUtil.dpToPx(1.0f));
                super.renderGridLines(c);
            }
        };
    }

    @Override
    protected void drawExtraTitle(Canvas canvas) {
        // Runs on every draw, so every filtered model is made non-clickable before any title is
        // drawn.
        for (BaseRenderModel baseRenderModel : filterBaseRenderModels) {
            baseRenderModel.setClickable(false);
        }
        // The title is drawn twice, with the third argument true and then false, and the last
        // argument true both times.
        drawBodystatusTitle(canvas, mViewPortHandler, true, true);
        drawBodystatusTitle(canvas, mViewPortHandler, false, true);
    }

}
