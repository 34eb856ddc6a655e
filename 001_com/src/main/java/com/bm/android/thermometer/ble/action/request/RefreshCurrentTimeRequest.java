package com.bm.android.thermometer.ble.action.request;

import com.bm.android.thermometer.ble.base.Constants;
import com.bm.android.thermometer.ble.utils.CurrentTimeServiceUtil;

/**
 * Writes the time update control point so the device refreshes its current time characteristic
 * before it is read.
 */
public class RefreshCurrentTimeRequest extends BleRequest {

    public RefreshCurrentTimeRequest() {
        this.characteristicUUID = Constants.UUID_TIME_UPDATE_CONTROL_POINT;
        this.actionType = BleRequestActionType.WRITE;
        this.valueType = BleRequestValueType.BYTE;
        this.value = CurrentTimeServiceUtil.READ;
    }
}
