package com.bm.android.thermometer.sys.widgets.skin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Plain FrameLayout that the skin library does not re-colour on skin changes.
 */
public class NoSkinFrameLayout extends FrameLayout {

    public NoSkinFrameLayout(Context context) {
        super(context);
    }

    public NoSkinFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoSkinFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
