/*
 * Shows the mood tips panel for one cycle phase and its list of moods, wrapped in the app's
 * Compose theme.
 */
package com.bm.android.thermometer.analysis.mood

import androidx.compose.runtime.Composable
import com.bm.android.base.compose.theme.FemometerComposeTheme

@Composable
fun MoodTipsContent(currentPhase: Int, list: List<MoodInfo>, logCallback: () -> Unit) {
    FemometerComposeTheme {
        MoodTipsSuggestViewPanel(
            phase = currentPhase, phaseMood = list, logCallback = logCallback
        )
    }
}
