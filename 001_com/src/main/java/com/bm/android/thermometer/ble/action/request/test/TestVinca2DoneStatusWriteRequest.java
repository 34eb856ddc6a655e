/*
 * Writes the Vinca2 command that asks whether testing has finished, putting
 * ST_VINCA2_WRITE_DONE_STATUS into the BaseRefreshRequest setup.
 */
package com.bm.android.thermometer.ble.action.request.test;

import com.bm.android.thermometer.ble.action.request.BaseRefreshRequest;
import com.bm.android.thermometer.ble.utils.CustomServiceUtil;

/**
 * 检测测试完成状态
 */
public class TestVinca2DoneStatusWriteRequest extends BaseRefreshRequest {
    public TestVinca2DoneStatusWriteRequest() {
        super();
        value = CustomServiceUtil.ST_VINCA2_WRITE_DONE_STATUS;
    }
}
