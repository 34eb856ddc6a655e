package com.bm.android.thermometer.ble.action.request;

import com.bm.android.thermometer.ble.utils.CustomServiceUtil;

/**
 * Asks the device to put its current voltage on the custom read characteristic.
 */
public class RefreshCurrentVoltageRequest extends BaseRefreshRequest {

    public RefreshCurrentVoltageRequest() {
        super();
        this.value = CustomServiceUtil.REFRESH_CURRENT_VOLTAGE;
    }
}
