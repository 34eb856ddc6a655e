package com.bm.android.thermometer.module.bind.ring

import com.bm.android.thermometer.module.bind.utils.BindUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The "next" button of the prepare screen: once the Bluetooth permissions are given and Bluetooth
 * is on, the ring manager searches for the ring (its Scanning state switches the page to
 * SearchBind). Otherwise the permission or enable request is shown and the page stays.
 */
internal suspend fun prepareBindClick(activity: BindFemomterRingActivity) {
    val ready = suspendCancellableCoroutine { continuation ->
        BindUtils.requestBluetoothPermissionAndEnable(activity) { continuation.resume(it) }
    }
    if (ready) {
        activity.ringManage.searchAndConnect()
    }
}
