/*
 * Stores the connected ring's firmware and hardware versions under its MAC address for the
 * FM_IRS_101 type, then records a ConnectRing statistics event with the version, all on the IO
 * dispatcher.
 */
package com.bm.android.thermometer.ble.ivy_ring

import cn.belvatix.be.model.DeviceType
import com.basic.application.BaseApplication
import com.bm.android.thermometer.ble.fastble.FastBleDeviceInfo
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.storage.device.DeviceInformationServiceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveFirmwareVersionAndTrace(deviceInfo: FastBleDeviceInfo) {
    withContext(Dispatchers.IO) {
        DeviceInformationServiceUtil.setFirmwareVersion(
                BaseApplication.instance,
                deviceInfo.firmwareVersionWithoutV,
                deviceInfo.hardwareVersion,
                DeviceType.FM_IRS_101,
                deviceInfo.macAddress
        )
        // The V prefix is added back to the version, which is stored without it.
        traceEvent("ConnectRing", "deviceVersion" to "V" + deviceInfo.firmwareVersionWithoutV)
    }
}
