package com.bm.android.thermometer.ble.action.request;

import com.bm.android.thermometer.ble.base.Constants;

/**
 * Writes the measurement interval as UINT16 at the given offset: 1 starts the measuring,
 * 0 stops it.
 */
public class TemperatureIntervalRequest extends BleRequest {

    public TemperatureIntervalRequest(int interval, int offset) {
        this.characteristicUUID = Constants.UUID_MEASUREMENT_INTERVAL;
        this.actionType = BleRequestActionType.WRITE;
        this.valueType = BleRequestValueType.UINT16;
        this.valueInt = interval;
        this.offset = offset;
    }
}
