package com.bm.android.thermometer.ble.action.response;

/**
 * Whether a BleResponse comes from a characteristic or a descriptor.
 */
public enum BleResponseType {
    CHARACTERISTIC,
    DESCRIPTOR
}
