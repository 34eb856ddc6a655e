/*
 * Loads typefaces from assets/fonts/<name>.ttf and caches them by name in a static map, so each
 * font file is read once per process.
 */
package com.bm.android.thermometer.sys.widgets;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class TypefaceUtils {
    /**
     * A plain HashMap, so concurrent first loads from several threads are not coordinated.
     */
    private static Map<String, Typeface> typefaceMap = new HashMap<>();

    public static Typeface getTypeface(Context context) {
        /* 默认使用 DINCondensed-Bold 字体 */
        return getTypeface(context, "DINCondensed-Bold");
    }

    public static Typeface getTypeface(Context context, String fontFileName) throws RuntimeException {
        Typeface typeface = typefaceMap.get(fontFileName);
        if (typeface != null) {
            return typeface;
        }
        try {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontFileName + ".ttf");
            typefaceMap.put(fontFileName, typeface);
        } catch (RuntimeException e) {
            typeface = Typeface.DEFAULT;
            // On failure the default typeface is returned and stored under the key "default", not
            // the requested name. A later call for the same name tries the asset again.
            typefaceMap.put("default", typeface);
        }
        return typeface;
    }
}
