/*
 * Builds the ordered lists of BLE requests for this device type. Connection setup takes the
 * parent's list and appends unit and voice requests. The unit is pushed to the device only while a
 * stored flag is unset, and the unit comes from the app's saved setting. Firmware update mode uses
 * a separate two-step list.
 */
package com.bm.android.thermometer.ble.action.impl;

import android.content.Context;

import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.unit.TemperatureUnit;

import com.bm.android.thermometer.ble.action.IDfuOtaAction;
import com.bm.android.thermometer.ble.action.request.BleRequest;
import com.bm.android.thermometer.ble.action.request.EnableDFUIndicatorRequest;
import com.bm.android.thermometer.ble.action.request.EnterDFUBootloaderRequest;
import com.bm.android.thermometer.ble.action.request.RefreshUnitRequest;
import com.bm.android.thermometer.ble.action.request.RefreshVoiceRequest;
import com.bm.android.thermometer.ble.action.request.UnitWriteRequest;
import com.bm.android.thermometer.ble.action.request.VolumeReadRequest;
import com.bm.android.thermometer.ble.utils.CustomServiceUtil;
import com.bm.android.thermometer.ble.utils.IvyUnitServiceUtil;
import com.bm.android.thermometer.storage.temperature.UnitServiceUtil;

import java.util.ArrayList;
import java.util.List;

public class Vinca2BleActionImpl extends BleActionImpl implements IDfuOtaAction {

    public Vinca2BleActionImpl(DeviceType deviceType) {
        super(deviceType);
    }

    @Override
    public List<BleRequest> initData(Context context, boolean fromOADFirmware) {
        List<BleRequest> list = super.initData(context, fromOADFirmware);
        // The unit, voice and volume requests are appended after everything the parent returned,
        // so they come later in the list.
        list.addAll(addUnitAction(context));
        return list;
    }

    private List<BleRequest> addUnitAction(Context context) {
        List<BleRequest> requestList = new ArrayList<>();

        requestList.add(new RefreshUnitRequest());

        // The flag is set to true a few lines below, as soon as the write request is built, so
        // later calls skip the write even before the device has answered.
        if (!IvyUnitServiceUtil.hasSetUnit()) {
            // set unit
            byte[] unitByte = CustomServiceUtil.SET_UNIT_C;
            // Celsius is the default; only a saved Fahrenheit value switches both the command
            // bytes and the unit saved locally.
            TemperatureUnit unit = TemperatureUnit.CELSIUS;
            if (UnitServiceUtil.getData(context) == TemperatureUnit.FAHRENHEIT.getValue()) {
                unitByte = CustomServiceUtil.SET_UNIT_F;
                unit = TemperatureUnit.FAHRENHEIT;
            }
            requestList.add(new UnitWriteRequest(unitByte));
            IvyUnitServiceUtil.setUnit(context, unit);
            IvyUnitServiceUtil.setUnit(true);
        }
        requestList.add(new RefreshVoiceRequest());
        requestList.add(new VolumeReadRequest(deviceType));
        return requestList;
    }

    @Override
    public List<BleRequest> enableDfuSecureIndicator() {
        List<BleRequest> bleReqList = new ArrayList<>();
        // Order matters: indications on the vendor characteristic are enabled first, then the
        // bootloader command is written to that same characteristic.
        bleReqList.add(new EnableDFUIndicatorRequest());
        bleReqList.add(new EnterDFUBootloaderRequest());
        return bleReqList;
    }
}
