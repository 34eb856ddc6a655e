/*
 * Describes a set-indication request on the custom notify characteristic that carries the caller's
 * array as its value. Ivy201BleActionImpl passes BluetoothGattDescriptor's enable or disable
 * notification value.
 */
package com.bm.android.thermometer.ble.action.request.ivy201

import com.bm.android.thermometer.ble.action.request.BleRequest
import com.bm.android.thermometer.ble.action.request.BleRequestActionType
import com.bm.android.thermometer.ble.action.request.BleRequestValueType
import com.bm.android.thermometer.ble.base.Constants

class Ivy201IndicationRequest(btArray: ByteArray) : BleRequest() {
    init {
        characteristicUUID = Constants.UUID_IVY201_CUSTOM_NOTIFY
        actionType = BleRequestActionType.SET_INDICATION
        valueType = BleRequestValueType.BYTE
        value = btArray
    }
}
