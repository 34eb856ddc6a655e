package com.bm.android.thermometer.analysis.sleep

import android.app.Activity
import android.icu.util.Calendar

import androidx.compose.runtime.mutableStateOf

import cn.belvatix.be.model.PeriodInfo

import com.basic.arouter.go
import com.basic.util.TimeUtil
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.period.PeriodInfoManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PeriodSleepActivity : Activity() {
    private var SelectPeriodIndex = mutableStateOf(-1)
    private var SelectPeriodDayIndex = mutableStateOf(-1)
    private var Loading = mutableStateOf(true)
    private var PeriodChanged = mutableStateOf(false)
    private var PeriodList = mutableStateOf<List<PeriodInfo>>(
        listOf()
    )
    private val scope = CoroutineScope(Dispatchers.Main)
    private inner class QaNavigation(private val activity: PeriodSleepActivity) :
        () -> Unit {
        override fun invoke() {
            activity.go("/app/qa")
        }
    }

    private fun loadPeriodInfo(firstRecordTime: Int) {
        scope.launchWithCatch {
            withContext(Dispatchers.IO) {
                // A positive firstRecordTime picks the virtual list; zero or negative uses
                // periodsNoFuture.
                val periodList = if (firstRecordTime > 0)
                    PeriodInfoManager.getInstance().getVirtualPeriodInfList(firstRecordTime, false)
                else
                    PeriodInfoManager.getInstance().periodsNoFuture
                // 指定日期
                val appointDate =
                    intent?.getIntExtra("select_date", -1)?.takeIf { it != -1 }
                        ?: (System.currentTimeMillis() / 1000).toInt()
                // -1 means nothing matched; an empty list leaves both at -1.
                var periodIndex = -1
                var dayIndex = -1
                if (appointDate > 0 && periodList.isNotEmpty()) {
                    val calendar = Calendar.getInstance()
                    val lastStartTime = periodList.last().menstruationStartTime
                    val firstItem = periodList.first()
                    // The period end is the start plus periodDuration days, in epoch seconds;
                    // Calendar handles month and year rollover.
                    calendar.timeInMillis = 1000L * firstItem.menstruationStartTime
                    calendar.add(Calendar.DAY_OF_YEAR, firstItem.periodDuration)
                    val endTime = (calendar.timeInMillis / 1000).toInt()
                    if (appointDate < lastStartTime || appointDate >= endTime) {
                        periodIndex = periodList.size - 1
                        dayIndex = 0
                    } else
                        run loop@{
                            periodList.forEachIndexed { index, it ->
                                calendar.timeInMillis = 1000L * it.menstruationStartTime
                                calendar.add(Calendar.DAY_OF_YEAR, it.periodDuration)
                                val endT = (calendar.timeInMillis / 1000).toInt()
                                // Start is inclusive and end exclusive, so the day a period ends
                                // belongs to no match.
                                if (appointDate >= it.menstruationStartTime && appointDate < endT) {
                                    periodIndex = index
                                    dayIndex =
                                        TimeUtil.daysBetween(it.menstruationStartTime, appointDate)
                                    return@loop
                                }
                            }
                        }
                }
                PeriodList.value = periodList.reversed()
                if (periodIndex >= 0) {
                    // PeriodList holds the reversed list, so original index i becomes lastIndex -
                    // i; with 5 periods, original index 1 is shown at index 3.
                    SelectPeriodIndex.value = periodList.lastIndex - periodIndex
                    SelectPeriodDayIndex.value = dayIndex
                } else {
                    SelectPeriodIndex.value = periodList.lastIndex
                    // With no match, the day index is the last day of the selected period, or -1
                    // when the list is empty.
                    SelectPeriodDayIndex.value =
                        (PeriodList.value.getOrNull(SelectPeriodIndex.value)?.periodDuration
                            ?: 0) - 1
                }
                changePositionAction(SelectPeriodIndex.value)
            }
            Loading.value = false
        }
    }

    private val periodChangedLauncher: suspend CoroutineScope.(String) -> Unit = {
        scope.launchWithCatch {
            withContext(Dispatchers.IO) {
                if (PeriodInfoManager.getInstance().periodsNoFuture.isNotEmpty()) {
                    PeriodChanged.value = true
                }
            }
        }
    }

    private val changePositionAction = { it: Int ->
        if (it in PeriodList.value.indices) {
            SelectPeriodIndex.value = it
            SelectPeriodDayIndex.value = -1
        }
    }

    private inner class PeriodIndexChanged : (PeriodInfo) -> Unit {
        override fun invoke(it: PeriodInfo) {
            // Periods missing from the list give -1 and are ignored.
            PeriodList.value.indexOf(it).takeIf { it >= 0 }?.let {
                if (SelectPeriodIndex.value != it) {
                    changePositionAction(it)
                    SelectPeriodDayIndex.value = -1
                }
            }
        }

    }

    /**
     * true moves to the next index, false to the previous one.
     */
    private val stepPositionAction = { n: Boolean ->
        changePositionAction((if (n) SelectPeriodIndex.value + 1 else SelectPeriodIndex.value - 1))
        SelectPeriodDayIndex.value = -1
    }
}
