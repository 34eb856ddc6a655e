/*
 * Runs the sign-up step that asks the user to allow notifications and then hands off to
 * MainActivity. initData records two preference flags, initView picks the hint text for the user's
 * type and wires the two buttons. Skip opens MainActivity at once; Allow opens the settings page
 * through CommonUtil.gotoSetting, and the return is handled in onActivityResult. Both buttons
 * report the choice to FeoStatisticManager. Default reminders are switched on only after that
 * return, and only if notifications are enabled by then.
 */
package com.bm.android.thermometer.singup3.complete

import android.content.Intent
import android.widget.TextView

import butterknife.BindView

import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.sa.ClientSaNames

import com.basic.util.CommonUtil
import com.basic.util.SharePrefsNoCacheUtil
import com.bm.android.signup.singup3.component.LoginNextButton
import com.bm.android.thermometer.BaseActivity
import com.bm.android.thermometer.R
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.module.MainActivity
import com.bm.android.thermometer.module.me.reminder.ReminderUtil
import com.bm.android.thermometer.reminder.ReminderManager
import com.bm.android.thermometer.reminder.SmartRemindType
import com.bm.android.thermometer.reminder.SmartReminderManager
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class OpenNotificationsActivity : BaseActivity() {

    @BindView(R.id.tv_skip)
    lateinit var tvSkip: TextView
    @BindView(R.id.btn_allow)
    lateinit var btnAllow: LoginNextButton
    @BindView(R.id.tv_notification_hint)
    lateinit var tvNotificationHint: TextView

    override fun process() {

    }

    override fun initData() {
        // Both flags are written as soon as the page loads, before the user taps either button, so
        // they are set even if the user leaves without choosing.
        SharePrefsNoCacheUtil.getInstance().setBoolean(SHOW_OPEN_NOTIFICATION_PAGE_KEY, true)
        SharePrefsNoCacheUtil.getInstance().setBoolean("user_register", true)
    }

    override fun getPageLayoutID(): Int {
        return R.layout.activity_open_notification
    }

    override fun getPageName(): String {
        return ClientSaNames.SingnUpPageName.AllowNotifications.name
    }

    override fun initView() {
        btnAllow.setText(R.string.answer_allow_notification)

        // A missing userModel gives a null type, which matches no branch and falls into the
        // pregnancy text.
        val userType = userStorage.userModel?.type
        val resId: Int
        when (userType) {
            UserType.CONCEPTION.value -> resId = R.string.notification_ttc
            // Contraception users get R.string.space rather than a notification hint.
            UserType.CONTRACEPTION.value -> resId = R.string.space
            UserType.MENSTRUATION.value -> resId = R.string.notification_ttt
            else -> resId = R.string.notification_preg
        }
        RichTextManager.getInstance().setSpanText(tvNotificationHint, context.getString(resId))

        tvSkip.setOnClickListener {

            // The screen change is started before the choice is recorded; the statistic call is
            // the same either way except for the flag.
            gotoMain()
            allowNotification(false)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        btnAllow.setOnClickListener {

            // Allow does not go straight to MainActivity; that happens in onActivityResult once
            // the user comes back.
            gotoOpenNotification()
            allowNotification(true)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)

        }
    }

    private fun allowNotification(allow: Boolean) {
        val manager = FeoStatisticManager.getInstance()
        manager.allowNotification(allow)
    }

    private fun gotoMain() {
        val i = Intent(context, MainActivity::class.java)
        startActivity(i)
        overridePendingTransition(R.anim.singup3_animation_in, R.anim.singup3_animation_out)
    }

    private fun gotoOpenNotification() {
        CommonUtil.gotoSetting()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the system settings page
        if (requestCode == CommonUtil.COMMON_START_FOR_REQUEST_CODE) {
            // Reminders must be switched on before leaving, because openDefaultReminder checks the
            // notification setting the user may just have changed.
            this.openDefaultReminder()
            gotoMain()
        }
    }

    private fun openDefaultReminder() {
        // If the user came back without enabling notifications, no reminder is opened, but
        // gotoMain still runs afterwards.
        if (!CommonUtil.areNotificationsEnabled(context)) return

        // Pregnancy-detection users get one daily-log reminder; every other type gets the
        // menstruation-start and ovulation smart reminders.
        if (userStorage.type == UserType.PREGNANCY_DETECTION.value) {
            val reminder = ReminderUtil.getDefaultReminder(context, userStorage.selfMemberId, R.string.reminder_customize_daily_log)
            reminder!!.open = true
            ReminderManager.getInstance().setDefault(reminder)
        } else {
            this.openDefaultReminder(SmartRemindType.MenstruationStart)
            this.openDefaultReminder(SmartRemindType.Ovulation)
        }
    }

    /**
     * Fetches the smart reminder of the given type for the user's own member id, marks it open and
     * stores it as the default through ReminderManager.
     */
    private fun openDefaultReminder(type: SmartRemindType) {
        val reminder = SmartReminderManager.getSmartReminder(type, context, userStorage.selfMemberId)
        reminder!!.open = true
        ReminderManager.getInstance().setDefault(reminder)
    }

    companion object {
        const val SHOW_OPEN_NOTIFICATION_PAGE_KEY = "show_open_notification_page_key"
    }
}
