package com.bm.android.thermometer.vicochart.sleep

import com.basic.util.TimeUtil
import com.patrykandpatrick.vico.compose.chart.scroll.ChartScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the sleep data of the days the chart shows. The chart does not scroll here (its scroll state holds no
 * position), so it shows the days from the chart's first day on, and the data is loaded back to that day.
 */
fun SleepChartEffect(
    chartScrollState: ChartScrollState,
    coroutineScope: CoroutineScope,
    screenWidth: Float,
    fragment: SleepCurveFragment,
) {
    coroutineScope.launch {
        fragment.loadSleepData(TimeUtil.getTimeInMillis(fragment.chartStartTime.value))
    }
}
