/*
 * Adjusts the Ivy request sequences for one device variant. It swaps the result fetch for
 * Ivy301GetResultRequest and the notification and indication pair for Ivy301 versions. initData is
 * still inherited from IvyBleActionImpl, and because it calls these overridden methods, the
 * inherited setup list picks up the Ivy301 requests without being rewritten.
 */
package com.bm.android.thermometer.ble.action.impl;

import android.bluetooth.BluetoothGattDescriptor;

import cn.belvatix.be.model.DeviceType;

import com.bm.android.thermometer.ble.action.request.BleRequest;
import com.bm.android.thermometer.ble.action.request.ivy301.Ivy301GetResultRequest;
import com.bm.android.thermometer.ble.action.request.ivy301.Ivy301IndicationRequest;
import com.bm.android.thermometer.ble.action.request.ivy301.Ivy301NotificationRequest;

import java.util.ArrayList;
import java.util.List;

public class Ivy301BleActionImpl extends IvyBleActionImpl {

    public Ivy301BleActionImpl(DeviceType deviceType) {
        super(deviceType);
    }

    @Override
    public List<BleRequest> doAfterConnect(String mac) {
        // Enables notification and indication right after connecting. mac is not used, and the
        // true flag is ignored by the override below.
        return addStartMeasureAction(true);
    }

    @Override
    public List<BleRequest> getIvyResult() {
        List<BleRequest> requestList = new ArrayList<>();
        requestList.add(new Ivy301GetResultRequest());
        return requestList;
    }

    @Override
    protected List<BleRequest> addStartMeasureAction(boolean isFirst) {
        List<BleRequest> reqList = new ArrayList<>();
        reqList.add(new Ivy301NotificationRequest(true));
        // The indication request receives ENABLE_NOTIFICATION_VALUE, while the matching end
        // sequence passes DISABLE_NOTIFICATION_VALUE.
        reqList.add(new Ivy301IndicationRequest(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE));
        return reqList;
    }

    @Override
    protected List<BleRequest> addEndMeasureAction() {
        List<BleRequest> reqList = new ArrayList<>();
        reqList.add(new Ivy301NotificationRequest(false));
        reqList.add(new Ivy301IndicationRequest(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE));
        return reqList;
    }

}
