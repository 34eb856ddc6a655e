/*
 * Builds a Compose card that summarises mood records: it picks the dominant mood from a list of
 * MoodInfo and shows three tip paragraphs made from string resources, or an empty-log view when
 * there is nothing to summarise. MoodTipsSuggestViewPanel sorts the moods by total count, takes
 * the top item and its most-counted emotion, then passes the phase, mood type and emotion to
 * getTips1, getTips2 and getTips3. getTips2 and getTips3 find resources by names built at runtime,
 * and they return an empty string when a lookup throws. Two previews show the filled state and the
 * empty state.
 */
package com.bm.android.thermometer.analysis.mood

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cn.belvatix.be.model.bodystatus.Emotions

import com.base.strings.femometer.R
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.MyTextStyleTheme
import com.bm.android.thermometer.analysis.util.getDetailMoodNameByType

/**
 * Both moods have a total of 1, so the tie-break on MoodType value decides which one is shown. The
 * one with the smaller value wins.
 */
@PreviewDayNight
@Composable
private fun Prev_MoodTipsView() {

    ImmersePage(immerse = true){

        MoodTipsSuggestViewPanel(
            modifier = Modifier.padding(15.dp).fillMaxWidth(),
            phase = 0,
            phaseMood = listOf(
                MoodInfo(
                    modeType = Emotions.MoodType.ANGER,
                    list = mutableListOf(
                        Pair(Emotions.InheritedEmotionType.ANGER,1)
                    ),
                    category = ""
                ),
                MoodInfo(
                    modeType = Emotions.MoodType.ANXIETY,
                    list = mutableListOf(
                        Pair(Emotions.InheritedEmotionType.ANXIETY,1)
                    ),
                    category = ""
                ),
            ),
            logCallback = {}
        )

    }
}

/**
 * An empty list leaves maxItem null, so this preview renders MoodEmptyLogView.
 */
@PreviewDayNight
@Composable
private fun Prev_MoodTipsEmptyView() {

    ImmersePage(immerse = true){

        MoodTipsSuggestViewPanel(
            modifier = Modifier.padding(15.dp).fillMaxWidth(),
            phase = 0,
            phaseMood = listOf(),
            logCallback = {}
        )

    }
}

/**
 * phase is mapped to a reference mood by getTips1 and named through CommonMoodValues. logCallback
 * reaches only the empty-state view.
 */
