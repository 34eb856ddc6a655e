package com.bm.android.thermometer.sys.widgets;

/**
 * 基本加载更多模块
 */

public interface IFootView {
    /**加载更多*/
    void showLoadMore();

    /**没有更多*/
    void showNoMore();
}
