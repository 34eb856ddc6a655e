/*
 * Sets up an MPAndroidChart bar chart once at construction: the init block puts in
 * AnalysisXAxisRenderer, tied to the left-axis transformer, and RoundedBarChartRenderer, so every
 * later draw goes through both.
 */
package com.bm.android.thermometer.analysis.widgets

import android.content.Context
import android.util.AttributeSet

import com.basic.util.CommonUtil
import com.bm.android.thermometer.analysis.renderer.AnalysisXAxisRenderer
import com.bm.android.thermometer.analysis.renderer.RoundedBarChartRenderer
import com.github.mikephil.charting.charts.BarChart

class CycleMoodBarChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BarChart(context, attrs) {
    init {
        setXAxisRenderer(
            AnalysisXAxisRenderer(
                viewPortHandler, xAxis,
                mLeftAxisTransformer, this
            )
        )
        // The 8 dp corner radius is converted to pixels once, here.
        renderer = RoundedBarChartRenderer(this, animator, viewPortHandler, CommonUtil.dpToPxFloat(8f))
    }
}
