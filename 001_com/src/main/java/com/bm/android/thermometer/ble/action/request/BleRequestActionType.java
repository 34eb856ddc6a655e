/*
 * Kinds of GATT operation a BLE request can ask for.
 */
package com.bm.android.thermometer.ble.action.request;

public enum BleRequestActionType {
    READ,
    WRITE,
    ENABLE_NOTIFICATION,
    SET_INDICATION
}