@Composable
fun MoodTipsSuggestViewPanel(
    modifier: Modifier = Modifier,
    phase: Int,
    phaseMood: List<MoodInfo>,
    logCallback: () -> Unit
) {

    Box(
        modifier = modifier
            .background(MyColorTheme.milkSurfaceBg, RoundedCornerShape(15.dp))
            .padding(15.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .border(1.dp, color = Color(0xFF9A79D2), RoundedCornerShape(15.dp))
        ) {
            // The corner radii are given in the order topStart, topEnd, bottomEnd, bottomStart.
            // Only the top-start and bottom-end corners are rounded, so the chip sits in the
            // card's top-left corner.
            Row(
                modifier = Modifier
                    .background(
                        Color(0xFF9A79D2),
                        RoundedCornerShape(15.dp, 0.dp, 15.dp, 0.dp),
                    )
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = com.bm.android.thermometer.analysis.R.drawable.analysis_icon_mood_tips),
                    contentDescription = null
                )
                WidthSpace(6.dp)
                Text(
                    text = stringResource(id = R.string.mood_analysis_conclusion_title),
                    fontSize = 14.sp,
                    color = Color.White,
                    fontWeight = FontWeight.Bold
                )
            }

            // Item with the largest total count first; ties ordered by mood type value
            val maxItem = phaseMood.sortedWith { o1, o2 ->
                val o1StatusDurationTime = o1.list.sumOf { it.second }
                val o2StatusDurationTime = o2.list.sumOf { it.second }
                if (o1StatusDurationTime != o2StatusDurationTime) {
                    // Subtracting the sums in reverse order gives a descending sort. Totals 5 and
                    // 3 give 3 - 5 = -2, so the item with 5 comes first.
                    return@sortedWith o2StatusDurationTime - o1StatusDurationTime
                } else {
                    return@sortedWith o1.modeType.value - o2.modeType.value
                }
            }.firstOrNull()
            // maxByOrNull returns the first entry with the highest count, so a tie keeps list
            // order. An empty list yields null.
            val mainEmotion: Emotions.InheritedEmotionType? = maxItem?.list?.maxByOrNull { item -> item.second }?.first

            // A MoodInfo whose list is empty can still be the top item, for example when all lists
            // are empty. It then has no main emotion, so this check falls through to the empty
            // view.
            if (maxItem == null || mainEmotion == null) {
                MoodEmptyLogView(modifier = Modifier
                    .fillMaxWidth()
                    .padding(15.dp),
                    logCallback = logCallback
                )
            } else {
                // The tip helpers need a Context to read resources. They run again on every
                // recomposition of this branch.
                val context = LocalContext.current
                Column (
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(15.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // 内容
                    Text(
                        text = getTips1(context, phase, maxItem.modeType),
                        style = MyTextStyleTheme.body2,
                        modifier = Modifier.fillMaxWidth()
                    )
                    Text(
                        text = getTips2(context, phase, mainEmotion),
                        style = MyTextStyleTheme.body2,
                        modifier = Modifier.fillMaxWidth()
                    )
                    Text(
                        text = getTips3(context, mainEmotion),
                        style = MyTextStyleTheme.body2,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }

}


/**
 * The phase picks a reference mood: 0 gives SADNESS, 1 or 2 gives HAPPINESS, and any other value
 * gives ANGER. Part a states that reference for the phase. Part b compares the positivity of the
 * user's top mood with the positivity of the reference.
 */
private fun getTips1(context: Context, phase: Int, moodType: Emotions.MoodType) : String {
    val statusMoodType = when (phase) {
        0 -> Emotions.MoodType.SADNESS
        1, 2 -> Emotions.MoodType.HAPPINESS
        else -> Emotions.MoodType.ANGER
    }
    val tips = String.format(
        context.getString(R.string.mood_analysis_conclusion_part_a),
        CommonMoodValues.getPhaseName(phase, context),
        CommonMoodValues.getMoodMainTypeName(context, statusMoodType),
    )

    val isStableToCurrent = CommonMoodValues.isPositiveMood(moodType)
    val isStableToStatus = CommonMoodValues.isPositiveMood(statusMoodType)

    val moodTypeName =  context.getString(if (isStableToCurrent) R.string.mood_analysis_current_positive_mood1 else R.string.mood_analysis_current_negative_mood1)
    // Suppose isPositiveMood returns true for both moods. Then part_b1 is filled with the
    // positive-mood label. If the two results differ, part_b3 is used without arguments.
    val tipsMoodType = if (isStableToCurrent == isStableToStatus) {
        String.format( context.getString(R.string.mood_analysis_conclusion_part_b1), moodTypeName)
    } else {
        context.getString(R.string.mood_analysis_conclusion_part_b3)
    }
    // Part a and part b are joined by a single space.
    return "$tips ${tipsMoodType}"
}

private fun getTips2(context: Context, phase: Int, emotion: Emotions.InheritedEmotionType) : String {
    val mainMood = CurrentCycleMoodViewModel.classifyEmotions(emotion)
    var tips  = ""

    // The key becomes the suffix of a resource name. Any other mood type gives an empty key, so
    // the name ends in "part_c_".
    val key = when (mainMood) {
        Emotions.MoodType.HAPPINESS-> "happiness"
        Emotions.MoodType.CALM-> "calm"
        Emotions.MoodType.DRIVEN-> "driven"
        Emotions.MoodType.SADNESS-> "sadness"
        Emotions.MoodType.ANGER-> "anger"
        Emotions.MoodType.ANXIETY-> "anxiety"
        else -> ""
    }
    val mainMoodTypeName = CommonMoodValues.getMoodMainTypeName(context, mainMood)
    val mainMoodName = getDetailMoodNameByType(context, emotion)
    // The order of these arguments must match the placeholders in part_c: the detailed emotion
    // name, then the phase name, then the main mood type name.
    val params = arrayOf(mainMoodName,  CommonMoodValues.getPhaseName(phase, context), mainMoodTypeName)
    try {
        // tips is assigned only after both lookups succeed. If getIdentifier finds no resource it
        // returns 0, getString then throws, and the whole tip stays empty.
        tips = "${
            String.format( context.getString(R.string.mood_analysis_conclusion_part_c), *params)
        } ${context.getString(context.resources.getIdentifier("mood_analysis_conclusion_part_c_$key", "string", context.packageName))}"
    }  catch (ex : Exception) {
        ex.printStackTrace()
    }
    return tips
}

private fun getTips3(context: Context, emotion: Emotions.InheritedEmotionType) : String {
    var tips  = ""
    try {
        // The resource name is suffixed with the emotion's numeric value; a value of 3 looks up
        // "mood_analysis_conclusion_part_d_3". A missing resource throws, and the method returns
        // "".
        tips = context.getString(context.resources.getIdentifier("mood_analysis_conclusion_part_d_${emotion.value}", "string", context.packageName))
    }  catch (ex : Exception) {
        ex.printStackTrace()
    }

    return tips
}
