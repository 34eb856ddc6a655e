/*
 * Makes a VTDeviceToy variant whose frequency, base and pressure writes each send an empty payload
 * through writeBaseData. It adds grouping, and offline-mode and vibration-music access through
 * GATT reads and writes on fixed service and characteristic constants.
 */
package com.quanolin.vtble;

import app.ble.gatt.GattConstants;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

public class VTDeviceSmartBean extends VTDeviceToy {
    public VTDeviceSmartBean(BluetoothDevice device, Context context) {
        super(device, context);
    }

    public VTDeviceSmartBean(Context context) {
        super(context);
    }

    // 发送空数据
    @Override
    public void readFreqK() {
        writeBaseData(new byte[]{});
    }

    // 发送空数据
    @Override
    public void writeBase() {
        writeBaseData(new byte[]{});
    }

    // 发送空数据
    @Override
    public void writePressValue(int pressValue) {
        writeBaseData(new byte[]{});
    }

    // 设置分组
    public boolean writeGroup(byte group) {
        // The same group byte is passed as both arguments of the parent's two-argument writeGroup.
        return super.writeGroup(group, group);
    }

    // 读取离线模式
    public void readOfflineMode() {
        readCharacteristic(GattConstants.OFFLINE_SERVICE, GattConstants.OFFLINE_CHARACTERISTIC);
    }

    // 设置离线模式
    public boolean writeOfflineMode(int time) {
        byte[] data = new byte[2];

        data[0] = 0x01;
        // The cast keeps only the low 8 bits of time, so 300 is sent as 44.
        data[1] = (byte) time;

        return writeCharacteristic(GattConstants.OFFLINE_SERVICE, GattConstants.OFFLINE_CHARACTERISTIC, data, false);
    }

    // 设置离线震动音乐
    public boolean writeOfflineVibratorMusic(byte[] data) {
        // The caller's bytes are forwarded unchanged.
        return writeCharacteristic(GattConstants.VIBRATOR_MUSIC_SERVICE, GattConstants.VIBRATOR_MUSIC_CHARACTERISTIC, data, false);
    }
}
