/*
 * Previews MoodPredictionPanelView in its failure state, built from a CancellationException, with
 * isXlHost true and every click callback empty.
 */
package com.bm.android.thermometer.analysis.mood

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.bm.android.thermometer.basic.entity.DataLoad

import java.util.concurrent.CancellationException

@Preview
@Composable
private fun MoodPredictionPanelPreview5() {
    MoodPredictionPanelView(
        isXlHost = true,
        pageState = DataLoad.failure(CancellationException()),
        onClickChat = {},
        onClickMoodSquare = {},
        onClickInfo = {},
    )
}
