// Stand-in for Vico's compose module (com.patrykandpatrick.vico:compose:1.15.0), which can't be had: its POM
// imports androidx.compose:compose-bom, which no registry here serves. Only the member the app calls: a top-to-bottom
// gradient over the bounds it fills.
package com.patrykandpatrick.vico.compose.component.shape.shader

import android.graphics.LinearGradient
import android.graphics.Shader
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.patrykandpatrick.vico.core.component.shape.shader.DynamicShader
import com.patrykandpatrick.vico.core.context.DrawContext

public fun verticalGradient(colors: Array<Color>): DynamicShader = object : DynamicShader {
    override fun provideShader(context: DrawContext, left: Float, top: Float, right: Float, bottom: Float): Shader =
        LinearGradient(left, top, left, bottom, IntArray(colors.size) { colors[it].toArgb() }, null, Shader.TileMode.CLAMP)
}
