/*
 * Builds ordered lists of BLE requests for Ivy devices; each method only creates request objects
 * and returns them, in the order they are meant to run. initData is the full setup sequence:
 * hardware revision and serial reads, debug info, enabling notification and indication, and a
 * calibration-status write then read. It continues with the latest result, a mode refresh and
 * read, and whatever addUpdateTime contributes from the parent class. Subclasses change parts of
 * that sequence by overriding addStartMeasureAction or getIvyResult, because initData calls those
 * methods rather than building their requests inline.
 */
package com.bm.android.thermometer.ble.action.impl;

import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;

import cn.belvatix.be.model.DeviceType;

import com.bm.android.thermometer.ble.action.IIvyResultAction;
import com.bm.android.thermometer.ble.action.request.BatteryRequest;
import com.bm.android.thermometer.ble.action.request.BleRequest;
import com.bm.android.thermometer.ble.action.request.HardwareRevisionRequest;
import com.bm.android.thermometer.ble.action.request.RefreshDebugInfoRequest;
import com.bm.android.thermometer.ble.action.request.SNRevisionRequest;
import com.bm.android.thermometer.ble.action.request.ivy.IvyDebugInfoRequest;
import com.bm.android.thermometer.ble.action.request.ivy.IvyGetCalStatusReadRequest;
import com.bm.android.thermometer.ble.action.request.ivy.IvyGetCalStatusWriteRequest;
import com.bm.android.thermometer.ble.action.request.ivy.IvyIndicationRequest;
import com.bm.android.thermometer.ble.action.request.ivy.IvyModeReReadRequest;
import com.bm.android.thermometer.ble.action.request.ivy.IvyModeReadRequest;
import com.bm.android.thermometer.ble.action.request.ivy.IvyModeWriteRequest;
import com.bm.android.thermometer.ble.action.request.ivy.IvyNotificationRequest;
import com.bm.android.thermometer.ble.action.request.ivy.IvyRefreshModeRequest;
import com.bm.android.thermometer.ble.action.request.ivy.IvyRefreshRequest;
import com.bm.android.thermometer.ble.action.request.ivy.Mode;

import java.util.ArrayList;
import java.util.List;

public class IvyBleActionImpl extends BleActionImpl implements IIvyResultAction {

    public IvyBleActionImpl(DeviceType deviceType) {
        super(deviceType);
    }

    @Override
    public List<BleRequest> initData(Context context, boolean isFirst) {
        List<BleRequest> requestList = new ArrayList<>();
        requestList.add(new HardwareRevisionRequest(deviceType));
        requestList.add(new SNRevisionRequest(deviceType));
        // The debug-info refresh is queued directly ahead of the Ivy debug-info request.
        requestList.add(new RefreshDebugInfoRequest());
        requestList.add(new IvyDebugInfoRequest(deviceType));
        requestList.addAll(addStartMeasureAction(false));
        // The calibration-status write is queued directly ahead of its read, the same
        // write-then-read pairing used for the mode.
        requestList.add(new IvyGetCalStatusWriteRequest());
        requestList.add(new IvyGetCalStatusReadRequest(deviceType));
        // Goes through getIvyResult so that a subclass's result request replaces IvyRefreshRequest
        // at this point in the sequence.
        requestList.addAll(getIvyResult());
        requestList.addAll(getMode());
        requestList.addAll(addUpdateTime());
        return requestList;
    }

    @Override
    public List<BleRequest> getBatteryLevel() {
        List<BleRequest> requestList = new ArrayList<>();
        requestList.add(new BatteryRequest(deviceType));
        return requestList;
    }

    @Override
    protected List<BleRequest> addStartMeasureAction(boolean isFirst) {
        List<BleRequest> reqList = new ArrayList<>();
        reqList.add(new IvyNotificationRequest(true));
        // Notification is switched on first, then the indication request is given
        // ENABLE_INDICATION_VALUE, the descriptor value that turns indications on.
        reqList.add(new IvyIndicationRequest(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE));
        return reqList;
    }

    @Override
    protected List<BleRequest> addEndMeasureAction() {
        List<BleRequest> reqList = new ArrayList<>();
        reqList.add(new IvyNotificationRequest(false));
        // DISABLE_NOTIFICATION_VALUE is the descriptor value that turns off both notifications and
        // indications, so one value undoes either setting.
        reqList.add(new IvyIndicationRequest(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE));
        return reqList;
    }

    @Override
    public List<BleRequest> getIvyResult() {
        List<BleRequest> requestList = new ArrayList<>();
        requestList.add(new IvyRefreshRequest());
        return requestList;
    }

    @Override
    public List<BleRequest> setIvyDeviceMode(Mode mode) {
        List<BleRequest> requestList = new ArrayList<>();
        requestList.add(new IvyModeWriteRequest(mode));
        requestList.add(new IvyRefreshModeRequest());
        requestList.add(new IvyModeReReadRequest(deviceType, mode));
        return requestList;
    }

    /**
     * The mode refresh is queued before the read, the same order setIvyDeviceMode uses after its
     * write.
     */
    private List<BleRequest> getMode() {
        List<BleRequest> requestList = new ArrayList<>();
        requestList.add(new IvyRefreshModeRequest());
        requestList.add(new IvyModeReadRequest(deviceType));
        return requestList;
    }
}
