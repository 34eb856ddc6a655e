/*
 * Reads the ivy test status and reports the test as over when the device answers with the done
 * marker.
 */
package com.bm.android.thermometer.ble.action.request.test;

import android.content.Context;

import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.ble.action.request.BaseCustomReadRequest;
import com.bm.android.thermometer.ble.utils.CustomServiceUtil;

/**
 * 读取测试状态
 */
public class TestIvyGetStatusReadRequest extends BaseCustomReadRequest {
    @Override
    public boolean analyzeData(Context context, byte[] value) {
        // Only the first byte is compared with the first byte of ST_IVY_READ_DONE_STATUS. A match
        // sets TEST_OVER and returns true; null or any other first byte returns false and leaves
        // the status alone.
        if (value != null && value[0] == CustomServiceUtil.ST_IVY_READ_DONE_STATUS[0]) {
            currentBleStatus = BleCallback.BleStatus.TEST_OVER;
            return true;
        }
        return false;
    }
}
