package com.bm.android.thermometer.ble.action.request;

/**
 * Writes a unit command (CustomServiceUtil.SET_UNIT_C / SET_UNIT_F).
 */
public class UnitWriteRequest extends BaseRefreshRequest {

    public UnitWriteRequest(byte[] value) {
        super();
        this.value = value;
    }
}
