package com.basic.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * App-wide preferences (file "save_cache" unless init names another) with an in-memory copy of
 * the values read or written, so repeated reads don't touch the file.
 */
public class SharePrefsWithCacheUtil {

    private static final String DEFAULT_NAME = "save_cache";

    private static final SharePrefsWithCacheUtil INSTANCE = new SharePrefsWithCacheUtil();

    private final Map<String, Object> cache = new ConcurrentHashMap<>();

    private SharedPreferences sharedPreferences;

    private SharePrefsWithCacheUtil() {
    }

    public static SharePrefsWithCacheUtil getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        init(context, DEFAULT_NAME);
    }

    public void init(Context context, String name) {
        sharedPreferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        cache.clear();
    }

    public String getString(String key, String defValue) {
        Object value = cache.get(key);
        if (value instanceof String) {
            return (String) value;
        }
        String stored = sharedPreferences.getString(key, defValue);
        if (stored != null && sharedPreferences.contains(key)) {
            cache.put(key, stored);
        }
        return stored;
    }

    public void setString(String key, String value) {
        if (value == null) {
            cache.remove(key);
        } else {
            cache.put(key, value);
        }
        sharedPreferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        Object value = cache.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (!sharedPreferences.contains(key)) {
            return defValue;
        }
        boolean stored = sharedPreferences.getBoolean(key, defValue);
        cache.put(key, stored);
        return stored;
    }

    public void setBoolean(String key, boolean value) {
        cache.put(key, value);
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        Object value = cache.get(key);
        if (value instanceof Integer) {
            return (Integer) value;
        }
        if (!sharedPreferences.contains(key)) {
            return defValue;
        }
        int stored = sharedPreferences.getInt(key, defValue);
        cache.put(key, stored);
        return stored;
    }

    public void setInt(String key, int value) {
        cache.put(key, value);
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        Object value = cache.get(key);
        if (value instanceof Long) {
            return (Long) value;
        }
        if (!sharedPreferences.contains(key)) {
            return defValue;
        }
        long stored = sharedPreferences.getLong(key, defValue);
        cache.put(key, stored);
        return stored;
    }

    public void setLong(String key, long value) {
        cache.put(key, value);
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public void remove(String key) {
        cache.remove(key);
        sharedPreferences.edit().remove(key).apply();
    }
}
