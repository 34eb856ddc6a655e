/*
 * Activity that asks the user to turn on notifications and then finishes. onCreate reads the
 * intent extras and either shows the prompt directly for the settings entry or runs
 * checkNotification. checkNotification limits how often the prompt appears using timestamps stored
 * in MarkManager. When notifications are already enabled, it turns on the community notification
 * flags on the server instead. Apart from the settings entry and the emoji-guide exit, every path
 * ends in checkPostNps, which stores an NPS flag or posts CheckNpsEvent before the delayed finish.
 */
package com.bm.android.module.userstory.guide

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.core.app.NotificationManagerCompat

import cn.belvatix.be.model.UserAppInfo

import com.basic.BelvatixNotificationManager
import com.basic.util.TimeUtil
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.UserStoryUtil
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.helper.UpgradeHelper
import com.bm.android.thermometer.bmtools.skin.SkinManager
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * Tribe Notification Dialog
 * 未开启推送通知时的提醒弹窗
 * */
@AndroidEntryPoint
class TribeNotificationDialogActivity : Hilt_TribeNotificationDialogActivity() {

    @Inject
    lateinit var userServer: UserServer

    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var markManager: MarkManager

    //来自设置页面 弹出引导框
    var isFromSetting: Boolean = false

    /**
     * Analytics source passed to each tracking call. The values "Like" and "Poll" also make
     * checkPostNps skip NPS handling.
     */
    var source: String? = null

    //发帖后 弹出框
    var isPost: Boolean = false
    /**
     * When this is set and UpgradeHelper.showEmojiGuide() returns true, the activity finishes
     * without showing any prompt.
     */
    var needEmojiGuide: Boolean = false

    /**
     * Assigned only when a prompt is shown, by expoDialog or by checkNotification.
     */
    lateinit var dialog: FeoMessageDialog

    override fun getPageName(): String {
        return "通知权限提醒弹窗页"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
        // The extra "from" sets isFromSetting and "boolean" sets isPost. Missing booleans default
        // to false, and a missing source stays null.
        isFromSetting = intent.getBooleanExtra("from", false)
        isPost = intent.getBooleanExtra("boolean", false)
        needEmojiGuide = intent.getBooleanExtra("need_emoji_guide", false)
        source = intent.getStringExtra("tribe_notif_source")
        setContentView(R.layout.activity_change_service_dialog)
        if (isFromSetting) {
            expoDialog()
        } else {
            checkNotification(this, markManager, isPost, needEmojiGuide)
        }
    }

    /**
     * Every finish is postponed 300 ms on the main looper. The transition override after
     * super.finish keeps the exit unanimated, matching the one in onCreate.
     */
    override fun finish() {
        Handler(Looper.getMainLooper()).postDelayed({
            super.finish()
            overridePendingTransition(0, 0)
        }, 300);
    }

    /**
     * Settings-entry variant with no frequency checks, no timestamps written and no NPS handling.
     * OK opens notification settings, cancel only reports false, and both choices finish the
     * activity.
     */
    private fun expoDialog() {
        dialog = FeoMessageDialog(this)
            .showCancelIcon(true)
            .setTitle(R.string.femometer_tribe_popup_notification_title)
            .setMessage(R.string.femometer_tribe_popup_notification_content)
            .setPositiveButton(com.bm.android.module.userstory.R.string.btn_ok) { fdi, i ->
                UserStoryUtil.sensorNotificationGuidenceSelect(true, source)
                jumpToNotificationSetting(this)
                fdi.dismiss()
                finish()
            }
            .setOnCancelListener {
                UserStoryUtil.sensorNotificationGuidenceSelect(false, source)
                finish()
            }
        dialog.apply {
            UserStoryUtil.sensorNotificationGuidencePopupExpo(source)
            show()
        }
    }


