/*
 * Keeps the session's credentials (user id, encrypt, app key, OAuth2 marker and service access
 * token) in a singleton that mirrors the "AuthorizationData" SharedPreferences. The first
 * getInstance call with a non-null context loads the stored values. After that, the getters return
 * the in-memory copies. Each setter updates its field at once and persists it with apply(), which
 * writes asynchronously. Two methods derive ids from PrimePartnerManager instead of the stored
 * data.
 */
package com.bm.android.thermometer.network.basic;

import android.content.Context;
import android.content.SharedPreferences;

import cn.belvatix.be.model.User;

import com.basic.controller.PrimePartnerManager;

/**
 * Description: auth data保存
 */
public class AuthorizationManager {

    private static final String OAUTH2 = "oauth2";
    private static final String SERVICE_ACCESS_TOKEN = "service_access_token";

    private int userId;
    private String encrypt;
    private String oauth2;
    private String appKey;
    private String serviceAccessToken;

    /**
     * Set only by init. Until a call passes a non-null context, getInstance(null) returns an
     * object whose user id is 0 and whose strings are null.
     */
    private boolean isInit;

    private static AuthorizationManager instance = new AuthorizationManager();

    private AuthorizationManager() {
    }

    private SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences("AuthorizationData", Context.MODE_PRIVATE);
    }

    public static AuthorizationManager getInstance(Context context) {
        if (!instance.isInit && context != null) {
            instance.init(context);
        }
        return instance;
    }

    private void init(Context context) {
        SharedPreferences settings = getSharedPreferences(context);
        // The defaults of 0 and "" are the same values that clear writes, so a cleared store and
        // an empty store load alike.
        userId = settings.getInt("userId", 0);
        encrypt = settings.getString("encrypt", "");
        appKey = settings.getString("appKey", "");
        oauth2 = settings.getString(OAUTH2, "");
        serviceAccessToken = settings.getString(SERVICE_ACCESS_TOKEN, "");
        isInit = true;
    }

    /**
     * Writes all five keys back as 0 or "" rather than removing them. The fields change at once,
     * while the disk write happens asynchronously.
     */
    public void clear(Context context) {
        userId = 0;
        encrypt = "";
        appKey = "";
        oauth2 = "";
        serviceAccessToken = "";
        SharedPreferences.Editor settings = getSharedPreferences(context).edit();
        settings.putInt("userId", userId);
        settings.putString("encrypt", encrypt);
        settings.putString("appKey", appKey);
        settings.putString(OAUTH2, oauth2);
        settings.putString(SERVICE_ACCESS_TOKEN, serviceAccessToken);
        settings.apply();
    }

    /**
     * Always stores the fixed value "OAuth2", whatever the caller holds. The only other value this
     * class writes is the "" from clear.
     */
    public void setOAuth2(Context context) {
        oauth2 = "OAuth2";
        SharedPreferences.Editor settings = getSharedPreferences(context).edit();
        settings.putString(OAUTH2, oauth2);
        settings.apply();
    }

    /**
     * Like every setter here, it updates memory first, so readers see the new value before apply()
     * reaches disk.
     */
    public void setServiceAccessToken(Context context, String serviceAccessToken) {
        this.serviceAccessToken = serviceAccessToken;
        SharedPreferences.Editor settings = getSharedPreferences(context).edit();
        settings.putString(SERVICE_ACCESS_TOKEN, serviceAccessToken);
        settings.apply();
    }

    public void setUserId(Context context, int userId) {
        this.userId = userId;
        SharedPreferences.Editor settings = getSharedPreferences(context).edit();
        settings.putInt("userId", userId);
        settings.apply();
    }

    public void setEncrypt(Context context, String encrypt) {
        this.encrypt = encrypt;
        SharedPreferences.Editor settings = getSharedPreferences(context).edit();
        settings.putString("encrypt", encrypt);
        settings.apply();
    }

    public void setAppKey(Context context, String appKey) {
        this.appKey = appKey;
        SharedPreferences.Editor settings = getSharedPreferences(context).edit();
        settings.putString("appKey", appKey);
        settings.apply();
    }

    public int getUserId() {
        return userId;
    }

    public String getOauth2() {
        return oauth2;
    }

    public String getServiceAccessToken() {
        return serviceAccessToken;
    }

    /**
     * Returns this account's own id when PrimePartnerManager reports isMaster(). Otherwise it
     * returns the master user id that PrimePartnerManager holds.
     */
    public int getInformationUserId() {
        return PrimePartnerManager.getInstance().isMaster() ? getUserId() :
                PrimePartnerManager.getInstance().getMasterUserId();
    }

    /**
     * Returns 0 when PrimePartnerManager has no master user.
     */
    public int getMasterMemberId() {
        User user = PrimePartnerManager.getInstance().getMasterUser();
        return user == null ? 0 : user.getSelfMemberId();
    }

    public String getEncrypt() {
        return encrypt;
    }

    public String getAppKey() {
        return appKey;
    }
}
