/*
 * Sends the ovulation and pregnancy test-result requests through the call generator inherited from
 * BaseRestServer, each built from DetectApi and RestServerAPI.HOST. Both methods follow one
 * pattern: build the call, enqueue it with the caller's callback, and return it. Any failure is
 * logged instead of thrown.
 */
package com.bm.android.detector.network;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.OvulationTestResult;
import cn.belvatix.be.model.bodystatus.PregnancyTestResult;

import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.network.RestServerAPI;
import com.bm.android.thermometer.network.basic.ICall;
import com.bm.android.thermometer.network.retrofit2.BaseRestServer;
import com.orhanobut.logger.Logger;

public class DetectRestServerImpl extends BaseRestServer implements IDetectRestServer {

    @Override
    public ICall getOvulationTestResult(Context context, int userId, String preCalDate, boolean isPre, long lastTimestamp, int limit, ICallback<OvulationTestResult> callback) {
        ICall call = null;
        try {
            // The request is picked by its method name string and gets the user id, date, isPre
            // flag, lastTimestamp and limit in this order.
            call = generator.generateCall(context, DetectApi.class, RestServerAPI.HOST, "getOvulationTestResult", userId, preCalDate, isPre, lastTimestamp, limit);
            call.enqueue(callback);
            return call;
        } catch (Throwable e) {
            Logger.e(e, "getOvulationTestResult error");
        }
        // Reached only after a failure: null if generateCall threw, otherwise the built call whose
        // enqueue threw.
        return call;
    }

    @Override
    public ICall getPregnancyTestResult(Context context, int userId, String preSampleDate, boolean isPre, long lastTimestamp, int limit, ICallback<PregnancyTestResult> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(context, DetectApi.class, RestServerAPI.HOST, "getPregnancyTestResult", userId, preSampleDate, isPre, lastTimestamp, limit);
            call.enqueue(callback);
            return call;
        } catch (Throwable e) {
            Logger.e(e, "getPregnancyTestResult error");
        }
        return call;
    }
}
