package com.bm.android.thermometer.analysis.mood

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlinx.coroutines.flow.filter
import kotlin.ranges.IntRange

// 同步图表滚动与相位：拖动时按滚动位置上报相位，外部切换相位时自动滚动定位
@Composable
private fun handleScrollState(
    state: ScrollState,
    selectPhase: Int,
    phaseCount: Int,
    phaseRange: List<IntRange>,
    onScrollPhaseChange: ((Int) -> Unit)? = null
) {
    var isChartDragging by remember { mutableStateOf(false) }

    // 1. 监听图表的拖动交互
    LaunchedEffect(state) {
        state.interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is DragInteraction.Start -> isChartDragging = true
                is DragInteraction.Stop, is DragInteraction.Cancel -> isChartDragging = false
            }
        }
    }

    var needHandlePhaseChangeFromFeeling by remember { mutableStateOf(false) }
    val isDraggingStage = remember {
        derivedStateOf {
            // Only finger drags and flings count as dragging. The scroll animation started by an
            // external phase change does not, so it never reports phases back.
            isChartDragging
                    || (state.isScrollInProgress && !needHandlePhaseChangeFromFeeling)
        }
    }

    // 2. 监听 selectPhase 的变化
    var lastPhase by remember { mutableStateOf(-1) }
    // lastPhase starts at -1, so the first composition also counts as a change and scrolls to the
    // initial phase.
    if (lastPhase != selectPhase) {
        lastPhase = selectPhase
        // 不在拖动阶段时，相位变化来自外部，需要自动滚动定位
        if (!isDraggingStage.value) {
            needHandlePhaseChangeFromFeeling = true
        }
    }

    // 3a. 拖动时根据滚动位置上报当前相位
    LaunchedEffect(Unit) {
        // Offsets emitted before layout, while the viewport is still 0, are ignored.
        snapshotFlow { state.value }
            .filter { state.viewportSize > 0 }
            .collect { offset ->
                if (isDraggingStage.value) {
                    // Reaching the scroll end selects the last phase even when the offset falls
                    // outside its range.
                    val phase = if (offset >= state.maxValue) {
                        phaseCount - 1
                    } else {
                        // This gives -1 when no range contains the offset, and the check below
                        // drops it.
                        phaseRange.indexOfFirst { offset in it }
                    }
                    if (phase in 0 until phaseCount) {
                        onScrollPhaseChange?.invoke(phase)
                    }
                }
            }
    }

    // 3b. 触发自动定位
    LaunchedEffect(state) {
        snapshotFlow {
            // This re-emits whenever one of these states changes; null means no scroll is needed.
            if (needHandlePhaseChangeFromFeeling && !isDraggingStage.value && lastPhase in 0 until phaseCount) {
                phaseRange.getOrNull(lastPhase)?.first
            } else {
                null
            }
        }
            .collect { target ->
                if (target != null) {
                    // A drag interrupts the animation with a cancellation, and finally still
                    // clears the flag so later scrolling is treated as dragging.
                    try {
                        state.animateScrollTo(target)
                    } finally {
                        // 定位结束或被打断后都重置自动定位标记
                        needHandlePhaseChangeFromFeeling = false
                    }
                }
            }
    }
}

/**
 * startXPosition and endXPosition are fractions of the width. By default the baseline sits one
 * stroke width above the bottom edge.
 */
private fun DrawScope.drawPhaseBottomRange(
    dividerColor: Color,
    bottomLineStrokeWidth: Float,
    bottomVerticalLineHeight: Float,
    startXPosition: Float,
    endXPosition: Float,
    bottomLineStartY: Float = size.height - bottomLineStrokeWidth
) {
    val startX = size.width * startXPosition
    val endX = size.width * endXPosition

    // 1. 底部的横线
    drawLine(
        color = dividerColor,
        start = Offset(startX, bottomLineStartY),
        end = Offset(endX, bottomLineStartY),
        strokeWidth = bottomLineStrokeWidth
    )
    // 2. 左侧短线
    drawLine(
        color = dividerColor,
        start = Offset(startX, bottomLineStartY - bottomVerticalLineHeight),
        end = Offset(startX, bottomLineStartY),
        strokeWidth = bottomLineStrokeWidth
    )
    // 3. 右侧短线
    drawLine(
        color = dividerColor,
        start = Offset(endX, bottomLineStartY - bottomVerticalLineHeight),
        end = Offset(endX, bottomLineStartY),
        strokeWidth = bottomLineStrokeWidth
    )
}

// 转换成曲线
private fun covertToPath(size: Size, curveRatio: List<HormoneRatioInfo>?): Path {
    val path = Path()
    if (curveRatio.isNullOrEmpty()) return path

    // 获取第一个数据点作为路径的起点
    val firstPoint = curveRatio.first()
    var lastX = size.width * firstPoint.position
    // A ratio of 1 is the top. With height 100, a ratio of 0.25 gives y 75.
    var lastY = size.height * (1f - firstPoint.ratio)

    // 将曲线的起点移动到第一个点的位置
    path.moveTo(lastX, lastY)

    // 遍历数据点列表（从第 1 个开始，因为第 0 个已经是起点）
    for (i in 1 until curveRatio.size) {
        val currentPoint = curveRatio[i]
        val nextX = size.width * currentPoint.position
        val nextY = size.height * (1f - currentPoint.ratio)

        // 计算两个点之间的水平距离
        val dx = nextX - lastX

        // 控制点 1 位于起点右方约 1/3 处，y 坐标与起点的 y 坐标一致；控制点 2 位于约 2/3 处，y 坐标与终点一致
        val controlPoint1X = lastX + dx * 0.333f
        val controlPoint2X = lastX + dx * 0.667f

        // 使用 cubicTo 绘制从上一个点到当前点的贝塞尔曲线
        // 参数：cp1_x, cp1_y, cp2_x, cp2_y, end_x, end_y
        path.cubicTo(
            x1 = controlPoint1X,
            y1 = lastY,
            x2 = controlPoint2X,
            y2 = nextY,
            x3 = nextX,
            y3 = nextY
        )

        // 更新上一个点的坐标，作为下一次循环的起点
        lastX = nextX
        lastY = nextY
    }

    return path
}
