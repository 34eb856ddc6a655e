package com.bm.android.thermometer.ble.action.request;

import com.bm.android.thermometer.ble.utils.CustomServiceUtil;

/**
 * Factory test: switches the device back to user mode.
 */
public class TestSetUserRequest extends BaseRefreshRequest {

    public TestSetUserRequest() {
        super();
        this.value = CustomServiceUtil.SET_USER;
    }
}
