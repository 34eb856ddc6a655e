/*
 * Reads the heart rate from a measurement characteristic: bit 0 of the flags byte selects an
 * unsigned 8-bit or 16-bit value, which is read at offset 1.
 */
package com.bm.android.thermometer.ble.utils;

import android.bluetooth.BluetoothGattCharacteristic;

public class HeartRateServiceUtil {

    /**
     * @param characteristic 蓝牙
     */
    public static int getValue(BluetoothGattCharacteristic characteristic) {
        //心率格式标志位于数据的第一个字节
        int flag = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
        int format = -1;
        // getIntValue reads the 16-bit form little-endian, spanning bytes 1–2.
        if ((flag & 0x01) != 0) {
            format = BluetoothGattCharacteristic.FORMAT_UINT16;
        } else {
            format = BluetoothGattCharacteristic.FORMAT_UINT8;
        }
        return characteristic.getIntValue(format, 1);
    }
}
