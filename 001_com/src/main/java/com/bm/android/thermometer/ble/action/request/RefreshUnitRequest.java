package com.bm.android.thermometer.ble.action.request;

import com.bm.android.thermometer.ble.utils.CustomServiceUtil;

/**
 * Asks the device to put its temperature unit on the custom read characteristic.
 */
public class RefreshUnitRequest extends BaseRefreshRequest {

    public RefreshUnitRequest() {
        super();
        this.value = CustomServiceUtil.REFRESH_UNIT;
    }
}
