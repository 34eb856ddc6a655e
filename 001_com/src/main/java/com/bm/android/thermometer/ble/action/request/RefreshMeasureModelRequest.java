package com.bm.android.thermometer.ble.action.request;

import com.bm.android.thermometer.ble.utils.CustomServiceUtil;

/**
 * Asks the device to put its measure mode on the custom read characteristic.
 */
public class RefreshMeasureModelRequest extends BaseRefreshRequest {

    public RefreshMeasureModelRequest() {
        super();
        this.value = CustomServiceUtil.GET_MEASURE_MODEL;
    }
}
