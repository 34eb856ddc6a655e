/*
 * Four-cell temperature entry display: setTemperature writes one character per cell and moves a
 * selector image to the cell where the next character goes. The field index holds the previous
 * string length, and animator compares it with the new length to choose between sliding the
 * selector and fading it on the last cell. Positions are window x coordinates minus xposInScreen,
 * so translations are relative to this view. The unit icon is chosen once, from
 * Utils.isUnitCentigrade.
 */
package com.bm.android.thermometer.module.home.widgets;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.bm.android.thermometer.utils.SkinUtil;

public class TemperatureOldInputView extends FrameLayout {

    public static final String TAG = TemperatureOldInputView.class.getSimpleName();

    @BindViews({R.id.tv_temp1, R.id.tv_temp2, R.id.tv_temp3, R.id.tv_temp4})
    TextView[] tvTempArray;
    @BindView(R.id.iv_selector)
    ImageView ivSelector;
    @BindView(R.id.iv_unit)
    ImageView ivUnit;

    /**
     * Length of the last string given to setTemperature; it starts at 0, matching the selector's
     * place on the first cell.
     */
    private int index;
    /**
     * Last slide animation, kept so that a new slide can cancel it.
     */
    private ObjectAnimator animator;
    private int xposInScreen;

    public TemperatureOldInputView(Context context) {
        this(context, null);
    }

    public TemperatureOldInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TemperatureOldInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_temperature_input_old, this);
        ButterKnife.bind(this);
        ivSelector.setBackground(SkinUtil.getTintDrawable(context, R.drawable.shape_temp_selector));

        if (Utils.isUnitCentigrade(context)) {
            ivUnit.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_tep_c_grey));
        } else {
            ivUnit.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_tep_f_grey));
        }

        // Runs after layout, when cell sizes and window positions exist; it sizes the selector to
        // the first cell and places it over that cell. Until then xposInScreen is 0.
        post(new Runnable() {
            @Override
            public void run() {
                xposInScreen = CommonUtil.getLocationInWindow(TemperatureOldInputView.this)[0];
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) ivSelector.getLayoutParams();
                lp.width = tvTempArray[0].getWidth();
                lp.height = tvTempArray[0].getHeight();
                ivSelector.setVisibility(VISIBLE);
                ivSelector.setLayoutParams(lp);
                ivSelector.setTranslationX(CommonUtil.getLocationInWindow(tvTempArray[0])[0] - xposInScreen);
            }
        });
    }

    public void setTemperature(final String values) {
        if (TextUtils.isEmpty(values)) {
            animator(index, 0);
            for (TextView textView : tvTempArray) {
                textView.setText("");
            }
        } else {
            // Example: going from "36" to "36." calls animator(2, 3), which slides the selector
            // from the third cell to the fourth.
            animator(index, values.length());
            for (int i = 0; i < tvTempArray.length; i++) {
                // Strings longer than four keep only their first four characters; for shorter ones
                // charAt throws on the missing positions, and those cells are blanked.
                try {
                    tvTempArray[i].setText(Character.toString(values.charAt(i)));
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    tvTempArray[i].setText("");
                }
            }
        }
    }

    private void animator(int before, int now) {
        index = now;
        if (before < now) {
            // 执行从左到右的动画
            if (now >= tvTempArray.length || before >= tvTempArray.length) {
                // Reaching four or more characters hides the selector on the last cell; coming
                // from empty, it also slides by the distance from cell 0 to cell 3.
                alphaAnimator(false);
                if (before == 0) {
                    translationAnimator(0, 3);
                }
            } else {
                translationAnimator(before, now);
            }
        } else if (before > now) {
            if (now >= tvTempArray.length || before >= tvTempArray.length) {
                alphaAnimator(true);  // 执行一个从透明渐变到不透明的动画
                // Example: deleting from "36.5" to "36." calls animator(4, 3), which fades the
                // selector in on the last cell; translationAnimator(3, 3) then moves it by 0.
                if (now < tvTempArray.length) {
                    translationAnimator(3, now);
                }
            } else {
                // 执行从右到左的滑动动画
                translationAnimator(before, now);
            }
        }
    }

    private void translationAnimator(int before, int now) {
        if (animator != null) {
            // Cancelling still fires onAnimationEnd, which snaps the selector to the old target,
            // so the next slide starts from a settled spot.
            animator.cancel();
        }
        final int startX = CommonUtil.getLocationInWindow(tvTempArray[before])[0];
        final int endX = CommonUtil.getLocationInWindow(tvTempArray[now])[0];
        final int translate = endX - startX;
        Log.d(TAG, "startX: " + startX + "; endX: " + endX + "; translate: " + translate + "; ivSelector translationX: " + ivSelector.getTranslationX());
        float starty = ivSelector.getTranslationX();
        // Moves from the current translation by the gap between the two cells, so it works from
        // wherever the selector rests.
        animator = ObjectAnimator.ofFloat(ivSelector, "translationX", starty, starty + translate);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // translationX结束后把它的translationX改一下，这样就可以重新添加动画
                ivSelector.setTranslationX(endX - xposInScreen);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.setDuration(300);
        animator.start();
    }

    // 透明度动画一定是出现最后一个小滑块
    private void alphaAnimator(boolean isShow) {
        // Places the selector on the last cell before fading. The fade uses a local animator, so
        // the cancel in translationAnimator does not stop it.
        ivSelector.setTranslationX(CommonUtil.getLocationInWindow(tvTempArray[3])[0] - xposInScreen);
        ObjectAnimator animator = ObjectAnimator.ofFloat(ivSelector, "alpha", isShow ? 0.0f : 1.0f, isShow ? 1.0f : 0.0f);
        animator.setDuration(50);
        animator.start();
    }

}
