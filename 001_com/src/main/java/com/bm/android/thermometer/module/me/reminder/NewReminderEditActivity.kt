/*
 * Edits one reminder's message, list of times and repeat mode, and for smart reminders its
 * repeat-rule bit flags, then saves or deletes it through ReminderManager. initData picks the
 * reminder from the intent extras (a smart-reminder lookup, a lookup by id, or a default) and
 * parses its JSON time list into reminderTimeList. initView wires the save action and builds the
 * panels. Dialogs, click handlers and onActivityResult then change the shared reminder object in
 * place. The time list is written back into reminder as JSON only on save and on back. Child
 * screens use request codes 67 and 68 and report success with result code 69.
 */
package com.bm.android.thermometer.module.me.reminder

import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import cn.belvatix.be.model.point.PointTransactionInfo

import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.bm.android.thermometer.BaseActivity
import com.bm.android.thermometer.R
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.module.calendar.widgets.AlertCustomRecord
import com.bm.android.thermometer.module.me.widgets.SettingAddReminderView
import com.bm.android.thermometer.module.me.widgets.SmartReminderTimeUtil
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
import com.bm.android.thermometer.sys.widgets.view.CommonItemView
import com.bm.android.thermometer.sys.widgets.view.SingleChoiceItem
import com.bm.android.thermometer.utils.DialogUtils
import com.bm.android.thermometer.wallet.points.control.PointEarnManager
import com.bm.android.thermometer.widgets.AlertTime

import java.util.Calendar
import java.util.Collections

class NewReminderEditActivity : BaseActivity() {

    @BindView(R.id.title_bar)
    lateinit var titleBar: TitleBar
    @BindView(R.id.tv_delete)
    lateinit var tvDelete: TextView
    @BindView(R.id.tv_desc_temperature)
    lateinit var tvDescTemperature: TextView
    @BindView(R.id.civ_reminder_content)
    lateinit var civContent: CommonItemView
    @BindView(R.id.cb_custom)
    lateinit var cbCustom: CheckBox
    @BindView(R.id.sci_no_repeat)
    lateinit var sciNoRepeat: SingleChoiceItem
    @BindView(R.id.sci_everyday)
    lateinit var sciEveryDay: SingleChoiceItem
    @BindView(R.id.recyclerView)
    lateinit var remindTimeRecyclerView: RecyclerView
    @BindView(R.id.tv_reminder_repeat_mode)
    lateinit var tvRepeatMode: TextView
    @BindView(R.id.reminder_rule)
    lateinit var reminderRule: SettingAddReminderView
    @BindView(R.id.ll_repeat)
    lateinit var llRepeat: LinearLayout
    @BindView(R.id.ll_rule)
    lateinit var llRule: LinearLayout
    @BindView(R.id.ll_repeat_title)
    lateinit var llRepeatTitle: LinearLayout

    /**
     * Null only until initData runs; every handler afterwards dereferences it with !! and changes
     * it in place.
     */
    private var reminder: Reminder? = null
    /**
     * Read from the "id" extra. For a plain reminder, 0 means a new default reminder. For any
     * reminder it is also compared with ReminderType values to decide which panels are shown.
     */
    private var reminderId: Int = 0
    private var isSmartReminder: Boolean = false
    /**
     * When true, saving sets open and calls set instead of setDefault, and the delete button is
     * hidden.
     */
    private var isAddOperator: Boolean = false
    /**
     * Snapshot of reminder.toString() taken before any edit; onBackPressed compares it with the
     * current state to detect unsaved changes.
     */
    private var reminderString: String? = null
    /**
     * Starting repeat-rule flags, compared separately in onBackPressed alongside the string
     * snapshot.
     */
    private var remindRepeatType: Int = 0
    private var remindRepeatMode: Int = 0

    /**
     * Created in initRemindTimeRecyclerView, so initView must call that before registering the
     * delete listener.
     */
    private lateinit var adapter: ReminderTimeAdapter

    /**
     * Working copy of the reminder's times, parsed from JSON in initData; it is sorted on each add
     * and serialized back into reminder.reminderTimeList on save and back.
     */
    private lateinit var reminderTimeList: MutableList<ReminderTime>


    companion object {
        const val OPERATOR_ADD = "OPERATOR_ADD"
        // Indexed with weekDayIndex - 1 in setCustomRepeatMode, so weekDayIndex is treated as
        // starting at 1.
        private val WEEKDAYS_STRING = ReminderUtil.WEEKDAYS_STRING
        private val WEEKDAYS = ReminderUtil.WEEKDAYS_FROM_SUNDAY
    }

