package com.bm.android.thermometer.module.bind.ivy103

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForwardIos
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bm.android.base.compose.theme.MyColorTheme

/**
 * Draws a 12.5 dp forward chevron tinted with the theme's main text colour, to mark the end of a
 * row item. Because it is auto-mirrored, it flips in right-to-left layouts. As a RowScope
 * extension, it can only be called inside a Row.
 */
@Composable
fun RowScope.ItemArrowIcon() {
    Icon(
        imageVector = Icons.AutoMirrored.Rounded.ArrowForwardIos,
        contentDescription = "",
        modifier = Modifier.size(12.5.dp),
        tint = MyColorTheme.textMain
    )
}
