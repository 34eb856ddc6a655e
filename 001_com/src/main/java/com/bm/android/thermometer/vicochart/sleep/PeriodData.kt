package com.bm.android.thermometer.vicochart.sleep

import com.basic.util.RangeState

/**
 * 记录当前点的统计日期及月经区间
 */
data class PeriodData(
    val timestamp: Int,//x轴
    var cd: Int? = null,
    var menstruationState: RangeState? = null,
    var fertileState: RangeState? = null,
    var pregnantState: RangeState? = null,
    var volume: Int? = null,
    var renderIcon: Int? = null,
    var hasRecord: Boolean? = null,
)
