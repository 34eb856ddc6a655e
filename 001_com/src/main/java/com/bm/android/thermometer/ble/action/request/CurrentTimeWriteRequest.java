/*
 * A write request for the current time characteristic whose payload is built from a 24-hour flag
 * and the day of week.
 */
package com.bm.android.thermometer.ble.action.request;

import android.icu.util.Calendar;

import com.bm.android.thermometer.ble.base.Constants;
import com.bm.android.thermometer.ble.utils.CurrentTimeServiceUtil;

public class CurrentTimeWriteRequest extends BleRequest {
    public CurrentTimeWriteRequest(int is24Hour) {
        this.characteristicUUID = Constants.UUID_CURRENT_TIME;
        this.actionType = BleRequestActionType.WRITE;
        this.valueType = BleRequestValueType.BYTE;
        // The payload is built once here from the default calendar's day of week, so a request
        // sent later still carries that day.
        this.value = CurrentTimeServiceUtil.getDate(is24Hour, Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
    }
}
