/*
 * Sets the contract shared by the per-record evaluation helpers. A subclass turns one day's record
 * into a marker in an EvaluateDetail and answers the resource ids and tracking values the analysis
 * page shows.
 */
package com.bm.android.thermometer.module.evaluate.evaluate.helper;

import android.content.Context;

import cn.belvatix.be.model.sa.ClientSaNames;

import com.bm.android.thermometer.module.evaluate.evaluate.EvaluateDetail;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;

public abstract class EvaluateHelperBase {
    EvaluateHelperBase(Context context) {
        // initBitmap runs here, before the subclass's own field initializers, so an override must
        // not rely on those fields. The bitmap fields it assigns have no initializer, so they keep
        // their decoded values.
        initBitmap(context);
    }

    /**
     * The default does nothing. Each helper overrides the overload that matches its data:
     * body-status records or temperature.
     */
    public void handle(EvaluateDetail evaluateDetail, int day, BodyStatusModel bodyStatusModel) {

    }

    public void handle(EvaluateDetail evaluateDetail, int day, TemperatureModel temperatureModel) {

    }

    abstract public int getBodystatusType();

    abstract public boolean isValid(int type);

    abstract public void initBitmap(Context context);

    abstract public ClientSaNames.EnterPrimeCenterSource getSource();

    abstract public ClientSaNames.EnterPrimeCenterChannel getChannel();

    abstract public int evaluateTitle();

    abstract public int getDesc();

    abstract public int getDescUrlSource();

    abstract public int getEvaluateCenterBitmap();

    abstract public int getEvaluateDesc();

    abstract public int getLegentLayout();
}
