package com.bm.android.thermometer.module.curve.special.temperature.horizontal.widgets;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;

/**
 * Dark see-through overlay that plays a Lottie slide animation and keeps touches from reaching its
 * children.
 */
public class SlideGuideView extends BmLinearLayout {
    private LottieAnimationView slideView;
    public SlideGuideView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // In ARGB, an alpha of A8 (168 of 255) makes the black about 66% opaque.
        setBackgroundColor(Color.parseColor("#A8000000"));
        View view = View.inflate(context, R.layout.layout_slide_curve, this);
        slideView = view.findViewById(R.id.slide_view);
        // A failure to load the animation is ignored.
        slideView.setFailureListener(throwable -> {
        });
        slideView.playAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animation once the view leaves the window.
        slideView.cancelAnimation();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting every event keeps touches from reaching the children; they go to this
        // view's own onTouchEvent instead.
        return true;
    }
}
