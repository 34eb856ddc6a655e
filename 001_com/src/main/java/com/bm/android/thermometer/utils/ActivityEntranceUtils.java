package com.bm.android.thermometer.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.ARouterPath;

/**
 * Entrances to pages outside the current flow: the store page for rating, and support.
 */
public class ActivityEntranceUtils {

    /**
     * Opens this app's page in the store app.
     */
    public static void gotoMarketToEvaluate(Context context) {
        gotoMarketToEvaluate(context, context.getPackageName());
    }

    /**
     * Opens the store page of packageName; nothing happens when no store app is installed.
     */
    public static void gotoMarketToEvaluate(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the in-app feedback page, where the user reaches support.
     */
    public static void gotoSupport(Context context) {
        ARouter.getInstance().build(ARouterPath.Feedback).navigation(context);
    }
}
