package com.bm.android.thermometer.analysis.mood

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cn.belvatix.be.model.bodystatus.Emotions
import cn.belvatix.be.model.bodystatus.Emotions.InheritedEmotionType
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.PreviewDayNightLand

/**
 * Preview only. It renders placeholder text inside ImmersePage with an empty top bar.
 */
@PreviewDayNight
@Composable
private fun Prev_HormonePanel()
{
    ImmersePage(true, topBar = {}) {
        Text("Hormones", Modifier.padding(16.dp))
    }
}

@PreviewDayNightLand
@Composable
private fun Prev_HormonePanelLand()
{
    ImmersePage(true, topBar = {}) {
        Text("Hormones Land Mode", Modifier.padding(16.dp))
    }
}

@PreviewDayNight
@Composable
private fun Prev_HormonePanelEmpty()
{
    ImmersePage(true, topBar = {}) {
        Text("Hormones Empty", Modifier.padding(16.dp))
    }
}

private fun PhaseDayMoodInfo.addMotion(offsetDay:Int, inheritedType: Emotions.InheritedEmotionType )
{
    // An offset outside moodList returns here without recording anything, so a bad day index is
    // silently dropped rather than throwing.
    val dateInfo = moodList.getOrNull(offsetDay)?:return
    val logType = CurrentCycleMoodViewModel.classifyEmotions(inheritedType)
    // Only HAPPINESS, CALM and DRIVEN count as positive. Every other result from classifyEmotions,
    // including any type added later, goes to the negative side.
    val isPositive = logType == Emotions.MoodType.HAPPINESS || logType == Emotions.MoodType.CALM || logType == Emotions.MoodType.DRIVEN

    // Bumps the count of the given emotion in the list, or adds it with a count of one.
    fun changeEmotionList(type: Emotions.InheritedEmotionType, moodList: MutableList<MoodCount>): Boolean
    {
        val inheritedMood = moodList.find { it.type == type }
        if (inheritedMood != null)
            inheritedMood.count++
        else
            moodList.add(MoodCount(type, 1))
        return true
    }

    // The day total and the list entry are bumped together. For example, adding the same type
    // three times gives one entry with count 3, and the matching total rises by 3.
    if(isPositive)
    {
        dateInfo.positiveCount++
        changeEmotionList(inheritedType, dateInfo.positiveList)
    }else
    {
        dateInfo.negativeCount++
        changeEmotionList(inheritedType, dateInfo.negativeList)
    }
}


/**
 * Builds sample mood data for previews. Each call starts from a new PhaseDayMoodInfo, so repeated
 * calls never accumulate. Any offset past the end of moodList is dropped by addMotion.
 */
fun emulateHormoneData() :PhaseDayMoodInfo {
    val phaseDayMoodInfo = PhaseDayMoodInfo(7, 8, 8, 7)
    // Day 0 gets six of one type plus six distinct types. That makes 7 list entries and 12
    // recorded emotions in total.
    phaseDayMoodInfo.addMotion(0,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(0,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(0,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(0,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(0,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(0,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(0,InheritedEmotionType.HAPPY)
    phaseDayMoodInfo.addMotion(0,InheritedEmotionType.CONFIDENT)
    phaseDayMoodInfo.addMotion(0,InheritedEmotionType.ENERGETIC)
    phaseDayMoodInfo.addMotion(0,InheritedEmotionType.RELAXED)
    phaseDayMoodInfo.addMotion(0,InheritedEmotionType.PEACEFUL)
    phaseDayMoodInfo.addMotion(0,InheritedEmotionType.FOCUSED)

    // Thirteen identical calls collapse into one entry with count 13. This exercises a single
    // large bucket.
    phaseDayMoodInfo.addMotion(1,InheritedEmotionType.SAD_ADD)
    phaseDayMoodInfo.addMotion(1,InheritedEmotionType.SAD_ADD)
    phaseDayMoodInfo.addMotion(1,InheritedEmotionType.SAD_ADD)
    phaseDayMoodInfo.addMotion(1,InheritedEmotionType.SAD_ADD)
    phaseDayMoodInfo.addMotion(1,InheritedEmotionType.SAD_ADD)
    phaseDayMoodInfo.addMotion(1,InheritedEmotionType.SAD_ADD)
    phaseDayMoodInfo.addMotion(1,InheritedEmotionType.SAD_ADD)
    phaseDayMoodInfo.addMotion(1,InheritedEmotionType.SAD_ADD)
    phaseDayMoodInfo.addMotion(1,InheritedEmotionType.SAD_ADD)
    phaseDayMoodInfo.addMotion(1,InheritedEmotionType.SAD_ADD)
    phaseDayMoodInfo.addMotion(1,InheritedEmotionType.SAD_ADD)
    phaseDayMoodInfo.addMotion(1,InheritedEmotionType.SAD_ADD)
    phaseDayMoodInfo.addMotion(1,InheritedEmotionType.SAD_ADD)

    phaseDayMoodInfo.addMotion(2,InheritedEmotionType.ANXIOUS)
    phaseDayMoodInfo.addMotion(2,InheritedEmotionType.IRRITABLE_ADD)
    phaseDayMoodInfo.addMotion(2,InheritedEmotionType.IRRITABLE_ADD)
    phaseDayMoodInfo.addMotion(2,InheritedEmotionType.ANXIOUS)
    phaseDayMoodInfo.addMotion(2,InheritedEmotionType.ANXIOUS)
    phaseDayMoodInfo.addMotion(2,InheritedEmotionType.ANGRY)

    phaseDayMoodInfo.addMotion(8,InheritedEmotionType.IRRITABLE_ADD)
    phaseDayMoodInfo.addMotion(8,InheritedEmotionType.MOTIVATED)
    phaseDayMoodInfo.addMotion(8,InheritedEmotionType.MOTIVATED)
    phaseDayMoodInfo.addMotion(8,InheritedEmotionType.CREATIVE)
    phaseDayMoodInfo.addMotion(8,InheritedEmotionType.COURAGEOUS)
    phaseDayMoodInfo.addMotion(8,InheritedEmotionType.PEACEFUL)
    phaseDayMoodInfo.addMotion(8,InheritedEmotionType.GRATEFUL)

    phaseDayMoodInfo.addMotion(9,InheritedEmotionType.FRUSTRATED)
    phaseDayMoodInfo.addMotion(9,InheritedEmotionType.FRUSTRATED)

    // Day 22 gets fourteen identical calls, which collapse into one entry with count 14.
    phaseDayMoodInfo.addMotion(22,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(22,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(22,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(22,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(22,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(22,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(22,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(22,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(22,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(22,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(22,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(22,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(22,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(22,InheritedEmotionType.ANGRY)

    // Day 23 records fourteen types twice each. That gives 14 entries with count 2, for 28
    // emotions split across both lists.
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.CALM)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.RELAXED)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.PEACEFUL)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.CONTENT)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.GRATEFUL)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.REFLECTIVE)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.IRRITABLE_ADD)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.CRANKY)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.STRESSED)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.FRUSTRATED)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.IMPATIENT)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.FURIOUS)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.JEALOUS)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.CALM)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.RELAXED)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.PEACEFUL)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.CONTENT)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.GRATEFUL)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.REFLECTIVE)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.IRRITABLE_ADD)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.CRANKY)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.STRESSED)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.FRUSTRATED)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.IMPATIENT)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.FURIOUS)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.JEALOUS)
    return phaseDayMoodInfo
}
