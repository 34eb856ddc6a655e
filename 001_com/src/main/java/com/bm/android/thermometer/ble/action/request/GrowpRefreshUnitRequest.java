package com.bm.android.thermometer.ble.action.request;

import com.bm.android.thermometer.ble.utils.CustomServiceUtil;

/**
 * Asks the Growp to put its unit on the custom read characteristic.
 */
public class GrowpRefreshUnitRequest extends BaseRefreshRequest {

    public GrowpRefreshUnitRequest() {
        super();
        this.value = CustomServiceUtil.REFRESH_UNIT_GROWP;
    }
}
