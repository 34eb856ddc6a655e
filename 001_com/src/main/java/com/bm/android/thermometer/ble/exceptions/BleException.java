/*
 * Checked exception for BLE errors. Its four constructors pass a message, a cause, both or neither
 * straight to Exception, and LENGTH_ERROR holds one ready-made message text.
 */
package com.bm.android.thermometer.ble.exceptions;

public class BleException extends Exception {

    public static final String LENGTH_ERROR = "alarm time length error";

    public BleException() {
    }

    public BleException(String detailMessage) {
        super(detailMessage);
    }

    public BleException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public BleException(Throwable throwable) {
        super(throwable);
    }

}
