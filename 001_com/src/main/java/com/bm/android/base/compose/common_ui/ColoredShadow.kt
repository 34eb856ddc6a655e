package com.bm.android.base.compose.common_ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * 在内容后面画一层 [color] 颜色的阴影（[blurRadius] 模糊半径，[offsetX]/[offsetY] 偏移，
 * [borderRadius] 圆角）
 */
fun Modifier.drawColoredShadow(
    color: Color,
    alpha: Float = 0.2f,
    borderRadius: Dp = 0.dp,
    blurRadius: Dp = 20.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp
): Modifier = drawBehind(
    ColoredShadowDrawer(
        transparent = color.copy(alpha = 0f).toArgb(),
        shadowRadius = blurRadius,
        offsetX = offsetX,
        offsetY = offsetY,
        shadowColor = color.copy(alpha = alpha).toArgb(),
        borderRadius = borderRadius
    )
)
