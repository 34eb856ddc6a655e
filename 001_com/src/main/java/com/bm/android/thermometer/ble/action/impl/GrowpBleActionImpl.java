/*
 * Variant of BleActionImpl for a device whose initialization pushes weight and height units from
 * stored settings, reads the battery through a custom write-then-read pair, and sends a start-data
 * command. Measurement start and stop use Growp notification and indication requests instead of
 * the temperature ones. Because addEndMeasureAction is overridden, the inherited doOta sends these
 * Growp stop requests after the sample-data stop. setUnit also uses GrowpUnitWriteRequest, and the
 * remaining commands are inherited.
 */
package com.bm.android.thermometer.ble.action.impl;

import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;

import cn.belvatix.be.model.DeviceType;

import com.bm.android.thermometer.ble.action.request.BatteryRequest;
import com.bm.android.thermometer.ble.action.request.BleRequest;
import com.bm.android.thermometer.ble.action.request.GrowpBatteryReadRequest;
import com.bm.android.thermometer.ble.action.request.GrowpIndicationRequest;
import com.bm.android.thermometer.ble.action.request.GrowpNotificationRequest;
import com.bm.android.thermometer.ble.action.request.GrowpRefreshUnitRequest;
import com.bm.android.thermometer.ble.action.request.GrowpUnitWriteRequest;
import com.bm.android.thermometer.ble.action.request.GrowpWriteRequest;
import com.bm.android.thermometer.ble.action.request.HardwareRevisionRequest;
import com.bm.android.thermometer.ble.action.request.SNRevisionRequest;
import com.bm.android.thermometer.ble.action.request.TemperatureIntervalRequest;
import com.bm.android.thermometer.ble.utils.CustomServiceUtil;
import com.bm.android.thermometer.ble.utils.GrowpUnitServiceUtil;

import java.util.ArrayList;
import java.util.List;

public class GrowpBleActionImpl extends BleActionImpl{

    public GrowpBleActionImpl(DeviceType deviceType) {
        super(deviceType);
    }

    /**
     * 初始化。
     *
     * @param context
     * @param isSnifferMode
     * @return
     */
    @Override
    public List<BleRequest> initData(Context context, boolean isSnifferMode) {
        // Order: revision and serial number, time sync, unit and battery setup, then measurement
        // start. Unlike the base class, no capability checks are made.
        List<BleRequest> bleRequests = new ArrayList<>();
        bleRequests.add(new HardwareRevisionRequest(deviceType));
        bleRequests.add(new SNRevisionRequest(deviceType));
        // set system time
        bleRequests.addAll(addUpdateTime());
        // add set unit action
        bleRequests.addAll(addUnitAction(context));
        // start measure
        bleRequests.addAll(addStartMeasureAction(isSnifferMode));
        return bleRequests;
    }

    @Override
    public List<BleRequest> getBatteryLevel() {
        List<BleRequest> bleRequests = new ArrayList<>();
        bleRequests.add(new BatteryRequest(deviceType));
        return bleRequests;
    }

    private List<BleRequest> addUnitAction(Context context) {
        List<BleRequest> bleRequests = new ArrayList<>();
        bleRequests.add(new GrowpRefreshUnitRequest());
        // The stored weight unit is re-read for each comparison. A value matching none of
        // kilogram, pound or jin queues no weight write, and height works the same way with two
        // options, so 0 to 2 unit writes are queued.
        if (GrowpUnitServiceUtil.getWeightUnit(context) == GrowpUnitServiceUtil.Weight.KILOGRAM.getValue()) {
            bleRequests.add(new GrowpUnitWriteRequest(CustomServiceUtil.SET_UNIT_KG));
        }else if (GrowpUnitServiceUtil.getWeightUnit(context) == GrowpUnitServiceUtil.Weight.POUND.getValue()) {
            bleRequests.add(new GrowpUnitWriteRequest(CustomServiceUtil.SET_UNIT_LBS));
        }else if (GrowpUnitServiceUtil.getWeightUnit(context) == GrowpUnitServiceUtil.Weight.JIN.getValue()) {
            bleRequests.add(new GrowpUnitWriteRequest(CustomServiceUtil.SET_UNIT_JIN));
        }
        if (GrowpUnitServiceUtil.getHeightUnit(context) == GrowpUnitServiceUtil.Height.CM.getValue()) {
            bleRequests.add(new GrowpUnitWriteRequest(CustomServiceUtil.SET_UNIT_CM));
        }else if (GrowpUnitServiceUtil.getHeightUnit(context) == GrowpUnitServiceUtil.Height.INCH.getValue()) {
            bleRequests.add(new GrowpUnitWriteRequest(CustomServiceUtil.SET_UNIT_IN));
        }
        // The battery command is written before its read, and START_GET_DATA comes last, after
        // units and battery are handled.
        bleRequests.add(new GrowpWriteRequest(CustomServiceUtil.GET_WEIGHT_BATTERY));
        bleRequests.add(new GrowpBatteryReadRequest());
        bleRequests.add(new GrowpWriteRequest(CustomServiceUtil.START_GET_DATA));
        return bleRequests;
    }

    /**
     * 设置单位。
     *
     * @param data
     * @return
     */
    @Override
    public List<BleRequest> setUnit(byte[] data) {
        List<BleRequest> bleRequests = new ArrayList<>();
        // Sends the caller's bytes unchanged through the Growp unit write rather than the base
        // UnitWriteRequest.
        bleRequests.add(new GrowpUnitWriteRequest(data));
        return bleRequests;
    }

    @Override
    protected List<BleRequest> addStartMeasureAction(boolean isSnifferMode) {
        List<BleRequest> bleRequests = new ArrayList<>();
        // 监听测量
        if (isSnifferMode) {
            // Sniffer mode still uses the inherited sample-data requests; only the two requests
            // after it are Growp-specific.
            bleRequests.addAll(addStartSampleDataAction());
        }
        bleRequests.add(new GrowpNotificationRequest(true));
        bleRequests.add(new GrowpIndicationRequest(
            BluetoothGattDescriptor.ENABLE_INDICATION_VALUE));
        // Same interval request and arguments as the base class, so only the notification and
        // indication requests differ.
        bleRequests.add(new TemperatureIntervalRequest(1, 0));
        return bleRequests;
    }

    @Override
    protected List<BleRequest> addEndMeasureAction() {
        List<BleRequest> bleRequests = new ArrayList<>();
        // Mirrors the start order in reverse: interval (0, 0) first, then the Growp notification
        // and indication are switched off.
        bleRequests.add(new TemperatureIntervalRequest(0, 0));
        bleRequests.add(new GrowpNotificationRequest(false));
        bleRequests.add(new GrowpIndicationRequest(
            BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE));
        return bleRequests;
    }

}
