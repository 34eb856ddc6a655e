/*
 * Builds the lookup table that pairs each of fifteen food categories with a SymptomInfo. Each
 * SymptomInfo holds the category's value, a false flag, an icon drawable and a label string. The
 * singleton object is itself a function value of type () -> Map. Callers get the table by calling
 * it with no arguments, or by passing it wherever such a function is expected. Nothing is stored
 * between calls: each call builds the map again from constants, with new SymptomInfo instances.
 */
package com.bm.android.thermometer.bodystatus.controller

import cn.belvatix.be.model.bodystatus.PregnantFoodInfo
import com.bm.android.thermometer.bodystatus.R
import com.bm.android.thermometer.bodystatus.model.SymptomInfo
import com.base.strings.femometer.R as StringR

/**
 * Being an object, there is one shared instance, but it holds no fields, so sharing it carries no
 * state between callers; internal limits use to this module. This table overlaps
 * SymptomInfoHelperOldDietMap on six keys, and those keys use the same label strings. However,
 * FRUIT, WHITE_MEAT, SOY and RED_MEAT use different drawables here, so an edit to one table does
 * not carry over to the other.
 */
internal object SymptomInfoHelperDietMap : () -> Map<PregnantFoodInfo.Food, SymptomInfo> {
    /**
     * mapOf with several pairs keeps insertion order, so iterating the result yields VEGETABLES
     * first and Confectionary last, and any list built by walking the entries follows that order.
     * The first argument of each SymptomInfo repeats its key's value, so a new entry must copy the
     * matching constant or the stored value and the key will disagree. A Food constant left out of
     * this table gives null from get, and a repeated key would silently replace the earlier pair.
     */
    override fun invoke(): Map<PregnantFoodInfo.Food, SymptomInfo> = mapOf(
            PregnantFoodInfo.Food.VEGETABLES to SymptomInfo(
                    PregnantFoodInfo.Food.VEGETABLES.value,
                    false, R.drawable.log_diet_icon_512, StringR.string.logging_diet__details_what_in_diet512

            ),
            PregnantFoodInfo.Food.FRUIT to SymptomInfo(
                    PregnantFoodInfo.Food.FRUIT.value,
                    false,
                    R.drawable.log_diet_icon_1,
                    StringR.string.logging_diet__details_what_in_diet1

            ),
            PregnantFoodInfo.Food.Avocado to SymptomInfo(
                    PregnantFoodInfo.Food.Avocado.value,
                    false,
                    R.drawable.log_diet_icon_avocado_2049,
                    StringR.string.logging_diet__details_what_in_diet2049

            ),
            PregnantFoodInfo.Food.RED_MEAT to SymptomInfo(
                    PregnantFoodInfo.Food.RED_MEAT.value,
                    false, R.drawable.log_diet_icon_64,
                    StringR.string.logging_diet__details_what_in_diet64
            ),
            PregnantFoodInfo.Food.WHITE_MEAT to SymptomInfo(
                    PregnantFoodInfo.Food.WHITE_MEAT.value,
                    false,
                    R.drawable.log_diet_icon_128,
                    StringR.string.logging_diet__details_what_in_diet128
            ),
            PregnantFoodInfo.Food.Salad to SymptomInfo(
                    PregnantFoodInfo.Food.Salad.value,
                    false,
                    R.drawable.log_diet_icon_salad_2050,
                    StringR.string.logging_diet__details_what_in_diet2050
            ),
            PregnantFoodInfo.Food.Vegan_protein to SymptomInfo(
                    PregnantFoodInfo.Food.Vegan_protein.value,
                    false,
                    R.drawable.log_diet_icon_2051,
                    StringR.string.logging_diet__details_what_in_diet2051
            ),
            PregnantFoodInfo.Food.High_fiber_foods to SymptomInfo(
                    PregnantFoodInfo.Food.High_fiber_foods.value,
                    false,
                    R.drawable.log_diet_icon_2052,
                    StringR.string.logging_diet__details_what_in_diet2052
            ),
            PregnantFoodInfo.Food.CARBOHYDRATE to SymptomInfo(
                    PregnantFoodInfo.Food.CARBOHYDRATE.value,
                    false,
                    R.drawable.log_diet_icon_256,
                    StringR.string.logging_diet__details_what_in_diet256
            ),
            PregnantFoodInfo.Food.Leafy_greens to SymptomInfo(
                    PregnantFoodInfo.Food.Leafy_greens.value,
                    false,
                    R.drawable.log_diet_icon_2053,
                    StringR.string.logging_diet__details_what_in_diet2053
            ),
            PregnantFoodInfo.Food.Fats_Oils to SymptomInfo(
                    PregnantFoodInfo.Food.Fats_Oils.value,
                    false,
                    R.drawable.log_diet_icon_2054,
                    StringR.string.logging_diet__details_what_in_diet2054
            ),
            PregnantFoodInfo.Food.SOY to SymptomInfo(
                    PregnantFoodInfo.Food.SOY.value,
                    false,
                    R.drawable.log_diet_icon_2048,
                    StringR.string.logging_diet__details_what_in_diet2048
            ),
            PregnantFoodInfo.Food.Eggs to SymptomInfo(
                    PregnantFoodInfo.Food.Eggs.value,
                    false,
                    R.drawable.log_diet_icon_2055,
                    StringR.string.logging_diet__details_what_in_diet2055
            ),
            PregnantFoodInfo.Food.Dairy to SymptomInfo(
                    PregnantFoodInfo.Food.Dairy.value,
                    false,
                    R.drawable.log_diet_icon_2056,
                    StringR.string.logging_diet__details_what_in_diet2056
            ),

            PregnantFoodInfo.Food.Confectionary to SymptomInfo(
                    PregnantFoodInfo.Food.Confectionary.value,
                    false,
                    R.drawable.log_diet_icon_2057,
                    StringR.string.logging_diet__details_what_in_diet2057
            )
    )
}
