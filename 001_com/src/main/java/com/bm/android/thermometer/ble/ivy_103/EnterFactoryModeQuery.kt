/*
 * Writes the enter-factory-mode command to the custom service's UART write characteristic, then
 * suspends until whatever holds the continuation stored in coroutineCommandMap under key resumes
 * it with a Boolean result.
 */
package com.bm.android.thermometer.ble.ivy_103

import com.orhanobut.logger.Logger
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun Ivy103CoroutineCommandUtil.enterFactoryModeQuery(key: String) = coroutineScope {
    val deferred = async {
        suspendCancellableCoroutine<Boolean> { cont: CancellableContinuation<Boolean> ->
            cont.invokeOnCancellation {
                Logger.i("$TAG asyncQuery remove key:$key from coroutineCommandMap as job cancel")
                coroutineCommandMap.remove(key)
            }

            // If isCleared is set, nothing is stored under key, so this wait ends only by
            // cancelling the calling scope.
            if (!isCleared) {
                Logger.i("$TAG asyncQuery put key:$key to coroutineCommandMap")
                coroutineCommandMap[key] = cont
            }
        }
    }

    // Fires on resume, failure or cancellation, so the key is removed however the wait ends.
    deferred.invokeOnCompletion { exception: Throwable? ->
        Logger.i("$TAG asyncQuery remove key:$key from coroutineCommandMap as job complete")
        coroutineCommandMap.remove(key)
    }

    // Send the command, then wait for the continuation registered under key
    launch {
        write(
            Ivy103ConstantInfo.BLUETOOTH_Custom_Service.toString(),
            Ivy103ConstantInfo.BLUETOOTH_Custom_Service_UART_WRITE.toString(),
            Ivy103ConstantInfo.COMMAND_ENTER_FACTORY_MODE
        )
    }.join()

    deferred.await()
}
