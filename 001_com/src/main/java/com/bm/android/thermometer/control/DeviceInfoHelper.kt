/*
 * Builds a Device record for a user's bound BLE device. It uses the locally bound MAC and values
 * the BLE service utilities hold for that device type: serial, firmware, hardware, battery,
 * voltage, volume and more. LILAC yields a minimal record. BUTTERFLY takes its serial from
 * manufacturer data. Any other type without a serial yields null.
 */
package com.bm.android.thermometer.control

import android.content.Context
import android.text.TextUtils
import cn.belvatix.be.model.Device
import cn.belvatix.be.model.DeviceType
import com.basic.util.TimeUtil
import com.bm.android.thermometer.ble.model.AlarmTimeModel
import com.bm.android.thermometer.ble.BelvatixBleDevice
import com.bm.android.thermometer.ble.utils.BatteryServiceUtil
import com.bm.android.thermometer.ble.utils.ButterFlyServiceUtil
import com.bm.android.thermometer.ble.utils.CustomServiceUtil
import com.bm.android.thermometer.ble.utils.MeasureModelServiceUtils
import com.bm.android.thermometer.ble.utils.ProductInfoServiceUtil
import com.bm.android.thermometer.ble.utils.VolumeServiceUtil
import com.bm.android.thermometer.device.controller.DeviceManager
import com.bm.android.thermometer.storage.device.DeviceInformationServiceUtil

object DeviceInfoHelper {
    fun getDeviceInfoByBleDevice(
        context: Context,
        userId: Int,
        bleDevice: BelvatixBleDevice
    ): Device? {
        val deviceType = bleDevice.deviceType
        val sn = DeviceInformationServiceUtil.getSN(context, deviceType)
        // The non-null assertion throws a NullPointerException when the BLE device reports no
        // type, before any Device is built.
        val deviceMac = DeviceManager.instance.getLocalBindDeviceMac(userId, deviceType!!)

        val device = Device()

        // LILAC returns early with only type, user and MAC, and the MAC also serves as its serial
        // number. No version, battery, alarm or volume values are read.
        if (deviceType == DeviceType.LILAC) {
            device.deviceType = deviceType.value
            device.deviceId = deviceMac
            device.userId = userId
            device.serialNum = deviceMac
            return device
        }

        // For every type except BUTTERFLY, a null or empty serial ends the build with null.
        // BUTTERFLY continues, and its serial is replaced below.
        if (deviceType != DeviceType.BUTTERFLY && TextUtils.isEmpty(sn)) {
            return null
        }

        device.deviceId = deviceMac
        device.deviceType = deviceType.value
        device.firmwareVersion =
            DeviceInformationServiceUtil.getFirmwareVersion(context, deviceType)
        device.hardwareVersion =
            DeviceInformationServiceUtil.getHardwareVersion(context, deviceType)
        device.serialNum = sn

        if (deviceType == DeviceType.BUTTERFLY) {
            device.serialNum = ButterFlyServiceUtil.getManufacturerData()
        }

        device.successFlag = ProductInfoServiceUtil.getSuccessFlag(context, deviceType)
        val bean = AlarmTimeModel.getSingle(context)
        // The alarm is packed as hour * 100 + minute, so 7:05 becomes 705.
        device.alarm = bean.alarmHour * 100 + bean.alarmMin
        device.voltage = CustomServiceUtil.getCurrentVoltage(context, deviceType).toInt()
        device.batteryLevel = BatteryServiceUtil.getBatteryLevel(context, deviceType)
        device.lastActiveTime = TimeUtil.getTimestamp(System.currentTimeMillis())

        // Only BASAL_THERMOMETER reads a measurement mode. Other types leave the field at the
        // Device default.
        if (deviceType == DeviceType.BASAL_THERMOMETER) {
            val measurementMode = MeasureModelServiceUtils.getMeasureModel(context, deviceType)
            device.measurementMode = measurementMode.value
        }

        val volumeEnum = VolumeServiceUtil.getVolume(context, deviceType)
        device.volume = volumeEnum.value

        device.userId = userId
        return device
    }
}
