/*
 * Builds request lists for a device family that this class handles through its own interface
 * implementation, not through BleActionImpl's helpers. After connecting, it enables notifications
 * on a custom characteristic and writes the indication descriptor. The device is then driven by
 * four dedicated commands: writing settings, writing the time, reading history and replying to
 * received data. Every thermometer-style method (init, alarm, measure, battery, OTA, debug, unit,
 * volume, measure mode) returns an empty list, so asking this type for those operations queues
 * nothing.
 */
package com.bm.android.thermometer.ble.action.impl;

import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;

import cn.belvatix.be.model.Device;
import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.MeasurementMode;

import com.bm.android.thermometer.ble.action.IBleAction;
import com.bm.android.thermometer.ble.action.request.BleRequest;
import com.bm.android.thermometer.ble.action.request.butterfly.EnableNotificationRequest;
import com.bm.android.thermometer.ble.action.request.butterfly.ReadHistoryDataRequest;
import com.bm.android.thermometer.ble.action.request.butterfly.ReplyReceiveDataRequest;
import com.bm.android.thermometer.ble.action.request.butterfly.SetNotificationRequest;
import com.bm.android.thermometer.ble.action.request.butterfly.WriteSettingRequest;
import com.bm.android.thermometer.ble.action.request.butterfly.WriteTimeRequest;
import com.bm.android.thermometer.ble.base.Constants;
import com.bm.android.thermometer.ble.model.AlarmTimeModel;

import java.util.ArrayList;
import java.util.List;

public class ButterFlyBleActionImpl implements IBleAction{

    private DeviceType deviceType;

    public ButterFlyBleActionImpl(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public List<BleRequest> doAfterConnect(String mac) {
        List<BleRequest> bleRequests = new ArrayList<>();
        // Notifications are enabled on the custom characteristic before the descriptor is given
        // the indication value; both requests are always queued, whatever the device type.
        bleRequests.add(
                new EnableNotificationRequest(Constants.UUID_QINGNIU_CUSTOM_NOTIFY,true));
        bleRequests.add(
                new SetNotificationRequest(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE));
        return bleRequests;
    }

    @Override
    public List<BleRequest> initData(Context context, boolean isSnifferMode) {
        // No initialization sequence is built here; settings and time go through
        // initButterFlySetting and setButterFlyTime.
        return new ArrayList<>();
    }

    @Override
    public List<BleRequest> setAlarm(AlarmTimeModel model) {
        return new ArrayList<>();
    }

    @Override
    public List<BleRequest> startMeasure(boolean isSnifferMode) {
        return new ArrayList<>();
    }

    @Override
    public List<BleRequest> getBatteryLevel() {
        return new ArrayList<>();
    }

    @Override
    public List<BleRequest> doOta() {
        return new ArrayList<>();
    }

    @Override
    public List<BleRequest> makeDeviceSleep() {
        return new ArrayList<>();
    }

    @Override
    public List<BleRequest> enterDebugMode() {
        return new ArrayList<>();
    }

    @Override
    public List<BleRequest> quitDebugMode() {
        return new ArrayList<>();
    }

    @Override
    public List<BleRequest> triggerBeep() {
        return new ArrayList<>();
    }

    @Override
    public List<BleRequest> testFail() {
        return new ArrayList<>();
    }

    @Override
    public List<BleRequest> doTest() {
        return new ArrayList<>();
    }

    @Override
    public List<BleRequest> doTestDone() {
        return new ArrayList<>();
    }

    @Override
    public List<BleRequest> setUnit(byte[] data) {
        return new ArrayList<>();
    }

    @Override
    public List<BleRequest> setVolume(Device.Volume model) {
        return new ArrayList<>();
    }

    @Override
    public List<BleRequest> setMeasureModel(MeasurementMode mode) {
        return new ArrayList<>();
    }

    @Override
    public List<BleRequest> replyReceiveData() {
        List<BleRequest> bleRequests = new ArrayList<>();
        // A single reply request; the method itself keeps no record of which data is being
        // acknowledged.
        bleRequests.add(new ReplyReceiveDataRequest());
        return bleRequests;
    }

    @Override
    public List<BleRequest> initButterFlySetting() {
        List<BleRequest> bleRequests = new ArrayList<>();
        // A single settings write, built without arguments; this class passes it no values from
        // the app or the device type.
        bleRequests.add(new WriteSettingRequest());
        return bleRequests;
    }

    @Override
    public List<BleRequest> setButterFlyTime() {
        List<BleRequest> bleRequests = new ArrayList<>();
        // A single time write; unlike BleActionImpl.addUpdateTime, no timestamp is computed here
        // and no read-back is queued.
        bleRequests.add(new WriteTimeRequest());
        return bleRequests;
    }

    @Override
    public List<BleRequest> readHistoryData() {
        List<BleRequest> bleRequests = new ArrayList<>();
        // A single history read; any paging or repetition is left to whoever calls this again.
        bleRequests.add(new ReadHistoryDataRequest());
        return bleRequests;
    }
}
