/*
 * Writes the test-failed command; the setup comes from BaseRefreshRequest and only the value is
 * replaced with ST_FAIL.
 */
package com.bm.android.thermometer.ble.action.request.test;

import com.bm.android.thermometer.ble.action.request.BaseRefreshRequest;
import com.bm.android.thermometer.ble.utils.CustomServiceUtil;

/**
 * 测试失败
 */
public class TestFailRequest extends BaseRefreshRequest {
    public TestFailRequest() {
        value = CustomServiceUtil.ST_FAIL;
    }
}
