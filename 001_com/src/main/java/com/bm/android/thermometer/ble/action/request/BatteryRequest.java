/*
 * Reads the standard battery level characteristic and parses the level. It stores the level
 * through both BatteryServiceUtil and CustomServiceUtil for the device type. It then reports
 * GET_BATTERY.
 */
package com.bm.android.thermometer.ble.action.request;

import android.content.Context;

import cn.belvatix.be.model.DeviceType;

import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.ble.base.Constants;
import com.bm.android.thermometer.ble.utils.BatteryServiceUtil;
import com.bm.android.thermometer.ble.utils.CustomServiceUtil;
import com.orhanobut.logger.Logger;

public class BatteryRequest extends BleRequest {
    public BatteryRequest(DeviceType deviceType) {
        this.deviceType = deviceType;
        this.characteristicUUID = Constants.UUID_BATTERY_LEVEL;
        this.actionType = BleRequestActionType.READ;
        this.valueType = BleRequestValueType.NO_VALUE;
    }

    @Override
    public boolean analyzeData(Context context, byte[] bytes) {
        int batteryLevel = BatteryServiceUtil.getBatteryLevel(bytes);
        Logger.i("ble get battery data : " + batteryLevel);
        BatteryServiceUtil.setBatteryLevel(context, batteryLevel, deviceType);
        CustomServiceUtil.setBatteryLevel(context, batteryLevel, deviceType);
        currentBleStatus = BleCallback.BleStatus.GET_BATTERY;
        // The reported object is the level read back from storage, not the number just parsed.
        object = BatteryServiceUtil.getBatteryLevel(context, deviceType);
        // Always returns true, whatever the reply bytes held.
        return true;
    }
}
