/*
 * Writes the Vinca2 LCD display test command. When the reply arrives, it marks the status so the
 * display can be checked.
 */
package com.bm.android.thermometer.ble.action.request.test;

import android.content.Context;

import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.ble.action.request.BaseRefreshRequest;
import com.bm.android.thermometer.ble.utils.CustomServiceUtil;

/**
 * LCD显示测试
 */
public class TestVinca2LCDWriteRequest extends BaseRefreshRequest {
    public TestVinca2LCDWriteRequest() {
        super();
        value = CustomServiceUtil.ST_VINCA2_WRITE_LCD;
    }

    @Override
    public boolean analyzeData(Context context, byte[] value) {
        // The status is set before delegating, so the base class's reply handling runs afterward
        // and its return value is passed through.
        currentBleStatus = BleCallback.BleStatus.TEST_VINCA2_CHECK_LCD;
        return super.analyzeData(context, value);
    }
}
