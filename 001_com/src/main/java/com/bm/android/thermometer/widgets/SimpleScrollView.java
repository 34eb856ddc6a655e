/*
 * Forwards every scroll-position change of the ScrollView to one optional listener, after the
 * ScrollView has handled the change itself. Setting a new listener replaces the old one, and null
 * stops the calls.
 */
package com.bm.android.thermometer.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView 对外回调滚动位置变化
 */
public class SimpleScrollView extends ScrollView {

    private OnScrollChangedListener onScrollChangedListener;

    public SimpleScrollView(Context context) {
        super(context);
    }

    public SimpleScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.onScrollChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedListener != null) {
            // The arguments are the new and previous horizontal and vertical scroll offsets,
            // passed on unchanged from ScrollView.
            onScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
