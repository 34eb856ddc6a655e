/*
 * Pairs a mood type and category string with a mutable list of emotion types, each paired with an
 * integer.
 */
package com.bm.android.thermometer.analysis.mood

import cn.belvatix.be.model.bodystatus.Emotions

data class MoodInfo(
    val modeType: Emotions.MoodType,
    val list: MutableList<Pair<Emotions.InheritedEmotionType, Int>>,
    val category: String
)
