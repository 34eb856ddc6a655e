package com.bm.android.thermometer.ble.action.request;

import android.content.Context;

import com.bm.android.thermometer.ble.base.Constants;
import com.bm.android.thermometer.ble.utils.CurrentTimeServiceUtil;
import com.orhanobut.logger.Logger;

/**
 * Reads the device clock back after it was set, and succeeds when it shows the time that was
 * written (the seconds that passed since are allowed for).
 */
public class CurrentTimeReadRequest extends BleRequest {

    /**
     * How many seconds the device clock may be ahead of the written time.
     */
    private static final int MAX_DRIFT_SECONDS = 60;

    private final int time;

    public CurrentTimeReadRequest(int time) {
        this.time = time;
        this.characteristicUUID = Constants.UUID_CURRENT_TIME;
        this.actionType = BleRequestActionType.READ;
        this.valueType = BleRequestValueType.NO_VALUE;
    }

    @Override
    public boolean analyzeData(Context context, byte[] bytes) {
        int deviceTime = CurrentTimeServiceUtil.getTimestamp(bytes);
        Logger.i("ble set time : " + time + ", ble get time : " + deviceTime);
        return deviceTime >= time && deviceTime - time <= MAX_DRIFT_SECONDS;
    }
}
