/*
 * Manages the single ring's BLE connection. A FastbleDeviceManager subclass forwards the shared
 * fastble layer's callbacks into this class. Each connected BleDevice goes through an init
 * handshake. Connection state, firmware info and ring events are exposed as LiveData. A connect
 * request first reuses an already connected device with the ring name; otherwise it records a
 * pending connect request and starts a scan. After init succeeds, setConnectInfo stores a
 * RingCoroutineCommandUtil, and the public suspend commands go through it, giving null, false or
 * an exception while none is stored.
 */
package com.bm.android.thermometer.ble.ivy_ring

import android.app.Application
import android.bluetooth.BluetoothDevice
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.belvatix.be.model.DeviceType
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.ble.fastble.FastBleDeviceInfo
import com.bm.android.thermometer.ble.fastble.FastbleDeviceManager
import com.bm.android.thermometer.ble.fastble.FastbleManager
import com.bm.android.thermometer.ble.fastble.PendingConnectDeviceInfo
import com.bm.android.thermometer.ble.fastble.ScanConnectState
import com.bm.android.thermometer.device.controller.DeviceManager
import com.bm.android.thermometer.storage.mark.ProviderHelper
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Process-wide singleton reached through getInstance; the constructor is private so every caller
 * shares one connection state and command channel.
 */
class RingDeviceManager private constructor(val context: Application) {

    companion object {
        internal const val TAG = "RingDeviceManager"

        private const val RingDeviceName = "IRS_101"

        private var instance: RingDeviceManager? = null

        internal fun getRingDeviceName(): String {
            return RingDeviceName
        }

        /**
         * Synchronized lazy creation; the context passed on the first call is kept, and later
         * arguments are ignored.
         */
        @Synchronized
        fun getInstance(context: Application): RingDeviceManager {
            if (null == instance) {
                instance = RingDeviceManager(context)
            }
            return instance!!
        }
    }

    /**
     * Non-null only between a successful setConnectInfo and the next clearConnectInfo, so its
     * presence is what every command method checks to decide whether the ring is usable.
     */
    private var commandUtil: RingCoroutineCommandUtil? = null

    /**
     * Bridges the generic fastble layer to this manager: connect, disconnect, device info and
     * cleanup requests it makes are routed to the private functions below.
     */
    internal val fastBleDeviceManager = object : FastbleDeviceManager(TAG) {
        override fun connectedAndRecheck(bleDevice: BleDevice) {
            this@RingDeviceManager.connectedAndRecheck(bleDevice)
        }

        override suspend fun getBleDeviceInfo(): FastBleDeviceInfo? {
            return this@RingDeviceManager.getDeviceInfo()
        }

        override fun clearConnectInfo(exception: java.lang.Exception?) {
            this@RingDeviceManager.clearConnectInfo(exception)
        }

        override fun searchAndConnect(deviceMac: String?) {
            this@RingDeviceManager.searchAndConnect(deviceMac)
        }

        override fun disconnect() {
            this@RingDeviceManager.disconnect()
        }
    }

    /**
     * These are the same LiveData objects owned by fastBleDeviceManager, so writes here are
     * visible through both classes.
     */
    private val mDeviceState = fastBleDeviceManager.mDeviceState
    private val mConnectDevice = fastBleDeviceManager.mConnectDevice


    val deviceState: LiveData<ScanConnectState> = mDeviceState
    val connectDevice: LiveData<BluetoothDevice?> = mConnectDevice
    val firmInfo = MutableLiveData<FastBleDeviceInfo?>(null)
    val ringEventReport = MutableLiveData<RingEventReport?>(null)

    /**
     * Looks through BleManager's connected list for a device named as the ring. If one is found,
     * it starts the asynchronous init and returns true without waiting for init to finish.
     */
    private fun getConnectedDevice(): Boolean {
        val connectedRing = BleManager.getInstance().allConnectedDevice
            ?.find { bleInfo -> bleInfo.name == getRingDeviceName() }
        Logger.i("$TAG getConnectedDevice cache connectedRing:${connectedRing} ")
        if (null != connectedRing) {
            connectedAndRecheck(connectedRing)
            return true
        }
        return false
    }

    /**
     * Called only after init succeeded. It uses setValue, so it must run on the main thread. It
     * publishes the connected device and state, stores the command channel, drops the pending
     * connect request and starts wear/battery monitoring.
     */
    internal fun setConnectInfo(commandUtil: RingCoroutineCommandUtil) {
        Logger.i("$TAG setConnectInfo: >>>>>>>>>>>>>>>>>init success!!!!!")
        mConnectDevice.value = commandUtil.device.device
        mDeviceState.value = ScanConnectState.Connected
        this.commandUtil = commandUtil
        fastBleDeviceManager.pendingConnectInfo = null
        RingDeviceScope.changeConnectedState(true)
        RingStateMonitor.observeWearAndBatteryState(this)
    }

