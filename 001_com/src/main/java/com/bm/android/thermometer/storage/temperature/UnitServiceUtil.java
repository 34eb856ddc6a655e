/*
 * Keeps the temperature unit in a private SharedPreferences file along with a static in-memory
 * copy. The copy is loaded on first read and updated by each setter, so later reads skip storage.
 */
package com.bm.android.thermometer.storage.temperature;

import android.content.Context;
import android.content.SharedPreferences;

import cn.belvatix.be.unit.TemperatureUnit;

public class UnitServiceUtil {
    private static final String KEY = "TEMPERATURE_UNIT";
    private static Integer tempUnit;

    /**
     * A null or empty payload changes nothing; a first byte of 0 selects Celsius and any other
     * value selects Fahrenheit.
     */
    public static void setData(Context context, byte[] data) {
        if (data != null && data.length > 0) {
            if (data[0] == 0) {
                setCentigrade(context);
            } else {
                setFahrenheit(context);
            }
        }
    }

    /**
     * Returns -1 when no unit was ever saved; once loaded, the value is served from memory for the
     * life of the process.
     */
    public static int getData(Context context) {
        if (tempUnit == null) {
            tempUnit = context.getSharedPreferences(KEY, Context.MODE_PRIVATE).getInt(KEY, -1);
        }
        return tempUnit;
    }

    public static void setCentigrade(Context context) {
        // Loads the cached unit first so a call before getData does not hit a null value
        if (getData(context) == TemperatureUnit.CELSIUS.getValue()) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(KEY, Context.MODE_PRIVATE).edit();
        editor.putInt(KEY, TemperatureUnit.CELSIUS.getValue());
        // apply writes asynchronously, so this field is what keeps an immediate getData call
        // consistent.
        editor.apply();
        tempUnit = TemperatureUnit.CELSIUS.getValue();
    }

    public static void setFahrenheit(Context context) {
        if (getData(context) == TemperatureUnit.FAHRENHEIT.getValue()) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(KEY, Context.MODE_PRIVATE).edit();
        editor.putInt(KEY, TemperatureUnit.FAHRENHEIT.getValue());
        editor.apply();
        tempUnit = TemperatureUnit.FAHRENHEIT.getValue();
    }

}
