/*
 * Declares building the list of BLE requests that enables the DFU secure indicator.
 */
package com.bm.android.thermometer.ble.action

import com.bm.android.thermometer.ble.action.request.BleRequest

/**
 * DFU ota升级相关操作
 */
interface IDfuOtaAction {

    fun enableDfuSecureIndicator(): MutableList<BleRequest>
}
