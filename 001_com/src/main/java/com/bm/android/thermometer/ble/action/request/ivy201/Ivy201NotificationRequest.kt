/*
 * Describes an enable-notification request on the custom notify characteristic, with the flag
 * stored in valueBoolean. The start-measure action passes true to switch notifications on, and the
 * end-measure action passes false to switch them off.
 */
package com.bm.android.thermometer.ble.action.request.ivy201

import com.bm.android.thermometer.ble.action.request.BleRequest
import com.bm.android.thermometer.ble.action.request.BleRequestActionType
import com.bm.android.thermometer.ble.action.request.BleRequestValueType
import com.bm.android.thermometer.ble.base.Constants

class Ivy201NotificationRequest(enable: Boolean) : BleRequest() {
    init {
        characteristicUUID = Constants.UUID_IVY201_CUSTOM_NOTIFY
        actionType = BleRequestActionType.ENABLE_NOTIFICATION
        valueType = BleRequestValueType.BOOLEAN
        valueBoolean = enable
    }
}
