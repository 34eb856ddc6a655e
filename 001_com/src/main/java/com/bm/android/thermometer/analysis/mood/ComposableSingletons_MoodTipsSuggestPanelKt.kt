/*
 * Holds four composable lambdas created once, when the object is first used. lambda_1 draws
 * nothing, and lambda_3 fills its space with the milk-white theme background. lambda_2 and
 * lambda_4 both show a full-width MoodTipsSuggestViewPanel with 15 dp padding at phase 2 and a
 * no-op log callback. They differ only in the mood list, six filled entries versus none, so the
 * panel can be shown with data and without it.
 */
package com.bm.android.thermometer.analysis.mood

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cn.belvatix.be.model.bodystatus.Emotions.InheritedEmotionType
import cn.belvatix.be.model.bodystatus.Emotions.MoodType
import com.bm.android.base.compose.theme.MyColorTheme

/**
 * 此文件捕获的Composable单例
 */
object ComposableSingletons_MoodTipsSuggestPanelKt {
    /**
     * Emits no UI at all, so using it where a composable slot is required leaves that slot empty.
     */
    internal val lambda_1: @Composable () -> Unit = {}

    /**
     * Builds six MoodInfo entries in a fixed order: happiness, calm, driven, sadness, anger,
     * anxiety. Each pairs a MoodType with its InheritedEmotionType-to-Int pairs and a display
     * label. The spread in listOf(*infos) copies them into a read-only list in the same order.
     * Because nothing is remembered, the array and lists are rebuilt every time this lambda runs.
     * The Int values differ by entry: every Happiness pair is 0, while Sadness has EXHAUSTED at 5,
     * so the panel receives a mix of zero and non-zero values. Any log events from the panel are
     * dropped by the empty logCallback.
     */
    internal val lambda_2: @Composable () -> Unit = {
        val infos = arrayOf<MoodInfo>(
            MoodInfo(
                MoodType.HAPPINESS,
                mutableListOf(
                    InheritedEmotionType.HAPPY to 0,
                    InheritedEmotionType.CONFIDENT to 0,
                    InheritedEmotionType.ENERGETIC to 0,
                    InheritedEmotionType.FRISKY to 0,
                    InheritedEmotionType.SOCIABLE to 0,
                    InheritedEmotionType.EXCITED to 0,
                    InheritedEmotionType.OPTIMISTIC to 0,
                    InheritedEmotionType.IN_LOVE to 0,
                    InheritedEmotionType.JOYFUL to 0,
                ),
                "Happiness"
            ),
            MoodInfo(
                MoodType.CALM,
                mutableListOf(
                    InheritedEmotionType.CALM to 0,
                    InheritedEmotionType.RELAXED to 0,
                    InheritedEmotionType.PEACEFUL to 1,
                    InheritedEmotionType.CONTENT to 2,
                    InheritedEmotionType.GRATEFUL to 0,
                    InheritedEmotionType.REFLECTIVE to 3,
                ),
                "Calam"
            ),
            MoodInfo(
                MoodType.DRIVEN,
                mutableListOf(
                    InheritedEmotionType.MOTIVATED to 0,
                    InheritedEmotionType.FOCUSED to 0,
                    InheritedEmotionType.INSPIRED to 0,
                    InheritedEmotionType.CREATIVE to 0,
                    InheritedEmotionType.COURAGEOUS to 0,
                ),
                "Driven"
            ),
            MoodInfo(
                MoodType.SADNESS,
                mutableListOf(
                    InheritedEmotionType.SAD_ADD to 0,
                    InheritedEmotionType.EMOTIONAL to 0,
                    InheritedEmotionType.DEPRESSED to 1,
                    InheritedEmotionType.EXHAUSTED to 5,
                    InheritedEmotionType.SENSITIVE to 3,
                    InheritedEmotionType.APATHETIC to 0,
                    InheritedEmotionType.SELF_CRITICAL to 0,
                    InheritedEmotionType.SAD to 0,
                    InheritedEmotionType.UNSOCIABLE to 0,
                ),
                "Sadness"
            ),
            MoodInfo(
                MoodType.ANGER,
                mutableListOf(
                    InheritedEmotionType.ANGRY to 3,
                    InheritedEmotionType.IRRITABLE_ADD to 3,
                    InheritedEmotionType.CRANKY to 1,
                    InheritedEmotionType.STRESSED to 3,
                    InheritedEmotionType.FRUSTRATED to 3,
                    InheritedEmotionType.IMPATIENT to 3,
                    InheritedEmotionType.FURIOUS to 3,
                    InheritedEmotionType.JEALOUS to 3,
                ),
                "Anger"
            ),
            MoodInfo(
                MoodType.ANXIETY,
                mutableListOf(
                    InheritedEmotionType.SCARED to 3,
                    InheritedEmotionType.ANXIOUS to 3,
                    InheritedEmotionType.OVERWHELMED to 1,
                    InheritedEmotionType.WORRIED to 3,
                    InheritedEmotionType.OBSESSIVE_THOUGHTS to 3,
                    InheritedEmotionType.IRRITABLE to 3,
                    InheritedEmotionType.GUILTY to 3,
                ),
                "Anxiety"
            )
        )
        MoodTipsSuggestViewPanel(
            modifier = Modifier
                .fillMaxWidth()
                .padding(15.dp),
            phase = 2,
            phaseMood = listOf(*infos),
            logCallback = {},
        )
    }

    /**
     * Fills all available space with the milk-white theme background and draws nothing on top, the
     * same box that ComposableSingletonsMoodVsChartPanelKt1.invoke draws.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MyColorTheme.milkWhiteBg)
        )
    }

    /**
     * Uses the same arguments as lambda_2 except for an empty phaseMood, so phase 2 is passed with
     * no mood entries at all.
     */
    internal val lambda_4: @Composable () -> Unit = {
        MoodTipsSuggestViewPanel(
            modifier = Modifier
                .fillMaxWidth()
                .padding(15.dp),
            phase = 2,
            phaseMood = listOf(),
            logCallback = {},
        )
    }
}
