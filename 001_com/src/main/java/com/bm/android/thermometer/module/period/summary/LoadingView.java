/*
 * Draws a busy indicator: a white disc with seven dots on a ring inside it, one opaque and the
 * rest at half alpha. startAnimation steps the opaque dot clockwise, then AnimationHandler
 * messages repeat the step every 200 ms until endAnimation clears the flag. The flag is read only
 * when a step runs, so one queued step still fires. Detaching drops queued steps; reattaching
 * resumes them while the flag is set.
 */
package com.bm.android.thermometer.module.period.summary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.utils.SkinUtil;

public class LoadingView extends View {

    /**
     * 圆环内半径
     */
    private int radiusInner;
    /**
     * 各个小圆点的半径
     */
    private int radiusLoading;
    /**
     * 中心白色圆的半径
     */
    private int whiteRadius;
    /**
     * 各个小圆点的笔
     */
    private Paint paint = new Paint();
    /**
     * 当前高亮小圆点的笔
     */
    private Paint darkPaint = new Paint();
    /**
     * 小圆点的个数
     */
    private final int circleCount = 7;

    /**
     * 小圆点与圆心成的角
     */
    private double anglePer = 360 / Double.valueOf(7);

    private AnimationHandler handle = new AnimationHandler();

    /**
     * Dot centres relative to the view's centre, computed in the first onDraw and reused after
     * that.
     */
    private float[] xxValues = null;
    private float[] yyValues = null;

    /**
     * 中心白色点
     */
    private Paint whitePaint = new Paint();

    /**
     * Advances before each redraw, so the first step after construction highlights dot 1, not dot
     * 0.
     */
    private int darkCircleIndex = 0;
    private boolean loadingAnimation = false;

    public LoadingView(Context context) {
        super(context);
        radiusInner = CommonUtil.dpToPx(8f);
        radiusLoading = CommonUtil.dpToPx(2.5f);
        whiteRadius = CommonUtil.dpToPx(21f);
        initPaint(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radiusInner = CommonUtil.dpToPx(8f);
        radiusLoading = CommonUtil.dpToPx(2.5f);
        whiteRadius = CommonUtil.dpToPx(21f);
        initPaint(context);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radiusInner = CommonUtil.dpToPx(8f);
        radiusLoading = CommonUtil.dpToPx(2.5f);
        whiteRadius = CommonUtil.dpToPx(21f);
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint.setAntiAlias(true);
        paint.setColor(SkinUtil.getColor(context, R.color.main));
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(128);

        darkPaint.setAntiAlias(true);
        darkPaint.setColor(SkinUtil.getColor(context, R.color.main));
        darkPaint.setStyle(Paint.Style.FILL);

        whitePaint.setAntiAlias(true);
        whitePaint.setColor(context.getResources().getColor(R.color.white));
        whitePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's specs and forces a square of the disc's diameter, 42 dp for the 21
        // dp radius.
        int width = MeasureSpec.makeMeasureSpec(whiteRadius * 2, MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(whiteRadius * 2, MeasureSpec.EXACTLY);
        super.onMeasure(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Puts the origin at the centre so the disc and cached dot coordinates can be drawn
        // relative to it.
        canvas.translate(canvas.getWidth() / 2, canvas.getHeight() / 2);
        if (this.xxValues == null) {
            xxValues = new float[circleCount];
            yyValues = new float[circleCount];
            for (int i = 0; i < circleCount; i++) {
                xxValues[i] = getXValue(i);
                yyValues[i] = getYValue(i);
            }
        }
        canvas.drawCircle(0, 0, whiteRadius, whitePaint);
        for (int i = 0; i < xxValues.length; i++) {
            if (i == this.darkCircleIndex) {
                canvas.drawCircle(xxValues[i], yyValues[i], radiusLoading, darkPaint);
            } else {
                canvas.drawCircle(xxValues[i], yyValues[i], radiusLoading, paint);
            }
        }
        canvas.restore();
    }

    /**
     * 顺时针方向，最上方的第一个圆点为0度
     */
    private float getXValue(int i) {
        // Dot i sits i × 360/7 degrees from the top; with ring radius r, dot 0 is (0, −r) and dot
        // 1 (about 51.4°) is roughly (0.78r, −0.62r), so rising indices run clockwise.
        return -(float) Math.sin(-angle2Radians(anglePer * i)) * radiusInner;
    }

    private float getYValue(int i) {
        return -(float) Math.cos(-angle2Radians(anglePer * i)) * radiusInner;
    }

    public void startAnimation() {
        // Drops any queued step so repeated calls do not start a second chain; the first step runs
        // at once.
        this.handle.removeMessages(0);
        this.loadingAnimation = true;
        updateAnimation();
    }

    public void endAnimation() {
        this.loadingAnimation = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loadingAnimation) {
            this.handle.removeMessages(0);
            this.handle.sendEmptyMessageDelayed(0, 200);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        this.handle.removeMessages(0);
        super.onDetachedFromWindow();
    }

    private void updateAnimation() {
        // Wraps after the seventh dot: index 6 becomes 0.
        this.darkCircleIndex = (this.darkCircleIndex + 1) % circleCount;
        invalidate();
        if (loadingAnimation) {
            // Reschedules only while the flag is set, which is how endAnimation ends the loop.
            this.handle.sendEmptyMessageDelayed(0, 200);
        }
    }

    private double angle2Radians(double angle) {
        return angle / 180 * Math.PI;
    }

    class AnimationHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            LoadingView.this.updateAnimation();
        }
    }
}
