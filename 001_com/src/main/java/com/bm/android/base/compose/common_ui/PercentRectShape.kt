/*
 * Clips content to a rectangle at the top-left corner, whatever the layout direction, sized as the
 * given fractions of the full size. For example, 0.5 wide on a 200×100 area gives 100×100, since
 * height defaults to the full height.
 */
package com.bm.android.base.compose.common_ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class PercentRectShape(private val widthPercent: Float, private val heightPercent: Float = 1f) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        return Outline.Rectangle(Rect(Offset.Zero, Size(size.width * widthPercent, size.height * heightPercent)))
    }
}
