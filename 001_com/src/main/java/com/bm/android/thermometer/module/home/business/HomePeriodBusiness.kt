/*
 * Turns the period data held by PeriodInfoManager and the day's record from RecordHelper into
 * home-screen content: a conception-rate label framed by icons, the period-button label or
 * EditPeriodState, and a day's cycle-phase name. The object keeps no state, so each call reads
 * those singletons afresh. getEditPeriodContent and getEditPeriodState run identical branches, so
 * a change to one must be copied to the other. Times arrive in milliseconds and are compared in
 * seconds.
 */
package com.bm.android.thermometer.module.home.business

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan

import androidx.core.content.res.ResourcesCompat

import cn.belvatix.be.model.ConceptionRate
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.PeriodStageType
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.MenstruationInfo

import com.base.strings.femometer.R
import com.basic.application.BaseApplication
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.user.UserInstance
import com.bm.android.thermometer.bodystatus.RecordHelper
import com.bm.android.thermometer.module.home.widgets.homeperiod.EditPeriodState
import com.bm.android.thermometer.period.PeriodInfoManager

import java.util.Date

import kotlin.math.roundToInt

object HomePeriodBusiness {
    /**
     * Compared with the rate after scaling by 100, so a raw rate of 0.004 (0.4) counts as low and
     * 0.01 (1.0) as high.
     */
    private const val PREGNANCY_LOW = 0.5f

