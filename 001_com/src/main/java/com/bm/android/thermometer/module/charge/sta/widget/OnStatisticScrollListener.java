/*
 * Callback reporting a scroll from offsets (oldl, oldt) to (l, t).
 */
package com.bm.android.thermometer.module.charge.sta.widget;

/**
 * 统计图滚动监听
 */
public interface OnStatisticScrollListener {
    void onScrollChanged(int l, int t, int oldl, int oldt);
}
