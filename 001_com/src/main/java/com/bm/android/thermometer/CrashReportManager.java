package com.bm.android.thermometer;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Crash reporting through Crashlytics: switched on at process start, and told the signed-in
 * user's id so reports can be matched to the user. Crashlytics needs the Firebase project of the
 * build (the google-services values); a build without one reports nothing.
 */
public class CrashReportManager {

    private static final CrashReportManager INSTANCE = new CrashReportManager();

    private CrashReportManager() {
    }

    public static CrashReportManager getInstance() {
        return INSTANCE;
    }

    private boolean enabled;

    public void init(Application application) {
        enabled = !FirebaseApp.getApps(application).isEmpty();
        if (enabled) {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        }
    }

    public void setUserId(int userId) {
        if (enabled) {
            FirebaseCrashlytics.getInstance().setUserId(String.valueOf(userId));
        }
    }
}
