/*
 * Asks the user to allow notifications, with a hint text picked from the user's type. Creating the
 * page records two flags in SharePrefsNoCacheUtil. Skip goes straight to MainActivity. Allow opens
 * the system settings, and returning from them through onActivityResult turns on default reminders
 * when notifications are now enabled, then goes to MainActivity. Pregnancy-detection users get one
 * daily-log reminder; every other type gets menstruation-start and ovulation smart reminders.
 */
package com.bm.android.thermometer.module

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.sa.ClientSaNames

import com.basic.util.CommonUtil
import com.basic.util.SharePrefsNoCacheUtil
import com.bm.android.thermometer.BaseKActivity
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.reminder.isOpen
import com.bm.android.thermometer.basic.reminder.old.SmartRemindType
import com.bm.android.thermometer.databinding.ActivityOpenNotificationBinding
import com.bm.android.thermometer.reminder.ReminderFactory
import com.bm.android.thermometer.reminder.helper.SmartReminderHelper
import com.bm.android.thermometer.sys.widgets.RichTextManager

class OpenNotificationsActivity : BaseKActivity() {
    companion object {
        /**
         * This key is written as true each time the page is created.
         */
        const val SHOW_OPEN_NOTIFICATION_PAGE_KEY = "show_open_notification_page_key"
    }

    override fun getPageName(): String = ClientSaNames.SingnUpPageName.AllowNotifications.name

    private lateinit var binding: ActivityOpenNotificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_open_notification)
        SharePrefsNoCacheUtil.getInstance().setBoolean(SHOW_OPEN_NOTIFICATION_PAGE_KEY, true)
        SharePrefsNoCacheUtil.getInstance().setBoolean("user_register", true)
        initView()
    }

    private fun initView() {
        binding.btnAllow.setText(R.string.answer_allow_notification)

        val userModel = userStorage.userModel
        // The hint depends on the user type: conception, contraception and menstruation each map
        // to their own string. A null user model or any other type uses the pregnancy text.
        val resId = when (userModel?.getType()) {
            UserType.CONCEPTION.value -> R.string.notification_ttc
            UserType.CONTRACEPTION.value -> R.string.space
            UserType.MENSTRUATION.value -> R.string.notification_ttt
            else -> R.string.notification_preg
        }

        // The hint goes through RichTextManager so that span markup in the resource string is
        // applied to the view.
        RichTextManager.getInstance().setSpanText(binding.tvNotificationHint, context.getString(resId))

        binding.tvSkip.setOnClickListener {
            gotoMain()
        }

        binding.btnAllow.setOnClickListener {
            gotoOpenNotification()
        }
    }

    private fun gotoMain() {
        startActivity(Intent(context, MainActivity::class.java))
        // Both the Skip path and the return from settings end here, using the sign-up slide
        // animations.
        overridePendingTransition(R.anim.singup3_animation_in, R.anim.singup3_animation_out)
    }

    private fun gotoOpenNotification() {
        // onActivityResult acts only on COMMON_START_FOR_REQUEST_CODE, so this settings screen must
        // return with that code.
        CommonUtil.gotoSetting()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the system notification settings.
        if (requestCode == CommonUtil.COMMON_START_FOR_REQUEST_CODE) {
            // Reminders are saved before leaving, so MainActivity starts with them already stored.
            openDefaultReminder()
            gotoMain()
        }
    }

    private fun openDefaultReminder() {
        // If the user returned without enabling notifications, no reminder is saved, but the
        // caller still moves on to MainActivity.
        if (!CommonUtil.areNotificationsEnabled(context)) return

        if (userStorage.type == UserType.PREGNANCY_DETECTION.value) {
            // Pregnancy-detection users get a single default reminder titled with the daily-log
            // string instead of the two smart reminders.
            val reminder = ReminderFactory.getDefaultReminder(
                context,
                userStorage,
                title = context.getString(R.string.reminder_customize_daily_log)
            )
            reminderStorage.save(reminder)
        } else {
            openDefaultReminder(SmartRemindType.MenstruationStart)
            openDefaultReminder(SmartRemindType.Ovulation)
        }
    }

    private fun openDefaultReminder(type: SmartRemindType) {
        // The helper's reminder for the given type is marked open before it is saved, so it is
        // switched on from the start.
        val reminder = SmartReminderHelper.getSmartReminder(context, userStorage, reminderStorage, type)!!.apply {
            isOpen = true
        }
        reminderStorage.save(reminder)
    }

}
