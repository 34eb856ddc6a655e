package com.bm.android.thermometer.ble.action.request;

/**
 * What a BleRequest puts into the characteristic before its action: the byte value, a UINT16
 * number at an offset, the notification switch, or nothing.
 */
public enum BleRequestValueType {
    BYTE,
    UINT16,
    BOOLEAN,
    NO_VALUE
}
