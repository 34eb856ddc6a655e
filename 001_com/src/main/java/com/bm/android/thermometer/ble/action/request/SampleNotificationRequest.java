/*
 * Turns notifications on the sample data characteristic on or off according to the flag, and adds
 * no reply parsing of its own.
 */
package com.bm.android.thermometer.ble.action.request;

import com.bm.android.thermometer.ble.base.Constants;

public class SampleNotificationRequest extends BleRequest {

    public SampleNotificationRequest(boolean enable) {
        this.characteristicUUID = Constants.UUID_SAMPLE_DATA;
        this.actionType = BleRequestActionType.ENABLE_NOTIFICATION;
        this.valueType = BleRequestValueType.BOOLEAN;
        this.valueBoolean = enable;
    }

}