    override fun getPageLayoutID(): Int {
        return R.layout.activity_new_reminder_edit
    }

    override fun initData() {

        reminderId = intent.getIntExtra("id", 0)
        isSmartReminder = intent.getBooleanExtra("boolean", false)
        isAddOperator = intent.getBooleanExtra(OPERATOR_ADD, false)
        if (isSmartReminder) {
            // A smart reminder is looked up by member id and type id, and the first match is used;
            // an empty result leaves reminder null so a smart default is built below.
            val reminders = ReminderManager.getInstance().getReminders(context, userStorage.getSelfMemberId(), reminderId)
            if (reminders!!.size > 0) {
                reminder = reminders[0]
            }
        } else if (reminderId != 0) {
            reminder = ReminderManager.getInstance().getReminder(context, reminderId.toLong())
        }
        if (reminder == null) {
            // A smart default takes its content from the "content" extra. A plain default is used
            // when the id was 0 or the lookup returned null.
            reminder = if (isSmartReminder) {
                ReminderUtil.getSmartDefaultReminder(context, userStorage.getSelfMemberId(), intent.getIntExtra("content", 0), reminderId)
            } else {
                ReminderUtil.getDefaultReminder(context, userStorage.getSelfMemberId(), 0)
            }
        }
        if (reminder!!.reminderTimeType != null && reminder!!.reminderTimeType == 0) {
            reminder!!.reminderTimeType = 0
        }
        // Taken after the reminder is chosen and before any edit, so that back-press detects all
        // later changes.
        reminderString = reminder!!.toString()
        reminderTimeList = GsonUtil.fromJsonArray<ReminderTime>(reminder!!.reminderTimeList, ReminderTime::class.java)
        // Both !! calls require the loaded or default reminder to carry a rule type and a time
        // type; a null here throws.
        remindRepeatType = reminder!!.reminderRepeatRuleType!!
        remindRepeatMode = reminder!!.reminderTimeType!!

    }

    override fun initView() {
        // Save: the times are serialized first so the stored reminder has the edited list. A new
        // reminder is stored as open. A statistics event and a points check follow, then the
        // screen closes.
        titleBar!!.setOnRightTextClickListener(View.OnClickListener {
            reminder!!.reminderTimeList = GsonUtil.getGson().toJson(reminderTimeList!!)
            if (isAddOperator) {
                reminder!!.open = true
                ReminderManager.getInstance().set(reminder)
            } else {
                ReminderManager.getInstance().setDefault(reminder)
            }
            FeoStatisticManager.getInstance().setReminders(reminder?.message, "Me", if (reminder!!.open) "Open" else "Close", false, SmartReminderTimeUtil.getReminderTimeList(context, userStorage, reminder, null))

            PointEarnManager.getInstance().checkPoints(context, PointTransactionInfo.Type.SET_AN_INTELLIGENT_REMINDER)
            finish()
        })
        // The content row shows one line, ellipsized at the end, so long messages do not grow the
        // row.
        civContent!!.getTitleView()!!.maxLines = 1
        civContent!!.setTitleMargin(0, CommonUtil.dpToPx(10f))
        civContent!!.getTitleView()!!.ellipsize = TextUtils.TruncateAt.END
        if (isAddOperator) {
            tvDelete!!.visibility = View.GONE
        }
        // The temperature note is shown whenever the id equals TEMPERATURE_MEASURE, whether or not
        // the reminder is a smart one.
        if (reminderId == ReminderType.TEMPERATURE_MEASURE.getValue()) {
            tvDescTemperature!!.visibility = View.VISIBLE
        }
        refreshShowContent()

        // The order matters: the adapter must exist before the listener is set, and
        // refreshRepeatMode puts the initial check state in place before the user can click.
        initRemindTimeRecyclerView()
        refreshRepeatMode(false)
        refreshReminderTitle()
        refreshSaveButton()

        // After the adapter reports a deleted time, the save button is re-evaluated, because an
        // empty time list disables it.
        adapter.setOnItemDeleteListener(object : ReminderTimeAdapter.OnItemDeleteListener {
            override fun onItemDelete() {
                refreshSaveButton()
            }
        })
    }

