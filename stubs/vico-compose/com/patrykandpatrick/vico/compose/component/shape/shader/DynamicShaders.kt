// Stand-in for Vico's compose module (com.patrykandpatrick.vico:compose:1.15.0), which can't be had: its POM
// imports androidx.compose:compose-bom, which no registry here serves. Only the member the app calls: a Compose
// gradient Brush as a core DynamicShader, sized to and placed at the bounds it fills.
package com.patrykandpatrick.vico.compose.component.shape.shader

import android.graphics.Matrix
import android.graphics.Shader
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ShaderBrush
import com.patrykandpatrick.vico.core.component.shape.shader.DynamicShader
import com.patrykandpatrick.vico.core.component.shape.shader.DynamicShaders
import com.patrykandpatrick.vico.core.context.DrawContext

public fun DynamicShaders.fromBrush(brush: Brush): DynamicShader = object : DynamicShader {
    override fun provideShader(context: DrawContext, left: Float, top: Float, right: Float, bottom: Float): Shader =
        (brush as ShaderBrush).createShader(Size(right - left, bottom - top)).apply {
            setLocalMatrix(Matrix().apply { setTranslate(left, top) })
        }
}
