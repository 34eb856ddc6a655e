/*
 * Shows a panel with formatted instruction text and a subscribe button, which slides out of view
 * when a linked scroll view scrolls down and slides back when it scrolls up or stays put. hide()
 * and show() each start a 500 ms TranslateAnimation and flip isShowing at once. The shared
 * animation listener holds isAnimating for the length of the slide and sets the final visibility
 * when it ends. While hidden, the view ignores touches and gotoPrime does nothing, and subscribe
 * clicks go to a listener set by the caller.
 */
package com.bm.android.thermometer.module.analyze.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belvatix.be.model.sa.ClientSaNames;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.control.PrimeManager;
import com.bm.android.thermometer.module.prime.util.KPrimeManager;
import com.bm.android.thermometer.sys.widgets.RichTextManager;
import com.bm.android.thermometer.widgets.SimpleScrollView;

public class PrimeHintView extends LinearLayout {

    private Context context;
    /**
     * Vertical slide distance in multiples of the view's own height: 1 moves it down by its full
     * height, and -1 (after setTargetTop) moves it up.
     */
    private int targetYPosition = 1;
    /**
     * True from animation start to animation end; hide() and show() return early while it is set,
     * so a new slide never interrupts a running one.
     */
    private boolean isAnimating = false;
    /**
     * Target state, set as soon as a slide starts rather than when it ends, so the listener knows
     * which visibility to apply at the end.
     */
    private boolean isShowing = true;
    @BindView(R.id.rl_content)
    View content;
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    public PrimeHintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context);
    }

    public PrimeHintView(Context context) {
        this(context, null);
    }

    public PrimeHintView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        setBackgroundColor(0x00ffffff);
        // Inflates into this layout itself, so the child views exist before ButterKnife.bind looks
        // up tvDesc, content and the subscribe button; tvDesc stays null until then.
        LayoutInflater.from(context).inflate(R.layout.ui_analyze_prime_sub, this);
        ButterKnife.bind(this);
        tvDesc.setText(RichTextManager.getInstance()
                .getSpannableString(context, getResources().getString(R.string.tab_analyze_demo_instruction)));
    }

    @OnClick(R.id.tv_subscribe)
    void toPrimeSubscribe() {
        if (onPrimeSubscribeListener != null) {
            onPrimeSubscribeListener.onPrimeSubscribeClick();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while hidden stops the invisible panel from consuming touches.
        if (!isShowing) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Call before the first hide() so the panel slides upward instead of downward.
     */
    public void setTargetTop() {
        this.targetYPosition = -1;
    }


    public void hide() {
        if (isAnimating || !isShowing) {
            return;
        }
        // Moves from its place (0) to targetYPosition times its own height; for example, 1 slides
        // it fully below its spot.
        TranslateAnimation disappearAnimation =
                new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                        TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                        TranslateAnimation.RELATIVE_TO_SELF, targetYPosition);
        disappearAnimation.setDuration(500);
        setAnimation(disappearAnimation);
        disappearAnimation.setAnimationListener(animationListener);
        startAnimation(disappearAnimation);
        isShowing = false;
    }

    public void show() {
        if (isAnimating | isShowing) {
            return;
        }
        // Reverse path: starts displaced by targetYPosition heights and ends at 0.
        TranslateAnimation appearAnimation =
                new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                        TranslateAnimation.RELATIVE_TO_SELF, 0,
                        TranslateAnimation.RELATIVE_TO_SELF, targetYPosition,
                        TranslateAnimation.RELATIVE_TO_SELF, 0
                );
        appearAnimation.setDuration(500);
        setAnimation(appearAnimation);
        appearAnimation.setAnimationListener(animationListener);
        startAnimation(appearAnimation);
        isShowing = true;
    }

    public void setPrimeHintScrollView(SimpleScrollView scrollView) {
        scrollView.setOnScrollChangedListener(new SimpleScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // A larger new top offset means the content is scrolling down, which hides the
                // panel; any other change, including an unchanged offset, shows it.
                if (oldt < t) {
                    hide();
                } else {
                    show();
                }
            }
        });
    }

    public void gotoPrime(ClientSaNames.EnterPrimeCenterSource source, PrimeManager.PrimeDestination primeDestination) {
        // A hidden panel does not open the subscription screen; otherwise the entry source is
        // recorded in PrimeManager before navigating.
        if (!isShowing) {
            return;
        }
        PrimeManager.getInstance().setCurrentEnterPrimeSource(source);
        KPrimeManager.INSTANCE.goToSubscribeActivityWithoutData();
    }

    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            isAnimating = true;
            // Makes the panel visible at the start of both slides, so the appear animation is seen
            // even when the view was INVISIBLE.
            setVisibility(VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            isAnimating = false;
            // INVISIBLE keeps the panel's layout space after it slides away.
            if (!isShowing) {
                setVisibility(INVISIBLE);
            } else {
                setVisibility(VISIBLE);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };
    private OnPrimeSubscribeListener onPrimeSubscribeListener;

    public void setOnPrimeSubscribeListener(OnPrimeSubscribeListener onPrimeSubscribeListener) {
        this.onPrimeSubscribeListener = onPrimeSubscribeListener;
    }
    public interface OnPrimeSubscribeListener{
        void onPrimeSubscribeClick();
    }
}
