package com.belvatix.android.tool;

import android.view.View;
import android.widget.TextView;

/**
 * View helpers.
 */
public class ToolView {

    /**
     * Shows every given view when visible is true, and sets each to GONE otherwise.
     */
    public static void setVisibility(boolean visible, View... views) {
        for (View view : views) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Gives every given view the visibility passed (View.VISIBLE, View.INVISIBLE or View.GONE).
     */
    public static void setVisibility(int visibility, View... views) {
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }

    public static void setText(TextView textView, CharSequence text) {
        textView.setText(text);
    }
}
