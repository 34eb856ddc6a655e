/*
 * Draws a colored shadow behind content. It paints a rounded rectangle over the whole draw area
 * with the given fill color, and a framework shadow layer on the paint adds the blur, offset and
 * shadow color. All Dp values are converted to pixels with the draw scope's density.
 */
package com.bm.android.base.compose.common_ui

import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/**
 * 颜色阴影绘制器
 */
internal class ColoredShadowDrawer(
    private val transparent: Int,
    private val shadowRadius: Dp,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val shadowColor: Int,
    private val borderRadius: Dp
) :
    (DrawScope) -> Unit {
    override fun invoke(drawBehind: DrawScope) {
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        val transparent = transparent
        frameworkPaint.color = transparent
        // The arguments are blur radius, x offset, y offset and color, all in pixels.
        frameworkPaint.setShadowLayer(
            with(drawBehind) { shadowRadius.toPx() },
            with(drawBehind) { offsetX.toPx() },
            with(drawBehind) { offsetY.toPx() },
            shadowColor
        )
        // Drawn through the underlying canvas so the framework paint, with its shadow layer, is
        // used.
        drawBehind.drawContext.canvas.drawRoundRect(
            left = 0f,
            top = 0f,
            right = drawBehind.size.width,
            bottom = drawBehind.size.height,
            radiusX = with(drawBehind) { borderRadius.toPx() },
            radiusY = with(drawBehind) { borderRadius.toPx() },
            paint
        )
    }
}
