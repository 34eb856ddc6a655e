/*
 * Reads the Vinca2 ADC result. The value from the first four bytes is stored in object, and the
 * status is set to TEST_VINCA2_GET_ADC.
 */
package com.bm.android.thermometer.ble.action.request.test;

import android.content.Context;

import com.basic.util.ByteUtil;
import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.ble.action.request.BaseCustomReadRequest;

/**
 * 读取ADC测试结果
 */
public class TestVinca2ADCReadRequest extends BaseCustomReadRequest {
    @Override
    public boolean analyzeData(Context context, byte[] value) {
        //将收到的前4个字节反序转换后作为结果
        object = ByteUtil.reverse(value[0], value[1], value[2], value[3]);
        // Returns true for every reply. Nothing checks for null or length, so the reply must hold
        // at least four bytes.
        currentBleStatus = BleCallback.BleStatus.TEST_VINCA2_GET_ADC;
        return true;
    }
}
