/*
 * Groups the hormone chart's sizing ratios; by default the content width ratio is 0.3 and phase
 * text is hidden.
 */
package com.bm.android.thermometer.analysis.mood

data class HormoneChartConfig(
    val chartWidthScale: Float,
    val hormoneCurveHeightRatio: Float,
    val moodChartItemContentWidthRatio: Float = 0.3f,
    val showPhaseSegmentText: Boolean = false
)
