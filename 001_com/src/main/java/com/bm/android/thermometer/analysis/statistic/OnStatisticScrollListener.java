/*
 * Single-method callback for scroll changes, given l, t, oldl and oldt.
 */
package com.bm.android.thermometer.analysis.statistic;

public interface OnStatisticScrollListener {
    void onScrollChanged(int l, int t, int oldl, int oldt);
}
