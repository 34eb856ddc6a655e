package com.bm.android.thermometer.analysis.overlay

import android.content.Context
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import cn.belvatix.be.model.PeriodInfo
import com.base.libs.R as LibsR
import com.base.strings.femometer.R as StringsR
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.getThemeColor
import com.bm.android.base.compose.theme.myColorTheme
import com.bm.android.thermometer.analysis.util.isCurrentAndBlank
import com.bm.android.thermometer.analyzechart.R
import com.bm.android.thermometer.storage.temperature.Utils
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.bm.android.thermometer.vicochart.EmptyMarker
import com.patrykandpatrick.vico.compose.axis.axisGuidelineComponent
import com.patrykandpatrick.vico.compose.axis.axisLabelComponent
import com.patrykandpatrick.vico.compose.axis.axisLineComponent
import com.patrykandpatrick.vico.compose.axis.axisTickComponent
import com.patrykandpatrick.vico.compose.axis.horizontal.bottomAxis
import com.patrykandpatrick.vico.compose.chart.Chart
import com.patrykandpatrick.vico.compose.chart.line.lineChart
import com.patrykandpatrick.vico.compose.component.shape.dashedShape
import com.patrykandpatrick.vico.compose.component.shapeComponent
import com.patrykandpatrick.vico.compose.component.textComponent
import com.patrykandpatrick.vico.core.axis.Axis
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.horizontal.HorizontalAxis
import com.patrykandpatrick.vico.core.axis.vertical.VerticalAxis
import com.patrykandpatrick.vico.core.chart.decoration.ThresholdLine
import com.patrykandpatrick.vico.core.chart.line.LineChart
import com.patrykandpatrick.vico.core.chart.values.AxisValuesOverrider
import com.patrykandpatrick.vico.core.component.shape.Shapes
import com.patrykandpatrick.vico.core.component.text.VerticalPosition
import com.patrykandpatrick.vico.core.entry.ChartEntry
import com.patrykandpatrick.vico.core.entry.ChartEntryModel
import com.patrykandpatrick.vico.core.extension.getEnd
import com.patrykandpatrick.vico.core.extension.getStart
import com.patrykandpatrick.vico.core.marker.Marker
import com.patrykandpatrick.vico.core.marker.MarkerVisibilityChangeListener
import kotlin.math.abs

