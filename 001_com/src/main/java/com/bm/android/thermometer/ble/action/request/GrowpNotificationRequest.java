/*
 * Turns notifications on the Growp measurement characteristic on or off according to the flag, and
 * adds no reply parsing of its own.
 */
package com.bm.android.thermometer.ble.action.request;

import com.bm.android.thermometer.ble.base.Constants;

public class GrowpNotificationRequest extends BleRequest {

    public GrowpNotificationRequest(boolean enable) {
        this.characteristicUUID = Constants.UUID_GROWP_MEASUREMENT;
        this.actionType = BleRequestActionType.ENABLE_NOTIFICATION;
        this.valueType = BleRequestValueType.BOOLEAN;
        this.valueBoolean = enable;
    }
}
