/*
 * Supplies the request sequences for an Earmo test run. After connecting, it reads the software
 * revision for the given mac. initData then queues a beep, a serial-number read, a clear, a user
 * setup, a volume write and finally a test write followed by its read.
 */
package com.bm.android.thermometer.ble.action.impl;

import android.content.Context;

import cn.belvatix.be.model.Device;
import cn.belvatix.be.model.DeviceType;

import com.bm.android.thermometer.ble.action.request.BleRequest;
import com.bm.android.thermometer.ble.action.request.EarmoTestReadRequest;
import com.bm.android.thermometer.ble.action.request.EarmoTestWriteRequest;
import com.bm.android.thermometer.ble.action.request.SNRevisionRequest;
import com.bm.android.thermometer.ble.action.request.SoftwareRevisionRequest;
import com.bm.android.thermometer.ble.action.request.TestClearRequest;
import com.bm.android.thermometer.ble.action.request.TestSetUserRequest;
import com.bm.android.thermometer.ble.action.request.TriggerBeepRequest;
import com.bm.android.thermometer.ble.action.request.VolumeWriteRequest;

import java.util.ArrayList;
import java.util.List;

public class TestEarmoBleActionImpl extends BleActionImpl {

    public TestEarmoBleActionImpl(DeviceType deviceType) {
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
        // context and isFirst do not change the list; every call returns the same seven requests
        // in the same order.
        List<BleRequest> requestList = new ArrayList<>();
        requestList.add(new TriggerBeepRequest());
        requestList.add(new SNRevisionRequest(deviceType));
        requestList.add(new TestClearRequest());

        requestList.add(new TestSetUserRequest());
        // Volume is always set to Device.Volume.HIGH before the test write.
        requestList.add(new VolumeWriteRequest(Device.Volume.HIGH));
        requestList.add(new EarmoTestWriteRequest());
        // The test read is queued directly after its write, as the last request.
        requestList.add(new EarmoTestReadRequest());

        return requestList;
    }

}
