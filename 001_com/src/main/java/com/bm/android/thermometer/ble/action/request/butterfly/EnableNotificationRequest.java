/*
 * Builds a request that turns notifications on or off for a characteristic the caller chooses, and
 * carries the on/off flag as a boolean rather than as bytes.
 */
package com.bm.android.thermometer.ble.action.request.butterfly;

import com.bm.android.thermometer.ble.action.request.BleRequest;
import com.bm.android.thermometer.ble.action.request.BleRequestActionType;
import com.bm.android.thermometer.ble.action.request.BleRequestValueType;

import java.util.UUID;

/**
 * 外设雷达：打开自定义通道监听
 */
public class EnableNotificationRequest extends BleRequest {

    public EnableNotificationRequest(UUID CharacteristicUUID, boolean value) {
        this.characteristicUUID = CharacteristicUUID;
        this.actionType = BleRequestActionType.ENABLE_NOTIFICATION;
        // The BOOLEAN value type pairs with valueBoolean below, so the byte value field is left
        // unset.
        this.valueType = BleRequestValueType.BOOLEAN;
        this.valueBoolean = value;
    }
}
