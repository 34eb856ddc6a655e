/*
 * Supplies the request sequences for a Vinca2 test in three lists. initData beeps, reads the
 * serial number, and runs an ADC write and read, then a done-status write and a check-done read.
 * doTest sends a reset and an LCD write. doTestDone sends the done write, a delayed done-status
 * write and the done read.
 */
package com.bm.android.thermometer.ble.action.impl;

import android.content.Context;

import cn.belvatix.be.model.DeviceType;

import com.bm.android.thermometer.ble.action.request.BleRequest;
import com.bm.android.thermometer.ble.action.request.SNRevisionRequest;
import com.bm.android.thermometer.ble.action.request.SoftwareRevisionRequest;
import com.bm.android.thermometer.ble.action.request.TriggerBeepRequest;
import com.bm.android.thermometer.ble.action.request.test.TestVinca2ADCReadRequest;
import com.bm.android.thermometer.ble.action.request.test.TestVinca2ADCWriteRequest;
import com.bm.android.thermometer.ble.action.request.test.TestVinca2CheckDoneReadRequest;
import com.bm.android.thermometer.ble.action.request.test.TestVinca2DoneReadRequest;
import com.bm.android.thermometer.ble.action.request.test.TestVinca2DoneStatusWriteRequest;
import com.bm.android.thermometer.ble.action.request.test.TestVinca2DoneWriteRequest;
import com.bm.android.thermometer.ble.action.request.test.TestVinca2LCDWriteRequest;
import com.bm.android.thermometer.ble.action.request.test.TestVinca2ResetWriteRequest;

import java.util.ArrayList;
import java.util.List;

public class TestVinca2BleActionImpl extends BleActionImpl {

    public TestVinca2BleActionImpl(DeviceType deviceType) {
        super(deviceType);
    }

    @Override
    public List<BleRequest> doAfterConnect(String mac) {
        List<BleRequest> requestList = new ArrayList<>();
        requestList.add(new SoftwareRevisionRequest(deviceType, mac));
        return requestList;
    }

    @Override
    public List<BleRequest> initData(Context context, boolean isFirst) {
        List<BleRequest> requestList = new ArrayList<>();
        // Beep and serial read come before the ADC pair, matching the start of the other test
        // sequences here.
        requestList.add(new TriggerBeepRequest());
        requestList.add(new SNRevisionRequest(deviceType));

        requestList.add(new TestVinca2ADCWriteRequest());
        requestList.add(new TestVinca2ADCReadRequest());
        // This done-status write has no delay set; the copy in doTestDone gets one.
        requestList.add(new TestVinca2DoneStatusWriteRequest());
        requestList.add(new TestVinca2CheckDoneReadRequest());

        return requestList;
    }

    @Override
    public List<BleRequest> doTest() {
        List<BleRequest> requestList = new ArrayList<>();
        // Reset is queued ahead of the LCD write.
        requestList.add(new TestVinca2ResetWriteRequest());
        requestList.add(new TestVinca2LCDWriteRequest());
        return requestList;
    }

    @Override
    public List<BleRequest> doTestDone() {
        List<BleRequest> requestList = new ArrayList<>();
        requestList.add(new TestVinca2DoneWriteRequest());
        // A new done-status request is built here rather than reusing one from initData, so the
        // delay below applies only to this step.
        TestVinca2DoneStatusWriteRequest doneStatusWriteRequest = new TestVinca2DoneStatusWriteRequest();
        // Sets a delay of 300 on this request through BleRequest's delay setting; the unit is
        // whatever BleRequest uses. Only this request in the list has a delay.
        doneStatusWriteRequest.setDelayActionTime(300);
        requestList.add(doneStatusWriteRequest);
        // The done read comes last, after the delayed status write.
        requestList.add(new TestVinca2DoneReadRequest());
        return requestList;
    }
}
