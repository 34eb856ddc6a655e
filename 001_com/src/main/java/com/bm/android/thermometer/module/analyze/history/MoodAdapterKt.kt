/*
 * Builds MoodData rows from a stored emotion key and count, taking the name resource from
 * SymptomInfoHelper and the icon from a drawable looked up by name.
 */
@file:JvmName("MoodAdapterKt")

package com.bm.android.thermometer.module.analyze.history

import android.content.Context

import cn.belvatix.be.model.bodystatus.Emotions

import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.calendar.record.show.SymptomInfoHelper

fun getMoodData(context: Context, key: Int, count: Int): MoodData {
    val imgRes = getMoodIconRes(context, key)
    val nameRes = SymptomInfoHelper.getMoodNameResByType(context, Emotions.InheritedEmotionType.fromValue(key))
    return MoodData(imgRes, nameRes, count)
}

fun getMoodIconRes(context: Context, type: Int): Int {
    // Key 3 looks for a drawable named analysis_previous_icon_3. getIdentifier returns 0 when no
    // such resource exists, which the next check catches.
    var id = context.resources.getIdentifier("analysis_previous_icon_$type", "drawable", context.packageName)
    if (id <= 0) {
        id = R.drawable.log_icon_diybtn_yellow
    }
    return id
}
