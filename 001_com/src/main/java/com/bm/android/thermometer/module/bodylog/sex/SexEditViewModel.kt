/*
 * Drives the screen for adding or editing one sex record on a given day, reading detail
 * selections, a note and an optional hour from the activity's bindings. init installs the cancel
 * and done callbacks. start() must run after sexInfo and sexInfoList are assigned, and when
 * editing it pulls the current record out of sexInfoList so that saving re-adds the edited copy.
 * On done, an empty form uploads the list without this record. Otherwise sexInfo is updated and
 * passed to uploadBodyStatus, which uploads the day's whole list, may open the pregnancy-rate
 * screen for a new record, and finishes the activity.
 */
package com.bm.android.thermometer.module.bodylog.sex

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.lifecycle.MutableLiveData

import cn.belvatix.be.model.PeriodStageType
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.SexInfo
import cn.belvatix.be.model.point.PointTransactionInfo
import cn.belvatix.be.model.sa.ClientSaNames

import com.basic.util.GsonUtil
import com.basic.util.SharePrefsBindUserUtil
import com.basic.util.TimeUtil
import com.basic.util.ToastManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.module.bodylog.BodyStatusTracker
import com.bm.android.thermometer.module.bodylog.base.BaseBodyLogViewModel
import com.bm.android.thermometer.module.calendar.record.helper.SexRecordHelper
import com.bm.android.thermometer.module.home.CustomSexShortcutHelper
import com.bm.android.thermometer.module.home.extend.HomeInPregnancyRateActivity
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.bm.android.thermometer.utils.FeoTimeUtil
import com.bm.android.thermometer.wallet.points.control.PointEarnManager

import java.util.Calendar
import java.util.Date

