/*
 * Writes the Vinca2 second battery test command, putting ST_VINCA2_WRITE_BATTERY2 into the
 * BaseRefreshRequest setup.
 */
package com.bm.android.thermometer.ble.action.request.test;

import com.bm.android.thermometer.ble.action.request.BaseRefreshRequest;
import com.bm.android.thermometer.ble.utils.CustomServiceUtil;

/**
 * 电源管理2 电池测试
 */
public class TestVinca2Battery2WriteRequest extends BaseRefreshRequest {
    public TestVinca2Battery2WriteRequest() {
        super();
        value = CustomServiceUtil.ST_VINCA2_WRITE_BATTERY2;
    }
}
