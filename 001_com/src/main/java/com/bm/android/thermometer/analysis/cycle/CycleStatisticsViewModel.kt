/*
 * Holds the LiveData for the cycle statistics screen: the average figures from a PeriodSummary,
 * the current-versus-previous figures for four measures, and the chart scale. showTwoPeriodData
 * fills all eight comparison values and then derives the chart maximum and midpoint from them, so
 * the scale always matches the bars it was last computed with. The averages use -1 to mean that no
 * summary is available.
 */
package com.bm.android.thermometer.analysis.cycle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.PeriodStageType
import cn.belvatix.be.model.bodystatus.summary.PeriodSummary
import com.basic.util.TimeUtil
import java.util.Collections

class CycleStatisticsViewModel : ViewModel() {

    /**
     * Starts at -1, and hidePeriodSummary resets it to -1, so views can tell that no average is
     * available.
     */
    private val _avgCycle = MutableLiveData(-1)
    val avgCycle: LiveData<Int> = _avgCycle
    private val _avgPeriod = MutableLiveData(-1)
    val avgPeriod: LiveData<Int> = _avgPeriod
    private val _avgLutealphase = MutableLiveData(-1)
    val avgLutealphase: LiveData<Int> = _avgLutealphase

    private val _avgFollicularphase = MutableLiveData(-1)
    val avgFollicularphase: LiveData<Int> = _avgFollicularphase

    private val _cycleCompareEmpty = MutableLiveData<Boolean>()
    val cycleCompareEmpty: LiveData<Boolean> = _cycleCompareEmpty


    /**
     * The scale defaults to 40 and 20 until the first comparison is computed.
     */
    private val _chartMaxValue = MutableLiveData(40)
    val chartMaxValue: LiveData<Int> = _chartMaxValue
    private val _chartMiddleValue = MutableLiveData(20)
    val chartMiddleValue: LiveData<Int> = _chartMiddleValue


    private val _currentCycleDay = MutableLiveData(0)
    val currentCycleDay: LiveData<Int> = _currentCycleDay
    private val _previousCycleDay = MutableLiveData(0)
    val previousCycleDay: LiveData<Int> = _previousCycleDay


    private val _currentPeriodDay = MutableLiveData(0)
    val currentPeriodDay: LiveData<Int> = _currentPeriodDay
    private val _previousPeriodDay = MutableLiveData(0)
    val previousPeriodDay: LiveData<Int> = _previousPeriodDay


    private val _currentLutealDay = MutableLiveData(0)
    val currentLutealDay: LiveData<Int> = _currentLutealDay
    private val _previousLutealDay = MutableLiveData(0)
    val previousLutealDay: LiveData<Int> = _previousLutealDay

    private val _currentOvulationDay = MutableLiveData(0)
    val currentOvulationDay: LiveData<Int> = _currentOvulationDay
    private val _previousOvulationDay = MutableLiveData(0)
    val previousOvulationDay: LiveData<Int> = _previousOvulationDay

    fun showTwoPeriodData(currentPeriodInfo: PeriodInfo, previousPeriodInfo: PeriodInfo) {
        _cycleCompareEmpty.value = false


        _currentCycleDay.value = currentPeriodInfo.periodDuration
        _previousCycleDay.value = previousPeriodInfo.periodDuration


        // The +1 counts the end day as well as the start day.
        _currentPeriodDay.value =
            (TimeUtil.daysBetween(
                TimeUtil.getTimeInMillis(currentPeriodInfo.menstruationStartTime),
                TimeUtil.getTimeInMillis(currentPeriodInfo.menstruationEndTime)
            ) + 1)

        // A previous cycle in the BLANK stage reports 0 for its period length and its luteal
        // length, instead of values read from its times.
        _previousPeriodDay.value = if (previousPeriodInfo.metaInfo.stage == PeriodStageType.BLANK) {
            0
        } else {
            (TimeUtil.daysBetween(
                TimeUtil.getTimeInMillis(previousPeriodInfo.menstruationStartTime),
                TimeUtil.getTimeInMillis(previousPeriodInfo.menstruationEndTime)
            ) + 1)
        }


        _currentLutealDay.value = currentPeriodInfo.lutealDuration
        _previousLutealDay.value = if (previousPeriodInfo.metaInfo.stage == PeriodStageType.BLANK) {
            0
        } else {
            previousPeriodInfo.lutealDuration
        }


        // The ovulation day is the offset from menstruation start, with no +1. An ovulationTime of
        // 0 yields 0. The previous cycle applies the same rule, but only to values above 0.
        _currentOvulationDay.value = if (currentPeriodInfo.ovulationTime == 0) {
            0
        } else {
            TimeUtil.daysBetween(
                TimeUtil.getTimeInMillis(currentPeriodInfo.menstruationStartTime),
                TimeUtil.getTimeInMillis(currentPeriodInfo.ovulationTime)
            )
        }

        _previousOvulationDay.value = if (previousPeriodInfo.ovulationTime > 0) TimeUtil.daysBetween(
            TimeUtil.getTimeInMillis(previousPeriodInfo.menstruationStartTime),
            TimeUtil.getTimeInMillis(previousPeriodInfo.ovulationTime)
        ) else 0

        // The public LiveData are read back with !!. This relies on setValue having just stored
        // each value synchronously on the main thread.
        val list = mutableListOf(
            currentCycleDay.value!!,
            previousCycleDay.value!!,
            currentPeriodDay.value!!,
            previousPeriodDay.value!!,
            currentLutealDay.value!!,
            previousLutealDay.value!!,
            currentOvulationDay.value!!,
            previousOvulationDay.value!!
        )
        // Example: a maximum of 27 becomes 27 / 10 * 10 + 10 = 30, with a midpoint of 15. A
        // maximum of 30 stays 30. A maximum of 0 stays 0, which gives a midpoint of 0.
        _chartMaxValue.value = Collections.max(list)
        // Round the chart maximum up to the next multiple of 10
        if (_chartMaxValue.value!! % 10 != 0) {
            _chartMaxValue.value = (_chartMaxValue.value!! / 10) * 10 + 10
        }
        // Integer division, so an odd maximum is rounded down. Every rounded maximum is a multiple
        // of 10, so the midpoint is exact for those.
        _chartMiddleValue.value = _chartMaxValue.value!! / 2
    }

    fun showPeriodSummary(summary: PeriodSummary) {
        // The summary values are passed through unchanged, with no check for -1 or other
        // sentinels.
        _avgCycle.value = summary.avgCycle


        _avgPeriod.value = summary.avgPeriod


        _avgLutealphase.value = summary.avgLutealphase


        _avgFollicularphase.value = summary.avgFollicularphase
    }


    fun hidePeriodSummary() {
        _avgCycle.value = -1
        _avgPeriod.value = -1
        _avgLutealphase.value = -1
        _avgFollicularphase.value = -1
    }

    /**
     * Only flags the comparison as empty. The previous comparison values and chart scale remain as
     * they were.
     */
    fun setCycleCompareEmpty(show: Boolean) {
        _cycleCompareEmpty.value = show
    }
}
