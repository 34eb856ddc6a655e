/*
 * The contract for computing when a reminder next fires; 0 is allowed.
 */
package com.bm.android.thermometer.basic.reminder

interface ReminderStrategy {
  /**
   * 获取提醒的触发时间，结果可能是0
   */
  fun getTriggerTime(
    reminderData: ReminderData
  ): Long
}
