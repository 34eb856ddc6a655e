package com.bm.android.thermometer.module.home.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The shade the home page lays over its content while the bottom sheet is pulled up; HomeFragment
 * shows it and sets its shadow drawable as it slides.
 */
public class HomeShadowLayout extends FrameLayout {

    public HomeShadowLayout(Context context) {
        super(context);
    }

    public HomeShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
