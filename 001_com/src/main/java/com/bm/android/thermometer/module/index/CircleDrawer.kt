/*
 * Draws three concentric circles in one shared color around the draw area's center: a filled disc
 * and two stroked rings that grow fainter outward, with lower alphas in dark mode.
 */
package com.bm.android.thermometer.module.index

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

private class CircleDrawer(
    private val isDark: Boolean,
    private val circleColor: MutableState<Color>,
) : (DrawScope) -> Unit {
    override fun invoke(drawBehind: DrawScope) = drawBehind.run {
        // With a 160 px min dimension the radius is 80: the disc reaches 40, the 20-wide ring at
        // 50 spans 40–60, and the ring at 70 spans 60–80.
        val circleRadius = size.minDimension / 2f
        drawCircle(
            circleColor.value,
            circleRadius / 2f,
            alpha = if (isDark) .31f
            else 1f,
        )
        drawCircle(
            circleColor.value,
            5 * circleRadius / 8f,
            alpha = if (isDark) .23f
            else .37f,
            style = Stroke(circleRadius / 4f),
        )
        drawCircle(
            circleColor.value,
            size.minDimension * 7 / 16f,
            alpha = if (isDark) .06f
            else .2f,
            style = Stroke(width = circleRadius / 4),
        )
    }
}
