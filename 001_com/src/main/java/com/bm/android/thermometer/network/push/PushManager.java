/*
 * Eagerly created singleton that forwards push subscription requests to a PushRestServerImpl built
 * in its private constructor. Callers reach it through getInstance, and the ICall returned by the
 * server is discarded.
 */
package com.bm.android.thermometer.network.push;

import android.content.Context;

import cn.belvatix.be.model.push.PushSubscription;

import com.bm.android.thermometer.basic.network.ICallback;

public class PushManager {
    private static PushManager instance = new PushManager();
    private IPushServer pushServer;

    private PushManager() {
        pushServer = new PushRestServerImpl();
    }

    public static PushManager getInstance() {
        return instance;
    }

    public void subscription(Context context, PushSubscription subscription, ICallback<Void> callback) {
        pushServer.subscription(context, subscription, callback);
    }
}
