/*
 * Holds one reminder as a row of the reminderData table and builds such rows from either a server
 * CustomReminder or a legacy Reminder. Room uses the primary constructor. Room ignores both
 * secondary constructors, and each of them fills every column itself, with needUpload false and
 * repeatRuleType 0. Lists from the server are stored as JSON text in timestampList and customized,
 * so readers must parse them back.
 */
package com.bm.android.thermometer.basic.reminder

import androidx.room.Entity
import androidx.room.Ignore
import cn.belvatix.be.model.AppFlag
import cn.belvatix.be.model.CustomReminder
import com.basic.storage.Model
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.reminder.old.Reminder
import com.google.gson.annotations.Expose

@Entity(tableName = "reminderData",primaryKeys = ["id"])
data class ReminderData(
        var serverId: Int,
        var reminderContent: String,
        var truncatedTimestamp: Int,
        var timestampList: String,
        var repeat: Int,
        var note: String,
        var timeZone: Int,
        var userId: Int,
        var customized: String,
        var appFlag: Int,
        var active: Int,
        var needUpload: Boolean,
        @Expose(serialize = false, deserialize = true)
        var type: Int = 0,
        @Expose(serialize = false, deserialize = true)
        var repeatRuleType: Int = 0
) : Model() {

    /**
     * Whether the reminder is shared; it comes from the server's CustomReminder.isShared and is
     * not a column of the table.
     */
    @Ignore
    var shared: Boolean = false

    /**
     * Maps a server record. timestampList and customized become Gson JSON strings, a null note
     * becomes empty text, and needUpload starts false.
     */
    @Ignore
    constructor(customReminder: CustomReminder) : this(
            serverId = customReminder.id,
            reminderContent = customReminder.reminderContent,
            truncatedTimestamp = customReminder.truncatedTimestamp,
            timestampList = GsonUtil.getGson().toJson(customReminder.timestampList),
            repeat = customReminder.repeat,
            note = customReminder.note ?: "",
            timeZone = customReminder.timeZone,
            userId = customReminder.userId,
            customized = GsonUtil.getGson().toJson(customReminder.customized),
            appFlag = customReminder.appFlag,
            active = customReminder.active,
            needUpload = false,
            type = 0,
            repeatRuleType = 0
    )
    /**
     * Maps a legacy reminder for the given user. It has no server id yet (serverId 0), and it
     * takes the device's default time zone.
     */
    @Ignore
    constructor(reminder: Reminder,userId: Int) : this(
            serverId = 0,
            reminderContent = reminder.title,
            truncatedTimestamp = 0,
            timestampList = "",
            // legacy time type: 0 = specific times, 2 = every day, anything else never repeats
            repeat = when (reminder.reminderTimeType) {
                // Type 0 maps to Customized, although customized and timestampList stay empty
                // strings here.
                0 -> CustomReminder.Repeat.Customized.value
                2 -> CustomReminder.Repeat.EveryDay.value
                else -> CustomReminder.Repeat.Never.value
            },
            note = reminder.message,
            timeZone = TimeUtil.getDefaultTimeZoneValue(),
            userId = userId,
            customized = "",
            appFlag = AppFlag.FEMOMETER.value,
            active = if (reminder.open) CustomReminder.Active.ON.value else CustomReminder.Active.OFF.value,
            needUpload = false,
            type = reminder.type,
            repeatRuleType = 0
    )
}
