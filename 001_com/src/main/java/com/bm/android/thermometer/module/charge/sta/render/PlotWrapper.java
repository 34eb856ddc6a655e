/*
 * Base BasicPlot that stores the render flag, animation flag and animation progress. needRender
 * first comes from defaultNeedRender when the object is built. The class also caches a plot height
 * and its thirds for subclasses, and gives a default tint.
 */
package com.bm.android.thermometer.module.charge.sta.render;

import com.bm.android.thermometer.R;

public abstract class PlotWrapper<E> implements BasicPlot<E>
{
    /**
     * 这个对象是否需要绘制
     */
    private boolean needRender = defaultNeedRender();

    /**
     * 是否需要动画
     */
    private boolean animation;

    /**
     * 动画进度
     */
    private float animationProgress;

    @Override
    public boolean needRender()
    {
        return needRender;
    }

    @Override
    public void setNeedRender(boolean needRender)
    {
        this.needRender = needRender;
    }

    @Override
    public boolean needAnimation()
    {
        return animation;
    }

    @Override
    public void setAnimation(boolean animation)
    {
        this.animation = animation;
    }

    @Override
    public float getAnimationProgress()
    {
        return animationProgress;
    }

    @Override
    public void setAnimationProgress(float animationProgress)
    {
        this.animationProgress = animationProgress;
    }

    protected float height = -1f, thirdHeight, twoThirdHeight;

    protected void initHeight(float header, float bottom)
    {
        // Only the first call sets the heights; later calls with other bounds keep the first
        // values.
        if (height == -1)
        {
            this.height = bottom - header;
            this.thirdHeight = height / 3;
            this.twoThirdHeight = thirdHeight * 2;
        }
    }

    @Override
    public int getTintColor()
    {
        // Returns a color resource id, never COLOR_UNDEFINE, so DrawablePlot applies a tint unless
        // a subclass overrides this.
        return R.color.main;
    }

    /**
     * 动画中心点，由子类在加载绘制资源时初始化
     */
    float animationCenterX, animationCenterY;
}
