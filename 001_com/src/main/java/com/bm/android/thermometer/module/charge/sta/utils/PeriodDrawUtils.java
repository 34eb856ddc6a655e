/*
 * Caches the statistic cell's size, taken from the white cell background drawable, and the item
 * background colour in static fields. init(Context) must run before any getter, or the getters
 * return 0. Later calls to init overwrite the shared values.
 */
package com.bm.android.thermometer.module.charge.sta.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bm.android.thermometer.R;

public class PeriodDrawUtils {
	
	private static int itemHeight;
	private static int itemWidth;
	private static int colorBackground;

	public static void init(Context context) {
		// The cell size is the drawable's intrinsic size in pixels. A drawable with no intrinsic
		// size reports -1 here.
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
