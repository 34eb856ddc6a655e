/*
 * Implements IDemoRestServer by asking the inherited generator to build a DemoApi call against
 * RestServerAPI.HOST. Each request passes the DemoApi method name as a string plus its arguments
 * in that method's parameter order, then enqueues the call with the caller's callback. Any
 * throwable is logged, not rethrown. Callers get the ICall handle, or null when building failed.
 */
package com.bm.android.thermometer.module.experiment.demo.network;

import android.content.Context;

import cn.belvatix.be.model.analysis.PregnancyGuidance;
import cn.belvatix.be.model.analysis.PregnancyPrediction;

import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.network.RestServerAPI;
import com.bm.android.thermometer.network.basic.ICall;
import com.bm.android.thermometer.network.retrofit2.BaseRestServer;
import com.orhanobut.logger.Logger;

public class DemoRestServerImpl extends BaseRestServer implements IDemoRestServer {

    @Override
    public ICall getPregnancyGuidance(Context context, int user_id, ICallback<PregnancyGuidance> callback) {
        ICall iCall = null;
        // If generateCall throws, enqueue is skipped and the callback never fires, so callers must
        // not rely on always hearing back.
        try {
            iCall = generator
                    .generateCall(context, DemoApi.class,
                            RestServerAPI.HOST,
                            "getPregnancyGuidance", user_id);
            iCall.enqueue(callback);
        } catch (Throwable throwable) {
            Logger.e(throwable, "getPregnancyGuidance error");
        }
        return iCall;
    }

    @Override
    public ICall getPregnancyPrediction(Context context, int user_id, int temperature_unit, ICallback<PregnancyPrediction> callback) {
        ICall iCall = null;
        try {
            iCall = generator
                    .generateCall(context, DemoApi.class,
                            RestServerAPI.HOST,
                            "getPregnancyPrediction", user_id, temperature_unit);
            iCall.enqueue(callback);
        } catch (Throwable throwable) {
            Logger.e(throwable, "getPregnancyPrediction error");
        }
        return iCall;
    }
}
