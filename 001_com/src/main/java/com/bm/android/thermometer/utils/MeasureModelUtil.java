/*
 * Turns the measurement mode stored for a device type, read through MeasureModelServiceUtils, into
 * its display label.
 */
package com.bm.android.thermometer.utils;

import android.content.Context;

import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.MeasurementMode;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.ble.utils.MeasureModelServiceUtils;

public class MeasureModelUtil {
    /**
     * Fast and Mercury each get their own label, and any other value, null included, falls back to
     * the normal label.
     */
    public static String getMeasureModelString(Context context, DeviceType type){
        MeasurementMode measureModel = getMeasureModel(context, type);
        if (measureModel == MeasurementMode.Fast) {
            return context.getString(R.string.temp_taking_quick);
        } else if (measureModel == MeasurementMode.Mercury) {
            return context.getString(R.string.temp_taking_mercury);
        } else {
            return context.getString(R.string.temp_taking_normal);
        }
    }

    public static MeasurementMode getMeasureModel(Context context, DeviceType type){
        return MeasureModelServiceUtils.getMeasureModel(context, type);
    }
}
