/*
 * Builds a fixed, three-phase sample of mood counts and hands it to MoodVsPannel in a single call,
 * with no state, inputs or callbacks of its own. Each phase is a list of six MoodInfo groups, and
 * each group pairs emotion types with integer counts. The first phase holds mixed counts, the
 * second leaves every group empty, and the third repeats the first phase's emotion types in the
 * same order with some counts changed. Nothing is wrapped in remember, so each recomposition
 * builds all these lists anew.
 */
package com.bm.android.thermometer.analysis.mood

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import cn.belvatix.be.model.bodystatus.Emotions

/**
 * Takes no parameters and draws one MoodVsPannel at full width with 16.dp padding on every side,
 * fed only by the fixed data below. Editing a count or a list here changes only what this
 * composable shows. Each MoodInfo gets its category as a separate string rather than from its modeType,
 * so the two have to be kept matching by hand. All three data sets use the same six categories in the
 * same order.
 */
@Composable
fun MoodVsChartPanelLambda3() {
    // Outer list indexes 0, 1 and 2 are the three phases. In phases 0 and 2 the groups hold 9, 6,
    // 5, 9, 8 and 7 entries. Phase 0 counts add up to 10, 9, 3, 0, 22 and 19 by group, and phase 2
    // counts to 0, 6, 0, 9, 22 and 19. Anger and Anxiety therefore match entry for entry, while
    // the other four groups differ. Phase 1 gives every group an empty list. The trailing braces
    // pass an empty lambda as the call's last argument.
    MoodVsPannel(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        phaseMoodList = listOf(
            listOf(
                MoodInfo(
                    modeType = Emotions.MoodType.HAPPINESS,
                    list = mutableListOf(
                        Pair(Emotions.InheritedEmotionType.HAPPY,3),
                        Pair(Emotions.InheritedEmotionType.CONFIDENT,0),
                        Pair(Emotions.InheritedEmotionType.ENERGETIC,1),
                        Pair(Emotions.InheritedEmotionType.FRISKY,2),
                        Pair(Emotions.InheritedEmotionType.SOCIABLE,3),
                        Pair(Emotions.InheritedEmotionType.EXCITED,0),
                        Pair(Emotions.InheritedEmotionType.OPTIMISTIC,0),
                        Pair(Emotions.InheritedEmotionType.IN_LOVE,1),
                        Pair(Emotions.InheritedEmotionType.JOYFUL,0),
                    ),
                    category = "Happiness"
                ),
                MoodInfo(
                    modeType = Emotions.MoodType.CALM,
                    list = mutableListOf(
                        Pair(Emotions.InheritedEmotionType.CALM,3),
                        Pair(Emotions.InheritedEmotionType.RELAXED,0),
                        Pair(Emotions.InheritedEmotionType.PEACEFUL,1),
                        Pair(Emotions.InheritedEmotionType.CONTENT,2),
                        Pair(Emotions.InheritedEmotionType.GRATEFUL,0),
                        Pair(Emotions.InheritedEmotionType.REFLECTIVE,3),
                    ),
                    category = "Calam"
                ),
                MoodInfo(
                    modeType = Emotions.MoodType.DRIVEN,
                    list = mutableListOf(
                        Pair(Emotions.InheritedEmotionType.MOTIVATED,1),
                        Pair(Emotions.InheritedEmotionType.FOCUSED,0),
                        Pair(Emotions.InheritedEmotionType.INSPIRED,2),
                        Pair(Emotions.InheritedEmotionType.CREATIVE,0),
                        Pair(Emotions.InheritedEmotionType.COURAGEOUS,0),
                    ),
                    category = "Driven"
                ),
                MoodInfo(
                    modeType = Emotions.MoodType.SADNESS,
                    list = mutableListOf(
                        Pair(Emotions.InheritedEmotionType.SAD_ADD,0),
                        Pair(Emotions.InheritedEmotionType.EMOTIONAL,0),
                        Pair(Emotions.InheritedEmotionType.DEPRESSED,0),
                        Pair(Emotions.InheritedEmotionType.EXHAUSTED,0),
                        Pair(Emotions.InheritedEmotionType.SENSITIVE,0),
                        Pair(Emotions.InheritedEmotionType.APATHETIC,0),
                        Pair(Emotions.InheritedEmotionType.SELF_CRITICAL,0),
                        Pair(Emotions.InheritedEmotionType.SAD,0),
                        Pair(Emotions.InheritedEmotionType.UNSOCIABLE,0),
                    ),
                    category = "Sadness"
                ),
                MoodInfo(
                    modeType = Emotions.MoodType.ANGER,
                    list = mutableListOf(
                        Pair(Emotions.InheritedEmotionType.ANGRY,3),
                        Pair(Emotions.InheritedEmotionType.IRRITABLE_ADD,3),
                        Pair(Emotions.InheritedEmotionType.CRANKY,1),
                        Pair(Emotions.InheritedEmotionType.STRESSED,3),
                        Pair(Emotions.InheritedEmotionType.FRUSTRATED,3),
                        Pair(Emotions.InheritedEmotionType.IMPATIENT,3),
                        Pair(Emotions.InheritedEmotionType.FURIOUS,3),
                        Pair(Emotions.InheritedEmotionType.JEALOUS,3),
                    ),
                    category = "Anger"
                ),
                MoodInfo(
                    modeType = Emotions.MoodType.ANXIETY,
                    list = mutableListOf(
                        Pair(Emotions.InheritedEmotionType.SCARED,3),
                        Pair(Emotions.InheritedEmotionType.ANXIOUS,3),
                        Pair(Emotions.InheritedEmotionType.OVERWHELMED,1),
                        Pair(Emotions.InheritedEmotionType.WORRIED,3),
                        Pair(Emotions.InheritedEmotionType.OBSESSIVE_THOUGHTS,3),
                        Pair(Emotions.InheritedEmotionType.IRRITABLE,3),
                        Pair(Emotions.InheritedEmotionType.GUILTY,3),
                    ),
                    category = "Anxiety"
                ),
            ),
            listOf(
                MoodInfo(
                    modeType = Emotions.MoodType.HAPPINESS,
                    list = mutableListOf(

                    ),
                    category = "Happiness"
                ),
                MoodInfo(
                    modeType = Emotions.MoodType.CALM,
                    list = mutableListOf(

                    ),
                    category = "Calam"
                ),
                MoodInfo(
                    modeType = Emotions.MoodType.DRIVEN,
                    list = mutableListOf(

                    ),
                    category = "Driven"
                ),
                MoodInfo(
                    modeType = Emotions.MoodType.SADNESS,
                    list = mutableListOf(

                    ),
                    category = "Sadness"
                ),
                MoodInfo(
                    modeType = Emotions.MoodType.ANGER,
                    list = mutableListOf(

                    ),
                    category = "Anger"
                ),
                MoodInfo(
                    modeType = Emotions.MoodType.ANXIETY,
                    list = mutableListOf(

                    ),
                    category = "Anxiety"
                ),
            ),
            listOf(
                MoodInfo(
                    modeType = Emotions.MoodType.HAPPINESS,
                    list = mutableListOf(
                        Pair(Emotions.InheritedEmotionType.HAPPY,0),
                        Pair(Emotions.InheritedEmotionType.CONFIDENT,0),
                        Pair(Emotions.InheritedEmotionType.ENERGETIC,0),
                        Pair(Emotions.InheritedEmotionType.FRISKY,0),
                        Pair(Emotions.InheritedEmotionType.SOCIABLE,0),
                        Pair(Emotions.InheritedEmotionType.EXCITED,0),
                        Pair(Emotions.InheritedEmotionType.OPTIMISTIC,0),
                        Pair(Emotions.InheritedEmotionType.IN_LOVE,0),
                        Pair(Emotions.InheritedEmotionType.JOYFUL,0),
                    ),
                    category = "Happiness"
                ),
                MoodInfo(
                    modeType = Emotions.MoodType.CALM,
                    list = mutableListOf(
                        Pair(Emotions.InheritedEmotionType.CALM,0),
                        Pair(Emotions.InheritedEmotionType.RELAXED,0),
                        Pair(Emotions.InheritedEmotionType.PEACEFUL,1),
                        Pair(Emotions.InheritedEmotionType.CONTENT,2),
                        Pair(Emotions.InheritedEmotionType.GRATEFUL,0),
                        Pair(Emotions.InheritedEmotionType.REFLECTIVE,3),
                    ),
                    category = "Calam"
                ),
                MoodInfo(
                    modeType = Emotions.MoodType.DRIVEN,
                    list = mutableListOf(
                        Pair(Emotions.InheritedEmotionType.MOTIVATED,0),
                        Pair(Emotions.InheritedEmotionType.FOCUSED,0),
                        Pair(Emotions.InheritedEmotionType.INSPIRED,0),
                        Pair(Emotions.InheritedEmotionType.CREATIVE,0),
                        Pair(Emotions.InheritedEmotionType.COURAGEOUS,0),
                    ),
                    category = "Driven"
                ),
                MoodInfo(
                    modeType = Emotions.MoodType.SADNESS,
                    list = mutableListOf(
                        Pair(Emotions.InheritedEmotionType.SAD_ADD,0),
                        Pair(Emotions.InheritedEmotionType.EMOTIONAL,0),
                        Pair(Emotions.InheritedEmotionType.DEPRESSED,1),
                        Pair(Emotions.InheritedEmotionType.EXHAUSTED,5),
                        Pair(Emotions.InheritedEmotionType.SENSITIVE,3),
                        Pair(Emotions.InheritedEmotionType.APATHETIC,0),
                        Pair(Emotions.InheritedEmotionType.SELF_CRITICAL,0),
                        Pair(Emotions.InheritedEmotionType.SAD,0),
                        Pair(Emotions.InheritedEmotionType.UNSOCIABLE,0),
                    ),
                    category = "Sadness"
                ),
                MoodInfo(
                    modeType = Emotions.MoodType.ANGER,
                    list = mutableListOf(
                        Pair(Emotions.InheritedEmotionType.ANGRY,3),
                        Pair(Emotions.InheritedEmotionType.IRRITABLE_ADD,3),
                        Pair(Emotions.InheritedEmotionType.CRANKY,1),
                        Pair(Emotions.InheritedEmotionType.STRESSED,3),
                        Pair(Emotions.InheritedEmotionType.FRUSTRATED,3),
                        Pair(Emotions.InheritedEmotionType.IMPATIENT,3),
                        Pair(Emotions.InheritedEmotionType.FURIOUS,3),
                        Pair(Emotions.InheritedEmotionType.JEALOUS,3),
                    ),
                    category = "Anger"
                ),
                MoodInfo(
                    modeType = Emotions.MoodType.ANXIETY,
                    list = mutableListOf(
                        Pair(Emotions.InheritedEmotionType.SCARED,3),
                        Pair(Emotions.InheritedEmotionType.ANXIOUS,3),
                        Pair(Emotions.InheritedEmotionType.OVERWHELMED,1),
                        Pair(Emotions.InheritedEmotionType.WORRIED,3),
                        Pair(Emotions.InheritedEmotionType.OBSESSIVE_THOUGHTS,3),
                        Pair(Emotions.InheritedEmotionType.IRRITABLE,3),
                        Pair(Emotions.InheritedEmotionType.GUILTY,3),
                    ),
                    category = "Anxiety"
                ),
            )
        )
    ) {
    }
}
