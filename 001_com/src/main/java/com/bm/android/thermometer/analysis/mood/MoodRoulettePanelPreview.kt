/*
 * Builds three sample phases of mood data and renders them in EmotionalRoulettePannel so the panel
 * can be previewed without a device. Each phase is a List of MoodInfo, and all three phases hold
 * the same six MoodType entries in the same order: HAPPINESS, CALM, DRIVEN, SADNESS, ANGER,
 * ANXIETY. Inside each MoodInfo, list pairs an InheritedEmotionType with an integer, and category
 * carries a display string. The three phases are passed together as phaseMoodList, in the order
 * 01, 02, 03, with no-op callbacks. No state is shared between phases.
 */
package com.bm.android.thermometer.analysis.mood

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import cn.belvatix.be.model.bodystatus.Emotions.InheritedEmotionType
import cn.belvatix.be.model.bodystatus.Emotions.MoodType

/**
 * A preview function takes no arguments, so all sample data is built inline below. Every emotion
 * list is created with mutableListOf rather than listOf, matching the list
 * argument used by each MoodInfo.
 */
@Composable
@Preview
fun MoodRoulettePanelPreview() {

    // The first phase mixes values: most categories hold a spread of integers from 0 to 3, but
    // every SADNESS pair is 0. Summing the integers per category gives HAPPINESS 3+0+1+2+3+0+0+1+0
    // = 10, CALM 9, DRIVEN 3, SADNESS 0, ANGER 22 and ANXIETY 19. Entry counts also vary by
    // category: 9, 6, 5, 9, 8 and 7 pairs in that order. This gives the panel uneven data within a
    // single phase. The DRIVEN list ends with a trailing comma, which Kotlin accepts in argument
    // lists.
    val moodInfoList01 : List<MoodInfo> = listOf(
        MoodInfo(
            modeType = MoodType.HAPPINESS,
            list = mutableListOf(
                Pair(InheritedEmotionType.HAPPY, 3),
                Pair(InheritedEmotionType.CONFIDENT, 0),
                Pair(InheritedEmotionType.ENERGETIC, 1),
                Pair(InheritedEmotionType.FRISKY, 2),
                Pair(InheritedEmotionType.SOCIABLE, 3),
                Pair(InheritedEmotionType.EXCITED, 0),
                Pair(InheritedEmotionType.OPTIMISTIC, 0),
                Pair(InheritedEmotionType.IN_LOVE, 1),
                Pair(InheritedEmotionType.JOYFUL, 0)
            ),
            category = "Happiness"
        ),
        MoodInfo(
            modeType = MoodType.CALM,
            list = mutableListOf(
                Pair(InheritedEmotionType.CALM, 3),
                Pair(InheritedEmotionType.RELAXED, 0),
                Pair(InheritedEmotionType.PEACEFUL, 1),
                Pair(InheritedEmotionType.CONTENT, 2),
                Pair(InheritedEmotionType.GRATEFUL, 0),
                Pair(InheritedEmotionType.REFLECTIVE, 3)
            ),
            category = "Calam"
        ),
        MoodInfo(
            modeType = MoodType.DRIVEN,
            list = mutableListOf(
                Pair(InheritedEmotionType.MOTIVATED, 1),
                Pair(InheritedEmotionType.FOCUSED, 0),
                Pair(InheritedEmotionType.INSPIRED, 2),
                Pair(InheritedEmotionType.CREATIVE, 0),
                Pair(InheritedEmotionType.COURAGEOUS, 0),
            ),
            category = "Driven"
        ),
        MoodInfo(
            modeType = MoodType.SADNESS,
            list = mutableListOf(
                Pair(InheritedEmotionType.SAD_ADD, 0),
                Pair(InheritedEmotionType.EMOTIONAL, 0),
                Pair(InheritedEmotionType.DEPRESSED, 0),
                Pair(InheritedEmotionType.EXHAUSTED, 0),
                Pair(InheritedEmotionType.SENSITIVE, 0),
                Pair(InheritedEmotionType.APATHETIC, 0),
                Pair(InheritedEmotionType.SELF_CRITICAL, 0),
                Pair(InheritedEmotionType.SAD, 0),
                Pair(InheritedEmotionType.UNSOCIABLE, 0)
            ),
            category = "Sadness"
        ),
        MoodInfo(
            modeType = MoodType.ANGER,
            list = mutableListOf(
                Pair(InheritedEmotionType.ANGRY, 3),
                Pair(InheritedEmotionType.IRRITABLE_ADD, 3),
                Pair(InheritedEmotionType.CRANKY, 1),
                Pair(InheritedEmotionType.STRESSED, 3),
                Pair(InheritedEmotionType.FRUSTRATED, 3),
                Pair(InheritedEmotionType.IMPATIENT, 3),
                Pair(InheritedEmotionType.FURIOUS, 3),
                Pair(InheritedEmotionType.JEALOUS, 3)
            ),
            category = "Anger"
        ),
        MoodInfo(
            modeType = MoodType.ANXIETY,
            list = mutableListOf(
                Pair(InheritedEmotionType.SCARED, 3),
                Pair(InheritedEmotionType.ANXIOUS, 3),
                Pair(InheritedEmotionType.OVERWHELMED, 1),
                Pair(InheritedEmotionType.WORRIED, 3),
                Pair(InheritedEmotionType.OBSESSIVE_THOUGHTS, 3),
                Pair(InheritedEmotionType.IRRITABLE, 3),
                Pair(InheritedEmotionType.GUILTY, 3)
            ),
            category = "Anxiety"
        )
    )

    // The second phase keeps all six categories but gives every one an empty mutable list. The
    // panel therefore gets a phase in which each MoodInfo exists yet has no emotion pairs at all.
    // This differs from a category whose pairs are all 0, which the third phase supplies. Keeping
    // the category strings and MoodType order identical to the other phases means only the list
    // contents change between phases.
    val moodInfoList02 : List<MoodInfo> = listOf(
        MoodInfo(
            modeType = MoodType.HAPPINESS,
            list = mutableListOf(),
            category = "Happiness"
        ),
        MoodInfo(
            modeType = MoodType.CALM,
            list = mutableListOf(),
            category = "Calam"
        ),
        MoodInfo(
            modeType = MoodType.DRIVEN,
            list = mutableListOf(),
            category = "Driven"
        ),
        MoodInfo(
            modeType = MoodType.SADNESS,
            list = mutableListOf(),
            category = "Sadness"
        ),
        MoodInfo(
            modeType = MoodType.ANGER,
            list = mutableListOf(),
            category = "Anger"
        ),
        MoodInfo(
            modeType = MoodType.ANXIETY,
            list = mutableListOf(),
            category = "Anxiety"
        )
    )

    // The third phase reuses the emotion pairs of the first phase but changes several values.
    // HAPPINESS and DRIVEN are set entirely to 0, so their sums are 0 even though they still hold
    // 9 and 5 pairs. CALM keeps PEACEFUL 1, CONTENT 2 and REFLECTIVE 3, for a total of 6. SADNESS
    // now holds DEPRESSED 1, EXHAUSTED 5 and SENSITIVE 3, for a total of 9. EXHAUSTED 5 is the
    // only value in the preview above 3. ANGER and ANXIETY are copied unchanged, with totals of 22
    // and 19.
    val moodInfoList03 : List<MoodInfo> = listOf(
        MoodInfo(
            modeType = MoodType.HAPPINESS,
            list = mutableListOf(                Pair(InheritedEmotionType.HAPPY, 0),
                Pair(InheritedEmotionType.CONFIDENT, 0),
                Pair(InheritedEmotionType.ENERGETIC, 0),
                Pair(InheritedEmotionType.FRISKY, 0),
                Pair(InheritedEmotionType.SOCIABLE, 0),
                Pair(InheritedEmotionType.EXCITED, 0),
                Pair(InheritedEmotionType.OPTIMISTIC, 0),
                Pair(InheritedEmotionType.IN_LOVE, 0),
                Pair(InheritedEmotionType.JOYFUL, 0)
            ),
            category = "Happiness"
        ),
        MoodInfo(
            modeType = MoodType.CALM,
            list = mutableListOf(
                Pair(InheritedEmotionType.CALM, 0),
                Pair(InheritedEmotionType.RELAXED, 0),
                Pair(InheritedEmotionType.PEACEFUL, 1),
                Pair(InheritedEmotionType.CONTENT, 2),
                Pair(InheritedEmotionType.GRATEFUL, 0),
                Pair(InheritedEmotionType.REFLECTIVE, 3)
            ),
            category = "Calam"
        ),
        MoodInfo(
            modeType = MoodType.DRIVEN,
            list = mutableListOf(
                Pair(InheritedEmotionType.MOTIVATED, 0),
                Pair(InheritedEmotionType.FOCUSED, 0),
                Pair(InheritedEmotionType.INSPIRED, 0),
                Pair(InheritedEmotionType.CREATIVE, 0),
                Pair(InheritedEmotionType.COURAGEOUS, 0),
            ),
            category = "Driven"
        ),
        MoodInfo(
            modeType = MoodType.SADNESS,
            list = mutableListOf(
                Pair(InheritedEmotionType.SAD_ADD, 0),
                Pair(InheritedEmotionType.EMOTIONAL, 0),
                Pair(InheritedEmotionType.DEPRESSED, 1),
                Pair(InheritedEmotionType.EXHAUSTED, 5),
                Pair(InheritedEmotionType.SENSITIVE, 3),
                Pair(InheritedEmotionType.APATHETIC, 0),
                Pair(InheritedEmotionType.SELF_CRITICAL, 0),
                Pair(InheritedEmotionType.SAD, 0),
                Pair(InheritedEmotionType.UNSOCIABLE, 0)
            ),
            category = "Sadness"
        ),
        MoodInfo(
            modeType = MoodType.ANGER,
            list = mutableListOf(
                Pair(InheritedEmotionType.ANGRY, 3),
                Pair(InheritedEmotionType.IRRITABLE_ADD, 3),
                Pair(InheritedEmotionType.CRANKY, 1),
                Pair(InheritedEmotionType.STRESSED, 3),
                Pair(InheritedEmotionType.FRUSTRATED, 3),
                Pair(InheritedEmotionType.IMPATIENT, 3),
                Pair(InheritedEmotionType.FURIOUS, 3),
                Pair(InheritedEmotionType.JEALOUS, 3)
            ),
            category = "Anger"
        ),
        MoodInfo(
            modeType = MoodType.ANXIETY,
            list = mutableListOf(
                Pair(InheritedEmotionType.SCARED, 3),
                Pair(InheritedEmotionType.ANXIOUS, 3),
                Pair(InheritedEmotionType.OVERWHELMED, 1),
                Pair(InheritedEmotionType.WORRIED, 3),
                Pair(InheritedEmotionType.OBSESSIVE_THOUGHTS, 3),
                Pair(InheritedEmotionType.IRRITABLE, 3),
                Pair(InheritedEmotionType.GUILTY, 3)
            ),
            category = "Anxiety"
        )
    )
    // fillMaxWidth is applied before padding, so the panel spans the preview's full width and the
    // 16 dp inset is taken inside that width. Reversing the order would pad first and then fill
    // only what is left. phaseMoodList receives the three phases in order 01, 02, 03: the mixed
    // phase, the all-empty phase, and then the phase with zero-only categories. Both logCallback
    // and itemClick are empty lambdas, so logging and item taps in the preview run no code.
    EmotionalRoulettePannel(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        phaseMoodList = listOf(moodInfoList01, moodInfoList02, moodInfoList03),
        logCallback = {},
        itemClick = {}
    )

}
