/*
 * Stores and reads reminder schedules that ReminderData keeps as JSON strings. Times of day are
 * encoded as hour*100+minute in timestampList, and weekday numbers 1–7 are kept in customized. The
 * add and set helpers rewrite those strings, getCustomReminder copies the record into a
 * CustomReminder, and getRepeatMode turns the weekday list into a label. getTriggerTime picks a
 * calendar day by repeat mode and passes it to getFirstTriggerTime, which applies the stored times
 * in list order and returns the first one that is not in the past, or 0. The constant lists hold
 * the labels for the repeat and weekday choices.
 */
package com.bm.android.thermometer.basic.reminder

import android.content.Context
import android.text.TextUtils
import cn.belvatix.be.model.CustomReminder
import cn.belvatix.be.model.sa.ClientSaNames
import com.base.libs.R
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.reminder.old.ReminderType
import com.google.gson.reflect.TypeToken
import java.util.Calendar

/**
 * Indexed by weekday number minus one, so values 1–7 map to positions 0–6; getRepeatMode looks
 * names up this way.
 */
val WEEKDAYS_STRING = intArrayOf(
  R.string.week_1,
  R.string.week_2,
  R.string.week_3,
  R.string.week_4,
  R.string.week_5,
  R.string.week_6,
  R.string.week_0
)
// 与上方WEEKDAYS_STRING一一对应
val WEEKDAYS_STRING_DEFAULT = intArrayOf(
  R.string.optimized_me_reminder_repeat_rule_3_1,
  R.string.optimized_me_reminder_repeat_rule_3_2,
  R.string.optimized_me_reminder_repeat_rule_3_3,
  R.string.optimized_me_reminder_repeat_rule_3_4,
  R.string.optimized_me_reminder_repeat_rule_3_5,
  R.string.optimized_me_reminder_repeat_rule_3_6,
  R.string.optimized_me_reminder_repeat_rule_3_7
)
// 重复周期选项
val REPEAT_DATA_LIST = listOf(
  RepeatData(
    CustomReminder.Repeat.Never,
    R.string.optimized_me_reminder_repeat_rule_1
  ),
  RepeatData(
    CustomReminder.Repeat.EveryDay,
    R.string.optimized_me_reminder_repeat_rule_2
  ),
  RepeatData(
    CustomReminder.Repeat.EveryWeek,
    R.string.optimized_me_reminder_repeat_rule_7
  ),

  RepeatData(
    CustomReminder.Repeat.EveryMonth,
    R.string.optimized_me_reminder_repeat_rule_6
  )
)
/**
 * 自定义
 */
val CUSTOM_DATA_LIST = listOf(
  CustomizedData(
    1,
    WEEKDAYS_STRING_DEFAULT[0]
  ),
  CustomizedData(
    2,
    WEEKDAYS_STRING_DEFAULT[1]
  ),
  CustomizedData(
    3,
    WEEKDAYS_STRING_DEFAULT[2]
  ),
  CustomizedData(
    4,
    WEEKDAYS_STRING_DEFAULT[3]
  ),
  CustomizedData(
    5,
    WEEKDAYS_STRING_DEFAULT[4]
  ),
  CustomizedData(
    6,
    WEEKDAYS_STRING_DEFAULT[5]
  ),
  CustomizedData(
    7,
    WEEKDAYS_STRING_DEFAULT[6]
  )
)

/**
 * Adds a time of day to the JSON list in timestampList and keeps each value only once; new times
 * go at the end, so the list is not sorted.
 */
fun ReminderData.addTime(hour: Int, minute: Int) {
  val list: MutableList<Int> =
    GsonUtil.fromJsonArray(
      timestampList,
      Int::class.javaObjectType
    )

  ?: mutableListOf()
  // Example: 8:05 becomes 805, and getFirstTriggerTime splits it back with /100 and %100.
  val time = hour * 100 + minute
  if (!list.contains(time)) list.add(time)
  // The whole list is written back as JSON, because the field holds a string and not a list.
  timestampList = GsonUtil.getGson().toJson(
    list
  )

}

val ReminderData.timestampList: List<Int>
  get() = GsonUtil.fromJsonArray(
    this.timestampList,
    Int::class.javaObjectType
  )
    ?: mutableListOf()

