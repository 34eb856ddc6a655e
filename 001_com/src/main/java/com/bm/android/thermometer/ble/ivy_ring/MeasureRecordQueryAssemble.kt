/*
 * Pulls stored measurement records off the ring over BLE and merges them with the records already
 * held locally. queryAvailableMeasureRecord loads the local history and skips the ring if the last
 * sync finished within 30 s. Otherwise it runs handleSync under a mutex: ask the ring for its
 * record count, then for each record send a read command, wait for the reassembled record, store
 * it if its start time passes the check, and acknowledge it so the ring moves on. queryDataRecord
 * waits on a continuation it stores in command.coroutineCommandMap under key "0D00".
 * handleRingMeasureRecord builds records segment by segment in cacheTempRecord or cacheGyroRecord
 * and resumes the continuation it is given once a record is complete.
 */
package com.bm.android.thermometer.ble.ivy_ring

import android.util.Log
import com.basic.CrashReport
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
 * 查询指环内部测量记录
 *
 */
class MeasureRecordQueryAssemble(val command: RingCoroutineCommandUtil) {
    private val TAG = "MeasureRecordQueryAssemble"

    /**
     * Held for the whole of handleSync, so two concurrent syncs never interleave their count
     * query, reads and acks on the same ring.
     */
    private val mutex = Mutex()
    // 分段温度 测量数据
    private var cacheTempRecord: RingMeasureRecord.RingTemperatureRecord? = null

    // 分段陀螺仪数据
    private var cacheGyroRecord: RingMeasureRecord.RingGyroRecord? = null


    /**
     * The check below uses <=, so a call exactly 30000 ms after the last sync is still skipped.
     * lastSyncTime starts at 0, which makes span the current epoch time on the first call, so that
     * call always syncs.
     */
    private val SYNC_MIN_INTERVAL = 30 * 1000L // 如果同步间隔必须大于半分钟
    /** 上次同步时间 */
    private var lastSyncTime: Long = 0
    /**
     * 查询戒指测量内部记录
     * @param loadHistoryData 读取历史测量数据
     * @param saveTempRecord 指环获取到算法记录 保存时回调
     */
    suspend fun queryAvailableMeasureRecord(
        //同步开始的回调
        startSyncRingDataCallback:(allSyncCount:Int,historyDataCount:Int) -> Unit,
        // 读取本地测量记录(算法侧)
        loadHistoryData: suspend () -> List<RingMeasureRecord>,
        // 保存查询到的可用数据
        // ①第一个参数 是这一条指环内部读取到的测量结果
        // ②第二个参数是指环内部测量的所有结果(包括历史参加算法的和刚刚查询到的结果)
        saveTempRecord:suspend (newTempRecord:RingMeasureRecord,allRecordList: List<RingMeasureRecord>)->Unit,
    ): List<RingMeasureRecord> {
        // The history comes first and new ring records are appended after it; handleSync mutates
        // this same list, so the returned list holds both.
        val recordList = mutableListOf<RingMeasureRecord>()
        val historyRecordList = loadHistoryData()
        recordList.addAll(historyRecordList)

        // lastSyncTime is set only after handleSync returns normally; if handleSync throws, the
        // old time stays and the next call syncs again without waiting.
        val span = System.currentTimeMillis() - lastSyncTime
        if (span <= SYNC_MIN_INTERVAL){//间隔小于设定值，不触发查询
            Logger.i("$TAG queryAvailableMeasureRecord span:$span is less than $SYNC_MIN_INTERVAL do not need to query")
            // Within the interval the caller gets only the locally loaded history.
            return recordList
        }

        //执行同步查询
        handleSync(
            startSyncRingDataCallback,
            saveTempRecord,
            recordList,
            historyRecordList.size,
        )

        //更新上次同步时间
        lastSyncTime = System.currentTimeMillis()

        return recordList
    }

