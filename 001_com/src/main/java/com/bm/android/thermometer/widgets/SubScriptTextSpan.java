package com.bm.android.thermometer.widgets;

import android.text.style.AbsoluteSizeSpan;

/**
 * Draws a unit text (e.g. "days" after a number) at its own smaller absolute size, on the
 * baseline of the larger text before it.
 */
public class SubScriptTextSpan extends AbsoluteSizeSpan {

    /**
     * @param size the text size, in px unless dip is true
     */
    public SubScriptTextSpan(int size, boolean dip) {
        super(size, dip);
    }
}
