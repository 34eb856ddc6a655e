package com.bm.android.thermometer.module.curve.chart

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Bottom axis of the cycle chart: one label under every bar, at the bars' x values (the entry
 * list is shared with the chart, which refills it).
 */
class CycleCurveXRenderer(val entries: List<BarEntry>, viewPortHandler: ViewPortHandler, xAxis: XAxis, trans: Transformer)
    : XAxisRenderer(viewPortHandler, xAxis, trans) {

    override fun computeAxisValues(min: Float, max: Float) {
        val count = entries.size
        mXAxis.mEntryCount = count
        if (mXAxis.mEntries.size < count) {
            mXAxis.mEntries = FloatArray(count)
        }
        for (i in 0 until count) {
            mXAxis.mEntries[i] = entries[i].x
        }
        mXAxis.mDecimals = 0
        computeSize()
    }
}
