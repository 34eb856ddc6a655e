/*
 * Wraps FastBle reads and writes to a thermometer device in suspending calls and matches
 * asynchronous command responses to the coroutines waiting for them. A query stores its
 * continuation in coroutineCommandMap under the two-character hex code of the command, writes that
 * code to the command characteristic, and then suspends. handleResponseCommand later removes the
 * continuation under the response's code and resumes it with the parsed result. Plain reads and
 * writes go through one mutex and are bridged from FastBle callbacks with
 * suspendCancellableCoroutine. clear() fails every pending waiter with a cancellation and sets
 * isCleared, after which the extension queries no longer register.
 */
package com.bm.android.thermometer.ble.ivy_103

import com.orhanobut.logger.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import android.util.Log
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.ble.fastble.FastBleDeviceInfo
import com.bm.android.thermometer.ble.ivy_ring.HexConvertHelper
import com.bm.android.thermometer.ble.ivy_ring.RingDeviceManager
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.utils.HexUtil
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resumeWithException

// Registers the pending query under its key, sends the command and then waits for the matching response.
internal suspend fun Ivy103CoroutineCommandUtil.getProcessStateQuery(key: String): Ivy103EventReport.ProcessState =
    coroutineScope {
        // This async uses the default start, unlike asyncQuery. If isCleared is already true,
        // nothing is registered, so handleResponseCommand cannot resume this continuation and it
        // ends only when the surrounding scope is cancelled.
        val queryJob = async {
            suspendCancellableCoroutine<Ivy103EventReport.ProcessState> { continuation ->
                continuation.invokeOnCancellation {
                    Logger.i(TAG + " asyncQuery remove key:$key from coroutineCommandMap as job cancel")
                    coroutineCommandMap.remove(key)
                }
                if (!isCleared) {
                    Logger.i(TAG + " asyncQuery put key:$key to coroutineCommandMap")
                    coroutineCommandMap.put(key, continuation)
                }
            }
        }
        // Runs on normal completion, failure or cancellation alike. handleResponseCommand usually
        // removes the key first, so this remove is then a no-op.
        queryJob.invokeOnCompletion {
            Logger.i(TAG + " asyncQuery remove key:$key from coroutineCommandMap as job complete")
            coroutineCommandMap.remove(key)
        }


        // join waits for the write callback. A write failure throws Ivy103DeviceException inside
        // this child, which fails the coroutineScope and cancels queryJob, and that cancellation
        // removes the key.
        launch {
            write(
                Ivy103ConstantInfo.BLUETOOTH_Custom_Service.toString(),
                Ivy103ConstantInfo.BLUETOOTH_Custom_Service_UART_WRITE.toString(),
                Ivy103ConstantInfo.COMMAND_PROCESS_STATE
            )
        }.join()

        // The value comes from the EventReport branch of handleResponseCommand under key "0D". No
        // timeout applies here, so the caller must bound the wait.
        queryJob.await()
    }

/**
 * Only registers a waiter under key and sends nothing, so the caller must trigger the matching
 * response separately. There is no timeout here, and if isCleared is set the continuation is never
 * stored and ends only on cancellation.
 */
internal suspend fun Ivy103CoroutineCommandUtil.queryDataRecordCountQuery(key: String): Int =
    suspendCancellableCoroutine<Int> { continuation ->
        continuation.invokeOnCancellation {
            Logger.i(TAG + " asyncQuery remove key:$key from coroutineCommandMap as job cancel")
            coroutineCommandMap.remove(key)
        }
        if (!isCleared) {
            Logger.i(TAG + " asyncQuery put key:$key to coroutineCommandMap")
            coroutineCommandMap.put(key, continuation)
        }
    }

/**
 * Each response type maps to one fixed key. Because remove takes the entry out atomically, a
 * response resumes at most one waiter. A response with no waiter, for example after its query
 * timed out, is dropped, except event reports. Exceptions thrown by resume are printed instead of
 * reaching the caller.
 */
