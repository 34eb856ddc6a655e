/*
 * Builds a write request that acknowledges a received data packet by sending the reply bytes from
 * ButterFlyServiceUtil on the custom write characteristic.
 */
package com.bm.android.thermometer.ble.action.request.butterfly;

import com.bm.android.thermometer.ble.action.request.BleRequest;
import com.bm.android.thermometer.ble.action.request.BleRequestActionType;
import com.bm.android.thermometer.ble.action.request.BleRequestValueType;
import com.bm.android.thermometer.ble.base.Constants;
import com.bm.android.thermometer.ble.utils.ButterFlyServiceUtil;

/**
 * 外设雷达：回复已收到数据包
 */

public class ReplyReceiveDataRequest extends BleRequest {

    public ReplyReceiveDataRequest() {
        this.characteristicUUID = Constants.UUID_QINGNIU_CUSTOM_WRITE;
        this.actionType = BleRequestActionType.WRITE;
        this.valueType = BleRequestValueType.BYTE;
        // The reply bytes are fetched when the object is constructed, so a new instance is needed
        // for each packet to acknowledge.
        this.value = ButterFlyServiceUtil.getReplyReceive();
    }

}
