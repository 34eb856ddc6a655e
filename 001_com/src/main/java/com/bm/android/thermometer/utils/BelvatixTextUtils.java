/*
 * Shows text in a TextView with extra space between paragraphs. Each newline becomes a newline
 * plus a marker character, and that marker is drawn as a one-pixel-wide image whose height adds
 * the gap.
 */
package com.bm.android.thermometer.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bm.android.thermometer.R;

import java.util.ArrayList;
import java.util.List;

public class BelvatixTextUtils {


    public static void setParagraphSpacing(Context context, String content, TextView view,
                                    float paragraphSpacing, float lineSpacingExtra) {
        // Null content leaves the view's current text unchanged, and text without any newline is
        // set as it is.
        if (content == null) {
            return;
        }
        if (!content.contains("\n")) {
            view.setText(content);
            return;
        }
        // Each "\n" becomes "\n\r", and the "\r" is the character the image span later covers.
        // Example: "a\nb" becomes "a\n\rb", the pair starts at index 1, and the span covers index
        // 2 only.
        content = content.replace("\n", "\n\r");

        int index = content.indexOf("\n\r");
        List<Integer> indexList = new ArrayList<Integer>();
        indexList.add(index);
        while (index != -1) {
            index = content.indexOf("\n\r", index + 2);
            if(index != -1){
                indexList.add(index);
            }
        }

        float lineHeight = view.getLineHeight();
        SpannableString sp = new SpannableString(content);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.paragraph_space);
        // The inserted "\r" is replaced by an image whose height adds the paragraph gap
        drawable.setBounds(0, 0, 1, (int)(((lineHeight-lineSpacingExtra)/1.2) + (paragraphSpacing-lineSpacingExtra)));
        for (int j : indexList) {
            sp.setSpan(new ImageSpan(drawable), j + 1, j + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(sp);
    }

}
