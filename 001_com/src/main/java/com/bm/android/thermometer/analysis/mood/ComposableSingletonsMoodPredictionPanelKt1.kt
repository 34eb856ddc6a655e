/*
 * Shares a single composable that draws an empty Box filling the available space with the theme's
 * milkWhiteBg colour, the same as lambda_5.
 */
package com.bm.android.thermometer.analysis.mood

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bm.android.base.compose.theme.MyColorTheme

internal val composableSingletonsMoodPredictionPanel1: @Composable () -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize().background(MyColorTheme.milkWhiteBg)
    )
}
