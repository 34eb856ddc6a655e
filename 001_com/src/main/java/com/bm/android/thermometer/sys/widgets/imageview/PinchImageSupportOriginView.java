/*
 * Adds a double-tap gesture to the pinch zoom. A GestureDetector sees each touch event first, and
 * a double tap sets both the shared scale field and the view scale back to 1.
 */
package com.bm.android.thermometer.sys.widgets.imageview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A PinchImageView (two fingers zoom the picture) that a double tap takes back to its original,
 * fitted size.
 */
public class PinchImageSupportOriginView extends PinchImageView {

    private final GestureDetector gestureDetector;

    public PinchImageSupportOriginView(Context context) {
        this(context, null);
    }

    public PinchImageSupportOriginView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinchImageSupportOriginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Resetting the inherited field as well makes the next pinch start from the fitted
                // size.
                scale = 1f;
                setScaleX(1f);
                setScaleY(1f);
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The non-short-circuit | passes every event to both detectors, whatever the first one
        // returns.
        return gestureDetector.onTouchEvent(event) | super.onTouchEvent(event);
    }
}
