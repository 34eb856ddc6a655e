/*
 * Base Application class that sets a static instance on attach. In the app's main process only, it
 * registers lifecycle callbacks. These callbacks feed ActivityStackManager and record whether each
 * activity is between resume and pause. They also count started activities to detect moves between
 * foreground and background. Those moves call the empty showApplication and gotoBackground hooks,
 * which subclasses override.
 */
package com.basic.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;

import androidx.multidex.MultiDexApplication;

import java.util.HashMap;
import java.util.Map;

public class BaseApplication extends MultiDexApplication {
    /** The running application, set as soon as its base context is attached. */
    public static BaseApplication instance;

    /**
     * Keyed by getLocalClassName: true after resume, false after pause. Entries are never removed,
     * and instances of the same class share one key.
     */
    protected final Map<String, Boolean> activityShowMap = new HashMap<String, Boolean>();

    public static BaseApplication getApplication() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Other processes of the same app skip registration, so stack and foreground tracking run
        // only in the main process.
        if(!isInCurProcess()) {
            return;
        }

        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    /**
     * Counts activities between onStart and onStop.
     */
    private int resumedCount;

    private ActivityLifecycleCallbacks activityLifecycleCallbacks = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ActivityStackManager.addActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // A move from 0 to 1 started activities means the app has come to the foreground.
            if (resumedCount == 0) {
                showApplication();
            }
            resumedCount++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            activityShowMap.put(activity.getLocalClassName(), true);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            activityShowMap.put(activity.getLocalClassName(), false);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            resumedCount--;
            // Back at 0, no activity of the app is visible.
            if (resumedCount == 0) {
                gotoBackground();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            ActivityStackManager.addActivity(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ActivityStackManager.popCurrentActivity(activity);
        }
    };

    public boolean isInCurProcess() {
        // A null process name, when the pid is not found, makes this false.
        return getApplicationInfo().packageName.equals(getCurProcessName(getApplicationContext()));
    }

    protected void showApplication() {

    }

    protected void gotoBackground() {

    }

    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }

        // Null when no running process has this pid.
        return null;
    }

    /** True while at least one activity of the app is started. */
    public boolean isAppForeground() {
        return resumedCount > 0;
    }

    public Map<String, Boolean> getActivityShowMap() {
        return activityShowMap;
    }
}
