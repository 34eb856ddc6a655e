/*
 * Shows a float as text, rounded half-up to significantDigit decimals (two unless set), either at
 * once or counting up from 0 through a ValueAnimator whose every frame goes through format. At
 * most one animator is kept in animator. Each new value, direct or animated, first ends the
 * running one, and so does detaching from the window, so the text jumps to that run's target
 * before anything else is shown. A changed digit count applies only from the next formatted value.
 */
package com.bm.android.thermometer.module.home.widgets;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.basic.application.BaseApplication;
import com.bm.android.thermometer.sys.widgets.TypefaceUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 首页数字：DINCondensed-Bold 字体，按保留小数位显示，可从 0 滚动到目标数字
 */
public class CountView extends AppCompatTextView {

    /**
     * 保留的小数位数
     */
    private int significantDigit = 2;
    private ValueAnimator animator;

    public CountView(Context context) {
        this(context, null);
    }

    public CountView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The constructor and getCountViewTypeface take the font from the same TypefaceUtils call.
        // The static one uses the application instance, so it works without a view.
        setTypeface(TypefaceUtils.getTypeface(context));
    }

    /**
     * 数字使用的字体
     */
    public static Typeface getCountViewTypeface() {
        return TypefaceUtils.getTypeface(BaseApplication.instance);
    }

    public void setSignificantDigit(int significantDigit) {
        this.significantDigit = significantDigit;
    }

    /**
     * 直接显示数字
     */
    public void setFloatNumber(float number) {
        cancelAnimation();
        setText(format(number));
    }

    /**
     * 在 duration 毫秒内从 0 滚动到 number
     */
    public void showNumberWithAnimation(float number, long duration, Animator.AnimatorListener listener) {
        cancelAnimation();
        // Always counts from 0, not from the value now shown.
        animator = ValueAnimator.ofFloat(0f, number);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setText(format((Float) animation.getAnimatedValue()));
            }
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.end(); // a count-up cut short (detached, replaced) still ends on its number
            animator = null;
        }
    }

    private String format(float number) {
        // Going through Float.toString keeps the short decimal form. 1.005f becomes 1.005 and
        // rounds to 1.01, while the float's exact binary value, just under 1.005, would round to
        // 1.00.
        return new BigDecimal(Float.toString(number))
                .setScale(significantDigit, RoundingMode.HALF_UP)
                .toPlainString();
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimation();
        super.onDetachedFromWindow();
    }
}
