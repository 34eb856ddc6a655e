/*
 * Tallies one day's emotions into a PhaseDayMoodInfo entry, adding each inherited emotion type to
 * a positive or negative total and to a per-type count list.
 */
package com.bm.android.thermometer.analysis.mood

import cn.belvatix.be.model.bodystatus.Emotions

fun PhaseDayMoodInfo.addMotion(offsetDay: Int, emotions: Emotions) {
    // An offsetDay outside moodList's range returns without changing anything.
    val moodInfo = moodList.getOrNull(offsetDay) ?: return
    // Adds 1 to the entry with the same type, or appends that type with count 1, so each type
    // appears at most once per list.
    val changeEmotionList = { inheritType: Emotions.InheritedEmotionType, targetMoodList: MutableList<MoodCount> ->
        targetMoodList.find { inheritType == it.type }?.apply {
            count += 1
        } ?: targetMoodList.add(MoodCount(inheritType, 1))
    }
    emotions.inheritedTypeList?.forEach { type ->
        val emotionType = Emotions.InheritedEmotionType.fromValue(type)
        // Types that classifyEmotions maps to null count toward neither side.
        CurrentCycleMoodViewModel.classifyEmotions(emotionType!!)?.let {
            when (it) {
                Emotions.MoodType.HAPPINESS, Emotions.MoodType.CALM, Emotions.MoodType.DRIVEN -> {
                    moodInfo.positiveCount += 1
                    changeEmotionList(emotionType, moodInfo.positiveList)
                }

                else -> {
                    moodInfo.negativeCount += 1
                    changeEmotionList(emotionType, moodInfo.negativeList)
                }
            }
        }
    }
}
