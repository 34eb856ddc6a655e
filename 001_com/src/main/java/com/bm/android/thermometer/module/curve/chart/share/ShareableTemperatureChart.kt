package com.bm.android.thermometer.module.curve.chart.share

import android.content.Context
import android.util.AttributeSet

import com.bm.android.thermometer.module.curve.chart.HorizonTemperatureChart

/**
 * The temperature chart of ui_temperature_curve_many_body_share, which
 * ShareableTemperatureChartParent drives as a HorizonTemperatureChart.
 */
class ShareableTemperatureChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : HorizonTemperatureChart(context, attrs)