    /**检查通知是否授权
     * @param context Context
     * @param serverManager 本地存储
     * @param isPost 是否是发帖后弹出的框
     * */
    private fun checkNotification(
        context: Context,
        serverManager: MarkManager,
        isPost: Boolean,
        needEmojiGuide: Boolean
    ) {
        // This check runs before anything else, so no timestamps are read or written on this path.
        if (needEmojiGuide && UpgradeHelper.showEmojiGuide()) {
            finish()
            return
        }
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        val isEnable = notificationManagerCompat.areNotificationsEnabled()
        val todayStamp = TimeUtil.getTimestamp(System.currentTimeMillis())

        val lastPostDialogTimestamp =
            TimeUtil.getTimestamp(serverManager.getTimestamp(MarkEnum.SHOW_NOTIFICATION_DIALOG_POST))
        val todayHasPopUpByPost = TimeUtil.isTheSameDay(todayStamp, lastPostDialogTimestamp)

        val lastPopUpDialogTimestamp =
            TimeUtil.getTimestamp(serverManager.getTimestamp(MarkEnum.SHOW_NOTIFICATION_DIALOG_OTHER))
        val todayHasPopUp = TimeUtil.isTheSameDay(todayStamp, lastPopUpDialogTimestamp)

        if (!isEnable) {
            // Post prompts appear at most once a day, and not on a day when the other kind already
            // appeared. For example, a post prompt shown this morning blocks another post prompt
            // and any other prompt until the next day.
            if (isPost) {
                //如果发布帖子后已经弹过框 当前不再弹出引导框
                if (todayHasPopUpByPost || todayHasPopUp) {
                    checkPostNps()
                    return
                }
                //可以弹框 把本次弹框时间记录
                serverManager.setTimestamp(
                    MarkEnum.SHOW_NOTIFICATION_DIALOG_POST,
                    System.currentTimeMillis()
                )
            } else {
                // 其他 今天发帖后已弹过框则不展示
                if (todayHasPopUpByPost) {
                    checkPostNps()
                    return
                } else {
                    //判断两次弹窗间隔有没有超过七天
                    val lastPopUpDialogTimestampOther =
                        serverManager.getTimestamp(MarkEnum.SHOW_NOTIFICATION_DIALOG_OTHER)
                    // Other prompts need at least seven days since the last one. If daysBetween
                    // gives 3, the prompt is skipped and only NPS handling runs.
                    val days = TimeUtil.daysBetween(
                        lastPopUpDialogTimestampOther,
                        System.currentTimeMillis()
                    )
                    if (days < 7) {
                        checkPostNps()
                        return
                    }
                    // The timestamp is stored before the dialog is shown, so the prompt counts as
                    // shown even if the user never answers.
                    serverManager.setTimestamp(
                        MarkEnum.SHOW_NOTIFICATION_DIALOG_OTHER,
                        System.currentTimeMillis()
                    )
                }
            }
            dialog =
                FeoMessageDialog(context)
                    .showCancelIcon(false)
                    .setTitle(R.string.femometer_tribe_popup_notification_title)
                    .setMessage(R.string.femometer_tribe_popup_notification_content)
                    .setPositiveButton(com.bm.android.module.userstory.R.string.btn_ok) { fdi, i ->
                        UserStoryUtil.sensorNotificationGuidenceSelect(true, source)
                        jumpToNotificationSetting(context)
                        fdi.dismiss()
                        // Passing true stores the NPS flag instead of posting CheckNpsEvent,
                        // because the settings screen has just been started.
                        checkPostNps(true)
                    }
                    .setNegativeButton(R.string.testflight_popup_button_2) { fdi, i ->
                        UserStoryUtil.sensorNotificationGuidenceSelect(false, source)
                        fdi.dismiss()
                        checkPostNps()
                    }
            dialog.apply {
                UserStoryUtil.sensorNotificationGuidencePopupExpo(source)
                show()
            }
        } else {
            // Notifications are already enabled at the system level, so no prompt is shown.
            openAllTribeNotification()
        }

    }

    /**
     *打开通知设置页
     * */
    private fun jumpToNotificationSetting(context: Context) {
        // The same Intent is reused in the fallback, so the extras from the first attempt stay on
        // it.
        val intent = Intent()
        try {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
            intent.putExtra(
                "android.provider.extra.CHANNEL_ID",
                context.applicationInfo.uid
            )

            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
            context.startActivity(intent)
            // Reached only when the first startActivity does not throw, so the fallback path
            // leaves BelvatixNotificationManager.source unchanged.
            BelvatixNotificationManager.source = source
        } catch (e: Exception) {
            e.printStackTrace()
            // If the notification settings screen cannot be opened, this tries the app details
            // screen for the package. An exception thrown here is not caught.
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.putExtra("package", context.packageName)
            intent.data = Uri.fromParts("package", context.packageName, null)
            context.startActivity(intent)

        }
    }

    /**
     * 社区通知权限开启后 在开启其他通知
     * */
    private fun openAllTribeNotification() {
        // Once the flags have been saved successfully, this mark stays true and later calls go
        // straight to NPS handling.
        if (markManager.getBoolean(MarkEnum.SHOW_NOTIFICATION_DIALOG_ALL)) {
            checkPostNps()
            return
        }
        var flag = userStorage.getUserAppInfo(
            SkinManager
                .getInstance()
                .appTheme
                .themeType
        ).flag
        // OR keeps any bits already set in the stored flag and adds the four community bits, so
        // repeating the step leaves the value unchanged.
        flag = flag or // 公告通知
                UserAppInfo.Flag.Tribe_Other_Result.value or
                // 热帖通知
                UserAppInfo.Flag.Tribe_HOT_POST.value or
                // 自己帖子被操作通知
                UserAppInfo.Flag.Tribe_Self_Opt.value or
                // 关注更新通知
                UserAppInfo.Flag.Tribe_Follow_New_POST.value
        // The mark is set only in the success callback, so after a failure the next run tries the
        // save again.
        userServer.saveUserAppInfoFlag(
            this, userStorage.userId, flag, true
        ) { success,message ->
            if (success) {
                //设置通知成功
                markManager.setBoolean(MarkEnum.SHOW_NOTIFICATION_DIALOG_ALL, true)
            }
        }
        // Runs right after the save starts, without waiting for its callback.
        checkPostNps()
    }

    /**
     * 投票 点赞 loading框不需要检查nps 发通知去弹nps
     * */
    private fun checkPostNps(toSetting: Boolean = false) {
        // Kotlin's String?.equals handles null, so a null source falls to the else branch. "Like"
        // and "Poll" never store the NPS flag or post the event here.
        if (source.equals("Like") || source.equals("Poll")) {
            finish()
        } else {
            if (toSetting) {
                //标记需要检查nps
                markManager.setBoolean(MarkEnum.NPS_NEED_CHECK, true)
            } else {
                EventBus.getDefault().post(CheckNpsEvent())
            }
            finish()
        }
    }

}
