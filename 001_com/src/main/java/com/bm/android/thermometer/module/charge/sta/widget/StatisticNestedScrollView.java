/*
 * A NestedScrollView that passes each scroll-position change to every registered listener after
 * the base class has handled it. Listeners are called in registration order and receive the new
 * and old horizontal and vertical offsets.
 */
package com.bm.android.thermometer.module.charge.sta.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

public class StatisticNestedScrollView extends NestedScrollView{
    /**
     * Holds each listener at most once, because the add method checks contains, which compares
     * with equals.
     */
    private List<OnStatisticScrollListener> onStatisticScrollListenerList = new ArrayList<>();

    public StatisticNestedScrollView(Context context) {
        super(context);
    }

    public StatisticNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatisticNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The loop iterates the list directly. A listener that adds or removes listeners inside
        // its callback makes the iterator throw ConcurrentModificationException.
        if(!onStatisticScrollListenerList.isEmpty()) {
            for (OnStatisticScrollListener listener : onStatisticScrollListenerList) {
                listener.onScrollChanged(l, t, oldl, oldt);
            }
        }
    }

    public void addOnStatisticScrollListener(OnStatisticScrollListener listener) {
        if(!onStatisticScrollListenerList.contains(listener)) {
            onStatisticScrollListenerList.add(listener);
        }
    }

    /**
     * Removing a listener that was never added leaves the list unchanged.
     */
    public void removeOnStatisticScrollListener(OnStatisticScrollListener listener) {
        onStatisticScrollListenerList.remove(listener);
    }

}
