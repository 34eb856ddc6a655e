/*
 * Reads the device voltage through the custom read path, logs it as hex and stores the raw bytes
 * for the given device type.
 */
package com.bm.android.thermometer.ble.action.request;

import android.content.Context;

import cn.belvatix.be.model.DeviceType;

import com.basic.util.ClsUtil;
import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.ble.utils.CustomServiceUtil;
import com.orhanobut.logger.Logger;

public class CurrentVoltageRequest extends BaseCustomReadRequest {

    public CurrentVoltageRequest(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public boolean analyzeData(Context context, byte[] bytes) {
        if (bytes != null) {
            Logger.i("ble get voltage : " + ClsUtil.bytes2HexString(bytes));
        }

        // This is stored even when bytes is null, since only the log line is skipped; the status
        // is always GET_VOLTAGE and the result always true.
        CustomServiceUtil.setCurrentVoltage(context, bytes, deviceType);

        currentBleStatus = BleCallback.BleStatus.GET_VOLTAGE;
        return true;
    }
}
