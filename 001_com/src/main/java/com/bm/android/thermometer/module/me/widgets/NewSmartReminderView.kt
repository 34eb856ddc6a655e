/*
 * Shows one smart reminder as a list row, with a title, a summary of its repeat days and times,
 * and an on/off switch; tapping the row opens an edit screen. initData records the type, builds
 * the time text and then sets the switch from the stored open state. Ovulation test types build
 * their text from two reminders, while other types load one Reminder through SmartReminderManager.
 * When the switch is toggled, the row may first be vetoed by the intercept listener, then records
 * statistics, saves the new state and posts OPEN_CLOSE_SMART_REMINDER. initData must run before
 * the switch or the row is used, because the type and the reminder are lateinit.
 */
package com.bm.android.thermometer.module.me.widgets

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import cn.belvatix.be.model.point.PointTransactionInfo
import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.module.me.reminder.NewReminderEditActivity
import com.bm.android.thermometer.module.me.reminder.NewSmartReminderEditActivity
import com.bm.android.thermometer.module.me.reminder.ReminderUtil
import com.bm.android.thermometer.reminder.OvulationTestReminder
import com.bm.android.thermometer.reminder.Reminder
import com.bm.android.thermometer.reminder.ReminderManager
import com.bm.android.thermometer.reminder.ReminderRepeatRuleType
import com.bm.android.thermometer.reminder.ReminderTime
import com.bm.android.thermometer.reminder.SmartRemindType
import com.bm.android.thermometer.reminder.SmartReminderManager
import com.bm.android.thermometer.sys.widgets.buttons.BmSwitchButton
import com.bm.android.thermometer.wallet.points.control.PointEarnManager
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

/**
 * 新版智能提醒列表项
 */
@AndroidEntryPoint
class NewSmartReminderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : Hilt_NewSmartReminderView(context, attrs, defStyleAttr) {

    /**
     * Supplies selfMemberId, the member whose reminders are read and written.
     */
    @Inject lateinit var userStorage: UserStorage
    /**
     * Consulted only when the switch turns on; returning true puts the switch back to off and
     * skips all saving.
     */
    private var onSwitchInterceptListener: OnSwitchInterceptListener? = null

    @BindView(R.id.tv_reminder_title) lateinit var tvReminderTitle: TextView
    @BindView(R.id.btn_smart_reminder_switch) lateinit var btnSwitch: BmSwitchButton
    @BindView(R.id.tv_reminder_time) lateinit var tvReminderTime: TextView

    /**
     * Set by initData; reading it earlier throws, except in gotoEdit, which checks first.
     */
    internal lateinit var smartRemindType: SmartRemindType
    // 提醒数据
    internal lateinit var reminder: Reminder
    /**
     * Label sent to statistics and to the ovulation edit screen; init sets it from XML, and
     * setSource may replace it.
     */
    private var source: String = ME

    interface OnSwitchInterceptListener {
        fun interceptSwitch(isOpen: Boolean): Boolean
    }

    fun getOnSwitchInterceptListener(): OnSwitchInterceptListener? {
        return onSwitchInterceptListener
    }

    fun setOnSwitchInterceptListener(onSwitchInterceptListener: OnSwitchInterceptListener?) {
        this.onSwitchInterceptListener = onSwitchInterceptListener
    }

    init {
        source = ME
        View.inflate(context, R.layout.layout_new_smart_reminder, this)
        ButterKnife.bind(this)

        // The attributes are read by index, so 0 and 1 are the first two entries of the styleable:
        // the divider flag (shown by default) and the source enum.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NewSmartReminderView)
        val showDivider = typedArray.getBoolean(0, true)
        val sourceType = typedArray.getInt(1, SOURCE_ME)

        // Example: an XML value of 2 gives "Calendar"; any value outside 0..3 falls back to "Me".
        source = when (sourceType) {
            SOURCE_LOG -> LOG
            SOURCE_CALENDAR -> CALENDAR
            SOURCE_ME -> ME
            SOURCE_QUICKLOG -> QUICK_LOG
            else -> ME
        }
        typedArray.recycle()

        val tvDivider = findViewById<View>(R.id.tv_divider)
        tvDivider.visibility = if (showDivider) View.VISIBLE else View.GONE

        // A tap anywhere on the row logs an edit click for this type, then opens the edit screen.
        findViewById<View>(R.id.ll_parent).setOnClickListener {
            FeoStatisticManager.getInstance().clickEditReminder(smartRemindType.eventName, source)
            gotoEdit()
        }

        btnSwitch.setListener { isSwitchOn ->
            if (isSwitchOn) {
                // Only turning on can be vetoed; on veto, nothing is recorded or saved.
                if (onSwitchInterceptListener != null) {
                    if (onSwitchInterceptListener!!.interceptSwitch(true)) {
                        btnSwitch.setOff()
                        return@setListener
                    }
                }

                // The points check and statistics run before the new state is saved.
                PointEarnManager.getInstance().checkPoints(context, PointTransactionInfo.Type.TURN_ON_REMINDERS)
                FeoStatisticManager.getInstance().setReminders(smartRemindType.eventName, this@NewSmartReminderView.source, "Open", false, reminderTimeList)

                tvReminderTitle.setTextColor(resources.getColor(R.color.colorTitle))
                tvReminderTime.setTextColor(resources.getColor(R.color.colorTitle))
                // Ovulation test reminders are saved by member id; other types change the cached
                // reminder, saving through setDefault when opening and set(reminder, false) when
                // closing.
                if (isOvulationTestReminder) {
                    OvulationTestReminder.openOvulationPaperReminder(context, userStorage.selfMemberId, true)
                } else {
                    reminder.open = true
                    ReminderManager.getInstance().setDefault(reminder)
                }

                // Posted after saving, so anything receiving the event can read the new state.
                BelvatixEventBus.post(BelvatixEvent(FemometerEvent.OPEN_CLOSE_SMART_REMINDER))
            } else {
                FeoStatisticManager.getInstance().setReminders(smartRemindType.eventName, this@NewSmartReminderView.source, "Close", false, reminderTimeList)

                tvReminderTitle.setTextColor(resources.getColor(R.color.colorContent))
                tvReminderTime.setTextColor(resources.getColor(R.color.colorContent))
                if (isOvulationTestReminder) {
                    OvulationTestReminder.openOvulationPaperReminder(context, userStorage.selfMemberId, false)
                } else {
                    reminder.open = false
                    ReminderManager.getInstance().set(reminder, false)
                }

                BelvatixEventBus.post(BelvatixEvent(FemometerEvent.OPEN_CLOSE_SMART_REMINDER))
            }
        }
    }

