/*
 * Lists the user's custom reminders in a vertical RecyclerView backed by CustomReminderAdapter,
 * with storage and server objects injected by Hilt. Reminders are read from local storage when the
 * view is built and again on each initData call. reminderList is the same list instance given to
 * the adapter, so it is cleared and refilled in place. On an empty first load, a default daily-log
 * reminder is created, saved and uploaded.
 */
package com.bm.android.thermometer.reminder.widgets

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.basic.util.CommonUtil
import com.basic.util.SharePrefsWithCacheUtil
import com.bm.android.thermometer.basic.reminder.ReminderData
import com.bm.android.thermometer.basic.reminder.ReminderServer
import com.bm.android.thermometer.basic.reminder.ReminderStorage
import com.bm.android.thermometer.basic.reminder.getCustomReminder
import com.bm.android.thermometer.basic.reminder.old.ReminderType
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.reminder.R
import com.bm.android.thermometer.reminder.ReminderFactory
import com.bm.android.thermometer.reminder.adapter.CustomReminderAdapter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class CustomRemindView(context: Context) : Hilt_CustomRemindView(context) {

    @Inject
    lateinit var reminderServer: ReminderServer

    @Inject
    lateinit var reminderStorage: ReminderStorage

    @Inject
    lateinit var userStorage: UserStorage

    /**
     * Mirrors what the adapter shows; isEmpty answers from this list.
     */
    private val reminderList = mutableListOf<ReminderData>()

    private val adapter: CustomReminderAdapter

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = CustomReminderAdapter(
            context,
            reminderServer,
            reminderStorage
        )
        reminderList.addAll(getAllReminder())
        adapter.setReminderList(reminderList)
        setAdapter(adapter)
        setPadding(0, CommonUtil.dpToPx(18f), 0, 0)
    }

    fun setSource(source: String?) {
        adapter.setSource(source)
    }

    private fun getAllReminder(): Iterable<ReminderData> {
        val list = reminderStorage.queryByType(ReminderType.CUSTOM_REMINDER.value)
        val mutableList = list.toMutableList()
        // The default is added only when no custom reminder is stored and the flag is still false.
        // The flag is set before the reminder is created, so later empty loads skip this branch
        // while the flag stays true.
        if (list.isEmpty()) {
            if (!SharePrefsWithCacheUtil.getInstance()
                    .getBoolean("KEY_DELETE_DEFALUT_REMINDER", false)
            ) {
                SharePrefsWithCacheUtil.getInstance()
                    .setBoolean("KEY_DELETE_DEFALUT_REMINDER", true)
                //初始化添加一个默认的记录提醒
                val defaultReminderName = context.getString(R.string.reminder_customize_daily_log)
                val defaultReminder =
                    ReminderFactory.getDefaultReminder(
                        context,
                        userStorage,
                        defaultReminderName,
                        isOpen = false
                    )

                // The default appears in this load right away, before the upload finishes.
                mutableList.add(defaultReminder)

                reminderStorage.save(defaultReminder)
                // On success, the server id is stored, the reminder is marked as not needing
                // upload, and it is saved again. On failure, only the stack trace is printed and
                // the local copy keeps its first saved state.
                reminderServer.uploadReminder(defaultReminder.getCustomReminder())
                    .subscribe({
                        defaultReminder.serverId = it.id
                        defaultReminder.needUpload = false
                        reminderStorage.save(defaultReminder)
                    }, {
                        it.printStackTrace()
                    })

            }
        }
        return mutableList
    }


    /**
     * Reloads from storage, which can again add the default reminder if the flag is still false.
     */
    fun initData() {
        reminderList.clear()
        reminderList.addAll(getAllReminder())
        adapter.setReminderList(reminderList)
    }

    fun isEmpty(): Boolean {
        return reminderList.isEmpty()
    }

}
