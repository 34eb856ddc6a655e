/*
 * Holds the firmware-upgrade and unbind state for a bound BLE device, and runs both jobs inside
 * progressRequest blocks. checkFirmwareUpgrade asks DeviceManager for firmware info and puts it in
 * firmwareUpgradeInfo only when the installed version is older. Otherwise it puts null there.
 * handleUnbind disconnects the device and unbinds it, and for FM_IRS_101 and FM_IRS_201 it also
 * clears the ring reminders. As its last step it sets unbindResult to true, so the flag stays
 * false if an earlier step throws.
 */
package com.bm.android.thermometer.module.bind.ivy103

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest

import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.FirmwareInfo

import com.basic.VersionManager
import com.bm.android.thermometer.basic.reminder.ReminderStorage
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.ble.fastble.getBleDeviceManage
import com.bm.android.thermometer.device.controller.DeviceManager
import com.bm.android.thermometer.module.bind.utils.BindUtils
import com.orhanobut.logger.Logger

import javax.inject.Inject

class FastBleDeviceViewModel @Inject constructor(
    private val userStorage: UserStorage,
    private val reminderStorage: ReminderStorage
) : ViewModel() {
    private val TAG = "FastBleUpgradeViewModel"

    /* 需要升级的固件信息 */
    val firmwareUpgradeInfo = MutableLiveData<FirmwareInfo?>(null)

    // 解绑结果
    val unbindResult = MutableLiveData(false)

    /* 查询固件升级信息 */
    fun checkFirmwareUpgrade(deviceType: DeviceType, firmwareVersion: String, hardwareVersion: String) {
        progressRequest.requestWithNoProgress(Any()) {
            // DeviceManager is a Java class, so the arguments go by position.
            val result = DeviceManager.instance.getFirmwareGaryInfo(
                userStorage.userId,
                userStorage.countryCode,
                deviceType,
                firmwareVersion,
                hardwareVersion,
            )
            // When the result has no firmware info, this is treated the same as having no upgrade,
            // and null is published.
            result.firmwareInfo?.let { info ->
                /* firmwareVersion比目前version小时走升级，否则都不升级 */
                if (VersionManager.compareVersionBySegment(
                        firmwareVersion,
                        info.version
                    ) < 0
                ) {
                    firmwareUpgradeInfo.value = info
                } else {
                    firmwareUpgradeInfo.value = null
                }
            } ?: run {
                firmwareUpgradeInfo.value = null
            }
        }
    }

    fun handleUnbind(deviceType: DeviceType){
        // The interrupt handler only logs the failure and returns false. It never touches
        // unbindResult, so observers still see false after a failed unbind.
        progressRequest.requestWithProgress(Any(), false, interrupt = {
            Logger.i("$TAG handleUnbind failed message:${it.message}")
            false
        }) {
            Logger.i("$TAG handleUnbind")
            // The device is disconnected before it is unbound. If no manager exists for this type,
            // the safe call skips this step.
            getBleDeviceManage(deviceType)?.disconnect()
            BindUtils.unbindDevice(
                deviceType,
            )
            if (deviceType == DeviceType.FM_IRS_101 || deviceType == DeviceType.FM_IRS_201) {
                reminderStorage.clearRingDeviceRemind()
            }
            Logger.i("$TAG handleUnbind success")
            unbindResult.value=true
        }
    }
}
