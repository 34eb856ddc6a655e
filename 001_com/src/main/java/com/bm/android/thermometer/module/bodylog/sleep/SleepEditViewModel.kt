/*
 * Edits one sleep record in one of two modes: mode 1 derives the duration from a start and an end
 * time, and mode 0 takes the duration directly. Before calling start(), set sleepInfo and
 * sleepInfoList, because both are lateinit. start() takes the record out of the list, seeds the
 * times and the duration from it, and restores the user's last saved mode. Picker callbacks then
 * store the times, and refreshDurationStrMode1 derives hours and minutes. refreshDurationStrMode0
 * renders them and updates the done button. doneFun writes the values back, reinserts the record,
 * uploads the list and closes the screen.
 */
package com.bm.android.thermometer.module.bodylog.sleep

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.SleepInfo
import cn.belvatix.be.model.point.PointTransactionInfo

import com.basic.DarkThemeManager
import com.basic.util.SharePrefsBindUserUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.module.bodylog.BodyStatusTracker
import com.bm.android.thermometer.module.bodylog.base.BaseBodyLogViewModel
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.bm.android.thermometer.utils.SkinUtil
import com.bm.android.thermometer.wallet.points.control.PointEarnManager

import java.util.Calendar

class SleepEditViewModel(
    val activity: SleepEditActivity,
    private val userStorage: UserStorage
) : BaseBodyLogViewModel() {

    /**
     * Both the record and its list must be assigned before start() or doneFun runs, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var sleepInfo: SleepInfo
    lateinit var sleepInfoList: MutableList<SleepInfo>
    var timeInMills: Long = 0
    private val USER_PRE_MODE_INIT = "user_pre_mode_init"
    private val USER_PRE_MODE = "user_pre_mode"
    /**
     * This is the position where doneFun reinserts the record. It stays 0 when the record was not
     * in the list, so a new record goes to the front.
     */
    var modifyIndex = 0

    /**
     * Times are in epoch milliseconds, and 0 counts as unset in refreshDurationStrMode1.
     */
    var startTime: Long = 0
    var endTime: Long = 0

    private val SELECT_START_TIME = 1
    private val SELECT_END_TIME = 2
    private val SELECT_DURATION_TIME = 3

    private val _mode = MutableLiveData<Int>() //1 = from&to ,0 = duration
    val mode: LiveData<Int> = _mode

    private val _durationStr = MutableLiveData<SpannableStringBuilder>()
    val durationStr: LiveData<SpannableStringBuilder> = _durationStr

    private val _startTimeStr = MutableLiveData<String>()
    val startTimeStr: LiveData<String> = _startTimeStr

    private val _endTimeStr = MutableLiveData<String>()
    val endTimeStr: LiveData<String> = _endTimeStr

    /**
     * Both modes share these fields. In mode 1 they are recomputed from startTime and endTime.
     */
    var durationHour: Int = 0
    var durationMinute: Int = 0

    private val _selectTimeMode = MutableLiveData<Int>() //1 = select start,2 = select end,3 = select duration
    val selectTimeMode: LiveData<Int> = _selectTimeMode

    init {
        // These defaults only hold until start() calls initMode, which replaces them with the
        // stored preference.
        _mode.value = 1
        _selectTimeMode.value = 1
        statusType = BodyStatus.StatusType.SLEEP
        // Placeholder labels show until a time is saved from the picker.
        _startTimeStr.value = activity.getString(R.string.contraction_record_start_time)
        _endTimeStr.value = activity.getString(R.string.end_time)

        cancelFun = {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
        doneFun = {
            FeoStatisticManager.getInstance().sensorEditBodystatus(activity.pageSource,statusType.name)
            if (sleepInfo.sleepDetailQuality != activity.binding.groupDetail.multipleSelectedItems) {
                // Points are checked only when the selected detail-quality value differs from the
                // stored one.
                PointEarnManager.getInstance().checkDailyRecordPoints(activity, PointTransactionInfo.Type.Record_Other_Data, PointTransactionInfo.PeriodDailyType.Sleep.value)
            }
            sleepInfo.sleepDetailQuality = activity.binding.groupDetail.multipleSelectedItems
            if (_mode.value == 1) {
                sleepInfo.startTime = TimeUtil.getTimestamp(startTime)
                sleepInfo.endTime = TimeUtil.getTimestamp(endTime)
                // For example, 7 h 30 min gives 7 + 30/60 = 7.5 sleep hours.
                sleepInfo.sleepHours = durationHour + durationMinute.toDouble() / 60
            } else {
                // Duration mode saves no clock times, so both are reset to 0.
                sleepInfo.startTime = 0
                sleepInfo.endTime = 0
                sleepInfo.sleepHours = durationHour + durationMinute.toDouble() / 60
            }
            SharePrefsBindUserUtil.getInstance().setInt(USER_PRE_MODE, mode.value!!)
            sleepInfoList.add(modifyIndex, sleepInfo)
            BodyStatusUtil.uploadBodyStatusNoToast(
                activity,
                userStorage.userId,
                sleepInfoList,
                userStorage.selfMemberId,
                timeInMills,
                statusType,
                true
            )
            // 19 marks the sleep record as modified
            BodyStatusTracker.modifySet.add(19)
            activity.finish()
        }
    }

    fun start() {

        // contains and indexOf depend on SleepInfo's equals.
        if (sleepInfoList.contains(sleepInfo)) {
            modifyIndex = sleepInfoList.indexOf(sleepInfo)
            // Removing the record here means the add at modifyIndex in doneFun replaces it instead
            // of duplicating it.
            sleepInfoList.remove(sleepInfo)
        }

        // Registers cancelFun and doneFun with the title bar's view model.
        initBaseParameter(activity.binding.titlebar.viewModel, cancelFun, doneFun)

        startTime = TimeUtil.getTimeInMillis(sleepInfo.startTime)
        endTime = TimeUtil.getTimeInMillis(sleepInfo.endTime)
        // For example, 7.5 hours gives durationHour 7 and (7.5 * 60).toInt() % 60 = 30 minutes.
        // Fractions of a minute are truncated, so 7.99 gives 479 % 60 = 59.
        durationHour = sleepInfo.sleepHours.toInt()
        durationMinute = (sleepInfo.sleepHours * 60).toInt() % 60
        initMode()
        if (_selectTimeMode.value != SELECT_START_TIME) {
            activity.setDurationPicker()
        } else {
            activity.setStartTimePicker()
        }
    }

    private fun initMode() {
        // Falls back to mode 1 when nothing is stored. doneFun writes the mode on each save, so
        // the last saved mode comes back.
        _mode.value = SharePrefsBindUserUtil.getInstance().getInt(USER_PRE_MODE, 1)
        if (_mode.value != 1) {
            _selectTimeMode.value = SELECT_DURATION_TIME
        } else {
            _selectTimeMode.value = SELECT_START_TIME
        }
    }

    /**
     * Any non-null value counts, including an empty builder.
     */
    fun refreshButton() {
        //当Duration str存在的时候，或者选了睡眠详情
        if (_durationStr.value != null || activity.binding.groupDetail.multipleSelectedItems > 0) {
            titlebarViewModel.enableDone()
        } else {
            titlebarViewModel.disableDone()
        }
    }

    fun changeMode(view: View) {
        // Toggles between 1 and 0. The !! relies on init having set a value.
        _mode.value = 1 - _mode.value!!
        if (_mode.value != 1) {
            _selectTimeMode.value = SELECT_DURATION_TIME
            activity.setDurationPicker()
        } else {
            _selectTimeMode.value = SELECT_START_TIME
            activity.setStartTimePicker()
            refreshDurationStrMode1()
        }
        // The mode icon is swapped only in night mode.
        if (DarkThemeManager.isNightMode(activity)) {
            if (_mode.value != 1) {
                activity.binding.ivChangeMode.setImageResource(R.drawable.btn_changemode_02)
            } else {
                activity.binding.ivChangeMode.setImageResource(R.drawable.btn_changemode_01)
            }
        }
    }

    fun selectStartTime(view: View) {
        _selectTimeMode.value = 1
        // The picker still holds the end time at this point, so it is stored before the picker
        // switches to the start time.
        saveEndTime()
        activity.setStartTimePicker()
        refreshDurationStrMode1()
    }

    fun selectEndTime(view: View) {
        _selectTimeMode.value = 2
        // The mirror case: the start time is stored from the picker before it shows the end time.
        saveStartTime()
        activity.setEndTimePicker()
        refreshDurationStrMode1()
    }

    fun saveStartTime() {
        // Reads the picker's calendar, so its date is kept along with hour and minute.
        startTime = activity.binding.timePicker.calendar.timeInMillis
        _startTimeStr.value = String.format(
            "%02d:%02d %s",
            activity.binding.timePicker.hour,
            activity.binding.timePicker.minute, activity.binding.timePicker.ampmStr
        )
    }

    fun saveEndTime() {
        endTime = activity.binding.timePicker.calendar.timeInMillis
        _endTimeStr.value = String.format(
            "%02d:%02d %s",
            activity.binding.timePicker.hour,
            activity.binding.timePicker.minute, activity.binding.timePicker.ampmStr
        )
    }

    fun showStartTime() {
        _startTimeStr.value = String.format(
            "%02d:%02d %s",
            activity.binding.timePicker.hour,
            activity.binding.timePicker.minute, activity.binding.timePicker.ampmStr
        )
    }

    fun showEndTime() {
        // Formats from the stored endTime rather than the picker's current fields.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = endTime
        val hour = when {
            // In 24-hour mode HOUR_OF_DAY gives 0–23 and there is no AM/PM suffix. Otherwise HOUR
            // gives 0–11, so noon shows as 00 PM.
            activity.binding.timePicker.is24Hour -> calendar.get(Calendar.HOUR_OF_DAY)
            else -> calendar.get(Calendar.HOUR)
        }
        val minute = calendar.get(Calendar.MINUTE)
        val amPmStr = when {
            activity.binding.timePicker.is24Hour -> ""
            calendar.get(Calendar.AM_PM) == Calendar.AM -> activity.getString(R.string.common_time_am)
            else -> activity.getString(R.string.common_time_pm)
        }
        _endTimeStr.value = String.format("%02d:%02d %s", hour, minute, amPmStr)
    }


    fun refreshDurationStrMode1() {
        if (startTime != 0L && endTime != 0L) {
            // Treats an end earlier than the start as the next day. For example, start 23:00 and
            // end 07:00 on the same date moves start back 86,400,000 ms, giving 8 h. startTime
            // itself keeps the shifted value.
            if (startTime > endTime) {
                startTime -= 86400000
            }
            // Seconds are dropped from each value separately, then the difference is converted to
            // whole minutes. For example, 28,800 s becomes 480 minutes, which is 8 h 0 min.
            val time = ((endTime / 1000 - startTime / 1000) / 60).toInt()
            durationHour = time / 60
            durationMinute = time % 60
            refreshDurationStrMode0()
        } else {
            // Clears the shown duration when either time is unset. The done button is not
            // refreshed on this path.
            _durationStr.value = SpannableStringBuilder()
        }
    }

    fun refreshDurationStrMode0() {
        // A zero duration clears the text and leaves the button state as it was.
        if (durationHour == 0 && durationMinute == 0) {
            _durationStr.value = SpannableStringBuilder()
        } else {
            val sb = SpannableStringBuilder()
            sb.append(durationHour.toString())
            // Colours just the hour digits with the skin's primary colour.
            sb.setSpan(
                ForegroundColorSpan(SkinUtil.getPrimaryColor(activity)), 0, durationHour.toString().length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sb.append(" ")
            // Only values above 1 get the plural unit, so 0 and 1 use the singular.
            if (durationHour > 1) {
                sb.append(activity.getString(R.string.common_unit_hours))
            } else {
                sb.append(activity.getString(R.string.common_unit_hour))
            }
            sb.append(" ")

            sb.append(durationMinute.toString())
            // The span is measured back from the end because the hour text comes first. For
            // example, in "7 hours 30" it covers the last two characters.
            sb.setSpan(
                ForegroundColorSpan(SkinUtil.getPrimaryColor(activity)), sb.length - durationMinute.toString().length, sb.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sb.append(" ")
            if (durationMinute > 1) {
                sb.append(activity.getString(R.string.common_unit_minutes))
            } else {
                sb.append(activity.getString(R.string.common_unit_minute))
            }
            _durationStr.value = sb
            // Only a non-empty duration reaches this refresh, which can enable the done button.
            refreshButton()
        }
    }


}
