/*
 * Reads the Vinca2 first battery result and flags an error when the value decoded from the reply
 * is below its threshold.
 */
package com.bm.android.thermometer.ble.action.request.test;

import android.content.Context;

import com.basic.util.ByteUtil;
import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.ble.action.request.BaseCustomReadRequest;

/**
 * 读取电池1测试结果
 */
public class TestVinca2BatteryReadRequest extends BaseCustomReadRequest {
    @Override
    public boolean analyzeData(Context context, byte[] value) {
        if (value == null) {
            return false;
        }

        int battery = ByteUtil.reverse(value);

        // The limit here is 280, five lower than battery 2's 285. A reading of 279 sets
        // TEST_VINCA2_BATTERY1_ERROR, and 280 passes.
        if (battery < 280) {
            currentBleStatus = BleCallback.BleStatus.TEST_VINCA2_BATTERY1_ERROR;
        }

        // Returns true for any non-null reply; a failed check is reported only through the status.
        return true;
    }
}
