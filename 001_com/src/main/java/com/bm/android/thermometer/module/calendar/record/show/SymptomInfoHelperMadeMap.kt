/*
 * Maps PregnantFoodInfo.Made values to the string resource that names where a meal came from,
 * covering seven sources.
 */
package com.bm.android.thermometer.module.calendar.record.show

import cn.belvatix.be.model.bodystatus.PregnantFoodInfo

import com.bm.android.thermometer.R

internal val SymptomInfoHelperMadeMap = object : Function0<Map<Int, Int>> {
    override fun invoke(): Map<Int, Int> {
        // Keys are raw Int values rather than the enum, so a stored number can be looked up
        // directly. A number that matches none of these returns null, and two constants that share
        // a value would keep only the later pair.
        return mapOf(
                Pair(PregnantFoodInfo.Made.HOMEMADE.value, R.string.logging_diet__details_homemade),
                Pair(PregnantFoodInfo.Made.RESTAURANT.value, R.string.logging_diet__details_restaurant),
                Pair(PregnantFoodInfo.Made.FAST_FOOD.value, R.string.logging_diet__details_fast_food),
                Pair(PregnantFoodInfo.Made.BAKERY.value, R.string.logging_diet__details_bakery),
                Pair(PregnantFoodInfo.Made.PREPACKAGED.value, R.string.logging_diet__details_prepackaged),
                Pair(PregnantFoodInfo.Made.WHOLE_FOOD.value, R.string.logging_diet__details_whole_food),
                Pair(PregnantFoodInfo.Made.CANNED.value, R.string.logging_diet__details_canned)
        )
    }
}
