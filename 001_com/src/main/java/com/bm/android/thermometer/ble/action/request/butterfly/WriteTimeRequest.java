/*
 * Builds a write request that sends the time packet from ButterFlyServiceUtil to the device over
 * the custom write characteristic.
 */
package com.bm.android.thermometer.ble.action.request.butterfly;

import com.bm.android.thermometer.ble.action.request.BleRequest;
import com.bm.android.thermometer.ble.action.request.BleRequestActionType;
import com.bm.android.thermometer.ble.action.request.BleRequestValueType;
import com.bm.android.thermometer.ble.base.Constants;
import com.bm.android.thermometer.ble.utils.ButterFlyServiceUtil;

/**
 * 外设雷达：提交时间到设备
 */
public class WriteTimeRequest extends BleRequest {

    public WriteTimeRequest() {
        this.characteristicUUID = Constants.UUID_QINGNIU_CUSTOM_WRITE;
        this.actionType = BleRequestActionType.WRITE;
        this.valueType = BleRequestValueType.BYTE;
        // The time bytes are produced when this object is constructed, not when it is sent, so a
        // queued instance carries the earlier time.
        this.value = ButterFlyServiceUtil.getTime();
    }
}
