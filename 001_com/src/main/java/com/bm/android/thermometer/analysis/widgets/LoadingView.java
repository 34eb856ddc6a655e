/*
 * Draws a busy indicator: seven small dots on a ring over a white disc, with one dot at full
 * colour and the rest at half alpha. A Handler message every 200 ms advances which dot is dark and
 * invalidates the view, so the highlight walks around the ring. The loadingAnimation flag decides
 * whether each step schedules the next. startAnimation, endAnimation and the attach and detach
 * callbacks all steer this single message loop through message code 0.
 */
package com.bm.android.thermometer.analysis.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.base.libs.R;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;

public class LoadingView extends View {
    private Paint paint;
    private Paint darkPaint;
    private Paint whitePaint;
    /**
     * Created through Handler's no-argument constructor, so it posts to the looper of the thread
     * that builds the view.
     */
    private AnimationHandler handle;

    /**
     * Ring radius (8 dp) on which the dot centres sit; radiusLoading is each dot's radius (2.5 dp)
     * and whiteRadius the backing disc's radius (21 dp). All three are converted to pixels once,
     * at construction.
     */
    private int radiusInner;
    private int radiusLoading;
    private int whiteRadius;

    /**
     * Decides whether each animation step schedules the next; it survives detach, so a view
     * reattached while loading resumes.
     */
    private boolean loadingAnimation;

    private final int circleCount = 7;
    /**
     * 360.0 / 7 keeps the fraction, so the dots sit evenly spaced around the circle.
     */
    private double anglePer = 360.0 / circleCount;
    /**
     * Dot centres relative to the view centre, computed on the first draw and then reused, which
     * holds because radiusInner never changes after construction.
     */
    private float[] xxValues = null;
    private float[] yyValues = null;
    /**
     * Index of the full-alpha dot; startAnimation advances it before the first frame, so the first
     * dark dot is index 1.
     */
    private int darkCircleIndex = 0;

    public LoadingView(Context context) {
        super(context);
        paint = new Paint();
        darkPaint = new Paint();
        whitePaint = new Paint();
        handle = new AnimationHandler();
        radiusInner = CommonUtil.dpToPx(8f);
        radiusLoading = CommonUtil.dpToPx(2.5f);
        whiteRadius = CommonUtil.dpToPx(21f);
        loadingAnimation = false;
        initPaint(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        darkPaint = new Paint();
        whitePaint = new Paint();
        handle = new AnimationHandler();
        radiusInner = CommonUtil.dpToPx(8f);
        radiusLoading = CommonUtil.dpToPx(2.5f);
        whiteRadius = CommonUtil.dpToPx(21f);
        loadingAnimation = false;
        initPaint(context);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        darkPaint = new Paint();
        whitePaint = new Paint();
        handle = new AnimationHandler();
        radiusInner = CommonUtil.dpToPx(8f);
        radiusLoading = CommonUtil.dpToPx(2.5f);
        whiteRadius = CommonUtil.dpToPx(21f);
        loadingAnimation = false;
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint.setAntiAlias(true);
        paint.setColor(SkinUtil.getColor(context, R.color.main));
        paint.setStyle(Paint.Style.FILL);
        // Half alpha for the ordinary dots, while darkPaint keeps full alpha for the highlighted
        // one.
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
        // Ignores the parent's specs: the view is always an exact square of twice whiteRadius (42
        // dp), just large enough for the white disc.
        int width = MeasureSpec.makeMeasureSpec(whiteRadius * 2, MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(whiteRadius * 2, MeasureSpec.EXACTLY);
        super.onMeasure(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Moves the origin to the centre so the dot offsets can be drawn directly.
        canvas.translate(canvas.getWidth() / 2, canvas.getHeight() / 2);

        if (xxValues == null) {
            xxValues = new float[circleCount];
            yyValues = new float[circleCount];
            for (int i = 0; i < circleCount; i++) {
                xxValues[i] = getXValue(i);
                yyValues[i] = getYValue(i);
            }
        }
        canvas.drawCircle(0f, 0f, whiteRadius, whitePaint);
        for (int i = 0; i < xxValues.length; i++) {
            if(i==darkCircleIndex){
                canvas.drawCircle(xxValues[i], yyValues[i], radiusLoading , darkPaint);
            }else{
                canvas.drawCircle(xxValues[i], yyValues[i], radiusLoading , paint);
            }
        }
        canvas.restore();
    }

    /**
     * -sin(-θ) equals sin θ, and getYValue's -cos(-θ) equals -cos θ. So index 0 sits at (0,
     * -radiusInner), straight above the centre, and index 1 at about 51° lies up and to the right.
     * With y growing downward on the canvas, later indices therefore run clockwise.
     */
    private float getXValue(int index) {
        float degree = -(float) Math.sin(-angle2Radians(anglePer * index));
        return degree * radiusInner;
    }

    private float getYValue(int index) {
        float degree = -(float) Math.cos(-angle2Radians(anglePer * index));
        return degree * radiusInner;
    }

    public void startAnimation(){
        // Clearing queued steps first keeps repeated calls from running two loops at once; the
        // first step then runs immediately rather than after 200 ms.
        handle.removeMessages(0);
        loadingAnimation = true;
        updateAnimation();
    }

    public void endAnimation(){
        // Only clears the flag: a step already queued still runs once and moves the highlight, but
        // then schedules nothing further.
        loadingAnimation = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loadingAnimation) {
            handle.removeMessages(0);
            // Restarts a loop that onDetachedFromWindow cancelled, after one 200 ms interval.
            handle.sendEmptyMessageDelayed(0, 200);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops queued steps so the handler stops invalidating a detached view.
        handle.removeMessages(0);
        super.onDetachedFromWindow();
    }

    private void updateAnimation() {
        // Wraps after the last dot, so index 6 goes back to 0.
        darkCircleIndex = (darkCircleIndex + 1) % circleCount;
        invalidate();
        if (loadingAnimation) {
            handle.sendEmptyMessageDelayed(0, 200);
        }
    }

    class AnimationHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            updateAnimation();
        }
    }

    private double angle2Radians(double angle) {
        // Converts degrees to radians, so 180 gives π.
        return (angle / 180.0) * Math.PI;
    }
}
