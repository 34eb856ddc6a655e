/*
 * Draws a looping highlight around a target view: two copies of one shape grow outward from the
 * padded target and fade, half a cycle apart, over a 2 s repeating animation. The Builder sets
 * shape, padding, offsets, zoom, color, style and interception on one instance, and the caller
 * then passes the target to setTargetView. That call reads the target's position and size,
 * computes the center, half sizes, zoom limits and touch rect, installs the touch and back-key
 * listeners, and starts the animator whose progress drives onDraw. The shape, padding, offsets and
 * zoom must be set before setTargetView, because they are read only there. Touches inside the
 * padded target are consumed, touches in the registered pass-through rects or views are left
 * unhandled, and other touches may be forwarded to the target.
 */
package com.bm.android.thermometer.widgets;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import com.basic.util.CommonUtil;
import com.github.mikephil.charting.utils.Utils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GuideShinyView extends View {
    //闪耀边缘的间距
    private static final float SHINY_DIS_HEIGHT = Utils.convertDpToPixel(20);

    private static final float SHINY_DIS_WIDTH = Utils.convertDpToPixel(20);
    //动画总体时长
    private static final long DURATION = 2000;

    public static final String TAG = "GuideShinyView";

    /**
     * paintFirst draws the shape driven by calculateFirstProcess, and paintSecond draws the one
     * driven by the raw progress.
     */
    private Paint paintFirst, paintSecond;

    /**
     * drawInnerRectF holds the bounds of the first shape and drawOuterRectF those of the second;
     * both are refilled each frame instead of being allocated.
     */
    private RectF drawInnerRectF;
    private RectF drawOuterRectF;

    private Path deletePath;

    /**
     * Receives the click callback and, when a touch-up callback is set, any forwarded touch
     * events.
     */
    private View targetView;
    /**
     * 内切矩形
     *
     * @see GuideShinyView#onTouchEvent(MotionEvent)
     */
    private RectF innerRectF = new RectF();
    //額外不在截取touch事件
    private List<RectF> targetRectList = new ArrayList<>();

    /**
     * The bounds of these views are recomputed on every touch by getViewRect, so they follow the
     * views if they move.
     */
    private List<View> targetViewList = new ArrayList<>();

    /**
     * Center of the highlight: the target's location plus landOffset and verticalOffset.
     */
    private float centerX;
    private float centerY;

    private float roundRadius = 0;

    /**
     * Current animator value, from 0 to 1.
     */
    private float process = 0.f;

    /**
     * When false, no listeners are installed and dispatchTouchEvent reports every touch as
     * unhandled.
     */
    private boolean intercept = true;

    private TargetClickListener targetClickListener;
    private TouchDownCallback touchDownCallback;
    private TouchUpCallback touchUpCallback;

    /**
     * Extra space added on each side of the target, horizontally and vertically.
     */
    private float landPadding;
    private float verticalPadding;

    /**
     * Half height and half width of the padded target; calculateDrawRectF scales these up.
     */
    private float singleHeight;
    private float singleWidth;

    /**
     * Largest scale of the half sizes at the end of a cycle; 0 means initAnimationParams computes
     * a default.
     */
    private float heightZoomMax;
    private float widthZoomMax;

    private float landOffset;
    private float verticalOffset;

    /**
     * When true, getLocation uses window coordinates even if the window is not full screen.
     */
    private boolean intoDecor;

    public void setShape(Shape shape) {
        this.shape = shape;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setOffset(float landOffset, float verticalOffset) {
        this.landOffset = landOffset;
        this.verticalOffset = verticalOffset;
    }

    public void setPadding(float landPadding, float verticalPadding) {
        this.landPadding = landPadding;
        this.verticalPadding = verticalPadding;
    }

    public void setTargetClickListener(TargetClickListener targetClickListener) {
        this.targetClickListener = targetClickListener;
    }

    public void setTouchDownCallback(TouchDownCallback touchDownCallback) {
        this.touchDownCallback = touchDownCallback;
    }

    public void setTouchUpCallback(TouchUpCallback touchUpCallback) {
        this.touchUpCallback = touchUpCallback;
    }

    public void addNotInterceptRect(RectF rectF) {
        this.targetRectList.add(rectF);
    }

    public void addNotInterceptRect(View view) {
        this.targetViewList.add(view);
    }

    /**
     * Gives the view's current bounds shifted by the offsets, with no padding: half the size is
     * added and then taken off again around the shifted center.
     */
    private RectF getViewRect(View view) {
        int[] location = getLocation(view);
        float x = location[0];
        float y = location[1];

        float targetViewHeight = view.getHeight();
        float targetViewWidth = view.getWidth();

        float singleWidth = (targetViewWidth / 2f);
        float singleHeight = (targetViewHeight / 2f);

        float centerX = x + singleWidth + landOffset;
        float centerY = y + singleHeight + verticalOffset;

        return new RectF(centerX - singleWidth,
                centerY - singleHeight,
                centerX + singleWidth,
                centerY + singleHeight);
    }

    private Shape shape;

    private ValueAnimator floatAnimator;

    public GuideShinyView(Context context) {
        super(context);
        initPaint();
    }

    /**
     * LINE gives 1 dp outlines; setFacade switches the paint style.
     */
    private Facade facade = Facade.LINE;
    /**
     * shiny animation default color
     */
    private int defaultColor = 0xff80bffc;

    /**
     * Only the RGB part survives on screen, because onDraw overwrites each paint's alpha on every
     * frame.
     */
    private void refreshColor() {
        paintFirst.setColor(defaultColor);
        paintSecond.setColor(defaultColor);
    }

    /**
     * LINE draws outlines; COVER uses the FILL style.
     */
    private void refreshPaint() {
        if (facade == Facade.LINE) {
            paintFirst.setStyle(Paint.Style.STROKE);
            paintFirst.setStrokeWidth(CommonUtil.dpToPx(1f));
            paintSecond.setStyle(Paint.Style.STROKE);
            paintSecond.setStrokeWidth(CommonUtil.dpToPx(1f));
        } else {
            paintFirst.setStyle(Paint.Style.FILL);
            paintSecond.setStyle(Paint.Style.FILL);
        }
    }

    private void initPaint() {
        this.paintFirst = new Paint();
        paintFirst.setAntiAlias(true);
        paintFirst.setColor(defaultColor);
        this.paintSecond = new Paint();
        paintSecond.setAntiAlias(true);
        paintSecond.setColor(defaultColor);
        refreshPaint();
        drawInnerRectF = new RectF();
        drawOuterRectF = new RectF();
        deletePath = new Path();
    }

    private boolean startAnimation = false;

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until startAnimation has run, or after interreptAnimation.
        if (!startAnimation) {
            return;
        }
        // The first shape runs half a cycle ahead: at progress 0.2, the first shape is at 0.7 and
        // the second at 0.2.
        float firstProcess = calculateFirstProcess(process);
        float secondProcess = calculateSecondProcess(process);

        // At 0.7 the alpha is 255 × 0.8 × 0.3 = 61.2, cast to 61; at 0.2 it is 255 × 0.64 = 163.2,
        // cast to 163.
        int firstAlpha = (int) (255 * calculateAlpha(firstProcess));
        paintFirst.setAlpha(firstAlpha);
        int secondAlpha = (int) (255 * calculateAlpha(secondProcess));
        paintSecond.setAlpha(secondAlpha);

        calculateDrawRectF(firstProcess, drawInnerRectF);
        calculateDrawRectF(secondProcess, drawOuterRectF);

        canvas.save();

        // Both rects share the center, so the one with the smaller left edge is the wider one when
        // widthZoomMax > 1; clipping to it keeps both shapes inside the larger frame.
        RectF clipRect = drawInnerRectF.left < drawOuterRectF.left ? drawInnerRectF : drawOuterRectF;

        canvas.clipRect(clipRect);

        switch (shape) {
            case CIRCLE:
                // The radius comes from the height, so a wide target gets a circle that only spans
                // the rect's height.
                float firstCircleRadius = drawInnerRectF.height() / 2f;
                float secondCircleRadius = drawOuterRectF.height() / 2f;
                canvas.drawCircle(drawInnerRectF.centerX(), drawInnerRectF.centerY(), firstCircleRadius, paintFirst);
                canvas.drawCircle(drawOuterRectF.centerX(), drawOuterRectF.centerY(), secondCircleRadius, paintSecond);
                break;
            case ROUNDED_RECTANGLE:
                //暂时没有rx和ry的匹配方案
                float firstRadius = calculateRectangleRadius(firstProcess);
                float secondRadius = calculateRectangleRadius(secondProcess);
                canvas.drawRoundRect(drawInnerRectF, firstRadius, firstRadius, paintFirst);
                canvas.drawRoundRect(drawOuterRectF, secondRadius, secondRadius, paintSecond);
                break;
            case ALL_ROUNDED_RECTANGLE:
                // A radius of half the height gives fully rounded, pill-shaped ends.
                float firstRadiusS = drawInnerRectF.height() / 2f;
                float secondRadiusS = drawOuterRectF.height() / 2f;
                canvas.drawRoundRect(drawInnerRectF, firstRadiusS, firstRadiusS, paintFirst);
                canvas.drawRoundRect(drawOuterRectF, secondRadiusS, secondRadiusS, paintSecond);
                break;
            default:
                break;
        }
        // Restores the canvas so the clip does not outlast this frame.
        canvas.restore();
    }

    /**
     * Scales the half sizes linearly from 1× to the zoom limit: with singleWidth 50, widthZoomMax
     * 1.4 and progress 0.5, the zoom is 1.2, so the rect spans centerX ± 60.
     */
    private void calculateDrawRectF(float animationProcess, RectF rectF) {
        float heightZoom = (animationProcess * (heightZoomMax - 1)) + 1;
        float widthZoom = (animationProcess * (widthZoomMax - 1)) + 1;

        float newSingleWidth = singleWidth * widthZoom;
        float newSingleHeight = singleHeight * heightZoom;

        rectF.left = centerX - newSingleWidth;
        rectF.right = centerX + newSingleWidth;
        rectF.top = centerY - newSingleHeight;
        rectF.bottom = centerY + newSingleHeight;
    }

    private float calculateRectangleRadius(float animationProcess) {
        return animationProcess * roundRadius;
    }

    /**
     * The target must already be laid out, since its width and height are read here. A null target
     * still installs the listeners but starts no animation.
     */
    public void setTargetView(View targetView, boolean intoDecor) {
        this.targetView = targetView;
        this.intoDecor = intoDecor;

        initListener();

        if (targetView != null) {
            int[] location = getLocation(targetView);
            float x = location[0];
            float y = location[1];
            initAnimationParams(targetView.getHeight(), targetView.getWidth(), x, y);
            startShinyAnimation();
        }
    }

    /**
     * The target's context is cast to Activity, so the target must belong to an Activity.
     * Full-screen windows and intoDecor use window coordinates; otherwise screen coordinates are
     * used.
     */
    private int[] getLocation(View targetView) {
        int[] location;
        //must be using getLocationInWindow when statusbar is hide or used intoDecor
        int fullScreenFlag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        Activity hostActivity = (Activity) targetView.getContext();
        int hostFlag = hostActivity.getWindow().getAttributes().flags;
        if ((hostFlag & fullScreenFlag) == fullScreenFlag || intoDecor) {
            location = CommonUtil.getLocationInWindow(targetView);
        } else {
            location = CommonUtil.getLocationOnScreen(targetView);
        }
        return location;
    }

    /**
     * The click listener only reports to analytics, but it also makes the view clickable. The key
     * listener consumes Back, and it only receives keys because the view takes focus at the end.
     */
    private void initListener() {
        if (!intercept) return;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float x = event.getX();
                float y = event.getY();
                if (checkNotInterceptRect(x, y)) return false;


                // This runs before onTouchEvent; returning false here lets onTouchEvent handle the
                // touch.
                if (innerRectF.contains(x, y)) {
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        // targetClickListener is called without a null check, so it must be set
                        // whenever intercept is on.
                        targetClickListener.onClick(targetView);
                    }
                    return true;
                }
                return false;
            }
        });
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    Log.d(TAG, "press background_calendar_mul_item key,dialog will dismiss.");
                    return true;
                }
                return false;
            }
        });

        setFocusableInTouchMode(true);
        requestFocus();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false lets the parent deliver the touch to other views.
        if (!intercept) return false;
        return super.dispatchTouchEvent(ev);
    }

    /**
     * With a 100×40 target at (10,200), padding (8,4) and no offset, the center is (60,220),
     * singleWidth is 58 and singleHeight is 24. If 20 dp is 40 px, heightZoomMax becomes 64/24 ≈
     * 2.67, and innerRectF spans (2,196) to (118,244).
     */
    private void initAnimationParams(float targetViewHeight, float targetViewWidth, float x, float y) {
        this.centerX = x + (targetViewWidth / 2f);
        this.centerY = y + (targetViewHeight / 2f);

        this.centerX += landOffset;
        this.centerY += verticalOffset;

        this.singleHeight = verticalPadding + (targetViewHeight / 2f);
        this.singleWidth = landPadding + (targetViewWidth / 2f);

        // A limit set through Builder.setZoomMax is kept; a computed default is also kept on any
        // later setTargetView call.
        if (heightZoomMax == 0) {
            heightZoomMax = (SHINY_DIS_HEIGHT + singleHeight) / singleHeight;
        }

        if (widthZoomMax == 0) {
            widthZoomMax = (SHINY_DIS_WIDTH + singleWidth) / singleWidth;
        }

        this.innerRectF = new RectF(centerX - landPadding - (targetViewWidth / 2f),
                centerY - verticalPadding - (targetViewHeight / 2f),
                centerX + landPadding + (targetViewWidth / 2f),
                centerY + verticalPadding + (targetViewHeight / 2f));
    }

    private void startShinyAnimation() {
        calculateDeletePath();
        startAnimation();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!intercept) return super.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();

        // Pass-through areas are checked first, so they win even where they overlap the target
        // rect.
        if (checkNotInterceptRect(x, y)) return false;

        if (innerRectF.contains(x, y)) {
            Log.d(TAG, "touch target view rect");
            return true;
        }

        // touchDownCallback only fires when touchUpCallback is also set; in that case the event
        // goes to the target and its result is returned.
        if (targetView == null) return super.onTouchEvent(event);

        if (touchUpCallback != null) {
            int action = event.getAction();
            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    if (touchDownCallback != null) {
                        touchDownCallback.touchDownCall();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (touchUpCallback != null) {
                        touchUpCallback.touchUpCall();
                    }
                    break;
            }
            return targetView.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    /**
     * The fixed rects are checked before the views; a view's rect is recomputed on every call.
     */
    private boolean checkNotInterceptRect(float x, float y) {
        for (RectF rect : targetRectList) {
            if (rect.contains(x, y)) {
                Log.d(TAG, "touch not intercept rect");
                return true;
            }
        }
        for (View view : targetViewList) {
            RectF rectF = getViewRect(view);
            if (rectF.contains(x, y)) {
                Log.d(TAG, "touch not intercept rect");
                return true;
            }
        }
        return false;
    }

    /**
     * The value runs linearly from 0 to 1 over DURATION and repeats forever. Each update stores
     * the progress and calls postInvalidate, which can be called from any thread.
     */
    public void startAnimation() {
        startAnimation = true;
        floatAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        floatAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                process = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        floatAnimator.setDuration(DURATION);
        floatAnimator.setRepeatCount(ValueAnimator.INFINITE);
        floatAnimator.setInterpolator(new LinearInterpolator());
        floatAnimator.start();
    }

    private void calculateDeletePath() {
        // Throws if no shape was set, which makes setShape a precondition for setTargetView.
        Objects.requireNonNull(shape, "need assign shape");
        switch (shape) {
            case CIRCLE:
                deletePath.addCircle(innerRectF.centerX(),
                        innerRectF.centerY(),
                        innerRectF.height() / 2f,
                        Path.Direction.CCW);
                break;
            case ROUNDED_RECTANGLE:
                deletePath.addRect(innerRectF, Path.Direction.CCW);
                break;
            case ALL_ROUNDED_RECTANGLE:
                float radius = innerRectF.height() / 2f;
                deletePath.addRoundRect(innerRectF, radius, radius, Path.Direction.CCW);
                break;
            default:
                break;
        }
    }

    /**
     * Alpha starts at 0.8 and reaches 0 at the end of a cycle, so the peak alpha value is 204.
     */
    private float calculateAlpha(float animationProcess) {
        return 0.8f * (1f - animationProcess);
    }

    private float calculateFirstProcess(float valueProcess) {
        //当value到达0.5的时候，它应该从头开始
        if (valueProcess >= 0.5f) {
            return valueProcess - 0.5f;
        } else {
            return valueProcess + 0.5f;
        }
    }

    private float calculateSecondProcess(float animationProcess) {
        return animationProcess;
    }

    /**
     * Needs startAnimation to have run, because floatAnimator is created there. Clearing the flag
     * first makes any final update draw nothing.
     */
    public void interreptAnimation() {
        startAnimation = false;
        floatAnimator.end();
    }

    public interface TargetClickListener {
        void onClick(View target);
    }

    public interface TouchDownCallback {
        void touchDownCall();
    }

    public interface TouchUpCallback {
        void touchUpCall();
    }


    public enum Shape {
        CIRCLE, ROUNDED_RECTANGLE, ALL_ROUNDED_RECTANGLE
    }

    public enum Facade {
        LINE,COVER
    }

    /**
     * Every setter writes to the same view, and build() returns that instance; the caller must
     * still call setTargetView to start the highlight.
     */
    public static class Builder {
        private GuideShinyView guideShinyView;

        public Builder(Context context) {
            this.guideShinyView = new GuideShinyView(context);
        }

        public Builder setShape(Shape shape) {
            this.guideShinyView.setShape(shape);
            return this;
        }

        public Builder setRoundRadius(float rx) {
            this.guideShinyView.setRoundRadius(rx);
            return this;
        }

        public Builder setOffset(float landOffset, float verticalOffset) {
            this.guideShinyView.setOffset(landOffset, verticalOffset);
            return this;
        }

        public Builder addNotInterceptRect(View targetView) {
            this.guideShinyView.addNotInterceptRect(targetView);
            return this;
        }

        public Builder addNotInterceptRect(RectF rectF) {
            this.guideShinyView.addNotInterceptRect(rectF);
            return this;
        }

        public Builder setPadding(float landPadding, float verticalPadding) {
            this.guideShinyView.setPadding(landPadding, verticalPadding);
            return this;
        }

        public Builder setTargetClickListener(TargetClickListener targetClickListener) {
            this.guideShinyView.setTargetClickListener(targetClickListener);
            return this;
        }

        public Builder setTouchDownCallback(TouchDownCallback touchDownCallback) {
            this.guideShinyView.setTouchDownCallback(touchDownCallback);
            return this;
        }

        public Builder setTouchUpCallback(TouchUpCallback touchUpCallback) {
            this.guideShinyView.setTouchUpCallback(touchUpCallback);
            return this;
        }

        public Builder setIntercept(boolean intercept) {
            this.guideShinyView.intercept = intercept;
            return this;
        }

        /**
         * The color's alpha is ignored on screen, because onDraw sets the alpha on every frame.
         */
        public Builder setShinyColor(int color) {
            this.guideShinyView.defaultColor = color;
            this.guideShinyView.refreshColor();
            return this;
        }

        /**
         * Sets both zoom limits; a value of 0 leaves that limit to the default computed in
         * initAnimationParams.
         */
        public Builder setZoomMax(float widthZoom, float heightZoom) {
            this.guideShinyView.widthZoomMax = widthZoom;
            this.guideShinyView.heightZoomMax = heightZoom;
            return this;
        }

        /**
         * Switching from LINE to COVER changes only the style, so the 1 dp stroke width stays set
         * but has no effect on fills.
         */
        public Builder setFacade(Facade facade) {
            this.guideShinyView.facade = facade;
            this.guideShinyView.refreshPaint();
            return this;
        }

        public GuideShinyView build() {
            return this.guideShinyView;
        }
    }
}
