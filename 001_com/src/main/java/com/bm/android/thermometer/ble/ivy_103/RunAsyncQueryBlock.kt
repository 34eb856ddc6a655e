/*
 * Runs block in the caller's coroutine with no extra context or handling.
 */
package com.bm.android.thermometer.ble.ivy_103

internal suspend fun Ivy103CoroutineCommandUtil.runAsyncQueryBlock( block : (suspend () -> Unit)) {
    block()
}
