/*
 * Shows HormonyMoodExplainDialog with true and no hosting dialog fragment.
 */
package com.bm.android.thermometer.analysis.mood

import androidx.compose.runtime.Composable

object MoodHormonePanelLambda3 {
    val content: @Composable () -> Unit = {
        HormonyMoodExplainDialog(true, null)
    }
}
