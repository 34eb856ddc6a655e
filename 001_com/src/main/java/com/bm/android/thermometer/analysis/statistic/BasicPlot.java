/*
 * Contract for one drawable layer of a render over data of type E. BasicRender uses needRender,
 * needAnimation and getAnimationProgress to decide whether to draw the layer, and getPlotLocation
 * to pick which band of the cell it passes to drawContent.
 */
package com.bm.android.thermometer.analysis.statistic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public interface BasicPlot<E> {
    /**
     * DrawablePlot skips tinting when getTintColor returns this value.
     */
    int COLOR_UNDEFINE = 0xffffffff;

    /**
     * 是否使用默认的渲染
     */
    boolean defaultNeedRender();


    /**
     * 判断当前是否需要渲染
     */
    boolean needRender();

    void setNeedRender(boolean show);

    /**
     * 判断当前时间是否满足渲染条件
     */
    boolean filterData(E e);

    /**
     * 默认的渲染位置
     */
    PlotLocation getPlotLocation();

    /**
     * 进行渲染，没有 data 传入时，也渲染
     * @param left
     * @param top
     * @param right
     * @param bottom
     * @param paint
     * @param animationProgress
     */
    void drawContent(E e, Canvas canvas, Context context, float left, float top, float right, float bottom, Paint paint, float animationProgress);

    int getTitleId();

    /**
     * An icon id of 0 makes BasicRender create no selector view for this plot.
     */
    int getIconId();

    int getTintColor();

    float getAnimationProgress();
    void setAnimationProgress(float animationProgress);

    boolean needAnimation();
    void setAnimation(boolean animation);
}
