/*
 * Produces a Compose shape that is the layout rectangle with a circle of circleRadius removed at
 * each corner whose flag is set. createOutline traces the full rectangle first. For each enabled
 * corner it asks generateCutPath for a full circle near that corner and subtracts it with a path
 * difference. Corners are handled in the order left-top, left-bottom, right-top, right-bottom, and
 * each cut applies to the result of the last. With the default flags, only the right-top corner is
 * cut.
 */
package com.bm.android.base.compose.common_ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class ComposeRoundCutShape(
    val circleRadius: Float,
    val circleCenterOffsetCorner: Size = Size.Zero,
    val cutLeftTop: Boolean = false,
    val cutRightTop: Boolean = true,
    val cutLeftBottom: Boolean = false,
    val cutRightBottom: Boolean = false
) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // After reset the pen sits at the origin, so the four lineTo calls trace the rectangle's
        // outline from (0,0) clockwise.
        var path = Path().apply {
            reset()
            lineTo(0f, 0f)
            lineTo(size.width, 0f)
            lineTo(size.width, size.height)
            lineTo(0f, size.height)
        }

        // This lambda captures the current size and the shape's radius and offset. It returns a
        // new path equal to the given path minus one corner circle.
        val minusPath: (Path, CutPosition) -> Path = { originalPath, cutPoint ->
            Path.combine(
                operation = PathOperation.Difference,
                path1 = originalPath,
                path2 = generateCutPath(size, circleRadius, circleCenterOffsetCorner, cutPoint)
            )
        }

        // Each enabled flag reassigns path, so the cuts accumulate and any mix of the four corners
        // can be removed.
        if (cutLeftTop) {
            path = minusPath(path, CutPosition.LeftTop)
        }
        if (cutLeftBottom) {
            path = minusPath(path, CutPosition.LeftBottom)
        }
        if (cutRightTop) {
            path = minusPath(path, CutPosition.RightTop)
        }
        if (cutRightBottom) {
            path = minusPath(path, CutPosition.RightBottom)
        }

        return Outline.Generic(path)
    }

    /**
     * Size is used here as a point, with width as x and height as y. The circle centre is moved
     * inward from the chosen corner by the offset's width and height. For example, size 100x50,
     * offset 10x5 and RightBottom give a centre of (90,45). With a zero offset the centre lies on
     * the corner itself, so a quarter circle is removed.
     */
    private fun generateCutPath(size: Size, circleRadius: Float, circleCenterOffsetCorner: Size, cut: CutPosition): Path {
        val path = Path()
        val startPoint =
            when (cut) {
                CutPosition.LeftTop -> Size(circleCenterOffsetCorner.width, circleCenterOffsetCorner.height)
                CutPosition.LeftBottom -> Size(circleCenterOffsetCorner.width, size.height - circleCenterOffsetCorner.height)
                CutPosition.RightTop -> Size(size.width - circleCenterOffsetCorner.width, circleCenterOffsetCorner.height)
                CutPosition.RightBottom -> Size(size.width - circleCenterOffsetCorner.width, size.height - circleCenterOffsetCorner.height)
            }
        return path.apply {
            reset()
            moveTo(startPoint.width, startPoint.height)

            // A 360-degree sweep starting at 0 degrees adds the whole circle, with the given
            // radius, around the centre.
            addArc(
                oval = Rect(
                    center = Offset(startPoint.width, startPoint.height),
                    radius = circleRadius
                ),
                startAngleDegrees = 0f,
                sweepAngleDegrees = 360f
            )
        }
    }

    /**
     * Two shapes are equal only when all six constructor values match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComposeRoundCutShape) return false

        if (circleRadius != other.circleRadius) return false
        if (circleCenterOffsetCorner != other.circleCenterOffsetCorner) return false
        if (cutLeftTop != other.cutLeftTop) return false
        if (cutLeftBottom != other.cutLeftBottom) return false
        if (cutRightTop != other.cutRightTop) return false
        if (cutRightBottom != other.cutRightBottom) return false

        return true
    }

    /**
     * Only the radius and offset feed the hash, so shapes that differ only in their corner flags
     * share a hash code. Equal shapes still always hash the same.
     */
    override fun hashCode(): Int {
        return circleRadius.hashCode() + circleCenterOffsetCorner.hashCode()
    }

    /**
     * This enum is used only to pick which corner generateCutPath measures from.
     */
    private enum class CutPosition {
        LeftTop, LeftBottom, RightTop, RightBottom
    }
}
