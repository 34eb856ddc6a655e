/*
 * Loads a skin package for the skin-support library from the path its base assets loader resolves.
 * While night mode is on, it makes the skin's colors, color lists, drawables and entry names give
 * way to the app's own resources. Before Android R the library's manager reads the package name
 * and resources from the file. From R on they are built by hand, with the package name chosen by
 * matching the skin name against the Theme enum. A non-null return means setupSkin registered the
 * skin; null means it was not applied.
 */
package com.bm.android.thermometer.bmtools.skin;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

import com.basic.DarkThemeManager;
import com.orhanobut.logger.Logger;

import skin.support.SkinCompatManager;
import skin.support.content.res.SkinCompatResources;
import skin.support.load.SkinAssetsLoader;
import skin.support.utils.SkinFileUtils;

public class SkinCustomAssetsLoader extends SkinAssetsLoader {

    public static final String TAG = "SkinCustomSDCardLoader, ";

    /**
     * Returned by getType to tell this loading strategy apart from the library's others.
     */
    public static final int SKIN_LOADER_STRATEGY_ASSETS = Integer.MAX_VALUE;

    enum Theme {
        GREEN("com.bm.android.thermometer.green"),
        PURPLE("com.bm.android.thermometer.purple"),
        ORANGE("com.bm.android.thermometer.orange"),
        PRIME("com.bm.android.thermometer.prime");


        Theme(String packageName) {
            this.packageName = packageName;
        }

        private String packageName;
    }

    @Override
    public String loadSkinInBackground(Context context, String skinPackageNameOrPath) {
        String packageName2Use = skinPackageNameOrPath;
        if (TextUtils.isEmpty(packageName2Use)) {
            // A null or empty skin name is handed back unchanged with no loading, so null yields
            // null and an empty name yields the empty string.
            return packageName2Use;
        }
        Resources mResources = null;
        String pkgName = null;
        String skinPkgPath = getSkinPath(context, skinPackageNameOrPath);
        if (SkinFileUtils.isFileExists(skinPkgPath)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
            {
                pkgName = SkinCompatManager.getInstance().getSkinPackageName(skinPkgPath);
                mResources = SkinCompatManager.getInstance().getSkinResources(skinPkgPath);
            } else {
                // the theme package is picked from the skin name; no match leaves it null
                String themePkgName = null;
                try {
                    // Matching ignores case and the first match in declaration order wins:
                    // "Skin_Purple" lower-cases to "skin_purple", contains "purple", and so picks
                    // PURPLE's package.
                    for (Theme t : Theme.values()) {
                        if (skinPackageNameOrPath.toLowerCase(Locale.ROOT).contains(t.name().toLowerCase(Locale.ROOT))) {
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
                    // The skin archive supplies the assets while the app supplies display metrics
                    // and configuration, so skin values resolve for the current screen and locale.
                    mResources = new Resources(res.getAssets(), superRes.getDisplayMetrics(), superRes.getConfiguration());
                    pkgName = themePkgName;
                } catch (PackageManager.NameNotFoundException e) {
                    Logger.e(TAG + e.getMessage());
                }
            }
        }

        // Both values are required. A name that matched no theme leaves pkgName null, and the
        // method then returns null without calling setupSkin.
        if (mResources != null && !TextUtils.isEmpty(pkgName)) {
            SkinCompatResources.getInstance().setupSkin(mResources, pkgName, skinPackageNameOrPath, this);
            return skinPackageNameOrPath;
        }
        return null;
    }

    @Override
    public String getSkinPath(Context context, String skinName) {
        return super.getSkinPath(context, skinName);
    }

    @Override
    public String getTargetResourceEntryName(Context context, String skinName, int resId) {
        // In night mode the skin is bypassed and the entry name comes from the app's own resources
        // for the same id; the same check guards the three getters below.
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
        return DarkThemeManager.INSTANCE.isNightMode(context) || DarkThemeManager.INSTANCE.isLocalNightMode(context);
    }

    /**
     * 皮肤包类型
     *
     * @return Assets 皮肤包
     */
    @Override
    public int getType() {
        return SKIN_LOADER_STRATEGY_ASSETS;
    }
}
