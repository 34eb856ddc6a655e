/*
 * Writes the Vinca2 command that records the test result, putting ST_VINCA2_WRITE_DONE into the
 * BaseRefreshRequest setup.
 */
package com.bm.android.thermometer.ble.action.request.test;

import com.bm.android.thermometer.ble.action.request.BaseRefreshRequest;
import com.bm.android.thermometer.ble.utils.CustomServiceUtil;

/**
 * 测试完成，写入测试结果
 */
public class TestVinca2DoneWriteRequest extends BaseRefreshRequest {
    public TestVinca2DoneWriteRequest() {
        super();
        value = CustomServiceUtil.ST_VINCA2_WRITE_DONE;
    }
}
