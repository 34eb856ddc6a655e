/*
 * baseColor and colors hold packed ARGB color ints, while similarColor holds color resource ids
 * that must be resolved before use.
 */
package com.bm.android.thermometer.analyzechart.base;

import com.base.libs.R;

public class OverlayColor {
	public static int baseColor = 0xFFFF80A2;
	public static int[] colors = {
			0xFF44BBEA,
			0xFFC695E9,
			0xFF64D0BB,
	};

	public static int[] similarColor = {
			R.color.aux,
			R.color.main,
	};
}
