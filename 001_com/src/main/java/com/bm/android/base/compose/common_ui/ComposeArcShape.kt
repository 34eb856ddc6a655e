/*
 * Builds a ring-segment outline between an inner and an outer circle centred in the given size.
 * The path starts on the inner circle at startAngle and runs out to the outer circle. It follows
 * the outer arc through sweepAngle, then returns along the inner arc in reverse to its start. Both
 * radii come from half the width, scaled by the two ratios. equals and hashCode compare all four
 * constructor values.
 */
package com.bm.android.base.compose.common_ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.cos
import kotlin.math.sin

class ComposeArcShape(
    val startAngle: Float, //弧开始的角度
    val sweepAngle: Float,//经过的角度几度
    val innerBorderRatio: Float = 0.5F,
    val outerBorderRatio: Float = 1F,
) : Shape {

    /**
     * Kotlin's Float % keeps the sign, so 360 is added before a second %. For example, -90 gives
     * (-90 + 360) % 360 = 270, and 450 gives 90.
     */
    private fun Float.toCircleAngle(): Float {
        return (this % 360 + 360) % 360
    }

    /**
     * Returns the unit-circle point (cos, sin) for an angle in degrees. Width holds x and height
     * holds y, so 0° points right and 90° points down on screen.
     */
    private fun getPositionByAngle(angle: Float): Size {
        val angleTo = angle.toCircleAngle() * (2 * Math.PI) / 360
        return Size(cos(angleTo).toFloat(), sin(angleTo).toFloat())
    }

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // Only the width sets the radii. For a 200×100 size with the default ratios, the centre is
        // (100, 50), innerRadius is 50 and outerRadius is 100.
        val center = Size(size.width / 2f, size.height / 2f)
        val innerRadius = center.width * innerBorderRatio
        val outerRadius = center.width * outerBorderRatio
        val path = Path().apply {
            reset()
            // With startAngle 0 and the sizes above, this gives (100 + 50, 50 + 0) = (150, 50).
            val startInnerPosition = getPositionByAngle(startAngle).let {
                Size(it.width * innerRadius, it.height * innerRadius)
            }.let {
                Size(it.width + center.width, it.height + center.height)
            }
            moveTo(startInnerPosition.width, startInnerPosition.height)
            val startOuterPosition = getPositionByAngle(startAngle).let {
                Size(it.width * outerRadius, it.height * outerRadius)
            }.let {
                Size(it.width + center.width, it.height + center.height)
            }
            lineTo(startOuterPosition.width, startOuterPosition.height)
            // Rect(center, radius) is the circle's bounding square. Because forceMoveTo is false,
            // the arc joins the current point instead of starting a new subpath.
            arcTo(
                rect = Rect(
                    Offset(center.width, center.height),
                    outerRadius
                ),
                startAngleDegrees = startAngle,
                sweepAngleDegrees = sweepAngle,
                forceMoveTo = false
            )
            // This point matches where the outer arc ended, so the following lineTo adds no
            // visible edge.
            val endPosition = getPositionByAngle(startAngle + sweepAngle).let {
                Size(it.width * outerRadius, it.height * outerRadius)
            }.let {
                Size(it.width + center.width, it.height + center.height)
            }
            lineTo(endPosition.width, endPosition.height)
            // The negative sweep traces the inner circle back from the end angle to startAngle,
            // which closes the ring segment.
            arcTo(
                rect = Rect(
                    Offset(center.width, center.height),
                    innerRadius,
                ),
                startAngleDegrees = startAngle + sweepAngle,
                sweepAngleDegrees = -sweepAngle,
                forceMoveTo = false
            )
            lineTo(startInnerPosition.width, startInnerPosition.height)
        }
        return Outline.Generic(path)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComposeArcShape) return false
        return startAngle == other.startAngle && sweepAngle == other.sweepAngle && innerBorderRatio == other.innerBorderRatio && outerBorderRatio == other.outerBorderRatio
    }

    override fun hashCode(): Int {
        return startAngle.hashCode() + sweepAngle.hashCode() + innerBorderRatio.hashCode() + outerBorderRatio.hashCode()
    }
}
