/*
 * Keeps the app's colour theme: a singleton that sets up the skin library, fetches the server's
 * theme list, and stores the chosen theme in shared preferences under a per-user key. `init` must
 * run before any call that reaches `userStorage` or `userServer`, such as `getAppThemeList`,
 * `getAppThemeKey` and the `getAppTheme` variants. The `appTheme` field caches the theme last
 * parsed or saved. `saveAppTheme`, `restoreDefault` and `reset` keep that cache, the stored JSON
 * and the active skin in step.
 */
package com.bm.android.thermometer.bmtools.skin;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;

import cn.belvatix.be.model.AppTheme;
import cn.belvatix.be.model.PlatformType;

import com.airbnb.lottie.LottieCompositionFactory;
import com.basic.DarkThemeManager;
import com.basic.VersionManager;
import com.basic.controller.PrimePartnerManager;
import com.basic.util.CallBackT;
import com.basic.util.GsonUtil;
import com.basic.util.SharePrefsWithCacheUtil;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.List;

import skin.support.SkinCompatManager;
import skin.support.app.SkinAppCompatViewInflater;
import skin.support.design.app.SkinMaterialViewInflater;
import skin.support.utils.SkinFileUtils;

public class SkinManager {
    private static final String TAG = "SkinManager, ";
    /**
     * Eagerly built single instance; the private constructor keeps it the only one.
     */
    private static final SkinManager ourInstance = new SkinManager();
    /**
     * Used both as the suffix of every per-user key and as the legacy shared key that
     * `getAppThemeKey` migrates from.
     */
    private static final String APP_THEME = "app_theme";
    public static SkinManager getInstance() {
        return ourInstance;
    }
    /**
     * Null means the next `getAppTheme` call reads preferences again. A default theme returned for
     * empty storage is never cached here.
     */
    private AppTheme appTheme = null;
    private UserServer userServer;
    private UserStorage userStorage;

    private SkinManager() {

    }

    /**
     * Path of the skin file named skinName in the skin folder.
     */
    public static String getSkinPath(Context context, String skinName) {
        return new File(SkinFileUtils.getSkinDir(context), skinName).getAbsolutePath();
    }

