/*
 * Error panel that only inflates layout_h5_error into itself. It has no listener or behavior, and
 * both shorter constructors delegate to the three-argument one.
 */
package com.bm.android.thermometer.sys.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bm.android.thermometer.sys.widgets.R;

public class H5ErrorView extends FrameLayout {

    public H5ErrorView(Context context) {
        this(context, null);
    }

    public H5ErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public H5ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_h5_error, this);
    }

}
