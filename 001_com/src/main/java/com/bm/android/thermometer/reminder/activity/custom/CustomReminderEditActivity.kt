/*
 * Edits one custom reminder. onCreate binds a CustomReminderEditViewModel and calls its
 * loadData(). loadData(ReminderData) fills the title, date, repeat and note rows and seeds the
 * alert-time list. The alert times exist only in AlertAdapter's list of ints; adding, tap-editing
 * and long-press deleting all keep that list sorted ascending and redraw it. A repeat choice comes
 * back through onActivityResult, which copies it into the view model's data and fills the rows
 * again. A back press asks for confirmation while the view model reports unsaved changes.
 */
package com.bm.android.thermometer.reminder.activity.custom

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.CustomReminder
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.reminder.ReminderData
import com.bm.android.thermometer.basic.reminder.REPEAT_DATA_LIST
import com.bm.android.thermometer.basic.reminder.timestampList
import com.bm.android.thermometer.reminder.R
import com.bm.android.thermometer.reminder.databinding.ActivityCustomReminderEditBinding
import com.bm.android.thermometer.reminder.databinding.ItemCustomReminderAlertBinding
import com.bm.android.thermometer.reminder.utils.ReminderNotificationUtil
import com.bm.android.thermometer.widgets.AlertTime
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class CustomReminderEditActivity : Hilt_CustomReminderEditActivity() {

    lateinit var binding: ActivityCustomReminderEditBinding
    private lateinit var viewModel: CustomReminderEditViewModel

    private val adapter = AlertAdapter()

    /**
     * The label depends only on the "extra_source" extra: exactly "Calendar" picks the first
     * string, and any other value or a missing extra picks the second.
     */
    override fun getPageName(): String {
        return if (intent.getStringExtra("extra_source") == "Calendar") {
            "\u7a7a\u767d\u63d0\u9192\u7f16\u8f91\u9875"
        } else {
            "\u81ea\u5b9a\u4e49\u63d0\u9192\u7f16\u8f91\u9875"
        }
    }

    override fun getActivityLabel(): String {
        return if (intent.getStringExtra("extra_source") == "Calendar") {
            "\u7a7a\u767d\u63d0\u9192\u7f16\u8f91\u9875"
        } else {
            "\u81ea\u5b9a\u4e49\u63d0\u9192\u7f16\u8f91\u9875"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_reminder_edit)
        // The view model is built by hand here rather than through a provider, so each run of
        // onCreate gets a fresh instance.
        viewModel = CustomReminderEditViewModel(this, userStorage, reminderStorage, reminderServer)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // The title and note rows show one line each, cut off with an ellipsis at the end.
        binding.civReminderTitle.titleView.maxLines = 1
        binding.civReminderTitle.titleView.ellipsize = TextUtils.TruncateAt.END

        binding.civReminderNote.titleView.maxLines = 1
        binding.civReminderNote.titleView.ellipsize = TextUtils.TruncateAt.END

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // This runs last because loading writes into the rows and the adapter set up above.
        viewModel.loadData()
    }

    fun loadData(data: ReminderData) {
        // An empty title shows a default text in the hint colour; reminderContent itself is left
        // empty, so refreshSave still disables saving.
        if (!TextUtils.isEmpty(data.reminderContent)) {
            binding.civReminderTitle.setTitleColor(resources.getColor(R.color.textMain))
            binding.civReminderTitle.title = data.reminderContent
        } else {
            binding.civReminderTitle.setTitleColor(resources.getColor(R.color.textHint))
            binding.civReminderTitle.title = getString(R.string.bar_default_title)
        }

        binding.civReminderDate.title = TimeUtil.showYearMonthDayComplexFormat(this, data.truncatedTimestamp)

        // The loop keeps the last entry in REPEAT_DATA_LIST whose code matches, and Customized
        // then overrides it; with no match the first rule's text stays.
        var repeatRuleRes = R.string.optimized_me_reminder_repeat_rule_1
        for (repeat in REPEAT_DATA_LIST) {
            if (data.repeat == repeat.code.value) {
                repeatRuleRes = repeat.resId
            }
        }
        if (data.repeat == CustomReminder.Repeat.Customized.value) {
            repeatRuleRes = R.string.optimized_me_reminder_repeat_rule_3
        }
        binding.civReminderRepeat.setSubTitle(repeatRuleRes)

        if (!TextUtils.isEmpty(data.note)) {
            binding.civReminderNote.setTitleColor(resources.getColor(R.color.textMain))
            binding.civReminderNote.title = data.note
        } else {
            binding.civReminderNote.setTitleColor(resources.getColor(R.color.textHint))
            binding.civReminderNote.title = getString(R.string.reminder_custom_note)
        }

        // The list is seeded only while empty, so reloading after a repeat change keeps the times
        // the user already edited; JSON that parses to null gives an empty list.
        if (getTimeList().isEmpty()) {
            adapter.data = GsonUtil.fromJsonArray(data.timestampList, Int::class.javaObjectType) ?: mutableListOf()
        }

        refreshSave()
    }

    /**
     * This returns the adapter's own list, not a copy, so callers read and change the displayed
     * data.
     */
    fun getTimeList(): MutableList<Int> {
        return adapter.data
    }

    /**
     * The new time is appended and then sorted into place, for example 1200 added to [800, 2130]
     * gives [800, 1200, 2130]; duplicates are kept.
     */
    fun addAlertTime(time: Int) {
        adapter.data.add(time)
        adapter.data.apply {
            if (this.size > 1) {
                this.sortBy { it }
            }
        }
        adapter.notifyDataSetChanged()
    }

    private fun refreshSave() {
        // Saving is enabled only when reminderContent is non-empty; reminderData must already be
        // set or the !! throws.
        val data = viewModel.reminderData!!
        if (TextUtils.isEmpty(data.reminderContent)) {
            binding.titleBar.setRightEnable(false)
        } else {
            binding.titleBar.setRightEnable(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every RESULT_OK is handled whatever the request code; the intent must hold a
        // ReminderData JSON under "data", and only repeat and customized are copied across.
        if (resultCode == Activity.RESULT_OK) {
            val temp = GsonUtil.getGson().fromJson(data!!.getStringExtra("data"), ReminderData::class.java)
            viewModel.reminderData!!.repeat = temp.repeat
            viewModel.reminderData!!.customized = temp.customized
            loadData(viewModel.reminderData!!)
        }
    }

    override fun onBackPressed() {
        // If the view model says nothing is unsaved, the activity exits at once; otherwise it
        // exits only from the dialog's confirm button.
        if (!viewModel.isNotSaved()) {
            super.onBackPressed()
        } else {
            val dialog = AlertDialog.Builder(this)
                .setMessage(R.string.confirm_exit_record_without_save)
                .setNegativeButton(R.string.common_button_cancel) { dialog, which ->
                    dialog.dismiss()
                }
                .setPositiveButton(R.string.common_button_confirm) { dialog, _ ->
                    dialog.dismiss()
                    super.onBackPressed()
                }
                .create()
            // The colours are set in the show listener because the dialog's buttons are looked up
            // only once it is shown.
            dialog.setOnShowListener {
                updateButtonColor(this, it)
            }
            dialog.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // On every resume with showNotify set, the notifications-disabled notice is removed as
        // soon as notifications are enabled.
        if (viewModel.showNotify && CommonUtil.areNotificationsEnabled(this)) {
            ReminderNotificationUtil.removeNotifyDisableView(this)
        }
    }

    class AlertViewHolder(val binding: ItemCustomReminderAlertBinding) : RecyclerView.ViewHolder(binding.root)

    class AlertAdapter : RecyclerView.Adapter<AlertViewHolder>() {

        /**
         * Assigning a new list replaces the reference and redraws all rows.
         */
        var data: MutableList<Int> = mutableListOf()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertViewHolder {
            val binding = ItemCustomReminderAlertBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AlertViewHolder(binding)
        }

        /**
         * For example 2130 gives hour 21 and minute 30 on today's date; seconds keep the current
         * value.
         */
        override fun onBindViewHolder(holder: AlertViewHolder, position: Int) {
            // Alert times are stored as hour * 100 + minute
            val calendar = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, data[position] / 100)
                set(Calendar.MINUTE, data[position] % 100)
            }
            val time = TimeUtil.getTimestamp(calendar.timeInMillis)
            if (TimeUtil.is24HourView(holder.binding.root.context)) {
                holder.binding.tvTime.text = TimeUtil.showHourMinuteFormat(holder.binding.root.context, time)
                holder.binding.tvAmPm.visibility = View.GONE
            } else {
                // In 12-hour mode only the text before the first space is shown, and the AM/PM
                // label comes from the calendar, not from the formatted string.
                val hourMinuteStr = TimeUtil.showHourMinuteFormatWith12Format(holder.binding.root.context, time)
                holder.binding.tvTime.text = hourMinuteStr.split(" ")[0]
                holder.binding.tvAmPm.visibility = View.VISIBLE
                val isAm = calendar.get(Calendar.AM_PM) == Calendar.AM
                holder.binding.tvAmPm.setText(if (isAm) R.string.common_time_am else R.string.common_time_pm)
            }

            holder.binding.root.setOnClickListener {
                // The picker opens at the row's stored time with seconds set to zero.
                val time = AlertTime(
                    it.context, R.string.reminder_time,
                    Calendar.getInstance().apply {
                        set(Calendar.HOUR_OF_DAY, data[position] / 100)
                        set(Calendar.MINUTE, data[position] % 100)
                        set(Calendar.SECOND, 0)
                    }
                )
                time.setNeedCheckTime(false)
                time.show {
                    val calendar = it as Calendar
                    // The picked time is encoded again, for example 7:05 becomes 705. The list is
                    // then re-sorted, so the edited row may move.
                    data[position] = calendar.get(Calendar.HOUR_OF_DAY) * 100 + calendar.get(Calendar.MINUTE)
                    data.apply {
                        if (this.size > 1) {
                            this.sortWith { o1, o2 -> compareValues(o1, o2) }
                        }
                    }
                    notifyDataSetChanged()
                }
            }

            holder.binding.root.setOnLongClickListener {
                // Deletion is offered only while more than one time exists, so a long press never
                // empties the list.
                if (data.size > 1) {
                    val dialog = AlertDialog.Builder(holder.binding.root.context)
                        .setMessage(R.string.delete_this_record)
                        .setNegativeButton(R.string.common_button_cancel) { dialog, which ->
                            dialog.dismiss()
                        }
                        .setPositiveButton(R.string.confirm_delete) { dialog, which ->
                            dialog.dismiss()
                            // When the bound position is past the end of the list, the last
                            // element is removed instead.
                            if (position >= data.size) {
                                data.removeAt(data.size - 1)
                            } else {
                                data.removeAt(position)
                            }
                            notifyDataSetChanged()
                        }
                        .create()
                    dialog.setOnShowListener {
                        updateButtonColor(holder.binding.root.context, it)
                    }
                    dialog.show()
                }

                // Returning true consumes the long press even when no dialog is shown, so no click
                // follows it.
                true
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }
    }
}

/**
 * The cast needs the androidx AlertDialog. The negative button gets the title colour and the
 * positive button the skin tint; a button that does not exist is skipped.
 */
fun updateButtonColor(context: Context, dialog: DialogInterface) {
    (dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(context.resources.getColor(R.color.colorTitle))
    dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(SkinUtil.getTintColor(context))
}
