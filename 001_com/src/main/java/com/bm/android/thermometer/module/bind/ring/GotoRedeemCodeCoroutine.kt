package com.bm.android.thermometer.module.bind.ring

import cn.belvatix.be.model.Device
import cn.belvatix.be.model.DeviceType

internal suspend fun FemometerRingBindResultActivity.gotoRedeemCodeCoroutine(
    deviceType: DeviceType,
    device: Device
) {
    // Only persists the device under this type.
    userStorage.saveUserDeviceInfo(deviceType, device)
}
