/*
 * Sends the measure-data-count command to the custom UART write characteristic and suspends until
 * the count is returned by queryDataRecordCountQuery for the given key.
 */
package com.bm.android.thermometer.ble.ivy_103

import com.orhanobut.logger.Logger

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun Ivy103CoroutineCommandUtil.queryDataRecordCountAsync(key: String): Int = coroutineScope {

    val job = async { this@queryDataRecordCountAsync.queryDataRecordCountQuery(key) }.apply {
        // invokeOnCompletion runs on success, failure or cancellation, so the key is removed from
        // coroutineCommandMap in each case.
        invokeOnCompletion {
            Logger.i("${TAG} asyncQuery remove key:${key} from coroutineCommandMap as job complete")
            coroutineCommandMap.remove(key)
        }
    }

    // The query job is created before the command is written, and the write is joined before its
    // result is awaited.
    launch {
        write(
            Ivy103ConstantInfo.BLUETOOTH_Custom_Service.toString(),
            Ivy103ConstantInfo.BLUETOOTH_Custom_Service_UART_WRITE.toString(),
            Ivy103ConstantInfo.COMMAND_MEASURE_DATA_COUNT
        )
    }.join()

    job.await()
}
