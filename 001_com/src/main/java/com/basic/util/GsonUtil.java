package com.basic.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The Gson instances the app shares for its caches, extras and server payloads.
 */
public class GsonUtil {

    public static final Gson gson = new Gson();

    public static final Gson customGson = new GsonBuilder().create();

    public static Gson getGson() {
        return gson;
    }

    /**
     * Parses a JSON array into a list of {@code clazz}; an empty or null string gives null.
     */
    public static <T> List<T> fromJsonArray(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }
}
