/*
 * Adapts Ivy104DeviceManage to the BelvatixBleDevice interface. Scan, connect, destroy and beep
 * delegate to the manager, and the manager's deviceState LiveData is turned into BleCallback
 * statuses sent to every registered callback. Many interface operations are empty for this device
 * and do nothing. The state observer is attached in init when the object is first touched, and it
 * is never removed.
 */
package com.bm.android.thermometer.ble.ivy_fsh

import android.bluetooth.BluetoothAdapter
import androidx.lifecycle.Observer
import cn.belvatix.be.model.Device
import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.MeasurementMode
import com.basic.application.BaseApplication
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.ble.model.AlarmTimeModel
import com.bm.android.thermometer.ble.BleCallback
import com.bm.android.thermometer.ble.BelvatixBleDevice
import com.bm.android.thermometer.ble.action.request.ivy.Mode
import com.bm.android.thermometer.ble.fastble.ScanConnectState
import com.bm.android.thermometer.ble.utils.CustomServiceUtil
import java.io.InputStream

object Ivy104BleDevice : BelvatixBleDevice {

    /**
     * Callbacks are notified in the order they were registered; duplicates are kept out by
     * registerBleCallback.
     */
    private var callbackList: MutableList<BleCallback> = mutableListOf()

    /**
     * Lazy, but forced at object creation because init reads deviceState.
     */
    private val deviceManager: Ivy104DeviceManage by lazy {
        Ivy104DeviceManage.getInstance(BaseApplication.instance)
    }

    private fun notifyCallback(status: BleCallback.BleStatus, obj: Any?) {
        callbackList.forEach {
            it.callback(DeviceType.IVY104, status, obj)
        }
    }


    /**
     * Idle and ConnectedFailed are both reported as DISCONNECTED. Connected sends the device
     * address, or an empty string when the manager has none.
     */
    private val stateObserver = Observer<ScanConnectState> {
        when (it) {
            null -> return@Observer
            ScanConnectState.Idle -> {
                notifyCallback(BleCallback.BleStatus.DISCONNECTED, null)
            }
            ScanConnectState.Scanning -> {
                notifyCallback(BleCallback.BleStatus.SCAN_START, null)
            }
            ScanConnectState.ScanFailed -> {
                notifyCallback(BleCallback.BleStatus.SCAN_FAIL, 3)
            }
            ScanConnectState.Connecting -> {
                notifyCallback(BleCallback.BleStatus.CONNECTING, null)
            }
            ScanConnectState.Connected -> {
                notifyCallback(
                    BleCallback.BleStatus.CONNECTED,
                    deviceManager.connectDevice.value?.address ?: ""
                )
            }
            ScanConnectState.ConnectedFailed -> {
                notifyCallback(BleCallback.BleStatus.DISCONNECTED, null)
            }
        }

    }

    init {
        // LiveData.observeForever must run on the main thread, so the first access to this object
        // has to happen there.
        deviceManager.deviceState.observeForever(stateObserver)
    }

    override fun setAlarm(alarmTimeModel: AlarmTimeModel?) {

    }

    override fun destroy() {
        deviceManager.disconnect()
    }

    override fun scan() {
        deviceManager.searchAndConnect()
    }

    override fun connect(address: String) {
        deviceManager.searchAndConnect(address)
    }

    override fun setUnit(unitType: BelvatixBleDevice.UnitType) {

    }

    override fun startMeasure() {

    }

    override fun enterDebug() {

    }

    override fun doOta(inputStream: InputStream) {

    }

    override fun enableDfuSecureIndicator() {

    }


    override fun addAbandonVersions(version: String) {

    }

    override fun isDoingOTA(): Boolean {

        return false
    }

    override fun isConnected(): Boolean {
        // A null state, before the manager posts anything, counts as not connected.
        return deviceManager.deviceState.value == ScanConnectState.Connected

    }

    override fun isConnecting(): Boolean {
        // Scanning also counts as connecting, so a scan in progress blocks callers that check this
        // before starting a new connection.
        return deviceManager.deviceState.value == ScanConnectState.Scanning || deviceManager.deviceState.value == ScanConnectState.Connecting

    }

    override fun isAutoConnect(): Boolean {
        return false
    }

    override fun changeBleState(blueState: Int) {
        when (blueState) {
            // Intermediate adapter states such as turning on or turning off are ignored.
            BluetoothAdapter.STATE_ON -> notifyCallback(BleCallback.BleStatus.ADAPTER_STATE_ON, Any())
            BluetoothAdapter.STATE_OFF -> {
                // Disconnects before telling callbacks that the adapter is off, so they never see
                // a live link with the adapter down.
                destroy()
                notifyCallback(BleCallback.BleStatus.ADAPTER_STATE_OFF, Any())
            }
        }

    }

    override fun getDeviceType(): DeviceType {
        return DeviceType.IVY104
    }


    override fun getBatteryLevel() {

    }

    override fun quitDebug() {

    }

    override fun setIvyMode(mode: Mode) {
    }

    override fun setMeasureModel(measureModel: MeasurementMode?) {
    }

    override fun setOriginalDataSwitcher(originalDataSwitcher: Boolean) {

    }

    override fun triggerBeep() {
        // Fire-and-forget: returns before the beep is sent.
        LoginScope.launchWithCatch {
            deviceManager.beep()
        }
    }


    override fun setVolume(volume: Device.Volume) {
    }

    override fun registerBleCallback(bleCallback: BleCallback?) {
        if (bleCallback == null) {
            return
        }
        callbackList.forEach {
            // Duplicates are found by hash code, not equality, so a second callback whose hashCode
            // matches an existing one is silently skipped.
            if (bleCallback.hashCode() == it.hashCode()) {
                return
            }
        }
        callbackList.add(bleCallback)
    }

    override fun unregisterBleCallback(bleCallback: BleCallback?) {
        if (bleCallback == null) {
            return
        }
        // Removal uses equals, unlike the hash-code check in registerBleCallback.
        callbackList.remove(bleCallback)
    }

    override fun getUnitByte(unitType: BelvatixBleDevice.UnitType): ByteArray {
        // Returns the same bytes whatever unitType is passed.
        return CustomServiceUtil.SET_UNIT_C
    }
}
