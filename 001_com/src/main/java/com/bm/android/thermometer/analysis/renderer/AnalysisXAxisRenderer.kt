package com.bm.android.thermometer.analysis.renderer

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * X-axis renderer of the analysis bar charts: labels are placed with the transformer it is given
 * (the left-axis one for CycleMoodBarChart). The chart is kept for the renderer's owner.
 */
class AnalysisXAxisRenderer(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    trans: Transformer,
    val chart: BarChart
) : XAxisRenderer(viewPortHandler, xAxis, trans)
