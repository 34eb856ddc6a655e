package com.bm.android.thermometer.module.charge.sta.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 用于绘制统计图标的绘制接口
 */
public interface BasicPlot<E>
{
    /**
     * Value meaning no tint. DrawablePlot skips tinting when getTintColor returns this value.
     * StastisticDrawUtils.getCycleTypeColor returns the same -1 for unlisted cycle types.
     */
    int COLOR_UNDEFINE = -1;
    /**
     * 默认情况下是否需要绘制
     */
    boolean defaultNeedRender();

    /**
     * 该节点是否需要绘制
     * 即是否需要绘制到View上
     */
    boolean needRender();

    /**
     * 设置是否需要绘制
     */
    void setNeedRender(boolean needRender);

    /**
     * 该节点是否需要播放动画
     */
    boolean needAnimation();

    /**
     * 设置是否需要播放动画
     */
    void setAnimation(boolean animation);

    /**
     * 如果需要动画，那么设置进度
     */
    void setAnimationProgress(float progress);

    /**
     * 获取动画进度
     */
    float getAnimationProgress();

    /**
     * 数据过滤
     */
    boolean filterData(E data);

    /**
     * 获取绘制位置
     * 可以通过这个函数来让该节点绘制在上中下位置
     */
    PlotLocation getPlotLocation();

    /**
     * 获取该节点对应的着色颜色
     */
    int getTintColor();

    /**
     * 绘制的内容
     *
     * @param start   左
     * @param top     上
     * @param end     右
     * @param bottom  下
     */
    void drawContent(E data, Canvas canvas, Context context, float start, float top, float end, float bottom, Paint paint,float animationProgress);

    /**
     * 该节点对应的标题
     */
    int getTitleId();

    /**
     * 该节点的对应的icon图标
     */
    int getIconId();
}
