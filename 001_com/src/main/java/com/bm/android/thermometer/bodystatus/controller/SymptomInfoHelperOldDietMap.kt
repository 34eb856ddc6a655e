/*
 * Builds a smaller food table with six categories, each paired with a SymptomInfo holding the
 * category's value, a false flag, an icon and a label string. Calling the object rebuilds the map
 * every time and keeps no state.
 */
package com.bm.android.thermometer.bodystatus.controller

import cn.belvatix.be.model.bodystatus.PregnantFoodInfo
import com.bm.android.thermometer.bodystatus.R
import com.bm.android.thermometer.bodystatus.model.SymptomInfo
import com.base.strings.femometer.R as StringR

/**
 * Shares keys and label strings with SymptomInfoHelperDietMap for these six categories. FRUIT,
 * WHITE_MEAT, SOY and RED_MEAT point at different drawables, while VEGETABLES and CARBOHYDRATE
 * reuse the same icons.
 */
internal object SymptomInfoHelperOldDietMap : () -> Map<PregnantFoodInfo.Food, SymptomInfo> {
    /**
     * The explicit type arguments on mapOf only restate the declared return type. Order differs
     * from the larger table because RED_MEAT comes last, so walking the entries yields a different
     * sequence. Categories such as Avocado or Eggs are absent here and return null from get.
     */
    override fun invoke(): Map<PregnantFoodInfo.Food, SymptomInfo> = mapOf<PregnantFoodInfo.Food, SymptomInfo>(
            PregnantFoodInfo.Food.VEGETABLES to SymptomInfo(
                    PregnantFoodInfo.Food.VEGETABLES.value,
                    false, R.drawable.log_diet_icon_512, StringR.string.logging_diet__details_what_in_diet512

            ),
            PregnantFoodInfo.Food.FRUIT to SymptomInfo(
                    PregnantFoodInfo.Food.FRUIT.value,
                    false,
                    R.drawable.log_diet_btn_fruits,
                    StringR.string.logging_diet__details_what_in_diet1

            ),
            PregnantFoodInfo.Food.WHITE_MEAT to SymptomInfo(
                    PregnantFoodInfo.Food.WHITE_MEAT.value,
                    false,
                    R.drawable.log_diet_btn_whitemeat,
                    StringR.string.logging_diet__details_what_in_diet128
            ),
            PregnantFoodInfo.Food.CARBOHYDRATE to SymptomInfo(
                    PregnantFoodInfo.Food.CARBOHYDRATE.value,
                    false,
                    R.drawable.log_diet_icon_256,
                    StringR.string.logging_diet__details_what_in_diet256
            ),
            PregnantFoodInfo.Food.SOY to SymptomInfo(
                    PregnantFoodInfo.Food.SOY.value,
                    false,
                    R.drawable.log_diet_btn_soy,
                    StringR.string.logging_diet__details_what_in_diet2048
            ),
            PregnantFoodInfo.Food.RED_MEAT to SymptomInfo(
                    PregnantFoodInfo.Food.RED_MEAT.value,
                    false, R.drawable.log_diet_icon_red_meat,
                    StringR.string.logging_diet__details_what_in_diet64
            )
    )
}
