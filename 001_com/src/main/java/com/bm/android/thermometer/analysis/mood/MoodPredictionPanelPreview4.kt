/*
 * Builds a MoodPredictionResult by hand and shows MoodPredictionPanelView in its loaded state. The
 * peer and self predictions overlap on some stage and day pairs and differ on others. Every click
 * callback does nothing.
 */
package com.bm.android.thermometer.analysis.mood

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import cn.belvatix.be.model.MoodInterpretationText.Stage
import cn.belvatix.be.model.bodystatus.Emotions.InheritedEmotionType
import cn.belvatix.be.model.bodystatus.MoodPredictionInfo
import cn.belvatix.be.model.bodystatus.MoodPredictionResult

import com.bm.android.thermometer.basic.entity.DataLoad

@Preview
@Composable
private fun MoodPredictionPanelPreview4() {
    // Each entry is a default-constructed MoodPredictionInfo filled in through apply, carrying a
    // stage, a day, a mood value and a count.
    val different = MoodPredictionResult().apply {
        // Two follicular-phase entries plus one early luteal entry whose count, 3, is far below
        // the 2230 and 2158 of the other two.
        peerPredictionResults = listOf(
            MoodPredictionInfo().apply {
                stage = Stage.FollicularPhase.value
                day = 2
                mood = InheritedEmotionType.HAPPY.value
                num = 2230
            },
            MoodPredictionInfo().apply {
                stage = Stage.FollicularPhase.value
                day = 3
                mood = InheritedEmotionType.ANGRY.value
                num = 2158
            },
            MoodPredictionInfo().apply {
                stage = Stage.Early_Luteal_Phase.value
                day = 2
                mood = InheritedEmotionType.SAD_ADD.value
                num = 3
            }
        )
        // Shares follicular day 2 with the peer list but pairs it with SAD instead of HAPPY, and
        // adds day 4, which the peer list lacks.
        selfPredictionResults = listOf(
            MoodPredictionInfo().apply {
                stage = Stage.FollicularPhase.value
                day = 2
                mood = InheritedEmotionType.SAD.value
                num = 2230
            },
            MoodPredictionInfo().apply {
                stage = Stage.FollicularPhase.value
                day = 4
                mood = InheritedEmotionType.CALM.value
                num = 2182
            },
        )
    }



    // The hand-built result is wrapped with DataLoad.success, and isXlHost is set to true.
    MoodPredictionPanelView(
        isXlHost = true,
        pageState = DataLoad.success(different),
        onClickChat = {},
        onClickMoodSquare = {},
        onClickInfo = {},
    )
}