    /**
     * Order matters: the type is set first because both the time text and the switch state read
     * it.
     */
    fun initData(smartRemindType: SmartRemindType) {
        this.smartRemindType = smartRemindType
        tvReminderTitle.text = resources.getString(smartRemindType.remindValTitle)
        initReminderTime()
        initSwitch()
    }

    fun setSource(source: String?) {
        // Null resets to "Me".
        this.source = source ?: ME
    }

    fun getReminderType(): SmartRemindType {
        return smartRemindType
    }

    /**
     * Reloads the stored data for the current type; requires an earlier initData.
     */
    fun refresh() {
        initData(smartRemindType)
    }

    private fun initReminderTime() {
        if (isOvulationTestReminder) {
            setOvulationReminderTime()
        } else {
            // Asserted non-null, so a missing stored reminder for this type throws here.
            val reminder = SmartReminderManager.getSmartReminder(smartRemindType, context, userStorage.selfMemberId)
            setReminderTime(reminder!!)
        }
    }

    /**
     * Each non-empty list adds a "once" or "multiple" label chosen by its size, then its times; a
     * space follows the first group. Example: one weak time and two peak times give once t1, a
     * space, then multiple t2/t3. Two empty lists leave the text empty.
     */
    private fun setOvulationReminderTime() {
        val weaklyReminder = OvulationTestReminder.getWeaklyReminder(context, userStorage.selfMemberId)
        val peakReminder = OvulationTestReminder.getPeakReminder(context, userStorage.selfMemberId)

        val weaklyReminderTimeList = ReminderUtil.getReminderTimeList(weaklyReminder)
        val peakReminderTimeList = ReminderUtil.getReminderTimeList(peakReminder)

        val builder = StringBuilder()
        if (weaklyReminderTimeList.size > 0) {
            if (weaklyReminderTimeList.size == 1) {
                builder.append(resources.getString(R.string.optimized_me_reminder_once))
            } else {
                builder.append(resources.getString(R.string.optimized_me_reminder_multiple))
            }


            appendTimeList(weaklyReminderTimeList, builder)

            builder.append(" ")
        }

        if (peakReminderTimeList.size > 0) {
            if (peakReminderTimeList.size == 1) {
                builder.append(resources.getString(R.string.optimized_me_reminder_once))
            } else {
                builder.append(resources.getString(R.string.optimized_me_reminder_multiple))
            }

            appendTimeList(peakReminderTimeList, builder)
        }

        tvReminderTime.text = builder.toString()
    }

