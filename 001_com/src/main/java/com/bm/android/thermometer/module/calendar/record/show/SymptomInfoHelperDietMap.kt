/*
 * Turns a logged food category from PregnantFoodInfo.Food into a SymptomInfo that holds the
 * category's numeric value, a drawable and a string resource. The table sits in a Function0
 * object. Callers run invoke to get the map and then read entries by enum key. Nothing is cached
 * between runs.
 */
package com.bm.android.thermometer.module.calendar.record.show

import cn.belvatix.be.model.bodystatus.PregnantFoodInfo

import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo

/**
 * The lookup is typed as Function0 rather than as a plain map, so the resource ids are only read
 * when invoke runs, and each caller gets its own map instance.
 */
internal val SymptomInfoHelperDietMap = object : Function0<Map<PregnantFoodInfo.Food, SymptomInfo>> {
    // A fresh map is built on every call, so a caller that looks up many keys should invoke once
    // and keep the result. A Food constant that is not among the fifteen pairs below gives null
    // from get.
    override fun invoke(): Map<PregnantFoodInfo.Food, SymptomInfo> {
        // mapOf keeps insertion order, so iteration yields Vegetables first and Confectionary
        // last, which matters to any caller that lays items out in map order. Every entry passes
        // its key's own value as the first SymptomInfo argument and false as the second, so
        // SymptomInfo's first field always matches the key.
        return mapOf(
                Pair(PregnantFoodInfo.Food.VEGETABLES, SymptomInfo(PregnantFoodInfo.Food.VEGETABLES.value, false, R.drawable.log_diet_icon_512, R.string.logging_diet__details_what_in_diet512)), //Vegetables
                Pair(PregnantFoodInfo.Food.FRUIT, SymptomInfo(PregnantFoodInfo.Food.FRUIT.value, false, R.drawable.log_diet_icon_1, R.string.logging_diet__details_what_in_diet1)),            //Fruit
                Pair(PregnantFoodInfo.Food.Avocado, SymptomInfo(PregnantFoodInfo.Food.Avocado.value, false, R.drawable.log_diet_icon_avocado_2049, R.string.logging_diet__details_what_in_diet2049)),        //Avocado
                Pair(PregnantFoodInfo.Food.RED_MEAT, SymptomInfo(PregnantFoodInfo.Food.RED_MEAT.value, false, R.drawable.log_diet_icon_64, R.string.logging_diet__details_what_in_diet64)),    //Red meat
                Pair(PregnantFoodInfo.Food.WHITE_MEAT, SymptomInfo(PregnantFoodInfo.Food.WHITE_MEAT.value, false, R.drawable.log_diet_icon_128, R.string.logging_diet__details_what_in_diet128)), //White meat
                Pair(PregnantFoodInfo.Food.Salad, SymptomInfo(PregnantFoodInfo.Food.Salad.value, false, R.drawable.log_diet_icon_salad_2050, R.string.logging_diet__details_what_in_diet2050)),         //Salad
                Pair(PregnantFoodInfo.Food.Vegan_protein, SymptomInfo(PregnantFoodInfo.Food.Vegan_protein.value, false, R.drawable.log_diet_icon_2051, R.string.logging_diet__details_what_in_diet2051)),   //Vegan Protein
                Pair(PregnantFoodInfo.Food.High_fiber_foods, SymptomInfo(PregnantFoodInfo.Food.High_fiber_foods.value, false, R.drawable.log_diet_icon_2052, R.string.logging_diet__details_what_in_diet2052)),   //High Fiber Foods
                Pair(PregnantFoodInfo.Food.CARBOHYDRATE, SymptomInfo(PregnantFoodInfo.Food.CARBOHYDRATE.value, false, R.drawable.log_diet_icon_256, R.string.logging_diet__details_what_in_diet256)),    //Carbohydrates
                Pair(PregnantFoodInfo.Food.Leafy_greens, SymptomInfo(PregnantFoodInfo.Food.Leafy_greens.value, false, R.drawable.log_diet_icon_2053, R.string.logging_diet__details_what_in_diet2053)),      //Leafy Greens
                Pair(PregnantFoodInfo.Food.Fats_Oils, SymptomInfo(PregnantFoodInfo.Food.Fats_Oils.value, false, R.drawable.log_diet_icon_2054, R.string.logging_diet__details_what_in_diet2054)),       //Fats and Oils
                Pair(PregnantFoodInfo.Food.SOY, SymptomInfo(PregnantFoodInfo.Food.SOY.value, false, R.drawable.log_diet_icon_2048, R.string.logging_diet__details_what_in_diet2048)),                //Soy
                Pair(PregnantFoodInfo.Food.Eggs, SymptomInfo(PregnantFoodInfo.Food.Eggs.value, false, R.drawable.log_diet_icon_2055, R.string.logging_diet__details_what_in_diet2055)),               //Eggs
                Pair(PregnantFoodInfo.Food.Dairy, SymptomInfo(PregnantFoodInfo.Food.Dairy.value, false, R.drawable.log_diet_icon_2056, R.string.logging_diet__details_what_in_diet2056)),             //Dairy
                Pair(PregnantFoodInfo.Food.Confectionary, SymptomInfo(PregnantFoodInfo.Food.Confectionary.value, false, R.drawable.log_diet_icon_2057, R.string.logging_diet__details_what_in_diet2057))
        )
    }
}
