package com.bm.android.thermometer.ble.ivy_ring

import com.orhanobut.logger.Logger

import kotlinx.coroutines.suspendCancellableCoroutine

class AsyncQueryJob(
    private val util: RingCoroutineCommandUtil,
    private val key: String
) {
    // Stores the continuation under key so it can be resumed from elsewhere
    suspend fun run() = suspendCancellableCoroutine<Any?> { coroutine ->
        coroutine.invokeOnCancellation(AsyncQueryCancelHandler(util, key))
        // Once cleared, the continuation is not stored, so it stays suspended until cancelled.
        if (!util.isCleared) {
            Logger.i("${util.TAG} asyncQuery put key:$key to coroutineCommandMap")
            // A reused key replaces the earlier continuation.
            util.coroutineCommandMap[key] = coroutine
        }
    }
}
