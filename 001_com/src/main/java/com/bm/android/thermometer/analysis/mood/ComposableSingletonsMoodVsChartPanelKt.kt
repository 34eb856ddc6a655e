/*
 * Holds three parameterless composable lambdas that render the mood panel in fixed states. The
 * second and third call MoodVsPannel with the same first argument 0, a full-width modifier padded
 * by 16 dp and a no-op callback, and differ only in the grouped list they pass. The first emits no
 * UI.
 */
package com.bm.android.thermometer.analysis.mood

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cn.belvatix.be.model.bodystatus.Emotions

// Shared composable lambdas used by the mood comparison chart previews.
object `ComposableSingletons$MoodVsChartPanelKt` {
    /**
     * Empty body, so invoking it composes nothing.
     */
    internal val lambda_1: @Composable () -> Unit = {
    }

    // Preview of the panel with one group holding every mood type and no data points.
    internal val lambda_2: @Composable () -> Unit = {
        val list = listOf(
            listOf(
                MoodInfo(Emotions.MoodType.HAPPINESS, ArrayList(), "Happiness"),
                MoodInfo(Emotions.MoodType.CALM, ArrayList(), "Calam"),
                MoodInfo(Emotions.MoodType.DRIVEN, ArrayList(), "Driven"),
                MoodInfo(Emotions.MoodType.SADNESS, ArrayList(), "Sadness"),
                MoodInfo(Emotions.MoodType.ANGER, ArrayList(), "Anger"),
                MoodInfo(Emotions.MoodType.ANXIETY, ArrayList(), "Anxiety")
            )
        )
        MoodVsPannel(0, Modifier.fillMaxWidth().padding(16.dp), list, {})
    }

    /**
     * Passes an empty outer list, so the panel gets no groups at all, unlike the one group of six
     * moods above.
     */
    internal val lambda_3: @Composable () -> Unit = {
        MoodVsPannel(0, Modifier.fillMaxWidth().padding(16.dp), emptyList(), {})
    }
}
