/*
 * Reads temperature and gyro measurement records from the ring, stores them, and manages a local
 * cache of `RingData` that is uploaded to the server in chunks. `syncMeasureDataFromDevice` drives
 * the flow: it reads from the device, saves the raw records, uploads the cache, passes the read to
 * `syncMeasureDataFromDeviceBody` and can start a device-log dump. `splitDataByDay` and
 * `splitMeasureData` cut records at day boundaries in the registration time zone. Cache appends,
 * uploads and log uploads all take the same non-reentrant `cacheMutex`, so code inside one locked
 * block must not call another locked method here.
 */
package com.bm.android.thermometer.ble.ivy_ring

import android.icu.util.Calendar
import android.icu.util.TimeZone
import cn.belvatix.be.model.ring.RingData
import com.basic.CrashReport
import com.basic.application.BaseApplication
import com.basic.util.GsonUtil
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.ProviderHelper
import com.bm.android.thermometer.user2.di.NewUserRepoProviderHelper
import com.drake.channel.sendEvent
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object RingDataSyncManager {
    internal const val TAG = "RingDataSyncManager"

    /**
     * Holds the running log-dump coroutine, so that `dumpDeviceLog` can skip a second start and
     * `cancelLogDump` can stop it.
     */
    internal var dumpLogJob: Job? = null

    private val cacheMutex = Mutex()

    /**
     * The `when` names both record subtypes, so each read record reports one event with its sample
     * count and the firmware string.
     */
    fun traceCollectionInfo(ringMeasureRecord: RingMeasureRecord, firmwareVersion: String) {
        when (ringMeasureRecord) {
            is RingMeasureRecord.RingTemperatureRecord -> traceEvent(
                "CollectFingerTempData",
                "num" to ringMeasureRecord.tempList.size, "deviceVersion" to firmwareVersion

            )

            is RingMeasureRecord.RingGyroRecord -> traceEvent(
                "CollectSleepData",
                "num" to ringMeasureRecord.gyroList.size, "deviceVersion" to firmwareVersion

            )

        }
    }


    /**
     * 读取戒指中的测量记录
     */
    suspend fun syncMeasureDataFromDevice(dumpLogAfterSync: Boolean) {
        Logger.i("$TAG syncMeasureDataFromDevice start")
        // Any log dump still running is cancelled before the device is read again.
        cancelLogDump()
        val application = BaseApplication.instance
        val ringDeviceManager = RingDeviceManager.getInstance(application)
        val markManager = ProviderHelper.getUserStorage()
        // The user id is captured before the read so a switch of account during the read can be
        // detected afterwards.
        val userId = markManager.userId
        val firmInfo = ringDeviceManager.getFirmwareVersionCombineLocalInfo()
        val measureRecord = try {
            // The second callback supplies the previously saved records from local storage, and
            // the third reports each record as it is collected.
            ringDeviceManager.queryAvailableMeasureRecord(
                { current, total ->
                    Logger.i("$TAG syncMeasureDataFromDevice progress:$current/$total")
                },
                {
                    getHistoryTempRecord()
                },
                { record, _ ->
                    traceCollectionInfo(record, firmInfo)
                }
            )
        } catch (throwable: Throwable) {
            // A read failure is traced and then rethrown, so nothing below runs and the caller
            // receives the original exception.
            traceEvent("ReadFingerTempError")
            throw throwable
        }
        // Success is traced only when at least one record came back.
        if (measureRecord.isNotEmpty()) {
            traceEvent("ReadFingerTempSuccess")
        }
        withContext(Dispatchers.IO) {
            // 读取期间切换了账号则不再处理
            if (ProviderHelper.getUserStorage().userId != userId) return@withContext
            // Saving overwrites the stored raw record list with this read. The cached day data is
            // then uploaded before this read is handed on.
            saveTempRecordList(measureRecord)
            uploadDataToServer()
            // The read is grouped by day into the upload cache, which the caller's upload sends (the log dump stays below).
            syncMeasureDataFromDeviceBody(measureRecord, false, userId)
            if (dumpLogAfterSync) {
                dumpDeviceLog()
            }
        }
    }


    /**
     * 按照注册时区进行按天分组
     */
    fun splitDataByDay(recordList: List<RingMeasureRecord>): List<RingMeasureDayRecord> {
        val userStorage = ProviderHelper.getUserStorage()
        var timeZone: TimeZone
        try {
            // If the lookup throws, the device's default zone is used instead.
            timeZone = TimeZone.getTimeZone(userStorage.registerTimezone)
        }catch (e: Exception){
            e.printStackTrace()
            timeZone = TimeZone.getDefault()
        }
        // This calendar is shared with `splitMeasureData`, which moves its time for every sample,
        // so its time is reset before each use below.
        val registerCalendar: Calendar =
            Calendar.getInstance(timeZone)
        val localTimeZone = TimeZone.getDefault()
        val ringMeasureDayRecordMap = hashMapOf<String, RingMeasureDayRecord>()
        val splitMeasureData = recordList

        // Each record may span several days. It is split into one piece per day, and pieces with
        // the same day key are merged into one day record.
        for (splitMeasureDatum in splitMeasureData) {
            splitMeasureData(registerCalendar, splitMeasureDatum).entries.forEach {
                val dateKey = it.key
                val value = it.value
                val valueStartTime = when (value) {
                    is RingMeasureRecord.RingTemperatureRecord -> value.startTime
                    is RingMeasureRecord.RingGyroRecord -> value.startTime
                }

                var ringMeasureDayRecord = ringMeasureDayRecordMap[dateKey]
                if (ringMeasureDayRecord == null) {
                    // The first piece seen for a day sets that day's timestamp: its start time set
                    // to 00:00:00 in the registration zone, in seconds. Dividing by 1000 drops the
                    // milliseconds, which are never cleared.
                    registerCalendar.timeInMillis = valueStartTime
                    registerCalendar.set(Calendar.HOUR_OF_DAY, 0)
                    registerCalendar.set(Calendar.MINUTE, 0)
                    registerCalendar.set(Calendar.SECOND, 0)
                    // The day is anchored in the registration zone, but the day record carries the
                    // device's current zone.
                    ringMeasureDayRecord = RingMeasureDayRecord(
                        (registerCalendar.timeInMillis / 1000).toInt(),
                        localTimeZone
                    )
                    ringMeasureDayRecordMap[dateKey] = ringMeasureDayRecord
                }
                if (value is RingMeasureRecord.RingTemperatureRecord) {
                    ringMeasureDayRecord.temperaturePeriodDataList.add(value)
                } else if (value is RingMeasureRecord.RingGyroRecord) {
                    ringMeasureDayRecord.gyroscopePeriodDataList.add(value)
                }
            }
        }
        // The map has no order, so the day records are sorted by their midnight timestamp before
        // they are returned.
        return ringMeasureDayRecordMap.values.sortedBy { it.timestamp }
    }


    /**
     * Splits one record into per-day pieces keyed "year-month-day" from the calendar, where
     * `Calendar.MONTH` counts from zero. Sample i is dated `startTime + i * interval * 1000` ms.
     * For example, with a 60 s interval, sample 3 falls 180000 ms after the start.
     */
    private fun splitMeasureData(
        registerCalendar: Calendar,
        recordList: RingMeasureRecord,
    ): HashMap<String, out RingMeasureRecord> {
        if (recordList is RingMeasureRecord.RingTemperatureRecord) {
            val result = hashMapOf<String, RingMeasureRecord.RingTemperatureRecord>()

            val localTemp = recordList.localTemp
            val entryInterval = recordList.intervalTimeSecond
            val startTime = recordList.startTime
            val curEndTime = recordList.endTime


            var tempList = recordList.tempList
            // A temperature record with no samples still yields one piece, keyed by its start day.
            // Its end time is clipped to 23:59:59 of that day if the record runs past it.
            if (tempList.isNullOrEmpty()) {
                registerCalendar.timeInMillis = startTime
                val dateKey =
                    "${registerCalendar.get(Calendar.YEAR)}-${registerCalendar.get(Calendar.MONTH)}-${
                        registerCalendar.get(
                            Calendar.DAY_OF_MONTH
                        )
                    }"
                registerCalendar.set(Calendar.HOUR_OF_DAY, 23)
                registerCalendar.set(Calendar.MINUTE, 59)
                registerCalendar.set(Calendar.SECOND, 59)
                val dayEndTime = registerCalendar.timeInMillis
                val endTime = minOf(curEndTime, dayEndTime)
                val record =
                    RingMeasureRecord.RingTemperatureRecord(
                        startTime,
                        endTime,
                        entryInterval,
                        localTemp,
                        0,
                        mutableListOf()
                    )

                result[dateKey] = record
                return result
            }

            tempList.forEachIndexed { index, temp ->
                val time = startTime + index * entryInterval * 1000L
                registerCalendar.timeInMillis = time

                val dateKey =
                    "${registerCalendar.get(Calendar.YEAR)}-${registerCalendar.get(Calendar.MONTH)}-${
                        registerCalendar.get(
                            Calendar.DAY_OF_MONTH
                        )
                    }"
                var record = result[dateKey]
                if (record == null) {
                    // A new piece starts at its first sample's time and borrows the whole record's
                    // end time until the end time is recomputed below.
                    record =
                        RingMeasureRecord.RingTemperatureRecord(
                            time,
                            curEndTime,
                            entryInterval,
                            localTemp,
                            0,
                            mutableListOf()
                        )
                    result[dateKey] = record
                }
                record.tempList.add(temp)
            }

            // Each piece's end becomes the time of its last sample. For example, 5 samples at 60 s
            // give `startTime + 240000` ms.
            result.values.forEach {
                val lastOrNull = it.tempList.lastOrNull()
                if (lastOrNull != null) {
                    val size = it.tempList.size
                    it.endTime = it.startTime + (size - 1) * it.intervalTimeSecond * 1000L
                }
            }
            return result
        } else {
            val result = hashMapOf<String, RingMeasureRecord.RingGyroRecord>()
            recordList as RingMeasureRecord.RingGyroRecord

            val entryInterval = recordList.intervalTimeSecond
            val startTime = recordList.startTime
            val curEndTime = recordList.endTime

            // Unlike the temperature branch, a gyro record with an empty list produces no pieces,
            // so it contributes no day record.
            recordList.gyroList.forEachIndexed { index, gyro ->
                val time = startTime + index * entryInterval * 1000L
                registerCalendar.timeInMillis = time
                val dateKey =
                    "${registerCalendar.get(Calendar.YEAR)}-${registerCalendar.get(Calendar.MONTH)}-${
                        registerCalendar.get(
                            Calendar.DAY_OF_MONTH
                        )
                    }"
                var record = result[dateKey]
                if (record == null) {
                    record =
                        RingMeasureRecord.RingGyroRecord(
                            time,
                            curEndTime,
                            entryInterval,
                            0,
                            mutableListOf()
                        )
                    result[dateKey] = record
                }
                (record.gyroList as MutableList).add(gyro)
            }

            result.values.forEach {
                val lastOrNull = it.gyroList.lastOrNull()
                if (lastOrNull != null) {
                    val size = it.gyroList.size
                    it.endTime = it.startTime + (size - 1) * it.intervalTimeSecond * 1000L
                }
            }
            return result
        }
    }

    /**
     * An empty string or a JSON parse failure both give an empty list rather than an error.
     */
    suspend fun getHistoryTempRecord(): List<RingMeasureRecord> = withContext(Dispatchers.IO) {
        val recordStr = ProviderHelper.getMarkManager().getExtraString(MarkEnum.RING_MEASURE_RECORD_DATA)
        if (recordStr.isNullOrEmpty()) return@withContext emptyList<RingMeasureRecord>()
        return@withContext try {
            val type: Type = object : TypeToken<List<RingMeasureRecord>>() {}.type
            GsonUtil.customGson.fromJson<List<RingMeasureRecord>>(recordStr, type) ?: emptyList()
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * 缓存数据
     */
    suspend fun saveTempRecordList(list: List<RingMeasureRecord>) {
        Logger.i("$TAG saveTempRecordList() called size:${list.size}")
        withContext(Dispatchers.IO) {
            // The whole list is written as one JSON string, replacing whatever was stored before.
            ProviderHelper.getMarkManager().setExtraString(
                MarkEnum.RING_MEASURE_RECORD_DATA,
                GsonUtil.customGson.toJson(list)
            )
        }
    }

    /**
     * 追加缓存测量数据
     */
    suspend fun addNewRingDataToCache(newRecord: List<RingData>) {
        Logger.i("$TAG addNewRingDataToCache newRecord size:${newRecord.size}")
        // An empty input returns before taking the lock, so nothing is written.
        if (newRecord.isEmpty()) return
        // The read-append-write runs under the mutex so that it cannot interleave with an upload
        // that rewrites the same key.
        cacheMutex.withLock {
            withContext(Dispatchers.IO) {
                val cacheList = getHistoryCacheRingData()
                cacheList.addAll(newRecord)
                ProviderHelper.getMarkManager().setExtraString(
                    MarkEnum.RING_MEASURE_DAY_DATA,
                    GsonUtil.customGson.toJson(cacheList)
                )
            }
        }
    }

    /**
     * 没上传的数据
     */
    fun getHistoryCacheRingData(): MutableList<RingData> {
        val markManager = ProviderHelper.getMarkManager()
        val oldRecordStr = markManager.getExtraString(MarkEnum.RING_MEASURE_DAY_DATA)
        Logger.i("$TAG getHistoryCacheRingData() oldRecordStr:$oldRecordStr")
        if (oldRecordStr.isNullOrEmpty()) return mutableListOf()
        return try {
            val type: Type = object : TypeToken<MutableList<RingData>>() {}.type
            // A stored literal "null" makes `!!` throw, which is caught below and gives an empty
            // list.
            GsonUtil.customGson.fromJson<MutableList<RingData>>(oldRecordStr, type)!!
        } catch (e: Exception) {
            e.printStackTrace()
            mutableListOf()
        }
    }

    suspend fun uploadDataToServer(cacheCountCallback: ((Int) -> Unit)? = null): Int {
        Logger.i("$TAG uploadDataToServer called")
        // The returned count is the number of cached entries before filtering, including any that
        // `handleUploadData` drops as invalid.
        val uploadCount: Int = cacheMutex.withLock {
            withContext(Dispatchers.IO) {
                val cacheList = getHistoryCacheRingData()
                // The callback receives the cache size before any upload happens, even when the
                // cache is empty.
                cacheCountCallback?.invoke(cacheList.size)
                if (cacheList.isNotEmpty()) {
                    // If an upload call throws, the exception leaves this method and `withLock`
                    // releases the mutex.
                    handleUploadData(cacheList)
                }
                cacheList.size
            }
        }
        if (uploadCount > 0) {
            traceEvent("SyncFingerTempSuccess")
            LoginScope.launchWithCatch {
                Logger.i("$TAG uploadDataToServer uploaded count:$uploadCount")
            }
        }
        return uploadCount
    }


    suspend fun handleUploadData(cacheList: List<RingData>) {
        Logger.i("$TAG handleUploadData: cacheList:${cacheList.size}")
        val valueCacheList: MutableList<RingData> = mutableListOf()
        cacheList.forEach {
            // Entries with a non-positive timestamp are left out of the upload, and each one is
            // reported as a caught exception.
            if (it.timestamp > 0) {
                valueCacheList.add(it)
            } else {
                Logger.i("$TAG handleUploadData find a invalid record and remove it:${it.timestamp}")
                CrashReport.postCatchedException(IllegalStateException("$TAG handleUploadData find a invalid record:${GsonUtil.customGson.toJson(it)}"))
            }
        }
        val remainList = valueCacheList.toMutableList()

        val markManager = ProviderHelper.getMarkManager()
        val userRepo = NewUserRepoProviderHelper.getNewUserRepo()
        // If no valid entries remain, the stored cache is cleared at once, which also discards the
        // invalid entries.
        if (remainList.isEmpty()) {
            markManager.setExtraString(MarkEnum.RING_MEASURE_DAY_DATA, "")
        }
        // Uploads in chunks of 10, where the last chunk may be shorter: 23 entries go as 10, 10
        // and 3.
        remainList.windowed(10, 10, true).forEach {
            userRepo.uploadRingMeasureData(it)
            // After each chunk's upload call returns, the remainder is stored. If a later call
            // throws, the chunks already sent are not stored again.
            remainList.removeAll(it)
            if (remainList.isEmpty()) {
                Logger.i("$TAG handleUploadData upload ${it.size} record to server all uploaded")
                markManager.setExtraString(MarkEnum.RING_MEASURE_DAY_DATA, "")
            } else {
                val remainListStr = GsonUtil.customGson.toJson(remainList)
                Logger.i("$TAG handleUploadData upload ${it.size} record to server, remain size:${remainList.size} content:$remainListStr")
                markManager.setExtraString(MarkEnum.RING_MEASURE_DAY_DATA, remainListStr)
            }
            // Each uploaded chunk is broadcast with the tag "Ring_Data_Uploaded".
            sendEvent(it, "Ring_Data_Uploaded")
        }
        Logger.i("$TAG syncDataToServer: upload record success")
    }

    fun dumpDeviceLog() {
        val dumpLogJobVal = dumpLogJob
        // If a dump job is still active, this call returns without starting another one.
        if (dumpLogJobVal != null && dumpLogJobVal.isActive) {
            Logger.i("$TAG dumpDeviceLog: >>>>>>> isdumping")
            // 正在导出中
            return
        }
        Logger.i("$TAG dumpDeviceLog: >>>>>>> start")
        // The dump runs in `LoginScope` on the IO dispatcher. Errors are logged, not thrown, so
        // callers do not wait for it or see its failures.
        dumpLogJob = LoginScope.launchWithCatch(Dispatchers.IO, onError = { throwable: Throwable ->
            Logger.e(throwable, "$TAG dumpDeviceLog error")
        }) {
            val firmwareVersion = RingDeviceManager.getInstance(BaseApplication.instance)
                .getFirmwareVersionCombineLocalInfo()
            uploadLogDataToServer(firmwareVersion)
        }
    }

    private fun cancelLogDump() {
        dumpLogJob?.cancel()
    }

    suspend fun uploadLogDataToServer(firmwareVersion: String) {
        // The log upload takes the same mutex as the cache operations, so it waits for any cache
        // append or upload and they wait for it.
        cacheMutex.withLock {
            withContext(Dispatchers.IO) {
                uploadRingLogData(firmwareVersion)
            }
        }
    }
}
