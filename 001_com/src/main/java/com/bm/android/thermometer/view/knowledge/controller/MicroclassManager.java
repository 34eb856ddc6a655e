/*
 * Singleton that forwards micro-class authorization requests to one MicroclassRestServerImpl,
 * created eagerly when the class loads. getClassAuthorized converts the ICallback into the simpler
 * Callback form. A successful response yields true and the MicroClassInformation. An unsuccessful
 * response yields false and null. A failure yields false and the Throwable. A null cb is allowed.
 * getClassAuthorizedV2 passes the caller's ICallback through unchanged.
 */
package com.bm.android.thermometer.view.knowledge.controller;

import android.content.Context;

import cn.belvatix.be.model.microclass.MicroClassInformation;

import com.basic.util.Callback;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.view.knowledge.network.IMicroclassRestServer;
import com.bm.android.thermometer.view.knowledge.network.MicroclassRestServerImpl;

public class MicroclassManager {

    private static MicroclassManager ourInstance = new MicroclassManager();

    private final IMicroclassRestServer microClassRestServer;

    public static MicroclassManager getInstance() {
        return ourInstance;
    }

    private MicroclassManager() {
        microClassRestServer = new MicroclassRestServerImpl();
    }

    public void getClassAuthorized(Context context, int kpointId, int userId, final Callback cb) {
        microClassRestServer.getClassAuthorized(context, kpointId, userId, new ICallback<MicroClassInformation>() {
            @Override
            public void onResponse(MicroClassInformation result, Response response) {
                // The parsed result is discarded whenever the response is not successful.
                if (!response.isSuccessful()) {
                    if (cb != null) {
                        cb.doCallback(false, null);
                    }
                    return;
                }
                if (cb != null) {
                    cb.doCallback(true, result);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (cb != null) {
                    // The Throwable arrives in the result slot, so callers must check the flag
                    // before casting the result.
                    cb.doCallback(false, t);
                }
            }
        });
    }

    public void getClassAuthorizedV2(Context context, int kpointId, int userId, ICallback<MicroClassInformation> callback) {
        microClassRestServer.getClassAuthorized(context, kpointId, userId, callback);
    }
}
