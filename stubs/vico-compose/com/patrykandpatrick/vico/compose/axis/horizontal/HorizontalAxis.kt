// Stand-in for Vico's compose module (com.patrykandpatrick.vico:compose:1.15.0), which can't be had: its POM
// imports androidx.compose:compose-bom, which no registry here serves. Only the members the app calls, built on the
// served core 1.15.0 HorizontalAxis as the fork (stubs/vico-fork) extends it: the top axis takes the fork's tick
// position, the bottom axis the fork's tick length, tick position and drawing hooks.
package com.patrykandpatrick.vico.compose.axis.horizontal

import androidx.compose.ui.unit.Dp
import com.patrykandpatrick.vico.core.axis.Axis
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.axis.formatter.DecimalFormatAxisValueFormatter
import com.patrykandpatrick.vico.core.axis.horizontal.HorizontalAxis
import com.patrykandpatrick.vico.core.chart.draw.ChartDrawContext
import com.patrykandpatrick.vico.core.component.shape.LineComponent
import com.patrykandpatrick.vico.core.component.text.TextComponent

/**
 * A plain function here, not composable as in the library, and label, axis, tick and guideline
 * have no default components, where the library supplies them.
 */
public fun topAxis(
    label: TextComponent?,
    axis: LineComponent?,
    tick: LineComponent?,
    tickLength: Dp,
    tickPosition: HorizontalAxis.TickPosition = HorizontalAxis.TickPosition.Edge,
    guideline: LineComponent?,
    valueFormatter: AxisValueFormatter<AxisPosition.Horizontal.Top>,
): HorizontalAxis<AxisPosition.Horizontal.Top> = HorizontalAxis.Builder<AxisPosition.Horizontal.Top>().apply {
    this.label = label
    this.axis = axis
    this.tick = tick
    tickLengthDp = tickLength.value
    this.tickPosition = tickPosition
    this.guideline = guideline
    this.valueFormatter = valueFormatter
}.build<AxisPosition.Horizontal.Top>()

public fun bottomAxis(
    label: TextComponent?,
    axis: LineComponent?,
    tick: LineComponent?,
    tickLength: HorizontalAxis.TickLength = HorizontalAxis.TickLength.Fixed(4f),
    tickPosition: HorizontalAxis.TickPosition = HorizontalAxis.TickPosition.Edge,
    guideline: LineComponent?,
    valueFormatter: AxisValueFormatter<AxisPosition.Horizontal.Bottom> = DecimalFormatAxisValueFormatter(),
    sizeConstraint: Axis.SizeConstraint = Axis.SizeConstraint.Auto(),
    customDraw: ((ChartDrawContext, HorizontalAxis<AxisPosition.Horizontal.Bottom>) -> Unit)? = null,
    labelDraw: ((ChartDrawContext, HorizontalAxis<AxisPosition.Horizontal.Bottom>, Float, Float, CharSequence, Float) -> Unit)? = null,
    overrideOnDraw: ((ChartDrawContext, HorizontalAxis<AxisPosition.Horizontal.Bottom>) -> Unit)? = null,
    guidelineOverrideOnDraw: ((ChartDrawContext, HorizontalAxis<AxisPosition.Horizontal.Bottom>) -> Unit)? = null,
    guideLineDrawer: ((ChartDrawContext, HorizontalAxis<AxisPosition.Horizontal.Bottom>, Float, Float, Float, Float) -> Unit)? = null,
): HorizontalAxis<AxisPosition.Horizontal.Bottom> = HorizontalAxis.Builder<AxisPosition.Horizontal.Bottom>().apply {
    this.label = label
    this.axis = axis
    this.tick = tick
    tickLengthType = tickLength
    this.tickPosition = tickPosition
    this.guideline = guideline
    this.valueFormatter = valueFormatter
    this.sizeConstraint = sizeConstraint
    this.customDraw = customDraw
    this.labelDraw = labelDraw
    this.overrideOnDraw = overrideOnDraw
    this.guidelineOverrideOnDraw = guidelineOverrideOnDraw
    this.guideLineDrawer = guideLineDrawer
}.build<AxisPosition.Horizontal.Bottom>()
