package com.bm.android.thermometer.analysis.statistic;

/**
 * Vertical band a plot takes, in thirds of its height; see PlotWrapper.initHeight.
 */
public enum PlotLocation {
    /**
     * 占 百分之百
     */
    ALL,
    /**
     * 从上往下绘制 占三分之一
     */
    TOP,
    /**
     * 占中间 0.33~0.66
     */
    MIDDLE,
    /**
     * 占底部 0.66~1
     */
    BOTTOM;
}
