/*
 * Suspends until the continuation stored under key in util.coroutineCommandMap is resumed with an
 * Int. No command is sent here, and the entry is removed only on cancellation.
 */
package com.bm.android.thermometer.ble.ivy_ring

import com.orhanobut.logger.Logger
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun workModeAsyncQuery(util: RingCoroutineCommandUtil, key: String): Int {
    return suspendCancellableCoroutine {
        it.invokeOnCancellation {
            Logger.i("${util.TAG} asyncQuery remove key:$key from coroutineCommandMap as job cancel")
            util.coroutineCommandMap.remove(key)
        }
        // If util is cleared nothing is registered, so only cancellation ends the wait.
        if (!util.isCleared) {
            Logger.i("${util.TAG} asyncQuery put key:$key to coroutineCommandMap")
            util.coroutineCommandMap[key] = it
        }
    }
}
