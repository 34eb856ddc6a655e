/*
 * Holds a device type code with the versions it upgraded from and to.
 */
package com.bm.android.thermometer.module.bind.upgrade

data class DeviceOtaRecord(val deviceType: Int, val fromVersion: String, val toVersion: String)
