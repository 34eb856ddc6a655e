/*
 * Reads every internal log record from the ring in a request-and-acknowledge loop. dumpLogRecord
 * first gets the record count. For each record it writes the read command and suspends on a
 * continuation parked under the key "EE00" in command.coroutineCommandMap. handleRecord, given
 * that continuation and each arriving segment, assembles the record in cacheLogRecord and resumes
 * the continuation once the record is whole. Every record is acknowledged before the next is
 * requested.
 */
package com.bm.android.thermometer.ble.ivy_ring

import com.orhanobut.logger.Logger
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

/**
 * 导出指环内部日志记录
 *
 * The log counterpart of MeasureRecordQueryAssemble: the count is read with "ED00", each record
 * with "EE00", and every record is acknowledged before the next one is read.
 */
class LogRecordQueryAssemble(val command: RingCoroutineCommandUtil, val firmwareVersion: String) {
    private val TAG = "LogRecordQueryAssemble"

    /**
     * Held for a whole dump, so a second caller waits instead of interleaving its reads with the
     * first and sharing cacheLogRecord.
     */
    private val mutex = Mutex()

    // 分段日志数据
    private var cacheLogRecord: RingLogRecord? = null

    suspend fun dumpLogRecord(
        startSyncCallback: (packageCount: Int) -> Unit,
        saveTempRecord: (suspend (ringRecord: RingLogRecord, recordList: List<RingLogRecord>) -> Unit)?
    ): List<RingLogRecord> = mutex.withLock {
        val recordList = mutableListOf<RingLogRecord>()
        // A count of zero skips the loop and returns an empty list. The zero can come from the
        // device, or from getRecordCount when the command was cleared.
        var recordCount = getRecordCount()
        Logger.i("$TAG dumpLogRecord: firmwareVersion:$firmwareVersion device recordCount:$recordCount")
        startSyncCallback(recordCount)

        while (recordCount > 0) {
            var newRecord: RingLogRecord? = null
            // Three attempts of 6000 ms each. A timeout (TimeoutCancellationException) is retried
            // after 500 ms, but any other cancellation is rethrown at once so the caller's
            // cancellation is not swallowed.
            var retryChance = 3
            while (retryChance > 0 && newRecord == null && !command.isCleared) {
                try {
                    newRecord = queryLogRecord(6000)
                } catch (e: Exception) {
                    Logger.i("$TAG dumpLogRecord queryLogRecord exception retryChance:$retryChance CancellationException:${e is CancellationException} error:${e.message}")
                    e.printStackTrace()
                    retryChance--
                    if (retryChance == 0 || (e is CancellationException && e !is TimeoutCancellationException)) {
                        throw e
                    }
                    delay(500)
                }
            }
            Logger.i("$TAG dumpLogRecord receive newRecord:$newRecord")

            // Null only when the retry loop stopped because the command was cleared; the
            // acknowledgement below is still written and counted.
            if (newRecord != null) {
                recordList.add(newRecord)
                // The callback sees progress record by record, before a later step may throw and
                // drop the returned list.
                saveTempRecord?.invoke(newRecord, recordList)
            }

            //通知设备接收了一条记录，准备接收下一条
            val writeResult = command.write(
                RingConstantInfo.BLUETOOTH_Custom_Service.toString(),
                RingConstantInfo.BLUETOOTH_Custom_Service_UART_WRITE.toString(),
                RingConstantInfo.COMMAND_ACK_LOG_DATA_SUCCESS
            )
            Logger.i("$TAG dumpLogRecord ack result:$writeResult")
            if (writeResult) {
                --recordCount
            } else {
                throw IllegalStateException("dumpLogRecord ack false")
            }
        }
        recordList
    }

