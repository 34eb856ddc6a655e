/*
 * Maps four MenstruationInfo.Cramps levels to SymptomInfo records for lookup by cramp level. Each
 * record carries the level's value, a cramp icon and a label string resource.
 */
package com.bm.android.thermometer.bodystatus.controller

import cn.belvatix.be.model.bodystatus.MenstruationInfo
import com.bm.android.thermometer.bodystatus.R
import com.bm.android.thermometer.bodystatus.model.SymptomInfo
import com.base.strings.femometer.R as StringsR

/**
 * Iteration follows the written order MILD, MODERATE, SEVERE, DYING, since mapOf preserves
 * insertion order. Each entry's second argument is false, and a key absent here gives null from
 * get.
 */
internal val symptomInfoHelperPeriodCrampsMap: Map<MenstruationInfo.Cramps, SymptomInfo> = mapOf(
    MenstruationInfo.Cramps.MILD to SymptomInfo(
        MenstruationInfo.Cramps.MILD.value,
        false,
        R.drawable.log_period_cramp_icon_not_painful,
        StringsR.string.calendar_text_periodcramp_notatall
    ),

    MenstruationInfo.Cramps.MODERATE to SymptomInfo(
        MenstruationInfo.Cramps.MODERATE.value,
        false,
        R.drawable.log_period_cramp_icon_slight,
        StringsR.string.calendar_text_periodcramp_slight
    ),

    MenstruationInfo.Cramps.SEVERE to SymptomInfo(
        MenstruationInfo.Cramps.SEVERE.value,
        false,
        R.drawable.log_period_cramp_icon_intense,
        StringsR.string.calendar_text_periodcramp_horrible
    ),

    MenstruationInfo.Cramps.DYING to SymptomInfo(
        MenstruationInfo.Cramps.DYING.value,
        false,
        R.drawable.log_period_cramp_icon_dying,
        StringsR.string.calendar_text_periodcramp_almostdying
    )
)
