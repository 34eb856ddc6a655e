package com.bm.android.thermometer.module.home.widgets.homeperiod

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.PeriodStageType
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserInstance
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.period.PeriodInfoManager
import java.util.Date

/**
 * The days of the period covering today, one dot per day from the period start; tapping a day
 * selects it. Days are counted as indexes from menstruationStartTime (milliseconds), so index 0 is
 * the start day. refreshData() reloads the period and selects today.
 */
class HomePeriodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    lateinit var userStorage: UserStorage

    /** Start of the shown period, in milliseconds. Today when no period covers today. */
    var menstruationStartTime: Long = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
    var todayIndex = 0
    var clickIndex = 0
    var ovulationIndex = 0
    /** The period's expected start in seconds, or null when none is set. */
    var expectMenstruationStartTime: Int? = null
    /** True when the shown period is a prediction that starts after today. */
    var isPredictor = false
    var periodState = PeriodState.UN_KNOW

    private var periodInfo: PeriodInfo? = null
    private var dayCount = 1
    private var onClickEvent: ((HomePeriodView, Int, PeriodState) -> Unit)? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        userStorage = UserInstance.getUserStorage()
        refreshData()
    }

    fun setOnClickEvent(onClickEvent: (HomePeriodView, Int, PeriodState) -> Unit) {
        this.onClickEvent = onClickEvent
    }

    fun refreshData() {
        val now = Date()
        val period = PeriodInfoManager.getInstance().getPeriodByDate(now)
        periodInfo = period
        if (period == null) {
            menstruationStartTime = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
            dayCount = 1
            todayIndex = 0
            ovulationIndex = 0
            expectMenstruationStartTime = null
            isPredictor = false
        } else {
            menstruationStartTime = TimeUtil.getTimeInMillis(period.menstruationStartTime)
            dayCount = if (period.periodDuration > 0) period.periodDuration else 1
            todayIndex = TimeUtil.daysBetween(period.menstruationStartTime, TimeUtil.getTimestamp(now.time))
            ovulationIndex = TimeUtil.daysBetween(period.menstruationStartTime, period.ovulationTime)
            expectMenstruationStartTime = period.metaInfo?.expectedMenstruationStartTime?.takeIf { it != 0 }
            isPredictor = PeriodInfoManager.getInstance().isPredicted(context, now)
        }
        clickIndex = todayIndex
        periodState = stateOf(clickIndex)
        invalidate()
    }

    /**
     * State of the day at index: menstruation, ovulation day, before ovulation, after the expected
     * start, or after ovulation. Predicted periods give the PREDICTION_ states.
     */
    private fun stateOf(index: Int): PeriodState {
        val period = periodInfo ?: return PeriodState.UN_KNOW
        if (period.metaInfo?.stage == PeriodStageType.BLANK) {
            return PeriodState.BLANK
        }
        val date = Date(PeriodDate.generalClickDayTime(menstruationStartTime, index))
        val manager = PeriodInfoManager.getInstance()
        return when {
            manager.isInMenstruation(period, date) ->
                if (isPredictor) PeriodState.PREDICTION_PERIOD else PeriodState.PERIOD
            manager.isOvulationDay(date, period) ->
                if (isPredictor) PeriodState.PREDICTION_OVU else PeriodState.OVULATION
            index < ovulationIndex -> PeriodState.AFTER_PERIOD
            expectMenstruationStartTime != null &&
                TimeUtil.getTimestamp(date.time) >= expectMenstruationStartTime!! -> PeriodState.PREDICTION_PERIOD_PAST
            else -> PeriodState.OVULATION_PAST
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && width > 0) {
            val index = (event.x / width * dayCount).toInt().coerceIn(0, dayCount - 1)
            clickIndex = index
            periodState = stateOf(index)
            invalidate()
            onClickEvent?.invoke(this, index, periodState)
            performClick()
        }
        return true
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0 || height == 0) return
        val cell = width.toFloat() / dayCount
        val radius = minOf(cell, height.toFloat()) / 4
        for (i in 0 until dayCount) {
            paint.color = ContextCompat.getColor(
                context,
                if (i == clickIndex) R.color.colorPrimary else android.R.color.darker_gray
            )
            canvas.drawCircle(cell * i + cell / 2, height / 2f, if (i == todayIndex) radius * 1.5f else radius, paint)
        }
    }
}
