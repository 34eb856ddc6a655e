/*
 * Builds red-point calls through the generator inherited from BaseRestServer, against
 * RestServerAPI.HOST, and enqueues them with the caller's callback. The RedPointApi method is
 * named as a string, which the generator resolves by reflection, so these strings must match the
 * interface method names exactly.
 */
package com.bm.android.thermometer.network.redpoint;

import android.content.Context;

import cn.belvatix.be.model.LastVersion;

import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.network.RestServerAPI;
import com.bm.android.thermometer.network.basic.ICall;
import com.bm.android.thermometer.network.retrofit2.BaseRestServer;
import com.orhanobut.logger.Logger;

import java.util.List;

public class RedPointServerImpl extends BaseRestServer implements IRedPointServer {
    @Override
    public ICall getAllRedPointTimeStamp(Context context, int userType, ICallback<List<LastVersion>> callback) {
        ICall call = null;
        // Any Throwable while building or enqueuing is logged and swallowed; the caller then gets
        // null, or a call that was built but not enqueued, and the callback is not invoked.
        try {
            call = generator.generateCall(context, RedPointApi.class, RestServerAPI.HOST, "getAllRedPointTimeStamp", userType);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "getAllRedPointTimeStamp error");
        }
        return call;
    }

    @Override
    public ICall getSimpleTypeRedPointTimeStamp(Context context, int systemCourseType, int userType, ICallback<LastVersion> callback) {
        ICall call = null;
        try {
            // The arguments follow the RedPointApi parameter order, type and then user type, which
            // sets their order in the path.
            call = generator.generateCall(context, RedPointApi.class, RestServerAPI.HOST, "getSimpleTypeRedPointTimeStamp", systemCourseType,userType);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "getSimpleTypeRedPointTimeStamp error");
        }
        return call;
    }
}
