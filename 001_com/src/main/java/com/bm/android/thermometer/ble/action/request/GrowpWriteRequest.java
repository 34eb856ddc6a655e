package com.bm.android.thermometer.ble.action.request;

/**
 * Writes a Growp command (e.g. CustomServiceUtil.GET_WEIGHT_BATTERY, START_GET_DATA).
 */
public class GrowpWriteRequest extends BaseRefreshRequest {

    public GrowpWriteRequest(byte[] value) {
        super();
        this.value = value;
    }
}
