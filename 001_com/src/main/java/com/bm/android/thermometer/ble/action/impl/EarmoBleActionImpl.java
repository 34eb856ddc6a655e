/*
 * Variant of BleActionImpl whose initialization always reads hardware revision and serial number,
 * syncs the time, writes the temperature unit from the stored setting, reads the volume and starts
 * measurement, all without capability checks. Debug info is the only optional step, and it is
 * queued after measurement starts. All other commands, including alarm, volume and OTA, are
 * inherited unchanged.
 */
package com.bm.android.thermometer.ble.action.impl;

import android.content.Context;

import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.unit.TemperatureUnit;

import com.bm.android.thermometer.ble.action.request.BatteryRequest;
import com.bm.android.thermometer.ble.action.request.BleRequest;
import com.bm.android.thermometer.ble.action.request.EarmoDebugInfoRequest;
import com.bm.android.thermometer.ble.action.request.HardwareRevisionRequest;
import com.bm.android.thermometer.ble.action.request.RefreshDebugInfoRequest;
import com.bm.android.thermometer.ble.action.request.RefreshUnitRequest;
import com.bm.android.thermometer.ble.action.request.RefreshVoiceRequest;
import com.bm.android.thermometer.ble.action.request.SNRevisionRequest;
import com.bm.android.thermometer.ble.action.request.UnitWriteRequest;
import com.bm.android.thermometer.ble.action.request.VolumeReadRequest;
import com.bm.android.thermometer.ble.utils.CustomServiceUtil;
import com.bm.android.thermometer.ble.utils.DeviceInformationServiceUtil;
import com.bm.android.thermometer.ble.utils.UnitServiceUtil;

import java.util.ArrayList;
import java.util.List;

public class EarmoBleActionImpl extends BleActionImpl{

    public EarmoBleActionImpl(DeviceType deviceType) {
        super(deviceType);
    }

    @Override
    public List<BleRequest> initData(Context context, boolean isSnifferMode) {
        // Example count: not sniffer mode and no debug gives 2 revision requests, 5 time requests,
        // 4 unit/volume requests and 3 start-measure requests, 14 in all; sniffer mode adds 2 and
        // debug adds 2.
        List<BleRequest> bleRequests = new ArrayList<>();
        bleRequests.add(new HardwareRevisionRequest(deviceType));
        bleRequests.add(new SNRevisionRequest(deviceType));
        // set system time
        bleRequests.addAll(addUpdateTime());
        // add set unit action
        bleRequests.addAll(addUnitAction(context));
        // start measure
        bleRequests.addAll(addStartMeasureAction(isSnifferMode));
        // Unlike the base class, debug info is requested after measurement has been started, and
        // it uses the Earmo-specific debug request.
        if (DeviceInformationServiceUtil.canEarmoGetDebugInfo(context)) {
            bleRequests.add(new RefreshDebugInfoRequest());
            bleRequests.add(new EarmoDebugInfoRequest());
        }
        return bleRequests;
    }

    @Override
    public List<BleRequest> getBatteryLevel() {
        List<BleRequest> bleRequests = new ArrayList<>();
        // Queues only the battery request for the shared device type.
        bleRequests.add(new BatteryRequest(deviceType));
        return bleRequests;
    }

    private List<BleRequest> addUnitAction(Context context) {
        List<BleRequest> bleRequests = new ArrayList<>();
        // The unit is refreshed before it is written, and only one of the two unit writes is
        // queued.
        bleRequests.add(new RefreshUnitRequest());
        // Only a stored Fahrenheit value selects the Fahrenheit command; any other value,
        // including an unexpected one, falls through to Celsius.
        if (UnitServiceUtil.getData(context) == TemperatureUnit.FAHRENHEIT.getValue()) {
            bleRequests.add(new UnitWriteRequest(CustomServiceUtil.SET_UNIT_F));
        }else {
            bleRequests.add(new UnitWriteRequest(CustomServiceUtil.SET_UNIT_C));
        }
        // The volume is not written here; this pair only refreshes and reads back the volume the
        // device already has.
        bleRequests.add(new RefreshVoiceRequest());
        bleRequests.add(new VolumeReadRequest(deviceType));
        return bleRequests;
    }

}