internal fun Ivy103CoroutineCommandUtil.handleResponseCommand(command: Ivy103ResponseCommand) {
    when (command) {
        is Ivy103ResponseCommand.EnterFactoryMode -> {
            val success = command.success
            val queryJob = coroutineCommandMap.remove("00") as Continuation<Boolean>?
            try {
                queryJob?.resume(success)
            } catch (illegalStateException: Exception) {
                illegalStateException.printStackTrace()
            }
        }

        is Ivy103ResponseCommand.ExitFactoryMode -> {
            val success = command.success
            val queryJob = coroutineCommandMap.remove("01") as Continuation<Boolean>?
            try {
                queryJob?.resume(success)
            } catch (illegalStateException: Exception) {
                illegalStateException.printStackTrace()
            }
        }

        is Ivy103ResponseCommand.MeasureDataCount -> {
            val count = command.count
            val queryJob = coroutineCommandMap.remove("07") as Continuation<Int>?
            try {
                queryJob?.resume(count)
            } catch (illegalStateException: Exception) {
                illegalStateException.printStackTrace()
            }
        }

        is Ivy103MeasureData -> {
            // The measure data object itself is the response, and it is handed whole to the waiter
            // under "08".
            val queryJob = coroutineCommandMap.remove("08") as Continuation<Ivy103MeasureData>?
            try {
                queryJob?.resume(command)
            } catch (illegalStateException: Exception) {
                illegalStateException.printStackTrace()
            }
        }

        is Ivy103ResponseCommand.Beep -> {
            val success = command.success
            val queryJob = coroutineCommandMap.remove("09") as Continuation<Boolean>?
            try {
                queryJob?.resume(success)
            } catch (illegalStateException: Exception) {
                illegalStateException.printStackTrace()
            }
        }

        is Ivy103ResponseCommand.ClearData -> {
            val success = command.success
            val queryJob = coroutineCommandMap.remove("0A") as Continuation<Boolean>?
            try {
                queryJob?.resume(success)
            } catch (illegalStateException: Exception) {
                illegalStateException.printStackTrace()
            }
        }

        is Ivy103ResponseCommand.EventReport -> {
            val reportEvent = command.reportEvent
            // A process-state report resumes a waiting "0D" query and returns without calling
            // eventCallback. If no query is waiting, or the resume throws, it falls through to
            // eventCallback. Every other report type always goes to eventCallback.
            if (reportEvent is Ivy103EventReport.ProcessState) {
                val queryJob = coroutineCommandMap.remove("0D") as Continuation<Ivy103EventReport.ProcessState>?
                if (queryJob != null) {
                    try {
                        queryJob.resume(reportEvent)
                        return
                    } catch (illegalStateException: Exception) {
                        illegalStateException.printStackTrace()
                    }
                }
            }

            eventCallback(reportEvent)
        }

        is Ivy103ResponseCommand.CommandUnknown -> {

        }

        // Unknown and exception responses resume nothing, so a query waiting on them in asyncQuery
        // ends only through its timeout.
        Ivy103ResponseCommand.CommandException -> {

        }

    }
}

/**
 *协程同步操作
 */
