package com.bm.android.thermometer.module.curve.base;

import com.bm.android.thermometer.module.curve.entry.BelvatixEntry;

/**
 * 图表点击选择监听
 */
public interface ChartEntrySelectedListener {
    /**
     * 其他区域被点击，没有点被选中
     */
    void doNothingSelected();

    /**
     * 某个点被选中
     * @param entry
     * @param x
     * @param y
     * @param dataIndex
     */
    void doEntrySelected (BelvatixEntry entry, float x, float y, float dataIndex);
}
