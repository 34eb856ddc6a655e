/*
 * Supplies a Vinca test sequence built from the Vinca2 request classes. initData queues the same
 * six requests, in the same order, as TestVinca2BleActionImpl. doTest differs: there is no LCD
 * write, and instead of a separate doTestDone, it puts the reset and the finishing steps into one
 * list.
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
import com.bm.android.thermometer.ble.action.request.test.TestVinca2ResetWriteRequest;

import java.util.ArrayList;
import java.util.List;

public class TestVincaBleActionImpl extends BleActionImpl {

    public TestVincaBleActionImpl(DeviceType deviceType) {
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
        // Same beep, serial, ADC and done-status order as the Vinca2 variant.
        requestList.add(new TriggerBeepRequest());
        requestList.add(new SNRevisionRequest(deviceType));

        requestList.add(new TestVinca2ADCWriteRequest());
        requestList.add(new TestVinca2ADCReadRequest());
        requestList.add(new TestVinca2DoneStatusWriteRequest());
        requestList.add(new TestVinca2CheckDoneReadRequest());

        return requestList;
    }

    @Override
    public List<BleRequest> doTest() {
        List<BleRequest> requestList = new ArrayList<>();
        requestList.add(new TestVinca2ResetWriteRequest());
        // The done write follows the reset directly in this list; the Vinca2 class sends these two
        // in separate lists.
        requestList.add(new TestVinca2DoneWriteRequest());
        TestVinca2DoneStatusWriteRequest doneStatusWriteRequest = new TestVinca2DoneStatusWriteRequest();
        // Sets the same 300 delay as the Vinca2 done sequence; only this request in the list has
        // one.
        doneStatusWriteRequest.setDelayActionTime(300);
        requestList.add(doneStatusWriteRequest);
        requestList.add(new TestVinca2DoneReadRequest());
        return requestList;
    }
}
