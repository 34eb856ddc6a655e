/*
 * Maps the measurement mode reported for a device type to a localized label. Fast and Mercury each
 * have their own string, and any other mode, including null, falls back to the normal label.
 */
package com.bm.android.thermometer.demodata;

import android.content.Context;

import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.MeasurementMode;

import com.base.strings.femometer.R;
import com.bm.android.thermometer.ble.utils.MeasureModelServiceUtils;

public class MeasureModelUtil {
    public static String getMeasureModelString(Context context, DeviceType deviceType) {
        String measurementModeStr;
        MeasurementMode measurementMode = getMeasureModel(context, deviceType);
        if (measurementMode == MeasurementMode.Fast) {
            measurementModeStr = context.getString(R.string.temp_taking_quick);
        } else if (measurementMode == MeasurementMode.Mercury) {
            measurementModeStr = context.getString(R.string.temp_taking_mercury);
        } else {
            measurementModeStr = context.getString(R.string.temp_taking_normal);
        }
        return measurementModeStr;
    }

    /**
     * Delegates to MeasureModelServiceUtils; getMeasureModelString performs every lookup through
     * this method.
     */
    public static MeasurementMode getMeasureModel(Context context, DeviceType deviceType) {
        return MeasureModelServiceUtils.getMeasureModel(context, deviceType);
    }
}
