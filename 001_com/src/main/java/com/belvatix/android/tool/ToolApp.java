/*
 * Tells whether this app's own process is ranked foreground. It scans ActivityManager's
 * running-process list for the entry whose process name equals the package name and compares that
 * entry's importance.
 */
package com.belvatix.android.tool;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * App-level helpers.
 */
public class ToolApp {

    /**
     * True when this app's process is in the foreground (one of its screens is shown).
     */
    public static boolean isAppOnForeground(Context context) {
        if (context == null) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // A null context, a null list or no matching entry all count as not in the foreground.
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
