/*
 * Writes the ST_IVY_WRITE_DONE_STATUS command on top of BaseRefreshRequest's setup, asking the ivy
 * device for its status after testing.
 */
package com.bm.android.thermometer.ble.action.request.test;

import com.bm.android.thermometer.ble.action.request.BaseRefreshRequest;
import com.bm.android.thermometer.ble.utils.CustomServiceUtil;

/**
 * 测试完成，读取测试状态
 */
public class TestIvyGetStatusWriteRequest extends BaseRefreshRequest {
    public TestIvyGetStatusWriteRequest() {
        super();
        value = CustomServiceUtil.ST_IVY_WRITE_DONE_STATUS;
    }
}