    /**
     * A smart reminder hides the repeat section and delete. It shows the rule panel only for types
     * other than temperature, medicine and water. A plain reminder never shows the rule panel.
     */
    private fun refreshShowContent() {
        if (isSmartReminder) {
            llRepeat!!.visibility = View.GONE
            llRepeatTitle!!.visibility = View.GONE
            tvDelete!!.visibility = View.GONE
            if (reminderId != ReminderType.TEMPERATURE_MEASURE.getValue() && reminderId != ReminderType.TAKE_MEDICINE.getValue()
                    && reminderId != ReminderType.DRINK_WATER.getValue()) {
                refreshReminderRule()
            } else {
                reminderRule!!.visibility = View.GONE
                llRule!!.visibility = View.GONE
            }
        } else {
            reminderRule!!.visibility = View.GONE
            llRule!!.visibility = View.GONE
        }
    }

    override fun process() {

    }

    /**
     * Rebuilds the rule rows from scratch, with one row per flag set in reminderRepeatRuleType.
     * For example, flags equal to A.value or B.value give two rows in enum order.
     */
    private fun refreshReminderRule() {
        llRule!!.removeAllViews()
        for (rule in ReminderRepeatRuleType.values()) {
            // repeat rule types are bit flags combined in reminderRepeatRuleType
            if ((reminder!!.reminderRepeatRuleType!! and rule.value) == rule.value) {
                val view = LayoutInflater.from(context).inflate(R.layout.layout_reminder_repeat_rule, null)
                val tvRule = view!!.findViewById<TextView>(R.id.tv_rule)
                tvRule!!.setText(rule.resourceId)
                llRule!!.addView(view)
                // Tapping a row opens the selector with that flag and ORIGIN_CONTENT set, so the
                // result replaces this flag rather than adding one.
                view!!.setOnClickListener(View.OnClickListener {
                    val intent = Intent(context, CustomReminderRepeatSelectedActivity::class.java)
                    intent.putExtra("content", rule.value)
                    intent.putExtra("ORIGIN_CONTENT", true)
                    startActivityForResult(intent, 68)
                })
                view.setOnLongClickListener(View.OnLongClickListener {
                    // A long press on the only remaining row does nothing, so the reminder always
                    // keeps at least one rule row.
                    if (llRule!!.getChildCount() == 1) {
                        return@OnLongClickListener true
                    }
                    showDeleteModeDialog(view,rule.value)
                    true
                })
            }
        }
        // A lone row hides its divider, since no row follows it.
        if (llRule!!.getChildCount() == 1) {
            val view = llRule!!.getChildAt(0).findViewById<View>(R.id.tv_divider)
            view!!.visibility = View.GONE
        }
    }

    /**
     * On confirm, only this type's bits are cleared: flags 0b0110 with type 0b0010 become 0b0100.
     * The row view is removed directly, without a rebuild.
     */
    private fun showDeleteModeDialog(v: View, type:Int) {
        DialogUtils.showOkCancelDialog(context, 0, R.string.delete_this_record, R.string.common_button_cancel
                , null, R.string.confirm_delete, DialogInterface.OnClickListener {  dialog, which ->
            dialog.dismiss()
            reminder!!.reminderRepeatRuleType = reminder!!.reminderRepeatRuleType!! and (type.inv())
            llRule!!.removeView(v)
        })
    }



    /**
     * Save is enabled only with a non-empty message and at least one time; when disabled, the
     * button is dimmed to 0.6 alpha.
     */
    private fun refreshSaveButton() {
        val rightTextView = titleBar!!.getRightTextView()
        val save = !TextUtils.isEmpty(reminder!!.message) && !reminderTimeList!!.isEmpty()
        rightTextView!!.isEnabled = save
        rightTextView.alpha = if (save) 1.0f else 0.6f
    }

    private fun refreshReminderTitle() {
        // An empty message shows the hint text in the hint color instead of an empty title.
        if (TextUtils.isEmpty(reminder!!.message)) {
            civContent!!.setTitle(R.string.reminder_insert_content)
            civContent!!.setTitleColor(resources.getColor(R.color.textHint))
        } else {
            civContent!!.setTitle(reminder!!.message!!)
            civContent!!.setTitleColor(resources.getColor(R.color.textMain))
        }
    }

    private fun initRemindTimeRecyclerView() {
        val context = context
        remindTimeRecyclerView!!.layoutManager = LinearLayoutManager(context)
        adapter = ReminderTimeAdapter(remindTimeRecyclerView)
        remindTimeRecyclerView!!.adapter = adapter
        adapter.setReminderTimeList(reminderTimeList)
    }

    @OnClick(R.id.civ_reminder_content)
    internal fun editContent() {
        // Opens an input prefilled with the current message and capped at max_reminder_length;
        // confirming stores the text and refreshes the title and save state.
        AlertCustomRecord(context).setTitle(R.string.reminder_content)
                .setHint(R.string.reminder_insert_content)
                .setCustomInput(reminder!!.message)
                .setMaxNoteLength(resources.getInteger(R.integer.max_reminder_length))
                .setOnEditListener(object : AlertCustomRecord.OnEditListener {
                    override fun onEdit(content: String) {
                        reminder!!.message = content
                        refreshReminderTitle()
                        refreshSaveButton()
                    }
                })
                .show()
    }

