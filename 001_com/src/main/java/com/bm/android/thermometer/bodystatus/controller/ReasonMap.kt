/*
 * Maps each eating-reason code of PregnantFoodInfo.Ate, taken as its Int value, to the string
 * resource naming that reason, so a stored reason number can be turned into display text.
 */
package com.bm.android.thermometer.bodystatus.controller

import cn.belvatix.be.model.bodystatus.PregnantFoodInfo
import com.base.strings.femometer.R as StringR

/**
 * Keys are raw Ints, so a code with no entry returns null. If two Ate constants shared a value,
 * mapOf would keep only the later pair.
 */
internal val ReasonMap : () -> Map<Int, Int> = {
    mapOf(
            PregnantFoodInfo.Ate.IT_WAS_TIME.value to StringR.string.logging_diet__details_eat_reason_time,
            PregnantFoodInfo.Ate.I_WAS_HUNGRY.value to StringR.string.logging_diet__details_eat_reason_hungry,
            PregnantFoodInfo.Ate.SOCIAL_MEAL.value to StringR.string.logging_diet__details_eat_reason_social,
            PregnantFoodInfo.Ate.I_DESERVED_IT.value to StringR.string.logging_diet__details_eat_reason_deserve,
            PregnantFoodInfo.Ate.I_WAS_BORED.value to StringR.string.logging_diet__details_eat_reason_bored,
            PregnantFoodInfo.Ate.I_WAS_STRESSED.value to StringR.string.logging_diet__details_eat_reason_stressed,
            PregnantFoodInfo.Ate.JUST_LOVED_THE_TASTE.value to StringR.string.logging_diet__details_eat_reason_love_taste,
            PregnantFoodInfo.Ate.ANOTHER_REASON.value to StringR.string.logging_diet__details_eat_reason_another
    )
}
