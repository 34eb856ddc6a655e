/*
 * Reads the Vinca2 completion check and sets one of two statuses. The test counts as over when the
 * first reply byte matches the done marker, and as still needed otherwise.
 */
package com.bm.android.thermometer.ble.action.request.test;

import android.content.Context;

import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.ble.action.request.BaseCustomReadRequest;
import com.bm.android.thermometer.ble.utils.CustomServiceUtil;

/**
 * 读取测试完成检测结果 Vinca2
 */
public class TestVinca2CheckDoneReadRequest extends BaseCustomReadRequest {
    @Override
    public boolean analyzeData(Context context, byte[] value) {
        // Unlike the ivy status read, this always returns true. Null or a mismatching first byte
        // gives TEST_NEED_TEST instead of a false return.
        if (value != null && value[0] == CustomServiceUtil.ST_VINCA2_READ_DONE_STATUS[0]) {
            currentBleStatus = BleCallback.BleStatus.TEST_OVER;
        } else {
            currentBleStatus = BleCallback.BleStatus.TEST_NEED_TEST;
        }
        return true;
    }
}
