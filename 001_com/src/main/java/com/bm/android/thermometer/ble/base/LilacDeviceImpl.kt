package com.bm.android.thermometer.ble.base

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Handler

import cn.belvatix.be.model.Device
import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.MeasurementMode

import com.bm.android.thermometer.ble.BleCallback
import com.bm.android.thermometer.ble.BelvatixBleDevice
import com.bm.android.thermometer.ble.action.request.ivy.Mode
import com.bm.android.thermometer.ble.exceptions.NoPermissionException
import com.bm.android.thermometer.ble.exceptions.NotEnableBleException
import com.bm.android.thermometer.ble.model.AlarmTimeModel
import com.bm.android.thermometer.ble.utils.LilacDevice
import com.bm.android.thermometer.ble.utils.LilacDeviceUtil
import com.orhanobut.logger.Logger
import com.quanolin.player.LandadorScanConfig
import com.quanolin.player.listener.onBleListener
import com.quanolin.player.manager.LandadorBleDeviceManager
import com.quanolin.player.model.ModelIdentifier

import java.io.InputStream

/**
 * Wraps a singleton scan-and-connect manager behind the shared BLE device interfaces and turns its
 * listener events into BleStatus callbacks for registered listeners. Most interface members here
 * are no-ops; the working paths are scanning, connecting, disconnecting and vibration.
 */
