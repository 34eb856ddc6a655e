/*
 * Builds the bottom-sheet actions for one calendar day and carries out the chosen one.
 * Construction runs initView, which reads the stored periods around millis. It then adds start,
 * end or delete items to the inherited data list, or it shows a tip and adds none when a projected
 * period would land too close to the next period or a pregnancy. Each item either hands a
 * ResultType and its label to a registered Callback or, with none registered, writes the change
 * itself. Every write path shows a progress dialog first and dismisses it once the upload or
 * CalendarUtils call reports back.
 */
package com.bm.android.thermometer.widgets.dialog

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.PeriodStageType
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.MenstruationInfo

import com.basic.util.GsonUtil
import com.basic.util.RangeState
import com.basic.util.TimeUtil
import com.basic.util.ToastManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.module.calendar.monthview.CalendarUtils
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.period.edit.CalendarEditTool
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.ToastUtil
import com.bm.android.thermometer.sys.widgets.dialog.BottomDialogItem
import com.bm.android.thermometer.sys.widgets.dialog.BottomSelectDialog
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog

import java.util.Calendar
import java.util.Date

import org.json.JSONException
import org.json.JSONObject

/**
 * Bottom sheet of period actions for the single day at millis. The items are built once, during
 * construction, from the stored periods around that day.
 */
