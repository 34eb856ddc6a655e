/*
 * Fulfils the micro class interface: the inherited generator builds a call from the Retrofit
 * description, and the call is queued with the caller's callback.
 */
package com.bm.android.thermometer.view.knowledge.network;

import android.content.Context;

import cn.belvatix.be.model.microclass.MicroClassInformation;

import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.network.RestServerAPI;
import com.bm.android.thermometer.network.basic.ICall;
import com.bm.android.thermometer.network.retrofit2.BaseRestServer;
import com.orhanobut.logger.Logger;

public class MicroclassRestServerImpl extends BaseRestServer implements IMicroclassRestServer
{
    @Override
    public ICall getClassAuthorized(Context context, int mcId, int userId, ICallback<MicroClassInformation> callback)
    {
        ICall call = null;
        try
        {
            // The method name string and the argument order must match
            // MicroclassR2API.getClassAuthorized. A throw here or from enqueue is only logged, and
            // null comes back if the call was never built.
            call = generator.generateCall(context, MicroclassR2API.class, RestServerAPI.HOST, "getClassAuthorized",
                mcId, userId);

            call.enqueue(callback);
        }
        catch (Throwable t)
        {
            Logger.e(t, "get micro class error");
        }

        return call;
    }
}
