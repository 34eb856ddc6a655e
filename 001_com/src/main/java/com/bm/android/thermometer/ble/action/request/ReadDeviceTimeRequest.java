package com.bm.android.thermometer.ble.action.request;

import android.content.Context;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.ble.base.Constants;
import com.bm.android.thermometer.ble.utils.CurrentTimeServiceUtil;
import com.orhanobut.logger.Logger;

/**
 * Reads the device clock and keeps how far it is behind the phone (deviceTimeOffset, seconds),
 * so readings stamped with an unset device clock can be moved to phone time.
 */
public class ReadDeviceTimeRequest extends BleRequest {

    /**
     * Phone time minus device time, from the last read; 0 until a device time was read.
     */
    public static int deviceTimeOffset = 0;

    public ReadDeviceTimeRequest() {
        this.characteristicUUID = Constants.UUID_CURRENT_TIME;
        this.actionType = BleRequestActionType.READ;
        this.valueType = BleRequestValueType.NO_VALUE;
    }

    @Override
    public boolean analyzeData(Context context, byte[] bytes) {
        int deviceTime = CurrentTimeServiceUtil.getTimestamp(bytes);
        if (deviceTime > 0) {
            deviceTimeOffset = TimeUtil.getTimestamp(System.currentTimeMillis()) - deviceTime;
        }
        Logger.i("ble get device time : " + deviceTime + ", offset : " + deviceTimeOffset);
        return true;
    }
}