//图表
@Composable
fun OverlayChat(
    context: Context,
    isDemo:Boolean,
    viewModel: OverlayCurveBaseViewModel,
    lineSpecs: List<LineChart.LineSpec>
) {

    // This paint uses the default fill style, so the selected day's background is a solid block.
    val tapPaint = remember {
        Paint().apply{
            color = context.getColor(R.color.curve_background_selected)
            isAntiAlias = true
        }
    }

    val alignPaint = remember {
        Paint().apply {
            isAntiAlias = true
            color = SkinUtil.getPrimaryColor(context)
            style = Paint.Style.STROKE
            strokeWidth = CommonUtil.dpToPx(1f)
            // The dash and gap lengths are raw pixels, unlike the stroke width, which is converted
            // from dp.
            pathEffect = DashPathEffect(floatArrayOf(4f, 4f), 0f)
        }
    }

    val coverLinePaint =  remember {
        Paint().apply {
            isAntiAlias = true
            color = SkinUtil.getPrimaryColor(context)
            // This text size is converted from dp, so the cover line caption scales with density
            // and not with the font scale.
            textSize = CommonUtil.dpToPx(10F)
        }
    }

    val line = rememberCoverLine()

    val screenWidth = LocalConfiguration.current.screenWidthDp
    // The 40 + 40 matches the two vertical axes, each built with SizeConstraint.Exact(40f), and
    // the rest is split over 29 day slots less 8. A 360 dp screen gives 280 / 29 ≈ 9.66 - 8 ≈ 1.66
    // dp. At 312 dp or narrower the spacing is zero or negative.
    val chartWidth = ((screenWidth - 40 - 40) / 29f - 8).dp

    val valueOverrider = AxisValuesOverrider.fixed<ChartEntryModel>(
        minX = 1f,
        maxX = viewModel.maxX.value,
        minY = viewModel.minY.value,
        maxY = viewModel.maxY.value
    )

    // This is the cache key for the cover line list, so switching the tag rebuilds it.
    val m = viewModel.selectedAlignTag.value.toInt()
    //按覆盖线对齐时才显示覆盖线
    val coverList = remember(m) {
        // Only alignment tag 1 gets the cover line decoration. Every other tag passes null, so the
        // chart has no decorations. The result is recomputed only when the tag changes.
        when(viewModel.selectedAlignTag.value.toInt()){
            1 -> listOf(line)
            else -> null
        }
    }

    val chart = lineChart(
        lineSpecs,
        spacing = chartWidth, //点间隔大小
        decorations = coverList, //覆盖线
        axisValuesOverrider = valueOverrider, //最大最小
        )

    //图表数据
    val charModel= object:ChartEntryModel {
        // minX, maxX, minY and maxY must match the AxisValuesOverrider above, or the model and the
        // drawn axis range disagree.
        override val entries: List<List<ChartEntry>> = viewModel.displayEntrys
        override val minX: Float = 1f
        override val maxX: Float = viewModel.maxX.value.toFloat()
        override val minY: Float = viewModel.minY.value.toFloat()
        override val maxY: Float = viewModel.maxY.value.toFloat()
        override val stackedPositiveY: Float = 0f
        override val stackedNegativeY: Float = 0f
        // With xStep = 1, each entry x advances by one day, which the tick loop relies on when it
        // multiplies index by xStep.
        override val xStep: Float = 1f
    }

    // The start and end axes share the same tag and label count, so both sides show identical Y
    // labels.
    val startAxis = overlayVerticalAxis<AxisPosition.Vertical.Start>(
        context,
        viewModel.selectedAlignTag.value.toInt(),
        viewModel.yLabelCount.value.toInt()
    )
    val endAxis = overlayVerticalAxis<AxisPosition.Vertical.End>(
        context,
        viewModel.selectedAlignTag.value.toInt(),
        viewModel.yLabelCount.value.toInt()
    )

    //X轴
    val bottomAxis =  bottomAxis(
        label = axisLabelComponent(
            color = myColorTheme.textMain,
            textSize = 6.sp,
            verticalPadding = 0.dp,
            typeface = Typeface.DEFAULT
        ),
        axis = axisLineComponent(
            color = colorResource(R.color.curve_normal_line),
            thickness = 0.5.dp
        ),
        tick = axisTickComponent(
            color = colorResource(R.color.curve_normal_line),
            thickness = 0.5.dp
        ),
        tickLength = HorizontalAxis.TickLength.OneCalibration(40f, 21),
        guideline = axisGuidelineComponent(
            color = colorResource(R.color.curve_normal_line),
            thickness = 0.5.dp,
            shape = Shapes.rectShape,
        ),
        valueFormatter = OverlayXFormatter(
            viewModel.selectedAlignTag.value.toInt(),
            viewModel.offsetX.value.toInt()
        ),
        sizeConstraint = Axis.SizeConstraint.Exact(20f),
        customDraw = { drawContext, axis ->
            val saveCount = drawContext.canvas.save()
            val tickLength = if (axis.tickLengthType is HorizontalAxis.TickLength.Fixed) {
                (axis.tickLengthType as HorizontalAxis.TickLength.Fixed).length
            } else {
                // Only Fixed and OneCalibration are handled, and any other tick length type fails
                // this cast. With OneCalibration(40f, 21) the tick spans one of 20 label gaps. For
                // example, (240 px chart height - 40 px unit height) / 20 = 10 px. A labelCount of
                // 1 would divide by zero.
                val calibration = axis.tickLengthType as HorizontalAxis.TickLength.OneCalibration
                (drawContext.chartBounds.height() - drawContext.run { calibration.unitHeightDp.pixels }) /
                    (calibration.labelCount - 1)
            }
            val axisThickness = drawContext.run { (axis.axisLine?.thicknessDp ?: 0f).pixels }
            drawContext.canvas.clipRect(
                axis.bounds.left,
                minOf(axis.bounds.top, drawContext.chartBounds.top),
                axis.bounds.right,
                maxOf(axis.bounds.bottom, drawContext.chartBounds.bottom)
            )

            //上下边框
            axis.axisLine?.drawHorizontal(
                drawContext,
                drawContext.chartBounds.left,
                drawContext.chartBounds.right,
                axis.bounds.top + tickLength + axisThickness / 2
            )
            axis.axisLine?.drawHorizontal(
                drawContext,
                drawContext.chartBounds.left,
                drawContext.chartBounds.right,
                axis.bounds.bottom - axisThickness
            )
            //左右边框
            axis.axisLine?.drawVertical(
                drawContext,
                axis.bounds.top + tickLength,
                axis.bounds.bottom,
                drawContext.chartBounds.left
            )
            axis.axisLine?.drawVertical(
                drawContext,
                axis.bounds.top + tickLength,
                axis.bounds.bottom,
                drawContext.chartBounds.right
            )

            //两侧的“天”单位
            axis.label?.drawText(
                drawContext,
                context.getString(StringsR.string.common_unit_day1),
                axis.bounds.getStart(drawContext.isLtr) + axis.axisStartWidth -
                    axis.label!!.getWidth(drawContext, context.getString(StringsR.string.common_unit_day1)) / 2,
                axis.bounds.top + axisThickness + tickLength,
                verticalPosition = VerticalPosition.Bottom,
                maxTextWidth = axis.axisStartWidth.toInt(),
                maxTextHeight = (axis.bounds.height() - tickLength - axisThickness / 2).toInt(),
                rotationDegrees = axis.labelRotationDegrees,
            )
            axis.label?.drawText(
                drawContext,
                context.getString(StringsR.string.common_unit_day1),
                axis.bounds.getEnd(drawContext.isLtr) - axis.axisEndWidth +
                    axis.label!!.getWidth(drawContext, context.getString(StringsR.string.common_unit_day1)) / 2,
                axis.bounds.top + axisThickness + tickLength,
                verticalPosition = VerticalPosition.Bottom,
                maxTextWidth = axis.axisEndWidth.toInt(),
                maxTextHeight = (axis.bounds.height() - tickLength - axisThickness / 2).toInt(),
                rotationDegrees = axis.labelRotationDegrees,
            )

            val chartValues = drawContext.chartValuesManager.getChartValues()
            val xStep = chartValues.xStep
            val segmentWidth = drawContext.segmentProperties.segmentWidth
            val firstIndex = (abs(drawContext.horizontalScroll) / segmentWidth).toInt()
            val labelOffset = when (drawContext.segmentProperties.labelPositionOrDefault) {
                // The when has no else branch, so it must cover every LabelPosition value.
                HorizontalAxis.LabelPosition.Start -> 0f
                HorizontalAxis.LabelPosition.Center -> segmentWidth / 2
            }
            var textCenter = axis.bounds.getStart(drawContext.isLtr) + axis.axisStartWidth +
                drawContext.layoutDirectionMultiplier * (labelOffset + firstIndex * segmentWidth) -
                drawContext.horizontalScroll
            val range = chartValues.minX..chartValues.maxX
            val entryLength = getEntryLength(
                axis.bounds.width(),
                drawContext.segmentProperties.segmentWidth
            )
            val tickCount = axis.tickPosition.getTickCount(entryLength)
            for (index in 0 until tickCount) {
                // x is a 1-based day: with minX = 1, the first visible slot at zero scroll is x =
                // 1.
                val relativeX = (firstIndex + index) * xStep
                val x = relativeX + range.start
                val shouldDraw = !(relativeX == 0f &&
                    drawContext.segmentProperties.labelPositionOrDefault.skipFirstEntity &&
                    axis.tickPosition.offset <= 0)
                val step = relativeX / xStep
                if (step >= axis.tickPosition.offset &&
                    (step - axis.tickPosition.offset) % axis.tickPosition.spacing == 0f &&
                    shouldDraw
                ) {
                    range.contains(x)
                }

                //对齐位置高亮
                when (viewModel.selectedAlignTag.value.toInt()) {
                    // For tags 0 and 1 the highlighted day is x = 1 - offsetX. With offsetX = -4
                    // that is day 5. The float equality holds because x and offsetX are whole
                    // numbers.
                    0, 1 -> if (x + viewModel.offsetX.value.toFloat() - 1 == 0f) {
                        drawAlignHighLight(drawContext, alignPaint, textCenter, tickLength, segmentWidth)
                        if (viewModel.selectedAlignTag.value.toInt() == 1) {
                            drawCoverLine(drawContext, context, coverLinePaint, textCenter)
                        }
                    }
                    // Tag 2 always marks the first day, whatever the offset.
                    2 -> if (x == 1f) {
                        drawAlignHighLight(drawContext, alignPaint, textCenter, tickLength, segmentWidth)
                    }
                    // Tag 3 marks day offsetX + 1. With offsetX = 4 that is day 5.
                    3 -> if (x == viewModel.offsetX.value.toInt().toFloat() + 1) {
                        drawAlignHighLight(drawContext, alignPaint, textCenter, tickLength, segmentWidth)
                    }
                }
                // Each tick moves one segment, to the right in LTR and to the left in RTL,
                // matching the start position computed before the loop.
                textCenter += drawContext.layoutDirectionMultiplier * segmentWidth
            }
            if (saveCount >= 0) {
                drawContext.canvas.restoreToCount(saveCount)
            }
        },
        labelDraw = { drawContext, axis, x, textCenter, _, tickDrawStep ->
            //选中点的背景块
            if (x == viewModel.markX.value) {
                val tickLength = if (axis.tickLengthType is HorizontalAxis.TickLength.Fixed) {
                    (axis.tickLengthType as HorizontalAxis.TickLength.Fixed).length
                } else {
                    val calibration = axis.tickLengthType as HorizontalAxis.TickLength.OneCalibration
                    (drawContext.chartBounds.height() - drawContext.run { calibration.unitHeightDp.pixels }) /
                        (calibration.labelCount - 1)
                }
                // The selected block is one segment wide, centred on the label. It runs from the
                // chart top down through the tick area.
                val halfWidth = tickDrawStep / 2
                drawContext.canvas.drawRect(
                    textCenter - halfWidth,
                    drawContext.chartBounds.top,
                    textCenter + halfWidth,
                    drawContext.chartBounds.bottom + tickLength,
                    tapPaint
                )
            }
        },
        )


    // Zoom is off, so the point spacing computed above stays fixed and the tick loop's segment
    // maths holds.
    Chart(
        modifier = Modifier
            .fillMaxWidth()
            .height(260.dp),
        chart = chart,
        model = charModel,
        startAxis = startAxis,
        bottomAxis = bottomAxis,
        endAxis = endAxis,
        marker = EmptyMarker(),
        markerVisibilityChangeListener = object : MarkerVisibilityChangeListener {
            override fun onMarkerShown(marker: Marker, markerEntryModels: List<Marker.EntryModel>) {
                super.onMarkerShown(marker, markerEntryModels)
                if(isDemo)  return
                // Demo charts never change the selection. An empty entry list clears it to -1f.
                viewModel.markX.value = markerEntryModels.getOrNull(0)?.entry?.x ?: -1f
            }

            override fun onMarkerMoved(marker: Marker, markerEntryModels: List<Marker.EntryModel>) {
                super.onMarkerMoved(marker, markerEntryModels)
                if(isDemo)  return
                // This repeats onMarkerShown so that dragging keeps the selected day in step.
                viewModel.markX.value = markerEntryModels.getOrNull(0)?.entry?.x ?: -1f
            }
        },
        isZoomEnabled = false, //不能手动缩放
    )
}

