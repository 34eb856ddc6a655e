/*
 * Singleton holder for temperature constants, currently one four-value enum.
 */
package com.bm.android.thermometer.temperature.controller

object TemperatureConst {

    enum class TemperatureType{
        /**
         * Reordering these constants changes their ordinals and values() order.
         */
        Manual,Vinca,Ring,AppleWatch
    }



}
