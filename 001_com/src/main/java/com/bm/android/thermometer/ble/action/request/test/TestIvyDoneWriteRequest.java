/*
 * Writes the ivy test-done command; the setup comes from BaseRefreshRequest and only the value is
 * replaced with ST_IVY_WRITE_DONE.
 */
package com.bm.android.thermometer.ble.action.request.test;

import com.bm.android.thermometer.ble.action.request.BaseRefreshRequest;
import com.bm.android.thermometer.ble.utils.CustomServiceUtil;

/**
 * 测试完成
 */
public class TestIvyDoneWriteRequest extends BaseRefreshRequest {
    public TestIvyDoneWriteRequest() {
        value = CustomServiceUtil.ST_IVY_WRITE_DONE;
    }
}