//返回覆盖线
@Composable
private fun rememberCoverLine(): ThresholdLine {

    val stroke = 1.dp
    val line = shapeComponent(
        shape = Shapes.dashedShape(
            shape = Shapes.rectShape,
            dashLength = 4.dp,
            gapLength = 2.dp,
        ),
        color = getThemeColor(),
        strokeWidth = stroke
    )

    val label = textComponent(
        color = Color.Transparent,
        textSize = 0.sp,
    )
    val coverLineText = stringResource(StringsR.string.landscapecurve_coverline)
    // The threshold sits at y = 0. Its label is transparent and 0 sp, so the visible caption comes
    // from drawCoverLine on the x axis, not from this label.
    return remember(line, label) {
        ThresholdLine(
            thresholdValue = 0f,
            thresholdLabel = coverLineText,
            lineComponent = line,
            labelComponent = label,
            labelHorizontalPosition = ThresholdLine.LabelHorizontalPosition.End,
        )
    }
}




//画对齐点击效果
private fun drawAlignHighLight(
    context: ChartDrawContext,
    alignPaint: Paint,
    textCenter: Float,
    tickLength: Float,
    tickDrawStep: Float,
) {
    //竖线
    context.canvas.drawLine(
        textCenter,
        context.chartBounds.run { top },
        textCenter,
        context.chartBounds.run { bottom + tickLength },
        alignPaint
    )

    //下面的块
    context.canvas.drawRect(
        textCenter - (tickDrawStep/2),
        context.chartBounds.run { bottom + tickLength },
        textCenter + (tickDrawStep/2),
        context.canvasBounds.run { bottom - alignPaint.strokeWidth / 2 },
        alignPaint
    )
}

