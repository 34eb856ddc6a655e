package com.bm.android.thermometer.analysis.mood

import android.content.Context

import androidx.appcompat.content.res.AppCompatResources

import com.github.mikephil.charting.data.BarEntry

/**
 * 创建一个BarEntry，并给柱子上添加图片。
 *
 * @param xIndex 坐标中的 x
 * @param times 坐标中的 y
 * @param mood 心情的 Drawable 的 resId
 */
data class MoodBarFloatEntry(
    val xIndex: Int,
    val times: Float,
    val mood: Int = 0,
    val context: Context?
) : BarEntry(
    xIndex.toFloat(),
    times,
    if (times >= 1 && mood != 0 && context != null) AppCompatResources.getDrawable(
        context,
        mood
    ) else null
)
