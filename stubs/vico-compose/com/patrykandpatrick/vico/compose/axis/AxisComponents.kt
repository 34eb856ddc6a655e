// Stand-in for Vico's compose module (com.patrykandpatrick.vico:compose:1.15.0), which can't be had: its POM
// imports androidx.compose:compose-bom, which no registry here serves. Only the members the app calls, built on the
// served core 1.15.0 components (sizes in dp/sp as the core takes them).
package com.patrykandpatrick.vico.compose.axis

import android.graphics.Typeface
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.core.component.shape.LineComponent
import com.patrykandpatrick.vico.core.component.shape.Shape
import com.patrykandpatrick.vico.core.component.text.TextComponent
import com.patrykandpatrick.vico.core.dimensions.MutableDimensions

public fun axisLabelComponent(
    color: Color,
    textSize: TextUnit,
    verticalPadding: Dp = 0.dp,
    horizontalMargin: Dp = 0.dp,
    typeface: Typeface? = null,
): TextComponent = TextComponent.Builder().apply {
    this.color = color.toArgb()
    textSizeSp = textSize.value
    padding = MutableDimensions(0f, verticalPadding.value, 0f, verticalPadding.value)
    margins = MutableDimensions(horizontalMargin.value, 0f, horizontalMargin.value, 0f)
    this.typeface = typeface
}.build()

public fun axisLineComponent(color: Color, thickness: Dp): LineComponent =
    LineComponent(color = color.toArgb(), thicknessDp = thickness.value)

public fun axisTickComponent(color: Color, thickness: Dp): LineComponent =
    LineComponent(color = color.toArgb(), thicknessDp = thickness.value)

public fun axisGuidelineComponent(color: Color, thickness: Dp, shape: Shape): LineComponent =
    LineComponent(color = color.toArgb(), thicknessDp = thickness.value, shape = shape)
