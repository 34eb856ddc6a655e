/*
 * Turns a stored mood key and count into a MoodData, finding the icon by building a drawable name
 * from the key at run time.
 */
@file:JvmName("MoodAdapterKt")

package com.bm.android.thermometer.analysis.history

import android.content.Context
import androidx.annotation.DrawableRes
import cn.belvatix.be.model.bodystatus.Emotions
import com.bm.android.thermometer.bodystatus.R
import com.bm.android.thermometer.bodystatus.controller.SymptomInfoHelper

fun getMoodData(context: Context, key: Int, count: Int): MoodData {
    return MoodData(
            getMoodIconRes(context, key),
            SymptomInfoHelper.getMoodNameResByType(context, Emotions.InheritedEmotionType.fromValue(key)),
            count
    )
}

@DrawableRes
fun getMoodIconRes(context: Context, type: Int): Int {
    // getIdentifier returns 0 when no drawable has that name. For example, key 42 looks up
    // analysis_previous_icon_42 and falls back to log_icon_diybtn_yellow if that drawable is
    // absent.
    val id = context.resources.getIdentifier(
            "analysis_previous_icon_${type}",
            "drawable", context.packageName
    )
    return if (id <= 0) {
        R.drawable.log_icon_diybtn_yellow//default icon
    } else
        id
}
