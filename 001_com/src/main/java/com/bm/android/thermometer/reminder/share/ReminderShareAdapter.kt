/*
 * Drives a RecyclerView that lists reminders a user can share. When shareList has items, the rows
 * are a header, one row per shared reminder, a customize guide row, and then one row per allList
 * entry. When shareList is empty, the header and shared rows are dropped and the guide comes
 * first. getItemViewType, getItemCount and onBindViewHolder all encode this layout, so changing
 * one needs the same change in the other two. The text helpers render a reminder's repeat rule and
 * times.
 */
package com.bm.android.thermometer.reminder.share

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.base.strings.femometer.R
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.reminder.CervicalMucusReminderRepeatRule
import com.bm.android.thermometer.basic.reminder.ReminderData
import com.bm.android.thermometer.basic.reminder.ReminderRepeatRule
import com.bm.android.thermometer.basic.reminder.ReminderStorage
import com.bm.android.thermometer.basic.reminder.getReminderTime
import com.basic.util.GsonUtil
import com.bm.android.thermometer.basic.reminder.timestampList
import com.bm.android.thermometer.basic.reminder.old.SmartRemindType
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.reminder.databinding.ItemReminderShareAllBinding
import com.bm.android.thermometer.reminder.databinding.ItemReminderShareBinding
import com.bm.android.thermometer.reminder.databinding.ItemReminderShareGuideCustomizeBinding
import com.bm.android.thermometer.reminder.databinding.ItemReminderShareHeaderBinding
import com.bm.android.thermometer.reminder.helper.OvulationTestHelper

