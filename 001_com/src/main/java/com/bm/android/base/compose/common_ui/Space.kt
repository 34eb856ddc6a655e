/*
 * Fixed Spacers for Compose layouts: HeightSpace sets only a height, and WidthSpace sets only a
 * width.
 */
package com.bm.android.base.compose.common_ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * 垂直间距
 */
@Composable
fun HeightSpace(height: Dp) {
    Spacer(modifier = Modifier.height(height))
}

/**
 * 水平间距
 */
@Composable
fun WidthSpace(width: Dp) {
    Spacer(modifier = Modifier.width(width))
}
