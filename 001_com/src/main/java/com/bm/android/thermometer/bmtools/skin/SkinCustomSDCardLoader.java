/*
 * Loads a skin package from the path SkinManager gives for the skin name. On every Android version
 * it builds the skin's Resources by hand and picks the package name by matching the skin name
 * against its own Theme enum. Any failure during the build is logged and leads to a null return,
 * and so does a name that matches no theme; a non-null return means setupSkin registered the skin.
 * While night mode is on, the resource getters bypass the skin and read the app's own resources.
 */
package com.bm.android.thermometer.bmtools.skin;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.util.Locale;

import com.basic.DarkThemeManager;
import com.orhanobut.logger.Logger;

import skin.support.content.res.SkinCompatResources;
import skin.support.load.SkinSDCardLoader;
import skin.support.utils.SkinFileUtils;

public class SkinCustomSDCardLoader extends SkinSDCardLoader {
    public static final String TAG = "SkinCustomSDCardLoader, ";
    /**
     * Reported by getType to identify this loading strategy; subclasses can return a different
     * value.
     */
    public static final int SKIN_LOADER_STRATEGY_SDCARD = Integer.MAX_VALUE;

    @Override
    public String loadSkinInBackground(Context context, String skinName) {
        String skinPackageName = skinName;
        if (TextUtils.isEmpty(skinPackageName)) {
            // Null or empty names come back unchanged and nothing is loaded.
            return skinPackageName;
        }
        Resources mResources = null;
        String pkgName = null;
        String skinPkgPath = getSkinPath(context, skinName);
        if (SkinFileUtils.isFileExists(skinPkgPath)) {
            // the theme package is picked from the skin name; no match leaves it null
            String themePkgName = null;
            try {
                for (Theme t : Theme.values()) {
                    if (skinName.toLowerCase(Locale.ROOT).contains(t.name().toLowerCase(Locale.ROOT))) {
                        themePkgName = t.packageName;
                        break;
                    }
                }
                ApplicationInfo appInfo = new ApplicationInfo();
                appInfo.packageName = themePkgName;
                appInfo.sourceDir = skinPkgPath;
                appInfo.publicSourceDir = skinPkgPath;
                Resources res = context.getPackageManager().getResourcesForApplication(appInfo);
                Resources superRes = context.getResources();
                // Pairs the archive's assets with the app's display metrics and configuration so
                // that skin values resolve for the current display.
                mResources = new Resources(res.getAssets(), superRes.getDisplayMetrics(), superRes.getConfiguration());
                pkgName = themePkgName;
            } catch (Throwable e) {
                Logger.e(TAG + e.getMessage());
            }
        }
        if (mResources != null && !TextUtils.isEmpty(pkgName)) {
            SkinCompatResources.getInstance().setupSkin(mResources, pkgName, skinName, this);
            return skinName;
        }
        return null;
    }

    @Override
    public String getSkinPath(Context context, String skinName) {
        return SkinManager.getSkinPath(context, skinName);
    }

    @Override
    public String getTargetResourceEntryName(Context context, String skinName, int resId) {
        if (isNightMode(context))
            return context.getResources().getResourceEntryName(resId);
        return super.getTargetResourceEntryName(context, skinName, resId);
    }

    @Override
    public ColorStateList getColor(Context context, String skinName, int resId) {
        if (isNightMode(context))
            return ColorStateList.valueOf(context.getResources().getColor(resId));
        return super.getColor(context, skinName, resId);
    }

    @Override
    public ColorStateList getColorStateList(Context context, String skinName, int resId) {
        if (isNightMode(context))
            return context.getResources().getColorStateList(resId);
        return super.getColorStateList(context, skinName, resId);
    }

    @Override
    public Drawable getDrawable(Context context, String skinName, int resId) {
        if (isNightMode(context))
            return context.getResources().getDrawable(resId);
        return super.getDrawable(context, skinName, resId);
    }

    private boolean isNightMode(Context context) {
        // Night mode counts as on when either the global or the local setting in DarkThemeManager
        // reports it.
        return DarkThemeManager.INSTANCE.isNightMode(context) || DarkThemeManager.INSTANCE.isLocalNightMode(context);
    }

    /**
     * Order matters: names are checked in this order and the first one contained in the
     * lower-cased skin name wins, so "green_prime" maps to GREEN.
     */
    enum Theme {
        GREEN("com.bm.android.thermometer.green"),
        PURPLE("com.bm.android.thermometer.purple"),
        ORANGE("com.bm.android.thermometer.orange"),
        PRIME("com.bm.android.thermometer.prime");


        Theme(String packageName) {
            this.packageName = packageName;
        }

        /**
         * The enclosing loader reads this private field directly, which Java allows for a nested
         * type.
         */
        private String packageName;
    }

    /**
     * 皮肤包类型
     *
     * @return SDCard 皮肤包
     */
    @Override
    public int getType() {
        return SKIN_LOADER_STRATEGY_SDCARD;
    }
}
