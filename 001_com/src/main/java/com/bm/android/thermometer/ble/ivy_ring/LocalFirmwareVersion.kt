/*
 * Reads the firmware version stored locally for the FM_IRS_101 device type, using the application
 * instance.
 */
package com.bm.android.thermometer.ble.ivy_ring

import cn.belvatix.be.model.DeviceType
import com.basic.application.BaseApplication
import com.bm.android.thermometer.storage.device.DeviceInformationServiceUtil

internal fun localFirmwareVersion(): String {
    return DeviceInformationServiceUtil.getFirmwareVersion(BaseApplication.instance, DeviceType.FM_IRS_101)
}
