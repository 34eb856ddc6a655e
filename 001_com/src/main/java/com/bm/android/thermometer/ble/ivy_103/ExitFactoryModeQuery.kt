/*
 * Does the same as the enter query, but for the exit-factory-mode command: registers a
 * continuation under key, writes the command to the UART write characteristic, and returns the
 * Boolean it is resumed with.
 */
package com.bm.android.thermometer.ble.ivy_103

import com.orhanobut.logger.Logger
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun Ivy103CoroutineCommandUtil.exitFactoryModeQuery(key: String) = coroutineScope {
    val deferred = async {
        suspendCancellableCoroutine<Boolean> { cont: CancellableContinuation<Boolean> ->
            cont.invokeOnCancellation {
                Logger.i("$TAG asyncQuery remove key:$key from coroutineCommandMap as job cancel")
                coroutineCommandMap.remove(key)
            }

            if (!isCleared) {
                Logger.i("$TAG asyncQuery put key:$key to coroutineCommandMap")
                coroutineCommandMap[key] = cont
            }
        }
    }

    deferred.invokeOnCompletion { exception: Throwable? ->
        Logger.i("$TAG asyncQuery remove key:$key from coroutineCommandMap as job complete")
        coroutineCommandMap.remove(key)
    }

    launch {
        write(
            Ivy103ConstantInfo.BLUETOOTH_Custom_Service.toString(),
            Ivy103ConstantInfo.BLUETOOTH_Custom_Service_UART_WRITE.toString(),
            Ivy103ConstantInfo.COMMAND_EXIT_FACTORY_MODE
        )
    }.join()

    // The write has already finished via join; this suspends until the stored continuation is
    // resumed.
    deferred.await()
}
