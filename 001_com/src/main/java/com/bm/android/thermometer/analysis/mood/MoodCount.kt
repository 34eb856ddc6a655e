package com.bm.android.thermometer.analysis.mood

import cn.belvatix.be.model.bodystatus.Emotions

/**
 * 存储情绪分类和次数
 */
data class MoodCount(val type: Emotions.InheritedEmotionType, var count: Int)
