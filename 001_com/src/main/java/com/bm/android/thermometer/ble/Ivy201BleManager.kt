/*
 * Singleton BLE manager built on the Nordic Android BLE library that finds one OTA service and
 * characteristic on a connected device, then writes commands to it or reads from it. The inner
 * GATT callback looks up the characteristic during service discovery and clears it when services
 * are invalidated. sendCommand and receiveData queue their requests against that characteristic,
 * and both share one callback. That callback posts a marker to writeLiveData after each write and
 * posts each read value to readLiveData for observers. The companion holds the protocol's command
 * bytes, its UUIDs and the single instance.
 */
package com.bm.android.thermometer.ble

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService

import androidx.lifecycle.MutableLiveData

import com.basic.application.BaseApplication
import com.orhanobut.logger.Logger

import java.util.UUID

import no.nordicsemi.android.ble.callback.DataSentCallback
import no.nordicsemi.android.ble.callback.profile.ProfileDataCallback
import no.nordicsemi.android.ble.data.Data
import no.nordicsemi.android.ble.livedata.ObservableBleManager

/**
 * IVY201 OTA单例蓝牙管理器
 */
class Ivy201BleManager private constructor() : ObservableBleManager(BaseApplication.getApplication()) {

    /*写的 write uuid*/
    var otaUpdateCharacteristic: BluetoothGattCharacteristic? = null
    var otaUpdateService: BluetoothGattService? = null

    /**
     * Holds the outcome of the last service check.
     */
    private var supported = false

    /**
     * Receives 0 after each completed write, so observers learn only that a write finished, not
     * what was sent.
     */
    val writeLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    /**
     * postValue lets the BLE callback thread update this value, and quick successive posts may
     * coalesce, so an observer may see only the latest read.
     */
    val readLiveData: MutableLiveData<Data> by lazy {
        MutableLiveData<Data>()
    }


    /**
     * Returns a new callback object each time the library asks for one.
     */
    override fun getGattCallback(): BleManagerGattCallback {
        return Ivy201BleManagerGattCallback()
    }

    /**
     * BluetoothGatt callbacks object.
     */
    private inner class Ivy201BleManagerGattCallback : BleManagerGattCallback() {

        /**
         * The library calls this after service discovery, and returning false marks the device as
         * not supported.
         */
        override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {

            val service = gatt.getService(OTA_UPDATE_SERVICE_UUID)
            // Without the OTA service the field keeps its old value, which is null on first
            // connect or after onServicesInvalidated.
            if (service != null) {
                otaUpdateCharacteristic = service.getCharacteristic(OTA_UPDATE_CHARACTERISTIC_UUID)
            }
            var writeRequest = false
            var writeCommand = false

            // Both flags follow only from the characteristic being present, because its write
            // properties are never checked.
            if (otaUpdateCharacteristic != null) {
                writeRequest = true
                writeCommand = true
            }

            // This reduces to whether the characteristic was found, e.g. the service being present
            // without its characteristic gives false.
            supported = if (otaUpdateCharacteristic == null || !writeRequest || !writeCommand) false else true

            return supported
        }

        /**
         * Clearing the characteristic keeps later writes and reads from using a handle from an
         * earlier GATT session.
         */
        override fun onServicesInvalidated() {
            otaUpdateCharacteristic = null
        }
    }

    /*发送指令*/
    fun sendCommand(command: ByteArray) {
        // WRITE_TYPE_DEFAULT asks for a write with response, and enqueue puts it on the library's
        // serial queue, so commands go out one at a time in call order.
        writeCharacteristic(otaUpdateCharacteristic, command, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
                .with(writeAndReadCallback)
                .enqueue()
    }

    /*读取数据*/
    fun receiveData() {
        // The value read arrives in writeAndReadCallback.onDataReceived, which posts it to
        // readLiveData.
        readCharacteristic(otaUpdateCharacteristic)
                .with(writeAndReadCallback)
                .enqueue()
    }


    /**
     * It is declared below the methods that use it, but as a property it is set while the instance
     * is built, before any request can run.
     */
    private val writeAndReadCallback = object : Ivy201ReadWriteCallback {

        override fun onDataReceived(device: BluetoothDevice, data: Data) {
            Logger.i(TAG + " on data received " + data)
            readLiveData.postValue(data)
        }

        override fun onDataSent(device: BluetoothDevice, data: Data) {
            Logger.d(TAG + " on data sent " + data)
            writeLiveData.postValue(0)
        }
    }

    /**
     * Merges the read and write callback types so one object can be passed to both kinds of
     * request.
     */
    private interface Ivy201ReadWriteCallback : ProfileDataCallback, DataSentCallback {
        override fun onDataReceived(device: BluetoothDevice, data: Data)

        override fun onDataSent(device: BluetoothDevice, data: Data)
    }


    companion object {

        /**
         * Ends in a comma, so log lines read as the tag and then the message.
         */
        val TAG = "Ivy201BleManager" + ","

        const val ACTIONTYPE_CMD_FW_WRITE_START: Byte = 0x01

        /**
         * 关闭升级通道
         * **/
        const val ACTIONTYPE_CMD_FW_WRITE_END: Byte = 0x02

        /**
         * 擦除flash
         * */
        const val ACTIONTYPE_CMD_FW_ERASE: Byte = 0x03

        /**
         * 写数据
         * **/
        const val ACTIONTYPE_CMD_FW_WRITE: Byte = 0x04

        /**
         * 请求升级
         * **/
        const val ACTIONTYPE_CMD_FW_UPGRADE: Byte = 0x05


        /**
         * 告诉设备升级成功激活新版本
         * **/
        const val ACTIONTYPE_CMD_FW_FINISH: Byte = 0x09

        const val ACTIONTYPE_CMD_FW_FINISH_CONFIRM: Byte = 0x17

        const val CMD_FW_WRITE_START: Byte = 20


        /**
         * 2.0固件升级
         * **/
        const val CMD_FW_UPGRADEV20: Byte = 21


        /**
         * 2.0擦除cmd
         * **/
        const val CMD_FW_ERASE: Byte = 22

        /**
         * 2.0写固件cmd
         * **/
        const val CMD_FW_WRITE: Byte = 23

        const val ERR_COMMAND_FAILED = 0x01.toByte()

        const val EVT_COMMAND_COMPLETE = 0x0E.toByte()


        /**
         * The characteristic is looked up only inside this service.
         */
        val OTA_UPDATE_SERVICE_UUID: UUID = UUID.fromString("0000ff00-0000-1000-8000-00805f9b34fb")
        val OTA_UPDATE_CHARACTERISTIC_UUID: UUID = UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb")

        /**
         * Built when the companion is first used, so every caller shares one manager and its
         * connection.
         */
        val instance: Ivy201BleManager = Ivy201BleManager()
    }

}
