/*
 * Eagerly created singleton that fetches demo pregnancy guidance and prediction through
 * DemoRestServerImpl and reports each outcome to a Callback as a success flag plus body. Network
 * failures always report (false, null). The prediction request picks its temperature unit from the
 * user's current setting at call time. Callers may pass a null callback. If building a request
 * throws, DemoRestServerImpl only logs it, and the callback is never called.
 */
package com.bm.android.thermometer.module.experiment.demo;

import android.content.Context;

import cn.belvatix.be.model.analysis.PregnancyGuidance;
import cn.belvatix.be.model.analysis.PregnancyPrediction;
import cn.belvatix.be.unit.TemperatureUnit;

import com.basic.util.Callback;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.module.experiment.demo.network.DemoRestServerImpl;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.orhanobut.logger.Logger;

public class DemoManager {

    private static DemoManager instance = new DemoManager();
    private DemoRestServerImpl impl = new DemoRestServerImpl();

    private DemoManager() {
    }


    public static DemoManager getInstance() {
        return instance;
    }

    /**
     * The body is forwarded as received, so a successful response can still deliver a null body to
     * the callback.
     */
    public void getPregnancyGuidance(Context context, int user_id, final Callback callback) {
        impl.getPregnancyGuidance(context, user_id, new ICallback<PregnancyGuidance>() {
            @Override
            public void onResponse(PregnancyGuidance body, Response response) {
                Logger.d("getPregnancyGuidance, isSuccessful: "+response.isSuccessful()+";body: "+body);
                if (callback != null) {
                    callback.doCallback(response.isSuccessful(), body);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Logger.d("getPregnancyGuidance,failed because: " + t.getMessage());
                if (callback != null) {
                    callback.doCallback(false, null);
                }
            }
        });
    }
    public void getPregnancyPrediction(Context context, int user_id, final Callback callback) {
        // Utils.isUnitCentigrade chooses Celsius; anything else sends Fahrenheit, and the chosen
        // unit value travels as the temperature_unit query parameter.
        int type;
        if (Utils.isUnitCentigrade(context)) {
            type = TemperatureUnit.CELSIUS.getValue();
        } else {
            type = TemperatureUnit.FAHRENHEIT.getValue();
        }
        impl.getPregnancyPrediction(context, user_id, type, new ICallback<PregnancyPrediction>() {
            @Override
            public void onResponse(PregnancyPrediction body, Response response) {
                // A null body is reported as failure before logging, because the log line calls
                // body.toString(); this holds even when the response itself was successful.
                if (body == null) {
                    if (callback != null) {
                        callback.doCallback(false, null);
                    }
                    return;
                }
                Logger.d("getPregnancyPrediction, isSuccessful: "+response.isSuccessful()+";body: "+body.toString());
                if (callback != null) {
                    callback.doCallback(response.isSuccessful(), body);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Logger.d("getPregnancyPrediction,failed because: " + t.getMessage());
                if (callback != null) {
                    callback.doCallback(false, null);
                }
            }
        });
    }
}
