package com.bm.android.thermometer.ble.action.request;

import com.bm.android.thermometer.ble.base.Constants;

/**
 * A command byte value written to the custom refresh-setting characteristic; subclasses set the
 * value (see CustomServiceUtil).
 */
public class BaseRefreshRequest extends BleRequest {

    public BaseRefreshRequest() {
        this.characteristicUUID = Constants.UUID_CUSTOM_REFRESH_SETTING;
        this.actionType = BleRequestActionType.WRITE;
        this.valueType = BleRequestValueType.BYTE;
    }
}
