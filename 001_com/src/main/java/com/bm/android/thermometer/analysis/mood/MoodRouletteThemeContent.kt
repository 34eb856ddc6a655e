/*
 * Wraps EmotionalRoulettePannel in the app's Compose theme, passing it the starting phase, the
 * per-phase mood lists, the log callback and the item click handler unchanged.
 */
package com.bm.android.thermometer.analysis.mood

import androidx.compose.runtime.Composable
import com.bm.android.base.compose.theme.FemometerComposeTheme

@Composable
fun MoodRouletteThemeContent(
    currentPhase: Int,
    moodList: List<List<MoodInfo>>,
    logCallback: () -> Unit,
    moodClick: (MoodInfo) -> Unit,
) {
    FemometerComposeTheme {
        EmotionalRoulettePannel(
            defaultPhase = currentPhase,
            phaseMoodList = moodList,
            logCallback = logCallback,
            itemClick = moodClick
        )
    }
}
