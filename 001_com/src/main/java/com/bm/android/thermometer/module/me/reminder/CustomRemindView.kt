/*
 * A list view that shows the user's custom reminders through a CustomReminderAdapter. Hilt injects
 * the reminder server, the local reminder storage and the user storage. The allReminder getter
 * reads every stored reminder. On an empty first read it also creates a default daily reminder,
 * saves it locally and uploads it. Both init and initData fill reminderList from that getter and
 * pass the same list instance to the adapter.
 */
package com.bm.android.thermometer.module.me.reminder

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import cn.belvatix.be.model.CustomReminder

import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.basic.util.SharePrefsWithCacheUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.reminder.ReminderData
import com.bm.android.thermometer.basic.reminder.ReminderServer
import com.bm.android.thermometer.basic.reminder.ReminderStorage
import com.bm.android.thermometer.basic.reminder.getCustomReminder
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.network.basic.BelvatixNetwork

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.functions.Consumer

import javax.inject.Inject

@AndroidEntryPoint
class CustomRemindView(context: Context) : Hilt_CustomRemindView(context) {
  @Inject
  lateinit var reminderServer: ReminderServer
  
  @Inject
  lateinit var reminderStorage: ReminderStorage
  
  @Inject
  lateinit var userStorage: UserStorage
  
  private val reminderList: MutableList<ReminderData> = ArrayList()
  /**
   * Assigned in init because the adapter needs the injected server and storage, which Hilt fills
   * in the base constructor before this class's init block runs.
   */
  private val adapter: CustomReminderAdapter
  
  fun setSource(source: String?) {
    adapter.setSource(source)
  }
  
  private val allReminder: Iterable<ReminderData>
    private get() {
      val dataList: MutableList<ReminderData> = reminderStorage.getAll().toMutableList()
      // The preference flag is set before the default is built. The default is therefore created
      // at most once: after that, an empty storage just yields an empty list, even if the user
      // deletes every reminder.
      if (dataList.isEmpty() && !SharePrefsWithCacheUtil.getInstance().getBoolean("KEY_DELETE_DEFALUT_REMINDER", false)) {
        SharePrefsWithCacheUtil.getInstance().setBoolean("KEY_DELETE_DEFALUT_REMINDER", true)
        // Default daily reminder at 08:00, stored locally and uploaded once
        val defaultReminder = ReminderData(0,
                context.getString(R.string.reminder_customize_daily_log),
                TimeUtil.getDateBeginTimestamp(TimeUtil.getTimestamp(System.currentTimeMillis())),
                GsonUtil.getGson().toJson(listOf(800)),
                CustomReminder.Repeat.EveryDay.getValue(),
                "",
                TimeUtil.getDefaultTimeZoneValue(),
                userStorage.userId,
                "",
                BelvatixNetwork.getInstance().appFlag.value,
                CustomReminder.Active.OFF.value,
                true).also { dataList.add(it) }
        // Saved locally before the upload, so the reminder exists and is shown even if the network
        // call fails.
        reminderStorage.save(defaultReminder)
        reminderServer.uploadReminder(defaultReminder.getCustomReminder())
          .subscribe(Consumer { it ->
            defaultReminder.serverId = it.id
            defaultReminder.needUpload = false
            reminderStorage.save(defaultReminder)
          }, Consumer { it ->
            it.printStackTrace()
          })
      }
      // The list already contains the new default, so it appears at once without waiting for the
      // upload.
      return dataList
    }
  
  fun initData() {
    // Cleared first because the list is refilled in place. Appending again would duplicate every
    // reminder the adapter already holds.
    reminderList.clear()
    reminderList.addAll(allReminder)
    adapter.setReminderList(reminderList)
  }
  
  /**
   * Reflects the last load from init or initData, not the current storage.
   */
  val isEmpty: Boolean
    get() = reminderList.isEmpty()
  
  init {
    layoutManager = LinearLayoutManager(context)
    adapter = CustomReminderAdapter(context, reminderServer, reminderStorage)
    reminderList.addAll(allReminder)
    adapter.setReminderList(reminderList)
    setAdapter(adapter)
    // Adds 18dp of top padding above the first item.
    this.setPadding(0, CommonUtil.dpToPx(18f), 0, 0)
  }
}
