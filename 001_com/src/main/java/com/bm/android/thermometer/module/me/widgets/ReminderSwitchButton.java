/*
 * A toggle switch drawn as a background image with a knob image on top, where the knob's left
 * margin sets its position. The knob sits at margin 0 for off and at diffWith, the background
 * width minus the knob width, for on. setOn and setOff jump straight to a state. doAnimation
 * slides the knob over DURATION toward the other state, swaps the background, then calls the
 * listener. The on flag holds the current state and is read through isSelect.
 */
package com.bm.android.thermometer.module.me.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.buttons.SelectButton;
import com.bm.android.thermometer.utils.SkinUtil;

/**
 * 闹钟开关样式
 */
public class ReminderSwitchButton extends FrameLayout {
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_button)
    ImageView ivButton;
    /**
     * 动画时间
     */
    private static final int DURATION = 500;

    /**
     * Knob travel in pixels: background width minus knob width, for example 50 - 20 = 30. It is
     * static, so one value is shared by all instances; 0 means not yet measured.
     */
    private static int diffWith = 0;

    /**
     * Kept so doAnimation can ignore calls while a slide is still running.
     */
    private ValueAnimator anim;

    private boolean on = false;

    public ReminderSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_reminder_switch_button, this);
        ButterKnife.bind(this);

        // Posted because measured widths are only known after the first layout pass.
        post(new Runnable() {
            @Override
            public void run() {
                calculateDiff();
            }
        });

    }

    public ReminderSwitchButton(Context context) {
        this(context, null);
    }

    public ReminderSwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void calculateDiff(){
        diffWith = ivBg.getMeasuredWidth() - ivButton.getMeasuredWidth();
    }

    /**
     * Measures again if diffWith is still 0, for example when called before the posted measure
     * runs; if the views are still unmeasured, the knob stays at 0. The cast assumes ivButton sits
     * inside a RelativeLayout in the inflated layout; otherwise it throws ClassCastException.
     */
    public void setOn(){
        if(diffWith == 0){
            calculateDiff();
        }
        ivBg.setBackground(getTintOnDrawable());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)ivButton.getLayoutParams();
        layoutParams.leftMargin = diffWith;
        ivButton.setLayoutParams(layoutParams);
        on = true;
    }

    public void setOff(){
        if(diffWith == 0){
            calculateDiff();
        }
        // Off state: the off background without tint, and the knob at margin 0.
        ivBg.setBackground(getContext().getResources().getDrawable(R.drawable.btn_swift_background_off));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)ivButton.getLayoutParams();
        layoutParams.leftMargin = 0;
        ivButton.setLayoutParams(layoutParams);
        on = false;
    }

    public int getDiffWith() {
        return diffWith;
    }

    /**
     * Slides from the current state. From on, the knob moves from its current margin to 0, so from
     * 30 a value of 0.5 gives 15. From off, it moves from 0 to the current width difference. The
     * on flag, background and listener change only when the animated value reaches its end, so
     * isSelect reports the old state during the slide.
     */
    public void doAnimation(SelectButton.AnimationEndListener listener){
        if (on){
            if(anim != null && anim.isRunning()){
                return;
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)ivButton.getLayoutParams();
            final int leftMargin = layoutParams.leftMargin;
            anim = ValueAnimator
                    .ofFloat(1.0f, 0.0f)
                    .setDuration(DURATION);
            anim.start();
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float cVal = ((float)animation.getAnimatedValue());
                    RelativeLayout.LayoutParams newLayoutParams = (RelativeLayout.LayoutParams)ivButton.getLayoutParams();
                    newLayoutParams.leftMargin = (int)(leftMargin * cVal);
                    ivButton.setLayoutParams(newLayoutParams);
                    if(cVal == 0){
                        on = false;
                        ivBg.setBackground(getContext().getResources().getDrawable(R.drawable.btn_swift_background_off));
                        listener.doOff();
                    }
                }
            });
        }else {
            if(anim != null && anim.isRunning()){
                return;
            }
            // Uses the current laid-out widths rather than the stored diffWith.
            final int leftMargin = ivBg.getWidth() - ivButton.getWidth();
            anim = ValueAnimator
                    .ofFloat(0.0f, 1.0f)
                    .setDuration(DURATION);
            anim.start();
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float cVal = ((float)animation.getAnimatedValue());
                    RelativeLayout.LayoutParams newLayoutParams = (RelativeLayout.LayoutParams)ivButton.getLayoutParams();
                    newLayoutParams.leftMargin = (int)(leftMargin * cVal);
                    ivButton.setLayoutParams(newLayoutParams);
                    if(cVal == 1){
                        on = true;
                        ivBg.setBackground(getTintOnDrawable());
                        listener.doOn();
                    }
                }
            });
        }
    }

    /**
     * The on background is tinted through SkinUtil, so it follows the current skin.
     */
    private Drawable getTintOnDrawable() {
        return SkinUtil.getTintDrawable(getContext(), R.drawable.btn_swift_background_on);
    }

    public boolean isSelect(){
        return on;
    }

    public interface AnimationEndListener {
        void doOn();
        void doOff();
    }
}
