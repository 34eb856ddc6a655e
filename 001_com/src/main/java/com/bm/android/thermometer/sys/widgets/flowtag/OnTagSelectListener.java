/*
 * Callback that receives the layout and its list of selected integers.
 */
package com.bm.android.thermometer.sys.widgets.flowtag;

import java.util.List;

/**
 * 标签选中结果变化
 */
public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
