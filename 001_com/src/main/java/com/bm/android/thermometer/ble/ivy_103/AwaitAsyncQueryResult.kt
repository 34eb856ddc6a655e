/*
 * Suspends until the continuation saved under key is resumed; cancellation removes that entry.
 */
package com.bm.android.thermometer.ble.ivy_103

import com.orhanobut.logger.Logger
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun <T> Ivy103CoroutineCommandUtil.awaitAsyncQueryResult( key : String): T {
    return suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { throwable ->
            removeAsyncQueryOnCancel(key, throwable)
        }
        // After isCleared is set, nothing is stored and the caller is cancelled at once.
        if (!isCleared) {
            Logger.i("$TAG asyncQuery put key:$key to coroutineCommandMap")
            coroutineCommandMap[key] = continuation
        } else {
            continuation.cancel()
        }
    }
}
