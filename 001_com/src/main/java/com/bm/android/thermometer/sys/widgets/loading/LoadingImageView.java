/*
 * One lazily built ObjectAnimator turns the view's rotation from 0 to 360 degrees at constant
 * speed, without end. Both end and detaching cancel it, and end also sets the rotation back to 0.
 */
package com.bm.android.thermometer.sys.widgets.loading;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 加载中图标：start 后不停旋转，end 时停止并回到初始角度
 */
public class LoadingImageView extends AppCompatImageView {

    private static final long ROUND_DURATION = 1000;

    private ObjectAnimator rotateAnimator;

    public LoadingImageView(Context context) {
        super(context);
    }

    public LoadingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start() {
        // Built on the first start and reused afterwards.
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f);
            rotateAnimator.setDuration(ROUND_DURATION);
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rotateAnimator.setInterpolator(new LinearInterpolator());
        }
        // A repeated start while the animator is running leaves the turn where it is instead of
        // jumping back to 0.
        if (!rotateAnimator.isStarted()) {
            rotateAnimator.start();
        }
    }

    public void end() {
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        // Cancel leaves the rotation mid-turn, so it is reset here.
        setRotation(0f);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the endless animator when the view leaves the window; the rotation is not reset
        // here.
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
