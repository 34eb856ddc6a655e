/*
 * Contract for sending statistics and pingback batches to the server; each method starts the
 * request, reports the outcome through the given callback and returns the call object.
 */
package com.bm.android.thermometer.statistics.network;

import android.content.Context;

import cn.belvatix.be.model.StatisticsInfo;
import cn.belvatix.be.model.pingback.PingbackInfo;
import cn.belvatix.be.model.pingback.PingbackPathInfo;

import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.network.basic.ICall;

import java.util.List;

/**
 * Implemented by StatisticsRestServerImpl, which takes the user id for uploadStatistics from the
 * stored authorization.
 */
public interface IStatisticsRestServer {
    /*
     * 上传上报数据
     */
    ICall uploadStatistics(Context context, int memberId, List<StatisticsInfo> statisticsInfos, ICallback<Void> callback);

    /*
     * 上传上报信息
     */
    ICall uploadPingbackInfo(Context context, List<PingbackInfo> pingbackInfos, ICallback<Void> callback);

    /*
     * 上传上报信息
     */
    ICall uploadPingbackPathInfo(Context context, List<PingbackPathInfo> pingbackPathInfos, ICallback<Void> callback);


}
