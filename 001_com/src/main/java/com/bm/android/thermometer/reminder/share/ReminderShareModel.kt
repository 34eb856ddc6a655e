/*
 * Pairs a reminder type with its optional stored reminder and a mutable flag marking whether it is
 * shared.
 */
package com.bm.android.thermometer.reminder.share

import com.bm.android.thermometer.basic.reminder.ReminderData
import com.bm.android.thermometer.basic.reminder.old.SmartRemindType

data class ReminderShareModel(val type: SmartRemindType, val reminder: ReminderData? = null, var share: Boolean = false)
