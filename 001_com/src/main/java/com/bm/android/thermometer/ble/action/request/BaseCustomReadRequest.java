package com.bm.android.thermometer.ble.action.request;

import com.bm.android.thermometer.ble.base.Constants;

/**
 * Reads the custom read characteristic, which holds the answer to the refresh command written
 * before it; subclasses parse the answer in analyzeData.
 */
public class BaseCustomReadRequest extends BleRequest {

    public BaseCustomReadRequest() {
        this.characteristicUUID = Constants.UUID_CUSTOM_READ;
        this.actionType = BleRequestActionType.READ;
        this.valueType = BleRequestValueType.NO_VALUE;
    }
}
