/*
 * Stores boolean record settings in the private SharedPreferences file record_setting_pref. get
 * returns true for any key never set, and for every key after clear, so each setting defaults to
 * on. Writes use apply, which commits asynchronously.
 */
package com.bm.android.thermometer.utils;

import android.content.Context;

public class RecordSettingPrefUtil {

    private final static String RECORD_SETTING_PREF = "record_setting_pref";


    public static void set(Context context, String key, boolean value) {
        context.getSharedPreferences(RECORD_SETTING_PREF, Context.MODE_PRIVATE).edit()
                .putBoolean(key, value).apply();
    }

    public static boolean get(Context context, String key) {
        return context.getSharedPreferences(RECORD_SETTING_PREF, Context.MODE_PRIVATE).getBoolean(key, true);
    }

    public static void clear(Context context) {
        context.getSharedPreferences(RECORD_SETTING_PREF, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
