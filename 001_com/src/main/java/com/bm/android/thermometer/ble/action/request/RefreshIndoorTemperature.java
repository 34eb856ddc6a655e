package com.bm.android.thermometer.ble.action.request;

import com.bm.android.thermometer.ble.utils.CustomServiceUtil;

/**
 * Asks the device to put the indoor temperature on the custom read characteristic.
 */
public class RefreshIndoorTemperature extends BaseRefreshRequest {

    public RefreshIndoorTemperature() {
        super();
        this.value = CustomServiceUtil.REFRESH_INDOOR_TEMPERATURE;
    }
}
