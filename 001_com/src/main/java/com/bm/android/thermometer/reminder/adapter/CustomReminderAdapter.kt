/*
 * Shows custom reminders as rows with a name, a schedule line and an on/off switch, and sends
 * switch changes to the server. The owner supplies data through setReminderList and may set an
 * analytics source with setSource. Tapping a row opens the edit screen with the reminder as JSON.
 * Flipping the switch changes the reminder's active value in place, redraws the row, logs a
 * statistic and sends the update. setReminder turns a ReminderData into row state, and both
 * binding and the failure path of updateReminder go through it.
 */
package com.bm.android.thermometer.reminder.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.CustomReminder
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.basic.util.ToastManager
import com.bm.android.thermometer.basic.reminder.ReminderData
import com.bm.android.thermometer.basic.reminder.ReminderServer
import com.bm.android.thermometer.basic.reminder.ReminderStorage
import com.bm.android.thermometer.basic.reminder.WEEKDAYS_STRING_DEFAULT
import com.bm.android.thermometer.basic.reminder.getCustomReminder
import com.bm.android.thermometer.basic.reminder.getReminderTime
import com.bm.android.thermometer.basic.reminder.timestampList
import com.bm.android.thermometer.basic.reminder.isOpen
import com.bm.android.thermometer.reminder.R
import com.bm.android.thermometer.reminder.databinding.LayoutCustomReminderBinding
import com.bm.android.thermometer.reminder.utils.ReminderStatisticUtils
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CustomReminderAdapter(private val context: Context, private val reminderServer: ReminderServer, private val reminderStorage: ReminderStorage) 
    : RecyclerView.Adapter<CustomReminderViewHolder>() {
    
    private var reminderList: List<ReminderData> = listOf()
    /**
     * Source tag passed to the edit screen and to statistics; it stays "Me" unless setSource gets
     * a non-empty value.
     */
    private var source = "Me"
    
    fun setSource(source: String?) {
        // Null or empty input is ignored, so the !! below never sees null.
        if (TextUtils.isEmpty(source)) {
            return
        }
        this.source = source!!
    }

    fun setReminderList(reminderList: List<ReminderData>?) {
        // A null list is shown as empty, and every row is redrawn because no diff is computed.
        this.reminderList = reminderList ?: listOf()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomReminderViewHolder {
        val binding = LayoutCustomReminderBinding.inflate(LayoutInflater.from(context), parent, false)
        return CustomReminderViewHolder(binding)
    }

    override fun onBindViewHolder(vh: CustomReminderViewHolder, position: Int) {
        val reminder = reminderList[position]
        // The reminder is serialized when the row is tapped, so a change made through this row's
        // switch is included.
        vh.itemView.setOnClickListener { v ->
            ARouter.getInstance().build("/reminder/custom/edit")
                    .withString("data", GsonUtil.getGson().toJson(reminder))
                    .withString("extra_source", source)
                    .navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        vh.binding.btnSwitch.setListener { checked ->
            if (checked) {
                // The switch changes the same ReminderData object held in reminderList, so the new
                // state survives rebinding even before the server answers.
                reminder.active = CustomReminder.Active.ON.value
            } else {
                reminder.active = CustomReminder.Active.OFF.value
            }
            refreshAlpha(vh.binding, checked)
            ReminderStatisticUtils.setReminders(reminder.reminderContent, source, if (checked) "Open" else "Close", true, GsonUtil.fromJsonArray(reminder.timestampList, Int::class.javaObjectType) ?: mutableListOf())
            // Redraws the text and switch from the changed reminder before the request is sent, so
            // the row shows the new state straight away.
            setReminder(vh.binding, reminder)
            updateReminder(vh.binding, reminder)
        }
        vh.binding.tvDivider.visibility = if (position == 0) View.GONE else View.VISIBLE
        setReminder(vh.binding, reminder)
    }
    
    /**
     * Derives all row state from reminder.active: only ON enables the texts, gives full alpha and
     * turns the switch on; any other value dims the row and turns the switch off.
     */
    fun setReminder(binding: LayoutCustomReminderBinding, reminder: ReminderData) {
        binding.tvReminderName.isEnabled = reminder.active == CustomReminder.Active.ON.value
        binding.tvReminderName.text = reminder.reminderContent
        binding.tvReminderTime.isEnabled = reminder.active == CustomReminder.Active.ON.value
        binding.tvReminderTime.text = getReminderTime(reminder)
        if (reminder.active == CustomReminder.Active.ON.value) {
            binding.btnSwitch.setOn(false)
            refreshAlpha(binding, true)
        } else {
            refreshAlpha(binding, false)
            binding.btnSwitch.setOff(false)
        }
    }
    
    fun refreshAlpha(binding: LayoutCustomReminderBinding, isEnabled: Boolean) {
        if (isEnabled) {
            binding.tvReminderName.alpha = 1f
            binding.tvReminderTime.alpha = 1f
        } else {
            binding.tvReminderName.alpha = 0.5f
            binding.tvReminderTime.alpha = 0.5f
        }
    }

    override fun getItemCount(): Int {
        return reminderList.size
    }
    
    fun updateReminder(binding: LayoutCustomReminderBinding, reminder: ReminderData) {
        // The progress dialog is dismissed in both callbacks, so it closes only once the request
        // reaches success or error.
        DialogHelper.showProgressDialog(context, true)
        reminderServer.updateReminder(reminder.getCustomReminder())
                .subscribe({
                    DialogHelper.dismissProgressDialog()
                    // Only a confirmed update is written to local storage.
                    reminderStorage.save(reminder)
                }) { e ->
                    DialogHelper.dismissProgressDialog()
                    // On failure the reminder's isOpen is inverted and the row is redrawn from the
                    // reminder, so the row shows whatever state the reminder now holds.
                    reminder.isOpen = !reminder.isOpen
                    setReminder(binding, reminder)
                    e.printStackTrace()
                    ToastManager.showToastShort(context, R.string.common_failed_retry)
                }
    }
    
    /**
     * Builds "<schedule>:<time>/<time>". For a customized repeat, each weekday number from 1
     * upward whose digit appears in customized adds its name and "/". For example, customized
     * "135" adds the names at indices 0, 2 and 4. An empty customized lists every weekday, each
     * followed by two spaces. Other repeat values map to a fixed string, and any unmatched value
     * falls through to the on-the-day text.
     */
    private fun getReminderTime(reminder: ReminderData): String {
        val builder = StringBuilder()
        if (reminder.repeat == CustomReminder.Repeat.Customized.value) {
            val space = context.getString(R.string.space)
            for (i in WEEKDAYS_STRING.indices) {
                val weekday = i + 1
                val weekdayString = context.getString(WEEKDAYS_STRING[i])
                if (TextUtils.isEmpty(reminder.customized)) {
                    builder.append(weekdayString).append(space).append(space)
                } else if (reminder.customized.contains(weekday.toString())) {
                    builder.append(weekdayString).append("/")
                }
            }
        } else if (reminder.repeat == CustomReminder.Repeat.EveryDay.value) {
            builder.append(context.getString(R.string.reminder_repeat_rule_everyday))
        } else if (reminder.repeat == CustomReminder.Repeat.EveryWeek.value) {
            builder.append(context.getString(R.string.optimized_me_reminder_repeat_rule_7))
        } else if (reminder.repeat == CustomReminder.Repeat.EveryMonth.value) {
            builder.append(context.getString(R.string.optimized_me_reminder_repeat_rule_6))
        } else {
            builder.append(context.getString(R.string.optimized_me_reminder_rule_on_the_day))
        }

        // The check runs over the whole text and then drops its last character, e.g. "A/B/"
        // becomes "A/B".
        if (builder.toString().contains("/")) {
            // 需要删除最后一个/
            builder.deleteCharAt(builder.length - 1)
        }
        builder.append(":")
        
        // A null parse result yields no times, so the text then ends with the colon.
        val timestampList = GsonUtil.fromJsonArray(reminder.timestampList, Int::class.javaObjectType) ?: mutableListOf()
        timestampList.forEachIndexed { index, time ->
            val timeCal = getReminderTime(time)

            builder.append(TimeUtil.showUnitHourMinuteFormatWith12Format(context, TimeUtil.getTimestamp(timeCal.timeInMillis)))
            // Times are joined with "/", with no separator after the last one.
            if (index != timestampList.size - 1) {
                builder.append("/")
            }
        }

        return builder.toString()
    }
    
    companion object {
        /**
         * Weekday name resources indexed from 0, where index i stands for weekday number i + 1 in
         * customized.
         */
        private val WEEKDAYS_STRING = WEEKDAYS_STRING_DEFAULT
    }
}
