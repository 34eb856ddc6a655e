package com.bm.android.thermometer.ble.action.request;

import com.bm.android.thermometer.ble.utils.CustomServiceUtil;

/**
 * Asks the device to put its debug info on the custom read characteristic.
 */
public class RefreshDebugInfoRequest extends BaseRefreshRequest {

    public RefreshDebugInfoRequest() {
        super();
        this.value = CustomServiceUtil.REFRESH_DEBUG_INFO;
    }
}
