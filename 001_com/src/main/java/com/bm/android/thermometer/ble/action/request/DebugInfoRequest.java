/*
 * Reads thermometer debug information, logs it as hex and stores it for the given device type.
 */
package com.bm.android.thermometer.ble.action.request;

import android.content.Context;

import cn.belvatix.be.model.DeviceType;

import com.basic.util.ClsUtil;
import com.bm.android.thermometer.ble.utils.CustomServiceUtil;
import com.orhanobut.logger.Logger;

public class DebugInfoRequest extends BaseCustomReadRequest {
    public DebugInfoRequest(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public boolean analyzeData(Context context, byte[] bytes) {
        if (bytes != null) {
            Logger.i("ble get debugInfo : " + ClsUtil.bytes2HexString(bytes));
        }
        // Any exception while storing is printed and swallowed, so a malformed reply never fails
        // the request; true is returned and no status is set.
        try {
            CustomServiceUtil.setThermometerDebugInfo(context, bytes, deviceType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
