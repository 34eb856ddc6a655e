package com.bm.android.thermometer.module.curve.chart

import android.graphics.Matrix
import android.view.MotionEvent
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.listener.BarLineChartTouchListener

/**
 * Touch listener of the cycle chart: a tap that hits no bar keeps the current selection instead
 * of clearing it.
 */
class ForbiddenUnselectTouchListener(chart: BarLineChartBase<*>, touchMatrix: Matrix, dragTriggerDistance: Float)
    : BarLineChartTouchListener(chart, touchMatrix, dragTriggerDistance) {

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        val h = mChart.getHighlightByTouchPoint(e.x, e.y)
        if (h == null) {
            return false
        }
        return super.onSingleTapUp(e)
    }
}