    /**
     * The inflaters are registered in order, and `SkinLanguageWrapper` goes last so inflated views
     * get the language-wrapped context.
     */
    public void init(Application application, UserStorage userStorage, UserServer userServer){
        this.userStorage = userStorage;
        this.userServer = userServer;
        SkinCompatManager.withoutActivity(application)
                .addStrategy(new SkinCustomPrefixBuildInLoader()) // 自定义加载策略，指定SD卡路径或内置Assets皮肤包
                .addInflater(new SkinAppCompatViewInflater()) // 基础控件换肤初始化
                .addInflater(new SkinMaterialViewInflater()) // material design 控件换肤初始化[可选]
                .addInflater(new SkinLanguageWrapper())
                .loadSkin();
        // 启用矢量图兼容
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Asks the server for themes for the current user, the Android platform and this app version.
     * The callback gets `(true, list, "")` on success, or `(false, null, message)` on an error
     * response or failure. With a null callback the result is only logged.
     */
    public void getAppThemeList(Context context, CallBackT<List<AppTheme>> callBack) {
        userServer.getAppThemeList(context, userStorage.getUserId(),
                PlatformType.ANDROID.getValue(),
                VersionManager.getVersionName(context),
                new ICallback<List<AppTheme>>() {
                    @Override
                    public void onResponse(List<AppTheme> appThemeList, Response response) {
                        Logger.i("SkinManager, getAppThemeList result: " +
                                response.isSuccessful()
                                + ": " + GsonUtil.getGson().toJson(appThemeList));
                        if (callBack != null) {
                            if (response.isSuccessful()) {
                                callBack.doCallBack(true, appThemeList, "");
                            } else {
                                callBack.doCallBack(false, null, response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Logger.e("SkinManager, getAppThemeList failed, msg: " + t.getMessage());
                        if (callBack != null) {
                            callBack.doCallBack(false, null, t.getMessage());
                        }
                    }
                });
    }

    /**
     * Lazily loads the stored theme. With no stored JSON it builds a default (Purple for a
     * partner, Pink otherwise) without caching it, so later calls read preferences again. Parsed
     * themes are cached and returned as that same instance.
     */
    public AppTheme getAppTheme() {
        if (appTheme == null) {
            String json = SharePrefsWithCacheUtil.getInstance().getString(getAppThemeKey(), "");
            if (TextUtils.isEmpty(json)) {
                AppTheme defaultTheme = new AppTheme();
                if (PrimePartnerManager.getInstance().isPartner())
                    defaultTheme.setThemeType(AppTheme.ThemeType.Purple.getValue());
                else
                    defaultTheme.setThemeType(AppTheme.ThemeType.Pink.getValue());
                Logger.w("SkinManager, getAppTheme but theme data is empty, return default");
                return defaultTheme;
            }
            appTheme = GsonUtil.getGson().fromJson(json, AppTheme.class);
        }
        return appTheme;
    }

    /**
     * Like `getAppTheme()`, but the default for a non-partner in night mode is Dark. Stored themes
     * come back as a fresh copy, so the cache never changes. Example: cached Pink with night mode
     * on returns a Dark copy while the cache stays Pink.
     */
    public AppTheme getAppTheme(Context context) {
        if (appTheme == null) {
            String json = SharePrefsWithCacheUtil.getInstance().getString(getAppThemeKey(), "");
            if (TextUtils.isEmpty(json)) {
                AppTheme defaultTheme = new AppTheme();
                if (PrimePartnerManager.getInstance().isPartner())
                    defaultTheme.setThemeType(AppTheme.ThemeType.Purple.getValue());
                else {
                    if (DarkThemeManager.INSTANCE.isNightMode(context)) {
                        defaultTheme.setThemeType(AppTheme.ThemeType.Dark.getValue());
                    } else {
                        defaultTheme.setThemeType(AppTheme.ThemeType.Pink.getValue());
                    }
                }
                Logger.w("SkinManager, getAppTheme but theme data is empty, return default");
                return defaultTheme;
            }
            appTheme = GsonUtil.getGson().fromJson(json, AppTheme.class);
        }
        // Only the theme type is copied to the new object; other fields of the cached theme are
        // not carried over.
        AppTheme data = new AppTheme();
        data.setThemeType(appTheme.getThemeType());
        if ((data.getThemeType() == AppTheme.ThemeType.Pink.getValue()) && DarkThemeManager.INSTANCE.isNightMode(context)) {
            data.setThemeType(AppTheme.ThemeType.Dark.getValue());
        }
        return data;
    }

    /**
     * The theme type is written to `global_app_theme` before the skin is applied. An empty name or
     * a Pink theme restores the default skin; any other name is loaded through the custom prefix
     * strategy. The JSON is then saved under the per-user key and becomes the cache.
     */
    public void saveAppTheme(AppTheme data, String name) {
        Logger.i("SkinManager, saveAppTheme: " + GsonUtil.getGson().toJson(data) + "; name: " + name);
        SharePrefsWithCacheUtil.getInstance().setInt("global_app_theme", data.getThemeType());
        if (TextUtils.isEmpty(name) || (data.getThemeType() == AppTheme.ThemeType.Pink.getValue())) {
            SkinCompatManager.getInstance().restoreDefaultTheme();
        } else {
            // The name is lowercased first, so "Purple" loads as "purple".
            SkinCompatManager.getInstance().loadSkin(name.toLowerCase(), SkinCustomPrefixBuildInLoader.Companion.getSKIN_LOADER_STRATEGY_PREFIX());
        }

        SharePrefsWithCacheUtil.getInstance().setString(getAppThemeKey(), GsonUtil.getGson().toJson(data));
        appTheme = data;
    }

    /**
     * With an empty name, the default skin is always restored, whatever the theme type.
     */
    public void saveAppTheme(AppTheme data) {
        saveAppTheme(data, "");
    }

    /**
     * Blanking the stored JSON and clearing the cache makes the next `getAppTheme` return a
     * default. `global_app_theme` is left as it was.
     */
    public void restoreDefault(Context context) {
        LottieCompositionFactory.clearCache(context);
        SharePrefsWithCacheUtil.getInstance().setString(getAppThemeKey(), "");
        SkinCompatManager.getInstance().restoreDefaultTheme(); // 恢复默认皮肤
        appTheme = null;
    }

    /**
     * Unlike `restoreDefault`, this keeps the per-user JSON, so the next `getAppTheme` re-reads
     * the saved theme. It also forces `global_app_theme` to Pink.
     */
    public void reset(Context context) {
        appTheme = null;
        LottieCompositionFactory.clearCache(context);
        SkinCompatManager.getInstance().restoreDefaultTheme();
        SharePrefsWithCacheUtil.getInstance().setInt("global_app_theme", AppTheme.ThemeType.Pink.getValue());
    }


    /**
     * Builds "<userId>_M_app_theme", or "<partnerUserId>_P_app_theme" for a partner (user 42 gives
     * "42_M_app_theme"). On every call, if this is the master and the legacy `app_theme` entry is
     * non-empty, that entry is moved under the new key and blanked. So any reader of the key may
     * trigger the migration.
     */
    public String getAppThemeKey() {
        String id = userStorage.getUserId() + "_M_";
        if (PrimePartnerManager.getInstance().isPartner()) {
            id = PrimePartnerManager.getInstance().getPartnerUserId() + "_P_";
        }
        id += APP_THEME;

        String oldData = SharePrefsWithCacheUtil.getInstance().getString(APP_THEME, "");
        if (PrimePartnerManager.getInstance().isMaster() &&
                !TextUtils.isEmpty(oldData)) {
            SharePrefsWithCacheUtil.getInstance().setString(id, oldData);
            SharePrefsWithCacheUtil.getInstance().setString(APP_THEME, "");
            Logger.i("SkinManager, user had skin " + oldData + " in before.");
        }
        return id;
    }
}
