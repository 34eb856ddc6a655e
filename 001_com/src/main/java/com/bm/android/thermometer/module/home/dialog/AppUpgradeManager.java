/*
 * A process-wide singleton keeps its only state in one SharedPreferences file: the build number
 * that was last offered to the user. checkAppUpgrade starts an asynchronous gray-release request,
 * and its callback makes every decision. It stops on a failed result, a finishing activity or no
 * pending upgrade. It then compares the released build number with the stored one and records the
 * new number before it shows the dialog. showUpgradeDialog opens the store on confirm, and clear()
 * wipes the stored number.
 */
package com.bm.android.thermometer.module.home.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.GrayReleaseInfo;

import com.basic.VersionManager;
import com.basic.controller.AppConfigManager;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.business.BelvatixUpgrade;

/**
 * App upgrade check run from the home page: asks the server for the gray release info of the app
 * (no device, so DeviceType.INVALID_DEVICE) and, when a newer build is released for this user,
 * prompts once per build to open the store. clear() forgets which build was prompted (logout,
 * partner unbinding).
 */
public class AppUpgradeManager {

    /**
     * With the key below this holds one int; a missing value reads as 0, which means no build has
     * been prompted.
     */
    private static final String SP_NAME = "AppUpgradeManager";
    private static final String KEY_PROMPTED_BUILD = "prompted_build_no";

    /**
     * Created eagerly and kept stateless in memory, so every caller shares the prompted-build
     * record through the preferences.
     */
    private static final AppUpgradeManager inst = new AppUpgradeManager();

    private AppUpgradeManager() {
    }

    public static AppUpgradeManager getInstance() {
        return inst;
    }

    public void checkAppUpgrade(final Activity activity, final UserStorage userStorage) {
        // Preferences and server calls use the application context; the activity is kept only for
        // the finishing check and as the dialog host.
        final Context context = activity.getApplicationContext();
        final int userId = userStorage.getUserId();
        BelvatixUpgrade.gray(context, userStorage.getSelfMemberId(), userId, DeviceType.INVALID_DEVICE,
                VersionManager.getVersionNameAbandonCode(context), new Callback() {
                    @Override
                    public void doCallback(Boolean result, Object obj) {
                        // A null or false result is treated as a failed request. A finishing
                        // activity cannot host a dialog, so both cases end without prompting.
                        if (!Boolean.TRUE.equals(result) || activity.isFinishing()
                                || !BelvatixUpgrade.needAppUpgrade(context, userId, DeviceType.INVALID_DEVICE)) {
                            return;
                        }
                        GrayReleaseInfo grayInfo = AppConfigManager.getInstance()
                                .getGrayInfo(context, userId, DeviceType.INVALID_DEVICE);
                        // For example, with 0 stored and a released build of 120, the user is
                        // prompted and 120 is saved. A second check with 120 returns early, and a
                        // later build of 121 prompts again.
                        int buildNo = grayInfo.getAppPackageInfo().getBuildNo();
                        if (context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getInt(KEY_PROMPTED_BUILD, 0) == buildNo) {
                            return;
                        }
                        // The number is written before the dialog opens, so dismissing or
                        // cancelling still counts as prompted for this build.
                        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putInt(KEY_PROMPTED_BUILD, buildNo).apply();
                        showUpgradeDialog(activity);
                    }
                });
    }

    /**
     * The negative button has no listener and only dismisses; the positive button sends the user
     * to the store through CommonUtil.gotoScore.
     */
    private void showUpgradeDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.update_title)
                .setNegativeButton(R.string.version_cancel, null)
                .setPositiveButton(R.string.version_update_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // If no activity can handle the store intent, the dialog simply closes
                            // and the build stays marked as prompted.
                            CommonUtil.gotoScore(activity);
                        } catch (ActivityNotFoundException ignored) {
                            // No store app installed.
                        }
                    }
                })
                .show();
    }

    /**
     * Clearing the file resets the stored build to the default 0, so the next check prompts again
     * for the current build.
     */
    public void clear(Context context) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
