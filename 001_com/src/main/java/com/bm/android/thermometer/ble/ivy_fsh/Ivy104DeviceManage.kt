/*
 * Manages a single BLE link to a device advertising a fixed name, and reuses the ivy_103 command,
 * parsing and event classes to talk to it. A singleton holds a FastbleDeviceManager adapter whose
 * hooks call back into this class. searchAndConnect either adopts an already connected device or
 * stores a pending target and starts a scan. connectedAndRecheck then builds a command helper,
 * enables notifications, syncs the device clock and publishes the link, or tears everything down
 * on failure. The commandUtil field and the LiveData state are shared by all methods, and the
 * command wrappers return null, false or an empty list while commandUtil is null.
 */
package com.bm.android.thermometer.ble.ivy_fsh

import android.app.Application
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.belvatix.be.model.DeviceType
import com.basic.CrashReport
import com.basic.application.BaseApplication
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.ble.fastble.FastBleDeviceInfo
import com.bm.android.thermometer.ble.fastble.FastbleDeviceManager
import com.bm.android.thermometer.ble.fastble.FastbleManager
import com.bm.android.thermometer.ble.fastble.PendingConnectDeviceInfo
import com.bm.android.thermometer.ble.fastble.ScanConnectState
import com.bm.android.thermometer.ble.fastble.generateDeviceInfo
import com.bm.android.thermometer.ble.ivy_103.Ivy103ConstantInfo
import com.bm.android.thermometer.ble.ivy_103.Ivy103CoroutineCommandUtil
import com.bm.android.thermometer.ble.ivy_103.Ivy103EventReport
import com.bm.android.thermometer.ble.ivy_103.Ivy103MeasureData
import com.bm.android.thermometer.ble.ivy_103.Ivy103PackageProtocol
import com.bm.android.thermometer.ble.ivy_103.Ivy103ProtocolException
import com.bm.android.thermometer.ble.ivy_103.Ivy103ResponseCommand
import com.bm.android.thermometer.ble.ivy_103.handleResponseCommand
import com.bm.android.thermometer.device.controller.DeviceManager
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.storage.device.DeviceInformationServiceUtil
import com.bm.android.thermometer.storage.mark.ProviderHelper
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.utils.HexUtil
import com.orhanobut.logger.Logger
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * The private constructor means instances come only from getInstance, so every caller shares one
 * connection state.
 */
class Ivy104DeviceManage private constructor(val context: Application) {

    /**
     * Non-null only between setConnectInfo and clearConnectInfo; during init connectedAndRecheck
     * works on a local helper, so the wrappers stay inert until init succeeds.
     */
    private var commandUtil: Ivy103CoroutineCommandUtil? = null

    /**
     * Each override only forwards to the same-named method of this class, with getBleDeviceInfo
     * going to getDeviceInfo.
     */
    internal val fastBleDeviceManager =
        object : FastbleDeviceManager(TAG) {
            override fun clearConnectInfo(exception: Exception?) {
                this@Ivy104DeviceManage.clearConnectInfo(exception)
            }

            override fun connectedAndRecheck(bleDevice: BleDevice) {
                this@Ivy104DeviceManage.connectedAndRecheck(bleDevice)
            }

            override fun searchAndConnect(deviceMac: String?) {
                this@Ivy104DeviceManage.searchAndConnect(deviceMac)
            }

            override fun disconnect() {
                this@Ivy104DeviceManage.disconnect()
            }

            override suspend fun getBleDeviceInfo(): FastBleDeviceInfo? {
                return this@Ivy104DeviceManage.getDeviceInfo()
            }
        }

    /**
     * These are the adapter's own LiveData objects, so values written here are what the adapter
     * and observers of deviceState and connectDevice see.
     */
    private val mDeviceState: MutableLiveData<ScanConnectState> = fastBleDeviceManager.mDeviceState
    private val mConnectDevice: MutableLiveData<BluetoothDevice> = fastBleDeviceManager.mConnectDevice
    val deviceState: LiveData<ScanConnectState> = mDeviceState
    val connectDevice: LiveData<BluetoothDevice?> = mConnectDevice

    /**
     * Also acts as the cache read first by getDeviceInfo; clearConnectInfo resets it to null.
     */
    val firmInfo: MutableLiveData<FastBleDeviceInfo?> = MutableLiveData(null)
    internal val mEventReport: MutableLiveData<Ivy103EventReport?> = MutableLiveData(null)
    /**
     * Exposed with its mutable type and is the same object as mEventReport, which the notify path
     * fills.
     */
    val eventReport: MutableLiveData<Ivy103EventReport?> = mEventReport

