/*
 * Backs a screen for recording a past pregnancy. The user picks a start date, an end date and an
 * outcome through dialogs, and checkSave vets each date choice against stored pregnancies. save()
 * scans stored periods around the chosen range for menstruation days that would clash and asks for
 * confirmation when it finds any. createHistoryPregnancy then clears those periods, writes
 * menstruation days from the start date, records and ends the pregnancy, and uploads body status.
 * pregnantStart, pregnantEnd, statusIndex and hasSelectEndTime are shared between the pickers, the
 * checks and the save path.
 */
package com.bm.android.thermometer.module.me.activity

import android.view.View

import androidx.lifecycle.ViewModel

import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.PeriodStageType
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.MenstruationInfo

import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.control.PregnantManager
import com.bm.android.thermometer.module.calendar.monthview.PregnantDate
import com.bm.android.thermometer.module.me.widgets.AlertDateRestrainStartAndEnd
import com.bm.android.thermometer.module.me.widgets.AlertPregnantStatus
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.sys.widgets.ToastUtil
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog
import com.bm.android.thermometer.utils.FeoTimeUtil
import com.orhanobut.logger.Logger

import java.util.Calendar

import kotlin.math.min

class SetHistoryPregnantModel(
    val activity: SetHistoryPregnantActivity,
    private val userStorage: UserStorage,
) : ViewModel(){
    val TAG = "SetHistoryPregnantModel, "

    /**
     * The order matters: createHistoryPregnancy turns index 0 into the premature flag and index 2
     * into the miscarriage flag.
     */
    private val statusList: List<String> =
        listOf(activity.getString(R.string.the_status_premature),activity.getString(R.string.the_status_normal),activity.getString(R.string.the_status_miscarriage))

    /**
     * The loop in init sets this to the position of the normal entry, which is 1 with the current
     * list order.
     */
    private var statusIndex: Int = 1
    /**
     * This is the earliest time the user's data allows, and both date pickers receive it as their
     * first bound.
     */
    private val c: Calendar = FeoTimeUtil.getEarliestTime(userStorage.getUserModel())
    private var pregnantStart: Calendar
    private var pregnantEnd: Calendar
    /**
     * checkSave applies its start-before-end rule only once this is true.
     */
    private var hasSelectEndTime = false
    /**
     * This is assigned only in init, so both pickers share the instant captured at construction as
     * this argument.
     */
    private var pregnantEndTimeInMills: Long

    init {
        for (it in statusList.withIndex()) {
            if (it.value == activity.getString(R.string.the_status_normal)) {
                statusIndex = it.index
            }
        }
        pregnantStart = Calendar.getInstance()
        // Both fields point at the same Calendar object until a picker replaces one of them, so
        // before any choice the duration is 0.
        pregnantEnd = pregnantStart
        pregnantEndTimeInMills = pregnantEnd.timeInMillis
    }

    fun cancel(view: View) {
        activity.finish()
    }

    fun save(view: View) {
        // For example, a 10-day pregnancy with menstruationDays 5 gives periodDays 5, while a
        // 3-day pregnancy gives periodDays 3.
        val pregnancyDuration: Int = TimeUtil.daysBetween(pregnantStart.timeInMillis, pregnantEnd.timeInMillis)
        val periodDays = min(pregnancyDuration, userStorage.menstruationDays)
        Logger.i(TAG + "历史孕期开始时间：" + pregnantStart.timeInMillis + ";历史孕期结束时间：" + pregnantEnd.timeInMillis + ";历史孕期长度：" + pregnancyDuration + "; 历史孕期经期长度：" + periodDays)
        //查找可能存在的经期范围
        val conflictPeriodSet = mutableSetOf<PeriodInfo>()

        //开始日期在周期中的情况手动处理
        var pregnantStartPeriod: PeriodInfo? = null

        //循环点
        val date = Calendar.getInstance()
        date.timeInMillis = pregnantStart.timeInMillis
        // The cursor starts at start−6 and is advanced before each lookup, so the loop visits
        // start−5 through start+duration. For a duration of 10 that is 16 days.
        date.add(Calendar.DATE, -6)
        for(i  in -5..pregnancyDuration){
            date.add(Calendar.DATE, 1);
            val periodInfo: PeriodInfo? = PeriodInfoManager.getInstance().getPeriodByDate(activity, date.time);
            // A period that begins exactly on the pregnancy's start day is kept aside rather than
            // treated as a conflict. This also stops createHistoryPregnancy from writing fresh
            // menstruation days.
            if (periodInfo != null && periodInfo.menstruationStartTime == TimeUtil.getDateBeginTimestamp(TimeUtil.getTimestamp(pregnantStart.timeInMillis))) {
                //开始日期在周期中的情况手动处理
                pregnantStartPeriod = periodInfo;
            } else if (periodInfo?.metaInfo?.stage !== PeriodStageType.BLANK) {
                val isMenstruation = PeriodInfoManager.getInstance().isInMenstruation(activity, periodInfo, date.time);
                if (isMenstruation) {
                    conflictPeriodSet.add(periodInfo!!);
                }
            }
        }

        // Clearing existing periods needs the user's consent. The callback receives the confirm
        // dialog so it can close it after the upload.
        if (!conflictPeriodSet.isEmpty()) {
            FeoMessageDialog(activity).setTitle(R.string.data_conflics_title)
                .setMessage(R.string.data_conflics_content)
                .setNegativeButton(R.string.common_button_cancel) { it, _ ->
                it.dismiss()
            }.setPositiveButton(R.string.common_confirm) { it, _ ->
                createHistoryPregnancy(conflictPeriodSet, pregnantStartPeriod, periodDays, SavePregnancyCallback(this, it))
            }.show()
        } else {
            // With nothing to clear, saving proceeds without a prompt and without a callback.
            createHistoryPregnancy(conflictPeriodSet, pregnantStartPeriod, periodDays, null)
        }
    }

    private fun createHistoryPregnancy(conflictPeriodSet: MutableSet<PeriodInfo>,pregnantStartPeriod: PeriodInfo?,periodDays: Int,callback: ICallback<Void>?){
        val familyId: Int = userStorage.informationFamilyId
        val userId: Int = userStorage.informationUserId
        // This local variable shadows the earliest-time field c and serves as the day cursor for
        // both loops below.
        val c = Calendar.getInstance()
        //清理可能存在的经期
        for (periodInfo in conflictPeriodSet) {
            // The range is inclusive. A period running from day 3 to day 7 gives counter 4, so
            // five days are rewritten as not in progress. A negative counter skips the period.
            val counter: Int = TimeUtil.daysBetween(periodInfo.menstruationStartTime, periodInfo.menstruationEndTime)
            c.timeInMillis = TimeUtil.getTimeInMillis(periodInfo.menstruationStartTime)
            if (counter >= 0) {
                for (i in 0 .. counter) {
                    //更新多天经期的状态
                    val newPeriodInfo = MenstruationInfo()
                    newPeriodInfo.setInProgress(false);
                    newPeriodInfo.setLasting(false);
                    BodyStatusManager.getInstance().updateBodyStatus(familyId, userId, c.time, BodyStatus.StatusType.PERIOD, GsonUtil.getGson().toJson(newPeriodInfo), true);
                    c.add(Calendar.DATE, 1);
                }
            }

        }

        //填充经期
        if (pregnantStartPeriod == null) {
            // Writes periodDays consecutive in-progress days starting at the pregnancy start. With
            // periodDays 5 this covers start through start+4. These writes come after the clearing
            // loop, so they win where the two overlap.
            c.timeInMillis = pregnantStart.timeInMillis
            if (periodDays > 0) {
                for (i in 0 until periodDays) {
                    val menstruationInfo = MenstruationInfo()
                    menstruationInfo.setInProgress(true)
                    menstruationInfo.setLasting(false)
                    BodyStatusManager.getInstance().updateBodyStatus(familyId, userId, c.time, BodyStatus.StatusType.PERIOD, GsonUtil.getGson().toJson(menstruationInfo), true)
                    c.add(Calendar.DATE, 1)
                }
            }
        }

        //生成新的孕期信息
        val pregnancyInfo = PeriodInfo()
        val timestamp: Int = TimeUtil.getTimestamp(pregnantStart.timeInMillis)
        pregnancyInfo.setMenstruationStartTime(timestamp)
        // The pregnancy is first created from the start timestamp, then ended at pregnantEnd with
        // the two status flags. The batch upload runs only after every body-status write above.
        PregnantManager.getInstance().setPregnant(activity, userStorage, pregnancyInfo, timestamp, false, false)

        //变更孕期状态
        PregnantManager.getInstance().endPregnant(activity, userStorage, pregnancyInfo, pregnantEnd.time, statusIndex == 0, statusIndex == 2, false)

        //启动孕期及孕期经期数据提交
        BodyStatusManager.getInstance().uploadBodyStatusBatch(activity, familyId, true, true, callback)
    }

    fun selectStartDate(view: View) {
        // Both pickers get the earliest time and the construction-time snapshot as bounds. The
        // last argument is the day start of the picker's current selection.
        activity.selectStartDate = AlertDateRestrainStartAndEnd(
            activity,
            c.timeInMillis ,
            this.pregnantEndTimeInMills ,
            TimeUtil.getDateBeginTimeInMillis(pregnantStart.timeInMillis)
        )
        activity.selectStartDate.setTitle(R.string.Records_title_choose_time)
        // The candidate start is checked against the current end. The listener's result is
        // checkSave's Boolean.
        activity.selectStartDate.setOnSaveListener { checkSave(it,pregnantEnd,true) }
        activity.selectStartDate.show() {
            // Picking a start date also enables the ordering check for later choices.
            hasSelectEndTime = true
            if (it is Calendar) {
                pregnantStart = it
                activity.binding.selectStartDate.setSubTitle(TimeUtil.showYearMonthDayFormat(activity,it.time))
                activity.refreshSaveEnable()
            }
        }
    }

    fun selectEndDate(view: View) {
        activity.selectEndDate = AlertDateRestrainStartAndEnd(
            activity,
            c.timeInMillis  ,
            this.pregnantEndTimeInMills ,
            TimeUtil.getDateBeginTimeInMillis(pregnantEnd.timeInMillis)
        )
        activity.selectEndDate.setTitle(R.string.Records_title_choose_time)
        // On the end picker the flag is set before checking, so the very first end choice is
        // already checked for coming after the start.
        activity.selectEndDate.setOnSaveListener {
            hasSelectEndTime = true
            checkSave(pregnantStart,it,false) }
        activity.selectEndDate.show() {
            if (it is Calendar) {
                pregnantEnd = it
                activity.binding.selectEndDate.setSubTitle(TimeUtil.showYearMonthDayFormat(activity,it.time))
                activity.refreshSaveEnable()
            }
        }
    }

    /**
     * Returns false and shows a toast at the first failed rule. The rules are checked in order:
     * date order, overlap with existing pregnancies, then the gap to the nearest pregnancy.
     */
    private fun checkSave(startCal: Calendar,endCal: Calendar,isStartCheck: Boolean):Boolean{
        // The comparison is by day start, so an end on the same day as the start is rejected too.
        if (hasSelectEndTime&&TimeUtil.getDateBeginTimeInMillis(startCal.timeInMillis) >= TimeUtil.getDateBeginTimeInMillis(endCal.timeInMillis)) {
            ToastUtil.showDefaultToast(R.string.pregnancy_date_toast);
            return false
        }
        if (isStartCheck) {
            // A start choice only needs a free start day, while an end choice must leave the whole
            // start–end range free of pregnancies.
            if (PregnantManager.getInstance().isInPregnant(startCal.timeInMillis)) {
                ToastUtil.showDefaultToast(R.string.pregnancy_conflicts);
                return false
            }
        } else {
            if (PregnantManager.getInstance().hasPregnancyInRange(startCal.timeInMillis, endCal.timeInMillis)) {
                ToastUtil.showDefaultToast(R.string.pregnancy_conflicts);
                return false
            }
        }

        //检测经期与最近孕期的间隔
        val pregnancyDuration: Int = TimeUtil.daysBetween(startCal.timeInMillis, endCal.timeInMillis)
        val periodDays: Int = min(pregnancyDuration, userStorage.menstruationDays)
        val pregnantDate: PregnantDate? = PregnantManager.getInstance().getNearestPregnantDate(startCal.timeInMillis, true)
        // For example, a start on Jan 1 with periodDays 5 gives a period end of Jan 6.
        val periodEndTime: Long = TimeUtil.addDays(startCal.timeInMillis, periodDays).timeInMillis //经期截至时间
        if (pregnantDate != null) {
            val closestPregnancyTime: Long = pregnantDate.start.time //最近的孕期开始时间
            // Continuing the example, a nearest pregnancy starting Jan 9 is only 3 days away and
            // is rejected. Any result below 5, including a negative one, fails.
            if (TimeUtil.daysBetween(periodEndTime, closestPregnancyTime) < 5) {
                ToastUtil.showDefaultToast(R.string.pregnancy_conflicts2);
                return false
            }
        }


        return true
    }

    fun selectStatus(view: View) {
        // The dialog opens on the current statusIndex. An Int result updates both the index and
        // the subtitle shown on screen.
        activity.selectStatus = AlertPregnantStatus(activity, R.string.the_status_of_history,statusList)
        activity.selectStatus.setSelect(statusIndex);
        activity.selectStatus.show {
            if (it is Int) {
                statusIndex = it
                activity.binding.selectStatus.setSubTitle(statusList[it])
            }
        }
    }
}
