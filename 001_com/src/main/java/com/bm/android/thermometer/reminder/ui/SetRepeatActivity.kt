/*
 * Lets the user choose how a reminder repeats. A ReminderData arrives as JSON in the "data" extra.
 * The list rows and the custom row share one selected Repeat held in the adapter. The title bar's
 * right text writes that choice back and returns the JSON with RESULT_OK. The custom mode text
 * opens SetCustomizedActivity with the stored day list, and its result replaces that list and
 * refreshes the summary.
 */
package com.bm.android.thermometer.reminder.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.CustomReminder
import com.basic.util.GsonUtil
import com.bm.android.thermometer.basic.reminder.ReminderData
import com.bm.android.thermometer.reminder.R
import com.bm.android.thermometer.reminder.databinding.ActivityCustomReminderRepeatBinding
import com.bm.android.thermometer.reminder.databinding.ItemCustomReminderRepeatBinding
import com.bm.android.thermometer.statistics.BaseStatisticsActivity

class SetRepeatActivity : BaseStatisticsActivity() {

    override fun getPageName(): String {
        return "设置重复方式页"
    }

    lateinit var binding: ActivityCustomReminderRepeatBinding

    /**
     * Decoded from the launch intent in onCreate and changed in place, so both the repeat code and
     * the customized day list go back in the result.
     */
    private lateinit var reminderData: ReminderData

    // Indexed by day number 1..7, day 7 being week_0
    val WEEKDAYS_STRING = intArrayOf(
        R.string.week_1,
        R.string.week_2,
        R.string.week_3,
        R.string.week_4,
        R.string.week_5,
        R.string.week_6,
        R.string.week_0
    )

    private lateinit var adapter: RepeatAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_reminder_repeat)
        binding.lifecycleOwner = this

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter gets cbCustom so that a tap on a list row can clear it.
        adapter = RepeatAdapter(REPEAT_DATA_LIST, binding.cbCustom)
        binding.recyclerView.adapter = adapter

        reminderData = GsonUtil.getGson()
            .fromJson(intent.getStringExtra("data"), ReminderData::class.java)

        // Preselects the stored repeat mode; Customized matches no list row, so in that case every
        // row shows unchecked.
        adapter.selectCode = CustomReminder.Repeat.fromValue(reminderData.repeat)
        adapter.notifyDataSetChanged()

        // Taps go to the whole rlRepeatCustom row instead, so the box changes only through code.
        binding.cbCustom.isClickable = false

        binding.rlRepeatCustom.setOnClickListener {
            // A tap while the box is already checked does nothing, and the selection stays
            // Customized.
            if (!binding.cbCustom.isChecked) {
                binding.cbCustom.isChecked = true
                adapter.selectCode = CustomReminder.Repeat.Customized
                adapter.notifyDataSetChanged()
            }
        }
        if (adapter.selectCode == CustomReminder.Repeat.Customized) {
            binding.cbCustom.isChecked = true
        }

        binding.titleBar.setOnRightTextClickListener {
            // The customized day list is sent back unchanged even when a list mode is picked.
            reminderData.repeat = adapter.selectCode.value
            val intent = Intent().apply {
                putExtra("data", GsonUtil.getGson().toJson(reminderData))
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        setCustomRepeatMode()
        binding.tvReminderRepeatMode.setOnClickListener {
            val intent = Intent(this, SetCustomizedActivity::class.java).apply {
                putExtra("data", reminderData.customized)
            }
            // Uses request code 0, which onActivityResult does not check.
            startActivityForResult(intent, 0)
        }

    }

    private fun setCustomRepeatMode() {
        // Day numbers run 1..7, with 6 and 7 as the weekend. A label is chosen by the list's size
        // and members, falling back to naming each day in stored order. For example, [1,3] gives
        // week_1, separator, week_3.
        if (TextUtils.isEmpty(reminderData.customized)) {
            binding.tvReminderRepeatMode.setText(R.string.reminder_repeat_rule_no)
            return
        }
        val customList =
            GsonUtil.fromJsonArray(reminderData.customized, Integer::class.java)
        val days = customList.map { it.toInt() }
        if (days.isEmpty()) {
            binding.tvReminderRepeatMode.setText(R.string.reminder_repeat_rule_no)
        } else if (days.size == 2 && days.contains(7) && days.contains(6)) {
            binding.tvReminderRepeatMode.setText(R.string.reminder_weekend)
        } else if (days.size == 5 && (!days.contains(7)) && (!days.contains(6))) {
            binding.tvReminderRepeatMode.setText(R.string.reminder_repeat_rule_weekday)
        } else if (days.size == 7) {
            binding.tvReminderRepeatMode.setText(R.string.reminder_repeat_rule_everyday)
        } else {
            val builder = StringBuilder()
            for (i in days) {
                builder.append(getString(WEEKDAYS_STRING[i - 1]))
                builder.append(getString(R.string.calendar_separator))
            }
            // Drops the last character, the tail of the trailing separator.
            builder.deleteCharAt(builder.length - 1)
            binding.tvReminderRepeatMode.text = builder.toString()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Needs a result intent carrying a "data" string; the !! operators throw if either is
            // missing.
            reminderData.customized = data!!.getStringExtra("data")!!
            setCustomRepeatMode()
        }
    }

    class RepeatAdapter(val data: List<RepeatData>, val checkBox: CheckBox) :
        RecyclerView.Adapter<RepeatViewHolder>() {
        /**
         * The one shared selection. Both row taps and the activity's custom row write it, and
         * notifyDataSetChanged redraws every row to match.
         */
        var selectCode: CustomReminder.Repeat = CustomReminder.Repeat.Never

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RepeatViewHolder {
            return RepeatViewHolder(
                ItemCustomReminderRepeatBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: RepeatViewHolder, position: Int) {
            with(holder.binding) {
                sciNoRepeat.setTitle(root.context.getString(data[position].resId))
                // A row is checked only when its code equals selectCode.
                sciNoRepeat.isChecked = data[position].code == selectCode
                sciNoRepeat.setOnClickListener {
                    selectCode = data[position].code
                    // Picking a list mode clears the custom box, so it and a row are never both
                    // checked.
                    checkBox.isChecked = false
                    notifyDataSetChanged()
                }
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }
    }

    class RepeatViewHolder(val binding: ItemCustomReminderRepeatBinding) :
        RecyclerView.ViewHolder(binding.root)
}

/**
 * Rows in display order. Customized is not in the list and is handled by the separate custom row.
 */
val REPEAT_DATA_LIST = listOf(
    RepeatData(CustomReminder.Repeat.Never, R.string.optimized_me_reminder_repeat_rule_1),
    RepeatData(CustomReminder.Repeat.EveryDay, R.string.optimized_me_reminder_repeat_rule_2),
    RepeatData(CustomReminder.Repeat.EveryWeek, R.string.optimized_me_reminder_repeat_rule_7),
    RepeatData(CustomReminder.Repeat.EveryMonth, R.string.optimized_me_reminder_repeat_rule_6)
)