    private val mSyncDataState: MutableLiveData<Boolean> = MutableLiveData(false)
    val isSyncingData: LiveData<Boolean> = mSyncDataState


    /**
     * Takes the first connected device whose non-null name equals DeviceName, and starts init on
     * it so an existing link is reused rather than rescanned.
     */
    private fun getConnectedDevice(): Boolean {
        val connectedRing =
            BleManager.getInstance().allConnectedDevice?.find { it.name != null && it.name == DeviceName }
        Logger.i("Ivy104DeviceManager getConnectedDevice cache connectedRing:$connectedRing ")
        return if (connectedRing != null) {
            connectedAndRecheck(connectedRing)
            true
        } else {
            false
        }
    }


    fun searchAndConnect(deviceMac: String? = null) {
        Logger.i(
            "Ivy104DeviceManager searchAndConnect: deviceMac:$deviceMac firmwareInfo:${
                DeviceManager.instance.getDeviceFirmwareVersion(DeviceType.IVY104)
            }"
        )

        // When a matching link already exists, init has already been launched on it, so no scan is
        // started.
        if (getConnectedDevice()) {
            Logger.i("Ivy104DeviceManager searchAndConnect have connected device")
            return
        }

        // The pending target must be set before the scan starts; a null deviceMac is passed
        // through as given.
        fastBleDeviceManager.pendingConnectInfo = (
            PendingConnectDeviceInfo(DeviceName, deviceMac)
        )

