/*
 * Routes a user from a bonus-points task entry to the screen where that task can be done.
 * jumpToPage turns the entry's numeric type into a PointTransactionInfo.Type. It then walks an
 * if-else chain in which each group of types builds an ARouter path, may add extras that the
 * target screen reads, and calls navigation(). A few types do not use routing: the
 * continuous-login types only show a toast, and the app-upgrade type opens the store listing
 * through a plain Intent. A type that matches no branch does nothing.
 */
package com.bm.android.thermometer.bonus.arouter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import cn.belvatix.be.model.point.PointEarnInfo
import cn.belvatix.be.model.point.PointTransactionInfo

import com.alibaba.android.arouter.launcher.ARouter
import com.base.strings.femometer.R
import com.basic.application.BaseApplication
import com.basic.arouter.provider.IBonusTaskJumpProvider

/**
 * 积分任务跳转页面实现
 */
class BonusTaskJumpImpl : IBonusTaskJumpProvider {

    override fun jumpToPage(info: PointEarnInfo) {
        // The application context is used both for toasts and for startActivity in the upgrade
        // branch, which is why that branch must add FLAG_ACTIVITY_NEW_TASK.
        val context = BaseApplication.instance
        val type = PointTransactionInfo.Type.fromValue(info.type)

        // The login-streak tasks have no screen to open, so only a toast is shown.
        if (type == PointTransactionInfo.Type.THREE_DAYS_OF_CONTINUOUS_LOGIN
                || type == PointTransactionInfo.Type.FIVE_DAYS_OF_CONTINUOUS_LOGIN) {
            Toast.makeText(
                context.applicationContext,
                R.string.bonus_toast_Xdaysofcontinuouslogin,
                Toast.LENGTH_SHORT
            ).show()
        } else if (type == PointTransactionInfo.Type.ADD_PERIOD_DAYS
                || type == PointTransactionInfo.Type.PROMOTION_ADD_NICKNAME
                || type == PointTransactionInfo.Type.PROMOTION_ADD_PROFILE_PICTURE
                || type == PointTransactionInfo.Type.PROMOTION_ADD_BIRTHDAY
                || type == PointTransactionInfo.Type.ADD_CYCLE_LENGTH
                || type == PointTransactionInfo.Type.ADD_MEDICAL_HISTORY
                || type == PointTransactionInfo.Type.ADD_BIRTH_CONTROL) {

            // All these profile-related tasks open the profile route; ADD_PERIOD_DAYS and
            // ADD_CYCLE_LENGTH open it with no extras, while the types checked below also get
            // extras.
            val intent = ARouter.getInstance().build("/app/myprofile")
            if (type == PointTransactionInfo.Type.PROMOTION_ADD_NICKNAME
                    || type == PointTransactionInfo.Type.PROMOTION_ADD_PROFILE_PICTURE
                    || type == PointTransactionInfo.Type.PROMOTION_ADD_BIRTHDAY
                    || type == PointTransactionInfo.Type.ADD_MEDICAL_HISTORY
                    || type == PointTransactionInfo.Type.ADD_BIRTH_CONTROL) {
                // The extras are put on the same postcard, so they travel with the navigation()
                // call below; type.value passes the task's numeric type on to the profile screen.
                intent.withBoolean("is_show_redpoint_animation", true)
                intent.withInt("type", type.value)
            }
            intent.navigation()
        } else if (type == PointTransactionInfo.Type.EMAIL_VERIFICATION) {
            ARouter.getInstance().build("/app/myprofile").navigation()
        } else if (type == PointTransactionInfo.Type.RATE_OUR_APP) {
            ARouter.getInstance().build("/app/about").withBoolean("from_bonus", true)
                .navigation()
        } else if (type == PointTransactionInfo.Type.TURN_ON_REMINDERS
                || type == PointTransactionInfo.Type.SET_AN_INTELLIGENT_REMINDER) {
            ARouter.getInstance().build("/reminder/main").navigation()
        } else if (type == PointTransactionInfo.Type.COMPLETE_GUIDED_COURSE) {
            // The guided-course task always opens one fixed course, passed as an id string.
            ARouter.getInstance().build("/course/advance")
                .withString("id", "267")
                .navigation()
        } else if (type == PointTransactionInfo.Type.ADD_BBT_MANUALLY
                || type == PointTransactionInfo.Type.ADD_DAILY_RECORD) {

            val intent = ARouter.getInstance().build("/bodystatus/log")
            // Only the manual BBT task adds the BBT animation flag; ADD_DAILY_RECORD opens the log
            // route with no extras.
            if (type == PointTransactionInfo.Type.ADD_BBT_MANUALLY) {
                intent.withBoolean("is_show_bbt_animation", true)
            }
            intent.navigation()
        } else if (type == PointTransactionInfo.Type.PAIR_FEMOMETER
                || type == PointTransactionInfo.Type.PAIR_VINCA2
                || type == PointTransactionInfo.Type.PAIR_IVY
                || type == PointTransactionInfo.Type.PAIR_BUTTERFLY
                || type == PointTransactionInfo.Type.UPGRADE_FIRMWARE
                || type == PointTransactionInfo.Type.RECORD_BBT
                || type == PointTransactionInfo.Type.PAIR_FEMOMETER_LILAC) {
            ARouter.getInstance().build("/app/my_device").navigation()
        } else if (type == PointTransactionInfo.Type.UPGRADE_APP) {

            try {
                val uri = Uri.parse("market://details?id=" + context.packageName)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // Required because the intent is started from the application context, not from an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(
                    context.applicationContext, "您的手机没有安装Android应用市场",
                    Toast.LENGTH_SHORT
                ).show()
                e.printStackTrace()
            }

        } else if (type == PointTransactionInfo.Type.BROWSE_COURSE) {
            // Course browsing and the user-story tasks below both open the main route and are told
            // apart only by which boolean extra is set.
            ARouter.getInstance().build("/app/main")
                .withBoolean("is_from_bonus_center_to_content", true)
                .navigation()
        } else if (type == PointTransactionInfo.Type.POST_A_USER_STORY
                || type == PointTransactionInfo.Type.COMMENT_ON_USER_STORIES) {

            ARouter.getInstance().build("/app/main")
                .withBoolean("is_from_bonus_center_to_userstory", true)
                .navigation()
        } else if (type == PointTransactionInfo.Type.Record_Period_Detail
                || type == PointTransactionInfo.Type.Record_Daily_Period_Details_during_Menstruation) {
            // The period, quick-log and symptom tasks all open the body-status log route, each
            // with its own boolean extra.
            ARouter.getInstance().build("/bodystatus/log")
                .withBoolean("is_go_to_period", true)
                .navigation()
        } else if (type == PointTransactionInfo.Type.Record_Other_Data
                || type == PointTransactionInfo.Type.Record_Each_Period_Cycle) {
            ARouter.getInstance().build("/bodystatus/log")
                .withBoolean("is_go_to_quicklog", true)
                .navigation()
        } else if (type == PointTransactionInfo.Type.Record_Symptoms) {
            ARouter.getInstance().build("/bodystatus/log")
                .withBoolean("need_address_link", true)
                .navigation()
        } else if (type == PointTransactionInfo.Type.BUY_PRODUCT_IN_SHOP) {
            // CLEAR_TOP removes any activities stacked above an existing main screen before it is
            // shown with the shop extra.
            ARouter.getInstance().build("/app/main")
                .withBoolean("is_go_to_shop", true)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation()
        }
    }

    /**
     * Provider setup hook; nothing needs initialising here.
     */
    override fun init(context: Context) = Unit
}
