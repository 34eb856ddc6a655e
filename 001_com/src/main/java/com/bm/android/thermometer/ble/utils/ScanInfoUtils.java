/*
 * Reads bytes 14 and 16 of scan data to decide whether to skip connecting, and to record a version
 * flag in private shared preferences, which isOldVersionFlag reads back (default false).
 */
package com.bm.android.thermometer.ble.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class ScanInfoUtils {

    private static final String VERSION_FLAG = "VERSION_FLAG";

    public static boolean doNotConnect(byte[] data) {
        // Needs at least 17 bytes. Bytes are signed, so a byte 14 of 0x80 or above counts as
        // negative and fails the > 0 test.
        return data != null && data.length >= 17 && data[14] > 0 && data[16] == 0;
    }

    public static void setVersionFlag(Context context, byte[] data) {
        SharedPreferences preferences = context.getSharedPreferences(VERSION_FLAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The flag is true when byte 16 exceeds 1, or when bytes 14 and 16 are both zero; null or
        // short data stores false.
        if (data != null && data.length >= 17 && (data[16] > 1 || data[14] == 0 && data[16] == 0)) {
            editor.putBoolean(VERSION_FLAG, true);
        } else {
            editor.putBoolean(VERSION_FLAG, false);
        }
        editor.apply();
    }

    public static boolean isOldVersionFlag(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(VERSION_FLAG, Context.MODE_PRIVATE);
        return preferences.getBoolean(VERSION_FLAG, false);
    }
}
