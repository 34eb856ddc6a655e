/*
 * Contract for starting, stopping and adjusting a device's vibration strength.
 */
package com.bm.android.thermometer.ble.utils

interface LilacDevice {

    fun startVibration()

    fun stopVibration()

    fun setVibrationStrength(strength: Int)

    fun getVibrationStrength(): Int
}
