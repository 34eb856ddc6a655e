/*
 * Maps five menstrual-flow colour constants to the SymptomInfo used to show each one, pairing the
 * constant's value with an icon and a label string resource. A lookup by MenstruationInfo.Color
 * returns the matching entry, and a colour not listed gives null from get.
 */
package com.bm.android.thermometer.bodystatus.controller

import cn.belvatix.be.model.bodystatus.MenstruationInfo
import com.bm.android.thermometer.bodystatus.R
import com.bm.android.thermometer.bodystatus.model.SymptomInfo
import com.base.strings.femometer.R as StringsR

/**
 * Entries iterate in the written order, light pink through brown, because mapOf keeps insertion
 * order. Every entry passes false as its second SymptomInfo argument.
 */
internal val symptomInfoHelperPeriodColorMap: Map<MenstruationInfo.Color, SymptomInfo> = mapOf(
    MenstruationInfo.Color.LIGHT_PINK to SymptomInfo(
        MenstruationInfo.Color.LIGHT_PINK.value,
        false,
        R.drawable.log_period_icon_light_red,
        StringsR.string.calendar_text_periodcolor_lightpink
    ),

    MenstruationInfo.Color.PINK to SymptomInfo(
        MenstruationInfo.Color.PINK.value,
        false,
        R.drawable.log_period_icon_bright_red,
        StringsR.string.calendar_text_periodcolor_pink
    ),

    MenstruationInfo.Color.RED to SymptomInfo(
        MenstruationInfo.Color.RED.value,
        false,
        R.drawable.log_period_icon_crimson_red,
        StringsR.string.calendar_text_periodcolor_red
    ),

    MenstruationInfo.Color.DARK_RED to SymptomInfo(
        MenstruationInfo.Color.DARK_RED.value,
        false,
        R.drawable.log_period_icon_dark_red,
        StringsR.string.calendar_text_periodcolor_darkred
    ),

    MenstruationInfo.Color.BROWN to SymptomInfo(
        MenstruationInfo.Color.BROWN.value,
        false,
        R.drawable.log_period_icon_brown,
        StringsR.string.calendar_text_periodcolor_brown
    )
)
