/*
 * Edits one reminder on a screen: its message, a list of alarm times, how it repeats, and (for
 * smart reminders) a set of repeat rules stored as bit flags. initData loads or builds the
 * Reminder and splits its JSON time list into reminderTimeList. initView then draws each section
 * from that state. Click handlers and onActivityResult change the Reminder in memory. Nothing is
 * written until the title bar's right text serializes reminderTimeList back into the Reminder and
 * hands it to ReminderManager; the delete button removes it at once.
 */
package com.bm.android.thermometer.module.me.reminder.newremind

import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.basic.util.SharePrefsWithCacheUtil
import com.bm.android.thermometer.BaseActivity
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.calendar.widgets.AlertCustomRecord
import com.bm.android.thermometer.module.me.reminder.ReminderTimeAdapter
import com.bm.android.thermometer.module.me.reminder.ReminderUtil
import com.bm.android.thermometer.sys.widgets.view.CommonItemView
import com.bm.android.thermometer.module.me.widgets.SettingAddReminderView
import com.bm.android.thermometer.sys.widgets.view.SingleChoiceItem
import com.bm.android.thermometer.reminder.Reminder
import com.bm.android.thermometer.reminder.ReminderManager
import com.bm.android.thermometer.reminder.ReminderRepeatRuleType
import com.bm.android.thermometer.reminder.ReminderTime
import com.bm.android.thermometer.reminder.ReminderTimeComparator
import com.bm.android.thermometer.reminder.ReminderTimeType
import com.bm.android.thermometer.reminder.ReminderType
import com.bm.android.thermometer.reminder.WeekDay
import com.bm.android.thermometer.sys.widgets.TitleBar
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback
import com.bm.android.thermometer.utils.DialogUtils
import com.bm.android.thermometer.widgets.AlertTime
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.util.Calendar
import java.util.Collections

class NewReminderEditActivity : BaseActivity() {




    /**
     * Read from the "boolean" extra. When true, the reminder is looked up by member and id, the
     * repeat-mode section and delete button are hidden, and the rule rows are shown unless the id
     * is the temperature-measure type.
     */
    private var isSmartReminder: Boolean = false

    /**
     * Null only until initData runs; after it, either a stored reminder or a default one is always
     * assigned, so later code uses !! freely.
     */
    private var reminder: Reminder? = null

    private var reminderId: Int = 0

    private var remindRepeatMode: Int = 0

    /**
     * Rule bit mask as first loaded; onBackPressed compares it with the live value to detect rule
     * edits.
     */
    private var remindRepeatType: Int = 0

    /**
     * Decides whether saving calls set with open forced to true, or setDefault; it also hides the
     * delete button.
     */
    private var isAddOperator: Boolean = false

    /**
     * When set, deleting also records a shared-preferences flag.
     */
    private var isDefaultCustom = false

    /**
     * toString snapshot of the reminder taken after loading; onBackPressed compares against it to
     * decide whether to ask before leaving.
     */
    private var reminderString: String? = null

    @BindView(R.id.title_bar)
    lateinit var titleBar: TitleBar

    @BindView(R.id.recyclerView)
    lateinit var remindTimeRecyclerView: RecyclerView
    //提醒内容
    @BindView(R.id.civ_reminder_content)
    lateinit var civContent: CommonItemView
    //重复模式
    @BindView(R.id.tv_reminder_repeat_mode)
    lateinit var tvRepeatMode: TextView
    //删除
    @BindView(R.id.tv_delete)
    lateinit var tvDelete: TextView
    //简介
    @BindView(R.id.tv_desc_temperature)
    lateinit var tvDescTemperature: TextView
    //重复规则
    @BindView(R.id.ll_repeat)
    lateinit var llRepeat: LinearLayout

    //重复规则
    @BindView(R.id.ll_repeat_title)
    lateinit var llRepeatTitle: LinearLayout

