package com.bm.android.thermometer.module.calendar.monthview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list of the edit calendar's months whose scrolling can be switched off, so the list
 * stays put while a range of days is dragged.
 */
public class ScrollLayoutManager extends LinearLayoutManager {
    private boolean scrollEnabled = true;

    public ScrollLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
