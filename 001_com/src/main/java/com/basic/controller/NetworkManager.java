/*
 * Turns default-network callbacks into doNetwork and doNoNetwork calls on a listener. Instance
 * methods keep at most one callback in a field. Registering again first unregisters the previous
 * callback, and unregistering needs a context. Static methods keep one callback per listener in a
 * shared map and remember an application context taken from the activity stack, so they can later
 * unregister with no context passed. The static methods are synchronized; the instance ones are
 * not.
 */
package com.basic.controller;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import com.basic.application.ActivityStackManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Tells a listener when the default network becomes available (doNetwork) or is lost
 * (doNoNetwork). The callbacks arrive on a system thread. An instance serves one listener
 * (register with a context, unregister with it); the static methods serve listeners that have no
 * context at hand and use the application context of the running activities.
 */
public class NetworkManager {

    public interface OnNetworkListener {

        void doNetwork();

        void doNoNetwork();
    }

    /**
     * Links each listener registered through the static methods to its live callback, so a
     * listener is registered at most once and its callback can be found again to unregister it.
     */
    private static final Map<OnNetworkListener, ConnectivityManager.NetworkCallback> STATIC_CALLBACKS = new HashMap<>();

    /**
     * The application context from the last successful static registration, used by the static
     * unregister, which takes no context.
     */
    private static Context sAppContext;

    /**
     * This instance's single live callback, or null when nothing is registered.
     */
    private ConnectivityManager.NetworkCallback networkCallback;

    public void registerNetworkStatusListener(Context context, OnNetworkListener listener) {
        // Any earlier callback is unregistered first, so a second call replaces the listener
        // instead of leaving two callbacks live.
        unregisterNetworkStatusListener(context);
        networkCallback = createCallback(listener);
        getConnectivityManager(context).registerDefaultNetworkCallback(networkCallback);
    }

    public void unregisterNetworkStatusListener(Context context) {
        if (networkCallback != null) {
            getConnectivityManager(context).unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
    }

    public static synchronized void registerNetworkStatusListener(OnNetworkListener listener) {
        Context context = getAppContext();
        // Returns silently when no activity is on the stack, which leaves no context. A repeated
        // registration of the same listener is ignored, and its existing callback is kept.
        if (context == null || STATIC_CALLBACKS.containsKey(listener)) {
            return;
        }
        ConnectivityManager.NetworkCallback callback = createCallback(listener);
        STATIC_CALLBACKS.put(listener, callback);
        // The context is stored so the static unregister can reach the ConnectivityManager later
        // without one.
        sAppContext = context;
        getConnectivityManager(context).registerDefaultNetworkCallback(callback);
    }

    public static synchronized void unregisterNetworkStatusListener(OnNetworkListener listener) {
        // The listener leaves the map even when no context is stored, so a later static
        // registration of it is not blocked.
        ConnectivityManager.NetworkCallback callback = STATIC_CALLBACKS.remove(listener);
        Context context = sAppContext;
        if (callback != null && context != null) {
            getConnectivityManager(context).unregisterNetworkCallback(callback);
        }
    }

    /**
     * Only onAvailable and onLost are forwarded. Every other NetworkCallback event, such as
     * capability changes, is ignored.
     */
    private static ConnectivityManager.NetworkCallback createCallback(final OnNetworkListener listener) {
        return new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                listener.doNetwork();
            }

            @Override
            public void onLost(Network network) {
                listener.doNoNetwork();
            }
        };
    }

    private static ConnectivityManager getConnectivityManager(Context context) {
        // Always asks the application context for the service, so a callback never hangs on an
        // activity-scoped lookup.
        return (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private static Context getAppContext() {
        // The loop returns on the first activity the stack gives and never runs a second pass. An
        // empty stack gives null.
        for (Activity activity : ActivityStackManager.getActivityStack()) {
            return activity.getApplicationContext();
        }
        return null;
    }
}
