/*
 * Zooms by changing the view's own scaleX and scaleY rather than the image matrix. A
 * ScaleGestureDetector is fed every touch event, and events that belong to a pinch or carry
 * several fingers are consumed before they reach the normal click handling.
 */
package com.bm.android.thermometer.sys.widgets.imageview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Full-screen preview image (LollyPreviewManager): the picture fits the view and two fingers zoom
 * it between its fitted size and MAX_SCALE times that. Taps still reach the click listener.
 */
public class PinchImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    private final ScaleGestureDetector scaleDetector;
    /**
     * Package-private so the subclass can reset it; every update clamps it between 1 and
     * MAX_SCALE.
     */
    float scale = 1f;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // For example, scale 3 times factor 1.5 gives 4.5, which is cut to 4; a product
                // under 1 is raised to 1.
                scale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Consuming these events keeps a pinch from also counting as a tap.
        if (scaleDetector.isInProgress() || event.getPointerCount() > 1) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
