/*
 * Saves the bound device and its type as local bind info under the current user's id; the type is
 * passed in separately, not read from the device.
 */
package com.bm.android.thermometer.module.bind.ring

import cn.belvatix.be.model.Device
import cn.belvatix.be.model.DeviceType
import com.bm.android.thermometer.device.controller.DeviceManager

internal suspend fun FemometerRingBindResultActivity.gotoRedeemCodeCoroutine(
    deviceType: DeviceType,
    device: Device
) {
    DeviceManager.getInstance().saveLocalBindInfo(userStorage.userId, device, deviceType)
}
