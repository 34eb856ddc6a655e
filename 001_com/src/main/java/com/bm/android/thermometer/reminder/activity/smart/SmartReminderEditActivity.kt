/*
 * Lets the user edit one reminder: a stored smart reminder looked up by type, or a freshly built
 * default, with its content text, list of times, repeat mode and repeat-rule bitmask. initData
 * must run before initView, because every view reads `reminder` and `reminderTimeList`. Times are
 * edited only in `reminderTimeList` and are written back into the reminder as JSON when saving or
 * pressing back. The repeat rule and the custom repeat mode are edited on separate screens opened
 * through ARouter with request codes 100 and 101, and onActivityResult merges their results. On
 * back, snapshots taken at load are compared with the current reminder to find unsaved edits.
 */
package com.bm.android.thermometer.reminder.activity.smart

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belvatix.be.model.CustomReminder
import cn.belvatix.be.model.point.PointTransactionInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.bm.android.thermometer.basic.reminder.RemindTimestampComparator
import com.bm.android.thermometer.basic.reminder.ReminderData
import com.bm.android.thermometer.basic.reminder.ReminderRepeatRule
import com.bm.android.thermometer.basic.reminder.getDefaultReminderTime
import com.bm.android.thermometer.basic.reminder.getReminderTime
import com.bm.android.thermometer.basic.reminder.getRepeatMode
import com.bm.android.thermometer.basic.reminder.timestampList
import com.bm.android.thermometer.basic.reminder.isOpen
import com.bm.android.thermometer.basic.reminder.old.ReminderType
import com.bm.android.thermometer.reminder.R
import com.bm.android.thermometer.reminder.ReminderFactory
import com.bm.android.thermometer.reminder.adapter.ReminderTimeAdapter
import com.bm.android.thermometer.reminder.databinding.ActivitySmartReminderEditBinding
import com.bm.android.thermometer.reminder.helper.SmartReminderHelper
import com.bm.android.thermometer.reminder.utils.DialogUtils
import com.bm.android.thermometer.reminder.utils.ReminderStatisticUtils
import com.bm.android.thermometer.reminder.utils.SmartReminderTimeUtil
import com.bm.android.thermometer.widgets.AlertTime
import com.bm.android.thermometer.sys.widgets.dialog.BottomInputCallback
import com.bm.android.thermometer.sys.widgets.dialog.BottomInputDialog
import com.bm.android.thermometer.wallet.points.control.PointEarnManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class SmartReminderEditActivity : Hilt_SmartReminderEditActivity() {

    private lateinit var binding: ActivitySmartReminderEditBinding
    /**
     * Null only until initData, which always assigns it, so the rest of the class dereferences it
     * with `!!`.
     */
    private var reminder: ReminderData? = null
    private lateinit var adapter: ReminderTimeAdapter
    /**
     * toString snapshot taken right after loading; onBackPressed compares against it to decide
     * whether anything changed.
     */
    private lateinit var reminderString: String
    private var remindRepeatMode: Int = 0
    /**
     * Snapshot of the repeat-rule bitmask at load, also compared in onBackPressed.
     */
    private var remindRepeatType: Int = 0
    /**
     * Working list of reminder times, handed to the adapter and kept sorted by
     * RemindTimestampComparator whenever a time is added.
     */
    private lateinit var reminderTimeList: MutableList<Int>
    /**
     * Read from the "id" extra and 0 when absent; it chooses the page label, which sections are
     * shown, and which stored reminder is loaded.
     */
    private var reminderType: Int = 0
    private var isSmartReminder: Boolean = false
    /**
     * When set, the delete button is hidden and the reminder is forced open on save.
     */
    private var isAddOperator: Boolean = false

    /**
     * Both ovulation test-paper types share one label; any type not listed gives an empty string.
     */
    override fun getPageName(): String {
        return when {
            reminderType == ReminderType.MENSTRUATION_START.value -> "经期开始提醒编辑页"
            reminderType == ReminderType.MENSTRUATION_END.value -> "经期结束提醒编辑页"
            reminderType == ReminderType.NEW_OVULATION_TEST_PAPER_PEAK.value || reminderType == ReminderType.NEW_OVULATION_TEST_PAPER_WEAKLY.value -> "LHTest提醒编辑页"
            reminderType == ReminderType.CERVICAL_MUCUS_MEASURE.value -> "白带提醒编辑页"
            reminderType == ReminderType.TEMPERATURE_MEASURE.value -> "测温提醒编辑页"
            reminderType == ReminderType.DRINK_WATER.value -> "饮水提醒编辑页"
            reminderType == ReminderType.TAKE_MEDICINE.value -> "服药提醒编辑页"
            else -> ""
        }
    }


    /**
     * Uses the same type-to-label mapping as getPageName.
     */
    override fun getActivityLabel(): String {
        return when {
            reminderType == ReminderType.MENSTRUATION_START.value -> "经期开始提醒编辑页"
            reminderType == ReminderType.MENSTRUATION_END.value -> "经期结束提醒编辑页"
            reminderType == ReminderType.NEW_OVULATION_TEST_PAPER_PEAK.value || reminderType == ReminderType.NEW_OVULATION_TEST_PAPER_WEAKLY.value -> "LHTest提醒编辑页"
            reminderType == ReminderType.CERVICAL_MUCUS_MEASURE.value -> "白带提醒编辑页"
            reminderType == ReminderType.TEMPERATURE_MEASURE.value -> "测温提醒编辑页"
            reminderType == ReminderType.DRINK_WATER.value -> "饮水提醒编辑页"
            reminderType == ReminderType.TAKE_MEDICINE.value -> "服药提醒编辑页"
            else -> ""
        }
    }

    /**
     * Order matters: the data must exist before views are bound, and the adapter created in
     * initView must exist before listeners use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_smart_reminder_edit)
        initData()
        initView()
        initListener()
    }

    private fun initData() {
        reminderType = intent.getIntExtra("id", 0)
        isSmartReminder = intent.getBooleanExtra("boolean", false)
        isAddOperator = intent.getBooleanExtra(OPERATOR_ADD, false)
        // Storage is queried only for a smart reminder with a positive type, and only the first
        // match is used if several exist.
        if (isSmartReminder && reminderType > 0) {
            val reminderList = reminderStorage.queryByType(reminderType)
            if (reminderList.isNotEmpty()) {
                reminder = reminderList[0]
            }
        }
        // With no stored match, a smart reminder is built from the type and the "content" extra,
        // while a plain one is built closed.
        if (reminder == null) {
            reminder = if (isSmartReminder) {
                SmartReminderHelper.getDefaultSmartReminder(
                    context,
                    userStorage,
                    ReminderType.fromValue(reminderType),
                    intent.getIntExtra("content", 0)
                )
            } else {
                ReminderFactory.getDefaultReminder(
                    context,
                    userStorage,
                    isOpen = false
                )
            }
        }
        reminderString = reminder!!.toString()
        // A null parse result becomes an empty list, which keeps the save button disabled until a
        // time is added.
        reminderTimeList = GsonUtil.fromJsonArray(reminder!!.timestampList, Int::class.javaObjectType) ?: mutableListOf()
        remindRepeatType = reminder!!.repeatRuleType
        remindRepeatMode = reminder!!.repeat
    }

    private fun initView() {
        binding.civReminderContent.titleView.maxLines = 1
        binding.civReminderContent.setTitleMargin(0, CommonUtil.dpToPx(10f))
        binding.civReminderContent.titleView.ellipsize = TextUtils.TruncateAt.END
        if (isAddOperator) {
            binding.tvDelete.visibility = View.GONE
        }
        if (reminderType == ReminderType.TEMPERATURE_MEASURE.value) {
            binding.tvDescTemperature.visibility = View.VISIBLE
        }
        refreshShowContent()
        initRemindTimeRecyclerView()
        refreshRepeatMode(false)
        refreshReminderTitle()
        refreshSaveButton()
        // Registered after initRemindTimeRecyclerView has created the lateinit adapter, so
        // removing a time can disable saving once the list is empty.
        adapter.setOnItemDeleteListener(object : ReminderTimeAdapter.OnItemDeleteListener {
            override fun onItemDelete() {
                refreshSaveButton()
            }
        })
    }

    private fun initListener() {
        binding.titleBar.setOnRightTextClickListener {
            // The reminder's own timestampList is stale until here, because edits go only to
            // reminderTimeList.
            reminder!!.timestampList = GsonUtil.getGson().toJson(reminderTimeList)
            if (isAddOperator) {
                // New reminders are always saved switched on, while existing ones keep their
                // current open state.
                reminder!!.isOpen = true
                reminderStorage.save(reminder!!)
            } else {
                reminderStorage.save(reminder!!)
            }
            ReminderStatisticUtils.setReminders(
                reminder?.note,
                "Me",
                if (reminder!!.isOpen) "Open" else "Close",
                false,
                SmartReminderTimeUtil.getReminderTimeList(
                    context,
                    userStorage,
                    reminderStorage,
                    reminder, null
                )
            )
            // Runs after every save, whether the reminder was added or edited.
            PointEarnManager.getInstance()
                .checkPoints(context, PointTransactionInfo.Type.SET_AN_INTELLIGENT_REMINDER)
            finish()
        }

        binding.tvDelete.setOnClickListener {
            showDeleteDialog()
        }
        binding.civReminderContent.setOnClickListener {
            editContent()
        }
        binding.addReminder.setOnClickListener {
            addReminderTime()
        }
        binding.reminderRule.setOnClickListener {
            // Adds a rule starting from THE_DAY in non-modify mode, so the returned value is ORed
            // into the bitmask as a new bit.
            addRemindRule(ReminderRepeatRule.THE_DAY, false)
        }
        binding.llEditCustom.setOnClickListener {
            gotoRepeatMode()
        }
    }

    /**
     * Smart reminders hide the repeat section and delete button, and the temperature, medicine and
     * water types also hide rules, while non-smart reminders never show rules.
     */
    private fun refreshShowContent() {
        if (isSmartReminder) {
            binding.llRepeat.visibility = View.GONE
            binding.llRepeatTitle.visibility = View.GONE
            binding.tvDelete.visibility = View.GONE
            if (reminderType == ReminderType.TEMPERATURE_MEASURE.value || reminderType == ReminderType.TAKE_MEDICINE.value || reminderType == ReminderType.DRINK_WATER.value) {
                binding.reminderRule.visibility = View.GONE
                binding.llRule.visibility = View.GONE
            } else {
                refreshReminderRule()
            }
        } else {
            binding.reminderRule.visibility = View.GONE
            binding.llRule.visibility = View.GONE
        }
    }

    /**
     * One row is added per rule whose bits are all set in repeatRuleType; for example, with a mask
     * of 5 a rule of value 4 passes because 5 and 4 equals 4.
     */
    private fun refreshReminderRule() {
        binding.llRule.removeAllViews()
        for (rule in ReminderRepeatRule.values()) {
            if (reminder!!.repeatRuleType and rule.value == rule.value) {
                val inflater = LayoutInflater.from(context).inflate(R.layout.layout_reminder_repeat_rule, null)
                inflater.findViewById<TextView>(R.id.tv_rule).setText(rule.resourceId)
                binding.llRule.addView(inflater)
                // Tapping a row opens the rule screen in modify mode with this rule's value, so
                // the result replaces that bit.
                inflater.setOnClickListener {
                    addRemindRule(rule, true)
                }
                inflater.setOnLongClickListener {
                    // The last remaining rule can't be removed
                    if (binding.llRule.childCount == 1) return@setOnLongClickListener true
                    showDeleteModeDialog(it, rule.value)
                    true
                }
            }
        }
        // A lone row hides its divider. Rows removed later by showDeleteModeDialog do not re-run
        // this check.
        if (binding.llRule.childCount == 1) {
            binding.llRule.getChildAt(0).findViewById<View>(R.id.tv_divider).visibility = View.GONE
        }
    }

    /**
     * Clears the rule's bits and removes only that row without rebuilding the list; for example,
     * mask 6 with type 2 gives 6 and not 2, which is 4.
     */
    private fun showDeleteModeDialog(v: View, type: Int) {
        DialogUtils.showOkCancelDialog(context,
            0,
            R.string.delete_this_record,
            R.string.common_button_cancel,
            null,
            R.string.confirm_delete,
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                reminder!!.repeatRuleType = reminder!!.repeatRuleType and type.inv()
                binding.llRule.removeView(v)
            },
            true
        )
    }

    /**
     * Saving needs non-empty content and at least one time; otherwise the button is disabled and
     * dimmed to 60% opacity.
     */
    private fun refreshSaveButton() {
        val rightTextView = binding.titleBar.rightTextView
        val enable = !TextUtils.isEmpty(reminder!!.reminderContent) && !reminderTimeList.isEmpty()
        rightTextView.isEnabled = enable
        rightTextView.alpha = if (enable) 1f else .6f
    }

    /**
     * Empty content shows the hint string in hint colour instead of the text.
     */
    private fun refreshReminderTitle() {
        if (!TextUtils.isEmpty(reminder!!.reminderContent)) {
            binding.civReminderContent.setTitle(reminder!!.reminderContent)
            binding.civReminderContent.setTitleColor(resources.getColor(R.color.textMain))
        } else {
            binding.civReminderContent.setTitle(R.string.reminder_insert_content)
            binding.civReminderContent.setTitleColor(resources.getColor(R.color.textHint))
        }
    }

    private fun initRemindTimeRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = ReminderTimeAdapter(binding.recyclerView)
        binding.recyclerView.adapter = adapter
        adapter.setReminderTimeList(reminderTimeList)
    }

    /**
     * The dialog callback writes the entered text into the reminder, then refreshes the title and
     * the save button state.
     */
    private fun editContent() {
        val dialog = BottomInputDialog(
            this@SmartReminderEditActivity,
            resources.getString(R.string.reminder_content),
            reminder!!.reminderContent,
            100,
            object : BottomInputCallback {
                override fun callback(result: String) {
                    reminder!!.reminderContent = result
                    refreshReminderTitle()
                    refreshSaveButton()
                }
            },
            resources.getString(R.string.reminder_insert_content)
        )
        dialog.show()
    }

    /**
     * A picked time is converted to an Int, appended without a duplicate check, and the list is
     * re-sorted before the adapter is refreshed.
     */
    private fun addReminderTime() {
        val alertTime = AlertTime(
            context,
            R.string.reminder_set_time,
            getDefaultReminderTime()
        )
        alertTime.setNeedCheckTime(false)
        alertTime.show {
            reminderTimeList.add(getReminderTime(it as Calendar))
            reminderTimeList.sortWith(RemindTimestampComparator())
            adapter.setReminderTimeList(reminderTimeList)
            refreshSaveButton()
        }
    }

    /**
     * Request code 100 is matched in onActivityResult together with result code 102.
     */
    private fun addRemindRule(rule: ReminderRepeatRule, isModify: Boolean) {
        ARouter.getInstance().build("/reminder/smart_reminder/repeat_rule")
            .withInt("content", rule.value)
            .withBoolean("ORIGIN_CONTENT", isModify)
            .navigation(this, 100)
    }

    /**
     * Passes the current customized string; the result comes back under request code 101 and
     * result code 103.
     */
    private fun gotoRepeatMode() {
        ARouter.getInstance().build("/reminder/smart_reminder/repeat_mode")
            .withString("content", reminder!!.customized)
            .navigation(this, 101)
    }

    /**
     * Deletes the reminder from storage and closes at once, with no confirmation.
     */
    private fun showDeleteDialog() {
        reminderStorage.delete(reminder!!)
        finish()
    }

    /**
     * Writes the repeat summary and checks the option that matches `repeat`; any value other than
     * Customized or Never checks every-day.
     */
    private fun refreshRepeatMode(isModify: Boolean) {
        if (reminder == null) {
            binding.tvReminderRepeatMode.setText(R.string.reminder_repeat_rule_no)
            return
        }
        binding.tvReminderRepeatMode.text = reminder!!.getRepeatMode(context)
        when (reminder!!.repeat) {
            CustomReminder.Repeat.Customized.value -> {
                binding.cbCustom.isChecked = true
            }

            CustomReminder.Repeat.Never.value -> {
                binding.sciNoRepeat.isChecked = true
            }

            else -> {
                binding.sciEveryday.isChecked = true
            }
        }
        // Choosing custom unchecks the other two and disables the custom box, so it cannot be
        // unchecked by tapping it again; picking another option re-enables it.
        binding.cbCustom.setOnCheckedChangeListener { _, _ ->
            if (binding.cbCustom.isChecked) {
                binding.cbCustom.isChecked = true
                binding.cbCustom.isEnabled = false
                binding.sciNoRepeat.isChecked = false
                binding.sciEveryday.isChecked = false
                binding.cbCustom.setButtonDrawable(R.drawable.btn_circle_select)
                reminder!!.repeat = CustomReminder.Repeat.Customized.value
            }
        }
        // Selects never-repeat only if it was not already checked, and clears the other two
        // options.
        binding.sciNoRepeat.setOnClickListener {
            if (!binding.sciNoRepeat.isChecked) {
                binding.sciNoRepeat.isChecked = true
                binding.sciEveryday.isChecked = false
                binding.cbCustom.isChecked = false
                binding.cbCustom.isEnabled = true
                binding.cbCustom.setButtonDrawable(R.drawable.selector_curve_edit_is_base)
                reminder!!.repeat = CustomReminder.Repeat.Never.value
            }
        }
        // Same pattern as never-repeat, but sets repeat to EveryDay.
        binding.sciEveryday.setOnClickListener {
            if (!binding.sciEveryday.isChecked) {
                binding.sciEveryday.isChecked = true
                binding.sciNoRepeat.isChecked = false
                binding.cbCustom.isChecked = false
                binding.cbCustom.isEnabled = true
                binding.cbCustom.setButtonDrawable(R.drawable.selector_curve_edit_is_base)
                reminder!!.repeat = CustomReminder.Repeat.EveryDay.value
            }
        }
    }

    override fun onBackPressed() {
        // Serialises the times first so that toString reflects added or deleted times. This
        // changes the in-memory reminder but does not store it.
        reminder!!.timestampList = GsonUtil.getGson().toJson(reminderTimeList)
        if (reminderString == reminder!!.toString() && remindRepeatType == reminder!!.repeatRuleType
        ) {
            super.onBackPressed()
        } else {
            showConfirmQuitDialog()
        }
    }

    /**
     * Confirming closes without saving; cancelling stays on the page.
     */
    private fun showConfirmQuitDialog() {
        DialogUtils.showOkCancelDialog(context,
            0,
            R.string.confirm_exit_record_without_save,
            R.string.common_button_cancel,
            null,
            R.string.common_button_confirm,
            DialogInterface.OnClickListener { _, _ ->
                finish()
            },
            true
        )
    }

    /**
     * For a rule result with a positive content value: in modify mode the original bit is cleared
     * and a positive MODIFY_CONTENT is ORed in, so mask 5, original 4 and modify 2 gives 1, then
     * 3. Otherwise the value is simply ORed in.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == 102 && data != null) {
            val content = data.getIntExtra("content", 0)
            if (content > 0) {
                if (data.getBooleanExtra("ORIGIN_CONTENT", false)) {
                    reminder!!.repeatRuleType = (reminder!!.repeatRuleType and content.inv())
                    val modifyContent = data.getIntExtra("MODIFY_CONTENT", 0)
                    if (modifyContent > 0) reminder!!.repeatRuleType =
                        reminder!!.repeatRuleType or modifyContent
                } else {
                    reminder!!.repeatRuleType = reminder!!.repeatRuleType or content
                }
                refreshReminderRule()
            }
        }
        // The custom-mode result must carry a "content" string; the `!!` throws if it is missing.
        if (requestCode == 101 && resultCode == 103 && data != null) {
            val content = data.getStringExtra("content")!!
            reminder!!.customized = content
            refreshRepeatMode(true)
        }
    }

    companion object {
        /**
         * Intent extra key for the boolean that marks the page as adding a new reminder.
         */
        const val OPERATOR_ADD: String = "OPERATOR_ADD"
    }
}
