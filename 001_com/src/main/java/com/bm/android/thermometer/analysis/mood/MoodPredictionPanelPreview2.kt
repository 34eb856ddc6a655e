/*
 * Previews MoodPredictionPanel with both boolean arguments false and empty callbacks.
 */
package com.bm.android.thermometer.analysis.mood

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun MoodPredictionPanelPreview2() {
    MoodPredictionPanel(false, false, {}, {})
}
