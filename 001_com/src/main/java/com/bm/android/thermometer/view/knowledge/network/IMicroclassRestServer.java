/*
 * Declares the asynchronous request that fetches a micro class's information for a user and hands
 * back the queued call.
 */
package com.bm.android.thermometer.view.knowledge.network;

import android.content.Context;

import cn.belvatix.be.model.microclass.MicroClassInformation;

import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.network.basic.ICall;

public interface IMicroclassRestServer
{
    ICall getClassAuthorized(Context context, int mcId, int userId, ICallback<MicroClassInformation> callback);
}
