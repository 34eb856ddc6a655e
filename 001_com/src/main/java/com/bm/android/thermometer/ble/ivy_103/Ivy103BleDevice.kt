/*
 * Adapts Ivy103DeviceManage to the BelvatixBleDevice interface for the IVY103. Connection requests
 * go to the lazily created deviceManager. Its deviceState LiveData is observed from the object's
 * init block, so each state change becomes a BleCallback.BleStatus, tagged DeviceType.IVY103, sent
 * to every registered callback. Bluetooth adapter changes arrive through changeBleState and reach
 * the same callbacks. Many other interface calls, such as OTA, unit, volume, alarm and mode, do
 * nothing for this device.
 */
package com.bm.android.thermometer.ble.ivy_103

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

/**
 *@applyTo: Different implementations of Belvatix devices
 */
object Ivy103BleDevice : BelvatixBleDevice {
    /**
     * Created on first access; the init block touches it, so it exists as soon as this object is
     * first used.
     */
    val deviceManager: Ivy103DeviceManage by lazy {
        Ivy103DeviceManage.getInstance(BaseApplication.instance)
    }

    private var callbackList: MutableList<BleCallback> = ArrayList()

    private val stateObserver = object : Observer<ScanConnectState?> {
        override fun onChanged(deviceState: ScanConnectState?) {
            // A null state returns at once. Idle and ConnectedFailed both report DISCONNECTED, and
            // states not listed are ignored. Connected reports the connected device's address, or
            // an empty string if none is known.
            when (deviceState ?: return) {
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
                    notifyCallback(BleCallback.BleStatus.CONNECTED, deviceManager.connectDevice.value?.address.orEmpty())
                }
                ScanConnectState.ConnectedFailed -> {
                    notifyCallback(BleCallback.BleStatus.DISCONNECTED, null)
                }
                else -> {
                }
            }
        }
    }

    init {
        // observeForever has no lifecycle owner, so the observer stays attached regardless of any
        // screen's lifecycle; LiveData requires this call on the main thread.
        deviceManager.deviceState.observeForever(stateObserver)
    }

    private fun notifyCallback(state: BleCallback.BleStatus, obj: Any?) {
        // Callbacks run in registration order, on the main thread where LiveData delivers state
        // changes.
        callbackList.forEach {
            it.callback(DeviceType.IVY103, state, obj)
        }
    }

    override fun destroy() {
        deviceManager.disconnect()
    }

    override fun scan() {
        deviceManager.searchAndConnect()
    }

    override fun connect(address: String?) {
        deviceManager.searchAndConnect(address)
    }

    override fun isConnected(): Boolean {
        // Only Connected counts here; Scanning and Connecting are reported by isConnecting
        // instead.
        return deviceManager.deviceState.value == ScanConnectState.Connected
    }

    override fun isConnecting(): Boolean {
        return deviceManager.deviceState.value == ScanConnectState.Scanning
                || deviceManager.deviceState.value == ScanConnectState.Connecting
    }

    override fun changeBleState(blueState: Int) {
        when (blueState) {
            //Indicates that the Bluetooth system is closed
            BluetoothAdapter.STATE_OFF -> {
                // Asks deviceManager to disconnect before callbacks hear ADAPTER_STATE_OFF.
                destroy()
                notifyCallback(BleCallback.BleStatus.ADAPTER_STATE_OFF, Any())
            }
            BluetoothAdapter.STATE_ON -> {
                notifyCallback(BleCallback.BleStatus.ADAPTER_STATE_ON, Any())
            }
            else -> {
            }
        }
    }

    override fun isAutoConnect(): Boolean {
        return false
    }

    override fun getDeviceType(): DeviceType {
        return DeviceType.IVY103
    }

    override fun registerBleCallback(bleCallback: BleCallback?) {
        if (bleCallback != null) {
            // Matches are found by hashCode, not equals, so a different callback with the same
            // hashCode is also left out.
            callbackList.forEach {
                //If the object has been added to the list, it will not be added again.
                if (bleCallback.hashCode() == it.hashCode()) return
            }
            callbackList.add(bleCallback)
        }
    }

    override fun unregisterBleCallback(bleCallback: BleCallback?) {
        // remove compares with equals and drops only the first match.
        if (bleCallback != null) callbackList.remove(bleCallback)
    }

    override fun setMeasureModel(measureModel: MeasurementMode) {

    }

    override fun isDoingOTA(): Boolean {
        return false
    }

    override fun doOta(inputStream: InputStream?) {
    }

    override fun enableDfuSecureIndicator() {
    }


    override fun setUnit(unitType: BelvatixBleDevice.UnitType) {
    }

    /**
     * unitType is ignored; every unit gets the same bytes.
     */
    override fun getUnitByte(unitType: BelvatixBleDevice.UnitType): ByteArray {
        return CustomServiceUtil.SET_UNIT_C
    }

    override fun triggerBeep() {
        // beep() is invoked inside LoginScope's launchWithCatch block rather than directly from
        // this method.
        LoginScope.launchWithCatch {
            deviceManager.beep()
        }
    }

    override fun setVolume(volume: Device.Volume) {

    }

    override fun setAlarm(alarmTimeModel: AlarmTimeModel) {

    }

    override fun setIvyMode(mode: Mode?) {

    }

    override fun startMeasure() {

    }

    override fun enterDebug() {
    }

    /**
     * Does nothing; the IVY103 level is read by the polling loop in
     * Ivy103BatteryState.observeBatteryState.
     */
    override fun getBatteryLevel() {
    }

    override fun setOriginalDataSwitcher(originalDataSwitcher: Boolean) {
    }

    override fun addAbandonVersions(version: String) {

    }

    override fun quitDebug() {
    }
}
