/*
 * Counts any Vinca2 done reply as a test success. analyzeData ignores the bytes, even null ones,
 * sets TEST_OVER and returns true.
 */
package com.bm.android.thermometer.ble.action.request.test;

import android.content.Context;

import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.ble.action.request.BaseCustomReadRequest;

/**
 * 测试完成检测，仅用于Vinca2，此命令收到即认为测试成功
 */
public class TestVinca2DoneReadRequest extends BaseCustomReadRequest {
    @Override
    public boolean analyzeData(Context context, byte[] value) {
        currentBleStatus = BleCallback.BleStatus.TEST_OVER;
        return true;
    }
}
