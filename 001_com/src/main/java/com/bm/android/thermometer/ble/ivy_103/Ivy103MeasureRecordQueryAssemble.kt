/*
 * Reads the measurement records stored on an Ivy103 thermometer over BLE, syncing at most once per
 * minute. queryAvailableMeasureRecord checks the time since the last completed sync, then
 * handleSync, under a mutex, asks getRecordCount how many records exist and reads that many one at
 * a time. Each read parks a continuation in the shared coroutineCommandMap under key "08", writes
 * the read command and awaits that continuation, and the entry is removed whether the wait
 * completes or is cancelled. Count queries and record reads retry after 500 ms pauses, and the
 * exception is rethrown on the last attempt or on cancellation.
 */
package com.bm.android.thermometer.ble.ivy_103

import android.util.Log
import com.orhanobut.logger.Logger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class Ivy103MeasureRecordQueryAssemble(val command: Ivy103CoroutineCommandUtil) {
    private val TAG = "Ivy103MeasureRecordQueryAssemble"
    private val mutex = Mutex()

    /**
     * One minute in milliseconds.
     */
    private val SYNC_MIN_INTERVAL = 1 * 60 * 1000L
    /**
     * Starts at 0, so the first call always syncs; it is set only after handleSync returns
     * normally, so a failed sync leaves the next call free to try again.
     */
    private var lastSyncTime: Long = 0
    suspend fun queryAvailableMeasureRecord(): List<Ivy103MeasureData> {
        Logger.i("$TAG queryAvailableMeasureRecord")
        val deviceRecordDataList = ArrayList<Ivy103MeasureData>()
        val span = System.currentTimeMillis() - lastSyncTime
        // A call 30,000 ms after the last sync returns an empty list without contacting the
        // device.
        if (span <= SYNC_MIN_INTERVAL) {
            Logger.i("$TAG queryAvailableMeasureRecord span:$span is less than $SYNC_MIN_INTERVAL do not need to query")
        } else {
            handleSync(deviceRecordDataList)
            lastSyncTime = System.currentTimeMillis()
        }
        return deviceRecordDataList
    }

    private suspend fun handleSync(deviceRecordDataList: MutableList<Ivy103MeasureData>) {
        // The lock stops two syncs from overlapping, since both would use the single "08" key in
        // the shared map.
        mutex.withLock {
            val deviceRecordCount = getRecordCount()
            Logger.i("$TAG handleSync device recordCount:$deviceRecordCount")
            // A count of 0 means no reads take place and the returned list stays empty.
            for (recordIndex in 0 until deviceRecordCount) {
                var newRecord: Ivy103MeasureData? = null
                // At most three attempts per record, each capped at 6000 ms by withTimeout.
                var retryChance = 3
                // If the command object is cleared, the loop stops with newRecord still null, and
                // this record is not added.
                while (retryChance > 0 && newRecord == null && !command.isCleared) {
                    try {
                        newRecord = withTimeout(6000L) {
                            val key = "08"
                            // Registers a pending query under the key; the device reply resumes it
                            val deferred = async {
                                suspendCancellableCoroutine<Ivy103MeasureData> { continuation ->
                                    continuation.invokeOnCancellation {
                                        Logger.i("${command.TAG} asyncQuery remove key:$key from coroutineCommandMap as job cancel")
                                        command.coroutineCommandMap.remove(key)
                                    }
                                    if (!command.isCleared) {
                                        Logger.i("${command.TAG} asyncQuery put key:$key to coroutineCommandMap")
                                        @Suppress("UNCHECKED_CAST")
                                        (command.coroutineCommandMap as MutableMap<String, CancellableContinuation<Ivy103MeasureData>>)[key] = continuation
                                    }
                                }
                            }
                            // Removing the key when the wait ends, and not only when it is
                            // cancelled, means a later reply cannot find a continuation that has
                            // already finished.
                            deferred.invokeOnCompletion {
                                Logger.i("${command.TAG} asyncQuery remove key:$key from coroutineCommandMap as job complete")
                                command.coroutineCommandMap.remove(key)
                            }
                            // join makes the write finish before the await starts.
                            launch {
                                command.write(
                                    Ivy103ConstantInfo.BLUETOOTH_Custom_Service.toString(),
                                    Ivy103ConstantInfo.BLUETOOTH_Custom_Service_UART_WRITE.toString(),
                                    Ivy103ConstantInfo.COMMAND_MEASURE_DATA_READ
                                )
                            }.join()
                            deferred.await()
                        }
                    } catch (e: Exception) {
                        Logger.i("$TAG queryAvailableMeasureRecord queryDataRecord exception retryChance:$retryChance CancellationException:${e is CancellationException} error:${e.message}")
                        e.printStackTrace()
                        retryChance--
                        if (retryChance == 0 || e is CancellationException) {
                            throw e
                        } else{
                            delay(500)
                        }
                    }
                }

                if (command.isDebug) {
                    Log.e(TAG, "$TAG queryAvailableMeasureRecord receive newRecord:$newRecord")
                }

                if (newRecord != null) {
                    deviceRecordDataList.add(newRecord)
                }
            }}
    }
    /**
     * Makes up to two count queries, each given 1000 ms, with the same rethrow rule as the record
     * reads.
     */
    private suspend fun getRecordCount(): Int {
        var deviceRecordCount: Int? = null
        var retryChance = 2
        while (retryChance > 0 && deviceRecordCount == null && !command.isCleared) {
            try {
                deviceRecordCount = command.queryDataRecordCount(1000L)
            } catch (e: Exception) {
                Logger.i("$TAG getRecordCount exception retryChance:$retryChance CancellationException:${e is CancellationException} error:${e.message}")
                e.printStackTrace()
                retryChance--
                if (retryChance == 0 || e is CancellationException) {
                    throw e
                } else{
                    delay(500)
                }
            }
        }
        // The count is null only when the loop stopped because the command was cleared, and 0 then
        // makes handleSync skip all reads.
        return deviceRecordCount ?: 0
    }
}