    @OnClick(R.id.ll_add_reminder_time)
    internal fun addReminderTime() {
        // The picker starts at the default reminder time and has time checking turned off.
        val dialog = AlertTime(context, R.string.reminder_set_time, ReminderUtil.getDefaultReminderTime())
        dialog.setNeedCheckTime(false)
        dialog.show(object : BaseAlertCallback<Any?> {
            override fun doCallback(data: Any?) {
                val time = data as Calendar
                // The chosen Calendar is converted and appended, and the list is re-sorted so
                // times stay ordered. Duplicate times are not filtered.
                reminderTimeList!!.add(ReminderUtil.getReminderTime(time))
                Collections.sort(reminderTimeList!!, ReminderTimeComparator())
                adapter.setReminderTimeList(reminderTimeList)
                refreshSaveButton()
            }
        })
    }

    @OnClick(R.id.iv_add_remind_rule)
    internal fun addRemindRule() {
        val intent = Intent(context, CustomReminderRepeatSelectedActivity::class.java)
        // Starts the selector at THE_DAY without ORIGIN_CONTENT, so a returned flag is ORed into
        // the existing rules.
        intent.putExtra("content", ReminderRepeatRuleType.THE_DAY.value)
        startActivityForResult(intent, 68)
    }

    @OnClick(R.id.ll_repeat)
    fun gotoRepeatMode() {
        val intent = Intent(context, CustomReminderTimeSelectedActivity::class.java)
        // Passes the current weekdays value; the picked value comes back under request code 67.
        intent.putExtra("content", reminder!!.weekdays)
        startActivityForResult(intent, 67)
    }

    /**
     * The three options behave as a hand-made radio group. A reminderTimeType of 0 is treated as
     * CUSTOM_TIME. While custom is selected its checkbox is disabled, so it can only be left by
     * picking one of the other two, which enables it again.
     */
    private fun refreshRepeatMode(onlyRefresh: Boolean) {
        if (reminder == null) {
            tvRepeatMode!!.setText(R.string.reminder_repeat_rule_no)
            return
        }
        setCustomRepeatMode()
        if (reminder!!.reminderTimeType == 0 || reminder!!.reminderTimeType == ReminderTimeType.CUSTOM_TIME.getValue()) {
            reminder!!.reminderTimeType = ReminderTimeType.CUSTOM_TIME.getValue()
            cbCustom!!.isChecked = true
            cbCustom!!.isEnabled = false
            cbCustom!!.setButtonDrawable(R.drawable.btn_circle_select)
        } else if (reminder!!.reminderTimeType == ReminderTimeType.NO_REPEAT.getValue()) {
            sciNoRepeat!!.isChecked = true
        } else {
            sciEveryDay!!.isChecked = true
        }

        // Reacts only when the box becomes checked; it then clears the other two options and
        // records CUSTOM_TIME.
        cbCustom!!.setOnCheckedChangeListener { buttonView, isChecked ->
            if (cbCustom!!.isChecked()) {
                cbCustom!!.isChecked = true
                cbCustom!!.isEnabled = false
                sciNoRepeat!!.isChecked = false
                sciEveryDay!!.isChecked = false
                cbCustom!!.setButtonDrawable(R.drawable.btn_circle_select)
                reminder!!.reminderTimeType = ReminderTimeType.CUSTOM_TIME.getValue()
            }
        }
        sciNoRepeat!!.setOnClickListener(View.OnClickListener {
            // A click on the option that is already selected is ignored, so the state and the time
            // type stay as they are.
            if (sciNoRepeat!!.isChecked()) {
                return@OnClickListener
            }
            sciNoRepeat!!.isChecked = true
            sciEveryDay!!.isChecked = false
            cbCustom!!.isChecked = false
            cbCustom!!.isEnabled = true
            cbCustom!!.setButtonDrawable(R.drawable.selector_curve_edit_is_base)
            reminder!!.reminderTimeType = ReminderTimeType.NO_REPEAT.getValue()
        })
        sciEveryDay!!.setOnClickListener(View.OnClickListener {
            if (sciEveryDay!!.isChecked()) {
                return@OnClickListener
            }
            sciEveryDay!!.isChecked = true
            sciNoRepeat!!.isChecked = false
            cbCustom!!.isChecked = false
            cbCustom!!.isEnabled = true
            cbCustom!!.setButtonDrawable(R.drawable.selector_curve_edit_is_base)
            reminder!!.reminderTimeType = ReminderTimeType.EVERY_DAY.getValue()
        })
    }

