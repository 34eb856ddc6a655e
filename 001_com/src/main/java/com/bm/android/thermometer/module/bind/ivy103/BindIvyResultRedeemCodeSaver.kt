/*
 * Saves local bind info for the activity's current user id, passing the possibly null unclaimed
 * device and the device type to DeviceManager.
 */
package com.bm.android.thermometer.module.bind.ivy103

import cn.belvatix.be.model.Device
import cn.belvatix.be.model.DeviceType
import com.bm.android.thermometer.device.controller.DeviceManager

internal class BindIvyResultRedeemCodeSaver(private val activity:BindIvyResultActivity,
    private val type:DeviceType,
    private val unclaimDevice:Device?) {
    /**
     * This suspends, so it must be called from a coroutine.
     */
    suspend fun run() {
        DeviceManager.getInstance().saveLocalBindInfo(activity.userStorage.userId, unclaimDevice, type)
    }
}