    /**
     * A non-null exception yields ConnectedFailed and null yields Idle. Cached firmware info is
     * cleared through postValue, so a reader may still see the old value briefly.
     */
    private fun clearConnectInfo(exception: java.lang.Exception?) {
        Logger.i("$TAG clearConnectInfo() called with: exception = ${exception?.message}")
        RingDeviceScope.changeConnectedState(false)
        mConnectDevice.value = null
        firmInfo.postValue(null)
        mDeviceState.value =
            if (exception != null) ScanConnectState.ConnectedFailed else ScanConnectState.Idle
        commandUtil?.clear()
        commandUtil = null
        fastBleDeviceManager.pendingConnectInfo = null
    }

    /**
     * firmwareInfo is only logged. With a null deviceMac the pending request carries only the ring
     * name. An already connected ring short-circuits the scan entirely.
     */
    fun searchAndConnect(deviceMac: String? = null) {
        val firmwareInfo = DeviceManager.instance.getDeviceFirmwareVersion(DeviceType.FM_IRS_101)
        Logger.i("$TAG searchAndConnect: deviceMac:$deviceMac firmwareInfo:$firmwareInfo")
        if (getConnectedDevice()) {
            Logger.i("$TAG searchAndConnect have connected device")
            return
        }
        fastBleDeviceManager.pendingConnectInfo = (
            PendingConnectDeviceInfo(
                deviceName = getRingDeviceName(),
                deviceMac = deviceMac
            )
        )
        FastbleManager.searchAndConnect()
    }


    /**
     * Runs init, publish and info upload in sequence. Any exception from initDevice, including a
     * timeout, skips setConnectInfo and goes to handleInitFailed, which tears the link down.
     */
    private fun connectedAndRecheck(bleDevice: BleDevice) {
        LoginScope.launchWithCatch {
            val commandHelp = RingCoroutineCommandUtil(false, bleDevice, ConnectedAndRecheckCommandHelp(this@RingDeviceManager))
            try {
                initDevice(commandHelp)
                setConnectInfo(commandHelp)
                upgradeLocalDeviceInfoAndReport()
            } catch (e: Exception) {
                handleInitFailed(commandHelp)
            }
        }
    }

