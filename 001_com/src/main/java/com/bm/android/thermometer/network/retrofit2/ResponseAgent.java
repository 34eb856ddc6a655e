/*
 * Singleton hand-off store holding one ContentLengthResponse per URL. It sits between the
 * interceptor that wraps each response body and the call code that later reads how many bytes were
 * received.
 */
package com.bm.android.thermometer.network.retrofit2;

import com.bm.android.thermometer.network.basic.ContentLengthResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 字节流的暂时存储
 */
public class ResponseAgent {

    private Map<Integer, ContentLengthResponse> cache = new HashMap<>();
    private static ResponseAgent INSTANCE = new ResponseAgent();

    private ResponseAgent() {
    }

    public static ResponseAgent getInstance() {
        return INSTANCE;
    }

    public synchronized void consignResponse(String url, ContentLengthResponse response) {
        // Entries are keyed by the URL's hash code, so a later put for the same URL replaces the
        // earlier entry.
        cache.put(url.hashCode(), response);
    }

    public synchronized ContentLengthResponse loadResponse(String url) {
        int hashCode = url.hashCode();
        ContentLengthResponse response = cache.get(hashCode);
        if (response != null) {
            // Removing the entry on read means each one is consumed once; a second load for the
            // same URL returns null.
            cache.remove(hashCode);
        }
        return response;
    }
}