class Ivy103CoroutineCommandUtil constructor(
    val isDebug: Boolean,
    val device: BleDevice,
    val eventCallback: (eventReport: Ivy103EventReport) -> Unit,
) {

    /**
     * Volatile so that callers on other threads see clear() at once. The shown code never resets
     * it to false.
     */
    @Volatile
    internal var isCleared = false
    internal val TAG = "Ivy103CoroutineCommandUtil"

    /**
     * Keys are command codes such as "00", "01", "07", "08", "09", "0A" and "0D", with one pending
     * continuation per key. A second asyncQuery with the same key replaces the first entry, and
     * the first waiter can then only time out.
     */
    internal val coroutineCommandMap = ConcurrentHashMap<String, Continuation<*>>()

    /**
     * Serialises GATT reads and writes. The lock is held until the FastBle callback resumes, so at
     * most one read or write is in flight at a time.
     */
    private val mutex = Mutex()

    /**
     * Calling it more than once has no further effect. Each pending continuation is resumed with
     * CancellationException, so waiters see a cancellation rather than a result. Resuming one that
     * already finished throws IllegalStateException, which is logged. The map is emptied
     * afterwards.
     */
    fun clear() {
        if (!isCleared) {
            isCleared = true
            coroutineCommandMap.forEach {
                try {
                    it.value.resumeWithException(CancellationException())
                } catch (e: Exception) {
                    Log.e(
                        TAG, "clear occur exception key:${it.key} value:${it.value} exception:${e.message}"
                    )
                    e.printStackTrace()
                }
            }
            coroutineCommandMap.clear()
        }
    }

    // Sends a command and waits for the response registered under the given key.
    internal suspend inline fun <T> asyncQuery(
        timeOutMill: Long, key: String, crossinline block: suspend () -> Unit,
    ): T {
        // The continuation is stored under the key before the command is written, so an early
        // response still finds it, and it is removed again on cancellation. On timeout this throws
        // TimeoutCancellationException rather than returning null.
        return withTimeout(timeOutMill) {
            // UNDISPATCHED runs the async body on the current thread up to its suspension point,
            // which is what puts the continuation into the map before block() starts.
            val queryJob = async(start = CoroutineStart.UNDISPATCHED) {
                suspendCancellableCoroutine<T> { continuation ->
                    continuation.invokeOnCancellation {
                        // The two-argument remove deletes the entry only while it still maps to
                        // this continuation, so a newer query under the same key is kept.
                        coroutineCommandMap.remove(key, continuation)
                    }
                    coroutineCommandMap[key] = continuation
                }
            }
            // block normally suspends in write until the BLE write callback arrives. A thrown
            // write failure cancels queryJob through the enclosing scope.
            block()
            queryJob.await()
        }
    }

    suspend fun queryAvailableMeasureRecord(): List<Ivy103MeasureData> {
        // Delegates to Ivy103MeasureRecordQueryAssemble, which receives this instance and so
        // shares its map and mutex.
        return Ivy103MeasureRecordQueryAssemble(this).queryAvailableMeasureRecord()
    }

    suspend fun getProcessState(timeOutMill: Long): Ivy103EventReport.ProcessState? {
        Logger.i("${TAG} getProcessState")
        // A timeout surfaces as TimeoutCancellationException from asyncQuery rather than as null.
        return asyncQuery(timeOutMill, "0D") {
            write(
                Ivy103ConstantInfo.BLUETOOTH_Command_Service.toString(),
                Ivy103ConstantInfo.BLUETOOTH_Command_Write_Char.toString(),
                HexUtil.hexStringToBytes("0D")
            )
        }
    }

    suspend fun getBatteryLevel(timeOutMill: Long): Int? {
        return withTimeout(timeOutMill) {
            val value = read(
                Ivy103ConstantInfo.BLUETOOTH_Battery_Service.toString(),
                Ivy103ConstantInfo.BLUETOOTH_Battery_Current_Level.toString()
            )
            return@withTimeout if (value != null) {
                // The bytes are rendered as hex and parsed in base 16. For example, a single byte
                // 0x5A becomes "5a" and then 90.
                HexUtil.formatHexString(value).toInt(radix = 16)
            } else null

        }
    }

    suspend fun getCurrentTime(timeOutMill: Long): Long? {
        return withTimeout(timeOutMill) {
            val value =
                read(
                    Ivy103ConstantInfo.BLUETOOTH_CurrentTime_Service.toString(),
                    Ivy103ConstantInfo.BLUETOOTH_CurrentTime_Service_Current_Time_Char.toString()
                )
            return@withTimeout if (value != null) {
                // Hex is formatted without spaces before parseDataTime parses it.
                HexConvertHelper.parseDataTime(HexUtil.formatHexString(value, false))
            } else null
        }
    }

    suspend fun setCurrentTime(timeOutMill: Long): Boolean {
        return withTimeout(timeOutMill) {
            val value =
                write(
                    Ivy103ConstantInfo.BLUETOOTH_CurrentTime_Service.toString(),
                    Ivy103ConstantInfo.BLUETOOTH_CurrentTime_Service_Current_Time_Char.toString(),
                    HexConvertHelper.getCurrentTimeByteArray()
                )
            // A successful write yields true. A failed write throws Ivy103DeviceException instead
            // of returning false.
            return@withTimeout value
        }
    }

    private suspend fun getDeviceFirmware(): String? {
        return withTimeout(1000L) {
            val value = read(
                Ivy103ConstantInfo.BLUETOOTH_Info_Service.toString(),
                Ivy103ConstantInfo.BLUETOOTH_Info_Service_FIRMWARE_VERSION.toString()
            )
            return@withTimeout if (value != null) {
                // Every "v" or "V" is removed, ignoring case, so "V1.2" becomes "1.2". The bytes
                // are decoded with the platform default charset.
                String(value).replace("v", "", true)
            } else null
        }
    }

    private suspend fun getHardwareVersion(): String? {
        return withTimeout(1000L) {
            val value = read(
                Ivy103ConstantInfo.BLUETOOTH_Info_Service.toString(),
                Ivy103ConstantInfo.BLUETOOTH_Info_Service_Hardware_Version.toString()
            )
            return@withTimeout if (value != null) {
                String(value).replace("v", "", true)
            } else null
        }
    }

    private suspend fun getDeviceSerialNo(): String? {
        return withTimeout(1000L) {
            val value = read(
                Ivy103ConstantInfo.BLUETOOTH_Info_Service.toString(),
                Ivy103ConstantInfo.BLUETOOTH_Info_Service_SERIAL_NUMBER.toString()
            )
            return@withTimeout if (value != null) {
                String(value)
            } else null
        }
    }

    /**
     * The three reads run one after another, each with its own one-second limit inside the
     * three-second total. The first null result makes the whole call return null, while a timeout
     * at either level throws. A missing MAC becomes an empty string.
     */
    suspend fun getDeviceInfo(): FastBleDeviceInfo? {
        return withTimeout(3000L) {
            val serialNo = getDeviceSerialNo() ?: return@withTimeout null
            val softwareVersion = getDeviceFirmware() ?: return@withTimeout null
            val hardwareVersion = getHardwareVersion() ?: return@withTimeout null
            FastBleDeviceInfo(
                macAddress = device.mac ?: "",
                serialNum = serialNo,
                hardwareVersion = hardwareVersion,
                firmwareVersionWithoutV = softwareVersion
            )
        }
    }

    internal suspend fun write(
        uuidService: String,
        uuidCharWrite: String,
        data: ByteArray,
    ): Boolean {
        // The lock covers the whole wait for the callback, so a write waits behind any outstanding
        // read or write on the same instance.
        mutex.withLock {
            return suspendCancellableCoroutine { continuation ->
                val bleWriteCallback = object : BleWriteCallback() {
                    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                        Log.i(
                            TAG,
                            "${TAG} write onWriteSuccess uuidCharWrite:$uuidCharWrite  current:$current total:$total value:${
                                HexUtil.formatHexString(justWrite ?: byteArrayOf())
                            }"
                        )
                        // The isActive checks make a callback arriving after cancellation a no-op
                        // instead of a second resume.
                        if (continuation.isActive) {
                            continuation.resume(true)
                        }
                    }

                    override fun onWriteFailure(exception: BleException?) {
                        Log.e(
                            TAG,
                            "${TAG} write onWriteFailure uuidCharWrite:$uuidCharWrite exception:${exception?.description}"
                        )
                        if (continuation.isActive) {
                            continuation.resumeWithException(
                                Ivy103DeviceException(
                                    CommonErrorCode.WRITE,
                                    exception?.description
                                )
                            )
                        }
                    }
                }
                // On cancellation the characteristic's write callback is unregistered, so a late
                // result is not delivered.
                continuation.invokeOnCancellation {
                    BleManager.getInstance().removeWriteCallback(device, uuidCharWrite)
                }
                BleManager.getInstance()
                    .write(device, uuidService, uuidCharWrite, data, bleWriteCallback)
            }
        }
    }

    private suspend fun read(
        uuidService: String,
        uuidCharRead: String,
    ): ByteArray? {
        // Mirrors write. A successful read may still resume with a null value, which callers treat
        // as a missing result.
        mutex.withLock {
            return suspendCancellableCoroutine { continuation ->
                val bleReadCallback = object : BleReadCallback() {
                    override fun onReadSuccess(value: ByteArray?) {
                        Log.i(
                            TAG,
                            "${TAG} read onReadSuccess uuidCharReadConsumer uuidCharReadConsumer:$uuidCharRead  value:${
                                HexUtil.formatHexString(value ?: byteArrayOf())
                            }"
                        )
                        if (continuation.isActive) {
                            continuation.resume(value)
                        }
                    }

                    override fun onReadFailure(exception: BleException?) {
                        Log.e(
                            TAG,
                            "${TAG} read onReadFailure uuidCharReadConsumer:$uuidCharRead exception:${exception?.description}"
                        )
                        if (continuation.isActive) {
                            continuation.resumeWithException(
                                Ivy103DeviceException(
                                    CommonErrorCode.READ,
                                    exception?.description
                                )
                            )
                        }
                    }

                }
                continuation.invokeOnCancellation {
                    BleManager.getInstance().removeReadCallback(device, uuidCharRead)
                }
                BleManager.getInstance().read(device, uuidService, uuidCharRead, bleReadCallback)
            }
        }
    }

    suspend fun enterFactoryMode(
        workMode: RingDeviceManager.RingWorkMode,
        timeOutMill: Long,
    ): Boolean {
        // Resolved by the EnterFactoryMode branch of handleResponseCommand, which removes key
        // "00".
        return asyncQuery<Boolean>(
            timeOutMill,
            "00") {
            write(
                Ivy103ConstantInfo.BLUETOOTH_Command_Service.toString(),
                Ivy103ConstantInfo.BLUETOOTH_Command_Write_Char.toString(),
                HexUtil.hexStringToBytes("00")
            )
        }
    }

    suspend fun exitFactoryMode(timeOutMill: Long): Boolean {
        return asyncQuery<Boolean>(timeOutMill, "01") {
            write(
                Ivy103ConstantInfo.BLUETOOTH_Command_Service.toString(),
                Ivy103ConstantInfo.BLUETOOTH_Command_Write_Char.toString(),
                HexUtil.hexStringToBytes("01")
            )
        }
    }

    /***** Measure data  *****/

    suspend fun queryDataRecordCount(timeOutMill: Long): Int? {
        // Resolved by MeasureDataCount under key "07", which returns the count reported by the
        // device.
        return asyncQuery(timeOutMill, "07") {
            write(
                Ivy103ConstantInfo.BLUETOOTH_Command_Service.toString(),
                Ivy103ConstantInfo.BLUETOOTH_Command_Write_Char.toString(),
                HexUtil.hexStringToBytes("07")
            )
        }
    }

    /***** beep  *****/

    suspend fun beep(timeOutMill: Long): Boolean {
        // Resolved by the Beep response under key "09". The result is the device's success flag,
        // not the write result.
        return asyncQuery<Boolean>(timeOutMill, "09") {
            write(
                Ivy103ConstantInfo.BLUETOOTH_Command_Service.toString(),
                Ivy103ConstantInfo.BLUETOOTH_Command_Write_Char.toString(),
                HexUtil.hexStringToBytes("09")
            )
        }
    }

    /***** clear data  *****/

    suspend fun clearData(timeOutMill: Long): Boolean {
        // Resolved by the ClearData response under key "0A". A false success flag is returned as
        // false rather than thrown.
        return asyncQuery<Boolean>(timeOutMill, "0A") {
            write(
                Ivy103ConstantInfo.BLUETOOTH_Command_Service.toString(),
                Ivy103ConstantInfo.BLUETOOTH_Command_Write_Char.toString(),
                HexUtil.hexStringToBytes("0A")
            )
        }
    }
}
