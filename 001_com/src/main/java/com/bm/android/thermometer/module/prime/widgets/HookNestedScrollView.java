/*
 * NestedScrollView that forwards each scroll-position change to one optional listener after the
 * base class has handled it.
 */
package com.bm.android.thermometer.module.prime.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class HookNestedScrollView extends NestedScrollView {

    /**
     * Only one listener is held; setting a new one replaces it and null stops forwarding.
     */
    private ScrollChangedListener scrollChangedListener;

    public HookNestedScrollView(Context context) {
        super(context);
    }

    public HookNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HookNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldL, int oldT) {

        // The base class runs first, so the listener sees the view's updated scroll state.
        super.onScrollChanged(l, t, oldL, oldT);
        if (scrollChangedListener != null) {
            scrollChangedListener.onScrollChanged(l, t, oldL, oldT);
        }
    }

    public void setScrollChangedListener(ScrollChangedListener scrollChangedListener) {
        this.scrollChangedListener = scrollChangedListener;
    }

    /**
     * Receives the new left and top scroll offsets followed by the previous ones.
     */
    public interface ScrollChangedListener {

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
