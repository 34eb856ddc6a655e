/*
 * Draws the mood chart panel's backdrop as a draw lambda: a highlight for the selected range,
 * evenly spaced vertical grid lines and, if the config enables it, bottom phase marks. All sizes
 * are read from shared state at draw time, so layout must set them first.
 */
package com.bm.android.thermometer.analysis.mood

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.internal.Ref

/**
 * HormoneChartPanel 绘制行为委托，实现背景网格、选中高亮、底部阶段分段标注的绘制。
 */
internal class HormoneChartPanelDrawBehind(
    private val selectRange: IntRange,
    private val color: Color,
    private val selectStart: Float,
    private val selectWidth: Float,
    private val itemCount: Int,
    private val chartConfig: HormoneChartConfig,
    private val chartWidthDp: MutableState<Float>,
    private val offsetTopHeight: MutableState<Float>,
    private val offsetBottomHeight: MutableState<Float>,
    private val chartWidthPx: MutableState<Float>,
    private val phaseRange: MutableState<List<IntRange>>,
    private val bottomLineStrokeWidth: Ref.FloatRef,
    private val density: Float,
    private val moodInfo: PhaseDayMoodInfo,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // The negated check also returns when the width is NaN.
        if (!(chartWidthDp.value > 0f)) return

        // 绘制用户选中的区域
        if (selectRange != IntRange.EMPTY) {
            // The rectangle's height is the canvas height minus both offsets, e.g. 300 − 20 − 40 =
            // 240.
            drawScope.drawRect(
                color = color,
                topLeft = Offset(selectStart, offsetTopHeight.value),
                size = Size(
                    selectWidth,
                    drawScope.size.height - offsetTopHeight.value - offsetBottomHeight.value
                )
            )
        }

        // 绘制背景网格竖线
        for (i in 1..<itemCount) {
            // Line i sits at i/itemCount of the pixel width: 4 items over 400 px give x = 100,
            // 200, 300; fewer than 2 items draw no lines.
            drawScope.drawLine(
                color = color,
                start = Offset(i.toFloat() * chartWidthPx.value / itemCount, offsetTopHeight.value),
                end = Offset(
                    i.toFloat() * chartWidthPx.value / itemCount,
                    drawScope.size.height - offsetBottomHeight.value
                )
            )
        }

        // 绘制底部阶段分割线
        if (chartConfig.showPhaseSegmentText) {
            phaseRange.value.forEach {
                // Each range's ends become fractions of phaseCount, e.g. 2..5 of 10 gives 0.2 to
                // 0.5, placed one stroke width above the bottom offset.
                drawScope.drawPhaseBottomRange(
                    color, bottomLineStrokeWidth.element, 4 * density,
                    it.first.toFloat() / moodInfo.phaseCount,
                    it.last.toFloat() / moodInfo.phaseCount,
                    drawScope.size.height - bottomLineStrokeWidth.element -
                            offsetBottomHeight.value
                )
            }
        }
    }
}
