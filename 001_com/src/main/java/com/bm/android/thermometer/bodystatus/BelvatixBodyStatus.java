/*
 * Keeps a process-wide default time zone id in a static field and passes growth-alert lookups to
 * one shared REST server object. init and setDefaultTimeZoneId write the same field, so whichever
 * call runs last sets the value that getDefaultTimeZoneId returns.
 */
package com.bm.android.thermometer.bodystatus;

import android.content.Context;

import cn.belvatix.be.model.GrowthAlert;

import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.bodystatus.network.BodystatusRestServerImpl;
import com.bm.android.thermometer.bodystatus.network.IBodystatusRestServer;

import java.util.List;

public class BelvatixBodyStatus {
    private static String defaultTimeZoneId;

    /**
     * Created once when the class loads and shared by all callers; getGrowthAlert passes its
     * arguments through unchanged, and results come back only through the callback.
     */
    private static final IBodystatusRestServer bodystatusRestServer = new BodystatusRestServerImpl();

    public static void init(String defaultTimeZoneId) {
        BelvatixBodyStatus.defaultTimeZoneId = defaultTimeZoneId;
    }

    public static String getDefaultTimeZoneId() {
        return defaultTimeZoneId;
    }

    public static void setDefaultTimeZoneId(String defaultTimeZoneId) {
        BelvatixBodyStatus.defaultTimeZoneId = defaultTimeZoneId;
    }

    public static void getGrowthAlert(Context context , int memberId, ICallback<List<GrowthAlert>> callback) {
        bodystatusRestServer.getGrowthAlert(context , memberId, callback);
    }
}
