// Stand-in for Vico's compose module (com.patrykandpatrick.vico:compose:1.15.0), which can't be had: its POM
// imports androidx.compose:compose-bom, which no registry here serves. Only the member the app calls.
package com.patrykandpatrick.vico.compose.component.shape

import androidx.compose.ui.unit.Dp
import com.patrykandpatrick.vico.core.component.shape.DashedShape
import com.patrykandpatrick.vico.core.component.shape.Shape
import com.patrykandpatrick.vico.core.component.shape.Shapes

public fun Shapes.dashedShape(shape: Shape, dashLength: Dp, gapLength: Dp): DashedShape =
    DashedShape(shape = shape, dashLengthDp = dashLength.value, gapLengthDp = gapLength.value)