    /**
     * Builds the repeat label from the weekdays value. Exactly Saturday and Sunday shows the
     * weekend text, five days with neither shows the weekday text, and seven shows every day.
     */
    private fun setCustomRepeatMode() {
        val weekDays = WeekDay.getWeekDays(reminder!!.weekdays)
        if (weekDays != null && !weekDays!!.isEmpty()) {
            if (weekDays!!.size == 2 && weekDays!!.contains(WeekDay.SUNDAY) && weekDays!!.contains(WeekDay.SATURDAY)) {
                tvRepeatMode!!.setText(R.string.reminder_weekend)
            } else if (weekDays!!.size == 5 && !weekDays!!.contains(WeekDay.SUNDAY) && !weekDays!!.contains(WeekDay.SATURDAY)) {
                tvRepeatMode!!.setText(R.string.reminder_repeat_rule_weekday)
            } else if (weekDays!!.size == 7) {
                tvRepeatMode!!.setText(R.string.reminder_repeat_rule_everyday)
            } else {
                // Any other set is listed by name with the separator between names, in the order
                // getWeekDays returns; for example, Monday and Wednesday give two names with one
                // separator.
                val repeatDays = StringBuilder()
                for (i in weekDays!!.indices) {
                    val weekDay = weekDays!![i]
                    repeatDays.append(getString(WEEKDAYS_STRING[weekDay.weekDayIndex - 1]))
                    if (i != weekDays!!.size - 1) {
                        repeatDays.append(getString(R.string.calendar_separator))
                    }
                }
                tvRepeatMode!!.setText(repeatDays.toString())
            }
        } else {
            // A null or empty weekday set shows the no-repeat text.
            tvRepeatMode!!.setText(R.string.reminder_repeat_rule_no)
        }
    }

    override fun onBackPressed() {
        // Serializes the times before comparing, so edits to the time list count as changes.
        reminder!!.reminderTimeList = GsonUtil.getGson().toJson(reminderTimeList!!)
        if (reminderString == reminder!!.toString() && remindRepeatType == reminder!!.reminderRepeatRuleType) {
            super.onBackPressed()
        } else {
            // The confirm dialog finishes without saving; cancelling keeps the screen open.
            showConfirmQuitDialog()
        }
    }

    private fun showConfirmQuitDialog() {
        DialogUtils.showOkCancelDialog(context, R.string.confirm_exit_record_without_save, R.string.common_button_cancel
                , null, R.string.common_button_confirm, DialogInterface.OnClickListener { _, _ -> finish() })
    }

    /**
     * Deletes the reminder at once, with no confirmation, and closes the screen.
     */
    @OnClick(R.id.tv_delete)
    fun showDeleteDialog() {
        ReminderManager.getInstance().delete(reminder)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 69 is handled, and a missing intent or a content value that is not
        // positive leaves everything unchanged.
        if (requestCode == 68 && resultCode == 69) {
            if (data != null) {
                val content = data.getIntExtra("content", 0)
                if (content > 0) {
                    val isOriginContent = data.getBooleanExtra("ORIGIN_CONTENT", false)
                    // Editing an existing row clears its old flag and then ORs in MODIFY_CONTENT
                    // if that is positive. For example, flags 0b0101 with content 0b0001 and
                    // modify 0b0010 give 0b0110.
                    if (isOriginContent) {
                        reminder!!.reminderRepeatRuleType = reminder!!.reminderRepeatRuleType!! and (content.inv())
                        val modifyContent = data.getIntExtra("MODIFY_CONTENT", 0)
                        if (modifyContent > 0) {
                            reminder!!.reminderRepeatRuleType = reminder!!.reminderRepeatRuleType!! or modifyContent
                        }
                    } else {
                        // A newly added rule is ORed in, so adding a flag that is already set
                        // changes nothing.
                        reminder!!.reminderRepeatRuleType = reminder!!.reminderRepeatRuleType!! or content
                    }
                    refreshReminderRule()
                }
            }
        } else if (requestCode == 67 && resultCode == 69) {
            if (data != null) {
                val content = data.getIntExtra("content", 0)
                if (content > 0) {
                    // The returned weekdays value replaces the old one, and the repeat label and
                    // option states are refreshed.
                    reminder!!.weekdays = content
                    refreshRepeatMode(true)
                }
            }
        }
    }
}