class SexEditViewModel(val activity: SexEditActivity,
                       private val userStorage: UserStorage,
                       private val markManager: MarkManager
) : BaseBodyLogViewModel() {
    lateinit var sexInfo: SexInfo
    lateinit var sexInfoList: MutableList<SexInfo>
    /**
     * Day being recorded; the chosen hour is applied on top of it, and it picks the period looked
     * up after a new record.
     */
    var timeInMills: Long = 0
    /**
     * True for a new record; start() clears it when sexInfo already has a timestamp or is
     * date-only.
     */
    private var isAdd = true
    /**
     * Input-length counter text, seeded in init.
     */
    val limitLength: MutableLiveData<String> = MutableLiveData()
    val notes: MutableLiveData<String> = MutableLiveData()

    init {
        setStatusType(BodyStatus.StatusType.SEX)
        setCancelFun {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
        setDoneFun {
            FeoStatisticManager.getInstance().sensorEditBodystatus(activity.pageSource, statusType.name)
            // start() has already removed the edited record from sexInfoList, so an empty form
            // uploads the list without it and closes the screen.
            if (activity.isContentEmpty()) {
                BodyStatusUtil.uploadBodyStatusNoToast(
                    activity,
                    userStorage.userId,
                    sexInfoList,
                    userStorage.selfMemberId,
                    timeInMills,
                    statusType,
                    true
                )
                activity.finish()
            } else {
                var isSexDetailEdit = false
                // Selected item types parsed to Int; they can include HIGH_SEX_DRIVE_VALUE
                // alongside contraceptive measures.
                val contraceptive: List<Int> = activity.binding.groupDetail.multipleSelectedItemTypes.map { it.toInt() }
                // The high sex drive item is not a contraceptive measure
                val contraceptiveList = contraceptive.filter { it != CustomSexShortcutHelper.HIGH_SEX_DRIVE_VALUE }.toMutableList()
                // Only a measure missing from the saved record counts as a detail edit; removing
                // measures does not.
                contraceptiveList.forEach {
                    if (!sexInfo.contraceptiveMeasureList.contains(it)) {
                        isSexDetailEdit = true
                    }
                }
                // Daily record points are checked when the note is non-blank and changed, or when
                // a new measure was picked.
                if (activity.binding.etCustom.text.toString().isNotBlank() && sexInfo.note != activity.binding.etCustom.text.toString() || isSexDetailEdit) {
                    PointEarnManager.getInstance().checkDailyRecordPoints(
                        activity,
                        PointTransactionInfo.Type.Record_Other_Data,
                        PointTransactionInfo.PeriodDailyType.Sex.value
                    )
                }
                sexInfo.note = activity.binding.etCustom.text.toString()
                sexInfo.isHighSexDrive = contraceptive.contains(CustomSexShortcutHelper.HIGH_SEX_DRIVE_VALUE)
                sexInfo.contraceptiveMeasureList = contraceptiveList
                // ampmPicker also carries a date-only choice: value 1 in 24-hour view and value 2
                // in 12-hour view, where values 0 and 1 feed Calendar.AM_PM below.
                var isDateOnly = if (FeoTimeUtil.is24HourView(activity)) {
                    activity.binding.ampmPicker.value == 1
                } else {
                    activity.binding.ampmPicker.value == 2
                }
                sexInfo.isDateOnly = isDateOnly

                // When NO_SEX is among the selections, the record is forced to be date-only. The
                // time row is also hidden in this case.
                if (contraceptiveList.contains(SexInfo.ContraceptiveMeasure.NO_SEX.value)) {
                    sexInfo.isDateOnly = true
                }
                if (!sexInfo.isDateOnly) {
                    // Builds the record time from the day in timeInMills and the picker hour:
                    // HOUR_OF_DAY in 24-hour view, or HOUR plus AM_PM in 12-hour view.
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = timeInMills
                    val hour = activity.binding.startPicker.value
                    if (FeoTimeUtil.is24HourView(activity)) {
                        calendar[Calendar.HOUR_OF_DAY] = hour
                    } else {
                        calendar[Calendar.HOUR] = hour
                        calendar[Calendar.AM_PM] = activity.binding.ampmPicker.value
                    }
                    if (sexInfo.isDateOnly) {
                        calendar.timeInMillis = TimeUtil.getDateBeginTimeInMillis(calendar.timeInMillis)
                    }
                    // A future time only shows a toast; nothing is saved and the activity stays
                    // open for correction.
                    if (calendar.timeInMillis > System.currentTimeMillis()) {
                        ToastManager.showToastShort(activity, R.string.can_not_choose_future_time)
                    } else {
                        sexInfo.timestamp = TimeUtil.getTimestamp(calendar.timeInMillis)
                        uploadBodyStatus()
                    }
                } else {
                    uploadBodyStatus()
                }
            }
        }

        // Fills the counter with 0 used characters out of the max_medication_length limit.
        val limitString = activity.getString(R.string.input_length)
        val limit = String.format(
                limitString,
                0,
                activity.resources.getInteger(R.integer.max_medication_length)
        )
        limitLength.value = limit

    }

    /**
     * Re-adds sexInfo to the day's list and uploads it. isAdd survives only for a new record that
     * SexRecordHelper.onlyNote does not flag.
     */
    private fun uploadBodyStatus() {
        isAdd = isAdd and !SexRecordHelper.onlyNote(activity, sexInfo)
        sexInfoList.add(sexInfo)
        BodyStatusUtil.uploadBodyStatusNoToast(
            activity,
            userStorage.userId,
            sexInfoList,
            userStorage.selfMemberId,
            timeInMills,
            statusType,
            true
        )
        // For a new record, sets nps_check_delay. If the day falls in a period whose stage is not
        // BLANK, it also sets NPS_NEED_CHECK and opens HomeInPregnancyRateActivity with the
        // day-start timestamp, the record as JSON and the RecordSex channel.
        if (isAdd) {
            SharePrefsBindUserUtil.getInstance().setBoolean("nps_check_delay", true)
            val periodInfo = PeriodInfoManager.getInstance().getPeriodByDate(activity, Date(timeInMills))
            if (periodInfo != null && periodInfo.metaInfo.stage != PeriodStageType.BLANK) {
                markManager.setBoolean(MarkEnum.NPS_NEED_CHECK, true)
                val intent = Intent(activity, HomeInPregnancyRateActivity::class.java)
                intent.putExtra(
                    "timeInMills",
                    TimeUtil.getDateBeginTimestamp(TimeUtil.getTimestamp(timeInMills))
                )
                intent.putExtra("data", GsonUtil.getGson().toJson(sexInfo))
                intent.putExtra(
                    "enter_center_channel",
                    ClientSaNames.EnterPrimeCenterChannel.RecordSex.value
                )
                activity.startActivity(intent)
            }
        }
        // Registers the change in BodyStatusTracker.modifySet before closing the screen.
        BodyStatusTracker.modifySet.add(8)
        activity.finish()
    }

    /**
     * Hooks the done and cancel callbacks into the title bar.
     */
    fun start() {
        initBaseParameter(activity.binding.titlebar.viewModel, cancelFun, doneFun)
        if (sexInfo.isDateOnly || sexInfo.timestamp != 0) {
            isAdd = false
            // Removes the first element equal to sexInfo. Breaking right after the removal stops
            // the for-each iterator from advancing over the modified list, which would throw
            // ConcurrentModificationException.
            for (item in sexInfoList) {
                if (item == sexInfo) {
                    sexInfoList.remove(item)
                    break
                }
            }
        }
    }

    /**
     * Hides the time row while NO_SEX is selected, matching done, which forces such records to be
     * date-only.
     */
    fun refreshTimePicker() {
        val contraceptive = activity.binding.groupDetail.multipleSelectedItemTypes
        activity.binding.llTime.visibility = if (contraceptive.contains(SexInfo.ContraceptiveMeasure.NO_SEX.value)) View.GONE else View.VISIBLE
    }
}
