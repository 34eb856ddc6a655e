/*
 * Extension BLE events, holding the single value UPDATE_HW_VERSION.
 */
package com.bm.android.thermometer.ble;

/**
 * ble扩展回调，一般用来加入不适合公用库里的回调
 */
public enum BleExtEvent {
    UPDATE_HW_VERSION
}
