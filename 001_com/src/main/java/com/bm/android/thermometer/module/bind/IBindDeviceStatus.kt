/*
 * The operations that BindDeviceManager forwards its calls to.
 */
package com.bm.android.thermometer.module.bind

import android.content.Context

import cn.belvatix.be.model.DeviceType

interface IBindDeviceStatus {
    /**
     * May return null; BindDeviceManager turns null into an empty string.
     */
    fun getAddress(context: Context, userId: Int, deviceType: DeviceType): String?
    fun recordPair(context: Context, userId: Int, deviceType: DeviceType, startTime: Int, success: Boolean)
    fun recordConnect(context: Context, userId: Int, deviceType: DeviceType, startTime: Int, success: Boolean)
    fun uploadLogsAfterScan(deviceType: DeviceType)
}
