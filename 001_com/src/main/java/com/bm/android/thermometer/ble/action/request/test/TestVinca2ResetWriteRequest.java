/*
 * Writes the Vinca2 reset command straight through BleRequest instead of BaseRefreshRequest. It
 * sets its own characteristic, a write action and a byte value type. The target is
 * Constants.UUID_CUSTOM_READ, so editing that line changes where the reset is written.
 */
package com.bm.android.thermometer.ble.action.request.test;

import com.bm.android.thermometer.ble.action.request.BleRequest;
import com.bm.android.thermometer.ble.action.request.BleRequestActionType;
import com.bm.android.thermometer.ble.action.request.BleRequestValueType;
import com.bm.android.thermometer.ble.base.Constants;
import com.bm.android.thermometer.ble.utils.CustomServiceUtil;

/**
 * 复位
 */
public class TestVinca2ResetWriteRequest extends BleRequest {
    public TestVinca2ResetWriteRequest() {
        super();
        characteristicUUID = Constants.UUID_CUSTOM_READ;
        actionType = BleRequestActionType.WRITE;
        valueType = BleRequestValueType.BYTE;
        // There is no analyzeData override, so the reply is handled by whatever BleRequest
        // provides.
        value = CustomServiceUtil.ST_VINCA2_WRITE_RESET;
    }
}
