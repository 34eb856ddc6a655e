/*
 * Draws a filled isosceles triangle on a Canvas of width by height dp. The path uses the canvas
 * size in pixels, so the shape fills its box at any density.
 */
package com.bm.android.base.compose.common_ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.dp

/**
 * 气泡箭头：[width] x [height] dp 的等腰三角形，尖角朝上；[pointDown] 为 true 时尖角朝下
 */
@Composable
fun Triangle(width: Int, height: Int, color: Color, modifier: Modifier = Modifier, pointDown: Boolean = false) {
    Canvas(modifier = modifier.size(width.dp, height.dp)) {
        val path = Path().apply {
            if (pointDown) {
                // With pointDown, the flat edge runs along the top and the apex sits at the bottom
                // centre; at 24 by 12 px the points are (0,0), (24,0), (12,12).
                moveTo(0f, 0f)
                lineTo(size.width, 0f)
                lineTo(size.width / 2, size.height)
            } else {
                moveTo(size.width / 2, 0f)
                lineTo(size.width, size.height)
                lineTo(0f, size.height)
            }
            close()
        }
        drawPath(path, color)
    }
}
