/*
 * Provides a composable placeholder: an empty box stretched to fill all available space and
 * painted with the theme's milk-white background colour.
 */
package com.bm.android.thermometer.analysis.mood

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bm.android.base.compose.theme.MyColorTheme

object MoodHormonePanelLambda10 {
    val content: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize().background(MyColorTheme.milkWhiteBg))
    }
}
