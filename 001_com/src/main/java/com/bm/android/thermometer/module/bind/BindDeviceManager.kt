/*
 * Holds one IBindDeviceStatus set through init and forwards address lookup, pair and connect
 * records and post-scan log upload to it. Until init is called, the forwarding calls do nothing.
 */
package com.bm.android.thermometer.module.bind

import android.content.Context

import cn.belvatix.be.model.DeviceType

object BindDeviceManager {
    private var iBindDeviceStatus: IBindDeviceStatus? = null
    fun init(iBindDeviceStatus: IBindDeviceStatus) {
        BindDeviceManager.iBindDeviceStatus = iBindDeviceStatus
    }

    fun getAddress(context: Context, userId: Int, deviceType: DeviceType): String {
        // Both a missing delegate and a null result from it give an empty string, so callers never
        // get null.
        return iBindDeviceStatus?.getAddress(context, userId, deviceType) ?: ""
    }

    fun recordPair(context: Context, userId: Int, deviceType: DeviceType, startTime: Int, success: Boolean) {
        iBindDeviceStatus?.recordPair(context, userId, deviceType, startTime, success)
    }

    fun recordConnect(context: Context, userId: Int, deviceType: DeviceType, startTime: Int, success: Boolean) {
        iBindDeviceStatus?.recordConnect(context, userId, deviceType, startTime, success)
    }

    fun uploadLogsAfterScan(deviceType: DeviceType) {
        iBindDeviceStatus?.uploadLogsAfterScan(deviceType)
    }

}