/**
 * Adds one weekday number to the customized JSON list if it is absent; setWeekdays instead
 * replaces the whole list and does no duplicate check.
 */
fun ReminderData.addWeekday(weekday: Int) {
  val list: MutableList<Int> =
    GsonUtil.fromJsonArray(
      customized,
      Int::class.javaObjectType
    )
    ?: mutableListOf()
  if
    (!list.contains(
      weekday
    )
  ) list.
    add(weekday)
  this.customized =
    GsonUtil.getGson().
      toJson(
        list
      )
}

fun ReminderData.setWeekdays(
  weekdays: IntArray
) {
  this.customized =
    GsonUtil.getGson().
      toJson(
        weekdays
      )
}

/**
 * Maps the boolean onto active's ON/OFF values; any other stored value reads as false.
 */
var ReminderData.isOpen: Boolean
  get() = active == CustomReminder.Active.ON.value
  set(isOpen) {
    active = if
        (isOpen) CustomReminder.Active.ON.value
    else
        CustomReminder.Active.OFF.value
  }

/**
 * Builds a CustomReminder field by field, parses both JSON strings back into integer lists, and
 * uses serverId as the id.
 */
fun ReminderData.getCustomReminder(): CustomReminder {
  val customReminder = CustomReminder()
  customReminder.id = this.serverId
  customReminder.reminderContent = this.reminderContent
  customReminder.truncatedTimestamp = this.truncatedTimestamp

  customReminder.timestampList =
    GsonUtil.fromJsonArray(
      timestampList,
      Int::class.javaObjectType
    )
      .map { it }

  customReminder.repeat =
    this.repeat
  customReminder.note = this.note
  customReminder.timeZone = this.timeZone
  customReminder.userId = this.userId

  // TypeToken keeps the List<Int> element type that erasure would lose, so Gson parses with the
  // full type.
  val type = object :
    TypeToken<List<Int>>() {}
    .type

  customReminder.customized =
    GsonUtil.getGson().fromJson<List<Int>>(
      this.customized,
      type
    )

  customReminder.appFlag = this.appFlag

  customReminder.active = this.active
  customReminder.isShared = this.shared

  return customReminder
}

/**
 * The label is chosen in this order: no repeat when the list is empty, weekend for exactly 6 and
 * 7, weekdays for five values without 6 or 7, every day for seven values, and otherwise the day
 * names joined by the separator. Example: [1,3] gives the names at positions 0 and 2.
 */
fun ReminderData.getRepeatMode(
  context: Context
): String {
  if (TextUtils.isEmpty(
      customized
    )
  ) {
    return context.getString(
      R.string.reminder_repeat_rule_no
    )
  }

  val ints: List<Int> =
    GsonUtil.fromJsonArray(
      customized,
      Integer::class.java
    )
      .map { it.toInt() }

  if (ints.isEmpty()) {
    return context.getString(
      R.string.reminder_repeat_rule_no
    )
  }

  if (ints.size == 2 &&
    ints.contains(7) &&
    ints.contains(6)
  ) {
    return context.getString(
      R.string.reminder_weekend
    )
  }

  if (ints.size == 5 &&
    !ints.contains(7) &&
    !ints.contains(6)
  ) {
    return context.getString(
      R.string.reminder_repeat_rule_weekday
    )
  }

  if (ints.size == 7) {
    return context.getString(
      R.string.reminder_repeat_rule_everyday
    )
  }

  val sb = StringBuilder()
  for (wD in ints) {
    sb.append(
      context.getString(
        WEEKDAYS_STRING[wD - 1]
      )
    )
    sb.append(
      context.getString(
        R.string.calendar_separator
      )
    )
  }

  // Removes the last character appended, which comes from the separator after the final name.
  sb.deleteCharAt(sb.length - 1)

  return sb.toString()
}

/**
 * 获取提醒的触发时间，结果可能是0：提醒尚未开始，或已超过最后一次提醒时间
 */
