package com.bm.android.thermometer.sys.widgets.photoview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可缩放的图片：enable 后可双指缩放、拖动、双击放大/还原；
 * getInfo 记录当前位置，animaFrom/animaTo 在两个位置之间做过渡动画。
 */
public class PhotoView extends AppCompatImageView {

    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;
    private static final long ANIMA_DURATION = 300;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF tempRect = new RectF();
    private boolean zoomEnabled = false;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = getSuppScale();
                float factor = detector.getScaleFactor();
                float target = Math.max(1f, Math.min(current * factor, MAX_SCALE));
                factor = target / current;
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getSuppScale() > 1f) {
                    suppMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (getSuppScale() > 1f) {
                    suppMatrix.reset();
                } else {
                    suppMatrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    /**
     * 开启手势缩放
     */
    public void enable() {
        zoomEnabled = true;
    }

    /**
     * 关闭手势缩放并还原
     */
    public void disenable() {
        zoomEnabled = false;
        suppMatrix.reset();
        applyMatrix();
    }

    /**
     * 当前控件和图片在屏幕上的位置
     */
    public Info getInfo() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        RectF viewRect = new RectF(location[0], location[1], location[0] + getWidth(), location[1] + getHeight());
        RectF imageRect = getDisplayRect();
        imageRect.offset(location[0], location[1]);
        return new Info(viewRect, imageRect);
    }

    /**
     * 从 info 记录的位置放大到本控件当前显示的位置
     */
    public void animaFrom(final Info info) {
        if (info == null) {
            return;
        }
        if (getWidth() == 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    animaFrom(info);
                }
            });
            return;
        }
        RectF target = getInfo().imageRect;
        runTransformAnimation(info.imageRect, target, true, null);
    }

    /**
     * 从当前位置缩回 info 记录的位置，结束后执行 completeCallback 并还原
     */
    public void animaTo(Info info, Runnable completeCallback) {
        if (info == null) {
            if (completeCallback != null) {
                completeCallback.run();
            }
            return;
        }
        RectF current = getInfo().imageRect;
        runTransformAnimation(info.imageRect, current, false, completeCallback);
    }

    /**
     * 用 View 的缩放和平移让 target 区域显示在 from 区域上：forward 时从 from 变到原位，否则从原位变到 from
     */
    private void runTransformAnimation(RectF from, RectF target, final boolean forward, final Runnable end) {
        if (target.width() <= 0 || target.height() <= 0) {
            if (end != null) {
                end.run();
            }
            return;
        }
        int[] location = new int[2];
        getLocationOnScreen(location);
        final float scaleX = from.width() / target.width();
        final float scaleY = from.height() / target.height();
        // 以控件左上角为缩放中心时，target 左上角移到 from 左上角需要的平移
        final float left = target.left - location[0];
        final float top = target.top - location[1];
        final float dx = from.left - location[0] - left * scaleX;
        final float dy = from.top - location[1] - top * scaleY;
        setPivotX(0);
        setPivotY(0);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ANIMA_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                float t = forward ? 1f - fraction : fraction;
                setScaleX(1f + (scaleX - 1f) * t);
                setScaleY(1f + (scaleY - 1f) * t);
                setTranslationX(dx * t);
                setTranslationY(dy * t);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (end != null) {
                    end.run();
                }
                if (!forward) {
                    setScaleX(1f);
                    setScaleY(1f);
                    setTranslationX(0f);
                    setTranslationY(0f);
                }
            }
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (getSuppScale() > 1f && getParent() != null) {
            // 放大时自己处理拖动
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (suppMatrix == null) {
            // 父类构造期间调用时字段尚未初始化
            return;
        }
        suppMatrix.reset();
        updateBaseMatrix();
    }

    private void updateBaseMatrix() {
        if (!zoomEnabled && suppMatrix.isIdentity()) {
            return;
        }
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || drawable.getIntrinsicWidth() <= 0) {
            return;
        }
        RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF dst = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        applyMatrix();
    }

    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0) {
            return;
        }
        if (baseMatrix.isIdentity()) {
            updateBaseMatrixOnly(drawable);
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        constrainTranslation();
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(drawMatrix);
    }

    private void updateBaseMatrixOnly(Drawable drawable) {
        if (drawable.getIntrinsicWidth() <= 0) {
            return;
        }
        RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, getWidth(), getHeight());
        baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
    }

    /**
     * 放大后拖动不能露出图片外的空白
     */
    private void constrainTranslation() {
        Drawable drawable = getDrawable();
        tempRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.mapRect(tempRect);
        float dx = 0;
        float dy = 0;
        if (tempRect.width() <= getWidth()) {
            dx = (getWidth() - tempRect.width()) / 2f - tempRect.left;
        } else if (tempRect.left > 0) {
            dx = -tempRect.left;
        } else if (tempRect.right < getWidth()) {
            dx = getWidth() - tempRect.right;
        }
        if (tempRect.height() <= getHeight()) {
            dy = (getHeight() - tempRect.height()) / 2f - tempRect.top;
        } else if (tempRect.top > 0) {
            dy = -tempRect.top;
        } else if (tempRect.bottom < getHeight()) {
            dy = getHeight() - tempRect.bottom;
        }
        suppMatrix.postTranslate(dx, dy);
        drawMatrix.postTranslate(dx, dy);
    }

    private float getSuppScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * 图片在控件内的显示范围
     */
    private RectF getDisplayRect() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0) {
            return new RectF(0, 0, getWidth(), getHeight());
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(rect);
        rect.offset(getPaddingLeft(), getPaddingTop());
        return rect;
    }
}
