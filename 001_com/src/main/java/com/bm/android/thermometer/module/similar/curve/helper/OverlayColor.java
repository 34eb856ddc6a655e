/*
 * Shared static colour tables: colors and baseColor hold ARGB ints, while similarColor holds
 * colour resource ids that must be resolved before use.
 */
package com.bm.android.thermometer.module.similar.curve.helper;

import com.bm.android.thermometer.R;

public class OverlayColor {

    public static int[] colors = {0xFF44BBEA, 0xFFC695E9, 0xFF64D0BB};

    public static int[] similarColor = {R.color.chartlikeme_similar, R.color.chartlikeme_similar_other};

    public static int baseColor = 0xFFFF80A2;

}
