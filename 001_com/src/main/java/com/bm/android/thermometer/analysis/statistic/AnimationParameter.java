/*
 * Mutable holder that groups a plot with its visibility flag, its animation flag and a network
 * type, and has no logic beyond getters and setters.
 */
package com.bm.android.thermometer.analysis.statistic;

public class AnimationParameter {
    private boolean isShow;
    private boolean needAnimation;
    /**
     * Declared with the raw BasicPlot type, so the plot's data type is not checked here.
     */
    private BasicPlot basicPlot;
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

    public int getNetworkType() {
        return networkType;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }
}
