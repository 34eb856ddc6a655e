package com.bm.android.thermometer.ble.action.request;

import com.bm.android.thermometer.ble.utils.CustomServiceUtil;

/**
 * Factory test of the Growp: starts the check read back by GrowpTestReadRequest.
 */
public class GrowpTestWriteRequest extends BaseRefreshRequest {

    public GrowpTestWriteRequest() {
        super();
        this.value = CustomServiceUtil.GROWP_TEST_WRITE;
    }
}