class PeriodEditDialog(activity: AppCompatActivity, private val userStorage: UserStorage,
    val millis: Long) : BottomSelectDialog(activity) {
    /**
     * Read when an item is clicked, not when the items are built, so addCallback can be called at
     * any time before the user picks an item.
     */
    private var callback: Callback? = null
    /**
     * Set to true when the day's period, or the period a new start would join, has position
     * CURRENT; the branch for days outside a menstruation range reads it to choose between a start
     * item and an end item.
     */
    private var isCurrentPeriod = false
    /**
     * Result codes of checkNextPeriod; initView compares against them to decide whether to stop
     * adding items.
     */
    private var NORMAL = 0
    private val CONFILCTPREGNANT = 1
    private val CONFILCTNEXT = 2

    init {
        initView()
    }

    /**
     * Has three branches: a day in a BLANK-stage period, a day with a non-NONE menstruation state,
     * and any other day. Some paths return early with a tip shown and no item added.
     */
    private fun initView() {
        val period = PeriodInfoManager.getInstance().getPeriodByDate(activity, Date(millis))
        // For a BLANK period only a start item can be offered, and only when neither the previous
        // nor the next period conflicts.
        if (period != null && period.metaInfo.stage == PeriodStageType.BLANK) {
            val startCalendar = Calendar.getInstance()
            startCalendar.timeInMillis = TimeUtil.getTimeInMillis(period.menstruationStartTime)
            // Steps one day before the blank period's start so the lookup below finds the period
            // that precedes it.
            startCalendar.add(Calendar.DATE, -1)
            val lastInfo = PeriodInfoManager.getInstance().getPeriodByDate(activity, startCalendar.time)
            if (lastInfo != null) {
                val lastDays = TimeUtil.daysBetween(lastInfo.menstruationEndTime, TimeUtil.getTimestamp(millis))
                // A new start is refused when the previous period's menstruation ended fewer than
                // 6 days before this day; for example, a gap of 3 days shows the tip and leaves
                // the sheet empty.
                if (lastDays < 6) {
                    showTip(activity.getString(R.string.calendaredit_text_tip3), activity.getString(R.string.common_ok))
                    return
                }
            }
            val nextInfo = PeriodInfoManager.getInstance().getNextPeriodInfo(activity, period)
            if (nextInfo != null) {
                // Any conflict tip has already been shown inside checkNextPeriod, so this only
                // stops.
                if (checkNextPeriod(startCalendar, nextInfo) != NORMAL) {
                    return
                }
            }
            addMenstruationStart()
            return
        }

        var isStart = false
        var isEnd = false
        isCurrentPeriod = period != null && period.metaInfo.position == PeriodInfo.PositionType.CURRENT
        val state = PeriodInfoManager.getInstance().getMenstruationState(activity, Date(millis))
        // The day lies inside recorded menstruation. MIDDLE gets start, end and delete; every
        // other non-NONE state gets only delete.
        if (state != RangeState.NONE) {
            if (state == RangeState.MIDDLE) {
                addMenstruationStart()
                addMenstruationEnd()
            }
            // With a callback, deleting waits for a confirmation dialog and then reports DELETE
            // with empty text. Without one, the record is deleted at once, with no confirmation.
            data.add(BottomDialogItem(activity.getString(R.string.delete_period))
            {
                if (callback != null) {
                    FeoMessageDialog(activity)
                        .setTitle(R.string.discard_fetal_movement_record)
                        .setMessage(R.string.__picker_confirm_to_delete)
                        .setPositiveButton(R.string.__picker_delete) { dialog, which ->
                            deleteMentruation()
                            callback?.onResult(ResultType.DELETE, "")
                        }
                        .setNegativeButton(R.string.common_button_cancel) { dialog, which -> }
                        .show()
                } else {
                    deleteMentruation()
                }
            })
        } else {
            if (isCurrentPeriod) {
                // period cannot be null here, because isCurrentPeriod was only set true above when
                // period was non-null. If daysBetween from the day to the menstruation end is 7,
                // start is offered; if it is 3, end is offered.
                if (TimeUtil.daysBetween(millis, TimeUtil.getTimeInMillis(period!!.menstruationEndTime)) > 5) {
                    addMenstruationStart()
                } else {
                    addMenstruationEnd()
                }
            } else {
                // Projected last day of a period starting on this day: with menstruationDays 5 and
                // a day on the 10th, the calendar is set to the 14th.
                val lastDays = userStorage.menstruationDays
                val lastDay = Calendar.getInstance()
                lastDay.timeInMillis = millis
                lastDay.add(Calendar.DATE, lastDays - 1)
                // No period covers the day, so the last entry of the full list is checked as the
                // period that follows.
                if (period == null) {
                    val allPeriodInfo = PeriodInfoManager.getInstance().getAllPeriodInfo(activity)
                    if (allPeriodInfo != null && allPeriodInfo.isNotEmpty()) {
                        val periodInfo = allPeriodInfo[allPeriodInfo.size - 1]
                        val conflict = checkNextPeriod(lastDay, periodInfo)
                        if (conflict == CONFILCTPREGNANT) {
                            return
                        }
                        // A CONFILCTNEXT result leaves both flags false, which leads to the tip at
                        // the bottom.
                        isStart = conflict != CONFILCTNEXT
                        if (isStart && periodInfo.metaInfo.position == PeriodInfo.PositionType.CURRENT) {
                            isCurrentPeriod = true
                        }
                    } else {
                        // With no stored periods at all there is nothing to conflict with, so a
                        // start is offered.
                        isStart = true
                    }
                } else {
                    val nextInfo = PeriodInfoManager.getInstance().getNextPeriodInfo(activity, period)
                    if (nextInfo != null) {
                        val conflict = checkNextPeriod(lastDay, nextInfo)
                        if (conflict == CONFILCTPREGNANT) {
                            return
                        } else {
                            val startMove = conflict != CONFILCTNEXT
                            val endDays = TimeUtil.daysBetween(millis, TimeUtil.getTimeInMillis(period.menstruationEndTime))
                            val nextDays = TimeUtil.daysBetween(millis, TimeUtil.getTimeInMillis(nextInfo.menstruationStartTime))
                            // End is offered when the menstruation end is within 5 days and the
                            // next start is at least 6 days away. For example, endDays 3 and
                            // nextDays 10 sets isEnd, but a true isStart still wins below.
                            if (endDays <= 5 && nextDays >= 6) {
                                isEnd = true
                            }
                            if (startMove && nextInfo.metaInfo.position == PeriodInfo.PositionType.CURRENT) {
                                isCurrentPeriod = true
                            }
                            isStart = startMove
                        }
                    } else {
                        // With no next period, the same 5-day rule as for the current period picks
                        // start or end.
                        if (TimeUtil.daysBetween(millis, TimeUtil.getTimeInMillis(period.menstruationEndTime)) > 5) {
                            isStart = true
                        } else {
                            isEnd = true
                        }
                    }
                }
                // Start takes priority over end, so this branch adds exactly one item or shows the
                // tip.
                if (isStart) {
                    addMenstruationStart()
                } else if (isEnd) {
                    addMenstruationEnd()
                } else {
                    //提示不能延伸
                    showTip(activity.getString(R.string.calendaredit_text_tip3), activity.getString(R.string.common_ok))
                }
            }
        }
    }

    /**
     * Returns NORMAL (0), CONFILCTPREGNANT (1) or CONFILCTNEXT (2) and shows the tip itself on a
     * conflict. The passed calendar is reset to millis and left at the projected last day, so
     * whatever the caller set before is not used.
     */
    private fun checkNextPeriod(startCalendar: Calendar, nextInfo: PeriodInfo): Int {
        val lastDays = userStorage.menstruationDays
        startCalendar.timeInMillis = millis
        // The day itself is checked first: if it falls before a pregnancy start and daysBetween
        // gives 1 to 5, a pregnancy conflict is returned.
        if (nextInfo.metaInfo.isPregnancy) {
            val startDays = TimeUtil.daysBetween(startCalendar.timeInMillis, TimeUtil.getTimeInMillis(nextInfo.menstruationStartTime))
            if (startCalendar.timeInMillis < TimeUtil.getTimeInMillis(nextInfo.menstruationStartTime)) {
                if (startDays in 1..5) {
                    showTip(activity.getString(R.string.addpregnancy_limited_toast), activity.getString(R.string.common_ok))
                    return CONFILCTPREGNANT
                }
            }
        }
        //判断下一个周期是否有冲突
        startCalendar.add(Calendar.DATE, lastDays - 1)
        // Measured from the projected last day. With menstruationDays 5 and a day of the 1st, this
        // is the 5th; if the next start is the 8th and daysBetween gives 3, a normal next period
        // yields CONFILCTNEXT.
        val startDays = TimeUtil.daysBetween(startCalendar.timeInMillis,
            TimeUtil.getTimeInMillis(nextInfo.menstruationStartTime))
        // Unlike the normal case, the pregnancy case has no earlier-than check here, so any
        // startDays of 5 or less conflicts.
        if (nextInfo.metaInfo.isPregnancy) {
            if (startDays <= 5) {
                showTip(activity.getString(R.string.addpregnancy_limited_toast), activity.getString(R.string.common_ok))
                return CONFILCTPREGNANT
            }
        } else {
            // A normal next period conflicts only when the projected last day comes before its
            // start and the gap is 2 to 5 days; a gap of 1, or an overlap, returns NORMAL.
            if (startCalendar.timeInMillis < TimeUtil.getTimeInMillis(nextInfo.menstruationStartTime)) {
                if (startDays in 2..5) {
                    showTip(activity.getString(R.string.calendaredit_text_tip3), activity.getString(R.string.common_ok))
                    return CONFILCTNEXT
                }
            }
        }
        return NORMAL
    }

    /**
     * Deletes the menstruation locally through CalendarUtils, then uploads the body-status batch.
     * The progress dialog is dismissed on every outcome, and the analytics event is recorded only
     * on a successful response.
     */
    private fun deleteMentruation() {
        DialogHelper.showProgressDialog(activity)
        CalendarUtils.deleteMenstruation(activity, userStorage, Date(millis))
        BodyStatusManager.getInstance().uploadBodyStatusBatch(activity, userStorage.selfMemberId, true, object
            : ICallback<Void?> {
            override fun onResponse(body: Void?, response: Response) {
                if (!response.isSuccessful) {
                    ToastManager.showToastShort(activity,  response.message)
                } else {
                    saveSensor()
                }
                DialogHelper.dismissProgressDialog()
            }

            override fun onFailure(t: Throwable) {
                ToastManager.showToastShort(activity,  t.message)
                DialogHelper.dismissProgressDialog()
            }
        })
    }

    /**
     * Adds one item, which either reports START with its own label to the callback or calls
     * setMenstruationStart.
     */
    private fun addMenstruationStart() {
        // The label says "today" only when millis falls on the current day; otherwise it shows
        // the date and weekday.
        if (TimeUtil.isTheSameDay(Date(millis), Date())) {
            val label = activity.getString(R.string.period_start_today)
            data.add(BottomDialogItem(label)
            {
                if (callback != null) {
                    callback?.onResult(ResultType.START, label)
                } else {
                    setMenstruationStart()
                }
            })
        } else {
            val label = activity.getString(R.string.period_start_otherday,
                TimeUtil.showYearMonthDayFormat(activity, Date(millis)),
                TimeUtil.getWeekdayShort(activity, millis))
            data.add(BottomDialogItem(label) {
                if (callback != null) {
                    callback?.onResult(ResultType.START, label)
                } else {
                    setMenstruationStart()
                }
            })
        }
    }

    /**
     * Mirrors addMenstruationStart, with the same rule for the today or date label, but reports
     * END or calls setMenstruationEnd.
     */
    private fun addMenstruationEnd() {
        if (TimeUtil.isTheSameDay(Date(millis), Date())) {
            val label = activity.getString(R.string.period_end_today)
            data.add(BottomDialogItem(label) {
                if (callback != null) {
                    callback?.onResult(ResultType.END, label)
                } else {
                    setMenstruationEnd()
                }
            })
        } else {
            val label = activity.getString(R.string.period_end_otherday,
                TimeUtil.showYearMonthDayFormat(activity, Date(millis)), TimeUtil.getWeekdayShort(activity, millis))
            data.add(BottomDialogItem(label) {
                if (callback != null) {
                    callback?.onResult(ResultType.END, label)
                } else {
                    setMenstruationEnd()
                }
            })
        }
    }

    /**
     * Returns this so it can be chained after the constructor. The items already exist, so this
     * only changes what a click does.
     */
    fun addCallback(callback: Callback): PeriodEditDialog {
        this.callback = callback
        return this
    }

    interface Callback {
        /**
         * text is the label of the clicked item, or an empty string for DELETE.
         */
        fun onResult(result: ResultType, text: String)
    }

    /**
     * NONE is never produced by this class; the items emit only START, END and DELETE.
     */
    enum class ResultType {
        NONE,
        START,
        DELETE,
        END
    }

    private fun setMenstruationStart() {
        DialogHelper.showProgressDialog(activity)
        val info = PeriodInfoManager.getInstance().getPeriodByDate(activity, Date(millis))
        // A BLANK-stage day is handed straight to CalendarUtils, like a day outside any range.
        if (info != null && info.metaInfo.stage == PeriodStageType.BLANK) {
            CalendarUtils.setMenstruationStart(activity, userStorage, TimeUtil.getTimestamp(millis)) {
                    success: Boolean, o: Any -> processResult(activity, success, o)
            }
            return
        }
        val state = PeriodInfoManager.getInstance().getMenstruationState(activity, Date(millis))
        // Inside a range, the start is moved to this day by editing each stored menstruation date,
        // then everything is uploaded in one batch.
        if (state != RangeState.NONE) {
            val menstruationDates = CalendarUtils.getMenstruationDates(activity, userStorage, Date(millis))
            val beginCalendar = Calendar.getInstance()
            beginCalendar.timeInMillis = TimeUtil.getDateBeginTimeInMillis(millis)
            var preset = 0
            var isFuture = false
            for (date in menstruationDates) {
                // Dates before the day's start-of-day are marked neither in progress nor lasting
                // and counted in preset. A date later than now sets isFuture.
                if (date.time < beginCalendar.timeInMillis) {
                    preset++
                    val entity = MenstruationInfo()
                    entity.isInProgress = false
                    entity.isLasting = false
                    BodyStatusManager.getInstance().updateBodyStatus(userStorage.selfMemberId, userStorage.userId,
                        date, BodyStatus.StatusType.PERIOD, GsonUtil.getGson().toJson(entity), true)
                } else if (date.time > System.currentTimeMillis()) {
                    isFuture = true
                }
            }
            // When the range reaches into the future, the end is pushed later by up to preset
            // days, so moving the start forward keeps the length, capped by menstruationDays.
            if (isFuture) {
                val endDate = CalendarUtils.findMenstruationEndDate(activity, userStorage.informationFamilyId, Date(beginCalendar.timeInMillis))
                val days = TimeUtil.daysBetween(millis, endDate.time)
                val lasting: Int = userStorage.menstruationDays
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = endDate.time
                if (preset >= 1) {
                    // At most preset days are added, because the loop stops at i == preset. For
                    // example, with preset 2, days 3 and lasting 5: i = 1 gives 4, so a day is
                    // added; i = 2 gives 5, so another is added and the loop stops. That makes two
                    // days after endDate.
                    for (i in 1 .. (preset + 1)) {
                        if (days + i > lasting) break
                        calendar.add(Calendar.DATE, 1)
                        val entity = MenstruationInfo()
                        entity.isInProgress = true
                        entity.isLasting = true
                        BodyStatusManager.getInstance().updateBodyStatus(userStorage.selfMemberId,
                            userStorage.userId,
                            calendar.time, BodyStatus.StatusType.PERIOD, GsonUtil.getGson().toJson(entity), true)
                        if (i == preset) break
                    }
                }
            }
            // A failure with a null message is reported as an empty string so processResult still
            // gets a non-null object.
            BodyStatusManager.getInstance().uploadBodyStatusBatch(activity, userStorage.selfMemberId, true,
                true, object : ICallback<Void?> {
                override fun onResponse(body: Void?, response: Response) {
                    processResult(activity, response.isSuccessful, response.message)
                }

                override fun onFailure(t: Throwable) {
                    processResult(activity, false, t.message ?: "")
                }
            })
        } else {
            // A day outside any range is set as a new start through CalendarUtils, which reports
            // back to processResult.
            CalendarUtils.setMenstruationStart(activity, userStorage, TimeUtil.getTimestamp(millis)) {
                    success: Boolean, o:
                Any -> processResult(activity, success, o)
            }
        }
    }

    private fun setMenstruationEnd() {
        DialogHelper.showProgressDialog(activity)
        val state = PeriodInfoManager.getInstance().getMenstruationState(activity, Date(millis))
        if (state != RangeState.NONE) {
            // Dates after the day's start-of-day are cleared, and earlier dates lose isLasting. A
            // date equal to the start-of-day matches neither test and is left unchanged.
            val menstruationDates = CalendarUtils.getMenstruationDates(activity, userStorage, Date(millis))
            val beginCalendar = Calendar.getInstance()
            beginCalendar.timeInMillis = TimeUtil.getDateBeginTimeInMillis(millis)
            for (date in menstruationDates) {
                if (date.time > beginCalendar.timeInMillis) {
                    val entity = MenstruationInfo()
                    entity.isInProgress = false
                    entity.isLasting = false
                    BodyStatusManager.getInstance().updateBodyStatus(userStorage.selfMemberId, userStorage.userId,
                        date, BodyStatus.StatusType.PERIOD, GsonUtil.getGson().toJson(entity), true)
                } else if (date.time < beginCalendar.timeInMillis) {
                    // Only records that exist and are still lasting are rewritten; a missing
                    // record is skipped.
                    val info = RecordHelper.getInstance().getRecord(userStorage.selfMemberId, date.time,
                        BodyStatus.StatusType.PERIOD) as MenstruationInfo?
                    if (info != null && info.isLasting) {
                        info.isLasting = false
                        BodyStatusManager.getInstance().updateBodyStatus(userStorage.selfMemberId, userStorage.userId,
                            date, BodyStatus.StatusType.PERIOD, GsonUtil.getGson().toJson(info), true)
                    }
                }
            }
            BodyStatusManager.getInstance().uploadBodyStatusBatch(activity, userStorage.selfMemberId, true,
                true, object : ICallback<Void?> {
                override fun onResponse(body: Void?, response: Response) {
                    processResult(activity, response.isSuccessful, response.message)
                }

                override fun onFailure(t: Throwable) {
                    processResult(activity, false, t.message ?: "")
                }
            })
        } else {
            // Outside any range, the end is set through CalendarUtils, and its result goes to
            // processResult like the other paths.
            CalendarUtils.setMenstruationEnd(activity, userStorage, TimeUtil.getTimestamp(millis)) {
                    success: Boolean, o: Any -> processResult(activity, success, o)
            }
        }
    }

    /**
     * Runs checkErrorFuturePeriod on every outcome before the success or failure handling. On
     * failure, obj.toString() is shown as a toast. The progress dialog opened by the set methods
     * is always dismissed here.
     */
    private fun processResult(context: Context, result: Boolean, obj: Any) {
        CalendarEditTool.checkErrorFuturePeriod(context, userStorage)
        if (result) {
            saveSensor()
        } else {
            ToastUtil.showDefaultToast(obj.toString())
        }
        DialogHelper.dismissProgressDialog()
    }

    /**
     * Records the SavePeriodInfo event with source Calendar. A JSONException is only printed, so a
     * tracking failure never interrupts the save flow.
     */
    private fun saveSensor() {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("source", "Calendar")
            SensorsDataManager.getInstance().track("SavePeriodInfo", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
