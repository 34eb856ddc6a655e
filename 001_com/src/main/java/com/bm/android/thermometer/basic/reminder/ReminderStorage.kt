/*
 * Declares local storage for reminders: saving, updating and deleting ReminderData; queries by id,
 * timestamp, type and upload need; conversion to CustomReminder; and reading or copying reminders
 * from the older Reminder model for a new user. Only clearRingDeviceRemind has a body, and it is
 * built on queryByType and delete, so it behaves as the implementation of those does.
 */
package com.bm.android.thermometer.basic.reminder

import cn.belvatix.be.model.CustomReminder
import cn.belvatix.be.model.MoveUserInfo
import com.bm.android.thermometer.basic.reminder.old.Reminder
import com.bm.android.thermometer.basic.reminder.old.ReminderType
import com.bm.android.thermometer.basic.user.UserStorage

interface ReminderStorage {
  fun setAlert(
    id: Int,
    extraDelay: Int
  ): ReminderData?

  fun save(list: List<CustomReminder>)

  /**
   * 将ReminderData转成CustomReminder
   */
  fun convert(
    data: List<ReminderData>
  ): List<CustomReminder>

  fun save(data: ReminderData)

  fun update(data: ReminderData)

  fun delete(data: ReminderData)

  /**
   * Removes the ring's wear and sync reminders (used when the ring is unbound); their pending work
   * then finds no reminder and shows nothing.
   */
  fun clearRingDeviceRemind() {
    for (type in listOf(ReminderType.RingWearing, ReminderType.RingSyncing)) {
      // Each reminder of the two ring types is removed one at a time through delete.
      queryByType(type.value).forEach { delete(it) }
    }
  }

  fun queryById(id: Int): ReminderData?

  fun queryByTimestamp(
    timestamp: Int
  ): List<ReminderData>

  fun queryActiveByTimestamp(
    timestamp: Int
  ): List<ReminderData>

  /**
   * 需要上传到服务器的提醒
   */
  fun getNeedUpload(): List<ReminderData>

  fun queryCustomByTimestamp(
    timestamp: Int
  ): List<ReminderData>

  fun loadAllReminder()

  fun getAll(): List<ReminderData>

  fun queryByType(type: Int): List<ReminderData>

  fun getOldReminders(): List<Reminder>

  fun getOldReminders(
    type: ReminderType
  ): List<Reminder>

  /**
   * 复制旧提醒数据给新用户
   */
  fun copyOldReminderToNewUser(
    userStorage: UserStorage,
    moveUserInfo: MoveUserInfo
  )
}
