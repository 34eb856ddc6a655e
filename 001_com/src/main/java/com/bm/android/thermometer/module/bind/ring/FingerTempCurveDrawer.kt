/*
 * Draws one day's slice of a finger temperature curve onto a Compose canvas, using the entry at
 * the index held in daysState from the list in fingerTempInfoState. Each entry supplies a left,
 * centre and right value, plotted at the canvas's left edge, horizontal middle and right edge, and
 * -1 marks a value as absent. A stroked polyline and a gradient-filled area beneath it are built
 * from the same points, then a marker is drawn at the centre value. Both states are read on every
 * draw, so changing either one and redrawing shows the new slice.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

import com.bm.android.base.compose.theme.White

/**
 * An instance can be passed wherever a DrawScope lambda is expected. maxTem and minTem set the
 * vertical scale and must differ, because their difference divides every y coordinate.
 */
internal class FingerTempCurveDrawer(
    private val maxTem: Int,
    private val minTem: Int,
    private val color: Color,
    private val color40: Color,
    private val abnormalImage: ImageBitmap,
    private val fingerTempInfoState: MutableState<List<FingerTempInfo>>,
    private val daysState: MutableState<Int>
) : (DrawScope) -> Unit {
    /**
     * Each y coordinate is (maxTem - value) / (maxTem - minTem) * contentHeight + transY, so
     * higher values sit nearer the top. For example, with maxTem 40, minTem 30 and value 35, y = 5
     * / 10 * 120dp + 32dp = 92dp. The * 1f turns the integer difference into a float before
     * dividing, so 0.5 is not truncated to 0.
     */
    override fun invoke(canvas: DrawScope) {
        // An empty list draws nothing.
        if (!fingerTempInfoState.value.isNullOrEmpty()) {

            // A negative or too-large index draws nothing, instead of throwing on the list lookups
            // below.
            if (daysState.value >= 0 && daysState.value < fingerTempInfoState.value.size
            ) {
                // The plot band is 120dp tall and starts 32dp below the canvas top. minTem maps to
                // its bottom at 152dp and maxTem to its top at 32dp, so values outside that range
                // land outside the band.
                val contentHeight = with(canvas) { 120.dp.toPx() }
                val transY = with(canvas) { 32.dp.toPx() }
                // The line and fill are drawn only when the list has two or more entries. A single
                // entry still gets its centre marker below.
                if (fingerTempInfoState.value.size > 1) {
                    // path is the stroked curve. fillPath repeats the same points and adds
                    // vertical drops to the canvas bottom, so close() encloses the area under the
                    // curve.
                    val path = Path()
                    val fillPath = Path()
                    // The branches are tested in order: missing left, then missing centre, then
                    // missing right, else all three present. Only the first match runs, so an
                    // entry with more than one -1 takes the earlier branch.
                    if (fingerTempInfoState.value[daysState.value].leftTemp == -1) {

                        //左无右有

                        fillPath.moveTo(
                            canvas.size.width / 2f,
                            canvas.size.height + 0
                        )
                        // The fill starts at the bottom of the middle column, rises to the centre
                        // value, then runs right.
                        fillPath.lineTo(
                            canvas.size.width / 2f,
                            (maxTem - fingerTempInfoState.value[daysState.value].temp) * 1f /
                                    (maxTem - minTem) * contentHeight +
                                    transY
                        )

                        fillPath.lineTo(
                            canvas.size.width,
                            (maxTem - fingerTempInfoState.value[daysState.value].rightTemp) * 1f /
                                    (maxTem - minTem) * contentHeight +
                                    transY
                        )

                        // This drops to the bottom-right corner, and close() returns along the
                        // bottom edge to the start.
                        fillPath.lineTo(
                            canvas.size.width,
                            canvas.size.height + 0
                        )

                        fillPath.close()

                        // The stroke covers only the right half, from the centre value to the
                        // right edge.
                        path.moveTo(
                            canvas.size.width / 2f,
                            (maxTem - fingerTempInfoState.value[daysState.value].temp) * 1f /
                                    (maxTem - minTem) * contentHeight +
                                    transY
                        )

                        path.lineTo(
                            canvas.size.width,
                            (maxTem - fingerTempInfoState.value[daysState.value].rightTemp) * 1f /
                                    (maxTem - minTem) * contentHeight +
                                    transY
                        )
                    } else if (fingerTempInfoState.value[daysState.value].temp == -1) {
                        //中间无,左右直接相连
                        fillPath.moveTo(
                            0f,
                            canvas.size.height + 0
                        )
                        // With the centre absent, the fill goes straight from the left value at x
                        // 0 to the right value at the right edge, skipping the middle point.
                        fillPath.lineTo(
                            0f,
                            (maxTem - fingerTempInfoState.value[daysState.value].leftTemp) * 1f /
                                    (maxTem - minTem) * contentHeight +
                                    transY
                        )

                        fillPath.lineTo(
                            canvas.size.width,
                            (maxTem - fingerTempInfoState.value[daysState.value].rightTemp) * 1f /
                                    (maxTem - minTem) * contentHeight +
                                    transY
                        )

                        fillPath.lineTo(
                            canvas.size.width,
                            canvas.size.height + 0
                        )

                        fillPath.close()

                        // The stroke is a single straight segment joining the left and right
                        // values across the full width.
                        path.moveTo(
                            0f,
                            (maxTem - fingerTempInfoState.value[daysState.value].leftTemp) * 1f /
                                    (maxTem - minTem) * contentHeight +
                                    transY
                        )

                        path.lineTo(
                            canvas.size.width,
                            (maxTem - fingerTempInfoState.value[daysState.value].rightTemp) * 1f /
                                    (maxTem - minTem) * contentHeight +
                                    transY
                        )
                    } else if (fingerTempInfoState.value[daysState.value].rightTemp == -1) {
                        //无右有左

                        fillPath.moveTo(
                            0f,
                            canvas.size.height + 0
                        )
                        // With the right absent, the fill spans only the left half and ends at the
                        // middle column.
                        fillPath.lineTo(
                            0f,
                            (maxTem - fingerTempInfoState.value[daysState.value].leftTemp) * 1f /
                                    (maxTem - minTem) * contentHeight +
                                    transY
                        )

                        fillPath.lineTo(
                            canvas.size.width / 2f,
                            (maxTem - fingerTempInfoState.value[daysState.value].temp) * 1f /
                                    (maxTem - minTem) * contentHeight +
                                    transY
                        )

                        // This drops back to the bottom at the middle column, so the closed area
                        // stops at half width.
                        fillPath.lineTo(
                            canvas.size.width / 2f,
                            canvas.size.height + 0
                        )

                        fillPath.close()

                        // The stroke covers only the left half, from the left value to the centre
                        // value.
                        path.moveTo(
                            0f,
                            (maxTem - fingerTempInfoState.value[daysState.value].leftTemp) * 1f /
                                    (maxTem - minTem) * contentHeight +
                                    transY
                        )

                        path.lineTo(
                            canvas.size.width / 2f,
                            (maxTem - fingerTempInfoState.value[daysState.value].temp) * 1f /
                                    (maxTem - minTem) * contentHeight +
                                    transY
                        )
                    } else {
                        // With all three values present, the fill has five vertices: bottom-left,
                        // the three values, then bottom-right.
                        fillPath.moveTo(
                            0f,
                            canvas.size.height + 0
                        )
                        fillPath.lineTo(
                            0f,
                            (maxTem - fingerTempInfoState.value[daysState.value].leftTemp) * 1f /
                                    (maxTem - minTem) * contentHeight +
                                    transY
                        )

                        fillPath.lineTo(
                            canvas.size.width / 2f,
                            (maxTem - fingerTempInfoState.value[daysState.value].temp) * 1f /
                                    (maxTem - minTem) * contentHeight +
                                    transY
                        )

                        fillPath.lineTo(
                            canvas.size.width,
                            (maxTem - fingerTempInfoState.value[daysState.value].rightTemp) * 1f /
                                    (maxTem - minTem) * contentHeight +
                                    transY
                        )

                        fillPath.lineTo(canvas.size.width, canvas.size.height + 0)

                        fillPath.close()

                        // The stroke is two segments meeting at the centre value, and the round
                        // join set below smooths that corner.
                        path.moveTo(
                            0f,
                            (maxTem - fingerTempInfoState.value[daysState.value].leftTemp) * 1f /
                                    (maxTem - minTem) * contentHeight +
                                    transY
                        )

                        path.lineTo(
                            canvas.size.width / 2f,
                            (maxTem - fingerTempInfoState.value[daysState.value].temp) * 1f /
                                    (maxTem - minTem) * contentHeight +
                                    transY
                        )

                        path.lineTo(
                            canvas.size.width,
                            (maxTem - fingerTempInfoState.value[daysState.value].rightTemp) * 1f /
                                    (maxTem - minTem) * contentHeight +
                                    transY
                        )
                    }

                    // The stroke is 2dp wide in the main colour, with round caps and joins.
                    canvas.drawPath(
                        path,
                        color,
                        style = Stroke(
                            with(canvas) { 2.dp.toPx() },
                            cap = StrokeCap.Round,
                            join = StrokeJoin.Round,
                        ),
                    )

                    // The fill is drawn after the stroke, so it paints over the line.
                    // verticalGradient with its default bounds runs from color40 at the canvas top
                    // to transparent at the bottom.
                    canvas.drawPath(
                        fillPath,
                        Brush.verticalGradient(listOf(color40, Color.Transparent)),
                    )
                }


                // No marker is placed when temp is -1.
                if (fingerTempInfoState.value[daysState.value].temp == -1) {
                    // The centre value is missing, so there is nothing to mark.
                } else if (fingerTempInfoState.value[daysState.value].abnormal) {
                    // Abnormal entries show abnormalImage instead of the dot. Its top-left corner
                    // sits 6dp left of the middle column and 6dp above the centre value's y.
                    canvas.drawImage(
                        abnormalImage,
                        Offset(
                            canvas.size.width / 2f - with(canvas) { 6.dp.toPx() },
                            transY +
                                    (maxTem - fingerTempInfoState.value[daysState.value].temp) * 1f /
                                    (maxTem - minTem) * contentHeight -
                                    with(canvas) { 6.dp.toPx() }
                        ),
                    )
                } else {
                    // Normal entries get a ring: a 5dp-radius circle in the main colour, then a
                    // 3dp white circle over it at the same point, which leaves a 2dp coloured rim.
                    canvas.drawCircle(
                        color,
                        with(canvas) { 5.dp.toPx() },
                        Offset(
                            canvas.size.width / 2f,
                            (maxTem - fingerTempInfoState.value[daysState.value].temp) * 1f /
                                    (maxTem - minTem) * contentHeight +
                                    transY
                        )
                    )

                    // This uses the same y as the outer circle, written with transY first; the
                    // order of the sum does not change the point.
                    canvas.drawCircle(
                        White,
                        with(canvas) { 3.dp.toPx() },
                        Offset(
                            canvas.size.width / 2f,
                            transY +
                                    (maxTem - fingerTempInfoState.value[daysState.value].temp) * 1f /
                                    (maxTem - minTem) * contentHeight
                        ),
                    )
                }
            }
        }
    }
}
