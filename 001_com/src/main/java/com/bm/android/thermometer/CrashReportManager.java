package com.bm.android.thermometer;

import android.app.Application;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Crash reporting through Crashlytics: switched on at process start, and told the signed-in
 * user's id so reports can be matched to the user.
 */
public class CrashReportManager {

    private static final CrashReportManager INSTANCE = new CrashReportManager();

    private CrashReportManager() {
    }

    public static CrashReportManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }

    public void setUserId(int userId) {
        FirebaseCrashlytics.getInstance().setUserId(String.valueOf(userId));
    }
}
