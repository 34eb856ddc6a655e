/*
 * A PhotoView that calls enable() from every constructor, since the shorter constructors chain
 * into the three-argument one. setEnableScale switches between PhotoView's enable() and
 * disenable().
 */
package com.bm.android.thermometer.sys.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.bm.android.thermometer.sys.widgets.photoview.PhotoView;

/**
 * An image view the user can zoom with gestures; scaling is on until setEnableScale(false).
 */
public class ZoomImageView extends PhotoView {

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        enable();
    }

    public void setEnableScale(boolean enableScale) {
        if (enableScale) {
            enable();
        } else {
            disenable();
        }
    }
}
