/*
 * Builds a request that writes caller-supplied descriptor bytes to the custom notify
 * characteristic, so that channel can be switched to indications or turned off.
 */
package com.bm.android.thermometer.ble.action.request.butterfly;

import com.bm.android.thermometer.ble.action.request.BleRequest;
import com.bm.android.thermometer.ble.action.request.BleRequestActionType;
import com.bm.android.thermometer.ble.action.request.BleRequestValueType;
import com.bm.android.thermometer.ble.base.Constants;

/**
 * 外设雷达：设置自定义通道的indication
 */
public class SetNotificationRequest extends BleRequest {

    // 写入自定义通道描述符的值
    public SetNotificationRequest(byte[] value) {
        this.characteristicUUID = Constants.UUID_QINGNIU_CUSTOM_NOTIFY;
        // SET_INDICATION with a BYTE value type means the byte array itself decides the mode, not
        // a boolean flag.
        this.actionType = BleRequestActionType.SET_INDICATION;
        this.valueType = BleRequestValueType.BYTE;
        this.value = value;
    }
}
