package com.bm.android.thermometer.module.bind.ivy103

import cn.belvatix.be.model.Device
import cn.belvatix.be.model.DeviceType
import com.bm.android.thermometer.basic.user.UserInstance
import com.bm.android.thermometer.device.controller.DeviceManager

/**
 * The Prime gift ("claim") of the devices the current user bound on this phone, kept in their
 * local bind info.
 */
object OrderCenterService {

    /**
     * The bound device with this MAC while its gift is still unclaimed; null otherwise.
     */
    fun getUnClaimDeviceByDeviceId(deviceId: String): Device? {
        val userId = UserInstance.userStorage.userId
        return DeviceType.values().firstNotNullOfOrNull { type ->
            DeviceManager.getInstance().getLocalBindInfo(userId, type)?.takeIf {
                it.deviceId == deviceId && it.claimMemberFlag == Device.ClaimMemberFlag.UNCLAIMED.value
            }
        }
    }

    /**
     * Records the device's gift as claimed in its bind info.
     */
    fun addClaimDevice(device: Device) {
        device.claimMemberFlag = Device.ClaimMemberFlag.CLAIMED.value
        DeviceManager.getInstance().saveLocalBindInfo(UserInstance.userStorage.userId, device, DeviceType.fromValue(device.deviceType))
    }
}
