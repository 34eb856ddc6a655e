package com.bm.android.thermometer.ble.ivy_ring

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun RingCoroutineCommandUtil.getWorkModeQuery(cmd: String): Int = coroutineScope {
    // The request is started before the command is written, so a waiter exists when the reply
    // arrives.
    val deferred = async { workModeAsyncQuery(this@getWorkModeQuery, cmd) }
    val finallyBlock = WorkModeCompletionHandler(this@getWorkModeQuery, cmd)
    // Runs on success, failure or cancellation alike.
    deferred.invokeOnCompletion(finallyBlock)

    // The response is awaited only after the read command has been written
    launch {
        writeReadModeCommand()
    }.join()

    deferred.await()
}
