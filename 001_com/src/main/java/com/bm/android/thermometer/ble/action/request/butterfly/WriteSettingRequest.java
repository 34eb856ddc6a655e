/*
 * Builds a write request that sends the configuration parameter packet from ButterFlyServiceUtil
 * to the custom write characteristic.
 */
package com.bm.android.thermometer.ble.action.request.butterfly;

import com.bm.android.thermometer.ble.action.request.BleRequest;
import com.bm.android.thermometer.ble.action.request.BleRequestActionType;
import com.bm.android.thermometer.ble.action.request.BleRequestValueType;
import com.bm.android.thermometer.ble.base.Constants;
import com.bm.android.thermometer.ble.utils.ButterFlyServiceUtil;

/**
 * 外设雷达：下发配置参数包
 */
public class WriteSettingRequest extends BleRequest {

    public WriteSettingRequest() {
        this.characteristicUUID = Constants.UUID_QINGNIU_CUSTOM_WRITE;
        this.actionType = BleRequestActionType.WRITE;
        this.valueType = BleRequestValueType.BYTE;
        // getParam is called here in the constructor, so the packet reflects the settings at
        // construction time, not at send time.
        this.value = ButterFlyServiceUtil.getParam();
    }
}
