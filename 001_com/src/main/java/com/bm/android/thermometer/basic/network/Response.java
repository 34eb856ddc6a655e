package com.bm.android.thermometer.basic.network;

import java.util.Map;

/**
 * The app's copy of an HTTP response: status code, message (replaced by the app's own error text
 * when the server reports an error), headers and the body as text.
 */
public class Response {

    private Request request;
    private int code;
    private String message;
    private Map<String, String> headers;
    private String body;
    private long sentRequestAtMillis;
    private long receivedResponseAtMillis;

    public Response(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public Response(Request request, int code, String message, Map<String, String> headers, String body,
                    long sentRequestAtMillis, long receivedResponseAtMillis) {
        this.request = request;
        this.code = code;
        this.message = message;
        this.headers = headers;
        this.body = body;
        this.sentRequestAtMillis = sentRequestAtMillis;
        this.receivedResponseAtMillis = receivedResponseAtMillis;
    }

    /**
     * True for an HTTP status in [200, 300).
     */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public Request getRequest() {
        return request;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getBody() {
        return body;
    }

    public long getSentRequestAtMillis() {
        return sentRequestAtMillis;
    }

    public long getReceivedResponseAtMillis() {
        return receivedResponseAtMillis;
    }
}
