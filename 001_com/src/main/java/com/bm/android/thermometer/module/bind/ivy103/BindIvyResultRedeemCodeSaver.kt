package com.bm.android.thermometer.module.bind.ivy103

import cn.belvatix.be.model.Device
import cn.belvatix.be.model.DeviceType

internal class BindIvyResultRedeemCodeSaver(private val activity:BindIvyResultActivity,
    private val type:DeviceType,
    private val unclaimDevice:Device?) {
    /**
     * Saves the device under this type; a null unclaimDevice is passed through unchanged.
     */
    suspend fun run() {
        activity.userStorage.saveUserDeviceInfo(type, unclaimDevice)
    }
}
