/*
 * Maps each of seven meal-source values to the string resource that labels it; calling the object
 * returns a newly built map each time.
 */
package com.bm.android.thermometer.bodystatus.controller

import cn.belvatix.be.model.bodystatus.PregnantFoodInfo
import com.base.strings.femometer.R as StringR

internal object SymptomInfoHelperMadeMap : () -> Map<Int, Int> {
    /**
     * Keys are the raw Int values of PregnantFoodInfo.Made, not the constants, so lookups take the
     * stored integer directly; if two of those values were equal, the later pair would replace the
     * earlier one.
     */
    override fun invoke(): Map<Int, Int> = mapOf(
            PregnantFoodInfo.Made.HOMEMADE.value to StringR.string.logging_diet__details_homemade,
            PregnantFoodInfo.Made.RESTAURANT.value to StringR.string.logging_diet__details_restaurant,
            PregnantFoodInfo.Made.FAST_FOOD.value to StringR.string.logging_diet__details_fast_food,
            PregnantFoodInfo.Made.BAKERY.value to StringR.string.logging_diet__details_bakery,
            PregnantFoodInfo.Made.PREPACKAGED.value to StringR.string.logging_diet__details_prepackaged,
            PregnantFoodInfo.Made.WHOLE_FOOD.value to StringR.string.logging_diet__details_whole_food,
            PregnantFoodInfo.Made.CANNED.value to StringR.string.logging_diet__details_canned
    )
}
