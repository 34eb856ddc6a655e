/*
 * Reads debug information and stores it under DeviceType.SMARTTHERMO, because this request takes
 * no device type.
 */
package com.bm.android.thermometer.ble.action.request;

import android.content.Context;

import cn.belvatix.be.model.DeviceType;

import com.basic.util.ClsUtil;
import com.bm.android.thermometer.ble.utils.CustomServiceUtil;
import com.orhanobut.logger.Logger;

public class EarmoDebugInfoRequest extends BaseCustomReadRequest {

    @Override
    public boolean analyzeData(Context context, byte[] bytes) {
        if (bytes != null) {
            Logger.i("ble get debugInfo : " + ClsUtil.bytes2HexString(bytes));
        }

        CustomServiceUtil.setEarmoDebugInfo(context, bytes, DeviceType.SMARTTHERMO);
        // Returns true even for null bytes and never sets a status.
        return true;
    }
}
