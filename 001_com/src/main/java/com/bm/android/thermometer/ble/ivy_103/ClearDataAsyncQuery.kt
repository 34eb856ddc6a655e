/*
 * Sends the clear-data command and suspends until a Boolean reply resumes the continuation stored
 * under key in util's coroutineCommandMap. It starts the wait before launching and joining the
 * write, then awaits it, removing the key on completion or cancellation. It returns false at once
 * when util is cleared.
 */
package com.bm.android.thermometer.ble.ivy_103

import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun CoroutineScope.clearDataAsyncQuery(util :Ivy103CoroutineCommandUtil,key : String) : Boolean {
    var result = false

    val job = async {
        suspendCancellableCoroutine<Boolean> {
            it.invokeOnCancellation {
                Logger.i(util.TAG + " asyncQuery remove key:" + key + " from coroutineCommandMap as job cancel")
                util.coroutineCommandMap.remove(key)
            }
            if (!util.isCleared) {
                Logger.i(util.TAG + " asyncQuery put key:" + key + " to coroutineCommandMap")
                util.coroutineCommandMap.put(key,it)
            } else {
                // Nothing is registered in this case, so without this resume the await would never
                // return.
                it.resume(false)
            }
        }
    }

    job.invokeOnCompletion {
        Logger.i(util.TAG + " asyncQuery remove key:" + key + " from coroutineCommandMap as job complete")
        util.coroutineCommandMap.remove(key)
    }

    launch{
        util.write(Ivy103ConstantInfo.BLUETOOTH_Custom_Service.toString(),Ivy103ConstantInfo.BLUETOOTH_Custom_Service_UART_WRITE.toString(),Ivy103ConstantInfo.COMMAND_CLEAR_DATA)
    }.join()

    result = job.await()


    return result
}
