/*
 * Static entry point for sign-up: setSyncData, autoLogin and login go to the LoginManager
 * singleton, and a success hook set through initialize runs when doSuccess is called after a
 * login.
 */
package com.bm.android.signup;

import android.app.Activity;
import android.content.Context;

import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.network.RestServerAPI;

public class BelvatixSignUp {
    /**
     * Stays null until initialize is called; doSuccess does nothing while it is null.
     */
    private static SignUpInterface signUpInterface;

    public static void initialize(SignUpInterface signUpInterface) {
        BelvatixSignUp.signUpInterface = signUpInterface;
    }

    public static void setSyncData(BaseSyncData syncData) {
        LoginManager.getInstance().setSyncData(syncData);
    }

    public static void autoLogin(Context context, final Callback callback) {
        LoginManager.getInstance().autoLogin(context, callback);
    }

    public static void login(Context context, int userId, long wcId, String email,
                             String accessToken, Callback callback) {
        LoginManager.getInstance().login(context, userId, wcId, email, accessToken, callback);
    }

    public static void doSuccess(final Context context, LoginType loginType, final String markValue) {
        if (signUpInterface != null) {
            // The cast needs an Activity, and any other Context throws ClassCastException here.
            // The keyboard is hidden and the host set from markValue before the hook runs.
            CommonUtil.hideInputMethod((Activity) context);
            RestServerAPI.getInstance().setHost(context, markValue);
            signUpInterface.doAfterLoginSuccessful(context, loginType);
        }
    }

    public interface SignUpInterface {
        void doAfterLoginSuccessful(Context context, LoginType loginType);
    }

}
