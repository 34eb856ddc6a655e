package com.bm.android.thermometer.module.bodylog.water

import androidx.compose.runtime.Composable

/**
 * Takes no inputs: always shows 6 cups and ignores both callbacks.
 */
@Composable
fun WaterEditDrinkComponent(
){
    DrinkComponent(defaultCup = 6, deleteCallBack = {}, drinkCallback = {})
}
