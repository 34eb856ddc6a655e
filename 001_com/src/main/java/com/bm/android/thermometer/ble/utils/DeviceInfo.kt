/*
 * Holds mutable device identity fields, each defaulted to zero, false or null so an instance can
 * start empty.
 */
package com.bm.android.thermometer.ble.utils

data class DeviceInfo(

        var vendor: Int = 0, // manufacturer
        var subType: Int = 0,
        var name: String? = null,
        var deviceMac: String? = null,
        var sensorSupport: Boolean = false,
        var firWareVersion: String? = null
)
