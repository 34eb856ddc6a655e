/*
 * Lets the user edit one custom reminder: its title, date, repeat rule, note and a list of daily
 * alert times. onCreate inflates the layout, builds the view model from the injected server and
 * storage objects, and asks it to load. loadData(ReminderData) then fills the title, date, repeat,
 * note and time views and turns the save button on or off. The alert times live in AlertAdapter as
 * ints in hour*100+minute form, kept in ascending order. A repeat result from another screen is
 * merged back through onActivityResult, and pressing back asks for confirmation while the view
 * model reports unsaved changes.
 */
package com.bm.android.thermometer.reminder.ui

import android.annotation.SuppressLint
import android.content.Context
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
import com.bm.android.thermometer.basic.reminder.ReminderServer
import com.bm.android.thermometer.basic.reminder.ReminderStorage
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.reminder.R
import com.bm.android.thermometer.reminder.ReminderNotificationUtil
import com.bm.android.thermometer.reminder.databinding.ActivityReminderEditBinding
import com.bm.android.thermometer.reminder.databinding.ItemCustomReminderAlertBinding
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import android.content.DialogInterface
import android.widget.Button
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil

/**
 * Screen for one custom reminder; the view model reads and writes its reminderData, while this
 * class only draws it and collects alert times.
 */
@AndroidEntryPoint
class NewCustomReminderEditActivity : Hilt_NewCustomReminderEditActivity() {
    lateinit var binding: ActivityReminderEditBinding
    @Inject
    lateinit var reminderServer: ReminderServer
    @Inject
    lateinit var reminderStorage: ReminderStorage
    @Inject
    lateinit var userStorage: UserStorage