    /**
     * Refreshes the locally stored bind record with serial, firmware and hardware versions read
     * from the ring. It returns quietly when no bind record or no device info exists. An empty
     * firmware string keeps the stored version. The server report runs in its own coroutine, so
     * its failure does not undo the local save. All exceptions are logged and swallowed so
     * connection setup is not failed by this step.
     */
    internal suspend fun upgradeLocalDeviceInfoAndReport() {
        try {
            val userId = ProviderHelper.userStorage.userId
            val device = withContext(Dispatchers.IO) {
                DeviceManager.instance.getLocalBindInfo(userId, DeviceType.FM_IRS_101)
            } ?: return
            val deviceInfo = getDeviceInfo()
            if (deviceInfo == null) {
                return
            }
            device.serialNum = deviceInfo.serialNum
            if (deviceInfo.firmwareVersionWithoutV.isNotEmpty()) {
                device.firmwareVersion = deviceInfo.firmwareVersionWithoutV
            }
            device.hardwareVersion = deviceInfo.hardwareVersion
            DeviceManager.instance.saveLocalBindInfo(userId, device, DeviceType.FM_IRS_101)
            LoginScope.launchWithCatch {
                DeviceManager.instance.reportDeviceInfo(userId, deviceInfo)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.i("$TAG upgradeLocalDeviceInfoAndReport: >>>>>>>>>>>>>>>>>getDeviceFirmware failed!!!!! ${e.message}")
        }
    }

    /**
     * The handshake order is: enable notifications, force Normal work mode, then check the ring
     * clock. Each failing step throws IllegalStateException so the caller can abort and
     * disconnect.
     */
    internal suspend fun initDevice(commandHelp: RingCoroutineCommandUtil) {
        val connectDevice = commandHelp.device
        Logger.i("$TAG initDevice called connectDevice = $connectDevice")
        val enableNotify = enableNotify(commandHelp, connectDevice)
        if (!enableNotify) {
            Logger.i("$TAG initDevice enableNotify failed")
            throw IllegalStateException("enableNotify failed")
        }
        // The mode is read first, so the set command is sent only when the ring reports another
        // mode.
        val currentMode = commandHelp.getWorkMode(1000).toInt()
        if (currentMode != RingWorkMode.Work_Mode_Normal.value) {
            val setWorkMode = commandHelp.setWorkMode(RingWorkMode.Work_Mode_Normal, 1000)
            if (!setWorkMode) {
                Logger.i("RingDeviceManager initDevice setWorkMode failed")
                throw IllegalStateException("setWorkMode failed")
            }
        }
        val deviceCurrentTime = commandHelp.getCurrentTime(1000)
        if (deviceCurrentTime == null) {
            Logger.i("RingDeviceManager initDevice getCurrentTime failed")
            throw IllegalStateException("getCurrentTime failed")
        }
        // Despite its name, this holds the ring's current time in milliseconds, compared against
        // the phone clock below.
        val workModeResponse = deviceCurrentTime
        val currentTime = System.currentTimeMillis()
        // The clock is resynced only beyond a 3000 ms drift. Example: ring 10_000, phone 14_500
        // gives 4_500 > 3_000, so setCurrentTime is sent; a drift of 2_000 is left alone.
        if (Math.abs(currentTime - workModeResponse) > 3 * 1000) {
            Logger.i("RingDeviceManager initDevice deviceCurrentTime:$workModeResponse appTime:$currentTime need adjust time")
            val setCurrentTime = commandHelp.setCurrentTime(1000)
            if (!setCurrentTime) {
                Logger.i("RingDeviceManager initDevice sync time failed")
                throw IllegalStateException("setCurrentTime failed")
            }
        } else {
            Logger.i("RingDeviceManager initDevice deviceCurrentTime:$workModeResponse appTime:$currentTime time is close not need adjust time")
        }
    }

    /**
     * Undoes a partial init: stops the UART notifications, drops the BLE link and clears the
     * channel. The non-null exception makes the published state ConnectedFailed rather than Idle.
     */
    internal fun handleInitFailed(commandUtil: RingCoroutineCommandUtil) {
        stopNotify(commandUtil.device)
        BleManager.getInstance().disconnect(commandUtil.device)
        commandUtil.clear()
        this@RingDeviceManager.clearConnectInfo(IllegalStateException("Ring Init Failed"))
    }

    /**
     * Returns null when disconnected or when the ring reports a code matching no RingWorkMode
     * value.
     */
    suspend fun getWorkMode(timeOutMill: Long = 1000): RingWorkMode? {
        val coroutineCommandUtil = commandUtil ?: return null
        val currentMode = coroutineCommandUtil.getWorkMode(timeOutMill).toInt()
        return RingWorkMode.values().find { currentMode == it.value }
    }

    suspend fun setWorkMode(workMode: RingWorkMode, timeOutMill: Long = 1000): Boolean {
        val coroutineCommandUtil = commandUtil ?: return false
        return coroutineCommandUtil.setWorkMode(workMode, timeOutMill)
    }

    /**
     * Null means no ring is connected; otherwise the value is what the command channel reports.
     */
    suspend fun readRecordCount(timeOutMill: Long = 1000): Int? {
        return commandUtil?.queryDataRecordCount(timeOutMill)
    }

    suspend fun getBatteryStatus(timeOutMill: Long = 1000): BatteryInfo? {
        return commandUtil?.getBatteryStatus(timeOutMill)
    }

    suspend fun getDeviceCurrentTime(timeOutMill: Long = 1000): Long? {
        return commandUtil?.getCurrentTime(timeOutMill)
    }

    suspend fun syncDeviceTime(timeOutMill: Long = 1000): Boolean {
        val coroutineCommandUtil = commandUtil ?: return false
        return coroutineCommandUtil.setCurrentTime(timeOutMill)
    }

    /**
     * True only while queryAvailableMeasureRecord is running, for UI progress display.
     */
    internal val mSyncDataState = MutableLiveData(false)
    val isSyncingData: LiveData<Boolean> = mSyncDataState

    /**
     * The sync flag is set on Main before starting and reset on Main on both success and failure;
     * the exception is then rethrown. The not-connected check happens after the flag is raised, so
     * it is also reset by the catch.
     */
    suspend fun queryAvailableMeasureRecord(
        startSyncRingDataCallback: (totalCount: Int, doneCount: Int) -> Unit,
        loadHistoryData: suspend () -> List<RingMeasureRecord>,
        saveTempRecord: suspend (lastRecord: RingMeasureRecord, mergeAllRecord: List<RingMeasureRecord>) -> Unit,
    ): List<RingMeasureRecord> {
        withContext(Dispatchers.Main) {
            mSyncDataState.value = true
        }
        try {
            val coroutineCommandUtil =
                commandUtil ?: throw IllegalStateException("device not connected")
            val queryAvailableMeasureRecord = coroutineCommandUtil.queryAvailableMeasureRecord(
                startSyncRingDataCallback,
                loadHistoryData,
                saveTempRecord
            )
            withContext(Dispatchers.Main) {
                mSyncDataState.value = false
            }
            return queryAvailableMeasureRecord
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                mSyncDataState.value = false
            }
            throw e
        }
    }

