/*
 * Issues the statistics uploads by asking the inherited generator to build a call for a named
 * StatisticsR2API method with the given arguments, then enqueuing it so the result arrives through
 * the callback. Any failure while building or enqueuing is logged and swallowed, so the caller
 * gets null, or a call whose enqueue failed, instead of an exception.
 */
package com.bm.android.thermometer.statistics.network;

import android.content.Context;

import cn.belvatix.be.model.StatisticsInfo;
import cn.belvatix.be.model.pingback.PingbackInfo;
import cn.belvatix.be.model.pingback.PingbackPathInfo;

import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.network.RestServerAPI;
import com.bm.android.thermometer.network.basic.AuthorizationManager;
import com.bm.android.thermometer.network.basic.ICall;
import com.bm.android.thermometer.network.retrofit2.BaseRestServer;
import com.orhanobut.logger.Logger;

import java.util.List;

public class StatisticsRestServerImpl extends BaseRestServer implements IStatisticsRestServer {



    @Override
    public ICall uploadStatistics(Context context, final int memberId, List<StatisticsInfo> statisticsInfos, ICallback<Void> callback) {
        // Stays null when generateCall throws; in that case this code never invokes the callback.
        ICall iCall = null;

        try {
            // The method name string and argument order must match
            // StatisticsR2API.uploadStatistics: user id from the stored authorization, then member
            // id, then the list.
            iCall = generator.generateCall(context,StatisticsR2API.class, RestServerAPI.HOST, "uploadStatistics",
                    AuthorizationManager.getInstance(context).getUserId(), memberId, statisticsInfos);
            iCall.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "uploadStatistics error");
        }
        return iCall;
    }

    @Override
    public ICall uploadPingbackInfo(Context context, List<PingbackInfo> pingbackInfos, ICallback<Void> callback) {
        ICall iCall = null;
        try {
            // The true value fills the "noauth" header parameter.
            iCall = generator.generateCall(context,StatisticsR2API.class, RestServerAPI.HOST, "uploadPingbackInfo",
                    pingbackInfos,
                    true);
            iCall.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "uploadPingbackInfo error");
        }
        return iCall;
    }

    @Override
    public ICall uploadPingbackPathInfo(Context context, List<PingbackPathInfo> pingbackPathInfos, ICallback<Void> callback) {
        ICall iCall = null;
        try {
            // As above, the name string selects the path upload endpoint and true becomes its
            // "noauth" header.
            iCall = generator.generateCall(context,StatisticsR2API.class, RestServerAPI.HOST, "uploadPingbackPathInfo",
                    pingbackPathInfos, true);
            iCall.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "uploadPingbackPathInfo error");
        }
        return iCall;
    }
}
