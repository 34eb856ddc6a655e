package com.bm.android.thermometer.sys.widgets.skin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Plain RelativeLayout that the skin library does not re-colour on skin changes.
 */
public class NoSkinRelativeLayout extends RelativeLayout {

    public NoSkinRelativeLayout(Context context) {
        super(context);
    }

    public NoSkinRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoSkinRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
