package com.basic.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

/**
 * Text helpers.
 */
public class StringUtil {

    /**
     * The text drawn in the colour resource colorRes; an unknown colour resource throws
     * Resources.NotFoundException.
     */
    public static SpannableString setColor(Context context, String text, int colorRes) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), 0, spannable.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