    private lateinit var viewModel: NewCustomReminderEditViewModel
    /**
     * Created with the activity, so the alert time list lasts until the activity is gone, and
     * later loadData calls can see times the user already added.
     */
    private val adapter = AlertAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reminder_edit)
        // The view model gets this activity as its first argument; it is built after the binding
        // so that binding.viewModel can be set right away.
        viewModel = NewCustomReminderEditViewModel(
            this,
            userStorage,
            reminderStorage,
            reminderServer
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@NewCustomReminderEditActivity)
        }.adapter = adapter
        // Runs last, once the adapter is attached, so the times that loadData puts into the
        // adapter have a list to appear in.
        viewModel.loadData()
    }

    @SuppressLint("SetTextI18n")
    fun loadData(data: ReminderData) {
        // 提醒标题
        if (!TextUtils.isEmpty(data.reminderContent)) {
            binding.civReminderTitle.setTitleColor(resources.getColor(R.color.textMain))
            binding.civReminderTitle.setTitle(data.reminderContent)
        } else {
            binding.civReminderTitle.setTitleColor(resources.getColor(R.color.textHint))
            binding.civReminderTitle.setTitle(getString(R.string.bar_default_title))
        }

        //提醒日期
        binding.civReminderDate.setTitle(TimeUtil.showYearMonthDayComplexFormat(this, data.truncatedTimestamp))

        //重复信息
        var repeatResId = R.string.optimized_me_reminder_repeat_rule_1
        // The last entry whose code equals data.repeat sets the label; if none matches, rule_1
        // stays.
        REPEAT_DATA_LIST.forEach { repeatData ->
            if (data.repeat == repeatData.code.getValue()) {
                repeatResId = repeatData.resId
            }
        }
        // Customized overrides any list match, so a customized rule always shows rule_3.
        if (data.repeat == CustomReminder.Repeat.Customized.getValue()) {
            repeatResId = R.string.optimized_me_reminder_repeat_rule_3
        }
        binding.civReminderRepeat.setSubTitle(repeatResId)

        //备注
        if (!TextUtils.isEmpty(data.note)) {
            binding.civReminderNote.setTitleColor(resources.getColor(R.color.textMain))
            binding.civReminderNote.setTitle(data.note)
        } else {
            binding.civReminderNote.setTitleColor(resources.getColor(R.color.textHint))
            binding.civReminderNote.setTitle(getString(R.string.reminder_custom_note))
        }

        //更新提醒时间：仅在列表为空时载入
        if (getTimeList().isEmpty()) {
            // Parses timestampList as a JSON int array, for example [800,1930] for 08:00 and
            // 19:30. It runs only while the list is empty, so reloading after a repeat change
            // keeps any times the user has added or edited.
            adapter.data = GsonUtil.fromJsonArray(data.timestampList, Int::class.javaObjectType)
        }
        refreshSave()
    }

    fun getTimeList() = adapter.data

    /**
     * Appends a time in hour*100+minute form and re-sorts, so 1930 added to [800, 2100] gives
     * [800, 1930, 2100].
     */
    fun addAlertTime(time: Int) {
        adapter.data.add(time)
        adapter.data.run {
            if (size > 1) {
                sortBy { it }
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * The save button on the right of the title bar is enabled only while reminderContent is not
     * empty. This relies on reminderData having been loaded, because the !! throws on null.
     */
    private fun refreshSave() {
        val data = viewModel.reminderData!!
        if (TextUtils.isEmpty(data.reminderContent)) {
            binding.titleBar.setRightEnable(false)
        } else {
            binding.titleBar.setRightEnable(true)
        }
    }

    /**
     * Any RESULT_OK is treated as a repeat result, whatever the requestCode. Only repeat and
     * customized are copied from the returned JSON; then the screen is redrawn.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            val repeatData =
                GsonUtil.getGson().fromJson(data!!.getStringExtra("data"), ReminderData::class.java)
            viewModel.reminderData!!.repeat = repeatData.repeat
            viewModel.reminderData!!.customized = repeatData.customized
            loadData(viewModel.reminderData!!)
        }
    }

    override fun onBackPressed() {
        // Leaves at once when nothing is unsaved; otherwise the activity stays open until the user
        // confirms.
        if (!viewModel.isNotSaved()) {
            super.onBackPressed()
            return
        }

        val dialog = AlertDialog.Builder(this).setMessage(R.string.confirm_exit_record_without_save)
            .setNegativeButton(R.string.common_button_cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.common_button_confirm) { dialog, _ ->
                dialog.dismiss()
                // Calls the activity's own back handling from inside the lambda, so confirming
                // exits just as a normal back press would.
                super.onBackPressed()
            }.create()
        dialog.setOnShowListener { shownDialog ->
            updateButtonColor(this, shownDialog)
        }
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        // When a notification prompt is showing and notifications are now allowed (for example,
        // after a return from system settings), the prompt view is removed.
        if (viewModel.showNotify && CommonUtil.areNotificationsEnabled(this)) {
            ReminderNotificationUtil.removeNotifyDisableView(this)
        }
    }

    override fun getPageName(): String {
        return "自定义提醒记录页"
    }

    /**
     * Holds alert times as ints, hour*100+minute. Assigning data replaces the list and redraws
     * every row, while addAlertTime changes the list it already holds.
     */
    class AlertAdapter : RecyclerView.Adapter<AlertViewHolder>() {
        var data: MutableList<Int> = mutableListOf()
            @SuppressLint("NotifyDataSetChanged")
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertViewHolder {
            return AlertViewHolder(ItemCustomReminderAlertBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(viewHolder: AlertViewHolder, position: Int) {
            val openCal = Calendar.getInstance()
            // Splits the stored value, so 1415 gives hour 14 and minute 15 on today's date.
            openCal.set(Calendar.HOUR_OF_DAY, data[position] / 100)
            openCal.set(Calendar.MINUTE, data[position] % 100)
            val datetime = TimeUtil.getTimestamp(openCal.timeInMillis)

            viewHolder.binding.apply {
                if (TimeUtil.is24HourView(root.context)) {
                    tvTime.text = TimeUtil.showHourMinuteFormat(root.context, datetime)
                    tvAmPm.visibility = View.GONE
                } else {
                    val timeText = TimeUtil.showHourMinuteFormatWith12Format(root.context, datetime)
                    // Keeps only the text before the first space for the time, and the AM/PM label
                    // is set apart from the Calendar field.
                    tvTime.text = timeText.split(" ")[0]
                    tvAmPm.visibility = View.VISIBLE
                    val isAm = openCal.get(Calendar.AM_PM) == Calendar.AM
                    tvAmPm.setText(if (isAm) R.string.common_time_am else R.string.common_time_pm)
                }

                root.setOnClickListener {
                    val tempCal = Calendar.getInstance()
                    // Seconds are zeroed so the picker starts exactly on the stored hour and
                    // minute.
                    tempCal.set(Calendar.HOUR_OF_DAY, data[position] / 100)
                    tempCal.set(Calendar.MINUTE, data[position] % 100)
                    tempCal.set(Calendar.SECOND, 0)
                    // AlertTime is looked up by name and driven through reflection
                    val alertTimeClass = Class.forName("com.bm.android.thermometer.widgets.AlertTime")
                    val constructor = alertTimeClass.getConstructor(
                        Context::class.java, Int::class.java, Calendar::class.java
                    )
                    val alertTime = constructor.newInstance(it.context, R.string.reminder_time, tempCal)
                    // Passes false to setNeedCheckTime before the picker is shown.
                    alertTimeClass.getMethod("setNeedCheckTime", Boolean::class.java).invoke(alertTime, false)
                    alertTimeClass.getMethod("show", BaseAlertCallback::class.java)
                        .invoke(alertTime, BaseAlertCallback<Any?> { registeredTime ->
                            val calendar = registeredTime as Calendar
                            // The picked time is stored back in the same form, so 7:05 becomes
                            // 705, and then the list is re-sorted so the order stays ascending.
                            data[position] = calendar.get(Calendar.HOUR_OF_DAY) * 100 +
                                    calendar.get(Calendar.MINUTE)
                            data.apply {
                                if (size > 1) {
                                    sortBy { it }
                                }
                            }
                            notifyDataSetChanged()
                        })
                }
                root.setOnLongClickListener {
                    // A long press deletes only when more than one time exists, so at least one
                    // alert time always remains. It returns true to consume the press either way.
                    if (data.size > 1) {
                        val dialog =
                            AlertDialog.Builder(root.context).setMessage(R.string.delete_this_record)
                                .setNegativeButton(R.string.common_button_cancel) { dialog, _ -> dialog.dismiss() }
                                .setPositiveButton(R.string.confirm_delete) { dialog, _ ->
                                    dialog.dismiss()
                                    data.removeAt(position)
                                    notifyItemRemoved(position)
                                    // Rebinds the rows after the removed one, because their click
                                    // handlers hold old positions.
                                    notifyItemRangeChanged(position, data.size - position)
                                }.create()
                        dialog.setOnShowListener { shownDialog ->
                            updateButtonColor(root.context, shownDialog)
                        }
                        dialog.show()
                    }
                    true
                }
            }
        }

        override fun getItemCount() = data.size
    }

    class AlertViewHolder(val binding: ItemCustomReminderAlertBinding) : RecyclerView.ViewHolder(binding.root)
}

/**
 * Casts to the androidx AlertDialog, so it only works with dialogs of that type. Cancel gets
 * colorTitle and confirm gets the skin tint color; a button that is missing is skipped.
 */
fun updateButtonColor(context:Context, dialog: DialogInterface) {
    val alertDialog = dialog as AlertDialog
    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(
        context.resources.getColor(R.color.colorTitle)
    )
    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(
        SkinUtil.getTintColor(
            context
        )
    )
}
