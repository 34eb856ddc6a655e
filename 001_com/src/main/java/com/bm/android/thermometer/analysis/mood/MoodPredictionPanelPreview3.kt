/*
 * Previews only a full-size box painted with the theme's milk-white background, with no panel
 * content drawn inside it.
 */
package com.bm.android.thermometer.analysis.mood

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.bm.android.base.compose.theme.MyColorTheme

@Preview
@Composable
private fun MoodPredictionPanelPreview3() {
    // fillMaxSize takes all the space the preview offers, so the background covers the whole
    // frame.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MyColorTheme.milkWhiteBg)
    )
}
