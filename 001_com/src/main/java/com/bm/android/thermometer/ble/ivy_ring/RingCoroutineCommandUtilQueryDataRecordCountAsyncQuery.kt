package com.bm.android.thermometer.ble.ivy_ring

import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Sends COMMAND_MEASURE_DATA_COUNT, then suspends until a reply resumes the continuation stored
 * under key with the count.
 */
internal suspend fun CoroutineScope.queryDataRecordCountAsyncQuery(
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
            // When isCleared is true nothing is stored, so only cancellation ends the wait.
            if (!ringUtil.isCleared) {
                Logger.i("${ringUtil.TAG} asyncQuery put key:$key to coroutineCommandMap")
                ringUtil.coroutineCommandMap.put(key, it)
            }
        }
    }

    // Also removes key after a normal resume; a second remove of an absent key does nothing.
    job.invokeOnCompletion { cause ->
        Logger.i("${ringUtil.TAG} asyncQuery remove key:$key from coroutineCommandMap as job complete")
        ringUtil.coroutineCommandMap.remove(key)
    }

    val new_queryDataRecordCount = launch {
        ringUtil1.write(
            RingConstantInfo.BLUETOOTH_Custom_Service.toString(),
            RingConstantInfo.BLUETOOTH_Custom_Service_UART_WRITE.toString(),
            RingConstantInfo.COMMAND_MEASURE_DATA_COUNT
        )
    }
    new_queryDataRecordCount.join()

    return job.await()


}
