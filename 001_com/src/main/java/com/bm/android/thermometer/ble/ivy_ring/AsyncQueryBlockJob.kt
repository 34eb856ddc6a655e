/*
 * Wraps a suspending block so it runs as its own coroutine body.
 */
package com.bm.android.thermometer.ble.ivy_ring

class AsyncQueryBlockJob(
    private val block: suspend () -> Unit
) {
    suspend fun run() {
        block.invoke()
    }
}
