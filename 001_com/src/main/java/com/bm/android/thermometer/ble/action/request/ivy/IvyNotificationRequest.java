/*
 * Builds a request that turns notifications on the Ivy measurement characteristic on or off with a
 * boolean flag.
 */
package com.bm.android.thermometer.ble.action.request.ivy;

import com.bm.android.thermometer.ble.action.request.BleRequest;
import com.bm.android.thermometer.ble.action.request.BleRequestActionType;
import com.bm.android.thermometer.ble.action.request.BleRequestValueType;
import com.bm.android.thermometer.ble.base.Constants;

/**
 * 外设ivyAmb: 设置测量特征的notification
 */
public class IvyNotificationRequest extends BleRequest {

    // 打开或关闭ivyAmb通知
    public IvyNotificationRequest(boolean valueBoolean) {
        this.characteristicUUID = Constants.UUID_IVY_MEASUREMENT;
        this.actionType = BleRequestActionType.ENABLE_NOTIFICATION;
        this.valueType = BleRequestValueType.BOOLEAN;
        // true turns notifications on and false turns them off; the byte value is not used for
        // this type.
        this.valueBoolean = valueBoolean;
    }


}
