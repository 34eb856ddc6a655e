/*
 * A Boolean-typed variant that saves the continuation under key and removes it on cancellation.
 */
package com.bm.android.thermometer.ble.ivy_103

import com.orhanobut.logger.Logger
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun Ivy103CoroutineCommandUtil.awaitBeepAsyncQueryResult( key : String): Boolean {
    return suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { throwable ->
            removeBeepQueryOnCancel(key, throwable)
        }
        // With isCleared true, the continuation is not stored, and this block neither resumes nor
        // cancels it.
        if (!isCleared) {
            Logger.i("$TAG asyncQuery put key:$key to coroutineCommandMap")
            coroutineCommandMap[key] = continuation
        }
    }
}
