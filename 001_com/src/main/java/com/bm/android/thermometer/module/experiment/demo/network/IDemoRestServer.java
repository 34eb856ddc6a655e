/*
 * Contract for the two demo requests. In the shown implementation each one enqueues its call with
 * the given ICallback and returns the ICall handle, or null if the call could not be built.
 */
package com.bm.android.thermometer.module.experiment.demo.network;

import android.content.Context;

import cn.belvatix.be.model.analysis.PregnancyGuidance;
import cn.belvatix.be.model.analysis.PregnancyPrediction;

import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.network.basic.ICall;

public interface IDemoRestServer {

    ICall getPregnancyGuidance(Context context, int user_id, ICallback<PregnancyGuidance> callback);

    ICall getPregnancyPrediction(Context context, int user_id, int temperature_unit, ICallback<PregnancyPrediction> callback);

}
