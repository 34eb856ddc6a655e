package com.bm.android.thermometer.ble.ivy_ring

import com.orhanobut.logger.Logger
import kotlinx.coroutines.suspendCancellableCoroutine

class AsyncQueryAwaitBlock(
    private val util: RingCoroutineCommandUtil,
    private val key: String
) {
    // Suspends until the continuation registered under the key is resumed by the response handler.
    suspend operator fun invoke(): Boolean = suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation(AsyncQueryCancelHandler(util, key))
        // Once cleared, no continuation is stored, so only cancellation ends this suspension.
        if (!util.isCleared) {
            Logger.i("${util.TAG} asyncQuery put key:${key} to coroutineCommandMap")
            util.coroutineCommandMap.put(key, cont)
        }
    }

}
