package com.bm.android.thermometer.module.bodylog.water

import androidx.compose.runtime.Composable

/**
 * Takes no inputs: always shows volume 6 and ignores both update callbacks.
 */
@Composable
fun WaterEditDrinkComponent(
){
    DrinkComponent(waterVolume = 6, onUnitUpdate = {}, onVolumeUpdate = {})
}
