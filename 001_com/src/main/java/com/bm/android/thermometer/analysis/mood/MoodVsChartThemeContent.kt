/*
 * Wraps MoodVsPannel in the app's Compose theme, passing it the starting phase, the per-phase mood
 * lists and the log callback unchanged.
 */
package com.bm.android.thermometer.analysis.mood

import androidx.compose.runtime.Composable
import com.bm.android.base.compose.theme.FemometerComposeTheme

@Composable
fun MoodVsChartThemeContent(
    currentPhase: Int,
    moodList: List<List<MoodInfo>>,
    logCallback: () -> Unit,
) {
    FemometerComposeTheme {
        MoodVsPannel(
            defaultPhase = currentPhase,
            phaseMoodList = moodList,
            logCallback = logCallback
        )
    }
}
