/*
 * Reads the temperature unit, stores the raw bytes, and reports GET_UNIT with the stored unit
 * value; the result comes from the parent's analyzeData.
 */
package com.bm.android.thermometer.ble.action.request;

import android.content.Context;

import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.storage.temperature.UnitServiceUtil;

public class UnitReadRequest extends BaseCustomReadRequest {
    @Override
    public boolean analyzeData(Context context, byte[] bytes) {
        currentBleStatus = BleCallback.BleStatus.GET_UNIT;
        UnitServiceUtil.setData(context, bytes);
        object = UnitServiceUtil.getData(context);
        return super.analyzeData(context, bytes);
    }

}
