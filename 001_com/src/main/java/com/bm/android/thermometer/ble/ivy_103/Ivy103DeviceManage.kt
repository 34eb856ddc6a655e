/*
 * Manages the BLE link to devices whose advertised name equals deviceName, built on the FastBle
 * library. The anonymous FastbleDeviceManager hands the shared fastble layer callbacks that all
 * route back into this class. searchAndConnect either reuses a link BleManager already holds or
 * records a pending target and starts a shared scan. After a connection, connectedAndRecheck
 * enables notifications, syncs the device clock and only then publishes Connected state and stores
 * the command helper. Every query method below goes through that helper, and notifications parsed
 * in enableNotify are fed back into it. A single instance is shared through getInstance.
 */
package com.bm.android.thermometer.ble.ivy_103

import android.app.Application
import android.bluetooth.BluetoothDevice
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
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class Ivy103DeviceManage private constructor(val context: Application) {
    /**
     * Adapter for the shared fastble layer: each override delegates to the outer class, so scans,
     * disconnects and info requests started elsewhere run this manager's own logic.
     */
    internal val fastBleDeviceManager = object : FastbleDeviceManager("Ivy103DeviceManager") {
        override fun clearConnectInfo(exception: Exception?) {
            this@Ivy103DeviceManage.clearConnectInfo(exception)
        }

        override fun connectedAndRecheck(bleDevice: BleDevice) {
            this@Ivy103DeviceManage.connectedAndRecheck(bleDevice)
        }

        override fun searchAndConnect(deviceMac: String?) {
            this@Ivy103DeviceManage.searchAndConnect(deviceMac)
        }

        override fun disconnect() {
            this@Ivy103DeviceManage.disconnect()
        }

        override suspend fun getBleDeviceInfo(): FastBleDeviceInfo? {
            return this@Ivy103DeviceManage.getDeviceInfo()
        }
    }

    /**
     * These LiveData are owned by fastBleDeviceManager; this class writes them through the mutable
     * aliases and exposes read-only views.
     */
    private val mDeviceState = fastBleDeviceManager.mDeviceState
    private val mConnectDevice = fastBleDeviceManager.mConnectDevice
    val deviceState: LiveData<ScanConnectState> = mDeviceState
    val connectDevice: LiveData<BluetoothDevice> = mConnectDevice
    /**
     * Cache filled by getDeviceInfo and reset to null in clearConnectInfo, so each new connection
     * reads the device info again.
     */
    val firmInfo = MutableLiveData<FastBleDeviceInfo>(null)
    /**
     * Non-null only between setConnectInfo and clearConnectInfo; while it is null the command
     * methods below return null, false or an empty list.
     */
    private var commandUtil: Ivy103CoroutineCommandUtil? = null
    private val mEventReport = MutableLiveData<Ivy103EventReport>(null)
    val eventReport: MutableLiveData<Ivy103EventReport> = mEventReport
    /**
     * True only while queryAvailableMeasureRecord is running.
     */
    private val mSyncDataState = MutableLiveData<Boolean>(false)
    val isSyncingData: LiveData<Boolean> = mSyncDataState
    /**
     * If BleManager already holds a matching link, it re-runs initialisation on that link instead
     * of scanning; otherwise the name and optional MAC become the pending target the shared
     * scanner matches against.
     */
    fun searchAndConnect(deviceMac: String? = null) {
        Logger.i("$TAG searchAndConnect: deviceMac:$deviceMac firmwareInfo:${DeviceManager.instance.getDeviceFirmwareVersion(
            DeviceType.IVY103)}")
        val getConnnected = getConnectedDevice()
        if (getConnnected) {
            Logger.i("$TAG searchAndConnect have connected device")
            return
        }
        fastBleDeviceManager.pendingConnectInfo = PendingConnectDeviceInfo(deviceName, deviceMac)
        FastbleManager.searchAndConnect()
    }

    /**
     * Matches by advertised name only, so the first connected device with that name wins. Finding
     * one also starts connectedAndRecheck on it as a side effect.
     */
    private fun getConnectedDevice(): Boolean {
        var connectedRing : BleDevice? = null
        val bleDevices = BleManager.getInstance().allConnectedDevice
        if (bleDevices != null) {
            for (bleDevice in bleDevices) {
                if (bleDevice.name == deviceName) {
                    connectedRing = bleDevice
                    break
                }
            }
        }
        Logger.i("$TAG getConnectedDevice cache connectedRing:$connectedRing ")
        if (connectedRing != null) {
            connectedAndRecheck(connectedRing!!)
            return true
        }
        return false
    }

    /**
     * A non-null exception yields ConnectedFailed, and null yields Idle. The direct .value writes
     * require the main thread, as LiveData.setValue does.
     */
    private fun clearConnectInfo(exception: Exception?) {
        Logger.i("$TAG clearConnectInfo() called with: exception = ${exception?.message}")
        Ivy103DeviceScope.changeConnectedState(false)
        mConnectDevice.value = null
        firmInfo.postValue(null)
        mDeviceState.value = if (exception != null) ScanConnectState.ConnectedFailed else ScanConnectState.Idle
        commandUtil?.clear()
        commandUtil = null
        fastBleDeviceManager.pendingConnectInfo = null
    }


    /**
     * The event callback uses setValue on the main looper and postValue elsewhere, because
     * setValue throws off the main thread. The device-info refresh runs after both success and
     * failure; after a failure commandUtil has already been cleared, so no device query is made.
     */
    private fun connectedAndRecheck(bleDevice: BleDevice) {
        LoginScope.launchWithCatch {
            //延迟500ms后再初始化设备
            delay(500)
            val commandHelp = Ivy103CoroutineCommandUtil(false, bleDevice) {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    mEventReport.value = it
                } else {
                    mEventReport.postValue(it)
                }
            }
            // setConnectInfo is reached only if initDevice did not throw, so Connected is
            // published only after notify and time sync succeed.
            try {
                initDevice(commandHelp)
                setConnectInfo(commandHelp)
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.i("$TAG connectedAndRecheck: >>>>>>>>>>>>>>>>>init failed!!!!!")
                handleInitFailed(commandHelp)
            }
            upgradeLocalDeviceInfoAndReport()
        }
    }

    /**
     * Notify must be enabled first, because command responses arrive through the notify callback
     * set up in enableNotify and are passed to handleResponseCommand. Any failure throws, so the
     * caller tears the link down.
     */
    private suspend fun initDevice(commandHelp: Ivy103CoroutineCommandUtil) {
        val connectDevice = commandHelp.device
        Logger.i("$TAG initDevice called connectDevice = $connectDevice")
        val enableNotify = enableNotify(commandHelp, connectDevice)
        if (!enableNotify) {
            Logger.i("$TAG initDevice enableNotify failed")
            throw IllegalStateException("enableNotify failed")
        }
        //同步设备时间
        val deviceCurrentTime = commandHelp.getCurrentTime(1000)
        if (deviceCurrentTime == null) {
            Logger.i("$TAG initDevice getCurrentTime failed")
            throw IllegalStateException("getCurrentTime failed")
        }
        val appTime = System.currentTimeMillis()
        // Drift of up to 3000 ms is tolerated. For example, appTime 20,000 and device 18,500
        // differ by 1,500, so nothing is sent; a device value of 16,000 differs by 4,000, so
        // setCurrentTime is called.
        if (abs(appTime - deviceCurrentTime) <= 3000) {
            Logger.i("$TAG initDevice deviceCurrentTime:$deviceCurrentTime appTime:$appTime time is close not need adjust time")
            return
        }
        Logger.i("$TAG initDevice deviceCurrentTime:$deviceCurrentTime appTime:$appTime need adjust time")
        val result = commandHelp.setCurrentTime(1000)
        if (!result) {
            Logger.i("$TAG initDevice sync time failed")
            throw IllegalStateException("setCurrentTime failed")
        }
    }

    /**
     * Stops notifications and disconnects before clearing state so the link is not left open. The
     * helper is not yet stored in this.commandUtil, so it is cleared explicitly here.
     */
    private fun handleInitFailed(commandUtil: Ivy103CoroutineCommandUtil) {
        stopNotify(commandUtil.device)
        BleManager.getInstance().disconnect(commandUtil.device)
        commandUtil.clear()
        clearConnectInfo(IllegalStateException("Ring Init Failed"))
    }

    /**
     * The .value writes need the main thread. The helper is stored before Ivy103BatteryState
     * receives this manager.
     */
    private fun setConnectInfo(commandUtil: Ivy103CoroutineCommandUtil) {
        mConnectDevice.value = commandUtil.device.device
        mDeviceState.value = ScanConnectState.Connected
        this.commandUtil = commandUtil
        fastBleDeviceManager.pendingConnectInfo = null
        Ivy103DeviceScope.changeConnectedState(true)
        Ivy103BatteryState.observeBatteryState(this)
    }

    /**
     * Runs only when the current user has a local bind record for this device type. An empty
     * reported firmware version keeps the stored one. The upload is launched separately, so its
     * failure does not undo the local save. Errors here are logged and swallowed.
     */
    private suspend fun upgradeLocalDeviceInfoAndReport() {
        try {
            val userId = ProviderHelper.getUserStorage().getUserId()
            val bindDeviceInfo = withContext(Dispatchers.IO) {
                DeviceManager.instance.getLocalBindInfo(userId, DeviceType.IVY103)
            }
            if (bindDeviceInfo == null) {
                return
            }
            val deviceInfo = getDeviceInfo()
            if (deviceInfo != null) {
                bindDeviceInfo.apply {
                    serialNum = deviceInfo.serialNum
                    if (deviceInfo.firmwareVersionWithoutV.isNotEmpty()) {
                        firmwareVersion = deviceInfo.firmwareVersionWithoutV
                    }
                    hardwareVersion = deviceInfo.hardwareVersion
                }
                DeviceManager.instance.saveLocalBindInfo(userId, bindDeviceInfo, DeviceType.IVY103)
                LoginScope.launchWithCatch {
                    val device = generateDeviceInfo(DeviceType.IVY103, deviceInfo)
                    DeviceManager.instance.uploadDeviceInfoSuspend(userId, device)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.i("$TAG upgradeLocalDeviceInfoAndReport: >>>>>>>>>>>>>>>>>getDeviceFirmware failed!!!!! ${e.message}")
        }
    }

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
     * The finally block resets the flag even when the query throws or is cancelled.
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
     * Returns the cache first. Because the cache is filled with postValue, a call made right after
     * may still see null and query the device again. Persisting the version and tracing run on IO
     * in the background, without delaying the result.
     */
    suspend fun getDeviceInfo(): FastBleDeviceInfo? {
        val value = firmInfo.value
        if (value != null) {
            return value
        }
        val deviceInfo = commandUtil?.getDeviceInfo()
        if (deviceInfo != null) {
            firmInfo.postValue(deviceInfo)
            LoginScope.launchWithCatch {
                withContext(Dispatchers.IO) {
                    DeviceInformationServiceUtil.setFirmwareVersion(BaseApplication.instance,
                        deviceInfo.firmwareVersionWithoutV, deviceInfo.hardwareVersion, DeviceType.IVY103,
                        deviceInfo.macAddress)
                    traceEvent("ConnectIvy103", "deviceVersion" to "V${deviceInfo.firmwareVersionWithoutV}")
                }
            }
        }
        return deviceInfo
    }

    /**
     * Returns false when no device is connected, as beep does.
     */
    suspend fun clearData(timeOutMill: Long = 1000): Boolean {
        val _commandUtil = commandUtil ?: return false
        return _commandUtil.clearData(timeOutMill)
    }

    suspend fun beep(timeOutMill: Long = 1000): Boolean {
        val _commandUtil = commandUtil ?: return false
        return _commandUtil.beep(timeOutMill)
    }

    /**
     * Does nothing until setConnectInfo has published a device, so a link still initialising is
     * not torn down from here.
     */
    fun disconnect() {
        Logger.i("$TAG disconnect manually deviceInfo:${mConnectDevice.value}")
        if (mConnectDevice.value == null) {
            return
        }
        commandUtil?.let {
            val device = it.device
            if (device != null) {
                BleManager.getInstance().disconnect(device)
            }
        }
        clearConnectInfo(null)
    }

    /**
     * Turns the notify callback into a suspend call bounded at 1000 ms. A timeout throws
     * TimeoutCancellationException, which the catch in connectedAndRecheck handles like any init
     * failure. The weak reference is cleared after the first resume so later callbacks cannot
     * resume twice. The same callback stays registered and receives every later notification.
     */
    private suspend fun enableNotify(commandUtil: Ivy103CoroutineCommandUtil, device: BleDevice): Boolean {
        return withTimeout(1000) {
            suspendCancellableCoroutine(fun(it: CancellableContinuation<Boolean>) {
                val weakRef = WeakReference(it)
                val notifyCallback = object : BleNotifyCallback() {
                    override fun onNotifySuccess() {
                        Logger.i("$TAG onNotifySuccess: ")
                        weakRef.get()?.resume(true)
                        weakRef.clear()
                    }

                    override fun onNotifyFailure(exception: BleException) {
                        Logger.i("$TAG onNotifyFailure() called with: exception = $exception")
                        weakRef.get()?.resume(false)
                        weakRef.clear()
                    }

                    // Each notification is converted to upper-case hex and parsed. Only response
                    // packages are passed on to the helper; unknown or exception commands are also
                    // reported to CrashReport.
                    override fun onCharacteristicChanged(data: ByteArray) {
                        val responseHex = HexUtil.formatHexString(data).uppercase()
                        val protocol = Ivy103PackageProtocol.parseProtocol(responseHex)
                        Logger.i("$TAG onCharacteristicChanged responseHex:$responseHex protocol:$protocol")
                        when (protocol) {
                            is Ivy103PackageProtocol.ResponsePackage -> {
                                val responseCommand = Ivy103ResponseCommand.parseResponsePackage(protocol)
                                commandUtil.handleResponseCommand(responseCommand)
                                if (responseCommand is Ivy103ResponseCommand.CommandUnknown || responseCommand is Ivy103ResponseCommand.CommandException) {
                                    CrashReport.postCatchedException(Ivy103ProtocolException("CommandUnknown/CommandException responseHex:$responseHex"))
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
                BleManager.getInstance().notify(device, Ivy103ConstantInfo.BLUETOOTH_Custom_Service.toString(),
                    Ivy103ConstantInfo.BLUETOOTH_Custom_Service_UART_NOTIFY.toString(), notifyCallback)
            })
        }
    }

    /**
     * Uses the same service and characteristic pair that enableNotify subscribed to.
     */
    private fun stopNotify(device: BleDevice) {
        BleManager.getInstance().stopNotify(device, Ivy103ConstantInfo.BLUETOOTH_Custom_Service.toString(),
            Ivy103ConstantInfo.BLUETOOTH_Custom_Service_UART_NOTIFY.toString())
    }

    companion object {
        private const val TAG = "Ivy103DeviceManager"
        private val DeviceName = "FM-IVY-103"


        internal val deviceName: String
            get() = DeviceName

        @Volatile
        private var instance: Ivy103DeviceManage? = null

        fun getInstance(context: Application): Ivy103DeviceManage {
            instance?.let {
                return it
            }
            synchronized(Ivy103DeviceManage::class) {
                instance?.let {
                    return it
                }
                return Ivy103DeviceManage(context).also { instance = it }
            }
        }

    }
}
