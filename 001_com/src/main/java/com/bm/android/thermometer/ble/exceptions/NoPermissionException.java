package com.bm.android.thermometer.ble.exceptions;

/**
 * Bluetooth permissions are not granted.
 */
public class NoPermissionException extends BleException {

    public NoPermissionException() {
    }
}
