/*
 * Reads the indoor temperature through the custom read path and stores the raw bytes for the
 * device type.
 */
package com.bm.android.thermometer.ble.action.request;

import android.content.Context;

import cn.belvatix.be.model.DeviceType;

import com.basic.util.ClsUtil;
import com.bm.android.thermometer.ble.utils.CustomServiceUtil;
import com.orhanobut.logger.Logger;

public class IndoorTemperatureRequest extends BaseCustomReadRequest {
    public IndoorTemperatureRequest(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public boolean analyzeData(Context context, byte[] bytes) {
        // The bytes are stored before the null check, so a null reply also reaches storage; the
        // log is skipped for null and the result is always true.
        CustomServiceUtil.setIndoorTemperature(context, bytes, deviceType);
        if (bytes != null) {
            Logger.i("ble get indoor temperature : " + ClsUtil.bytes2HexString(bytes));
        }
        return true;
    }
}
