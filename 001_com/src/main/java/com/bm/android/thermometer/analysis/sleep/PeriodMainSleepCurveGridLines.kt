/*
 * Draws full-width horizontal grid lines behind a view, at dp offsets scaled to pixels by the
 * density.
 */
package com.bm.android.thermometer.analysis.sleep

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.Lambda

/**
 * 网格线
 */
internal class PeriodMainSleepCurveGridLines(
    private val density: Density,
    private val color: Color
) : Lambda<Unit>(1), Function1<DrawScope, Unit> {
    override fun invoke(onDrawBehind: DrawScope) {
        // Four lines fall at 0, 60, 120 and 180 dp. With density 2.0 they land at 0, 120, 240 and
        // 360 px, and each is 1 px thick.
        for (i in 0..180 step 60) {
            onDrawBehind.drawLine(
                color = color,
                start = Offset(0f, ((i.toFloat()) * density.density)),
                end = Offset(onDrawBehind.size.width, i.toFloat() * density.density),
                strokeWidth = 0.5f * density.density
            )
        }
    }
}