    //规则
    @BindView(R.id.ll_rule)
    lateinit var llRule: LinearLayout


    //每天
    @BindView(R.id.sci_everyday)
    lateinit var sciEveryDay: SingleChoiceItem

    //一次
    @BindView(R.id.sci_no_repeat)
    lateinit var sciNoRepeat: SingleChoiceItem

    /**
     * Custom repeat choice; while selected it is also disabled, so the user leaves it only by
     * picking every day or no repeat.
     */
    @BindView(R.id.cb_custom)
    lateinit var cbCustom: CheckBox

    /**
     * Row that opens the rule picker to add a rule; hidden together with llRule unless the
     * reminder is smart and not temperature-measure.
     */
    @BindView(R.id.reminder_rule)
    lateinit var reminderRule: SettingAddReminderView


    private lateinit var adapter: ReminderTimeAdapter

    /**
     * Working copy of the alarm times, parsed from the reminder's JSON in initData; the reminder's
     * own field is only rewritten from it on save or back press.
     */
    private lateinit var reminderTimeList: MutableList<ReminderTime>


    override fun getPageLayoutID(): Int = R.layout.activity_new_reminder_edit

    override fun initData() {

        reminderId = intent.getIntExtra("id", 0)
        isSmartReminder = intent.getBooleanExtra("boolean", false)
        isAddOperator = intent.getBooleanExtra(OPERATOR_ADD, false)
        isDefaultCustom = intent.getBooleanExtra(REMINDER_DEFAULT, false)
        if (isSmartReminder) {
            // Several reminders may match; only the first is edited.
            val reminders = ReminderManager.getInstance().getReminders(context, userStorage.selfMemberId, reminderId)
            if (reminders.size > 0) {
                reminder = reminders[0]
            }            //获取设置的提醒
        } else {
            if(reminderId != 0) {
                reminder = ReminderManager.getInstance().getReminder(context, reminderId.toLong())
            }
        }
        // Reached for a smart reminder with no stored match, or a plain reminder with id 0 or no
        // stored record; the smart default also takes the "content" extra.
        if (reminder == null) {
            reminder = if (isSmartReminder)
                ReminderUtil.getSmartDefaultReminder(context, userStorage.selfMemberId, intent.getIntExtra("content", 0), reminderId)
            else
                //默认无提醒
                ReminderUtil.getDefaultReminder(context, userStorage.selfMemberId, 0)
        }
        // Taken after the default is chosen, so a brand-new reminder counts as unchanged until
        // edited.
        reminderString = reminder!!.toString()
        reminderTimeList = GsonUtil.fromJsonArray(reminder!!.reminderTimeList, ReminderTime::class.java)
        remindRepeatType = reminder!!.reminderRepeatRuleType
        remindRepeatMode = reminder!!.reminderTimeType
    }

    override fun process() {

    }

