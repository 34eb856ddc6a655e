package com.bm.android.thermometer.ble.ivy_103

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
import com.orhanobut.logger.Logger
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 *协程同步操作
 */
class Ivy103CoroutineCommandUtil constructor(
    val isDebug: Boolean,
    val device: BleDevice,
    val eventCallback: (eventReport: Ivy103EventReport) -> Unit,
) {

    @Volatile
    internal var isCleared = false
    private val TAG = "Ivy103CoroutineCommandUtil"

    private val coroutineCommandMap = ConcurrentHashMap<String, Continuation<*>>()

    private val mutex = Mutex()

    fun clear() {
        if (!isCleared) {
            isCleared = true
            coroutineCommandMap.forEach {
                try {
                    // Every waiting query fails with CancellationException instead of waiting for
                    // its timeout.
                    it.value.resumeWithException(CancellationException())
                } catch (e: Exception) {
                    // Resuming can throw, for example when a continuation was already resumed. The
                    // error is logged so the remaining entries are still cancelled before the map
                    // is emptied.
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
        // The command is written before the continuation is stored under the key, so a query waits
        // for its response only after the write callback has finished. On timeout this throws
        // TimeoutCancellationException rather than returning null.
        return withTimeout(timeOutMill) {
            block()
            suspendCancellableCoroutine<T> { continuation ->
                coroutineCommandMap[key] = continuation
            }
        }
    }

    suspend fun queryAvailableMeasureRecord(): List<Ivy103MeasureData> {
        // A new assemble object is created for every query.
        return Ivy103MeasureRecordQueryAssemble(this).queryAvailableMeasureRecord()
    }

    suspend fun getProcessState(timeOutMill: Long): Ivy103EventReport.ProcessState? {
        Logger.i("${TAG} getProcessState")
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
                // The bytes are read as one big-endian hex number. For example, [0x5A] gives "5a",
                // which is 90, and [0x00, 0x64] gives "0064", which is 100.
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
                // The hex is formatted without spaces before it is parsed.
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
            // This is true once the write succeeds. The device sends no confirmation for it.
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
                // A "v" is stripped in either case, so "V1.2" becomes "1.2".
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

    suspend fun getDeviceInfo(): FastBleDeviceInfo? {
        // The three reads run one after another, each with a 1000 ms limit, inside a 3000 ms
        // overall limit. If any read returns null, the whole result is null.
        return withTimeout(3000L) {
            val serialNo = getDeviceSerialNo() ?: return@withTimeout null
            val softwareVersion = getDeviceFirmware() ?: return@withTimeout null
            val hardwareVersion = getHardwareVersion() ?: return@withTimeout null
            FastBleDeviceInfo(
                macAddress = device.mac ?: "",
                sno = serialNo,
                hardwareVersion = hardwareVersion,
                softwareVersion = softwareVersion
            )
        }
    }

    /**
     * The key must match the one a query registered; the hex written by each command doubles as
     * the key it waits on, e.g. "09" for beep.
     */
    internal fun handleResponseCommand(responseCommand: Ivy103ResponseCommand) {
        Logger.i("${TAG} handleResponseCommand responseCommand:$responseCommand")
        // Resuming runs inside launchWithCatch so that an exception thrown by the resume is logged
        // here instead of propagating. Removing the entry before resuming means each waiting query
        // is resumed at most once.
        LoginScope.launchWithCatch(catchBlock = {
            Logger.i("${TAG} handleResponseCommand exception:${it.message}")
        }) {
            // Resume the query that is waiting for this response
            val continuation = coroutineCommandMap.remove(responseCommand.key)
            // The response data must have the type the caller asked for, e.g. Boolean for "09".
            // Otherwise the cast fails where the caller uses the result.
            @Suppress("UNCHECKED_CAST")
            (continuation as? Continuation<Any?>)?.resume(responseCommand.data)
        }
    }

    internal suspend fun write(
        uuidService: String,
        uuidCharWrite: String,
        data: ByteArray,
    ): Boolean {
        // The mutex keeps one read or write in flight at a time. It is held until the BLE callback
        // resumes or the call is cancelled, but not while an asyncQuery waits for the device
        // response.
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
                        // A late callback after a timeout or an earlier result must not resume the
                        // continuation a second time.
                        if (continuation.isActive) {
                            continuation.resume(true)
                        }
                    }

                    override fun onWriteFailure(exception: BleException?) {
                        Log.e(
                            TAG,
                            "${TAG} write onWriteFailure uuidCharWrite:$uuidCharWrite exception:${exception?.description}"
                        )
                        // A failed write surfaces as Ivy103DeviceException with
                        // CommonErrorCode.WRITE rather than as false.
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
                // On timeout or cancellation the callback is removed so that a late result does
                // not reach it.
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
                        // A failed read surfaces as Ivy103DeviceException with
                        // CommonErrorCode.READ rather than as null.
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

    suspend fun exitFactoryMode(timeOutMill: Long): Int? {
        return asyncQuery<Int?>(timeOutMill, "01") {
            write(
                Ivy103ConstantInfo.BLUETOOTH_Command_Service.toString(),
                Ivy103ConstantInfo.BLUETOOTH_Command_Write_Char.toString(),
                HexUtil.hexStringToBytes("01")
            )
        }
    }

    /***** Measure data  *****/

    suspend fun queryDataRecordCount(timeOutMill: Long): Int? {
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
        return asyncQuery<Boolean>(timeOutMill, "0A") {
            write(
                Ivy103ConstantInfo.BLUETOOTH_Command_Service.toString(),
                Ivy103ConstantInfo.BLUETOOTH_Command_Write_Char.toString(),
                HexUtil.hexStringToBytes("0A")
            )
        }
    }
}
