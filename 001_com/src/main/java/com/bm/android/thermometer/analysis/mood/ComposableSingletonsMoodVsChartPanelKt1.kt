/*
 * Draws one Box that takes all the space its parent allows and paints it with the theme's
 * milk-white background. The invoke operator lets callers use the object like a composable
 * function.
 */
package com.bm.android.thermometer.analysis.mood

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bm.android.base.compose.theme.MyColorTheme

internal object ComposableSingletonsMoodVsChartPanelKt1 {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MyColorTheme.milkWhiteBg)
        )
    }

}
