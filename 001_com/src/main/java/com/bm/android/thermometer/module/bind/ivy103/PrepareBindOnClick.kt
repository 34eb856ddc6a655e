package com.bm.android.thermometer.module.bind.ivy103

import cn.belvatix.be.model.DeviceType
import com.bm.android.thermometer.ble.fastble.getBleDeviceManage
import com.bm.android.thermometer.module.bind.utils.BindUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The "next" button of the prepare screen: once the Bluetooth permissions are given and Bluetooth
 * is on, the manager of the type searches for the device (its Scanning state switches the page to
 * the search screen). Otherwise the permission or enable request is shown and the page stays.
 */
internal fun prepareBindOnClick(type: DeviceType, coroutineScope: CoroutineScope, activity: BindIvy103Activity) {
    coroutineScope.launch {
        val ready = suspendCancellableCoroutine { continuation ->
            BindUtils.requestBluetoothPermissionAndEnable(activity) { continuation.resume(it) }
        }
        if (ready) {
            getBleDeviceManage(type)?.searchAndConnect()
        }
    }
}
