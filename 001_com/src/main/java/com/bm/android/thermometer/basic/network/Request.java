/*
 * Holds the fields of one HTTP request exactly as passed to the constructor. Every field is final
 * and has only a getter, so the references cannot change after creation.
 */
package com.bm.android.thermometer.basic.network;

import java.util.Map;

/**
 * The app's copy of a sent HTTP request, kept with its {@link Response}.
 */
public class Request {

    private final String url;
    private final String method;
    private final Map<String, String> headers;
    private final String body;
    /**
     * Caller-chosen object kept with the request; this class only stores and returns it.
     */
    private final Object tag;

    public Request(String url, String method, Map<String, String> headers, String body, Object tag) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.tag = tag;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getBody() {
        return body;
    }

    public Object getTag() {
        return tag;
    }
}
