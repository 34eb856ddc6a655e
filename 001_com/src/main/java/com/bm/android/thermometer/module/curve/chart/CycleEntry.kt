package com.bm.android.thermometer.module.curve.chart

import cn.belvatix.be.model.PeriodInfo
import com.github.mikephil.charting.data.BarEntry

/**
 * One bar of the cycle chart: y is the cycle length, secY the period length drawn over it, and
 * realX the cycle's start date packed as yyyyMMdd (0 for a padding bar).
 */
class CycleEntry(var realX: Int, var secY: Int, x: Int, y: Float) : BarEntry(x.toFloat(), y) {

    /**
     * The period the bar stands for; null for padding bars.
     */
    var info: PeriodInfo? = null
}
