package com.basic.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide preferences read straight from the SharedPreferences file on every call
 * (file "cache" unless init names another).
 */
public class SharePrefsNoCacheUtil {

    private static final String DEFAULT_NAME = "cache";

    private static final SharePrefsNoCacheUtil INSTANCE = new SharePrefsNoCacheUtil();

    private SharedPreferences sharedPreferences;

    private SharePrefsNoCacheUtil() {
    }

    public static SharePrefsNoCacheUtil getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        init(context, DEFAULT_NAME);
    }

    public void init(Context context, String name) {
        sharedPreferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    public void setString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sharedPreferences.getInt(key, defValue);
    }

    public void setInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return sharedPreferences.getLong(key, defValue);
    }

    public void setLong(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public boolean contains(String key) {
        return sharedPreferences.contains(key);
    }

    public void remove(String key) {
        sharedPreferences.edit().remove(key).apply();
    }

    public void clear() {
        sharedPreferences.edit().clear().apply();
    }
}