    /**
     * The ring command expects the firmware version with a leading V, e.g. "1.2.3" becomes
     * "V1.2.3". Unlike record sync, this does not touch the sync flag.
     */
    suspend fun dumpDeviceLog(
        firmwareVersionWithoutV: String,
        startSyncCallback: (totalCount: Int) -> Unit,
        saveTempRecord: suspend (lastRecord: RingLogRecord, mergeAllRecord: List<RingLogRecord>) -> Unit,
    ): List<RingLogRecord> {
        Logger.i("${TAG} dumpDeviceLog commandUtil:$commandUtil")
        val coroutineCommandUtil =
            commandUtil ?: throw IllegalStateException("device not connected")
        return coroutineCommandUtil.dumpLogRecord(
            firmwareVersion = "V${firmwareVersionWithoutV}",
            startSyncCallback = startSyncCallback,
            saveTempRecord = saveTempRecord
        )
    }

    /**
     * The result is also posted as a WearState event, so observers of ringEventReport see every
     * query.
     */
    suspend fun getWearStatus(timeOutMill: Long = 1000): Boolean? {
        val coroutineCommandUtil = commandUtil ?: return null
        val wearStatus = coroutineCommandUtil.getWearStatus(timeOutMill)
        ringEventReport.postValue(RingEventReport.WearState(wearStatus))
        return wearStatus
    }

    /**
     * Serves cached firmInfo when present. Otherwise it asks the ring and caches the answer via
     * postValue, then stores the firmware version in a separate coroutine so the caller is not
     * delayed.
     */
    suspend fun getDeviceInfo(): FastBleDeviceInfo? {
        val info = firmInfo.value
        if (info != null) {
            return info
        }
        val deviceInfo = commandUtil?.getDeviceInfo()
        if (null != deviceInfo) {
            firmInfo.postValue(deviceInfo)
            LoginScope.launchWithCatch {
                saveFirmwareVersionAndTrace(deviceInfo)
            }
        }
        return deviceInfo
    }

    /**
     * Prefers the live ring's version and falls back to the version stored for the device type,
     * read on the IO dispatcher.
     */
    suspend fun getFirmwareVersionCombineLocalInfo(): String {
        var firmwareWithoutV = firmInfo.value?.firmwareVersionWithoutV
        if (firmwareWithoutV == null) {
            firmwareWithoutV = withContext(Dispatchers.IO) {
                DeviceManager.instance.getDeviceFirmwareVersion(DeviceType.FM_IRS_101)
            }
        }
        return "V" + firmwareWithoutV
    }

    suspend fun clearRecord(timeOutMill: Long = 1000): Boolean {
        val coroutineCommandUtil = commandUtil ?: return false
        return coroutineCommandUtil.clearRecord(timeOutMill)
    }

    suspend fun emulateTemperatureData():Boolean{
        val coroutineCommandUtil = commandUtil ?: return false
        return coroutineCommandUtil.emulateTemperatureData()
    }

    suspend fun emulateGyroData():Boolean{
        val coroutineCommandUtil = commandUtil ?: return false
        return coroutineCommandUtil.emulateGyroData()
    }

    /**
     * Acts only when a device is published. It drops the BLE link and clears state with a null
     * exception, so the state ends as Idle.
     */
    fun disconnect() {
        Logger.i("$TAG disconnect manually deviceInfo:${mConnectDevice.value}")
        if (null != mConnectDevice.value) {
            commandUtil?.device?.let {
                BleManager.getInstance().disconnect(it)
            }
            clearConnectInfo(null)
        }
    }

    /**
     * The top-level enableNotify is bounded to 1000 ms. On expiry withTimeout throws
     * TimeoutCancellationException instead of returning false, and initDevice's caller catches it.
     */
    private suspend fun enableNotify(
        commandUtil: RingCoroutineCommandUtil,
        device: BleDevice
    ): Boolean {
        return withTimeout(1000) {
            com.bm.android.thermometer.ble.ivy_ring.enableNotify(device, commandUtil)
        }
    }

    /**
     * Stops notifications on the custom service's UART notify characteristic enabled during init.
     */
    private fun stopNotify(device: BleDevice) {
        BleManager.getInstance().stopNotify(
            device,
            RingConstantInfo.BLUETOOTH_Custom_Service.toString(),
            RingConstantInfo.BLUETOOTH_Custom_Service_UART_NOTIFY.toString()
        )
    }

    /**
     * Each value is the raw code the ring reports and accepts for its work mode; getWorkMode maps
     * codes back through these values.
     */
    enum class RingWorkMode(val value: Int) {

        /**
         * 正常模式
         */
        Work_Mode_Normal(0x01),

        /**
         * 工厂模式
         */
        Work_Mode_Factory(0x02),

        /**
         * 飞行模式
         */
        Work_Mode_Fly(0x03);
    }
}
