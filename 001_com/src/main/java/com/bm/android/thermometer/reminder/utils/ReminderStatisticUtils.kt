/*
 * Builds analytics events for reminder actions and sends them through SensorsDataManager as named
 * events with JSON properties. Each method fills a JSONObject and tracks it under its own event
 * name. A JSONException is caught and printed, so a bad event is dropped instead of reaching the
 * caller.
 */
package com.bm.android.thermometer.reminder.utils

import com.bm.android.thermometer.basic.reminder.getPushReminderContent
import com.bm.android.thermometer.statistics.controller.SensorsDataManager

import org.json.JSONException
import org.json.JSONObject

object ReminderStatisticUtils {


    /**
     * 设置提醒
     */
    fun setReminders(content: String?, source: String?, status: String, isCustom: Boolean, timeList: List<Int>) {
        // With no reminder times, a single SetReminders event is sent without remindTime.
        // Otherwise one event is sent per time, so [480, 1260] gives two events that differ only
        // in remindTime.
        if (timeList.isEmpty()) {
            try {
                val reminderSet = JSONObject()
                // Custom reminders report the fixed text Custom instead of their content. A null
                // value given to put removes the key, so a null content or source is left out of
                // the event.
                reminderSet.put("reminderContent", if (isCustom) "Custom" else content)
                reminderSet.put("source", source)
                reminderSet.put("status", status)
                reminderSet.put("reminderType", if (isCustom) "Custom" else "Intelligent")
                SensorsDataManager.getInstance().track("SetReminders", reminderSet)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return
        }
        timeList.forEach {
            // The try sits inside the loop, so a failure for one time still lets the other times
            // be tracked.
            try {
                val reminderSet = JSONObject()
                reminderSet.put("reminderContent", if (isCustom) "Custom" else content)
                reminderSet.put("source", source)
                reminderSet.put("status", status)
                reminderSet.put("remindTime", it)
                reminderSet.put("reminderType", if (isCustom) "Custom" else "Intelligent")
                SensorsDataManager.getInstance().track("SetReminders", reminderSet)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }


    /**
     * 编辑提醒
     */
    fun clickEditReminder(content: String?, source: String?) {
        try {
            val reminderSet = JSONObject()
            reminderSet.put("reminderContent", content)
            reminderSet.put("source", source)
            SensorsDataManager.getInstance().track("ClickEditReminder", reminderSet)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }



    /**
     * 提醒推送收到
     */
    fun receivePushReminder(reminderType: Int) {
        try {
            val reminderSet = JSONObject()
            // The event records the content text looked up for the push type, not the numeric type
            // itself.
            reminderSet.put("reminderContent", getPushReminderContent(reminderType))
            SensorsDataManager.getInstance().track("PushReminder", reminderSet)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

}
