/*
 * Declares the two detector-result requests, each taking a Context, user id, date string, isPre
 * flag, last timestamp, limit and typed callback, and returning the ICall it started.
 */
package com.bm.android.detector.network;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.OvulationTestResult;
import cn.belvatix.be.model.bodystatus.PregnancyTestResult;

import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.network.basic.ICall;

interface IDetectRestServer {
    ICall getOvulationTestResult(Context context, int userId, String preCalDate, boolean isPre, long lastTimestamp, int limit, ICallback<OvulationTestResult> callback);

    ICall getPregnancyTestResult(Context context, int userId, String preSampleDate, boolean isPre, long lastTimestamp, int limit, ICallback<PregnancyTestResult> callback);
}
