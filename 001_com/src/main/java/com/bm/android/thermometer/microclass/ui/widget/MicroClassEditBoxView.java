package com.bm.android.thermometer.microclass.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Box that stands in the doctor's bottom bar for the text input; a tap on it opens the text form.
 */
public class MicroClassEditBoxView extends LinearLayout {

    public MicroClassEditBoxView(Context context) {
        super(context);
    }

    public MicroClassEditBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
