/*
 * Turns notifications on the ivy301 custom notify characteristic on or off. The flag goes in
 * valueBoolean with a BOOLEAN value type instead of bytes, and the class adds no reply handling.
 */
package com.bm.android.thermometer.ble.action.request.ivy301;

import com.bm.android.thermometer.ble.action.request.BleRequest;
import com.bm.android.thermometer.ble.action.request.BleRequestActionType;
import com.bm.android.thermometer.ble.action.request.BleRequestValueType;
import com.bm.android.thermometer.ble.base.Constants;

public class Ivy301NotificationRequest extends BleRequest {
    public Ivy301NotificationRequest(boolean enable) {
        characteristicUUID = Constants.UUID_IVY301_CUSTOM_NOTIFY;
        actionType = BleRequestActionType.ENABLE_NOTIFICATION;
        valueType = BleRequestValueType.BOOLEAN;
        valueBoolean = enable;
    }
}