    /**
     * Returns null without a rate; otherwise the label padded by two spaces each side, the first
     * space drawn as the low or high flag and the last as an arrow.
     */
    fun showConceptionRate(conceptionRate: ConceptionRate?): SpannableString? {
        conceptionRate ?: return null

        val application = BaseApplication.instance
        val rate = (conceptionRate.rate * 100).toFloat()
        val rateStr = if (rate <= PREGNANCY_LOW) application.getString(R.string.today_low_conception_rate) else application.getString(R.string.today_high_conception_rate)
        val spannableString = SpannableString("  $rateStr  ")

        val flag = if (rate <= PREGNANCY_LOW) ResourcesCompat.getDrawable(
            application.resources,
            com.bm.android.thermometer.R.drawable.home_icon_low_rate,
            null
        ) else ResourcesCompat.getDrawable(
            application.resources,
            com.bm.android.thermometer.R.drawable.home_icon_high_rate,
            null
        )

        val arrow = ResourcesCompat.getDrawable(
            application.resources,
            com.bm.android.thermometer.R.drawable.home_rate_arrow_icon,
            null
        )

        // Icons scale from 13sp; the arrow keeps a 13:22 width-to-height ratio, so an iconSize of
        // 22px gives a 13px-wide arrow, while the flag stays square.
        var iconSize = CommonUtil.sp2px(application, 13f)

        arrow!!.setBounds(
            0,
            0,
            (iconSize * 13f / 22f).roundToInt(),
            iconSize
        )
        flag!!.setBounds(
            0,
            0,
            iconSize,
            iconSize
        )

        val span = ImageSpan(flag, ImageSpan.ALIGN_CENTER)
        val span1 = ImageSpan(arrow, ImageSpan.ALIGN_CENTER)

        // Each ImageSpan covers one padding space, leaving a plain space between each icon and the
        // text.
        spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            span1,
            spannableString.length - 1,
            spannableString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * @return log_period, start_period, end_period or edit_period text
     */
    fun getEditPeriodContent(timeInMills: Long): String {
        // Label rules: log when no period or a blank-stage one covers the day; during
        // menstruation, edit on cycle day 1 or on a hand-marked end day, else end; outside it,
        // edit while daysBetween is at most 5, else start.
        val date = Date(timeInMills)
        val application = BaseApplication.instance
        val info =
            RecordHelper.getInstance().getRecord(
                UserInstance.getUserStorage().selfMemberId,
                timeInMills,
                BodyStatus.StatusType.PERIOD
            ) as MenstruationInfo
        val currentPeriod = PeriodInfoManager.getInstance().getPeriodByDate(date)
        val cdDay = PeriodInfoManager.getInstance().getCdDay(date)
        var isBlank = currentPeriod?.metaInfo?.stage == PeriodStageType.BLANK
        // The fallback of 7 is never used, since a null period returns at the next check; e.g.
        // outside menstruation a value of 3 gives edit and 6 gives start.
        val daysBetween = if (currentPeriod == null) 7 else {
            TimeUtil.daysBetween(
                currentPeriod.menstruationEndTime,
                TimeUtil.getTimestamp(timeInMills)
            )
        }
        if (currentPeriod == null || isBlank) return application.getString(R.string.today_log_period)
        return if (PeriodInfoManager.getInstance()
                .isInMenstruation(currentPeriod, date) && cdDay > 0
        )
            if (cdDay == 1) application.getString(R.string.today_edit_period) else {
                // A daysBetween of 0 means the day is the menstruation end day.
                if (daysBetween == 0 && info.isManuallyMark) application.getString(R.string.today_edit_period) else
                    application.getString(R.string.homepage_botton_end_period)
            } else if (daysBetween <= 5) application.getString(R.string.today_edit_period) else {
            application.getString(R.string.homepage_botton_start_period)
        }
    }

    /**
     * Maps the same branches to LOG_PERIOD, PERIOD_EDIT, PERIOD_END and PERIOD_START.
     */
    fun getEditPeriodState(timeInMills: Long): EditPeriodState {
        val date = Date(timeInMills)
        val application = BaseApplication.instance
        val info =
            RecordHelper.getInstance().getRecord(
                UserInstance.getUserStorage().selfMemberId,
                timeInMills,
                BodyStatus.StatusType.PERIOD
            ) as MenstruationInfo
        val currentPeriod = PeriodInfoManager.getInstance().getPeriodByDate(date)
        val cdDay = PeriodInfoManager.getInstance().getCdDay(date)
        var isBlank = currentPeriod?.metaInfo?.stage == PeriodStageType.BLANK
        val daysBetween = if (currentPeriod == null) 7 else {
            TimeUtil.daysBetween(
                currentPeriod.menstruationEndTime,
                TimeUtil.getTimestamp(timeInMills)
            )
        }
        if (currentPeriod == null || isBlank) return EditPeriodState.LOG_PERIOD
        return if (PeriodInfoManager.getInstance()
                .isInMenstruation(currentPeriod, date) && cdDay > 0
        )
            if (cdDay == 1) EditPeriodState.PERIOD_EDIT else {
                if (daysBetween == 0 && info.isManuallyMark) EditPeriodState.PERIOD_EDIT else
                    EditPeriodState.PERIOD_END
            } else if (daysBetween <= 5) EditPeriodState.PERIOD_EDIT else {
            EditPeriodState.PERIOD_START
        }
    }



    /**
     * Classifies the day that is days after startTime, testing in order menstruation, ovulation,
     * predicted period, follicular and luteal, so earlier checks win on overlap; an empty string
     * means none matched.
     */
    fun getPeriodByDate(startTime: Long, days: Int): String {
        val calendar = TimeUtil.addDays(startTime, days)
        val application = BaseApplication.instance
        val menstruationDay = PeriodInfoManager.getInstance()
            .isMenstruationDay(calendar.time)
        if (menstruationDay) {
            return "Period"
        }
        val ovulationDay = PeriodInfoManager.getInstance()
            .isOvulationDay(calendar.time)
        if (ovulationDay) {
            return "FertileWindow"
        }
        val periodByDate = PeriodInfoManager.getInstance()
            .getPeriodByDate(calendar.time)
        if (periodByDate != null) {
            // Runs only when an expected start is set, today (not the checked day) has reached
            // that start's day, and the period is CURRENT.
            if (periodByDate.metaInfo.expectedMenstruationStartTime != 0) {
                val currentDate = System.currentTimeMillis() / 1000
                if (TimeUtil.getDateBeginTimestamp(currentDate.toInt()) >= TimeUtil.getDateBeginTimestamp(
                        periodByDate.metaInfo.expectedMenstruationStartTime
                    )
                    && periodByDate.metaInfo.position == PeriodInfo.PositionType.CURRENT
                ) {
                    val theExpectedTime = periodByDate.menstruationStartTime
                    val theExpectedTime1 = periodByDate.menstruationEndTime
                    /** 预测经期时间 */
                    val theExpectedTime2 = TimeUtil.daysBetween(theExpectedTime, theExpectedTime1)
                    // The window is anchored at startTime, not the period's start: a 4-day
                    // start-to-end span marks startTime through startTime plus 4 days, inclusive.
                    val startExpectedTime = (startTime / 1000).toInt()
                    val endExpectedTime = (TimeUtil.addDaysTimestamp(startExpectedTime, theExpectedTime2)).toInt()
                    val currentSeconds = (calendar.timeInMillis / 1000).toInt()
                    if (startExpectedTime <= currentSeconds && currentSeconds <= endExpectedTime) return "PredictedPeriod"
                }
            }

            /** 排卵期和月经期之间算作卵泡期 */
            val menstruationEndTime = TimeUtil.addDaysTimestamp(periodByDate.menstruationEndTime, 1)
            val ovulationTime = periodByDate.ovulationTime

            val currentSeconds = calendar.timeInMillis / 1000
            // Both bounds are inclusive, so the ovulation instant itself still counts as
            // follicular here.
            if (menstruationEndTime <= currentSeconds && currentSeconds <= ovulationTime) {
                return "FollicularPhase"
            }
            /** 从排卵期下一天算作黄体期 */
            val ovulationTime2 = TimeUtil.addDaysTimestamp(periodByDate.ovulationTime, 1)
            val currentDateTime = calendar.timeInMillis / 1000
            // The test is strict, so times after ovulationTime up to ovulation plus one day fall
            // through to the empty string.
            if (currentDateTime > ovulationTime2) {
                return "LutealPhase"
            }
        }
        return ""
    }

    /**
     * The period is looked up for the present moment, not for timestamp, so phases are measured
     * against today's period.
     */
    fun getPhase(context: Context, timestamp: Long): String {
        val entity = PeriodInfoManager.getInstance().getPeriodByDate(Date())
        entity ?: return ""

        val currentSeconds = timestamp / 1000
        // A timestamp exactly on ovulationTime yields no phase, although the follicular range
        // below would include it.
        if (currentSeconds.toInt() == entity.ovulationTime) return ""
        val menstruationEndTime = TimeUtil.addDaysTimestamp(entity.menstruationEndTime, 1)
        val ovulationTime = entity.ovulationTime
        if (menstruationEndTime <= currentSeconds && currentSeconds <= ovulationTime) {
            return context.getString(R.string.today_follicular_phase)
        }
        if (currentSeconds > TimeUtil.addDaysTimestamp(entity.ovulationTime, 1)) {
            return context.getString(R.string.today_luteal_phase)
        }
        return ""
    }
}