//画覆盖文子
private fun drawCoverLine(
    context: ChartDrawContext,
    mContext: Context,
    coverLinePaint: Paint,
    textCenter: Float
) {
    //计划 Y坐标
    val planTextY = context.chartBounds.run { (bottom - height() / 25 * 13) }


    val planXCoverLine =  mContext.getString(StringsR.string.landscapecurve_coverline)
    val textWidths = FloatArray(planXCoverLine.length)
    coverLinePaint.getTextWidths(planXCoverLine, textWidths)
    val totalWidth = textWidths.sum()
    // The text runs from textCenter - 1.5 w to textCenter - 0.5 w. That leaves half its own width
    // clear to the left of the dashed align line.
    context.canvas.drawText(
        planXCoverLine,
        textCenter - 1.5f * totalWidth,
        planTextY - CommonUtil.dpToPx(10f),
        coverLinePaint
    )
}

//Y轴算法
@Composable
inline fun  <reified Position> overlayVerticalAxis(
    context: Context, selectedTag: Int, yLabelCount: Int
): VerticalAxis<Position> where Position : AxisPosition.Vertical {
    val builder = VerticalAxis.Builder<Position>().apply {
        label = axisLabelComponent(
            color = myColorTheme.textMain,
            textSize = 9.sp,
            typeface = Typeface.DEFAULT
        )
        axis = axisLineComponent(
            color = colorResource(R.color.curve_normal_line),
            thickness = 0.5.dp
        )
        // With a zero tick length, the labels sit directly against the axis line.
        tickLengthDp = 0f
        guideline = axisGuidelineComponent(
            color = colorResource(R.color.curve_normal_line),
            thickness = 0.5.dp,
            shape = Shapes.rectShape,
        )
        // The 40 here is the same 40 subtracted twice when the point spacing is computed.
        sizeConstraint = Axis.SizeConstraint.Exact(40f)
        labelCount = yLabelCount
        valueFormatter = OverlayYFormatter(context, selectedTag)
    }


    //温度单位
    builder.unitText = if (Utils.isUnitCentigrade(context)) {
        "" + "℃"
    } else {
        "" + "℉"
    }
    // This height is reserved for the temperature unit text shown above the Y labels.
    builder.unitHeightDp = 20f
    builder.unitComponent = axisLabelComponent(
        color = Color(0xFF1A111F),
        textSize = 9.sp,
        typeface = Typeface.DEFAULT
    )


    return builder.build()
}


