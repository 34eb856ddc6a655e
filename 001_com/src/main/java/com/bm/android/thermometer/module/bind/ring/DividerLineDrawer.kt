/*
 * Draws five horizontal divider lines across the full canvas width, at 32, 62, 92, 122 and 152 dp
 * from the top, each 0.5 dp thick.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class DividerLineDrawer(private val dividerColor: Color) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        (32..152 step 30).forEach { y ->
            val strokeWidth = with(drawScope) { 0.5f.dp.toPx() }
            // Converting through dp keeps the spacing the same physical size on screens of any
            // density.
            val yPx = with(drawScope) { y.toFloat().dp.toPx() }
            drawScope.drawLine(
                color = this.dividerColor, // 线条颜色
                start = Offset(0f, yPx),
                end = Offset(drawScope.size.width, yPx),
                strokeWidth = strokeWidth
            )
        }
    }
}
