/*
 * Suspends until a reply resumes the continuation stored under key in coroutineCommandMap, and
 * removes the entry if the call is cancelled. When isCleared is set, nothing is stored, so the
 * call stays suspended until cancelled.
 */
package com.bm.android.thermometer.ble.ivy_ring

import com.orhanobut.logger.Logger

import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun RingCoroutineCommandUtil.queryDataRecordCountRequest(key: String): Int =
    suspendCancellableCoroutine<Int> {
        it.invokeOnCancellation(RingCoroutineCommandUtilQueryDataRecordCountCancel(
            this, key))
        if (!isCleared) {
            Logger.i("${TAG} asyncQuery put key:$key to coroutineCommandMap")
            coroutineCommandMap.put(key, it)
        }
    }