//time合并
private fun PeriodInfo.getPeriodDesc(context: Context): String {
    val startTime = TimeUtil.showMonthDayFormat(
        context,
        TimeUtil.getTimeInMillis(menstruationStartTime)
    )
    var endTime = TimeUtil.showMonthDayFormat(
        context,
        TimeUtil.getTimeInMillis(
            TimeUtil.getPeriodEndTime(this)
        )
    )
    // A current period with no end yet shows a dash instead of an end date.
    if (isCurrentAndBlank()) {
        endTime = "—"
    }
    // The result has the form "start-end", for example "3/1-3/6".
    return String.format(
        "%s-%s",
        startTime,
        endTime
    )
}

// 周期标签
@Composable
fun OverlayCurvePeriodTag(
    text: String,
    isSelected: Boolean,
    isEnabled: Boolean,
    onSelected: () -> Unit){
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // isEnabled only changes the alpha. The click still reaches onSelected.
        Box(
            modifier = Modifier
                .height(30.dp)
                .background(
                    if (isSelected) getThemeColor()
                    else myColorTheme.whiteBg,
                    RoundedCornerShape(15.dp)
                )
                .padding(horizontal = 15.dp)
                .alpha(if(isEnabled) 1f else 0.5f)
                .nonInteractClick {
                    onSelected()
                },
            contentAlignment = Alignment.Center
        ){
            Text(text = text,
                color = if (isSelected) myColorTheme.whiteBg
                else colorResource(LibsR.color.textMain4),
                fontSize = 14.sp
            )
        }
        // The gap below each tag spaces the rows when tags wrap.
        HeightSpace(10.dp)
    }

}

//对齐方式标签
@Composable
fun OverlayCurveAlignTagView(
    icon: Painter,
    text: String,
    isSelected: Boolean,
    isEnabled: Boolean,
    onSelected: () -> Unit
){
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // As with the period tag, a disabled tag is dimmed but still clickable.
        Row(modifier = Modifier
            .height(30.dp)
            .background(
                if (isSelected) getThemeColor()
                else myColorTheme.whiteBg,
                RoundedCornerShape(15.dp)
            )
            .alpha(if(isEnabled) 1f else 0.5f)
            .nonInteractClick {
                onSelected()
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The tag text is also the image description, so screen readers announce the same
            // label.
            Image(painter = icon,
                contentDescription = text,
                modifier = Modifier.size(30.dp)
                )
            WidthSpace(9.dp)
            Text(text = text,
                color = if (isSelected) myColorTheme.whiteBg else colorResource(LibsR.color.textMain4),
                fontSize = 14.sp,
            )
            WidthSpace(12.dp)

        }
        HeightSpace(10.dp)
    }

}
