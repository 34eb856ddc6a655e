/*
 * Static holder for a chat service session whose state lives in static fields shared across the
 * process. connect clears the connect-attempt flag and at once reports false with no payload
 * through the callback. resetAppKey only logs whether the debug or release key applies, and
 * checkConnectStatus always returns false. A single kicked-out listener is kept, and the user id
 * is exposed through getImUserId.
 */
package com.bm.android.thermometer.push;

import android.app.ActivityManager;
import android.content.Context;

import com.basic.util.Callback;
import com.bm.android.thermometer.network.basic.BelvatixNetwork;
import com.orhanobut.logger.Logger;

/**
 * 小妖精聊天服务
 *
 */

public class LollyIMManager {
    private static final String TAG = LollyIMManager.class.getSimpleName() + ": ";

    private static Context context;

    private static String imUserId;
    private static boolean hasRongConnectAttempt;

    private static final String RONG_YUN_RELEASE_KEY = "YOUR_RONG_YUN_RELEASE_KEY";
    private static final String RONG_YUN_DEBUG_KEY = "YOUR_RONG_YUN_DEBUG_KEY";

    private static KickedOutRongIMListener kickedOutRongIMListener;

    /**
     * Returns early while context is null. Otherwise it asks BelvatixNetwork whether the app runs
     * as a debug build and logs which key that selects.
     */
    public static void resetAppKey() {
        if (context == null) {
            return;
        }
        if (BelvatixNetwork.getInstance().isDebugType(context)) {
            Logger.i(TAG + "connect debug key");
        } else {
            Logger.i(TAG + "connect release key");
        }
    }

    /**
     * 登陆融云接口
     *
     * @param userId       登陆用户的userId
     * @param rongImToken  返回给登陆用户的融云token
     * @param callback    连接结果回调
     */
    public static void connect(int userId, String rongImToken, Callback callback) {
        LollyIMManager.hasRongConnectAttempt = false;

        // Every call reports failure this way, whatever userId and token are passed.
        callback.doCallback(false, null);
    }

    private static void doConnect(int userId, String rongImToken, Callback callback) {
    }


    /**
     * Stored statically, so a later call replaces the earlier listener and passing null clears it.
     */
    public static void setKickedOutRongIMListener(KickedOutRongIMListener kickedOutRongIMListener) {
        LollyIMManager.kickedOutRongIMListener = kickedOutRongIMListener;
    }


    /**
     * Finds this process's name by matching its pid against the running app processes. It returns
     * an empty string if the ActivityManager or its process list is null, or if no entry matches.
     */
    private static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null && activityManager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
                    .getRunningAppProcesses()) {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            }
        }
        return "";
    }


    public static void logout() {

    }

    public static String getImUserId() {
        return imUserId;
    }

    private static boolean checkConnectStatus() {
        return false;
    }

    public interface KickedOutRongIMListener {
        void kickedOutRongIM();
    }
}