    /**
     * Each time keeps today's date, with hour, minute and second replaced, and is formatted by
     * TimeUtil in its 12-hour style. A slash goes between entries but not after the last one; an
     * empty list appends nothing.
     */
    private fun appendTimeList(timeList: List<ReminderTime>, sb: StringBuilder) {
        for (i in 0..timeList.size - 1) {
            val time = timeList[i]
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, time.hour)
            calendar.set(Calendar.MINUTE, time.minute)
            calendar.set(Calendar.SECOND, time.second)
            sb.append(TimeUtil.showUnitHourMinuteFormatWith12Format(context, TimeUtil.getTimestamp(calendar.timeInMillis)))
            if (i != timeList.size - 1) {
                sb.append("/")
            }
        }
    }

    /**
     * Caching the reminder here is what lets the switch listener save changes for types other than
     * ovulation tests.
     */
    private fun setReminderTime(reminder: Reminder) {
        this.reminder = reminder
        // If parsing gives null, an empty list is used, so the text ends at the colon.
        val timeList = GsonUtil.fromJsonArray(reminder.reminderTimeList, ReminderTime::class.java) ?: ArrayList()
        val builder = StringBuilder()

        // reminderRepeatRuleType is a bit mask; a rule type is included when all its bits are set.
        // Example: with a mask holding bits 1 and 4, and types for each of those bits, the builder
        // gets name1/name4/ before trimming.
        for (type in ReminderRepeatRuleType.values()) {
            if (type.value and reminder.reminderRepeatRuleType == type.value) {
                builder.append(resources.getString(type.getResourceId())).append("/")
            }
        }
        // Removes the trailing slash; when no type matched, there is no slash and nothing is
        // removed.
        if (builder.toString().contains("/")) {
            builder.delete(builder.length - 1, builder.length)
        }

        // Only these three types get the extra repeat-rule text after the day names.
        when (smartRemindType) {
            SmartRemindType.TemperatureMeasure -> builder.append(context.getString(R.string.optimized_me_reminder_repeat_rule_2))
            SmartRemindType.TakeMedicine -> builder.append(context.getString(R.string.optimized_me_reminder_repeat_rule_2))
            SmartRemindType.DrinkWater -> builder.append(context.getString(R.string.optimized_me_reminder_repeat_rule_2))
            else -> {
            }
        }

        builder.append(":")

        for (i in 0..timeList.size - 1) {
            val time = timeList[i]
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, time.hour)
            calendar.set(Calendar.MINUTE, time.minute)
            calendar.set(Calendar.SECOND, time.second)
            builder.append(TimeUtil.showUnitHourMinuteFormatWith12Format(context, TimeUtil.getTimestamp(calendar.timeInMillis)))
            if (i != timeList.size - 1) {
                builder.append("/")
            }
        }
        tvReminderTime.text = builder.toString()

        Log.d("NewSmartReminderView", "title=" + tvReminderTitle.text)
        Log.d("NewSmartReminderView", "time=" + tvReminderTime.text)
        Log.d("NewSmartReminderView", "isOpen=" + reminder.open)
    }

    /**
     * The open state comes from SmartReminderManager on each call, not from the cached reminder.
     */
    private fun initSwitch() {
        if (isReminderOpen) {
            tvReminderTitle.setTextColor(resources.getColor(R.color.colorTitle))
            tvReminderTime.setTextColor(resources.getColor(R.color.colorTitle))
            btnSwitch.setOn()
        } else {
            tvReminderTitle.setTextColor(resources.getColor(R.color.colorContent))
            tvReminderTime.setTextColor(resources.getColor(R.color.colorContent))
            btnSwitch.setOff()
        }
    }

    /**
     * Queried again on every read; the value is not cached.
     */
    val isReminderOpen: Boolean
        get() = SmartReminderManager.isOpen(smartRemindType, context, userStorage.selfMemberId)

    private val isOvulationTestReminder: Boolean
        get() = SmartReminderTimeUtil.isOvulationTestReminder(smartRemindType)

    /**
     * Returns quietly before initData has run. The ovulation screen receives the switch's selected
     * state and source; the other screen receives the database type id and a fixed true.
     */
    fun gotoEdit() {
        if (!this::smartRemindType.isInitialized) {
            return
        }
        // 由于排卵试纸提醒的编辑页面与长久性提醒是不同的，所以这里特别处理下
        if (isOvulationTestReminder) {
            val intent = Intent(context, NewSmartReminderEditActivity::class.java)
            intent.putExtra("boolean", btnSwitch.isSelected)
            intent.putExtra("content", smartRemindType.remindDefaultContent)
            intent.putExtra("extra_source", source)
            context.startActivity(intent)
        } else {
            val intent = Intent(context, NewReminderEditActivity::class.java)
            intent.putExtra("id", SmartReminderManager.convertSmartRemindTypeToDatabaseType(smartRemindType))
            intent.putExtra("boolean", true)
            intent.putExtra("content", smartRemindType.remindDefaultContent)
            context.startActivity(intent)
        }
    }

    /**
     * Empty until setReminderTime has run; this includes a view that has only ever been given
     * ovulation test types.
     */
    val reminderTimeList: List<Int>
        get() = if (!this::reminder.isInitialized) {
            Logger.d("getReminderTimeList, not initialized.")
            emptyList()
        } else SmartReminderTimeUtil.getReminderTimeList(context, userStorage, reminder, smartRemindType)

    /**
     * Simulates a tap on the switch instead of setting its state directly.
     */
    fun switchSmartReminder() {
        btnSwitch.performClick()
    }

    /**
     * The strings are source labels; the ints are the XML attribute values that init maps to those
     * labels.
     */
    companion object {
        const val TAG = "NewSmartReminderView"
        const val LOG = "Log"
        const val CALENDAR = "Calendar"
        const val ME = "Me"
        const val QUICK_LOG = "QuickLog"
        const val SOURCE_LOG = 0
        const val SOURCE_ME = 1
        const val SOURCE_CALENDAR = 2
        const val SOURCE_QUICKLOG = 3
    }
}
