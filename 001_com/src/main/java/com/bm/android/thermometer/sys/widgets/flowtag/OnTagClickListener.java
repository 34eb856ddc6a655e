/*
 * Callback reporting a tap on one tag, with its layout, view and position.
 */
package com.bm.android.thermometer.sys.widgets.flowtag;

import android.view.View;

/**
 * 标签点击
 */
public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
