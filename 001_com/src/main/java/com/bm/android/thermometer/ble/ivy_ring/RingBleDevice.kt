/*
 * Presents the ring as a BelvatixBleDevice by passing scan, connect and disconnect to
 * RingDeviceManager and answering status queries from its deviceState. State changes flow from the
 * manager's LiveData through stateObserver into notifyCallback, which sends each mapped status to
 * every entry in callbackList. The object subscribes in init, so its first use creates the manager
 * and starts observing.
 */
package com.bm.android.thermometer.ble.ivy_ring

import android.bluetooth.BluetoothAdapter
import androidx.lifecycle.Observer
import cn.belvatix.be.model.Device
import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.MeasurementMode
import com.basic.application.BaseApplication
import com.bm.android.thermometer.ble.model.AlarmTimeModel
import com.bm.android.thermometer.ble.BleCallback
import com.bm.android.thermometer.ble.BelvatixBleDevice
import com.bm.android.thermometer.ble.action.request.ivy.Mode
import com.bm.android.thermometer.ble.fastble.ScanConnectState
import com.bm.android.thermometer.ble.utils.CustomServiceUtil
import java.io.InputStream

/**
 * Bridges RingDeviceManager state changes to BelvatixBleDevice callbacks for every registered
 * listener.
 */
object RingBleDevice: BelvatixBleDevice {

    /**
     * Lazy, but forced on first use of the object because init reads it.
     */
    private val ringManager: RingDeviceManager by lazy {
        RingDeviceManager.getInstance(BaseApplication.instance)
    }

    private val callbackList = mutableListOf<BleCallback>()

    /**
     * ScanFailed carries 3 as its payload, Connected carries the connected address or an empty
     * string, ConnectedFailed and Idle both report DISCONNECTED, and other states send nothing.
     */
    private val stateObserver: Observer<ScanConnectState?> = Observer {
        when (it) {
            ScanConnectState.ScanFailed ->
                notifyCallback(
                    BleCallback.BleStatus.SCAN_FAIL,
                    3
                )

            ScanConnectState.Scanning -> notifyCallback(BleCallback.BleStatus.SCAN_START, null)
            ScanConnectState.Connecting -> notifyCallback(BleCallback.BleStatus.CONNECTING, null)
            ScanConnectState.Connected -> {
                notifyCallback(
                    BleCallback.BleStatus.CONNECTED,
                    ringManager.connectDevice.value?.address ?: ""
                )
            }

            ScanConnectState.ConnectedFailed -> notifyCallback(
                BleCallback.BleStatus.DISCONNECTED,
                null
            )

            ScanConnectState.Idle -> notifyCallback(BleCallback.BleStatus.DISCONNECTED, null)
            else -> {}
        }
    }

    private fun notifyCallback(status: BleCallback.BleStatus, obj: Any?) {
        callbackList.forEach {
            it.callback(deviceType, status, obj)
        }
    }

    init {
        // observeForever needs no lifecycle owner; no call here removes the observer, so it stays
        // attached for as long as this object exists.
        ringManager.deviceState.observeForever(stateObserver)
    }

    override fun getDeviceType(): DeviceType {
        return DeviceType.FM_IRS_101
    }

    override fun isConnected(): Boolean {
        return ringManager.deviceState.value == ScanConnectState.Connected
    }

    /**
     * Duplicates are found by hashCode rather than equals, so a new callback whose hash matches a
     * registered one is not added.
     */
    override fun registerBleCallback(bleCallback: BleCallback?) {
        bleCallback?.also { newCallback ->
            callbackList.find {
                newCallback.hashCode() == it.hashCode()
            } ?: callbackList.add(newCallback)
        }
    }

    /**
     * Removal uses equals, so it matches only an entry equal to the given callback.
     */
    override fun unregisterBleCallback(bleCallback: BleCallback?) {
        bleCallback?.also {
            callbackList.remove(it)
        }
    }

    /**
     * Only STATE_ON and STATE_OFF are handled; on STATE_OFF the manager is disconnected before
     * listeners are told.
     */
    override fun changeBleState(blueState: Int) {
        when(blueState) {
            BluetoothAdapter.STATE_ON -> {
                // 开启蓝牙
                notifyCallback(BleCallback.BleStatus.ADAPTER_STATE_ON, Any())
            }
            BluetoothAdapter.STATE_OFF -> {
                destroy()

                notifyCallback(BleCallback.BleStatus.ADAPTER_STATE_OFF, Any())
            }
        }
    }

    override fun isAutoConnect(): Boolean {
        return false
    }

    override fun scan() {
        ringManager.searchAndConnect()
    }

    /**
     * Uses the same manager call as scan, but limited to the given address.
     */
    override fun connect(address: String) {
        ringManager.searchAndConnect(address)
    }

    /**
     * Scanning counts as connecting, so this is true from the search onward until the state
     * changes.
     */
    override fun isConnecting(): Boolean {
        return ringManager.deviceState.value == ScanConnectState.Scanning
                || ringManager.deviceState.value == ScanConnectState.Connecting
    }

    override fun destroy() {
        ringManager.disconnect()
    }

    /**
     * Returns CustomServiceUtil.SET_UNIT_C whatever unitType is passed.
     */
    override fun getUnitByte(unitType: BelvatixBleDevice.UnitType): ByteArray {
        return CustomServiceUtil.SET_UNIT_C
    }

    override fun triggerBeep() {

    }

    override fun getBatteryLevel() {

    }

    override fun enableDfuSecureIndicator() {

    }

    override fun setAlarm(alarmTimeModel: AlarmTimeModel) {

    }

    override fun setVolume(volume: Device.Volume) {

    }

    override fun enterDebug() {

    }

    override fun quitDebug() {

    }

    override fun isDoingOTA(): Boolean {
        return false
    }

    override fun doOta(`is`: InputStream) {

    }

    override fun setUnit(unitType: BelvatixBleDevice.UnitType) {

    }

    override fun addAbandonVersions(version: String) {

    }

    override fun setOriginalDataSwitcher(originalDataSwitcher: Boolean) {

    }

    override fun setMeasureModel(measureModel: MeasurementMode) {

    }

    override fun startMeasure() {

    }

    override fun setIvyMode(mode: Mode) {

    }
}
