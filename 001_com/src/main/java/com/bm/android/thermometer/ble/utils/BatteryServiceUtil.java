/*
 * Keeps device battery levels in the ACache store as strings and reads them back as ints, with a
 * separate key for the weight reading. Per-type levels use the key "battery" plus the DeviceType's
 * string form, and each per-type write also records the time in seconds under "battery_time" plus
 * the same type. Every read falls back to 0 when the key is missing or its text is not an integer.
 */
package com.bm.android.thermometer.ble.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.belvatix.be.model.DeviceType;

import com.basic.util.ACache;
import com.orhanobut.logger.Logger;

public class BatteryServiceUtil {

    /**
     * Takes the level from the first byte of a notification payload, giving 0 when there is no
     * byte.
     */
    public static int getBatteryLevel(byte[] value) {
        if (value == null || value.length == 0)
            return 0;

        return value[0];
    }

    public static int getBatteryLevel(Context context, DeviceType deviceType) {
        String value = ACache.get(context).getAsString("battery" + deviceType);
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                Logger.e("battery NA");
            }
        }
        return 0;
    }

    public static int getWeightBatteryLevel(Context context) {
        String value = ACache.get(context).getAsString("weight_battery");
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                Logger.e("weight battery NA");
            }
        }
        return 0;
    }

    public static void setBatteryLevel(Context context, int batteryLevel, DeviceType deviceType) {
        ACache.get(context).put("battery" + deviceType, batteryLevel + "");
        // Stored in seconds, not milliseconds, so getBatteryTimestamp can parse it back as an int.
        ACache.get(context).put("battery_time" + deviceType, System.currentTimeMillis() / 1000 + "");
    }

    public static void setWeightBatteryLevel(Context context, int batteryLevel) {
        ACache.get(context).put("weight_battery", batteryLevel + "");
    }

    public static int getBatteryTimestamp(Context context, DeviceType deviceType) {
        String value = ACache.get(context).getAsString("battery_time" + deviceType);
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                Logger.e("battery_time NA");
            }
        }
        return 0;
    }
}
