/*
 * Holds one process-wide, eagerly created instance that stores a single request-tracking callback.
 * Setting a callback replaces the previous one, and getCallback returns null until one has been
 * set.
 */
package com.bm.android.thermometer.network;

public class NetworkRequestCallbackManager {
    private static NetworkRequestCallbackManager instance = new NetworkRequestCallbackManager();
    private NetworkRequestCallback callback;

    private NetworkRequestCallbackManager(){}

    public static NetworkRequestCallbackManager getInstance() {
        return instance;
    }

    public NetworkRequestCallback getCallback() {
        return callback;
    }

    public void setCallback(NetworkRequestCallback callback) {
        this.callback = callback;
    }

    public interface NetworkRequestCallback{
        void trackRequest(String url, long timeCose,boolean success, long time);
    }
}
