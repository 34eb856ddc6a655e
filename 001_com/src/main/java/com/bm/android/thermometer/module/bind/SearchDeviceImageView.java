/*
 * Draws a device-search animation on a transparent SurfaceView placed on top of other views: a
 * tinted device icon sits on a white disk, and three filled circles grow outward from it and fade.
 * The surface callbacks drive the lifecycle: surfaceCreated sets isInit and calls start(), which
 * posts run() to the "Search" thread, and surfaceDestroyed calls stop(). run() builds an endlessly
 * repeating linear ValueAnimator, and each frame it produces is drawn by drawCircle with a radius
 * between the thresholds set in onMeasure. isRunning keeps a second start() from creating a second
 * animator.
 */
package com.bm.android.thermometer.module.bind;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.animation.LinearInterpolator;

import cn.belvatix.be.model.DeviceType;

import com.basic.thread.BelvatixThreadPool;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;
import com.orhanobut.logger.Logger;

/**
 * 新版的搜索header View
 *
 */
public class SearchDeviceImageView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
    public static final String TAG = "SearchDeviceImageView, ";

    /**
     * The radius span is split into this many equal steps, so the circles sit one third of the
     * span apart.
     */
    private static final int MAX_SEARCH_CIRCLE = 3; //搜索时同一时间最多显示的圆个数

    private SurfaceHolder surfaceHolder;
    private ValueAnimator animator;

    private Paint paint;
    /**
     * Half the icon bitmap's width, i.e. the icon's radius; onMeasure makes it the smallest circle
     * radius.
     */
    private int minWidth;
    private Bitmap bitmap;
    private int cx, cy;
    private int minWidthThreshold;//最小的宽度阈值
    private int maxWidthThreshold;
    private int widthDiff;//最大与最小阈值差
    private int circleInterval;//每个圆之间的间隔

    /**
     * Set in run() and cleared by the runnable that stop() posts, both on the "Search" thread.
     */
    private boolean isRunning;//动画正在运行
    private boolean isInit; //surfaceHolder已经初始化，初始化后才能执行动画

    /**
     * Length of one outward sweep in milliseconds; each repeat starts again from the inner radius.
     */
    private long duration;

    public SearchDeviceImageView(Context context) {
        super(context);
        init();
    }

    public SearchDeviceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
        setZOrderOnTop(true);
        surfaceHolder.setFormat(PixelFormat.TRANSLUCENT);
        // BASAL_THERMOMETER has no case in refreshDeviceType, so the default icon loads; the
        // bitmap must exist before the next line reads its width.
        refreshDeviceType(DeviceType.BASAL_THERMOMETER);
        minWidth = bitmap.getWidth() / 2;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(SkinUtil.getColor(getContext(), R.color.main));
        duration = 1500;
    }

    /**
     * Forces a square view of the measured width and derives the circle geometry from it. Example:
     * width 600 with a 200-pixel icon gives thresholds 100 and 300, widthDiff 200, circleInterval
     * 66 and centre (300, 300).
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
        int maxWidth = getMeasuredWidth() / 2;
        minWidthThreshold = minWidth;
        maxWidthThreshold = maxWidth;
        widthDiff = maxWidthThreshold - minWidthThreshold;
        circleInterval = (maxWidthThreshold - minWidthThreshold) / MAX_SEARCH_CIRCLE;
        cx = getMeasuredWidth() / 2;
        cy = getMeasuredHeight() / 2;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Logger.d(TAG + "surfaceCreated");
        isInit = true;
        start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Logger.d(TAG + "surfaceChanged");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Logger.d(TAG + "surfaceDestroyed");
        stop();
    }

    /**
     * Chooses the icon for the device type, falls back to the vinca2 image for any type without a
     * case, and tints it with SkinUtil. Only the bitmap is replaced; minWidth keeps the half-width
     * read in init.
     */
    public void refreshDeviceType(DeviceType deviceType) {
        int iconRes = R.drawable.binding_pic_vinca2_loading;

        switch (deviceType) {
            case LILAC:
                iconRes = R.drawable.binding_pic_lilac_loading;
                break;
            case BUTTERFLY:
                iconRes = R.drawable.binding_pic_butterfly_loading;
                break;
            case IVY:
            case IVY1_5:
                iconRes = R.drawable.binding_pic_ivy_loading;
                break;
            case IVY301:
                iconRes = R.drawable.pair_icon_301;
                break;
        }
        bitmap = SkinUtil.getTintBitmap(getContext(), BitmapFactory.decodeResource(getResources(), iconRes));
    }

    /**
     * run() itself returns at once if the surface is not created yet or an animation is already
     * running.
     */
    public void start() {
        BelvatixThreadPool.getInstance()
                .get("Search")
                .post(this);
    }

    public void stop() {
        // The flag is cleared and the animator cancelled on the "Search" thread, where run() and
        // the animator live, so a later run() can start again. Listeners are removed before
        // cancel so no frame is drawn after that.
        BelvatixThreadPool.getInstance().get("Search").removeCallbacks(this);
        BelvatixThreadPool.getInstance().get("Search").post(new Runnable() {
            @Override
            public void run() {
                isRunning = false;
                if (animator != null) {
                    animator.removeAllUpdateListeners();
                    animator.cancel();
                }
            }
        });
    }

    /**
     * 绘制
     */
    private void drawCircle(float curWidth) {
        // Renders one frame, where curWidth is the radius of the first circle. If lockCanvas gives
        // no canvas, the frame is skipped.
        if (surfaceHolder == null) return;
        Canvas canvas = surfaceHolder.lockCanvas();
        if (canvas == null) return;

        // Wipes the whole canvas to transparent so circles from the last frame do not remain.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // Reset on every frame because the white disk drawn below leaves the paint white.
        paint.setColor(SkinUtil.getColor(getContext(), R.color.main));
        float width;
        float alphaPercent;
        // Each later circle is circleInterval larger, and a radius past the maximum wraps to the
        // inner side. The two later offsets add at most two thirds of widthDiff, so one
        // subtraction brings them back into range.
        for (int i = 0; i < MAX_SEARCH_CIRCLE; i++) {
            if (curWidth > maxWidthThreshold) {
                width = curWidth - maxWidthThreshold + minWidthThreshold;
            } else {
                width = curWidth;
            }
            // Alpha falls linearly from 255 at the inner radius to 0 at the outer one. With
            // thresholds 100 and 300, interval 66 and curWidth 250, the radii are 250, 116 and 182
            // and the alphas are 63, 234 and 150.
            alphaPercent = 1.0f - ((width - minWidthThreshold) / (float) widthDiff);
            int alpha = (int) (alphaPercent * 255);

            paint.setAlpha(alpha);
            canvas.drawCircle(cx, cy, width, paint);
            curWidth = curWidth + circleInterval;
        }

        // The white disk has the icon's radius and hides the circles behind the icon.
        paint.setColor(getResources().getColor(R.color.white));
        canvas.drawCircle(cx, cy, bitmap.getWidth() / 2f, paint);

        paint.setAlpha(255);
        int x = cx - bitmap.getWidth() / 2;
        int y = cy - bitmap.getHeight() / 2;
        canvas.drawBitmap(bitmap, x, y, paint);

        // If posting throws, the error is printed and the frame is lost.
        try {
            surfaceHolder.unlockCanvasAndPost(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the "Search" thread and animates the first radius from the inner threshold to the
     * outer one. ValueAnimator calls its update listener on the thread that started it, so frames
     * are drawn on that thread and not on the UI thread.
     */
    @Override
    public void run() {
        Logger.d(TAG + "run");
        if (isRunning || !isInit) return;
        isRunning = true;
        //启动动画
        animator = ValueAnimator.ofFloat(minWidthThreshold, maxWidthThreshold);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float val = (float) animation.getAnimatedValue();
                drawCircle(val);
            }
        });

        // With the default restart mode, each cycle jumps back to the inner radius; the linear
        // interpolator makes the circles grow at a steady speed.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(duration);
        animator.start();
    }
}
