package com.bm.android.thermometer.ble.action.request.ivy;

/**
 * Ivy设备模式
 */

public enum Mode {
    /**
     * Values are compared by identity when confirming a mode switch.
     */
    FACTORY, // 工程模式
    USER    // 用户模式
}
