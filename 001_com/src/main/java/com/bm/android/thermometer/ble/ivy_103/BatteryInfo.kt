/*
 * Pairs a reading's timestamp with a battery level that may be null.
 */
package com.bm.android.thermometer.ble.ivy_103

data class BatteryInfo(val timestamp: Long, val value: Int?)
