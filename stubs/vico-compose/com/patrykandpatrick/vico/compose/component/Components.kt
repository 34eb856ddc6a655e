// Stand-in for Vico's compose module (com.patrykandpatrick.vico:compose:1.15.0), which can't be had: its POM
// imports androidx.compose:compose-bom, which no registry here serves. Only the members the app calls, built on the
// served core 1.15.0 components.
package com.patrykandpatrick.vico.compose.component

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.core.component.Component
import com.patrykandpatrick.vico.core.component.OverlayingComponent
import com.patrykandpatrick.vico.core.component.shape.Shape
import com.patrykandpatrick.vico.core.component.shape.ShapeComponent
import com.patrykandpatrick.vico.core.component.text.TextComponent

public fun shapeComponent(shape: Shape, color: Color, strokeWidth: Dp = 0.dp): ShapeComponent =
    ShapeComponent(shape = shape, color = color.toArgb(), strokeWidthDp = strokeWidth.value)

public fun overlayingComponent(outer: Component, inner: Component, innerPaddingAll: Dp): OverlayingComponent =
    OverlayingComponent(outer = outer, inner = inner, innerPaddingAllDp = innerPaddingAll.value)

public fun textComponent(color: Color, textSize: TextUnit): TextComponent = TextComponent.Builder().apply {
    this.color = color.toArgb()
    textSizeSp = textSize.value
}.build()