internal class LilacDeviceImpl(private val context: Context): LilacDevice,
    BelvatixBleDevice {

    companion object {
        const val TAG = "LilacDeviceImpl, "
    }

    /**
     * Stays null only if getInstance returns null; every use goes through ?. so a missing manager
     * turns calls into no-ops and status checks into false.
     */
    private var bleDeviceManager: LandadorBleDeviceManager? = null
    private val bleCallbackList = mutableListOf<BleCallback>()
    /**
     * One shared config serves both connect() and scan(), so the target address that connect()
     * sets here is still used by later scans until it is cleared.
     */
    private val bleConfig = LandadorScanConfig()
    private var bluetoothAdapter: BluetoothAdapter? = null
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * callbacks run on that thread.
     */
    private val mainThreadHandler = Handler()

    private val bleListener = object: onBleListener{
        override fun onInit() {
            // nothing
        }

        // Runs in this order: store the device info, push the persisted vibration strength to the
        // newly connected device, then notify listeners with the device string.
        override fun onDeviceConnected(device: String) {
            Logger.i(TAG + "onDeviceConnected: " + device)
            LilacDeviceUtil.saveDeviceInfo(device)
            setVibrationStrength(LilacDeviceUtil.getVibrationStrength())
            doBleCallback(BleCallback.BleStatus.LILAC_CONNECTED, device)
        }

        // For a targeted connect, the first timeout clears the address and scans for all devices.
        // Only a timeout with no address set reports LILAC_SCAN_TIMEOUT. Example: connect("A")
        // times out, the address becomes null and a full scan starts; if that also times out,
        // listeners get the timeout status with 0.
        override fun onScanTimeOut() {
            bleDeviceManager?.stopScan()
            if (bleConfig.currentMacAddress.isNullOrBlank()) {
                Logger.e(TAG + "onScanTimeOut")
                doBleCallback(BleCallback.BleStatus.LILAC_SCAN_TIMEOUT, 0)
            } else {
                // 连接指定设备时， 没有找到设备， 则在扫描时间结束时扫描全部一次
                Logger.w(TAG + "scan " + bleConfig.currentMacAddress + " timeout, retry scan all once more.")
                bleConfig.currentMacAddress = null
                scan()
            }
        }

        override fun onDeviceDisconnected() {
            Logger.e(TAG + "onDeviceDisconnected")
            doBleCallback(BleCallback.BleStatus.DISCONNECTED, null)
        }

        override fun onSensorDataReceived(sensor: Int) {
            Logger.d(TAG + "onSensorDataReceived: " + sensor)
            doBleCallback(BleCallback.BleStatus.LILAC_SENSOR_DATA_RECEIVE, sensor)
        }
    }

    /**
     * Limits scanning to one model identifier and sets the scan time to 20, then registers
     * bleListener so that manager events reach doBleCallback.
     */
    init {
        val mC = arrayListOf<ModelIdentifier>()
        mC.add(ModelIdentifier(0x01, 0x06, 0x0D, 0x54))
        bleConfig.setModelIdentifierList(mC)
        bleConfig.setScanTime(20)

        bleDeviceManager = LandadorBleDeviceManager.getInstance(context)
        bleDeviceManager?.setBleListener(bleListener)
        // The cast throws if the system has no Bluetooth service. bluetoothAdapter may be null,
        // and the enabled checks below then let calls through.
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothAdapter = bluetoothManager.adapter
    }

    override fun isAutoConnect() = false

    override fun isConnecting(): Boolean {
        // True only while a scan runs and no device is connected; false when the manager is null.
        return bleDeviceManager?.run {
            isScanning && !isConnected
        } ?: false
    }

    override fun isDoingOTA(): Boolean {
        return false
    }

    /**
     * Duplicates are judged by hashCode, not equals, so two listeners with equal hash codes count
     * as one and the second is ignored.
     */
    override fun registerBleCallback(bleCallback: BleCallback) {
        for (moduleBleCallback in bleCallbackList) {
            if (moduleBleCallback.hashCode() == bleCallback.hashCode()) {
                return
            }
        }
        bleCallbackList.add(bleCallback)
    }

    /**
     * Removes at most the first listener whose hash code matches. The break stops the loop at once
     * after remove changes the list.
     */
    override fun unregisterBleCallback(bleCallback: BleCallback) {
        for (moduleBleCallback in bleCallbackList) {
            if (moduleBleCallback.hashCode() == bleCallback.hashCode()) {
                bleCallbackList.remove(moduleBleCallback)
                break
            }
        }
    }

    /**
     * Only the OFF and ON states act; other adapter states are ignored. On OFF, listeners get
     * ADAPTER_STATE_OFF and then, from destroy, DISCONNECTED, in that order.
     */
    override fun changeBleState(blueState: Int) {
        when (blueState) {
            BluetoothAdapter.STATE_OFF -> {
                Logger.i(TAG + "ble BluetoothAdapter blueState: STATE_OFF")
                doBleCallback(BleCallback.BleStatus.ADAPTER_STATE_OFF, null)
                destroy()
            }

            BluetoothAdapter.STATE_ON -> {
                Logger.i(TAG + "ble BluetoothAdapter blueState: STATE_ON")
                doBleCallback(BleCallback.BleStatus.ADAPTER_STATE_ON, null)
            }
        }
    }

    /**
     * Posts the dispatch rather than calling directly, so listeners run later on the handler's
     * thread, and the list is read when the post runs.
     */
    private fun doBleCallback(bleStatus: BleCallback.BleStatus, any: Any?) {
        mainThreadHandler.post {
            for (moduleBleCallback in bleCallbackList) {
                moduleBleCallback.callback(bleStatus, any)
            }
        }
    }

    /**
     * Fails fast on missing permission or a disabled adapter. While a scan is already running, the
     * call does nothing and the new address is dropped.
     */
    @Throws(NoPermissionException::class, NotEnableBleException::class)
    override fun connect(address: String?) {
        if (!hasPermission(context)) {
            throw NoPermissionException()
        }
        if (bluetoothAdapter?.isEnabled == false) {
            throw NotEnableBleException()
        }

        if (bleDeviceManager?.isScanning == false) {
            bleConfig.currentMacAddress = address
            bleDeviceManager?.startScan(bleConfig)
        }
    }

    override fun addAbandonVersions(version: String?) {
    }

    override fun doOta(stream: InputStream?) {
    }

    override fun enterDebug() {
    }

    override fun quitDebug() {
    }

    override fun enableDfuSecureIndicator() {
        // nothing
    }

    override fun isConnected(): Boolean {
        return bleDeviceManager?.isConnected ?: false
    }

    override fun scanWithoutDelay() {
        // nothing
    }

    /**
     * Same checks as connect, but it keeps whatever target address is already in bleConfig, which
     * is how the timeout retry scans for all devices after clearing it.
     */
    override fun scan() {
        if (!hasPermission(context)) {
            throw NoPermissionException()
        }
        if (bluetoothAdapter?.isEnabled == false) {
            throw NotEnableBleException()
        }

        if (bleDeviceManager?.isScanning == false) {
            bleDeviceManager?.startScan(bleConfig)
        }
    }

    override fun getBatteryLevel() {
        // nothing
    }

    override fun triggerBeep() {
        // nothing
    }

    override fun setAlarm(alarmTimeModel: AlarmTimeModel?) {
        // nothing
    }

    override fun setVolume(volume: Device.Volume?) {
        // nothing
    }

    override fun doTest() {
        // nothing
    }

    override fun doTestDone() {
        // nothing
    }

    override fun doTestFail() {
        // nothing
    }

    override fun makeDeviceSleep() {
        // nothing
    }

    override fun setMeasureModel(measureModel: MeasurementMode?) {
        // nothing
    }

    override fun startMeasure() {
        // nothing
    }

    override fun setIvyMode(mode: Mode?) {
        // nothing
    }

    override fun getDeviceType() = DeviceType.LILAC

    override fun getUnitByte(unitType: BelvatixBleDevice.UnitType?): ByteArray? {
        // nothing
        return null
    }

    override fun setUnit(unitType: BelvatixBleDevice.UnitType?) {
        // nothing
    }

    override fun setOriginalDataSwitcher(originalDataSwitcher: Boolean) {
        // nothing
    }

    override fun getIvyResult() {
        // nothing
    }

    /**
     * Clears the target first so that later scans look for any device. Disconnect is requested
     * only when the course manager's getHasInit reports true. Any reflection failure is printed
     * and ignored, and DISCONNECTED is posted either way.
     */
    override fun destroy() {
        Logger.i(TAG + "ble connect destroyed")
        bleConfig.currentMacAddress = null
        try {
            // Reaches the Kotlin object through its static INSTANCE field, so invoke needs that
            // instance as its receiver.
            val clazz = Class.forName("com.bm.android.module.lilac.sdk.LilacCourseManager")
            val kotlinObject = clazz.getDeclaredField("INSTANCE").get(null)
            val method = clazz.getDeclaredMethod("getHasInit")
            val result = method.invoke(kotlinObject) ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Boolean")
            if (result as Boolean) {
                bleDeviceManager?.disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        doBleCallback(BleCallback.BleStatus.DISCONNECTED, null)
    }

    /**
     * Sends the value to the device when a manager exists and always stores it, so
     * onDeviceConnected can reapply it on the next connection.
     */
    override fun setVibrationStrength(strength: Int) {
        bleDeviceManager?.setVibrationStrength(strength)
        LilacDeviceUtil.setVibrationStrength(strength)
    }

    /**
     * Reads the stored value, not the device, so it reflects the last value set here even while
     * disconnected.
     */
    override fun getVibrationStrength(): Int {
        return LilacDeviceUtil.getVibrationStrength()
    }

    override fun startVibration() {
        bleDeviceManager?.startVibration()
    }

    override fun stopVibration() {
        bleDeviceManager?.stopVibration()
    }
}
