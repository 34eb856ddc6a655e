/*
 * Persists the chosen weight and height unit codes in SharedPreferences, each in a private file
 * named by its key and stored under that same key. The getters return 0 when nothing was saved,
 * which equals the UNKNOWN code in both enums. The enums pair unit names with codes, and the util
 * methods take and return the raw ints, so callers convert with getValue.
 */
package com.bm.android.thermometer.ble.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class GrowpUnitServiceUtil {

    private static final String WEIGHT_KEY = "GROWP_UNIT_WEIGHT";
    private static final String HEIGHT_KEY = "GROWP_UNIT_HEIGHT";

    public static int getWeightUnit(Context context) {
        SharedPreferences sp = context.getSharedPreferences(WEIGHT_KEY, Context.MODE_PRIVATE);
        // 0 (UNKNOWN) is returned until setWeightUnit has stored a value.
        return sp.getInt(WEIGHT_KEY, 0);
    }

    public static int getHeightUnit(Context context) {
        SharedPreferences sp = context.getSharedPreferences(HEIGHT_KEY, Context.MODE_PRIVATE);
        return sp.getInt(HEIGHT_KEY, 0);
    }

    public static void setWeightUnit(Context context, int unit) {
        SharedPreferences.Editor editor = context.getSharedPreferences(WEIGHT_KEY, Context.MODE_PRIVATE).edit();
        editor.putInt(WEIGHT_KEY, unit);
        // apply() writes to disk in the background, but later reads of the same preferences
        // already see the new value.
        editor.apply();
    }

    public static void setHeightUnit(Context context, int unit) {
        SharedPreferences.Editor editor = context.getSharedPreferences(HEIGHT_KEY, Context.MODE_PRIVATE).edit();
        editor.putInt(HEIGHT_KEY, unit);
        editor.apply();
    }

    public enum Weight {
        UNKNOWN(0x00),
        //体脂秤单位 KG
        KILOGRAM(0x01),
        //体脂秤单位 LB
        POUND(0x02),
        //体脂秤单位 斤
        JIN(0x03);

        /**
         * setValue can change this code at runtime; enum constants are single shared instances, so
         * such a change is seen by every user in the process.
         */
        private int value;

        Weight(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    public enum Height {
        UNKNOWN(0x00),
        //体脂秤单位 CM
        CM(0x01),
        //体脂秤单位 INCH
        INCH(0x02);

        /**
         * Mutable in the same way as Weight.value.
         */
        private int value;

        Height(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