fun ReminderData.getTriggerTime(): Long {
  // Returns 0 while the start date, compared in TimeUtil's timestamp units, is still in the
  // future.
  if (truncatedTimestamp > TimeUtil.getTimestamp(
      System.currentTimeMillis()
    )
  ) {
    return 0
  }

  // Non-repeating reminders fire only on the start date itself.
  if (repeat == CustomReminder.Repeat.Never.value) {
    return getNeverRepeatTime(this)
  }

  // Daily reminders use today's date.
  if (repeat == CustomReminder.Repeat.EveryDay.value) {
    val instance = Calendar.getInstance()

    return getFirstTriggerTime(
      this,
      instance
    )
  }

  // Moves to the next date with the start date's weekday. Example: start on Monday (2) and today
  // is Wednesday (4); since 2 < 4, it adds 2-4+7 = 5 days. On the same weekday nothing is added
  // and today is used.
  if (repeat == CustomReminder.Repeat.EveryWeek.value) {
    val instance = Calendar.getInstance()

    instance.timeInMillis = TimeUtil.getTimeInMillis(
      truncatedTimestamp
    )
    val start =
      instance.get(Calendar.DAY_OF_WEEK)

    instance.timeInMillis = System.currentTimeMillis()

    if (start < instance.get(Calendar.DAY_OF_WEEK)) {
      instance.add(
        Calendar.DAY_OF_WEEK,
        start - instance.get(Calendar.DAY_OF_WEEK) + 7
      )
    } else {
      instance.add(
        Calendar.DAY_OF_WEEK,
        start - instance.get(Calendar.DAY_OF_WEEK)
      )
    }

    return getFirstTriggerTime(
      this,
      instance
    )
  }

  if (repeat == CustomReminder.Repeat.EveryMonth.value) {
    val instance = Calendar.getInstance()

    instance.timeInMillis = TimeUtil.getTimeInMillis(
      truncatedTimestamp
    )
    val dayOfMonth =
      instance.get(Calendar.DAY_OF_MONTH)

    instance.timeInMillis = System.currentTimeMillis()

    // If this month's day has already passed, it steps to the first of next month. Example: start
    // on the 15th and today is March 20, so it goes to April 1 and then April 15.
    if (dayOfMonth < instance.get(Calendar.DAY_OF_MONTH)) {
      instance.set(
        Calendar.DAY_OF_MONTH,
        1
      )
      instance.add(
        Calendar.MONTH,
        1
      )
    }
    // Months too short for the start day are skipped. Example: start on the 30th, so February is
    // passed over for March 30.
    while (dayOfMonth
      > instance.getActualMaximum(
        Calendar.DAY_OF_MONTH
      )
    ) {
      instance.add(
        Calendar.MONTH,
        1
      )
    }
    // The day is set only after the month is known to be long enough.
    instance.set(
      Calendar.DAY_OF_MONTH,
      dayOfMonth
    )

    return getFirstTriggerTime(
      this,
      instance
    )
  }

  // Any other repeat value is treated as the custom weekday list.
  val instance = Calendar.getInstance()

  // An empty custom list falls back to the one-off behaviour.
  if (TextUtils.isEmpty(this.customized)) {
    return getNeverRepeatTime(this)
  }

  // 转换为Calendar的星期值（周日为1）
  val list: List<Int> =
    GsonUtil
      .fromJsonArray(
        this.customized,
        Integer::class.java
      )
      .map {
        // Weekday 7 wraps to 1 and the others shift up by one, so 1 becomes 2 (Calendar MONDAY).
        return@map if (it.toInt() + 1 == 8) 1 else it.toInt() + 1
      }
      .sorted()

  if (list.isEmpty()) {
    return getNeverRepeatTime(this)
  }

  // The list is in Calendar order, Sunday first. Takes the first listed day on or after today's
  // weekday, or the earliest listed day next week if none comes on or after it.
  val today = instance.get(Calendar.DAY_OF_WEEK)
  // Defaults to the earliest listed day, which is used when every listed day is before today.
  var end: Int = list[0]

  for (i in list) {
    if (i >= today) {
      end = i
      break
    }
  }


  instance.timeInMillis = System.currentTimeMillis()

  // Example: list [2,4] and today is 5 (Thursday). No value is ≥ 5, so end = 2, and it adds 2-5+7
  // = 4 days to reach Monday.
  if (end < today) {
    instance.add(
      Calendar.DAY_OF_WEEK,
      end - today + 7
    )
  } else {
    instance.add(
      Calendar.DAY_OF_WEEK,
      end - today
    )
  }

  return getFirstTriggerTime(
    this,
    instance
  )
}

