/*
 * Suspends until a BatteryInfo is resumed into the continuation stored under key. Cancelling
 * removes that entry through BatteryStatusCancelHandler.
 */
package com.bm.android.thermometer.ble.ivy_ring

import com.orhanobut.logger.Logger

import kotlinx.coroutines.suspendCancellableCoroutine

class BatteryStatusQueryJob(
    private val util: RingCoroutineCommandUtil,
    private val key: String
) {
    suspend fun run() = suspendCancellableCoroutine<BatteryInfo> { coroutine ->
        coroutine.invokeOnCancellation(BatteryStatusCancelHandler(util, key))
        // If util.isCleared is set, nothing is stored, and only cancellation ends the wait.
        if (!util.isCleared) {
            Logger.i("${util.TAG} asyncQuery put key:$key to coroutineCommandMap")
            util.coroutineCommandMap[key] = coroutine
        }
    }
}
