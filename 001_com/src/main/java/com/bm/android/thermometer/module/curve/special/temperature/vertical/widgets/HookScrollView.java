/*
 * A ScrollView subclass that adds no behaviour of its own; it only forwards the three standard
 * view constructors, so it can be built in code or inflated from XML, with or without a default
 * style attribute.
 */
package com.bm.android.thermometer.module.curve.special.temperature.vertical.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The vertical scroll container of activity_horizontal_temperature_curve (scroll_port), the
 * ScrollView twin of widgets.HookHorizontalScrollView.
 */
public class HookScrollView extends ScrollView {
    public HookScrollView(Context context) {
        super(context);
    }

    public HookScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HookScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
