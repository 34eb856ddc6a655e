/*
 * Mutable holder describing one plot visibility change: whether the plot is shown, whether to
 * animate, which BasicPlot it concerns and its network type. FeatureSelectorView fills one on each
 * toggle and posts it wrapped in a BelvatixEvent.
 */
package com.bm.android.thermometer.module.charge.sta.widget;

import com.bm.android.thermometer.module.charge.sta.render.BasicPlot;

/**
 * 动画参数
 */

public class AnimationParameter {
    /**
     * 是否显示
     */
    private boolean isShow;
    /**
     * 是否需要动画
     */
    private boolean needAnimation;
    /**
     * 绘制实例
     */
    private BasicPlot basicPlot;
    /**
     * 类型
     */
    private int networkType;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isNeedAnimation() {
        return needAnimation;
    }

    public void setNeedAnimation(boolean needAnimation) {
        this.needAnimation = needAnimation;
    }

    public BasicPlot getBasicPlot() {
        return basicPlot;
    }

    public void setBasicPlot(BasicPlot basicPlot) {
        this.basicPlot = basicPlot;
    }

    /**
     * The network type is copied unchanged from the posting selector view; this class gives it no
     * meaning.
     */
    public int getNetworkType() {
        return networkType;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

}
