/*
 * A list row that shows one smart reminder: its title, a summary of repeat days and times, and an
 * on/off switch. initData must run first; it stores the SmartRemindType, loads the reminder
 * through SmartReminderHelper or, for the ovulation-test type, through OvulationTestHelper, then
 * renders the text and switch state. Flipping the switch records statistics, dims or restores the
 * labels, saves the open flag through the matching helper or ReminderStorage, and posts
 * OPEN_CLOSE_SMART_REMINDER. Tapping the row opens one of two ARouter edit screens, chosen by the
 * same ovulation check.
 */
package com.bm.android.thermometer.reminder.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cn.belvatix.be.model.point.PointTransactionInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.reminder.ReminderData
import com.bm.android.thermometer.basic.reminder.ReminderRepeatRule
import com.bm.android.thermometer.basic.reminder.ReminderStorage
import com.bm.android.thermometer.basic.reminder.getReminderTime
import com.basic.util.GsonUtil
import com.bm.android.thermometer.basic.reminder.timestampList
import com.bm.android.thermometer.basic.reminder.old.SmartRemindType
import com.bm.android.thermometer.basic.reminder.isOpen
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.reminder.R
import com.bm.android.thermometer.reminder.databinding.LayoutReminderViewBinding
import com.bm.android.thermometer.reminder.helper.OvulationTestHelper
import com.bm.android.thermometer.reminder.helper.SmartReminderHelper
import com.bm.android.thermometer.reminder.utils.ReminderStatisticUtils
import com.bm.android.thermometer.reminder.utils.SmartReminderTimeUtil
import com.bm.android.thermometer.wallet.points.control.PointEarnManager
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReminderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : Hilt_ReminderView(context, attrs, defStyle) {

    /**
     * The SOURCE_ integers are the values of the source XML attribute; init maps each one to the
     * matching string label, which is sent with statistics and with the ovulation edit route.
     */
    companion object {
        const val TAG = "NewSmartReminderView"
        const val SOURCE_ME = 1
        const val SOURCE_LOG = 0
        const val SOURCE_CALENDAR = 2
        const val CALENDAR = "Calendar"
        const val LOG = "Log"
        const val ME = "Me"
        const val QUICK_LOG = "QuickLog"
        const val SOURCE_QUICKLOG = 3
    }


    /**
     * Label passed to statistics and to the ovulation edit route. It defaults to ME when neither
     * the XML attribute nor setSource changes it.
     */
    private var source: String = ME
    private val binding: LayoutReminderViewBinding =
        LayoutReminderViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set only by initData. The listeners read it, so reading it earlier throws; gotoEdit checks
     * isInitialized for that reason.
     */
    private lateinit var smartRemindType: SmartRemindType

    /**
     * Set only in setReminderTime, which runs only for non-ovulation types. It stays null for the
     * ovulation-test type, whose two reminders are handled through OvulationTestHelper.
     */
    private var reminder: ReminderData? = null

    var onSwitchInterceptListener: OnSwitchInterceptListener? = null

    @Inject
    lateinit var userStorage: UserStorage
    @Inject
    lateinit var reminderStorage: ReminderStorage

    /**
     * show_divider_ defaults to true and source defaults to SOURCE_ME. Any unrecognised source
     * integer also falls back to ME. The typed array is recycled once both values are read.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ReminderView)
        val showDivider = typedArray.getBoolean(R.styleable.ReminderView_show_divider_, true)
        val sourceType = typedArray.getInt(R.styleable.ReminderView_source, SOURCE_ME)
        source = when (sourceType) {
            SOURCE_LOG -> LOG
            SOURCE_CALENDAR -> CALENDAR
            SOURCE_QUICKLOG -> QUICK_LOG
            else -> ME
        }
        typedArray.recycle()

        binding.tvDivider.visibility = if (showDivider) View.VISIBLE else View.GONE

        // The handlers are attached before smartRemindType exists, so they depend on initData
        // having run before the first user interaction.
        initListeners()
    }

    private fun initListeners() {
        binding.llParent.setOnClickListener {
            ReminderStatisticUtils.clickEditReminder(smartRemindType.eventName, source)
            gotoEdit()
        }

        binding.btnSmartReminderSwitch.setListener {
            if (it) {
                // The listener is consulted only when turning on; closing can never be blocked. A
                // true result puts the switch back off and skips points, statistics, saving and
                // the event.
                if (onSwitchInterceptListener?.interceptSwitch(true) == true) {
                    // the listener blocked turning the reminder on
                    binding.btnSmartReminderSwitch.setOff()
                } else {
                    // 统计埋点
                    PointEarnManager.getInstance()
                        .checkPoints(context, PointTransactionInfo.Type.TURN_ON_REMINDERS)
                    ReminderStatisticUtils.setReminders(
                        smartRemindType.eventName,
                        source,
                        "Open",
                        false,
                        getReminderTimeList()
                    )

                    refreshReminderTitleAndTime(true)
                    // The ovulation-test type has no single ReminderData here, so
                    // OvulationTestHelper saves its open state instead of reminderStorage.save.
                    if (isOvulationTestReminder()) {
                        OvulationTestHelper.save(context, userStorage, reminderStorage, true)
                    } else {
                        reminder!!.isOpen = true
                        reminderStorage.save(reminder!!)
                    }
                    // The event is posted after storage is updated, so subscribers that reload see
                    // the new open flag.
                    BelvatixEventBus.post(BelvatixEvent(FemometerEvent.OPEN_CLOSE_SMART_REMINDER))
                }
            } else {
                ReminderStatisticUtils.setReminders(
                    smartRemindType.eventName,
                    source,
                    "Close",
                    false,
                    getReminderTimeList()
                )

                refreshReminderTitleAndTime(false)
                if (isOvulationTestReminder()) {
                    OvulationTestHelper.save(context, userStorage, reminderStorage, false)
                } else {
                    reminder!!.isOpen = false
                    // set to DB
                    reminderStorage.save(reminder!!)
                }
                BelvatixEventBus.post(BelvatixEvent(FemometerEvent.OPEN_CLOSE_SMART_REMINDER))
            }
        }
    }

    /**
     * Also called by refresh, so each call reloads the reminder from storage and redraws the
     * title, times and switch.
     */
    fun initData(smartRemindType: SmartRemindType){
        this.smartRemindType = smartRemindType
        binding.tvReminderTitle.setText(resources.getString(smartRemindType.title))
        initReminderTime()
        initSwitch()
    }

    /**
     * Open shows the title and time at full opacity; closed shows them at half opacity (0.5).
     */
    private fun refreshReminderTitleAndTime(isOpen: Boolean) {
        if (isOpen) {
            binding.tvReminderTitle.alpha = 1.0f
            binding.tvReminderTime.alpha = 1.0f
        } else {
            binding.tvReminderTitle.alpha = 0.5f
            binding.tvReminderTime.alpha = 0.5f

        }
    }

    fun setSource(source: String?) {
        // Null falls back to ME. Only later statistics and the ovulation edit route use this
        // value.
        this.source = source ?: ME
    }

    fun getReminderType()= smartRemindType

    fun refresh() {
       initData(smartRemindType)
    }

    private fun initReminderTime() {
        if (isOvulationTestReminder()) {
            setOvulationReminderTime()
        }else {
            val smartReminder = SmartReminderHelper.getSmartReminder(
                context,
                userStorage,
                reminderStorage,
                smartRemindType
            )
            // Assumes SmartReminderHelper returns a reminder for every non-ovulation type; a null
            // here throws.
            setReminderTime(smartReminder!!)
        }
    }

    /**
     * Joins the weakly and peak groups into one line. Each non-empty group gets the once prefix
     * for one time or the multiple prefix otherwise, then its times. For example, weakly [a] and
     * peak [b, c] give once+a, a space, then multiple+b/c. If both lists are empty, the label is
     * empty.
     */
    private fun setOvulationReminderTime() {
        val weallyReminder =
            OvulationTestHelper.getWeaklyReminder(context, userStorage, reminderStorage)
        val peakReminder =
            OvulationTestHelper.getPeakReminder(context, userStorage, reminderStorage)
        // timestampList holds a JSON array of ints; a null parse result becomes an empty list, so
        // that group is skipped.
        val weaklyReminderTimeList = GsonUtil.fromJsonArray(weallyReminder.timestampList, Int::class.javaObjectType) ?: mutableListOf()
        val peakReminderTimeList = GsonUtil.fromJsonArray(peakReminder.timestampList, Int::class.javaObjectType) ?: mutableListOf()
        val sb = StringBuilder()
        if (weaklyReminderTimeList.size > 0) {
            if (weaklyReminderTimeList.size == 1) {
                sb.append(resources.getString(R.string.optimized_me_reminder_once))
            } else {
                sb.append(resources.getString(R.string.optimized_me_reminder_multiple))
            }
            appendTimeList(weaklyReminderTimeList, sb)
            sb.append(" ")
        }
        if (peakReminderTimeList.size > 0) {
            if (peakReminderTimeList.size == 1) {
                sb.append(resources.getString(R.string.optimized_me_reminder_once))
            } else {
                sb.append(resources.getString(R.string.optimized_me_reminder_multiple))
            }
            appendTimeList(peakReminderTimeList, sb)
        }
        binding.tvReminderTime.setText(sb.toString())
    }

    /**
     * Formats each stored int through getReminderTime and the 12-hour TimeUtil format, with "/"
     * only between entries. Three times give "t1/t2/t3" with no trailing slash.
     */
    private fun appendTimeList(
        reminderTimeList: List<Int>,
        sb: StringBuilder
    ) {
        reminderTimeList.forEachIndexed { index, time ->
            val timeMillis = getReminderTime(time)
            sb.append(
                TimeUtil.showUnitHourMinuteFormatWith12Format(
                    context,
                    TimeUtil.getTimestamp(timeMillis.timeInMillis)
                )
            )
            if (index != reminderTimeList.size - 1) {
                sb.append("/")
            }
        }
    }

    /**
     * Besides rendering, this caches the reminder that the switch handler saves and that
     * getReminderTimeList reads.
     */
    private fun setReminderTime(reminder: ReminderData) {
        this.reminder = reminder
        val reminderTimeList = GsonUtil.fromJsonArray(reminder.timestampList, Int::class.javaObjectType) ?: mutableListOf()
        val sb = StringBuilder()
        // repeatRuleType is a bitmask. Each rule whose bits are all present adds its label
        // followed by "/". A mask of 5 with rules valued 1 and 4 gives "A/B/".
        for (repeatRule in ReminderRepeatRule.values()) {
            if ((repeatRule.value and reminder.repeatRuleType) ==
                repeatRule.value
            ) {
                sb.append(resources.getString(repeatRule.resourceId)).append("/")
            }
        }
        var description = sb.toString()
        // Removes only the final "/". description is the text minus its last character, and
        // deleting from that length to the end trims sb the same way. With no matching rule there
        // is no slash, so nothing is removed.
        if (description.contains("/")) {
            description = description.substring(0, description.length - 1)
            sb.delete(description.length, sb.length)
        }

        // Only these three types add the repeat_rule_2 text after the day labels; every other type
        // goes straight to the colon.
        when (smartRemindType) {
            SmartRemindType.TemperatureMeasure -> {
                sb.append(context.getString(R.string.optimized_me_reminder_repeat_rule_2))
            }
            SmartRemindType.TakeMedicine -> {
                sb.append(context.getString(R.string.optimized_me_reminder_repeat_rule_2))
            }
            SmartRemindType.DrinkWater -> {
                sb.append(context.getString(R.string.optimized_me_reminder_repeat_rule_2))
            }
            else -> {

            }
        }
        sb.append(":")
        // The result reads as day labels, an optional rule text, a colon, then the times, for
        // example "A/B:t1/t2".
        appendTimeList(reminderTimeList, sb)
        binding.tvReminderTime.setText(sb.toString())
    }

    /**
     * Both the switch and the label opacity come from the stored open flag. isReminderOpen queries
     * the helper again on each of its two calls.
     */
    private fun initSwitch() {
        if(isReminderOpen()){
            binding.btnSmartReminderSwitch.setOn()
        }else{
            binding.btnSmartReminderSwitch.setOff()
        }
        refreshReminderTitleAndTime(isReminderOpen())
    }

    fun isReminderOpen(): Boolean {
        return SmartReminderHelper.isOpen(
            context,
            smartRemindType,
            userStorage,
            reminderStorage
        )
    }

    private fun isOvulationTestReminder() : Boolean{
        return SmartReminderTimeUtil.isOvulationTestReminder(smartRemindType)
    }

    fun gotoEdit() {
        if(!this::smartRemindType.isInitialized){
            return
        }
        // The ovulation route passes the switch's isSelected state and the source label. The other
        // route passes the id from convertReminderType and a fixed true, with no source.
        if (isOvulationTestReminder()) {
            ARouter.getInstance()
                .build("/reminder/ovulation/edit")
                .withBoolean("boolean", binding.btnSmartReminderSwitch.isSelected)
                .withInt("content", smartRemindType.defaultContent)
                .withString("extra_source", source)
                .navigation()
        } else {
            ARouter.getInstance()
                .build("/reminder/smart_reminder/edit")
                .withInt(
                    "id",
                    SmartReminderHelper.convertReminderType(smartRemindType).value
                )
                .withBoolean("boolean", true)
                .withInt("content", smartRemindType.defaultContent)
                .navigation()
        }
    }

    /**
     * Returns an empty list with a debug log while no reminder is cached. That covers the time
     * before initData and the ovulation-test type, so statistics for that type get no times.
     */
    fun getReminderTimeList() : List<Int>{
        if(reminder == null){
            Logger.d("getReminderTimeList, not initialized.")
            return emptyList()
        }
        return SmartReminderTimeUtil.getReminderTimeList(
            context,
            userStorage,
            reminderStorage,
            reminder!!,
            smartRemindType,
        )
    }

    /**
     * Changes state by simulating a tap on the switch rather than calling setOn or setOff, so the
     * switch's own click handling decides what happens.
     */
    fun switchSmartReminder() {
        binding.btnSmartReminderSwitch.performClick()
    }

    /**
     * This class only ever calls interceptSwitch with true, when the user tries to turn the
     * reminder on.
     */
    interface OnSwitchInterceptListener {
        /*
            Return true to keep the switch from turning on.
         */
        fun interceptSwitch(isOpen: Boolean): Boolean
    }
}
