/*
 * Translates an eating-reason code, the Int value of a PregnantFoodInfo.Ate constant, into the
 * string resource id of its label, building the map anew on each call.
 */
package com.bm.android.thermometer.module.calendar.record.show

import cn.belvatix.be.model.bodystatus.PregnantFoodInfo
import com.bm.android.thermometer.R

/**
 * Keys are raw Int values, not the constants, so callers look up with a stored code. An unknown
 * code returns null, and if two constants shared a value, mapOf would keep only the later pair.
 */
internal val ReasonMap: () -> Map<Int, Int> = {
    mapOf(
        PregnantFoodInfo.Ate.IT_WAS_TIME.value to R.string.logging_diet__details_eat_reason_time,
        PregnantFoodInfo.Ate.I_WAS_HUNGRY.value to R.string.logging_diet__details_eat_reason_hungry,
        PregnantFoodInfo.Ate.SOCIAL_MEAL.value to R.string.logging_diet__details_eat_reason_social,
        PregnantFoodInfo.Ate.I_DESERVED_IT.value to R.string.logging_diet__details_eat_reason_deserve,
        PregnantFoodInfo.Ate.I_WAS_BORED.value to R.string.logging_diet__details_eat_reason_bored,
        PregnantFoodInfo.Ate.I_WAS_STRESSED.value to R.string.logging_diet__details_eat_reason_stressed,
        PregnantFoodInfo.Ate.JUST_LOVED_THE_TASTE.value to R.string.logging_diet__details_eat_reason_love_taste,
        PregnantFoodInfo.Ate.ANOTHER_REASON.value to R.string.logging_diet__details_eat_reason_another
    )
}
