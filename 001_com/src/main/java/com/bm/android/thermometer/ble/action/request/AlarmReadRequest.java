/*
 * Confirms an alarm write by reading the value back and comparing it byte for byte with the bytes
 * that were sent.
 */
package com.bm.android.thermometer.ble.action.request;

import android.content.Context;

import com.basic.util.ClsUtil;
import com.bm.android.thermometer.ble.model.AlarmTimeModel;
import com.bm.android.thermometer.ble.BleCallback;
import com.orhanobut.logger.Logger;

import java.util.Arrays;

public class AlarmReadRequest extends BaseCustomReadRequest {

    /**
     * Static, so it is shared by every instance; building a new request replaces the bytes that
     * any earlier request compares against.
     */
    public static byte[] alarmBytesTemp;

    public AlarmReadRequest(byte[] alarmBytes) {
        alarmBytesTemp = alarmBytes;
    }

    @Override
    public boolean analyzeData(Context context, byte[] bytes) {
        Logger.i("ble set alarm data : " + ClsUtil.bytes2HexString(alarmBytesTemp) + ", ble get alarm data : " + ClsUtil.bytes2HexString(bytes));
        // On a match it reports SET_ALARM with the stored alarm model as the object; any
        // difference returns false and sets no status.
        if (Arrays.equals(alarmBytesTemp, bytes)) {
            Logger.i( "ble set alarm successfully");
            currentBleStatus = BleCallback.BleStatus.SET_ALARM;
            object = AlarmTimeModel.getSingle(context);
            return true;
        } else {
            Logger.i("set alarm failed");
            return false;
        }
    }

}
