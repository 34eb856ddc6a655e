package com.bm.android.thermometer.analysis.mood

/**
 * 计算动画画布层高度范围内的比例信息
 */
internal data class HormoneRatioInfo(
    val position: Float,
    val ratio: Float
)
