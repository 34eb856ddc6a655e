/*
 * Asks the ring for its log record count and suspends until a reply resumes the continuation
 * stored in coroutineCommandMap under key. An async child registers the continuation. A launched
 * child then writes COMMAND_LOG_DATA_COUNT to the UART write characteristic. The caller joins that
 * write before awaiting the count. The map entry is removed on cancellation and again on
 * completion.
 */
package com.bm.android.thermometer.ble.ivy_ring

import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun CoroutineScope.queryLogRecordCountAsyncQuery(
    ringUtil: RingCoroutineCommandUtil,
    key: String,
    ringUtil1: RingCoroutineCommandUtil
): Int {
    // the continuation is kept in coroutineCommandMap until the ring's reply resumes it
    val job = async {
        suspendCancellableCoroutine<Int> {
            it.invokeOnCancellation { cause ->
                Logger.i("${ringUtil.TAG} asyncQuery remove key:$key from coroutineCommandMap as job cancel")
                ringUtil.coroutineCommandMap.remove(key)
            }
            if (!ringUtil.isCleared) {
                Logger.i("${ringUtil.TAG} asyncQuery put key:$key to coroutineCommandMap")
                ringUtil.coroutineCommandMap.put(key, it)
            }
        }
    }
    // Removal also runs after a normal resume, so the entry does not outlive the query.
    job.invokeOnCompletion { cause ->
        Logger.i("${ringUtil.TAG} asyncQuery remove key:$key from coroutineCommandMap as job complete")
        ringUtil.coroutineCommandMap.remove(key)
    }
    val new_queryLogRecordCount = launch {
        ringUtil1.write(
            RingConstantInfo.BLUETOOTH_Custom_Service.toString(),
            RingConstantInfo.BLUETOOTH_Custom_Service_UART_WRITE.toString(),
            RingConstantInfo.COMMAND_LOG_DATA_COUNT
        )
    }
    new_queryLogRecordCount.join()
    return job.await()



}
