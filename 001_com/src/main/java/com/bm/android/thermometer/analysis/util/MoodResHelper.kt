/*
 * Maps an emotion type to a string resource by its name and loads its text, returning an empty
 * string when no resource of that name exists.
 */
package com.bm.android.thermometer.analysis.util

import android.content.Context
import cn.belvatix.be.model.bodystatus.Emotions.InheritedEmotionType

/**
 * logging_mood_new_itemXX
 * calendar_factors_moodtype_type_xx
 * logging_mood_itemXX
 */

fun getMoodNameResByType(context: Context, type: InheritedEmotionType) =
        when {
            type < InheritedEmotionType.CUSTOM -> {
                "logging_mood_new_item${type.value}"
            }
            // Comparisons follow enum declaration order. Types from CUSTOM up to SOCIABLE are
            // numbered by their offset from CUSTOM, so CUSTOM itself gives index 0.
            type < InheritedEmotionType.SOCIABLE -> {
                val list = InheritedEmotionType.values().toList()
                val index = list.indexOf(type) - list.indexOf(InheritedEmotionType.CUSTOM)
                "calendar_factors_moodtype_type_$index"
            }
            else -> {
                "logging_mood_item${type.value}"
            }
        }.let {
            context.resources.getIdentifier(it, "string", context.packageName)
        }

fun getDetailMoodNameByType(context: Context, type: InheritedEmotionType) =
        getMoodNameResByType(context, type).let { if (it > 0) context.getString(it) else "" }
