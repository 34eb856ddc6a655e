package com.bm.android.thermometer.analysis.similar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.base.libs.R;
import com.basic.DarkThemeManager;
import com.basic.util.CommonUtil;
import com.basic.util.RenderUtils;
import com.bm.android.thermometer.analyzechart.bodyrender.BaseRenderModel;
import com.bm.android.thermometer.analyzechart.bodyrender.EmptyRenderModel;
import com.bm.android.thermometer.analyzechart.chart.ManyHorizonTemperatureChart;
import com.bm.android.thermometer.analyzechart.xrender.ManyBodyHorizonTemperatureXAxisRender;
import com.bm.android.thermometer.analyzechart.yrender.HorizonTemperatureYAxisRender;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;

public class SummarySimilaryCurve extends ManyHorizonTemperatureChart {
    /**
     * Passed to the x-axis renderer; this class keeps it false and only subclasses can change it.
     */
    protected boolean withTheme = false;
    /**
     * setEmpty only stores the flag and does not trigger a redraw, so the text appears on the next
     * draw.
     */
    private boolean isEmpty=false;

    public SummarySimilaryCurve(Context context) {
        super(context);
    }

    public SummarySimilaryCurve(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SummarySimilaryCurve(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setEmpty(boolean empty) {
        isEmpty=empty;
    }

    private Paint emptyPaint;
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The paint is created on the first draw and reused, so its color and text size are those
        // resolved at that first draw.
        if(emptyPaint==null){
            emptyPaint=new Paint();
            emptyPaint.setColor(getResources().getColor(R.color.textSec));
            emptyPaint.setTextSize(CommonUtil.dpToPx(14.0F));
        }

        if(isEmpty){
            String content = getResources().getString(com.base.strings.femometer.R.string.curve_text_haveondata);
            // Centered vertically between the content top and bottom and horizontally on the
            // content center.
            RenderUtils.drawTextCenterCenter(canvas,(int)mViewPortHandler.contentTop(),(int)(mViewPortHandler.contentBottom()),(int)mViewPortHandler.getContentRect().centerX(),emptyPaint,content);
        }

        // hasEmpty starts true and is cleared by the first model that is not an EmptyRenderModel.
        // An empty list leaves it true, which is why the next check also requires at least one
        // model.
        boolean hasEmpty = true;
        for (BaseRenderModel baseRenderModel : filterBaseRenderModels) {
            if (!(baseRenderModel instanceof EmptyRenderModel)) {
                hasEmpty = false;
                break;
            }
        }
        if (hasEmpty && !filterBaseRenderModels.isEmpty()) {
            String content = getResources().getString(com.base.strings.femometer.R.string.common_no_symptoms);
            // The text spans from the first model's grid top to the last model's grid bottom.
            RenderUtils.drawTextCenterCenter(canvas, (int) (filterBaseRenderModels.get(0).getGridTop()), (int) (filterBaseRenderModels.get(filterBaseRenderModels.size() - 1).getGridBottom()), (int) mViewPortHandler.getContentRect().centerX(), emptyPaint, content);
        }
    }

    @Override
    protected XAxisRenderer getXaxisRender() {
        return new ManyBodyHorizonTemperatureXAxisRender(getContext(),mViewPortHandler, this.mXAxis, this.mLeftAxisTransformer,
                isContraception, cpwHelper, withTheme) {
            @Override
            public void renderGridLines(Canvas c) {
                this.canvas = c;
                super.renderGridLines(c);
            }

            @Override
            protected void drawBodyStatusGrid(boolean isLeft,Canvas canvas,float gridLeft,float gridRight, int... colors) {
                // Width and color are applied to gridPaint before the base method draws each
                // body-status grid.
                gridPaint.setStrokeWidth(CommonUtil.dpToPx(1.0F));
                gridPaint.setColor(mXAxis.getGridColor());//相似曲线亮暗模式直接用线的颜色
                super.drawBodyStatusGrid(isLeft,canvas,gridLeft,gridRight, colors);
            }

            @Override
            protected void setupGridPaint() {
                // Replaces the base setup: x axis grid color, 1dp width and the x axis dash
                // effect.
                mGridPaint.setColor(mXAxis.getGridColor());//相似曲线亮暗模式直接用线的颜色
                mGridPaint.setStrokeWidth(CommonUtil.dpToPx(1.0F));
                mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
            }
        };
    }


    @Override
    protected YAxisRenderer getLeftYRender() {
        // The night-mode flag is read once, when the renderer is created.
        return new HorizonTemperatureYAxisRender(getContext(), mViewPortHandler, mAxisLeft, mRightAxisTransformer, true,DarkThemeManager.INSTANCE.isNightMode()){
            @Override
            public void renderGridLines(Canvas c) {
                mGridPaint.setStrokeWidth(CommonUtil.dpToPx(1.0F));
                super.renderGridLines(c);
            }
        };
    }

    @Override
    protected YAxisRenderer getRightYRender() {
        // Same as the left renderer except for the axis and the false flag; the stroke width is
        // reapplied before every grid pass.
        return new HorizonTemperatureYAxisRender(getContext(), mViewPortHandler, mAxisRight, mRightAxisTransformer, false,DarkThemeManager.INSTANCE.isNightMode()){
            @Override
            public void renderGridLines(Canvas c) {
                mGridPaint.setStrokeWidth(CommonUtil.dpToPx(1.0F));
                super.renderGridLines(c);
            }
        };
    }

    @Override
    protected void drawExtraTitle(Canvas canvas) {

        //绘制之前，去掉图标点击
        for(BaseRenderModel baseRenderModel:filterBaseRenderModels){
            baseRenderModel.setClickable(false);
        }
        // Called once with true and once with false, with clicking already turned off on every
        // model.
        drawBodystatusTitle(canvas,mViewPortHandler,true,true);
        drawBodystatusTitle(canvas,mViewPortHandler,false,true);

    }
}
