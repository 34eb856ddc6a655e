/*
 * Contract for sending a push subscription, returning an ICall and reporting the result through
 * the callback.
 */
package com.bm.android.thermometer.network.push;

import android.content.Context;

import cn.belvatix.be.model.push.PushSubscription;

import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.network.basic.ICall;

public interface IPushServer {
    ICall subscription(Context context, PushSubscription subscription, ICallback<Void> callback);
}
