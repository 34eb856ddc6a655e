/*
 * Callback for an item click, carrying a photo-view Info and a string tag.
 */
package com.bm.android.thermometer.widgets.adapter;

import com.bm.android.thermometer.sys.widgets.photoview.Info;

public interface OnItemClickListener {
    void onItemClickListener(Info info, String tag);
}
