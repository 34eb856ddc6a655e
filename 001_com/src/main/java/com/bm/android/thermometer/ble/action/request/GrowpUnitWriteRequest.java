package com.bm.android.thermometer.ble.action.request;

/**
 * Writes a Growp unit command (CustomServiceUtil.SET_UNIT_KG, SET_UNIT_CM, ...).
 */
public class GrowpUnitWriteRequest extends BaseRefreshRequest {

    public GrowpUnitWriteRequest(byte[] value) {
        super();
        this.value = value;
    }
}
