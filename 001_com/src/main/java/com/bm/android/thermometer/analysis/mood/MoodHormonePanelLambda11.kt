/*
 * Shows HormonyMoodDialog with a fixed list of three moods, calm, relaxed and creative, each
 * counted once, passing true and a null third argument.
 */
package com.bm.android.thermometer.analysis.mood

import androidx.compose.runtime.Composable
import cn.belvatix.be.model.bodystatus.Emotions

object MoodHormonePanelLambda11 {
    val content: @Composable () -> Unit = {
        HormonyMoodDialog(true, mutableListOf(MoodCount(Emotions.InheritedEmotionType.CALM, 1),
            MoodCount(Emotions.InheritedEmotionType.RELAXED, 1),
            MoodCount(Emotions.InheritedEmotionType.CREATIVE, 1)
        ),null)
    }
}