/**
 * Uses the start date as it is, so a one-off reminder whose times have all passed yields 0.
 */
private fun getNeverRepeatTime(
  reminderData: ReminderData
): Long {
  val calendar = Calendar.getInstance()

  calendar.timeInMillis = TimeUtil.getTimeInMillis(
    reminderData.truncatedTimestamp
  )

  return getFirstTriggerTime(
    reminderData,
    calendar
  )
}

/**
 * Changes the passed calendar. For each stored time in list order, it sets the hour and minute,
 * sets the second to 0 on that date, and returns the first time not before now. It returns 0 when
 * every time has passed or the list is empty.
 */
private fun getFirstTriggerTime(
  reminderData: ReminderData,
  calendar: Calendar
): Long {
  val timestamps: List<Int> =
    GsonUtil
      .fromJsonArray(
        reminderData.timestampList,
        Int::class.javaObjectType
      )

  for (timestamp in timestamps) {
    calendar.set(
      Calendar.HOUR_OF_DAY,
      timestamp / 100
    )
    calendar.set(
      Calendar.MINUTE,
      timestamp % 100
    )
    calendar.set(
      Calendar.SECOND,
      0
    )

    // Times already past on this date are skipped, not moved to another day.
    if (calendar.timeInMillis <
      System.currentTimeMillis()
    ) {
      continue
    }

    return calendar.timeInMillis
  }

  return 0
}

/**
 * Maps a reminder type value to the name of a push-content enum; the four ovulation test paper
 * types share LHTest, and any unmatched type gives Unknown.
 */
fun getPushReminderContent(
  type: Int
): String {
  return when (ReminderType.fromValue(
    type
  )) {
    ReminderType.MENSTRUATION_START ->
      ClientSaNames.PushReminderContent.PeriodStart.name

    ReminderType.MENSTRUATION_END ->
      ClientSaNames.PushReminderContent.PeriodEnd.name

    ReminderType.OVULATION ->
      ClientSaNames.PushReminderContent.Ovulation.name

    ReminderType.OVULATION_TEST_PAPER_PEAK,
    ReminderType.OVULATION_TEST_PAPER_WEAKLY,
    ReminderType.NEW_OVULATION_TEST_PAPER_PEAK,
    ReminderType.NEW_OVULATION_TEST_PAPER_WEAKLY ->
      ClientSaNames.PushReminderContent.LHTest.name
    ReminderType.CERVICAL_MUCUS_MEASURE ->
      ClientSaNames.PushReminderContent.CervicalMucusRecord.name

    ReminderType.TEMPERATURE_MEASURE ->
      ClientSaNames.PushReminderContent.BBT.name

    ReminderType.DRINK_WATER ->
      ClientSaNames.PushReminderContent.Water.name

    ReminderType.TAKE_MEDICINE ->
      ClientSaNames.PushReminderContent.Medication.name

    ReminderType.PMS ->
      ClientSaNames.PushReminderContent.PMS.name

    else ->
      ClientSaNames.PushReminderContent.Unknown.name
  }
}

/**
 * 800 encodes 8:00 in the same hour*100+minute form.
 */
fun getDefaultReminderTime() : Calendar {
  return getReminderTime(800)
}

/**
 * Returns today's date at the encoded time with seconds set to zero; milliseconds keep the current
 * clock's value.
 */
fun getReminderTime(
  time: Int
): Calendar {
  val calendar = Calendar.getInstance()

  calendar.set(
    Calendar.HOUR_OF_DAY,
    time / 100
  )

  calendar.set(
    Calendar.MINUTE,
    time % 100
  )

  calendar.set(
    Calendar.SECOND,
    0
  )
  return calendar
}

/**
 * The inverse of the encoder above: 14:30 gives 1430.
 */
fun getReminderTime(
  calendar: Calendar
): Int {
  return calendar.get(
    Calendar.HOUR_OF_DAY
  ) * 100 + calendar.get(
    Calendar.MINUTE
  )
}
