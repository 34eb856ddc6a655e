package com.bm.android.thermometer.analysis.mood

/**
 * 每日的心情相关
 */
data class DayMoodInfo(
    var positiveCount: Int,
    var negativeCount: Int,
    var positiveList: MutableList<MoodCount>,
    var negativeList: MutableList<MoodCount>
)
