/*
 * Supplies the request sequences for a Growp test. The software revision for the given mac is read
 * after connecting. initData clears first, then reads the serial number and runs a test write
 * followed by its read.
 */
package com.bm.android.thermometer.ble.action.impl;

import android.content.Context;

import cn.belvatix.be.model.DeviceType;

import com.bm.android.thermometer.ble.action.request.BleRequest;
import com.bm.android.thermometer.ble.action.request.GrowpTestReadRequest;
import com.bm.android.thermometer.ble.action.request.GrowpTestWriteRequest;
import com.bm.android.thermometer.ble.action.request.SNRevisionRequest;
import com.bm.android.thermometer.ble.action.request.SoftwareRevisionRequest;
import com.bm.android.thermometer.ble.action.request.TestClearRequest;

import java.util.ArrayList;
import java.util.List;

public class TestGrowpBleActionImpl extends BleActionImpl {

    public TestGrowpBleActionImpl(DeviceType deviceType) {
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
        // Unlike TestEarmoBleActionImpl, the clear comes first here, ahead of the serial-number
        // read, and no beep is sent.
        requestList.add(new TestClearRequest());
        requestList.add(new SNRevisionRequest(deviceType));
        requestList.add(new GrowpTestWriteRequest());
        // Queued directly after the matching write, as the last request.
        requestList.add(new GrowpTestReadRequest());
        return requestList;
    }
}
