/*
 * Converts measurement modes to and from device command bytes, and stores the chosen mode per
 * device type in an ACache store. convertToByte and convertToModel handle the byte side.
 * getMeasureModel and saveMeasureModel read and write the cached value, keyed by the device type.
 */
package com.bm.android.thermometer.ble.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.MeasurementMode;

import com.basic.util.ACache;
import com.orhanobut.logger.Logger;

public class MeasureModelServiceUtils {

    /**
     * The device type's string form is appended to this prefix, so each type keeps its own saved
     * mode.
     */
    private static final String SAVE_KEY = "measure_key";

    public static byte[] convertToByte(MeasurementMode mode) {
        switch (mode) {
            case Fast:
                return CustomServiceUtil.SET_MEASURE_MODEL_FAST;
            case Normal:
                return CustomServiceUtil.SET_MEASURE_MODEL_SLOW;
            case Mercury:
                return CustomServiceUtil.SET_MEASURE_MODEL_MERCURY;
            default:
                // Any mode not listed above yields null, so callers must be ready to have no
                // command to send.
                return null;

        }
    }

    public static MeasurementMode convertToModel(byte[] bytes) {
        int model = 0;
        if (bytes != null && bytes.length != 0) {
            model = bytes[0];
        }
        // The byte is shifted by one before lookup, so a reply of {0} gives fromValue(1). A null
        // or empty reply counts as byte 0 and also gives 1.
        model += 1;
        return MeasurementMode.fromValue(model);
    }

    public static MeasurementMode getMeasureModel(Context context, DeviceType deviceType) {
        ACache aCache = ACache.get(context);
        String model = aCache.getAsString(SAVE_KEY + deviceType);
        if (!TextUtils.isEmpty(model)) {
            try {
                return MeasurementMode.fromValue(Integer.parseInt(model));
            } catch (NumberFormatException e) {
                Logger.e("Measure Model NA");
            }
        }
        // A missing, empty or unparsable cached value falls back to Normal.
        return MeasurementMode.Normal;
    }

    public static void saveMeasureModel(Context context, MeasurementMode model, DeviceType deviceType) {
        ACache aCache = ACache.get(context);
        // The mode is saved as the decimal string of getValue(), which getMeasureModel parses back
        // with Integer.parseInt.
        aCache.put(SAVE_KEY + deviceType, "" + model.getValue());
    }

}