    override fun initView() {
        titleBar.setOnRightTextClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // The list is serialized first so the saved reminder carries times added
                        // or deleted on this screen.
                        reminder!!.reminderTimeList = GsonUtil.getGson().toJson(reminderTimeList)
                        if(isAddOperator) {
                            reminder!!.open = true
                            ReminderManager.getInstance().set(reminder)
                        }else {
                            ReminderManager.getInstance().setDefault(reminder)
                        }

                        finish()
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }


                }
        )

        civContent.getTitleView().maxLines = 1
        civContent.setTitleMargin(0, CommonUtil.dpToPx(10f))
        civContent.getTitleView().ellipsize = TextUtils.TruncateAt.END
        if (isAddOperator) {
            tvDelete.visibility = View.GONE
        }
        if (reminderId == ReminderType.TEMPERATURE_MEASURE.value) {
            tvDescTemperature.visibility = View.VISIBLE
        }

        // The time list adapter is created in initRemindTimeRecyclerView, so the delete listener
        // below must be set after that call or the lateinit adapter throws.
        refreshShowContent()
        initRemindTimeRecyclerView()
        refreshRepeatMode(false)
        refreshReminderTitle()
        refreshSaveButton()

        adapter.setOnItemDeleteListener(
                object : ReminderTimeAdapter.OnItemDeleteListener {
                    override fun onItemDelete() {
                        // Deleting the last time disables saving again.
                        refreshSaveButton()
                    }
                }
        )
    }

    /**
     * Chooses which sections are visible: smart reminders hide repeat mode and delete; non-smart
     * reminders hide the rule rows.
     */
    private fun refreshShowContent() {
        if (isSmartReminder) {
            llRepeat.visibility = View.GONE
            llRepeatTitle.visibility = View.GONE
            tvDelete.visibility = View.GONE
            if (reminderId == ReminderType.TEMPERATURE_MEASURE.value) {
                reminderRule.visibility = View.GONE
                llRule.visibility = View.GONE
            } else {
                refreshReminderRule()
            }
        } else {
            reminderRule.visibility = View.GONE
            llRule.visibility = View.GONE
        }
    }

    /**
     * Rebuilds one row per rule whose bits are all set in reminderRepeatRuleType. For example, a
     * mask of 5 with rules valued 1 and 4 gives two rows. Rows are cleared first, so calling it
     * again after a change does not duplicate them.
     */
    private fun refreshReminderRule() {
        llRule.removeAllViews()
        for (rule in ReminderRepeatRuleType.values()) {
            if (reminder!!.reminderRepeatRuleType and rule.value == rule.value) {
                //符合规则的添加
                val view = LayoutInflater.from(context).inflate(R.layout.layout_reminder_repeat_rule, null)
                val textView = view.findViewById<TextView>(R.id.tv_rule)
                textView.setText(rule.resourceId)
                llRule.addView(view)

                view.setOnClickListener(object  :View.OnClickListener {
                    override fun onClick(view: View?) {
                        val intent = Intent(context, CustomReminderRepeatSelectedActivity::class.java)
                        intent.putExtra("content", rule.value)
                        intent.putExtra("ORIGIN_CONTENT", true)
                        // ORIGIN_CONTENT marks this as editing an existing rule, so
                        // onActivityResult swaps its bits instead of adding.
                        startActivityForResult(intent, 68)
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                })

                view.setOnLongClickListener(object  : View.OnLongClickListener{
                    override fun onLongClick(view: View?): Boolean {
                        // The last remaining rule cannot be removed by long press; the press is
                        // consumed without a dialog.
                        if(llRule.childCount == 1) {
                            return true
                        }
                        showDeleteModeDialog(view!!, rule.value)
                        return true
                    }
                })

            }
        }
        // A lone row has its divider hidden.
        if(llRule.childCount == 1) {
            val divider = llRule.getChildAt(0).findViewById<View>(R.id.tv_divider)
            divider.visibility = View.GONE
        }
    }


    /**
     * Asks before removing one rule row. On confirm it clears that rule's bits, so a mask of 5
     * with type 4 becomes 5 and not 4, which is 1, and drops the row view.
     */
    private fun showDeleteModeDialog(v : View, type : Int) {
        DialogUtils.showOkCancelDialog(context, 0, R.string.delete_this_record,
                R.string.common_button_cancel, null, R.string.confirm_delete, object  : DialogInterface.OnClickListener {
            override fun onClick(di : DialogInterface, i: Int) {
                di.dismiss()
                reminder!!.reminderRepeatRuleType = reminder!!.reminderRepeatRuleType and type.inv()
                llRule.removeView(v)
                SensorsDataAutoTrackHelper.trackDialog(di, i)
            }
        })
    }

    /**
     * Saving is allowed only with a non-empty message and at least one time; a disabled button is
     * shown at 60% opacity.
     */
    private fun refreshSaveButton() {
        val rightTextView = titleBar.rightTextView
        val enabled = !TextUtils.isEmpty(reminder!!.message) && !reminderTimeList.isEmpty()
        rightTextView.isEnabled = enabled
        rightTextView.alpha = if(enabled) 1f else 0.6f
    }


    /**
     * With no message, a hint string is shown in a separate colour instead.
     */
    private fun refreshReminderTitle() {
        if (!TextUtils.isEmpty(reminder!!.message)) {
            civContent.setTitle(reminder!!.message)
            civContent.setTitleColor(resources.getColor(R.color.colorTitle))
        } else {
            civContent.setTitle(R.string.reminder_insert_content)
            civContent.setTitleColor(resources.getColor(R.color.colorContent))
        }
    }

    /**
     * 初始化tipRecycle
     */
    private fun initRemindTimeRecyclerView() {
        val context = context
        remindTimeRecyclerView.layoutManager = LinearLayoutManager(context)
        adapter = ReminderTimeAdapter(remindTimeRecyclerView)
        remindTimeRecyclerView.adapter = adapter
        // The adapter receives the same list object that is later edited and sorted in
        // addReminderTime.
        adapter.setReminderTimeList(reminderTimeList)

    }


    /**
     * Opens a text dialog seeded with the current message and capped at a length from resources.
     * The result replaces the message and refreshes both the title and the save button.
     */
    @OnClick(R.id.ll_reminder_content)
    internal fun editContent() {
        AlertCustomRecord(context).setTitle(R.string.reminder_content).setHint(R.string.reminder_insert_content)
                .setCustomInput(reminder!!.message)
                .setMaxNoteLength(resources.getInteger(R.integer.max_reminder_length))
                .setOnEditListener(
                        object : AlertCustomRecord.OnEditListener {
                            override fun onEdit(s: String?) {
                                reminder!!.message = s
                                refreshReminderTitle()
                                refreshSaveButton()
                            }

                        }
                )
                .show()
    }


    /**
     * Lets the user pick a time starting from ReminderUtil's default. The picked Calendar is
     * converted, added, and the whole list re-sorted with ReminderTimeComparator so rows stay
     * ordered.
     */
    @OnClick(R.id.ll_add_remind_time)
    internal fun addReminderTime() {
        val time = AlertTime(context, R.string.reminder_set_time, ReminderUtil.getDefaultReminderTime())
        time.setNeedCheckTime(false)
        time.show(object : BaseAlertCallback<Any?> {
            override fun doCallback(obj: Any?) {
                reminderTimeList.add(ReminderUtil.getReminderTime(obj as Calendar))
                Collections.sort(reminderTimeList, ReminderTimeComparator())
                adapter.setReminderTimeList(reminderTimeList)
                refreshSaveButton()
            }

        })
    }


    /**
     * Starts the rule picker without ORIGIN_CONTENT, so a returned value is ORed into the mask as
     * a new rule.
     */
    @OnClick(R.id.reminder_rule)
    internal fun addRemindRule() {
        val intent = Intent(context, CustomReminderRepeatSelectedActivity::class.java)
        intent.putExtra("content", ReminderRepeatRuleType.THE_DAY.value)
        startActivityForResult(intent, 68)
    }

    /**
     * 选择重复方式
     */
    @OnClick(R.id.ll_repeat)
    fun gotoRepeatMode() {
        // The current weekday value is passed in; the picked value returns through
        // onActivityResult under request code 67.
        val intent = Intent(context, CustomReminderTimeSelectedActivity::class.java)
        intent.putExtra("content", reminder!!.weekdays)
        startActivityForResult(intent, 67)
    }


    /**
     * Writes the weekday label, checks the matching repeat option, and installs the listeners that
     * keep the three options mutually exclusive. A timeType of 0 is treated as custom and stored
     * back as CUSTOM_TIME.
     */
    private fun refreshRepeatMode(onlyRefresh: Boolean) {
        if (reminder == null) {
            tvRepeatMode.setText(R.string.reminder_repeat_rule_no)
            return
        }
        setCustomRepeatMode()
        if (reminder!!.reminderTimeType == 0 || reminder!!.reminderTimeType == ReminderTimeType.CUSTOM_TIME.value) {
            reminder!!.reminderTimeType = ReminderTimeType.CUSTOM_TIME.value
            cbCustom.isChecked = true
            cbCustom.isEnabled = false
            cbCustom.setButtonDrawable(R.drawable.btn_circle_select)
        } else if (reminder!!.reminderTimeType == ReminderTimeType.NO_REPEAT.value) {
            sciNoRepeat.setChecked(true)
        } else {
            sciEveryDay.setChecked(true)
        }

        cbCustom.setOnCheckedChangeListener(
                object : CompoundButton.OnCheckedChangeListener {
                    override fun onCheckedChanged(compoundButton: CompoundButton?, b: Boolean) {
                        // Unchecking is ignored apart from tracking; only the custom box becoming
                        // checked changes state.
                        if(!cbCustom.isChecked) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
                            return
                        }
                        cbCustom.isChecked = true
                        cbCustom.isEnabled = false
                        sciNoRepeat.setChecked(false)
                        sciEveryDay.setChecked(false)
                        cbCustom.setButtonDrawable(R.drawable.btn_circle_select)
                        reminder!!.reminderTimeType = ReminderTimeType.CUSTOM_TIME.value
                        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
                    }


                }
        )
        sciNoRepeat.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // Clicking the already selected option does nothing apart from tracking.
                        if(sciNoRepeat.isChecked) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return
                        }
                        sciNoRepeat.setChecked(true)
                        sciEveryDay.setChecked(false)
                        cbCustom.isChecked = false
                        cbCustom.isEnabled = true
                        // The custom box is re-enabled with its unselected drawable so it can be
                        // chosen again.
                        cbCustom.setButtonDrawable(R.drawable.selector_curve_edit_is_base)
                        reminder!!.reminderTimeType = ReminderTimeType.NO_REPEAT.value
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                }

        )
        sciEveryDay.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        if(sciEveryDay.isChecked) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return
                        }
                        sciEveryDay.setChecked(true)
                        sciNoRepeat.setChecked(false)
                        cbCustom.isChecked = false
                        cbCustom.isEnabled = true
                        cbCustom.setButtonDrawable(R.drawable.selector_curve_edit_is_base)
                        reminder!!.reminderTimeType = ReminderTimeType.EVERY_DAY.value
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }


                }

        )
    }


    /**
     * 自定义重复模式
     */
    private fun setCustomRepeatMode() {
        // Builds the repeat label from the weekday value. No days gives "no repeat", exactly
        // Saturday and Sunday gives weekend, five days without either gives weekday, and seven
        // gives every day. Any other set lists day names in order.
        val weekDays = WeekDay.getWeekDays(reminder!!.weekdays)
        if (weekDays == null || weekDays.isEmpty()) {
            tvRepeatMode.setText(R.string.reminder_repeat_rule_no)
            return
        }
        if (weekDays.size == 2 && weekDays.contains(WeekDay.SUNDAY) && weekDays.contains(WeekDay.SATURDAY)) {
            tvRepeatMode.setText(R.string.reminder_weekend)
            return
        }
        if (weekDays.size == 5 && !weekDays.contains(WeekDay.SUNDAY) && !weekDays.contains(WeekDay.SATURDAY)) {
            tvRepeatMode.setText(R.string.reminder_repeat_rule_weekday)
            return
        }
        if (weekDays.size == 7) {
            tvRepeatMode.setText(R.string.reminder_repeat_rule_everyday)
            return
        }

        val builder = StringBuilder()
        var i = 0
        val size = weekDays.size
        while (i < size) {
            // weekDayIndex starts at 1, so index 1 maps to the first entry of WEEKDAYS_STRING.
            builder.append(getString(WEEKDAYS_STRING[weekDays[i].weekDayIndex - 1]))
            // The separator goes between names only, so two days produce "A", separator, "B" with
            // none trailing.
            if (i != weekDays.size - 1) {
                builder.append(getString(R.string.calendar_separator))
            }
            i++
        }
        tvRepeatMode.text = builder.toString()
    }


    override fun onBackPressed() {
        // Serializing the times first lets the toString comparison notice added or removed times.
        reminder!!.reminderTimeList = GsonUtil.getGson().toJson(reminderTimeList)
        if (reminderString == reminder!!.toString()) {
            // Leaves without asking only when both the snapshot string and the original rule mask
            // still match; any other difference leads to the quit confirmation.
            if(remindRepeatType == reminder!!.reminderRepeatRuleType) {
                super.onBackPressed()
                return
            }
        }
        showConfirmQuitDialog()
    }

    /**
     * Confirming leaves without saving; cancel keeps the user on the screen.
     */
    private fun showConfirmQuitDialog() {
        DialogUtils.showOkCancelDialog(context, R.string.confirm_exit_record_without_save, R.string.common_button_cancel, null, R.string.common_button_confirm, object : DialogInterface.OnClickListener {
            override fun onClick(di : DialogInterface, i : Int) {
                finish()
                SensorsDataAutoTrackHelper.trackDialog(di, i)
            }
        })
    }


    /**
     * Deletes immediately without a confirmation dialog, then closes the screen.
     */
    @OnClick(R.id.tv_delete)
      fun showDeleteDialog() {
        if(isDefaultCustom) {
            SharePrefsWithCacheUtil.getInstance().setBoolean("KEY_DELETE_DEFALUT_REMINDER", true)
        }
        ReminderManager.getInstance().delete(reminder)
        finish()
    }


    /**
     * Both request codes (68 for rules, 67 for weekdays) act only on result code 69 with data
     * present and a positive "content" value; otherwise nothing changes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 68 && resultCode == 69 && data != null) {
            val content = data.getIntExtra("content", 0)
            if (content > 0) {
                if(data.getBooleanExtra("ORIGIN_CONTENT", false)) {
                    // Editing an existing rule clears its old bits, then ORs in MODIFY_CONTENT if
                    // positive. For example, a mask of 5 where rule 4 is changed to 2 gives 5 and
                    // not 4, which is 1, then 1 or 2, which is 3.
                    reminder!!.reminderRepeatRuleType = reminder!!.reminderRepeatRuleType and content.inv()
                    val modify_content = data.getIntExtra("MODIFY_CONTENT", 0)
                    if(modify_content > 0) {
                        reminder!!.reminderRepeatRuleType = reminder!!.reminderRepeatRuleType or modify_content
                    }
                }else {
                    reminder!!.reminderRepeatRuleType = reminder!!.reminderRepeatRuleType or content
                }
                refreshReminderRule()
            }
        } else if (requestCode == 67 && resultCode == 69 && data != null) {
            val repeatMode = data.getIntExtra("content", 0)
            // A result of 0 is ignored, so the stored weekdays are never cleared this way.
            if (repeatMode > 0) {
                reminder!!.setWeekdays(repeatMode)
                refreshRepeatMode(true)
            }
        }

    }

    companion object {

        /**
         * Intent extra key; true means the reminder is new and is saved with set and open set to
         * true.
         */
        const val OPERATOR_ADD = "OPERATOR_ADD"

        /**
         * Intent extra key that fills isDefaultCustom.
         */
        const val REMINDER_DEFAULT = "REMINDER_DEFAULT"

        private val WEEKDAYS_STRING = ReminderUtil.WEEKDAYS_STRING
        private val WEEKDAYS = ReminderUtil.WEEKDAYS_FROM_SUNDAY
    }


}
