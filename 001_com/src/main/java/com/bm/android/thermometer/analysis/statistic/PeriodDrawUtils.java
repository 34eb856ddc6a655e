/*
 * Static holder for the day-cell width and height, taken from a drawable's intrinsic size, and for
 * a background colour. Call init(context) before reading them; until then every getter returns 0,
 * and PeriodView would then measure itself at zero size.
 */
package com.bm.android.thermometer.analysis.statistic;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bm.android.thermometer.analysis.R;

public class PeriodDrawUtils {
    private static int itemWidth;
    private static int itemHeight;
    private static int colorBackground;

    public static void init(Context context) {
        Drawable drawable = context.getResources().getDrawable(R.drawable.bg_statistic_cell_white);
        itemHeight = drawable.getIntrinsicHeight();
        itemWidth = drawable.getIntrinsicWidth();
        colorBackground = context.getResources().getColor(R.color.item_background);
    }

    public static int getItemHeight() {
        return itemHeight;
    }

    public static int getItemWidth() {
        return itemWidth;
    }

    public static int getColorBackground() {
        return colorBackground;
    }
}
