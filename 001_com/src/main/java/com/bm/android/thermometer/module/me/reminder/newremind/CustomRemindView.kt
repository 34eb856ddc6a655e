/*
 * Displays the self member's custom reminders in a vertical RecyclerView through
 * CustomReminderAdapter. Both init and initData load allReminder, reverse it and hand the list to
 * the adapter, and init also adds 18dp of top padding. When no custom reminders exist and the
 * "KEY_DELETE_DEFALUT_REMINDER" flag is not set, allReminder supplies a daily-log default and
 * passes it to ReminderManager.setDefault. Because init reads allReminder, userStorage must
 * already be injected by the time init runs.
 */
package com.bm.android.thermometer.module.me.reminder.newremind

import android.annotation.SuppressLint
import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import com.basic.util.CommonUtil
import com.basic.util.SharePrefsWithCacheUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.me.reminder.CustomReminderAdapter
import com.bm.android.thermometer.module.me.reminder.ReminderUtil
import com.bm.android.thermometer.reminder.Reminder
import com.bm.android.thermometer.reminder.ReminderManager
import com.bm.android.thermometer.reminder.ReminderType

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
@SuppressLint("ViewConstructor")
class CustomRemindView(context: Context) :
    Hilt_CustomRemindView(context!!) {
    /**
     * This list object is the one the adapter receives, and initData clears and refills it in
     * place.
     */
    private val reminderList: MutableList<Reminder> = ArrayList()
    private val adapter: CustomReminderAdapter
    @Inject
    lateinit var userStorage: UserStorage

    private val allReminder: Iterable<Reminder>
        get() {
            val reminders = ReminderManager.getInstance()
                .getReminders(context, userStorage.selfMemberId, ReminderType.CUSTOM_REMINDER.value)
                ?: ArrayList<Reminder>()
            // 如果列表为空，则添加一个默认的提醒
            if (reminders.isEmpty()
                && !SharePrefsWithCacheUtil.getInstance().getBoolean("KEY_DELETE_DEFALUT_REMINDER", false)
            ) {
                // A missing list is read as empty, so this runs when it is empty and the default
                // was not deleted before.
                val reminder = ReminderUtil.getDefaultReminder(
                    context, userStorage.selfMemberId,
                    R.string.reminder_customize_daily_log
                )
                reminder.setDefault(true)
                reminders.add(reminder)
                // Only the first load that finds no reminders reaches this branch, and it hands
                // the generated default to ReminderManager.
                ReminderManager.getInstance().setDefault(reminder)
            }
            return reminders
        }

    fun initData() {
        reminderList.clear()
        reminderList.addAll(allReminder)
        // Reverses the manager's order, so reminders returned as A, B, C are shown as C, B, A.
        reminderList.reverse()
        adapter.setReminderList(reminderList)
    }

    /**
     * Reflects the last load; it is true only when no reminders exist and the default-deleted flag
     * is set.
     */
    val isEmpty: Boolean
        get() = reminderList.isEmpty()

    init {

        setLayoutManager(
            LinearLayoutManager(context)
        )
        adapter = CustomReminderAdapter(context)
        reminderList.addAll(allReminder)
        reminderList.reverse()
        adapter.setReminderList(reminderList)
        setAdapter(adapter)
        setPadding(0, CommonUtil.dpToPx(18f), 0, 0)
    }
}
