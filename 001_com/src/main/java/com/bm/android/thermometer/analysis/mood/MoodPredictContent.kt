/*
 * Shows the mood prediction panel inside the app's Compose theme and passes the age flag, the demo
 * flag and both callbacks on unchanged.
 */
package com.bm.android.thermometer.analysis.mood

import androidx.compose.runtime.Composable
import com.bm.android.base.compose.theme.FemometerComposeTheme

@Composable
fun MoodPredictContent(hasAge: Boolean, isDemoDisplay: Boolean, logAge: () -> Unit, logCallback: () -> Unit) {
    FemometerComposeTheme {
        MoodPredictionPanel(hasAge, isDemoDisplay, logAge, logCallback)
    }
}
