/*
 * On/off switch drawn as a knob image sliding across a track image, with the knob's left margin at
 * 0 when off and at diffWith when on. setOn and setOff jump straight to a state. doAnimation
 * toggles by animating the margin over 200 ms and flips the state, background and listener only on
 * the last frame. Widths are known only after layout, so a post in the constructor reapplies the
 * on position once sizes exist.
 */
package com.bm.android.thermometer.sys.widgets.buttons;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bm.android.thermometer.sys.widgets.R;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;

import skin.support.widget.SkinCompatLinearLayout;

/**
 * 开关按钮
 */

public class SelectButton extends SkinCompatLinearLayout {


    /**
     * Length in milliseconds of each toggle animation, used for both directions.
     */
    private static final int DURATION = 200;
    /**
     * setOn and setOff change this immediately, but doAnimation changes it only when its animation
     * finishes, so isSelect reports the old state mid-animation.
     */
    private boolean on = false;

    /**
     * Last started animator. While it runs, further doAnimation calls return without effect.
     */
    private ValueAnimator anim;
    ImageView ivBg;
    ImageView ivButton;
    /**
     * This button's last measured travel distance: track width minus
     * knob width.
     */
    private int diffWith;


    public SelectButton(Context context) {
        this(context, null);
    }

    public SelectButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_select_button, this);

        ivBg = (ImageView) findViewById(R.id.iv_bg);
        ivButton = (ImageView) findViewById(R.id.iv_button);

        // Runs after layout, so measured widths are non-zero. If setOn ran earlier, it used a zero
        // diffWith, and its margin is corrected here.
        post(new Runnable() {
            @Override
            public void run() {
                calculateDiff();

                if (on) {
                    RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) ivButton.getLayoutParams();
                    relativeParams.leftMargin = diffWith;
                    ivButton.setLayoutParams(relativeParams);
                }

            }
        });

    }


    /**
     * Example: a 100 px track and a 40 px knob give 60, the margin that puts the knob against the
     * right edge.
     */
    private void calculateDiff() {
        diffWith = ivBg.getMeasuredWidth() - ivButton.getMeasuredWidth();
    }

    public void setOn() {
        // Zero means the widths were not measured yet, so they are read again here.
        if (diffWith == 0) {
            calculateDiff();
        }

        ivBg.setBackground(getTintOnDrawable());

        RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) ivButton.getLayoutParams();
        relativeParams.leftMargin = diffWith;
        ivButton.setLayoutParams(relativeParams);

        on = true;
    }

    public void setOff() {

        if (diffWith == 0) {
            calculateDiff();
        }

        ivBg.setBackground(getContext().getResources().getDrawable(R.drawable.btn_swift_background_off));

        RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) ivButton.getLayoutParams();
        relativeParams.leftMargin = 0;
        ivButton.setLayoutParams(relativeParams);

        on = false;
    }

    /**
     * Stays 0 until the widths have been measured.
     */
    public int getDiffWith() {
        return diffWith;
    }


    /**
     * The listener must not be null, because it is called without a check when the animation ends.
     */
    public void doAnimation(final AnimationEndListener listener) {

        if (on) {

            if (anim != null && anim.isRunning()) {
                return;
            }

            final int leftMargin = ((RelativeLayout.LayoutParams) ivButton.getLayoutParams()).leftMargin;

            // The margin scales from its starting value down to 0. With a start of 60 and v of
            // 0.5, the knob sits at 30.
            anim = ValueAnimator.ofFloat(1, 0).setDuration(DURATION);
            anim.start();
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float v = (float) animation.getAnimatedValue();

                    RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) ivButton.getLayoutParams();
                    relativeParams.leftMargin = (int) (leftMargin * v);
                    ivButton.setLayoutParams(relativeParams);

                    // The last frame yields exactly the end value, so this is where state, the off
                    // background and doOff are applied.
                    if (v == 0) {
                        on = false;
                        ivBg.setBackground(getContext().getResources().getDrawable(R.drawable.btn_swift_background_off));
                        listener.doOff();
                    }
                }
            });

        } else {


            if (anim != null && anim.isRunning()) {
                return;
            }

            // Uses the laid-out widths at call time rather than the stored diffWith.
            final int maxLeftMargin = ivBg.getWidth() - ivButton.getWidth();
            // With maxLeftMargin 60 and v of 0.25 the margin is 15, reaching 60 on the last frame.
            anim = ValueAnimator.ofFloat(0, 1).setDuration(DURATION);
            anim.start();
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float v = (float) animation.getAnimatedValue();

                    RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) ivButton.getLayoutParams();
                    relativeParams.leftMargin = (int) (maxLeftMargin * v);
                    ivButton.setLayoutParams(relativeParams);

                    if (v == 1) {
                        on = true;
                        ivBg.setBackground(getTintOnDrawable());
                        listener.doOn();
                    }
                }
            });

        }

    }

    /**
     * Shared by setOn and the end of the on-animation, so both paths show the same on background.
     */
    private Drawable getTintOnDrawable() {
        return SkinUtil.getTintDrawable(getContext(), R.drawable.btn_swift_background_on);
    }


    public boolean isSelect() {
        return on;
    }

    public interface AnimationEndListener {
        void doOff();

        void doOn();
    }
}
