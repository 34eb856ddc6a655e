/*
 * Draws a light full-circle track and, over it, a clockwise arc that starts at 12 o'clock and
 * spans sweepAngle degrees, kept within 0 to 360. animation() tweens from the angle now shown to a
 * new one with deceleration. setProgressNoAnimation() jumps to it. Both first cancel a running
 * tween, and detaching cancels one too. A cancelled tween leaves the arc where it stopped, so the
 * next call starts from there.
 */
package com.bm.android.thermometer.module.home.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;

/**
 * 首页圆环进度：从 12 点方向顺时针画 sweep 角度（0~360）的圆弧，底下是一圈浅色轨道
 */
public class HomeProgressAnimationView extends View {

    /**
     * Track and arc share one stroke width, so the arc lies exactly on the track.
     */
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    /**
     * Always within 0 to 360: set only through clamp or by a tween between such values.
     */
    private float sweepAngle = 0f;
    private ValueAnimator animator;

    public HomeProgressAnimationView(Context context) {
        this(context, null);
    }

    public HomeProgressAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeProgressAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 8 dp turned into pixels for this display.
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        // Black at alpha 0x1A, about 10% opacity.
        trackPaint.setColor(0x1A000000);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        // The tint is read once here, so a skin change later does not recolor an existing view.
        progressPaint.setColor(SkinUtil.getTintColor(context));
    }

    /**
     * 在 duration 毫秒内从当前角度变到 angle
     */
    public void animation(float angle, long duration) {
        cancelAnimation();
        // A zero or negative duration jumps straight to the angle with no animator.
        if (duration <= 0) {
            setProgressNoAnimation(angle);
            return;
        }
        // Only the target is clamped; for example 400 becomes 360 and -10 becomes 0. The start is
        // the current angle, already in range.
        animator = ValueAnimator.ofFloat(sweepAngle, clamp(angle));
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                sweepAngle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void setProgressNoAnimation(float angle) {
        cancelAnimation();
        sweepAngle = clamp(angle);
        invalidate();
    }

    private float clamp(float angle) {
        return Math.max(0f, Math.min(angle, 360f));
    }

    private void cancelAnimation() {
        if (animator != null) {
            // cancel(), not end(), so an interrupted tween leaves sweepAngle at its last frame
            // instead of jumping to the target.
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Inset by half the stroke, so the stroke stays inside the square.
        float half = progressPaint.getStrokeWidth() / 2f;
        // The ring fits the smaller side of the padded area and is centered in the larger. For
        // example, a 100×60 view with no padding and an 8 px stroke gives size 60, left 20, top 0
        // and rect (24, 4, 76, 56).
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        arcRect.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(arcRect, 0, 360, false, trackPaint);
        // At 0 degrees only the track is drawn.
        if (sweepAngle > 0) {
            // Canvas angles start at 3 o'clock and grow clockwise, so -90 is 12 o'clock.
            canvas.drawArc(arcRect, -90, sweepAngle, false, progressPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimation();
        super.onDetachedFromWindow();
    }
}
