/*
 * Wraps a single GATT callback result so one handler can take both kinds. Each constructor sets
 * the type tag and nulls the other attribute, so callers check getType() before choosing
 * getCharacteristic() or getDescriptor().
 */
package com.bm.android.thermometer.ble.action.response;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

/**
 * One answer of the BLE device: the characteristic (read, write, notification) or descriptor
 * (write) it concerns, and the GATT status.
 */
public class BleResponse {

    private final BleResponseType type;
    private final BluetoothGattCharacteristic characteristic;
    private final BluetoothGattDescriptor descriptor;
    /**
     * The GATT status as passed by the callback, stored unchanged; the class never interprets it.
     */
    private final int status;

    public BleResponse(BluetoothGattCharacteristic characteristic, int status) {
        this.type = BleResponseType.CHARACTERISTIC;
        this.characteristic = characteristic;
        this.descriptor = null;
        this.status = status;
    }

    public BleResponse(BluetoothGattDescriptor descriptor, int status) {
        this.type = BleResponseType.DESCRIPTOR;
        this.characteristic = null;
        this.descriptor = descriptor;
        this.status = status;
    }

    public BleResponseType getType() {
        return type;
    }

    public BluetoothGattCharacteristic getCharacteristic() {
        return characteristic;
    }

    public BluetoothGattDescriptor getDescriptor() {
        return descriptor;
    }

    public int getStatus() {
        return status;
    }
}
