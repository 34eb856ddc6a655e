/*
 * Sends the beep command to the device and suspends until a Boolean reply arrives through a
 * continuation stored under key in util's coroutineCommandMap. The waiting coroutine is started
 * with async before the write is launched and joined, and only then is its result awaited. The key
 * is removed from the map when the wait completes or is cancelled, and a cleared util yields
 * false.
 */
package com.bm.android.thermometer.ble.ivy_103

import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun CoroutineScope.beepAsyncQuery(util :Ivy103CoroutineCommandUtil,key : String) : Boolean {
    var result = false

    val job = async {
        suspendCancellableCoroutine<Boolean> {
            // Removing the key on cancellation stops a later device reply from finding and
            // resuming a dead continuation.
            it.invokeOnCancellation {
                Logger.i(util.TAG + " asyncQuery remove key:" + key + " from coroutineCommandMap as job cancel")
                util.coroutineCommandMap.remove(key)
            }
            if (!util.isCleared) {
                // Register the pending continuation so the device response can resume it
                Logger.i(util.TAG + " asyncQuery put key:" + key + " to coroutineCommandMap")
                util.coroutineCommandMap.put(key,it)
            } else {
                // With util cleared nothing is registered, so it resumes false here and await
                // returns at once.
                it.resume(false)
            }
        }
    }

    // Runs on normal completion as well as on failure.
    job.invokeOnCompletion {
        Logger.i(util.TAG + " asyncQuery remove key:" + key + " from coroutineCommandMap as job complete")
        util.coroutineCommandMap.remove(key)
    }

    launch{
        util.write(Ivy103ConstantInfo.BLUETOOTH_Custom_Service.toString(),Ivy103ConstantInfo.BLUETOOTH_Custom_Service_UART_WRITE.toString(),Ivy103ConstantInfo.COMMAND_BEEP)
    }.join()

    result = job.await()


    return result
}
