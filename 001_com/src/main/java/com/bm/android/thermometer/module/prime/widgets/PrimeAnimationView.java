/*
 * Row of children that slide in a staggered cascade from half the screen width to x = 0. One 1600
 * ms animator supplies elapsed time; each child starts 100 ms after the previous one and takes 200
 * ms to arrive, so with eight children the last one lands at 900 ms. init inflates and binds the
 * layout, then initChild records the children and their start offsets, which startAnimation relies
 * on.
 */
package com.bm.android.thermometer.module.prime.widgets;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;

import java.util.ArrayList;
import java.util.List;

public class PrimeAnimationView extends LinearLayout {


    @BindView(R.id.ll_animation)
    LinearLayout llAnimation;

    private ObjectAnimator anim;
    private int duration = 1600;
    private int subCount = 8;
    private List<View> animationChildrens;
    /**
     * Start offset in milliseconds for each child, sized to match subCount.
     */
    private float[] subAnimationStartTime = new float[8];
    /**
     * Relies on duration and subCount being initialized above: 1600 / 8 = 200.
     */
    private int subDuration = duration / subCount;

    public PrimeAnimationView(Context context) {
        super(context);
        init(context);
    }


    public PrimeAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PrimeAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {

        LayoutInflater.from(context).inflate(R.layout.ui_prime_hook_animation, this);
        ButterKnife.bind(this);
        initChild();
    }

    private void initChild() {
        int childCount = llAnimation.getChildCount();
        animationChildrens = new ArrayList<>(childCount);
        subAnimationStartTime[0] = 0;
        animationChildrens.add(llAnimation.getChildAt(0));
        // Each child starts half a subDuration after the previous one: offsets 0, 100, 200 and so
        // on up to 700.
        for (int i = 1; i < childCount; i++) {
            animationChildrens.add(llAnimation.getChildAt(i));
            subAnimationStartTime[i] = subAnimationStartTime[i - 1] + subDuration / 2;
        }
    }

    public void startAnimation() {

        // Children begin half a screen width to the right of their parent's left edge.
        final int width = CommonUtil.getDisplayScreenWidth(getContext()) / 2;
        // The animated value runs from 1 down to 0 and is read only in the update listener to
        // derive elapsed time.
        anim = ObjectAnimator.ofFloat(this, "wills", 1f, 0f).setDuration(duration);
        anim.start();
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float wills = (float) animation.getAnimatedValue();
                // A value of 0.75 gives 1600 * 0.25 = 400 ms elapsed.
                float curTime = duration * (1 - wills);
                float[] ffs = new float[subCount];
                for (int i = 0; i < ffs.length; i++) {
                    // Children whose start offset is not reached yet stay parked at the start
                    // position.
                    if (curTime < subAnimationStartTime[i]) {
                        ffs[i] = width;
                    } else {
                        float currentTime = curTime - subAnimationStartTime[i];
                        // The slide lasts 1600 * 0.125 = 200 ms; at 400 ms, child 3 (start 300)
                        // has frac 0.5 and sits at half the width, while child 2 (start 200) has
                        // frac 1.
                        float frac = currentTime / (duration * (1 - 0.875f));
                        // Clamping keeps finished children at x = 0 instead of moving past it.
                        frac = Math.min(frac, 1f);
                        ffs[i] = width * (1 - frac);
                    }

                    animationChildrens.get(i).setX(ffs[i]);
                }
            }

        });

    }

}
