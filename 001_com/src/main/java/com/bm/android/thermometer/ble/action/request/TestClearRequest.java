package com.bm.android.thermometer.ble.action.request;

import com.bm.android.thermometer.ble.utils.CustomServiceUtil;

/**
 * Factory test: clears the device's test state.
 */
public class TestClearRequest extends BaseRefreshRequest {

    public TestClearRequest() {
        super();
        this.value = CustomServiceUtil.CLEAR_WRITE;
    }
}
