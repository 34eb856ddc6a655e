package com.bm.android.thermometer.sys.widgets.flowtag;

/**
 * 由 FlowTagLayout 的 adapter 实现：加载数据时哪些位置初始为选中
 */
public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}