    /**
     * Reads recordCount records one by one, appending valid ones to recordList and acking each,
     * all while holding mutex.
     */
    private suspend fun handleSync(
        startSyncRingDataCallback: (allSyncCount:Int,historyDataCount:Int) -> Unit,
        saveTempRecord: suspend (newTempRecord:RingMeasureRecord,allRecordList: List<RingMeasureRecord>)->Unit,
        recordList: MutableList<RingMeasureRecord>,
        historyRecordCount: Int
    ) {
        mutex.withLock {

            // This is 0 when the command is cleared or no count was obtained, and then the read
            // loop below never runs.
            var recordCount = getRecordCount()
            Logger.i("$TAG queryAvailableMeasureRecord: device recordCount:$recordCount historyRecord:$historyRecordCount")

            try {
                // recordList.size still equals historyRecordCount here, since nothing has been
                // appended yet. An exception from the callback is logged and swallowed so the sync
                // goes on.
                startSyncRingDataCallback(recordCount, recordList.size)
            }catch (e: Exception) {
                Logger.i("$TAG queryAvailableMeasureRecord startSyncRingDataCallback failed e:${e.message}")
                e.printStackTrace()
            }

            //查询记录
            while (recordCount > 0) {
                // Reset on each pass so that a record from the previous iteration is never stored
                // twice.
                var newRecord: RingMeasureRecord? = null


                //读取记录 支持异常重试
                var retryChance = 3
                // Up to 3 attempts; stops early with a null record if the command is cleared. A
                // lost-segment IllegalStateException from queryDataRecord uses up an attempt, and
                // the ring has already been told to resend. A timeout also uses up an attempt; any
                // other CancellationException is rethrown without retrying.
                while (retryChance > 0 && newRecord == null&&!command.isCleared) {
                    try {
                        // Each attempt gets its own 6000 ms budget, so one record can take about 3
                        // × 6000 ms plus two 500 ms pauses before the sync gives up.
                        newRecord = queryDataRecord(6000)
                    } catch (e: Exception) {
                        Logger.i("$TAG queryAvailableMeasureRecord queryDataRecord exception retryChance:$retryChance CancellationException:${e is CancellationException} error:${e.message}")
                        e.printStackTrace()
                        // After the third failure the exception escapes, aborting the whole sync;
                        // withLock still releases the mutex.
                        retryChance--
                        if (retryChance == 0 || (e is CancellationException && e !is TimeoutCancellationException)){
                            throw e
                        }
                        delay(500)
                    }
                }


                if (command.isDebug){
                    Log.e(TAG, "$TAG queryAvailableMeasureRecord receive newRecord:$newRecord")
                }else{
                    Logger.i("$TAG queryAvailableMeasureRecord receive newRecord:$newRecord")
                }

                // A null record (the command was cleared before one arrived) and a record failing
                // the timestamp check are not stored, yet the ack below still runs and counts them
                // down.
                if (newRecord != null && isMeasureDataValid(newRecord)) {
                    recordList.add(newRecord)
                    // saveTempRecord receives the list that already includes newRecord.
                    saveTempRecord(newRecord,recordList)
                }


                //通知设备接收了一条记录，准备接收下一条
                try {
                    // Only a successful ack decrements recordCount. For example, a count of 3
                    // needs three read-and-ack rounds, and a false result on the second throws
                    // with one round left.
                    val writeResult = command.write(
                        RingConstantInfo.BLUETOOTH_Custom_Service.toString(),
                        RingConstantInfo.BLUETOOTH_Custom_Service_UART_WRITE.toString(),
                        RingConstantInfo.COMMAND_ACK_MEASURE_DATA_SUCCESS
                    )
                    Logger.i("$TAG queryAvailableMeasureRecord ack result:$writeResult")
                    if (writeResult) {
                        --recordCount
                    } else {
                        //确认失败，抛出异常
                        throw IllegalStateException("queryAvailableMeasureRecord ack false")
                    }
                }catch (e:Exception){
                    Logger.i("$TAG queryAvailableMeasureRecord ack exception:${e.message}")
                    // Rethrown so that an ack failure ends the sync instead of reading the next
                    // record against an unconfirmed one.
                    throw e
                }
            }
        }
    }

