/*
 * Produces a Compose shape that is the layout rectangle with one right triangle removed at the
 * corner named by cutPosition, which is right-bottom by default. The triangle's legs run along the
 * two edges that meet at that corner, with lengths widthCut and heightCut. CornerSize.toPx
 * resolves these against the current size and density on every outline call, so the cut follows
 * the layout size. createOutline traces the full rectangle and subtracts the triangle built by
 * generateCutPath.
 */
package com.bm.android.base.compose.common_ui

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class ComposeTriangleCutShape(
    val widthCut: CornerSize,
    val heightCut: CornerSize,
    val cutPosition: CutPosition = CutPosition.RightBottom
) : Shape {

    /**
     * Selects the single corner that will be cut.
     */
    enum class CutPosition {
        LeftTop, LeftBottom, RightTop, RightBottom
    }

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val shapePath = Path().apply {
            reset()
            lineTo(0f, 0f)
            lineTo(size.width, 0f)
            lineTo(size.width, size.height)
            lineTo(0f, size.height)
        }

        // This lambda captures size, density and both cut sizes, and returns the given path minus
        // the corner triangle.
        val minusPath: (Path, CutPosition) -> Path = { originalPath, cutPoint ->
            Path.combine(
                operation = PathOperation.Difference,
                path1 = originalPath,
                path2 = generateCutPath(
                    size = size,
                    widthCut = widthCut,
                    heightCut = heightCut,
                    density = density,
                    cut = cutPoint,
                )
            )
        }

        // A shape cuts exactly one corner. Cutting several corners needs separate shapes.
        return Outline.Generic(
            path = minusPath(shapePath, cutPosition)
        )
    }

    /**
     * The three points are the corner itself, a point along the horizontal edge and a point along
     * the vertical edge. For example, RightBottom with size 100x60, widthCut 20px and heightCut
     * 10px gives the points (100,60), (80,60) and (100,50).
     */
    private fun generateCutPath(size: Size, widthCut: CornerSize, heightCut: CornerSize, density: Density, cut: CutPosition): Path {
        val path = Path()
        val startPoint: Size
        val point1: Size
        val point2: Size

        when (cut) {
            CutPosition.LeftTop -> {
                // 三个点坐标
                startPoint = Size.Zero
                point1 = Size(widthCut.toPx(size, density), 0f)
                point2 = Size(0f, heightCut.toPx(size, density))
            }

            CutPosition.LeftBottom -> {
                startPoint = Size(0f, size.height)
                point1 = Size(0f, size.height - heightCut.toPx(size, density))
                point2 = Size(widthCut.toPx(size, density), size.height)
            }

            CutPosition.RightTop -> {
                startPoint = Size(size.width, 0f)
                point1 = Size(size.width - widthCut.toPx(size, density), 0f)
                point2 = Size(size.width, heightCut.toPx(size, density))
            }

            CutPosition.RightBottom -> {
                startPoint = Size(size.width, size.height)
                point1 = Size(size.width - widthCut.toPx(size, density), size.height)
                point2 = Size(size.width, size.height - heightCut.toPx(size, density))
            }
        }
        // close joins the last point back to the corner, giving a closed triangle that the
        // difference operation can remove.
        return path.apply {
            reset()
            moveTo(startPoint.width, startPoint.height)
            lineTo(point1.width, point1.height)
            lineTo(point2.width, point2.height)
            close()
        }
    }

    /**
     * Two shapes are equal when both cut sizes and the corner all match, and hashCode sums the
     * hashes of those same three values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComposeTriangleCutShape) return false

        if (widthCut != other.widthCut) return false
        if (heightCut != other.heightCut) return false
        if (cutPosition != other.cutPosition) return false

        return true
    }

    override fun hashCode(): Int {
        return widthCut.hashCode() + heightCut.hashCode() + cutPosition.hashCode()
    }
}
