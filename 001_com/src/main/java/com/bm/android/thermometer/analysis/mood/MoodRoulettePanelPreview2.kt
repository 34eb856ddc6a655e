/*
 * Previews EmotionalRoulettePannel with one list of six moods. Each MoodInfo holds a mood type, an
 * empty mutable list and a string naming the mood.
 */
package com.bm.android.thermometer.analysis.mood

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import cn.belvatix.be.model.bodystatus.Emotions

@Preview
@Composable
private fun MoodRoulettePanelPreview2() {
    // These six entries are the only element of the list passed as phaseMoodList.
    val firstCircleData = listOf(
        MoodInfo(Emotions.MoodType.HAPPINESS, mutableListOf(), "Happiness"),
        MoodInfo(Emotions.MoodType.CALM, mutableListOf(), "Calam"),
        MoodInfo(Emotions.MoodType.DRIVEN, mutableListOf(), "Driven"),
        MoodInfo(Emotions.MoodType.SADNESS, mutableListOf(), "Sadness"),
        MoodInfo(Emotions.MoodType.ANGER, mutableListOf(), "Anger"),
        MoodInfo(Emotions.MoodType.ANXIETY, mutableListOf(), "Anxiety"),
    )
    // Spans the full width with 16 dp padding on every side, and the log and item-click callbacks
    // do nothing.
    EmotionalRoulettePannel(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        phaseMoodList = listOf(firstCircleData),
        logCallback = {},
        itemClick = {}
    )
}
