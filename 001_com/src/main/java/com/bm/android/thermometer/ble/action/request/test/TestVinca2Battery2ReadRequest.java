/*
 * Reads the Vinca2 second battery result and flags an error when the value decoded from the reply
 * is below its threshold.
 */
package com.bm.android.thermometer.ble.action.request.test;

import android.content.Context;

import com.basic.util.ByteUtil;
import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.ble.action.request.BaseCustomReadRequest;

/**
 * 读取电池2测试结果
 */
public class TestVinca2Battery2ReadRequest extends BaseCustomReadRequest {
    @Override
    public boolean analyzeData(Context context, byte[] value) {
        if (value == null) {
            return false;
        }

        int battery2 = ByteUtil.reverse(value);

        // A reading of 284 sets TEST_VINCA2_BATTERY2_ERROR; a reading of 285 or more leaves the
        // status unchanged.
        if (battery2 < 285) {
            currentBleStatus = BleCallback.BleStatus.TEST_VINCA2_BATTERY2_ERROR;
        }

        // Returns true for any non-null reply, pass or fail, so a low battery shows up only in the
        // status.
        return true;
    }
}
