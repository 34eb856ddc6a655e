/*
 * Wraps one BLE ring device in suspend functions built on the fastble callback API. Plain reads
 * and writes go through `read`/`write`, which turn a single GATT callback into a result and hold a
 * mutex so only one such operation runs at a time. Commands that get a reply go through
 * `asyncQuery`: it writes the command and parks the caller in `coroutineCommandMap` under a reply
 * key until whoever holds that map resumes it, or until the timeout ends. Record and log dumps are
 * handed to assemble objects, which are published in fields only while they run. `clear` cancels
 * every waiter that is still parked.
 */
package com.bm.android.thermometer.ble.ivy_ring

import android.icu.util.Calendar
import android.util.Log
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.ble.fastble.FastBleDeviceInfo
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.utils.HexUtil
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class RingCoroutineCommandUtil(
    val isDebug: Boolean,
    val device: BleDevice,
    val eventCallback: (RingEventReport) -> Unit
) {
    internal val TAG = "RingCoC" + "ommandUtil"

    /**
     * Maps a reply key such as "1200" to the continuation waiting for it, so each key holds at
     * most one waiter. A later query with the same key replaces the stored continuation.
     */
    internal val coroutineCommandMap = ConcurrentHashMap<String, Continuation<*>>()
    /**
     * Guards only the GATT write or read inside `write` and `read`. `asyncQuery` does not hold it
     * while waiting for the reply, so another command can be written during that wait.
     */
    private val mutex = Mutex()

    // Records older than 2023-01-01 00:00:00 are treated as invalid
    internal val ValidTimeStamp: Long = Calendar.getInstance().run {
        set(Calendar.YEAR, 2023)
        set(Calendar.MONTH, 0)
        set(Calendar.DATE, 1)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        // Computed in the device's default time zone when the instance is created, so the cutoff
        // instant depends on that zone.
        this.timeInMillis
    }

    /**
     * Volatile so a `clear` on one thread is seen by the others. It is never set back to false, so
     * after the first call `clear` returns at once.
     */
    @Volatile
    internal var isCleared = false
    /**
     * Resumes every parked query with a CancellationException, so suspended callers throw now
     * instead of waiting out their timeout. Each entry is handled inside its own try, so a failing
     * resume is logged and the remaining entries are still cancelled before the map is emptied.
     */
    fun clear() {
        if (isCleared) {
            return
        }
        isCleared = true
        coroutineCommandMap.entries.forEach { entry ->
            try {
                // The unchecked cast is needed only to call `resumeWithException`, which ignores
                // the value type.
                val continuation = entry.value as Continuation<Any?>
                // On the JVM the coroutine CancellationException is this same class, so the
                // resumed caller sees it as a cancellation.
                val cancellationException = CancellationException()
                continuation.resumeWithException(cancellationException)
            } catch (e: java.lang.Exception) {
                Log.e(TAG, "clear occure exception key:${entry.key} value:${entry.value} exception:${e.message}")
                e.printStackTrace()
            }

        }
        coroutineCommandMap.clear()
    }

    // Sends a command and waits until the response registered under the given key arrives
    internal suspend inline fun <T> asyncQuery(
        timeOutMill: Long,
        key: String,
        crossinline block: suspend () -> Unit
    ): T = withTimeout(timeOutMill) {
        // The waiter is registered before the write starts. The timeout
        // covers both the write and the wait for the response.
        val writeJob = launch(start = CoroutineStart.LAZY) { block() }
        // The result T is whatever value the code that takes this continuation from the map
        // resumes it with. The Boolean returned by `write` is dropped, so a failed write ends only
        // by timeout or by `clear`.
        suspendCancellableCoroutine<T> { continuation ->
            coroutineCommandMap[key] = continuation
            writeJob.start()
            // On timeout or cancellation the key is removed, so no late reply can resume a dead
            // continuation. `writeJob` is a child of the timeout scope, so it is cancelled as
            // well.
            continuation.invokeOnCancellation { coroutineCommandMap.remove(key) }
        }
    }

    /**
     * Returns true when fastble reports the write as sent and false on failure. The `isActive`
     * checks keep a callback from resuming a continuation that was already cancelled.
     */
    internal suspend fun write(uuidService: String, uuidCharWrite: String, data: ByteArray): Boolean = mutex.withLock {
        val response = suspendCancellableCoroutine<Boolean> { continuation ->
            val callback = object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    if (continuation.isActive) {
                        continuation.resume(true)
                    }
                }

                override fun onWriteFailure(exception: BleException?) {
                    Logger.i("$TAG write $uuidCharWrite failure:${exception?.description}")
                    if (continuation.isActive) {
                        continuation.resume(false)
                    }
                }
            }
            // Registered before the write starts, so cancelling mid-write removes the callback
            // stored for this characteristic.
            continuation.invokeOnCancellation {
                BleManager.getInstance().removeWriteCallback(device, uuidCharWrite)
            }
            BleManager.getInstance().write(
                device,
                uuidService,
                uuidCharWrite,
                data,
                callback
            )
        }
        response
    }

    /**
     * Same pattern as `write`, but it returns the bytes read, or null when the read fails.
     */
    private suspend fun read(uuidService: String, uuidCharRead: String): ByteArray? = mutex.withLock {
        val response = suspendCancellableCoroutine<ByteArray?> { continuation ->
            val callback = object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray?) {
                    if (continuation.isActive) {
                        continuation.resume(data)
                    }
                }

                override fun onReadFailure(exception: BleException?) {
                    Logger.i("$TAG read $uuidCharRead failure:${exception?.description}")
                    if (continuation.isActive) {
                        continuation.resume(null)
                    }
                }
            }
            continuation.invokeOnCancellation {
                BleManager.getInstance().removeReadCallback(device, uuidCharRead)
            }
            BleManager.getInstance().read(
                device,
                uuidService,
                uuidCharRead,
                callback
            )
        }
        response
    }

    /**
     * The write only sends the command. The BatteryInfo value comes from whoever resumes the
     * waiter stored under this key.
     */
    suspend fun getBatteryStatus(timeOutMill: Long): BatteryInfo = asyncQuery<BatteryInfo>(timeOutMill, "1200") {
        write(
            RingConstantInfo.BLUETOOTH_Custom_Service.toString(),
            RingConstantInfo.BLUETOOTH_Custom_Service_UART_WRITE.toString(),
            RingConstantInfo.COMMAND_BATTERY_STATE
        )
    }.let {
        Logger.i("$TAG getBatteryStatus batteryInfo:$it")
        it
    }

    suspend fun getWearStatus(timeOutMill: Long): Boolean = asyncQuery(timeOutMill, "1300") {
        write(
            RingConstantInfo.BLUETOOTH_Custom_Service.toString(),
            RingConstantInfo.BLUETOOTH_Custom_Service_UART_WRITE.toString(),
            RingConstantInfo.COMMAND_WEAR_STATE
        )
    }

    /**
     * Waits for no reply, so true means only that the command was written, not that the ring acted
     * on it.
     */
    suspend fun clearRecord(timeOutMill: Long): Boolean = withTimeout(timeOutMill) {
        write(
            RingConstantInfo.BLUETOOTH_Custom_Service.toString(),
            RingConstantInfo.BLUETOOTH_Custom_Service_UART_WRITE.toString(),
            RingConstantInfo.COMMAND_CLEAR_HISTORY_RECORD
        )
    }

    /**
     * The bytes are turned into a hex string without separators and then parsed. The result is
     * null if the read fails or if `parseDataTime` yields null.
     */
    suspend fun getCurrentTime(timeOutMill: Long): Long? = withTimeout(timeOutMill) {
        read(
            RingConstantInfo.BLUETOOTH_CurrentTime_Service.toString(),
            RingConstantInfo.BLUETOOTH_CurrentTime_Service_Current_Time_Char.toString()
        )?.let { HexUtil.formatHexString(it, false) }?.let { hexString ->
            HexConvertHelper.parseDataTime(hexString)
        }
    }

    /**
     * Writes the time bytes built by `HexConvertHelper` to the current-time characteristic and
     * returns whether the write was sent.
     */
    suspend fun setCurrentTime(timeOutMill: Long): Boolean = withTimeout(timeOutMill) {
        val result = write(
            RingConstantInfo.BLUETOOTH_CurrentTime_Service.toString(),
            RingConstantInfo.BLUETOOTH_CurrentTime_Service_Current_Time_Char.toString(),
            HexConvertHelper.getCurrentTimeByteArray()
        )
        result
    }

    suspend fun getWorkMode(timeOutMill: Long): Int = asyncQuery(timeOutMill, "0400") {
        write(
            RingConstantInfo.BLUETOOTH_Custom_Service.toString(),
            RingConstantInfo.BLUETOOTH_Custom_Service_UART_WRITE.toString(),
            RingConstantInfo.COMMAND_READ_MODE
        )
    }

    /**
     * The `when` covers all three modes with no else branch, so adding a mode forces a new case
     * here. Every mode waits on the same reply key.
     */
    suspend fun setWorkMode(workMode: RingDeviceManager.RingWorkMode, timeOutMill: Long): Boolean {
        val command = when (workMode) {
            RingDeviceManager.RingWorkMode.Work_Mode_Normal -> {
                RingConstantInfo.COMMAND_CHANGE_TO_NORMAL_MODE
            }
            RingDeviceManager.RingWorkMode.Work_Mode_Factory -> {
                RingConstantInfo.COMMAND_CHANGE_TO_FACTORY_MODE
            }
            RingDeviceManager.RingWorkMode.Work_Mode_Fly -> {
                RingConstantInfo.COMMAND_CHANGE_TO_FLY_MODE
            }
        }
        return asyncQuery(timeOutMill, "0300") {
            write(
                RingConstantInfo.BLUETOOTH_Custom_Service.toString(),
                RingConstantInfo.BLUETOOTH_Custom_Service_UART_WRITE.toString(),
                command
            )
        }
    }

    /**
     * Removes every "v" in either case from the text, so "V1.2" becomes "1.2". The bytes are
     * decoded with the platform default charset.
     */
    private suspend fun getDeviceFirmware(): String? = withTimeout(1000) {
        read(
            RingConstantInfo.BLUETOOTH_Info_Service.toString(),
            RingConstantInfo.BLUETOOTH_Info_Service_FIRMWARE_VERSION.toString()
        )?.let { String(it).replace("v", "", true) }
    }

    private suspend fun getDeviceSerialNo(): String? = withTimeout(1000) {
        read(
            RingConstantInfo.BLUETOOTH_Info_Service.toString(),
            RingConstantInfo.BLUETOOTH_Info_Service_SERIAL_NUMBER.toString()
        )?.let { String(it) }
    }

    /**
     * Reads the serial, firmware and hardware values one after another under a 3 s cap. Any null
     * read returns null at once. An inner 1 s timeout ends the call with a timeout exception, not
     * with null.
     */
    suspend fun getDeviceInfo(): FastBleDeviceInfo? = withTimeout(3000) {
        val serialNo = getDeviceSerialNo() ?: return@withTimeout null
        val firmwareVersion = getDeviceFirmware() ?: return@withTimeout null
        val deviceInfo = read(
            RingConstantInfo.BLUETOOTH_Info_Service.toString(),
            RingConstantInfo.BLUETOOTH_Info_Service_HARDWARE_VERSION.toString()
        )?.let {
            val hardVersion = String(it).replace("v", "", true)
            // A device with no MAC is given an empty address instead of failing.
            FastBleDeviceInfo(device.mac ?: "", serialNo, hardVersion, firmwareVersion)
        }
        deviceInfo
    }

    /**
     * Only confirms that the command was written; it does not wait for any reply.
     */
    suspend fun emulateTemperatureData(): Boolean = withTimeout(3000) {
        write(
            RingConstantInfo.BLUETOOTH_Custom_Service.toString(),
            RingConstantInfo.BLUETOOTH_Custom_Service_UART_WRITE.toString(),
            RingConstantInfo.COMMAND_EMULATE_TEMP_DATA
        )
    }

    /**
     * Same as `emulateTemperatureData`, but it sends the gyro command.
     */
    suspend fun emulateGyroData(): Boolean = withTimeout(3000) {
        write(
            RingConstantInfo.BLUETOOTH_Custom_Service.toString(),
            RingConstantInfo.BLUETOOTH_Custom_Service_UART_WRITE.toString(),
            RingConstantInfo.COMMAND_EMULATE_GYRO_DATA
        )
    }

    /**
     * Non-null only while `queryAvailableMeasureRecord` is running.
     */
    internal var measureDataAssemble: MeasureRecordQueryAssemble? = null
    /**
     * The reply is awaited under "0E00", and the count is whatever value the resumer passes.
     */
    suspend fun queryDataRecordCount(timeOutMill: Long): Int = asyncQuery(timeOutMill, "0E00") {
        write(
            RingConstantInfo.BLUETOOTH_Custom_Service.toString(),
            RingConstantInfo.BLUETOOTH_Custom_Service_UART_WRITE.toString(),
            RingConstantInfo.COMMAND_MEASURE_DATA_COUNT
        )
    }

    suspend fun queryAvailableMeasureRecord(
        startSyncRingDataCallback: (validPackageCount: Int, packageCount: Int) -> Unit,
        loadHistoryData: suspend () -> List<RingMeasureRecord>,
        saveTempRecord: suspend (ringRecord: RingMeasureRecord, recordList: List<RingMeasureRecord>) -> Unit
    ): List<RingMeasureRecord> {
        // A new assemble is created on every call and given this instance, so it can send queries
        // through it.
        val assemble = MeasureRecordQueryAssemble(this)
        measureDataAssemble = assemble
        try {
            return assemble.queryAvailableMeasureRecord(
                startSyncRingDataCallback,
                loadHistoryData,
                saveTempRecord
            )
        } finally {
            // Cleared in `finally`, so the field is reset even when the dump throws or is
            // cancelled.
            measureDataAssemble = null
        }
    }

    /**
     * Non-null only while `dumpLogRecord` is running.
     */
    internal var logDataAssemble: LogRecordQueryAssemble? = null
    suspend fun queryLogRecordCount(timeOutMill: Long): Int = asyncQuery(timeOutMill, "ED00") {
        write(
            RingConstantInfo.BLUETOOTH_Custom_Service.toString(),
            RingConstantInfo.BLUETOOTH_Custom_Service_UART_WRITE.toString(),
            RingConstantInfo.COMMAND_LOG_DATA_COUNT
        )
    }

    suspend fun dumpLogRecord(
        firmwareVersion: String,
        startSyncCallback: (packageCount: Int) -> Unit,
        saveTempRecord: (suspend (ringRecord: RingLogRecord, recordList: List<RingLogRecord>) -> Unit)?
    ): List<RingLogRecord> {
        // The firmware version is passed through to the assemble unchanged. `saveTempRecord` may
        // be null.
        val assemble = LogRecordQueryAssemble(this, firmwareVersion)
        logDataAssemble = assemble
        try {
            return assemble.dumpLogRecord(startSyncCallback, saveTempRecord)
        } finally {
            // Cleared in `finally`, the same way `measureDataAssemble` is reset.
            logDataAssemble = null
        }
    }

}
