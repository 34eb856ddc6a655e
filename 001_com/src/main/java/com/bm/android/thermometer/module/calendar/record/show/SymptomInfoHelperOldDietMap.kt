/*
 * Gives a six-entry version of the diet lookup. It covers vegetables, fruit, white meat,
 * carbohydrates, soy and red meat, using the same Food keys and label strings as
 * SymptomInfoHelperDietMap, but its own drawables for fruit, white meat, soy and red meat.
 */
package com.bm.android.thermometer.module.calendar.record.show

import cn.belvatix.be.model.bodystatus.PregnantFoodInfo

import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo

internal val SymptomInfoHelperOldDietMap = object : Function0<Map<PregnantFoodInfo.Food, SymptomInfo>> {
    override fun invoke(): Map<PregnantFoodInfo.Food, SymptomInfo> {
        val fruit = SymptomInfo(PregnantFoodInfo.Food.FRUIT.value, false, R.drawable.log_diet_btn_fruits, R.string.logging_diet__details_what_in_diet1)             //Fruit
        val whiteMeat = SymptomInfo(PregnantFoodInfo.Food.WHITE_MEAT.value, false, R.drawable.log_diet_btn_whitemeat, R.string.logging_diet__details_what_in_diet128)    //White Meat
        // Carbohydrates here, and vegetables below, reuse the same drawables as
        // SymptomInfoHelperDietMap, so changing those icons affects both maps.
        val carbohydrates = SymptomInfo(PregnantFoodInfo.Food.CARBOHYDRATE.value, false, R.drawable.log_diet_icon_256, R.string.logging_diet__details_what_in_diet256)      //Carbohydrates
        val soy = SymptomInfo(PregnantFoodInfo.Food.SOY.value, false, R.drawable.log_diet_btn_soy, R.string.logging_diet__details_what_in_diet2048)                     //Soy
        val redMeat = SymptomInfo(PregnantFoodInfo.Food.RED_MEAT.value, false, R.drawable.log_diet_icon_red_meat, R.string.logging_diet__details_what_in_diet64)
        val vegetables = SymptomInfo(PregnantFoodInfo.Food.VEGETABLES.value, false, R.drawable.log_diet_icon_512, R.string.logging_diet__details_what_in_diet512)

        // Iteration follows the order of this pair list (vegetables, fruit, white meat,
        // carbohydrates, soy, red meat), not the order in which the values are declared above.
        return mapOf(
                Pair(PregnantFoodInfo.Food.VEGETABLES, vegetables),
                Pair(PregnantFoodInfo.Food.FRUIT, fruit),
                Pair(PregnantFoodInfo.Food.WHITE_MEAT, whiteMeat),
                Pair(PregnantFoodInfo.Food.CARBOHYDRATE, carbohydrates),
                Pair(PregnantFoodInfo.Food.SOY, soy),
                Pair(PregnantFoodInfo.Food.RED_MEAT, redMeat)
        )
    }
}