    /**
     * Up to two attempts of 1000 ms. Unlike the record loop, any CancellationException, timeouts
     * included, is rethrown without a retry. Returns 0 when the command was cleared before a count
     * arrived.
     */
    private suspend fun getRecordCount(): Int {
        var count: Int? = null
        var retryChance = 2
        while (retryChance > 0 && count == null && !command.isCleared) {
            try {
                count = command.queryLogRecordCount(1000)
            } catch (e: Exception) {
                Logger.i("$TAG getRecordCount exception retryChance:$retryChance CancellationException:${e is CancellationException} error:${e.message}")
                e.printStackTrace()
                retryChance--
                if (retryChance == 0 || e is CancellationException) {
                    throw e
                }
                delay(500)
            }
        }
        return count ?: 0
    }

    /**
     * 读取指环的一条日志记录
     */
    private suspend fun queryLogRecord(timeOutMill: Long): RingLogRecord {
        // The timeout covers registering the waiter, sending the read command and waiting for the
        // assembled record.
        val record = withTimeout(timeOutMill) {
            val key = "EE00"
            // The waiter is created before the write is launched, so its continuation can be in
            // the map when the ring answers. If the command is cleared, it is never registered and
            // only the timeout ends it.
            val deferred = async {
                suspendCancellableCoroutine<RingLogRecord> { cont ->
                    cont.invokeOnCancellation {
                        command.coroutineCommandMap.remove(key)
                    }
                    if (!command.isCleared) {
                        command.coroutineCommandMap[key] = cont
                    }
                }
            }
            // Removes the map entry however the wait ends, so a later reply finds no stale
            // continuation.
            deferred.invokeOnCompletion {
                command.coroutineCommandMap.remove(key)
            }
            launch {
                command.write(
                    RingConstantInfo.BLUETOOTH_Custom_Service.toString(),
                    RingConstantInfo.BLUETOOTH_Custom_Service_UART_WRITE.toString(),
                    RingConstantInfo.COMMAND_LOG_DATA_READ
                )
            }.join()
            deferred.await()
        }
        // Fewer items than the start segment announced counts as loss: send the failure ack, then
        // throw so the record is read again.
        if (record.itemCount > record.itemList.size) {
            Logger.i("$TAG queryLogRecord record lost; itemCount:${record.itemCount} receiveCount:${record.itemList.size}")
            command.write(
                RingConstantInfo.BLUETOOTH_Custom_Service.toString(),
                RingConstantInfo.BLUETOOTH_Custom_Service_UART_WRITE.toString(),
                RingConstantInfo.COMMAND_ACK_LOG_DATA_FAILED
            )
            // IllegalStateException is not a CancellationException, so dumpLogRecord retries the
            // same record while attempts remain.
            throw IllegalStateException("$TAG queryLogRecord record lost; itemCount:${record.itemCount} receiveCount:${record.itemList.size}")
        }
        return record
    }

    /**
     * 处理分包日志数据
     * @param cont 获取到完整的日志记录后回调
     * @param data 设备端发送过来的分包数据
     */
    fun handleRecord(cont: Continuation<Any?>, data: RingLogData) {
        // Example: a start segment with logCount 5 opens the cache. Rest segments of 3 and 2
        // items, the second marked complete, resume the waiter with 5 items. With 3 and 1 items,
        // the record holds 4 and queryLogRecord reports it lost. A logCount of 0 resumes at once
        // with an empty record.
        when (data) {
            is RingLogData.LogStartSegment -> {
                val record = RingLogRecord(data.logCount, emptyList())
                if (data.logCount > 0) {
                    cacheLogRecord = record
                } else {
                    cont.resumeWith(Result.success(record))
                }
            }

            is RingLogData.LogRestSegment -> {
                val cached = cacheLogRecord ?: return
                val merged = cached.copy(itemList = cached.itemList + data.list)
                if (data.isComplete) {
                    cacheLogRecord = null
                    cont.resumeWith(Result.success(merged))
                } else {
                    cacheLogRecord = merged
                }
            }

            RingLogData.UnknowData -> {}
        }
    }
}
