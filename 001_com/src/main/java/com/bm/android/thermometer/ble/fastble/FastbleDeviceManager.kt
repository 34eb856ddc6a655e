/*
 * Keeps one BLE device's scan-and-connect state in LiveData for observers. Changes in
 * FastbleManager's scan state are folded into ScanConnectState. Each scanned device is checked
 * against pendingConnectInfo and, on a match, connected through BleManager. The connect callbacks
 * pass results to the subclass hooks clearConnectInfo and connectedAndRecheck. pendingConnectInfo
 * must be set before scan results arrive, or onDeviceScanned ignores them.
 */
package com.bm.android.thermometer.ble.fastble

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.orhanobut.logger.Logger

abstract class FastbleDeviceManager(private val TAG: String) : FastbleDeviceManagerInterface {

    override val deviceState: LiveData<ScanConnectState>
        get() = mDeviceState

    override val connectDevice: LiveData<BluetoothDevice>
        get() = mConnectDevice

    /**
     * Starts at Idle. It is declared before init, so the scan-state observer registered there
     * already finds a value.
     */
    val mDeviceState: MutableLiveData<ScanConnectState> =
        MutableLiveData(ScanConnectState.Idle)
    val mConnectDevice: MutableLiveData<BluetoothDevice> = MutableLiveData(null)

    /**
     * When null, onDeviceScanned ignores every scanned device. A null deviceMac inside it accepts
     * whichever device is scanned first.
     */
    var pendingConnectInfo: PendingConnectDeviceInfo? = null

    init {
        // Only the Idle and Scanning scan states change the device state, and a null scan state is
        // skipped.
        FastbleManager.scanState.observeForever { state ->
            if (state == null) {
                return@observeForever
            }
            val currentState = deviceState.value
            when (state) {
                ScanState.Idle -> {
                    // If the scan stopped because a connection began, Idle must not overwrite the
                    // connecting or connected state.
                    if (currentState != null && currentState.isConnectingOrConnected()) {
                        // current is connected or connecting don't do anything
                    } else if (currentState == ScanConnectState.Scanning) {
                        // A scan that ends while the state is still Scanning found no matching
                        // device, so it becomes ScanFailed and the pending target is dropped.
                        mDeviceState.postValue(ScanConnectState.ScanFailed)
                        pendingConnectInfo = null
                        Logger.i("$TAG scanState observer change current state from Scanning to ScanFailed")
                    } else if (currentState == null) {
                        mDeviceState.postValue(ScanConnectState.Idle)
                        Logger.i("$TAG scanState observer change current state from null to Idle")
                    }
                }
                ScanState.Scanning -> {
                    if (currentState != null && currentState.isConnectingOrConnected()) {
                        // current is connected or connecting don't do anything
                    } else if (currentState == ScanConnectState.Scanning) {
                        // do nothing
                    } else {
                        Logger.i("$TAG scanState observer change current state from $currentState to Scanning")
                        // postValue is applied later on the main thread, so deviceState.value can
                        // still show the old state for a moment.
                        mDeviceState.postValue(ScanConnectState.Scanning)
                    }
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    internal fun onDeviceScanned(bleDevice: BleDevice) {
        val currentState = deviceState.value
        // Prevents a second connect attempt for devices scanned after a match has started
        // connecting.
        if (currentState != null && currentState.isConnectingOrConnected()) {
            Logger.i("TAG onDeviceScanned isConnectingOrConnected just return")
            return
        }

        val pendingConnectDevice = pendingConnectInfo
        if (pendingConnectDevice == null) {
            Logger.i("TAG onDeviceScanned but no pendingConnectInfo just return")
            return
        }
        // For example, if the wanted mac is 11:22 and 33:44 is scanned, the method returns here.
        if (pendingConnectDevice.deviceMac != null && pendingConnectDevice.deviceMac != bleDevice.mac) {
            Logger.i("TAG onDeviceScanned has pendingConnectInfo info but mac not match want:${pendingConnectDevice.deviceMac} now is ${bleDevice.mac}")
            return
        }
        Logger.i("TAG onDeviceScanned start connect")
        // setValue takes effect at once, so later scan results hit the early return above while
        // connect is under way.
        mDeviceState.setValue(ScanConnectState.Connecting)
        BleManager.getInstance().connect(bleDevice, connectCallback)
    }

    private val connectCallback = object : BleGattCallback() {
        override fun onStartConnect() {
            Logger.i("$TAG onStartConnect() called ")
            mDeviceState.setValue(ScanConnectState.Connecting)
            // Cleared so that observers do not keep seeing a device from an earlier connection
            // during the new attempt.
            mConnectDevice.setValue(null)
        }

        override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
            Logger.i("$TAG onConnectFail() called with: bleDevice = $bleDevice, exception = $exception")
            // The BleException's code and description reach clearConnectInfo inside an
            // IllegalArgumentException.
            clearConnectInfo(IllegalArgumentException("BleException(errorCode:${exception.code}, description:${exception.description})"))
        }

        override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt?, status: Int) {
            Logger.i("$TAG  onConnectSuccess() called with: mac:${bleDevice.mac} bleDevice = $bleDevice, gatt = $gatt, status = $status")
            connectedAndRecheck(bleDevice)

        }

        override fun onDisConnected(
            isActiveDisConnected: Boolean,
            device: BleDevice,
            gatt: BluetoothGatt,
            status: Int
        ) {
            Logger.i("$TAG onDisConnected() called with: isActiveDisConnected = $isActiveDisConnected, device = $device, gatt = $gatt, status = $status")
            // A null exception lets clearConnectInfo tell a disconnect apart from a connect
            // failure.
            clearConnectInfo(null)

        }
    }

    // Implement callback
    internal abstract fun clearConnectInfo(exception: Exception?)
    /**
     * On success this class leaves deviceState at Connecting, so moving it on is left to this
     * hook.
     */
    internal abstract fun connectedAndRecheck(bleDevice: BleDevice)
}
