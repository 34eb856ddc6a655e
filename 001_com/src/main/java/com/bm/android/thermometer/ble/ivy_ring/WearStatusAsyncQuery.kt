/*
 * Starts an async child that suspends with its continuation stored in util.coroutineCommandMap
 * under key. A launched child then writes COMMAND_WEAR_STATE to the custom service's UART write
 * characteristic. The function waits for that write and returns the Boolean the stored
 * continuation is resumed with.
 */
package com.bm.android.thermometer.ble.ivy_ring

import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun CoroutineScope.wearStatusAsyncQuery(util: RingCoroutineCommandUtil, key: String, coroutineCommandUtil: RingCoroutineCommandUtil): Boolean {
    val asyncQuery = async {
        suspendCancellableCoroutine<Boolean> {
            // On cancellation the entry is removed, so a later resume looked up by this key finds
            // nothing.
            it.invokeOnCancellation {
                Logger.i("${util.TAG} asyncQuery remove key:$key from coroutineCommandMap as job cancel")
                util.coroutineCommandMap.remove(key)
            }
            // When util is cleared nothing is stored, so the await ends only by cancellation.
            if (!util.isCleared) {
                Logger.i("${util.TAG} asyncQuery put key:$key to coroutineCommandMap")
                util.coroutineCommandMap[key] = it
            }
        }
    }
    // This runs on any completion, including a normal resume, so key is removed once the query
    // ends.
    asyncQuery.invokeOnCompletion {
        Logger.i("${util.TAG} asyncQuery remove key:$key from coroutineCommandMap as job complete")
        util.coroutineCommandMap.remove(key)
    }
    val launch = launch {
        coroutineCommandUtil.write(
                RingConstantInfo.BLUETOOTH_Custom_Service.toString(),
                RingConstantInfo.BLUETOOTH_Custom_Service_UART_WRITE.toString(),
                RingConstantInfo.COMMAND_WEAR_STATE
        )
    }
    launch.join()
    return asyncQuery.await()
}
