/*
 * Base for BasicPlot implementations. It holds the render flag, the animation flag and progress,
 * and height fractions that are worked out once. initHeight stores the height, one third and two
 * thirds on the first call, while height is still -1; later calls are ignored. For example, top 0
 * and bottom 90 give 90, 30 and 60.
 */
package com.bm.android.thermometer.analysis.statistic;

import com.base.libs.R;

public abstract class PlotWrapper<E> implements BasicPlot<E> {
    private boolean needRender = defaultNeedRender();
    private boolean animation;
    private float animationProgress;
    protected float height = -1;//预设高度，根据 @see PlotLocation 计算起止高度
    protected float thirdHeight;
    protected float twoThirdHeight;

    /**
     * 动画中心
     */
    float animationCenterX, animationCenterY;

    @Override
    public boolean needRender() {
        return needRender;
    }

    @Override
    public void setNeedRender(boolean needRender) {
        this.needRender = needRender;
    }

    @Override
    public boolean needAnimation() {
        return animation;
    }

    @Override
    public void setAnimation(boolean animation) {
        this.animation = animation;
    }

    @Override
    public float getAnimationProgress() {
        return animationProgress;
    }

    @Override
    public void setAnimationProgress(float animationProgress) {
        this.animationProgress = animationProgress;
    }



    @Override
    public int getTintColor() {
       // This returns a colour resource id, not a resolved colour value.
       return R.color.main;
    }


    protected void initHeight(float top, float bottom) {
        if (height == -1) {
            height = bottom - top;
            thirdHeight = height / 3;
            twoThirdHeight = thirdHeight * 2;
        }
    }
}
