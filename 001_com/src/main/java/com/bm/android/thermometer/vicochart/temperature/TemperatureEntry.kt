/*
 * Defines one point of a temperature chart series, pairing the plotted x and y with a cycle phase,
 * a timestamp and ovulation and abnormal flags, and implementing Vico's ChartEntry.
 */
package com.bm.android.thermometer.vicochart.temperature

import com.patrykandpatrick.vico.core.component.shape.shader.DynamicShader
import com.patrykandpatrick.vico.core.entry.ChartEntry

/**
 * Every field except x and y has a default, so an entry built from coordinates alone gets an
 * Unknown phase, zero values, false flags and null line styling.
 */
data class TemperatureEntry(
    override val x: Float,
    override val y: Float,
    val period: PeriodPhase = PeriodPhase.Unknown,
    val timestamp: Int = 0,
    val realTemperature: Float = 0f,
    val realTemperatureMulti: Int = 0,
    val ovulation: Boolean = false,
    val ovulationManual: Boolean = false,
    val abnormal: Boolean = false,
    override val dashLine: Boolean = false,
    override val lineColor: Int? = null,
    override val lineBackgroundShader: DynamicShader? = null,
    override val noPoint: Boolean = false,
) : ChartEntry {
    // Every property except y is carried over.
    override fun withY(y: Float): ChartEntry {
        return copy(y = y)
    }
}
