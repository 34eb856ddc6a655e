/*
 * Supplies the request sequences for an Ivy test run in two lists. initData identifies the device
 * with a beep and a serial-number read. It then sends the same calibration-status write and read
 * that IvyBleActionImpl uses in normal setup. doTest is built separately: it sends the done write,
 * a status write and its read, a clear, and lastly a request to put the device to sleep.
 */
package com.bm.android.thermometer.ble.action.impl;

import android.content.Context;

import cn.belvatix.be.model.DeviceType;

import com.bm.android.thermometer.ble.action.request.BleRequest;
import com.bm.android.thermometer.ble.action.request.MakeDeviceSleepRequest;
import com.bm.android.thermometer.ble.action.request.SNRevisionRequest;
import com.bm.android.thermometer.ble.action.request.SoftwareRevisionRequest;
import com.bm.android.thermometer.ble.action.request.TestClearRequest;
import com.bm.android.thermometer.ble.action.request.TriggerBeepRequest;
import com.bm.android.thermometer.ble.action.request.ivy.IvyGetCalStatusReadRequest;
import com.bm.android.thermometer.ble.action.request.ivy.IvyGetCalStatusWriteRequest;
import com.bm.android.thermometer.ble.action.request.test.TestIvyDoneWriteRequest;
import com.bm.android.thermometer.ble.action.request.test.TestIvyGetStatusReadRequest;
import com.bm.android.thermometer.ble.action.request.test.TestIvyGetStatusWriteRequest;

import java.util.ArrayList;
import java.util.List;

public class TestIvyBleActionImpl extends BleActionImpl {

    public TestIvyBleActionImpl(DeviceType deviceType) {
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
        // The beep comes first, ahead of any read. context and isFirst are not used.
        requestList.add(new TriggerBeepRequest());
        requestList.add(new SNRevisionRequest(deviceType));
        requestList.add(new IvyGetCalStatusWriteRequest());
        requestList.add(new IvyGetCalStatusReadRequest(deviceType));
        return requestList;
    }

    @Override
    public List<BleRequest> doTest() {
        List<BleRequest> requestList = new ArrayList<>();
        requestList.add(new TestIvyDoneWriteRequest());
        requestList.add(new TestIvyGetStatusWriteRequest());
        // The status read is queued directly after the status write.
        requestList.add(new TestIvyGetStatusReadRequest());
        requestList.add(new TestClearRequest());
        // Sleep is the last request; anything queued after it would go to a device that was just
        // told to sleep.
        requestList.add(new MakeDeviceSleepRequest());
        return requestList;
    }
}
