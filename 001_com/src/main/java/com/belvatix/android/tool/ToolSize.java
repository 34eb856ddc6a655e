/*
 * Converts between dp and px with the system display density; for example, 10dp at density 3 gives
 * 30px.
 */
package com.belvatix.android.tool;

import android.content.res.Resources;

/**
 * Size conversions with the screen's density.
 */
public class ToolSize {

    public static float dp2px(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float px2dp(float px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }
}
