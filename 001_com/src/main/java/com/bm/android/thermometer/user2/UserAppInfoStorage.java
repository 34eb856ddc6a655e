/*
 * Keeps the user's app-info record and a few version flags in SharedPreferences, with a static
 * in-memory copy of the UserAppInfo in front of the JSON stored under APP_INFO. saveUserAppInfo
 * writes both the static copy and the JSON. getUserAppInfo starts from the static copy, else
 * parses the JSON, else builds a new object, and then overwrites device, app, linked-account and
 * push-token fields before returning it. clearUserAppInfo drops the static copy and blanks both
 * the JSON and the stored version. All state is static, so every caller shares it.
 */
package com.bm.android.thermometer.user2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.belvatix.be.model.UserAppInfo;

import com.basic.VersionManager;
import com.basic.controller.LanguageManager;
import com.basic.util.CommonUtil;
import com.basic.util.SharePrefsBindUserUtil;
import com.basic.util.SharePrefsWithCacheUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.network.basic.BelvatixNetwork;
import com.google.gson.Gson;

public class UserAppInfoStorage {

    private static final String APP_INFO = "appUserInfo";
    private static final String OLD_VERSION = "OLD_VERSION";

    /**
     * Shared by all callers; when set, getUserAppInfo returns and mutates this same instance.
     */
    private static UserAppInfo userAppInfo = null;
    private static Gson gson = new Gson();

    /**
     * Returns an empty string until setServerVersion stores a value; the same name serves as both
     * the preferences file and the key.
     */
    public static String getLastVersion(Context context){
        return context.getSharedPreferences(OLD_VERSION,Context.MODE_PRIVATE).getString(OLD_VERSION,"");
    }
    public static void setServerVersion(Context context, String version){
        // Null or empty versions are ignored, so this method cannot clear the value;
        // clearUserAppInfo writes the empty string directly instead.
        if(TextUtils.isEmpty(version)){
            return;
        }
        context.getSharedPreferences(OLD_VERSION,Context.MODE_PRIVATE).edit().putString(OLD_VERSION, version).apply();
    }

    private static final String UPLOAD_UPDATE = "UPLOAD_UPDATE_";
    public static void saveAppUpdateNoticeServer(Context context,int appFlag) {
        SharePrefsWithCacheUtil.getInstance().setBoolean(getAppUpdateNoticeServerKey(context, appFlag), true);
    }
    public static boolean hasAppUpdateNoticeServerHistory(Context context, int appFlag) {
        return SharePrefsWithCacheUtil.getInstance().getBoolean(getAppUpdateNoticeServerKey(context, appFlag), false);
    }
    /**
     * Includes the version name, so the notice flag reads false again after each new app version:
     * for version name V and appFlag 3 the key is UPLOAD_UPDATE_V_3.
     */
    private static String getAppUpdateNoticeServerKey(Context context,int appFlag) {
        return UPLOAD_UPDATE + VersionManager.getVersionNameAbandonCode(context) + "_" + appFlag;
    }

    /**
     * Writes with apply(), which updates the in-memory preferences at once and the disk in the
     * background.
     */
    public static void saveUserAppInfo(Context context, UserAppInfo userAppInfo) {
        UserAppInfoStorage.userAppInfo = userAppInfo;
        SharedPreferences prefs = context.getSharedPreferences(APP_INFO, Context.MODE_PRIVATE);
        String json = gson.toJson(userAppInfo);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(APP_INFO, json);
        editor.apply();
    }

    public static UserAppInfo getUserAppInfo(Context context, int userId, int themeType) {
        UserAppInfo userAppInfo = UserAppInfoStorage.userAppInfo;
        if (userAppInfo == null) { // 内存中没有，就读缓存
            String json = context.getSharedPreferences(APP_INFO, Context.MODE_PRIVATE).getString(APP_INFO, null);
            // 缓存也没有，就新建一个
            userAppInfo = gson.fromJson(json, UserAppInfo.class);
            // With no stored JSON the parse yields null and a fresh object is used. A parsed or
            // fresh object is not put back into the static copy, so later calls parse again until
            // saveUserAppInfo runs.
            if(userAppInfo == null){
                userAppInfo = new UserAppInfo();
            }
        }

        // From here on, fields are overwritten on the object being returned, which is the static
        // copy itself when one was held.
        userAppInfo.setUserId(userId);
        userAppInfo.setAppFlag(BelvatixNetwork.getInstance().getAppFlag().getValue());
        userAppInfo.setCarrier(CommonUtil.getProvidersName(context));
        userAppInfo.setPhoneId(CommonUtil.getInstanceID(context));
        userAppInfo.setPhoneType(CommonUtil.getPhoneType());
        userAppInfo.setPhoneOSVersion(CommonUtil.getPhoneOSVersion());
        userAppInfo.setAppVersion(VersionManager.getVersionName(context));
        userAppInfo.setAppChannel(CommonUtil.getAppChannel(context));
        // A themeType of 0 or less keeps the theme already on the object.
        if (themeType > 0) {
            userAppInfo.setThemeType(themeType);
        }
        // 微信关联的信息
        String weixinId = SharePrefsBindUserUtil.getInstance().getString("wechat_open_id","");
        // userId was just set from the argument, so a non-positive userId never receives the
        // linked IDs. An empty stored ID also leaves any earlier value in place.
        if (userAppInfo.getUserId() > 0 && !TextUtils.isEmpty(weixinId)) {
            userAppInfo.setWeixinId(weixinId);
        }
        // Google关联的信息
        String googleId = SharePrefsBindUserUtil.getInstance().getString("google_id","");
        if (userAppInfo.getUserId() > 0 && !TextUtils.isEmpty(googleId)) {
            userAppInfo.setGoogleId(googleId);
        }

        // 记录fcm
        String fcm = context.getSharedPreferences("fcm_token", Context.MODE_PRIVATE)
                .getString("fcm_token", "");
        // Push tokens are written only when present, so an empty stored token keeps the previous
        // one.
        if (!TextUtils.isEmpty(fcm)) {
            userAppInfo.setFcmRegId(fcm);
        }

        //记录极光推送的token
        String jiguang_token = context.getSharedPreferences("jg_token", Context.MODE_PRIVATE)
                .getString("jg_token","");
        if (!TextUtils.isEmpty(jiguang_token)) {
            userAppInfo.setJiguangRegId(jiguang_token);
        }

        userAppInfo.setLanguage(LanguageManager.getInstance().getLanguage(context));
        userAppInfo.setLastLoginTimestamp(TimeUtil.getTimestamp(System.currentTimeMillis()));

        return userAppInfo;
    }

    /**
     * Blanks the stored values rather than removing them, and leaves the update-notice flags
     * untouched.
     */
    public static void clearUserAppInfo(Context context) {
        userAppInfo = null;
        context.getSharedPreferences(APP_INFO, Context.MODE_PRIVATE)
                .edit().putString(APP_INFO,"").apply();
        context.getSharedPreferences(OLD_VERSION,Context.MODE_PRIVATE).edit().putString(OLD_VERSION,"").apply();
    }
}
