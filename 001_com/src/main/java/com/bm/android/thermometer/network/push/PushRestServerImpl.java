/*
 * Sends a push subscription over REST. The inherited generator builds a PushApi call against
 * RestServerAPI.HOST and the call is enqueued, so the outcome reaches the callback asynchronously.
 */
package com.bm.android.thermometer.network.push;

import android.content.Context;

import cn.belvatix.be.model.push.PushSubscription;

import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.network.RestServerAPI;
import com.bm.android.thermometer.network.basic.ICall;
import com.bm.android.thermometer.network.retrofit2.BaseRestServer;
import com.orhanobut.logger.Logger;

public class PushRestServerImpl extends BaseRestServer implements IPushServer {

    @Override
    public ICall subscription(Context context, PushSubscription subscription, ICallback<Void> callback) {
        // Any Throwable is only logged. The method then returns null if building the call failed,
        // or the built call if enqueue failed.
        ICall call = null;

        try {
            call = generator.generateCall(context, PushApi.class, RestServerAPI.HOST, "subscription", subscription);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "subscription error");
        }
        return call;
    }
}
