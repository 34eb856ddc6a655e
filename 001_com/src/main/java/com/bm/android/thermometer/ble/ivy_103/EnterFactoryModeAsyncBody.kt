/*
 * Suspends until the continuation registered under key in util's coroutineCommandMap is resumed
 * with a Boolean, removing the key if the wait is cancelled.
 */
package com.bm.android.thermometer.ble.ivy_103

import com.orhanobut.logger.Logger
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun enterFactoryModeAsyncBody(util: Ivy103CoroutineCommandUtil, key: String): Boolean {
    return suspendCancellableCoroutine<Boolean> {
        it.invokeOnCancellation {
            Logger.i(util.TAG + " asyncQuery remove key:" + key + " from coroutineCommandMap as job cancel")
            util.coroutineCommandMap.remove(key)
        }

        // When util is cleared the continuation is neither stored nor resumed, so it stays
        // suspended until it is cancelled.
        if (!util.isCleared) {
            Logger.i(util.TAG + " asyncQuery put key:" + key + " to coroutineCommandMap")
            util.coroutineCommandMap.put(key, it)
        }
    }
}
