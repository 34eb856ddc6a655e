package com.bm.android.thermometer.ble.exceptions;

/**
 * No BLE device object was initialised for the requested device type.
 */
public class NoDeviceExistException extends BleException {

    public NoDeviceExistException() {
    }
}
