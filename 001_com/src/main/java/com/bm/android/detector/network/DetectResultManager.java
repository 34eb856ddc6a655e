/*
 * Gives the app one shared entry point for ovulation and pregnancy test results, passing each
 * request unchanged to a DetectRestServerImpl created with the singleton.
 */
package com.bm.android.detector.network;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.OvulationTestResult;
import cn.belvatix.be.model.bodystatus.PregnancyTestResult;

import com.bm.android.thermometer.basic.network.ICallback;

public class DetectResultManager {
    private IDetectRestServer femometerRestServer;

    /**
     * Created eagerly when the class loads, so every getInstance call returns this object and its
     * one server.
     */
    private static DetectResultManager instance = new DetectResultManager();

    private DetectResultManager() {
        femometerRestServer = new DetectRestServerImpl();
    }

    public static DetectResultManager getInstance() {
        return instance;
    }

    /**
     * The ICall from the server is dropped, so callers cannot keep or cancel the request; results
     * come only through the callback.
     */
    public void getOvulationTestResult(Context context, int userId, String preCalDate, boolean isPre, long lastTimestamp, int limit, ICallback<OvulationTestResult> callback) {
        femometerRestServer.getOvulationTestResult(context, userId, preCalDate, isPre, lastTimestamp, limit, callback);
    }

    public void getPregnancyTestResult(Context context, int userId, String preSampleDate, boolean isPre, long lastTimestamp, int limit, ICallback<PregnancyTestResult> callback) {
        femometerRestServer.getPregnancyTestResult(context, userId, preSampleDate, isPre, lastTimestamp, limit, callback);
    }
}
