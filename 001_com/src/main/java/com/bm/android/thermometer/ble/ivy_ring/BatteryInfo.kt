/*
 * Holds a charging flag and a level reported together as one battery reading.
 */
package com.bm.android.thermometer.ble.ivy_ring

data class BatteryInfo(val isCharging: Boolean, val level: Int)
