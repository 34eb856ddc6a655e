package com.bm.android.thermometer.ble.action.request;

import com.bm.android.thermometer.ble.utils.CustomServiceUtil;

/**
 * Asks the device to put its alarm on the custom read characteristic.
 */
public class RefreshAlarmRequest extends BaseRefreshRequest {

    public RefreshAlarmRequest() {
        super();
        this.value = CustomServiceUtil.REFRESH_ALARM;
    }
}
