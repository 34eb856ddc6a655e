/*
 * Tints Paint objects with app colors and saves a chosen AppTheme through SkinManager, reporting
 * the result to an optional listener. Tinting resolves a color resource with the inherited
 * getColor and installs a SRC_IN PorterDuff filter. Theme updates follow one of two paths: the
 * Pink type is saved without a key, and every other type is saved under its ThemeType constant
 * name.
 */
package com.bm.android.thermometer.utils;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import cn.belvatix.be.model.AppTheme;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.bmtools.skin.SkinManager;
import com.orhanobut.logger.Logger;

public class SkinUtil extends com.bm.android.thermometer.sys.widgets.skin.SkinUtil {

    /**
     * The primary color is the R.color.main resource, resolved through the inherited getColor.
     */
    public static int getPrimaryColor(Context context) {
        return getColor(context, R.color.main);
    }


    /**
     * SRC_IN keeps the alpha of what is drawn and replaces its color, so a shape drawn with this
     * paint appears as a solid primary-colored silhouette; the new filter is returned.
     */
    public static ColorFilter setTintPrimaryPaint(Context context, Paint paint) {
        return paint.setColorFilter(new PorterDuffColorFilter(getPrimaryColor(context), PorterDuff.Mode.SRC_IN));
    }

    public static ColorFilter setTintTargetColorPaint(Context context, int resColorId, Paint paint) {
        return paint.setColorFilter(new PorterDuffColorFilter(getColor(context, resColorId), PorterDuff.Mode.SRC_IN));
    }

    /**
     * 更新皮肤
     */
    public static void updateAppTheme(final AppTheme appTheme, final OnAppThemeUpdateListener listener) {
        //默认皮肤直接保存即可
        if (appTheme.getThemeType() == AppTheme.ThemeType.Pink.getValue()) {
            // Pink is treated as the default theme: it is saved without a key and the listener
            // completes at once, with no error path.
            Logger.i("update skin but is default.");
            SkinManager.getInstance().saveAppTheme(appTheme);
            if (listener != null) {
                listener.completed();
            }
            return;
        }
        // Other themes are keyed by the name of their ThemeType enum constant, as returned by
        // name().
        String key = AppTheme.ThemeType.fromValue(appTheme.getThemeType()).name();
        //按皮肤名称直接应用
        boolean saved = false;
        try {
            Logger.i("skin " + key + " has exist.skip.");
            SkinManager.getInstance().saveAppTheme(appTheme, key);
            saved = true;
            if (listener != null) {
                listener.completed();
            }
        } catch (Exception e) {
            // A failure is logged. A failed save tells the listener of the error; an exception
            // from completed() itself is only logged, so the listener is not called twice.
            e.printStackTrace();
            Logger.i("skin " + key + " is wrong");
            if (!saved && listener != null) {
                listener.error();
            }
        }
    }


    public interface OnAppThemeUpdateListener {
        void started();

        void completed();

        void error();
    }
}
