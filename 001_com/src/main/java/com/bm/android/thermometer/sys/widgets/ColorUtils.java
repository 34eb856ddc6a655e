/*
 * Rebuilds a color with a new alpha. The alpha is scaled to the range 0 to 255, rounded and
 * clamped.
 */
package com.bm.android.thermometer.sys.widgets;

import android.graphics.Color;

/**
 * 颜色工具
 */
public class ColorUtils {

    /**
     * 把颜色的透明度换成 alpha（0~1），RGB 不变
     */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        // For example, 0.5 rounds 127.5 up to 128, 1.5 gives 383 and is clamped to 255, and -0.2
        // becomes 0.
        int a = Math.min(255, Math.max(0, Math.round(alpha * 255)));
        return Color.argb(a, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor));
    }
}
