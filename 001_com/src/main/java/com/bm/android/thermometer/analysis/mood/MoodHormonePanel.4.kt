package com.bm.android.thermometer.analysis.mood

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.myColorTheme
import kotlin.jvm.internal.Ref

// Hormone chart panel: lays out the phase bands, the scrollable curve and the phase labels.

@Composable
fun HormoneChartPanel(
    todayOffset: Int,
    selectPhase: Int,
    moodInfo: PhaseDayMoodInfo,
    modifier: Modifier,
    charConfig: HormoneChartConfig,
    phaseNameList: List<String>,
    logCallback: () -> Unit,
    onScrollPhaseChange: ((Int) -> Unit)? = null,
    onPositiveExplainClick: (() -> Unit)? = null,
    onNegativeExplainClick: (() -> Unit)? = null,
    onPositiveItemClick: (DayMoodInfo) -> Unit,
    onNegativeItemClick: (DayMoodInfo) -> Unit
) {
    // Every x position is divided by phaseCount, so a count of zero or less draws nothing.
    val phaseCount = moodInfo.phaseCount
    if (phaseCount <= 0) {
        return
    }
    // Day ranges of the four phases, each one starting where the previous one ends
    val phaseRange = remember(moodInfo) {
        val menstruationPhaseCount = moodInfo.menstruationPhaseCount
        val follicularEnd = moodInfo.follicularPhaseCount + menstruationPhaseCount
        val luteal1End = moodInfo.luteal1PhaseCount + follicularEnd
        mutableStateOf(
            listOf(
                IntRange(0, moodInfo.menstruationPhaseCount),
                IntRange(menstruationPhaseCount, menstruationPhaseCount + moodInfo.follicularPhaseCount),
                IntRange(follicularEnd, moodInfo.luteal1PhaseCount + follicularEnd),
                IntRange(luteal1End, moodInfo.luteal2PhaseCount + luteal1End)
            )
        )
    }
    val scrollState = rememberScrollState()
    handleScrollState(scrollState, selectPhase, moodInfo.phaseCount, phaseRange.value, onScrollPhaseChange)
    val density = LocalDensity.current.density
    val previewMode = isPreviewMode()
    // Outside preview mode the chart has width 0 until the first size change arrives.
    val chartWidthDp = remember { mutableStateOf(if (previewMode) 945f else 0f) }
    val chartWidthPx = remember { mutableStateOf(0f) }
    val offsetTopHeight = remember { mutableStateOf(0f) }
    val offsetBottomHeight = remember { mutableStateOf(0f) }
    val dividerColor = myColorTheme.dividerColor

    Column(
        modifier = modifier
            .fillMaxWidth()
            .onSizeChanged {
                // This runs before horizontalScroll, so it measures the visible width, and the
                // chart is chartWidthScale times wider. Example: 1080 px at scale 2.5 and density
                // 3 gives 2700 px and 900 dp.
                chartWidthPx.value = it.width * charConfig.chartWidthScale
                chartWidthDp.value = chartWidthPx.value / density
            }
            .horizontalScroll(scrollState)
            .drawWithCache {
                // A selectPhase with no matching range gives IntRange.EMPTY (1..0). Its width
                // comes out negative, so drawPhaseRange returns before drawing anything.
                val range = phaseRange.value.getOrNull(selectPhase) ?: IntRange.EMPTY
                val startX = range.first.toFloat() / phaseCount * size.width
                val width = (range.last - range.first).toFloat() / phaseCount * size.width
                val lineWidthPx = Ref.FloatRef()
                lineWidthPx.element = density * 0.5f
                onDrawBehind {
                    // The MutableState objects are passed rather than their values, so the reads
                    // happen at draw time. A new width or offset then redraws without rebuilding
                    // the cache.
                    drawPhaseRange(
                        range,
                        dividerColor,
                        startX,
                        width,
                        phaseCount,
                        charConfig,
                        chartWidthDp,
                        offsetTopHeight,
                        offsetBottomHeight,
                        chartWidthPx,
                        phaseRange,
                        lineWidthPx,
                        density,
                        moodInfo
                    )
                }
            }
    ) {
        HormoneCurveView(
            Modifier
                .width(chartWidthDp.value.dp)
                .weight(charConfig.hormoneCurveHeightRatio),
            chartWidthDp.value,
            todayOffset,
            moodInfo,
            offsetHeight = { offsetTopHeight.value = it.toFloat() }
        )
        HeightSpace(12.dp)
        HormoneScale(phaseCount, chartWidthDp.value)
        HeightSpace(12.dp)
        HormoneMoodChartPanel(
            Modifier
                .fillMaxWidth()
                .weight(1f - charConfig.hormoneCurveHeightRatio),
            moodInfo,
            chartWidthDp.value,
            charConfig.chartWidthScale,
            scrollState.value,
            onPositiveExplainClick,
            onNegativeExplainClick,
            onPositiveItemClick,
            onNegativeItemClick,
            logCallback
        )
        if (charConfig.showPhaseSegmentText) {
            HeightSpace(9.dp)
            // The row's measured height feeds offsetBottomHeight, which drawPhaseRange subtracts
            // from the chart height.
            Row(
                modifier = Modifier
                    .width(chartWidthDp.value.dp)
                    .onSizeChanged { offsetBottomHeight.value = it.height.toFloat() }
                    .padding(top = 3.dp)
            ) {
                phaseRange.value.forEachIndexed { index, range ->
                    val dayCount = range.last - range.first
                    // Modifier.weight rejects zero, so a phase with no days gets no label. The
                    // others are weighted by day count so each label sits under its band.
                    if (dayCount > 0) {
                        Text(
                            text = phaseNameList.getOrNull(index) ?: "",
                            modifier = Modifier.weight(dayCount.toFloat()),
                            color = myColorTheme.textMain,
                            fontSize = 10.sp,
                            textAlign = TextAlign.Center,
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }
}

private fun DrawScope.drawPhaseRange(
    selectPhaseRange: IntRange,
    dividerColor: Color,
    startXOffset: Float,
    width: Float,
    totalPhaseCount: Int,
    chartConfig: HormoneChartConfig,
    chartWidthDp: MutableState<Float>,
    topOffsetHeight: MutableState<Float>,
    bottomOffsetHeight: MutableState<Float>,
    chartWidthPx: MutableState<Float>,
    phaseRangeState: MutableState<List<IntRange>>,
    lineWidthPx: Ref.FloatRef,
    density: Float,
    moodInfo: PhaseDayMoodInfo
) {
    val endXOffset = startXOffset + width
    // A negative start or a range with no width, such as first == last or IntRange.EMPTY, draws
    // nothing.
    if (selectPhaseRange.first < 0)
        return
    if (startXOffset >= endXOffset)
        return
    val startColor = MaskEnd
    val endColor = MaskStart

    // The curve area is what is left after the padding and the measured heights above the curve
    // and of the label row. It is then scaled by the same ratio as the curve's weight.
    val chartHeightValue = size.height -
            HormoneChartVPadding -
            topOffsetHeight.value -
            bottomOffsetHeight.value
    val realHeight = chartHeightValue * chartConfig.hormoneCurveHeightRatio

    // The left mask starts on MaskEnd when the selection begins at day 0, and on MaskStart
    // otherwise.
    val startPrevColor = if (selectPhaseRange.first == 0) {
        MaskEnd
    } else {
        MaskStart
    }
    drawRect(
        brush = Brush.horizontalGradient(
            colors = listOf(
                startPrevColor,
                startColor,
                startColor,
                endColor
            ),
            startX = 0f,
            endX = endXOffset
        ),
        alpha = 0.4f,
        topLeft = Offset(0f, 0f),
        size = Size(endXOffset, realHeight)
    )

    // The right mask starts on MaskStart when the selection reaches totalPhaseCount, and on
    // MaskEnd otherwise.
    val endPrevColor = if (selectPhaseRange.last >= totalPhaseCount) {
        MaskStart
    } else {
        MaskEnd
    }
    // BlendMode.Src replaces what the first mask drew from Hp(23f).px onwards instead of blending
    // over it, so only this gradient shows in the overlap.
    drawRect(
        brush = Brush.horizontalGradient(
            colors = listOf(
                endPrevColor,
                startColor,
                startColor,
                endColor
            ),
            startX = Hp(23f).px,
            endX = chartWidthPx.value
        ),
        alpha = 0.4f,
        topLeft = Offset(Hp(23f).px, 0f),
        size = Size(chartWidthPx.value + 1, realHeight),
        blendMode = BlendMode.Src
    )

    val realChartWidth = chartWidthPx.value
    // This is the width of one day in px; for example, 2700 px over 27 days gives 100.
    val xDivStr = realChartWidth / totalPhaseCount
    phaseRangeState.value.forEachIndexed { _, range ->
        val avgDivCount =
            if (selectPhaseRange.last == selectPhaseRange.first) (range.count() - 1)
            else range.count()
        //记录下之前是偶数还是奇数
        var isEven = range.count() % 2 == 0
        var odd = 2f
        (range.first..range.last).forEach { curPos ->
            val showHalfLine =
                (selectPhaseRange.last != selectPhaseRange.first) // 选区周期大于1天，始终显示半条虚线
                        || (curPos != selectPhaseRange.first && (curPos != selectPhaseRange.last))

            // With an even count every position gets a lower-half line, since odd is 2 and the
            // line starts at realHeight / 2. The range's last position is drawn opaque and the
            // others at 0.4.
            if (isEven) {
                if (showHalfLine) {
                    drawRect(
                        color = dividerColor,
                        alpha = if (curPos == range.last) 1f else 0.4f,
                        topLeft = Offset(xDivStr * curPos, realHeight / odd),
                        size = Size(1f, realHeight / odd)
                    )
                }
            } else {
                // For an odd count only every second position gets a line, counted from
                // halfDivStart so the pattern is centred. Example: range 5..13 has count 9, so
                // halfDivStart = 9 - 4 = 5 and lines fall on 5, 7, 9, 11 and 13.
                val halfDivStart = (range.last + range.first) / 2 - avgDivCount / 2
                val relativePos = curPos - halfDivStart
                val even = (relativePos % 2 == 0)

                if (even) {
                    if (showHalfLine) {
                        drawRect(
                            color = dividerColor,
                            topLeft = Offset(xDivStr * curPos, realHeight / odd),
                            size = Size(1f, realHeight / odd)
                        )
                    } else {
                        drawRect(
                            color = dividerColor,
                            alpha = 0.4f,
                            topLeft = Offset(xDivStr * curPos, realHeight / odd),
                            size = Size(1f, realHeight / odd)
                        )
                    }
                }
            }
        }

    }


    //绘制选区容器
    val start = phaseRangeState.value.getOrNull(selectPhaseRange.first)?.first ?: 0
    val end =
        phaseRangeState.value.getOrNull(selectPhaseRange.last)?.last ?: totalPhaseCount
    // This shifts the box one day width plus half a dp to the right of start.
    val initOffset = xDivStr + 0.5f.dp.toPx()
    val currentVD = Hp(4f).px
    val currentHD = Hp(5f).px
    val width = (end - start) * xDivStr - Hp(7f).px
    val height = realHeight - Hp(7f).px - currentVD.dp.toPx()

    val fillColor = fillColor(selectPhaseRange)

    // The fill stops one day before end, while the outline below uses end, so the stroke reaches
    // one day width further than the fill.
    val animatedEnd = end - 1

    var path = Path().apply {
        val lineRadius = 2.dp
        val initX = xDivStr * start + initOffset
        val yOff = currentVD.dp.toPx()
        val curveHeight = realHeight - yOff
        val lineLength = xDivStr * animatedEnd + currentHD.dp.toPx() - initX
        addRoundRect(
            RoundRect(
                left = 0.dp.toPx() + initX,
                top = yOff,
                right = initX + lineLength,
                bottom = curveHeight,
                topLeftCornerRadius = CornerRadius(lineRadius.toPx()),
                topRightCornerRadius = CornerRadius(lineRadius.toPx()),
                bottomRightCornerRadius = CornerRadius(lineRadius.toPx()),
                bottomLeftCornerRadius = CornerRadius(lineRadius.toPx())
            )
        )
    }
    drawPath(
        path = path,
        color = fillColor,
        style = Fill
    )
    path = Path().apply {
        val lineRadius = 2.dp
        val initX = xDivStr * start + initOffset
        val yOff = currentVD.dp.toPx()
        val curveHeight = realHeight - yOff
        val lineLength = xDivStr * end + currentHD.dp.toPx() - initX
        addRoundRect(
            RoundRect(
                left = 0.dp.toPx() + initX,
                top = yOff,
                right = initX + lineLength,
                bottom = curveHeight,
                topLeftCornerRadius = CornerRadius(lineRadius.toPx()),
                topRightCornerRadius = CornerRadius(lineRadius.toPx()),
                bottomRightCornerRadius = CornerRadius(lineRadius.toPx()),
                bottomLeftCornerRadius = CornerRadius(lineRadius.toPx())
            )
        )
    }
    drawPath(
        path = path,
        color = fillColor,
        style = Stroke(width = 1.5f.dp.toPx())
    )

    val xStartPoint = xDivStr * animatedEnd
    // The marker rows sit at 56/110 and 19/110 of the curve height; with realHeight 220 that is y
    // 112 and 38.
    val hotYPoint = realHeight * 56 / 110
    val pregnantYPoint = realHeight * 19 / 110
    drawLine(
        moodInfo.hormoneIcons.hotHorColor,
        start = Offset(xStartPoint + width * 0.15f, hotYPoint.toFloat()),
        end = Offset(
            xStartPoint + width * 0.85f, hotYPoint.toFloat()
        ),
        strokeWidth = 0f.nnDp.toPx()
    )

    drawCircle(
        moodInfo.hormoneIcons.hotHorColor,
        radius = 5f.nnDp.toPx(),
        center = Offset(xStartPoint + width * 0.15f, hotYPoint.toFloat())
    )

    val eText = moodInfo.hormoneIcons.eTextMeasure
    drawText(
        eText,
        topLeft = Offset(
            xStartPoint - 5f.nnDp.toPx() + width * 0.05f,
            hotYPoint.toFloat() - eText.size.height / 2f - 4f.nnDp.toPx()
        )
    )
    val pText = moodInfo.hormoneIcons.heightText
    drawText(
        pText,
        topLeft = Offset(
            xStartPoint + 4f.nnDp.toPx() + width * 0.95f,
            hotYPoint.toFloat() - pText.size.height / 2f - 4f.nnDp.toPx()
        )
    )


    drawLine(
        moodInfo.hormoneIcons.pregnantHorColor,
        start = Offset(
            xStartPoint + width * 0.15f,
            pregnantYPoint.toFloat()
        ),
        end = Offset(
            xStartPoint + width * 0.85f,
            pregnantYPoint.toFloat()
        ),
        strokeWidth = 0f.nnDp.toPx()
    )
    drawCircle(
        moodInfo.hormoneIcons.pregnantHorColor,
        5f.nnDp.toPx(),
        center = Offset(
            xStartPoint + width * 0.15f,
            pregnantYPoint.toFloat()
        )
    )

    val hText = moodInfo.hormoneIcons.shText
    drawText(
        hText,
        topLeft = Offset(
            xStartPoint + 4.nnDp.toPx() + width * 0.95f,
            pregnantYPoint.toFloat() - hText.size.height / 2f - 4.nnDp.toPx()
        )
    )
    // The pin is drawn only when the selection touches start or end. x then lands on the single
    // day, the day before end, or start.
    if (selectPhaseRange.first != start && selectPhaseRange.last != end) {
        return
    }
    val x = if (selectPhaseRange.first == selectPhaseRange.last) {
        xDivStr * selectPhaseRange.first
    } else if (selectPhaseRange.first == start) {
        xDivStr * animatedEnd
    } else if (selectPhaseRange.last == end) {
        xDivStr * start
    } else {
        return
    }

    val markWidth = Hp(23f).px
    val transY = 13f.nnDp.toPx()
    val shapePath = Path().apply {
        moveTo(x + initOffset, transY)
        lineTo(x + initOffset, transY - 13.dp.toPx())
        lineTo(x + initOffset + markWidth, transY - 13.dp.toPx())
        lineTo(x + initOffset + markWidth, transY)
    }

    // Color.Transparent is black with zero alpha, so copy(0.7f) gives translucent black.
    drawPath(
        shapePath,
        Color.Transparent.copy(0.7f),
        style = Stroke(
            width = 1.5f.nnDp.toPx()
        ),
    )

    // The clip bounds sit 1 dp inside the pin outline on each side.
    val clip =
        Path().apply {
            moveTo(
                x + 1.dp
                    .toPx() + initOffset,
                transY - 12.dp.toPx()
            )
            lineTo(
                x + 1.dp
                    .toPx() + initOffset,
                transY - 1.dp.toPx()
            )
            lineTo(
                x + initOffset + markWidth -
                        1.dp
                            .toPx(),
                transY - 12.dp.toPx()
            )
            lineTo(
                x + initOffset + markWidth -
                        1.dp
                            .toPx(),
                transY - 1.dp.toPx()
            )
        }
    clipPath(clip) {
        val backWidth = 23f.nnDp.toPx()
        val backHeight = 13f.nnDp.toPx()
        drawRect(
            Color.Transparent.copy(0.3f),
            alpha = 0.4f,
            topLeft = Offset(x + 1.dp
                .toPx() + initOffset, transY - 12.dp
                .toPx()),
            size = Size(backWidth, backHeight - 2.5f.dp
                .toPx())
        )
    }

    val maxWidth = width
    val textCOffset = 8f.nnDp.toPx()
    if (selectPhaseRange.first == selectPhaseRange.last) {
        val operateWidth = x + markWidth - textCOffset
        // The label is skipped when the pin would run past the selection width.
        if (operateWidth >= maxWidth) {
            return
        }
        val yPosForDate = transY - 11.dp
            .toPx()
        drawText(
            moodInfo.markDayText,
            topLeft = Offset(
                x + 9.dp
                    .toPx() + initOffset,
                yPosForDate
            )
        )
    } else {
        val operateWidth = x + markWidth - textCOffset
        if (operateWidth >= maxWidth) {
            return
        }
        drawRect(
            Color.Transparent.copy(0.4f),
            topLeft = Offset(
                x,
                transY
            ), size = Size(width, currentVD.toFloat())
        )
        drawText(
            moodInfo.startDayText,
            topLeft = Offset(
                x + initOffset + textCOffset,
                transY - moodInfo.startDayText.size.height / 1.4f
            )
        )
    }
}