        FastbleManager.searchAndConnect()
    }


    /**
     * Uses setValue for the device and state, so it must run on the main thread; firmInfo is
     * posted. A non-null exception gives ConnectedFailed and null gives Idle. Nulling commandUtil
     * turns every command wrapper into a no-op.
     */
    private fun clearConnectInfo(exception: Exception?) {
        Logger.i("Ivy104DeviceManager clearConnectInfo() called with: exception = ${exception?.message}")

        Ivy104DeviceScope.changeConnectedState(false)
        mConnectDevice.value = null
        firmInfo.postValue(null)
        mDeviceState.value =
            if (exception != null) ScanConnectState.ConnectedFailed else ScanConnectState.Idle

        commandUtil?.clear()
        commandUtil = null

        fastBleDeviceManager.pendingConnectInfo = null
    }


    /**
     * Runs in LoginScope and waits 500 ms before the first command. Events from the helper use
     * setValue on the main looper and postValue on other threads. The info upload runs even after
     * a failed init. By then commandUtil is null, so only a cached firmInfo value can reach the
     * upload; otherwise it returns early.
     */
    private fun connectedAndRecheck(bleDevice: BleDevice) {
        LoginScope.launchWithCatch {
            delay(500)
            val commandUtil = Ivy103CoroutineCommandUtil(false, bleDevice) {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    mEventReport.value = it
                } else {
                    mEventReport.postValue(it)
                }
            }

            try {
                initDevice(commandUtil)
                setConnectInfo(commandUtil)
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.i("Ivy104DeviceManager connectedAndRecheck: >>>>>>>>>>>>>>>>>init failed!!!!!")
                handleInitFailed(commandUtil)
            }

            upgradeLocalDeviceInfoAndReport()
        }
    }


    /**
     * The order matters: notify must be active before any query, since replies arrive only through
     * the notify callback. The clock is rewritten only when it is more than 3000 ms off. For
     * example, device 10000 and app 12500 differ by 2500, so nothing is sent; app 14000 differs by
     * 4000, so setCurrentTime is called. Each failed step throws to the caller.
     */
    internal suspend fun initDevice(commandHelp: Ivy103CoroutineCommandUtil) {
        val connectDevice = commandHelp.device
        Logger.i("Ivy104DeviceManager initDevice called connectDevice = $connectDevice")

        if (!enableNotify(commandHelp, connectDevice)) {
            Logger.i("Ivy104DeviceManager initDevice enableNotify failed")
            throw IllegalStateException("enableNotify failed")
        }

        val deviceCurrentTime = commandHelp.getCurrentTime(1000)
        if (deviceCurrentTime == null) {
            Logger.i("Ivy104DeviceManager initDevice getCurrentTime failed")
            throw IllegalStateException("getCurrentTime failed")
        }

        val currentTimeMillis = System.currentTimeMillis()
        if (abs(currentTimeMillis - deviceCurrentTime) <= 3 * 1000) {
            Logger.i("Ivy104DeviceManager initDevice deviceCurrentTime:$deviceCurrentTime appTime:$currentTimeMillis time is close not need adjust time")
        } else {
            Logger.i("Ivy104DeviceManager initDevice deviceCurrentTime:$deviceCurrentTime appTime:$currentTimeMillis need adjust time")
            if (!commandHelp.setCurrentTime(1000)) {
                Logger.i("Ivy104DeviceManager initDevice sync time failed")
                throw IllegalStateException("setCurrentTime failed")
            }
        }
    }


    /**
     * Stops notify and disconnects before clearing, then passes a non-null exception so the
     * published state becomes ConnectedFailed rather than Idle.
     */
    internal fun handleInitFailed(commandUtil: Ivy103CoroutineCommandUtil) {
        stopNotify(commandUtil.device)
        BleManager.getInstance().disconnect(commandUtil.device)
        commandUtil.clear()
        clearConnectInfo(IllegalStateException("Ring Init Failed"))
    }


    /**
     * Assigning the field is what makes the command wrappers live. The pending target is dropped
     * because the connection is done. Battery observation starts only after the connected state is
     * set.
     */
    internal fun setConnectInfo(commandUtil: Ivy103CoroutineCommandUtil) {
        mConnectDevice.value = commandUtil.device.device
        mDeviceState.value = ScanConnectState.Connected
        this.commandUtil = commandUtil
        fastBleDeviceManager.pendingConnectInfo = null

        Ivy104DeviceScope.changeConnectedState(true)
        Ivy104BatteryState.observeBatteryState(this)
    }

    /**
     * Loads the local bind record on IO and returns if there is none or device info can't be read.
     * Serial and hardware versions are always overwritten; the firmware version only when
     * non-empty. The record is saved first, and the upload then runs in its own catching
     * coroutine, so an upload failure does not undo the save. Any other exception is logged and
     * swallowed.
     */
    internal suspend fun upgradeLocalDeviceInfoAndReport() {
        try {
            val uid = ProviderHelper.getUserStorage().userId

            val device = kotlinx.coroutines.withContext(Dispatchers.IO) {
                DeviceManager.instance.getLocalBindInfo(uid, DeviceType.IVY104)
            }
            device ?: return

            val deviceInfo = getDeviceInfo()

            if (deviceInfo == null) return

            device.setSerialNum(deviceInfo.serialNum)
            if (deviceInfo.firmwareVersionWithoutV.isNotEmpty()) {
                device.setFirmwareVersion(deviceInfo.firmwareVersionWithoutV)
            }

            device.setHardwareVersion(deviceInfo.hardwareVersion)

            DeviceManager.instance.saveLocalBindInfo(uid, device, DeviceType.IVY104)

            LoginScope.launchWithCatch {
                val fastBleDeviceInfo = generateDeviceInfo(DeviceType.IVY104, deviceInfo)
                DeviceManager.instance.uploadDeviceInfoSuspend(uid, fastBleDeviceInfo)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.i("Ivy104DeviceManager upgradeLocalDeviceInfoAndReport: >>>>>>>>>>>>>>>>>getDeviceFirmware failed!!!!! ${e.message}")
        }
    }


    /**
     * Timeouts default to 1000 ms; null means no active connection or no value from the helper.
     */
    suspend fun readRecordCount(timeOutMill: Long = 1000): Int? {
        return commandUtil?.queryDataRecordCount(timeOutMill)
    }


    suspend fun getBatteryStatus(timeOutMill: Long = 1000): Int? {
        return commandUtil?.getBatteryLevel(timeOutMill)
    }

    suspend fun getProcessState(timeOutMill: Long = 1000): Ivy103EventReport.ProcessState? {
        return commandUtil?.getProcessState(timeOutMill)
    }


    /**
     * The sync flag is posted true and is reset in finally, so it clears on exceptions and
     * cancellation too. With no connection the result is an empty list.
     */
    suspend fun queryAvailableMeasureRecord(): List<Ivy103MeasureData> {
        mSyncDataState.postValue(true)
        try {
            return commandUtil?.queryAvailableMeasureRecord() ?: emptyList()
        } finally {
            mSyncDataState.postValue(false)
        }
    }


    /**
     * Returns cached firmInfo when present; otherwise it queries the device and posts the result.
     * Because postValue is asynchronous, firmInfo.value can stay null briefly after the query. The
     * version is then persisted on IO and traced with a "V" prefix restored.
     */
    suspend fun getDeviceInfo(): FastBleDeviceInfo? {
        firmInfo.value?.let {
            return it
        }

        return commandUtil?.getDeviceInfo()?.also { deviceInfo ->
            firmInfo.postValue(deviceInfo)
            LoginScope.launchWithCatch {
                withContext(Dispatchers.IO) {
                    DeviceInformationServiceUtil.setFirmwareVersion(
                        BaseApplication.instance as Context,
                        deviceInfo.firmwareVersionWithoutV,
                        deviceInfo.hardwareVersion,
                        DeviceType.IVY104,
                        deviceInfo.macAddress
                    )
                    traceEvent("ConnectIvy104", "deviceVersion" to "V" + deviceInfo.firmwareVersionWithoutV)
                }
            }
        }
    }


    /**
     * False when no connection exists, as well as when the helper reports failure.
     */
    suspend fun clearData(timeOutMill: Long = 1000): Boolean {
        return commandUtil?.clearData(timeOutMill) ?: false
    }


    suspend fun beep(timeOutMill: Long = 1000): Boolean {
        return commandUtil?.beep(timeOutMill) ?: false
    }


    /**
     * Acts only when a device has been published; during init mConnectDevice is still null, so
     * this call does nothing. The null exception makes the state return to Idle.
     */
    fun disconnect() {
        Logger.i("Ivy104DeviceManager disconnect manually deviceInfo:${mConnectDevice.value}")

        if (mConnectDevice.value != null) {
            commandUtil?.device?.let {
                BleManager.getInstance().disconnect(it)
            }
            clearConnectInfo(null)
        }
    }


    /**
     * Waits at most 1000 ms for the notify result, otherwise withTimeout throws. The continuation
     * is held weakly and cleared after the first resume, so a later success or failure callback
     * resumes nothing. The callback stays registered after this returns and keeps routing every
     * notification to commandUtil.
     */
    private suspend fun enableNotify(
        commandUtil: Ivy103CoroutineCommandUtil,
        device: BleDevice
    ): Boolean {
        return withTimeout(1000) {
            suspendCancellableCoroutine { continuation ->
                val deferredRef = WeakReference(continuation)
                BleManager.getInstance().notify(
                    device,
                    Ivy103ConstantInfo.BLUETOOTH_Custom_Service.toString(),
                    Ivy103ConstantInfo.BLUETOOTH_Custom_Service_UART_NOTIFY.toString(),
                    object : BleNotifyCallback() {
                        override fun onNotifySuccess() {
                            Logger.i("Ivy104DeviceManager onNotifySuccess: ")
                            deferredRef.get()?.resume(true)
                            deferredRef.clear()
                        }

                        override fun onNotifyFailure(exception: BleException) {
                            Logger.i("Ivy104DeviceManager onNotifyFailure() called with: exception = $exception")
                            deferredRef.get()?.resume(false)
                            deferredRef.clear()
                        }

                        // Data is hex-formatted in uppercase before parsing. Only response
                        // packages are dispatched, and unknown or exception commands are also
                        // reported to CrashReport.
                        override fun onCharacteristicChanged(data: ByteArray) {
                            val responseHex = HexUtil.formatHexString(data).uppercase()
                            val protocol = Ivy103PackageProtocol.parseProtocol(responseHex)
                            Logger.i("Ivy104DeviceManager onCharacteristicChanged responseHex:$responseHex protocol:$protocol")

                            if (protocol is Ivy103PackageProtocol.ResponsePackage) {
                                val command =
                                    Ivy103ResponseCommand.parseResponsePackage(protocol)
                                commandUtil.handleResponseCommand(command)

                                if (command is Ivy103ResponseCommand.CommandUnknown
                                    || command is Ivy103ResponseCommand.CommandException
                                ) {
                                    CrashReport.postCatchedException(
                                        Ivy103ProtocolException(
                                            "CommandUnknown/CommandException responseHex:$responseHex"
                                        )
                                    )
                                }

                            }
                        }
                    })
            }
        }
    }

    /**
     * Uses the same service and characteristic pair that enableNotify subscribed to.
     */
    private fun stopNotify(device: BleDevice) {
        BleManager.getInstance().stopNotify(
            device,
            Ivy103ConstantInfo.BLUETOOTH_Custom_Service.toString(),
            Ivy103ConstantInfo.BLUETOOTH_Custom_Service_UART_NOTIFY.toString()
        )
    }

    companion object {
        private const val TAG = "Ivy104DeviceManager"

        @Volatile
        private var instance: Ivy104DeviceManage? = null

        /**
         * Name matched in getConnectedDevice and passed as the scan target in searchAndConnect.
         */
        internal val DeviceName: String = "FM-IVY-104"

        /**
         * The context argument is used only on the first call; later calls ignore it and return
         * the existing instance.
         */
        fun getInstance(context: Application): Ivy104DeviceManage {
            if (instance == null) {
                synchronized(Ivy104DeviceManage::class) {
                    if (instance == null) {
                        instance = Ivy104DeviceManage(context)
                    }
                }
            }
            return instance!!
        }
    }
}
