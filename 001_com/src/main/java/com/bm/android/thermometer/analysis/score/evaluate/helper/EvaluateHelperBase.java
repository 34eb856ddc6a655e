/*
 * Defines what each evaluation helper must supply: resource IDs and analytics enums for the page,
 * a tag filter, and per-day handlers that put icons into an EvaluateDetail. The constructor calls
 * initBitmap before any subclass field initializer has run. Subclasses therefore decode their
 * bitmaps there, into fields that must have no initializer of their own.
 */
package com.bm.android.thermometer.analysis.score.evaluate.helper;

import android.content.Context;

import cn.belvatix.be.model.sa.ClientSaNames;

import com.bm.android.thermometer.analysis.score.evaluate.EvaluateDetail;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;

abstract public class EvaluateHelperBase {

    abstract public int getEvaluateCenterBitmap();

    abstract public int getDesc();

    abstract public int getEvaluateDesc();

    abstract public int evaluateTitle();

    abstract public ClientSaNames.EnterPrimeCenterSource getSource();

    abstract public ClientSaNames.EnterPrimeCenterChannel getChannel();

    abstract public int getDescUrlSource();

    abstract public ClientSaNames.ClickAnalysisFeatureFeature getFeature();

    abstract public int getBodystatusType();

    EvaluateHelperBase(Context context) {
        initBitmap(context);
    }

    public abstract void initBitmap(Context context);

    // 绘制日期上的图形，是否valid
    abstract public boolean isValid(int tag);

    /**
     * Both handle overloads default to doing nothing, so a subclass overrides only the one that
     * matches the model it reads.
     */
    public void handle(EvaluateDetail detail, int dayIndex, BodyStatusModel model) {
    };

    public void handle(EvaluateDetail detail, int dayIndex, TemperatureModel temperatureModel) {
    };

    abstract public int getLegentLayout();

}