    /**
     * Up to 2 attempts of 1000 ms each. Unlike queryDataRecord, any CancellationException here,
     * timeouts included, is rethrown at once without a retry.
     */
    private suspend fun getRecordCount():Int{
        var count: Int? = null
        var retryChance = 2
        while (retryChance>0&&count == null&&!command.isCleared) {
            try {
                count = command.queryDataRecordCount(1000)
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
        // Falls back to 0 when the loop ended without a count, for example because the command was
        // cleared.
        return count?:0
    }

    /**
     * 读取指环测量的数据
     */
    private suspend fun queryDataRecord(timeOutMill:Long):RingMeasureRecord? {

        // The whole exchange (registering the waiter, writing the read command and waiting for
        // every segment) shares one 6000 ms budget. On expiry withTimeout throws
        // TimeoutCancellationException, which the caller's retry loop counts as a failed attempt
        // rather than as cancellation.
        val record = withTimeout(timeOutMill){
            // The continuation is stored under this one fixed key, so only one read can wait at a
            // time; a later put would overwrite an earlier waiter.
            val key = "0D00"
            // 注册等待结果的回调，收到数据后由 coroutineCommandMap 中的 continuation 返回
            val deferred = async {
                // If the command is cleared the continuation is never stored, so nothing resumes
                // it and the wait ends only when withTimeout expires.
                suspendCancellableCoroutine<RingMeasureRecord> { cont ->
                    cont.invokeOnCancellation {
                        Logger.i("${command.TAG} asyncQuery remove key:$key from coroutineCommandMap as job cancel")
                        command.coroutineCommandMap.remove(key)
                    }
                    if (!command.isCleared) {
                        Logger.i("${command.TAG} asyncQuery put key:$key to coroutineCommandMap")
                        command.coroutineCommandMap[key] = cont
                    }
                }
            }
            // Removing the key on completion as well as on cancellation keeps a finished
            // continuation from staying in the map and being resumed again.
            deferred.invokeOnCompletion {
                Logger.i("${command.TAG} asyncQuery remove key:$key from coroutineCommandMap as job complete")
                command.coroutineCommandMap.remove(key)
            }
            // join waits for the read command write to finish before awaiting the record; the
            // write's Boolean result is not checked.
            launch {
                command.write(
                    RingConstantInfo.BLUETOOTH_Custom_Service.toString(),
                    RingConstantInfo.BLUETOOTH_Custom_Service_UART_WRITE.toString(),
                    RingConstantInfo.COMMAND_MEASURE_DATA_READ
                )
            }.join()
            deferred.await()
        }
        // Sends the failure ack, which tells the ring to send the same record again on the next
        // read.
        suspend fun ackErrorMsg():Boolean{
            return command.write(
                RingConstantInfo.BLUETOOTH_Custom_Service.toString(),
                RingConstantInfo.BLUETOOTH_Custom_Service_UART_WRITE.toString(),
                RingConstantInfo.COMMAND_ACK_MEASURE_DATA_FAILED
            )
        }


        if (record is RingMeasureRecord.RingTemperatureRecord) {
            // For example, itemCount 10 with 8 temperatures received counts as lost data: the
            // failure ack is sent and the exception costs the caller one retry attempt.
            if (record.itemCount > record.tempList.size) {
                //丢数据 通知指环 queryAvailableMeasureRecord 将继续读取
                Logger.i("$TAG queryDataRecord RingTemperatureRecord record lost; itemCount:${record.itemCount} receiveCount:${record.tempList.size}")
                //发送重新从指环读取的指定
                ackErrorMsg()
                throw IllegalStateException("$TAG queryDataRecord RingTemperatureRecord record lost; itemCount:${record.itemCount} receiveCount:${record.tempList.size}")

            }
        } else if (record is RingMeasureRecord.RingGyroRecord) {
            if (record.itemCount > record.gyroList.size) {
                //丢数据 通知指环queryAvailableMeasureRecord 将继续读取
                Logger.i("$TAG queryDataRecord RingGyroRecord record lost; itemCount:${record.itemCount} receiveCount:${record.gyroList.size}")
                //发送重新从指环读取的指定
                ackErrorMsg()
                throw IllegalStateException("$TAG queryDataRecord RingGyroRecord record lost; itemCount:${record.itemCount} receiveCount:${record.gyroList.size}")
            }
        }
        return record
    }

    /**
     * Only temperature and gyro records are checked against command.ValidTimeStamp; any other
     * record type is treated as valid.
     */
    private fun isMeasureDataValid(newRecord: RingMeasureRecord): Boolean {
        if (newRecord is RingMeasureRecord.RingTemperatureRecord) {
            // Records starting at or before ValidTimeStamp are dropped and reported instead of
            // stored.
            if (newRecord.startTime <= command.ValidTimeStamp) {
                Logger.i("$TAG RingTemperatureRecord has InValidTimeStamp record:$newRecord")
                CrashReport.postCatchedException(IllegalStateException("RingTemperatureRecord time ValidTimeStamp message:$newRecord"))
                return false
            }
        } else if (newRecord is RingMeasureRecord.RingGyroRecord) {
            if (newRecord.startTime <= command.ValidTimeStamp) {
                Logger.i("$TAG RingGyroRecord has ValidTimeStamp record:$newRecord")
                CrashReport.postCatchedException(IllegalStateException("RingGyroRecord time ValidTimeStamp message:$newRecord"))
                return false
            }
        }
        return true
    }

    /**
     * 处理分包数据
     * @param cont 获取到的有效测量数据会回调
     * @param data 表示设备端发送过来的分包数据
     */
    fun handleRingMeasureRecord(
        cont: Continuation<RingMeasureRecord>,
        data: RingMeasureData
    ) {
        // A start segment with dataCount 0 is already a complete, empty record and is returned at
        // once; otherwise it is cached until rest segments fill it.
        if (data is RingMeasureData.TemperatureDataStartSegment) {
            val record = RingMeasureRecord.RingTemperatureRecord(
                data.startTime,
                data.endTime,
                data.intervalSecond,
                data.localTemp,
                data.dataCount,
                mutableListOf()
            )
            if (data.dataCount > 0) {
                cacheTempRecord = record
            } else{
                cont.resumeWith(Result.success(record))
            }
        } else if (data is RingMeasureData.TemperatureDataRestSegment) {
            // A rest segment that arrives with no cached start record is ignored.
            cacheTempRecord?.apply {
                tempList.addAll(data.temperatureList)
                // The continuation is resumed before the cache is cleared; later rest segments
                // then find no cached record and are dropped.
                if (data.isComplete){
                    cont.resumeWith(Result.success(this))
                    cacheTempRecord = null
                }
            }
        }
        else if (data is RingMeasureData.GyroscopeDataStartSegment) {
            val record = RingMeasureRecord.RingGyroRecord(
                data.startTime,
                data.endTime,
                data.intervalSecond,
                data.dataCount,
                mutableListOf()
            )
            if (data.dataCount > 0) {
                cacheGyroRecord = record
            } else{
                cont.resumeWith(Result.success(record))
            }
        } else if (data is RingMeasureData.GyroscopeDataRestSegment) {
            cacheGyroRecord?.apply {
                (gyroList as MutableList).addAll(data.gyroscopeList)
                if (data.isComplete){
                    cont.resumeWith(Result.success(this))
                    cacheGyroRecord = null
                }
            }
        }
    }
}