class ReminderShareAdapter(
    private val context: Context,
    private val userStorage: UserStorage,
    private val reminderStorage: ReminderStorage,
    private val shareList: List<ReminderShareModel>,
    private val allList: List<ReminderShareModel>,
    val shareOnReminder: ((reminder: ReminderShareModel, repeatRuleType: Int) -> Unit)? = null,
    val shareOffReminder: ((reminder: ReminderShareModel, repeatRuleType: Int) -> Unit)? = null,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids returned by getItemViewType. Any other value is inflated as an all-list row.
     */
    companion object {
        private const val ITEM_HEADER = 0
        private const val ITEM_SHARE = 1
        private const val ITEM_ALL = 2
        private const val ITEM_GUIDE_CUSTOMIZE = 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_HEADER -> {
                val binding = ItemReminderShareHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeadViewHolder(binding)
            }
            ITEM_SHARE -> {
                val binding = ItemReminderShareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ShareViewHolder(binding, this)
            }
            ITEM_GUIDE_CUSTOMIZE -> {
                val binding = ItemReminderShareGuideCustomizeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GuideViewHolder(binding)
            }
            else -> {
                val binding = ItemReminderShareAllBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ShareAllViewHolder(binding, this)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeadViewHolder -> {

            }
            is ShareViewHolder -> {
                // Shared rows start at position 1 because the header sits at 0, so position 1
                // binds shareList[0].
                holder.bind(context, shareList[position - 1], position - 1)
            }
            is GuideViewHolder -> {

            }
            is ShareAllViewHolder -> {
                // All-list rows come after the header, the shared rows and the guide, or after the
                // guide alone. With three shared reminders, position 5 maps to 5 - 1 - 3 - 1 = 0.
                // With none, position 1 maps to 0. The two flags mark the first and last allList
                // row.
                val pos = if (shareList.isNotEmpty()) position - 1 - shareList.size - 1 else position - 1
                holder.bind(context, allList[pos], pos == 0, pos == allList.size - 1, pos)
            }
        }
    }

    /**
     * With an empty shareList, only position 0 is special (the guide). Otherwise 0 is the header,
     * 1..size are shared rows and size + 1 is the guide. Every remaining position falls through to
     * an all-list row.
     */
    override fun getItemViewType(position: Int): Int {
        if (shareList.isEmpty()) {
            if (position == 0) {
                return ITEM_GUIDE_CUSTOMIZE
            }
        } else {
            if (position == 0) {
                return ITEM_HEADER
            } else if (position > 0 && position <= shareList.size) {
                return ITEM_SHARE
            } else if (position == shareList.size + 1) {
                return ITEM_GUIDE_CUSTOMIZE
            }
        }
        return ITEM_ALL
    }

    override fun getItemCount(): Int {
        // The extra rows are one for the guide alone, or two for header and guide. Three shared
        // and four other reminders give 3 + 4 + 2 = 9 rows.
        return if (shareList.isEmpty()) {
            allList.size + 1
        } else {
            shareList.size + allList.size + 2
        }
    }

    /**
     * Builds one line from the weak and peak ovulation test reminders. Each group gets a once or
     * multiple label by its count of times, and the groups are separated by a space. A group with
     * no times adds nothing.
     */
    fun setOvulationReminderTime(textView: TextView) {
        val weaklyReminder = OvulationTestHelper.getWeaklyReminder(context, userStorage, reminderStorage)
        val peakReminder = OvulationTestHelper.getPeakReminder(context, userStorage, reminderStorage)
        // A timestamp list that fails to parse yields null and falls back to an empty list, which
        // skips that group.
        val weaklyReminderTimeList = GsonUtil.fromJsonArray(weaklyReminder.timestampList, Int::class.javaObjectType) ?: mutableListOf()
        val peakReminderTimeList = GsonUtil.fromJsonArray(peakReminder.timestampList, Int::class.javaObjectType) ?: mutableListOf()
        val sb = StringBuilder()
        if (weaklyReminderTimeList.size > 0) {
            if (weaklyReminderTimeList.size == 1) {
                sb.append(context.getString(R.string.optimized_me_reminder_once))
            } else {
                sb.append(context.getString(R.string.optimized_me_reminder_multiple))
            }
            appendTimeList(weaklyReminderTimeList, sb)
            sb.append(" ")
        }
        if (peakReminderTimeList.size > 0) {
            if (peakReminderTimeList.size == 1) {
                sb.append(context.getString(R.string.optimized_me_reminder_once))
            } else {
                sb.append(context.getString(R.string.optimized_me_reminder_multiple))
            }
            appendTimeList(peakReminderTimeList, sb)
        }
        textView.text = sb.toString()
    }

    private fun appendTimeList(reminderTimeList: List<Int>, sb: StringBuilder) {
        // Each stored Int becomes a clock time through getReminderTime and is shown in 12-hour
        // form. A slash goes between entries but not after the last, so three times read as
        // t1/t2/t3.
        for ((index, timestamp) in reminderTimeList.withIndex()) {
            val reminderTime = getReminderTime(timestamp)
            sb.append(TimeUtil.showUnitHourMinuteFormatWith12Format(context, TimeUtil.getTimestamp(reminderTime.timeInMillis)))
            if (index != reminderTimeList.size - 1) {
                sb.append("/")
            }
        }
    }

    /**
     * Renders a reminder as its repeat label, a colon and its times. A null reminder returns at
     * once and leaves the text view unchanged.
     */
    fun setReminderTime(textView: TextView, smartRemindType: SmartRemindType, reminder: ReminderData?) {
        reminder ?: return
        val reminderTimeList = GsonUtil.fromJsonArray(reminder.timestampList, Int::class.javaObjectType) ?: mutableListOf()
        val sb = StringBuilder()
        if (smartRemindType == SmartRemindType.TemperatureMeasure
            || smartRemindType == SmartRemindType.TakeMedicine
            || smartRemindType == SmartRemindType.DrinkWater
        ) {
            sb.append(context.getString(R.string.optimized_me_reminder_repeat_rule_2))
        } else if (smartRemindType == SmartRemindType.CervicalMucusMeasure) {
            // A rule type below FIRST_DAY is raised to it on the passed reminder itself, and that
            // change is not saved here.
            if (reminder.repeatRuleType < CervicalMucusReminderRepeatRule.FIRST_DAY.value) {
                reminder.repeatRuleType = CervicalMucusReminderRepeatRule.FIRST_DAY.value
            }
            CervicalMucusReminderRepeatRule.values().forEach {
                // repeatRuleType is a bit set, and infix 'and' binds tighter than '==', so a rule
                // is listed when all its bits are set. For a value of 5 with rules of 1 and 4,
                // both labels appear, each followed by a slash.
                if (reminder.repeatRuleType and it.value == it.value) {
                    sb.append(context.getString(it.resourceId))
                    sb.append("/")
                }
            }
            // Every matched label ends with a slash, so any slash means the last character is one,
            // and it is dropped.
            if (sb.toString().contains("/")) {
                sb.delete(sb.length - 1, sb.length)
            }
        } else {
            ReminderRepeatRule.values().forEach {
                if (reminder.repeatRuleType and it.value == it.value) {
                    sb.append(context.getString(it.resourceId))
                    sb.append("/")
                }
            }
            if (sb.toString().contains("/")) {
                sb.delete(sb.length - 1, sb.length)
            }
        }
        // The colon is added even when no label matched. An empty time list leaves the text ending
        // at the colon.
        sb.append(":")
        appendTimeList(reminderTimeList, sb)
        textView.text = sb.toString()
    }
}
