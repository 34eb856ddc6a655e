package com.bm.android.thermometer.ble.action.request;

/**
 * Writes the alarm bytes (AlarmTimeServiceUtil.generateSendData) to the device; AlarmReadRequest
 * reads them back after RefreshAlarmRequest.
 */
public class AlarmWriteRequest extends BaseRefreshRequest {

    public AlarmWriteRequest(byte[] data) {
        super();
        this.value = data;
    }
}
