/*
 * Writes the Vinca2 first battery test command, putting ST_VINCA2_WRITE_BATTERY into the
 * BaseRefreshRequest setup.
 */
package com.bm.android.thermometer.ble.action.request.test;

import com.bm.android.thermometer.ble.action.request.BaseRefreshRequest;
import com.bm.android.thermometer.ble.utils.CustomServiceUtil;

/**
 * 电源管理1 电池测试
 */
public class TestVinca2BatteryWriteRequest extends BaseRefreshRequest {
    public TestVinca2BatteryWriteRequest() {
        super();
        value = CustomServiceUtil.ST_VINCA2_WRITE_BATTERY;
    }
}
