/*
 * Keeps the temperature unit in private shared preferences, using the same name for the file and
 * the key. setData decodes a device reply into one of the two setters, which store the
 * TemperatureUnit value, and getData reads it back.
 */
package com.bm.android.thermometer.ble.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.belvatix.be.unit.TemperatureUnit;

public class UnitServiceUtil {

    private static final String KEY = "TEMPERATURE_UNIT";

    public static void setData(Context context, byte[] data) {
        // Null or empty data leaves the stored unit unchanged. A first byte of 0 means Celsius;
        // any other value, including negative bytes, means Fahrenheit.
        if (data != null && data.length > 0) {
            int unit = data[0];
            if (unit == 0) {
                setCentigrade(context);
            } else {
                setFahrenheit(context);

            }
        }
    }

    public static int getData(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(KEY, Context.MODE_PRIVATE);
        // -1 is returned when no unit has been stored yet, so callers can tell "unset" apart from
        // either unit value.
        return preferences.getInt(KEY, -1);
    }

    public static void setCentigrade(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(KEY, TemperatureUnit.CELSIUS.getValue());
        editor.apply();
    }

    public static void setFahrenheit(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(KEY, TemperatureUnit.FAHRENHEIT.getValue());
        editor.apply();
    }
}
