package com.bm.android.thermometer.ble.action.request;

import android.content.Context;

import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.ble.utils.BatteryServiceUtil;
import com.orhanobut.logger.Logger;

/**
 * Reads the Growp scale's battery level, which GET_WEIGHT_BATTERY put on the custom read
 * characteristic, and stores it.
 */
public class GrowpBatteryReadRequest extends BaseCustomReadRequest {

    @Override
    public boolean analyzeData(Context context, byte[] bytes) {
        int batteryLevel = BatteryServiceUtil.getBatteryLevel(bytes);
        Logger.i("ble get weight battery data : " + batteryLevel);
        BatteryServiceUtil.setWeightBatteryLevel(context, batteryLevel);
        currentBleStatus = BleCallback.BleStatus.GET_WEIGHT_BATTERY;
        object = BatteryServiceUtil.getWeightBatteryLevel(context);
        return true;
    }
}
