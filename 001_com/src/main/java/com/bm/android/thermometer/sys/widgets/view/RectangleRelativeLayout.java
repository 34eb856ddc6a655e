package com.bm.android.thermometer.sys.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Root view of the gallery item layouts (item_gallery_item, item_gallery_item_skeleton); their
 * bindings hold it only as the root layout.
 */
public class RectangleRelativeLayout extends RelativeLayout {

    public RectangleRelativeLayout(Context context) {
        super(context);
    }

    public RectangleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RectangleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
