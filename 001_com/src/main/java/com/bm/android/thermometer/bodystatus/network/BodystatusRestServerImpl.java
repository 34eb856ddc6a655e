/*
 * Implements the body-status server calls by asking the inherited `generator` to build a call to
 * `BodystatusR2API`. It passes the method name as a string and the arguments in that method's
 * parameter order, then enqueues it with the caller's callback. The first path argument comes from
 * `AuthorizationManager`, while the `userId` parameter usually fills the family-member slot. Any
 * throwable during building or enqueueing is logged and swallowed, so the caller may get null or
 * an unqueued call with no callback fired by this code.
 */
package com.bm.android.thermometer.bodystatus.network;

import android.content.Context;

import cn.belvatix.be.model.ConceptionRate;
import cn.belvatix.be.model.GrowthAlert;
import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.network.RestServerAPI;
import com.bm.android.thermometer.network.basic.AuthorizationManager;
import com.bm.android.thermometer.network.basic.ICall;
import com.bm.android.thermometer.network.retrofit2.BaseRestServer;
import com.orhanobut.logger.Logger;

import java.util.List;

public class BodystatusRestServerImpl extends BaseRestServer implements IBodystatusRestServer {
    @Override
    public ICall uploadBodyStatus(Context context, int userId, BodyStatus bodyStatus, ICallback<Void> callback) {
        // Stays null if `generateCall` throws, which is how callers see that nothing was built.
        ICall call = null;
        try {
            // The string must equal the `BodystatusR2API` method name, and the following arguments
            // map positionally to its parameters.
            call = generator.generateCall(context,
                    BodystatusR2API.class, RestServerAPI.HOST,
                    "uploadBodyStatus",
                    AuthorizationManager.getInstance(context).getUserId(),
                    bodyStatus.getFamilyMemberId() > 0 ? bodyStatus.getFamilyMemberId() : userId,
                    bodyStatus);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "uploadBodyStatus error");
        }
        return call;
    }

    @Override
    public ICall uploadBodyStatusList(Context context,
                                      int userId,
                                      List<BodyStatus> bodyStatusList,
                                      ICallback<Void> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(context,
                    BodystatusR2API.class, RestServerAPI.HOST,
                    "uploadBodyStatusList",
                    AuthorizationManager.getInstance(context).getUserId(),
                    userId,
                    bodyStatusList);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "uploadBodyStatusList error");
        }
        return call;
    }

    @Override
    public ICall getBodyStatusReport(Context context,
                                     int userId,
                                     int timestamp,
                                     int days,
                                     ICallback<List<BodyStatus>> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(context,
                    BodystatusR2API.class, RestServerAPI.HOST,
                    "getBodyStatusReport",
                    AuthorizationManager.getInstance(context).getUserId(),
                    userId,
                    timestamp,
                    days);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "getBodyStatusReport error");
        }
        return call;
    }

    @Override
    public ICall getAllBodyStatusReport(Context context, int timestamp, int days, ICallback<List<BodyStatus>> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(context,
                    BodystatusR2API.class, RestServerAPI.HOST,
                    "getAllBodyStatusReport",
                    AuthorizationManager.getInstance(context).getInformationUserId(),
                    timestamp,
                    days);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "getAllBodyStatusReport error");
        }
        return call;
    }

    @Override
    public ICall getBodyStatusReportByType(Context context, int userId, int statusType, int timestamp, int days, ICallback<List<BodyStatus>> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(context,
                    BodystatusR2API.class, RestServerAPI.HOST,
                    "getBodyStatusReportByType",
                    AuthorizationManager.getInstance(context).getInformationUserId(),
                    userId,
                    statusType,
                    timestamp,
                    days);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "getBodyStatusReportByType error");
        }
        return call;
    }

    @Override
    public ICall getPeriodInfo(Context context, int userId, int rebuild, ICallback<List<PeriodInfo>> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(context,
                    BodystatusR2API.class, RestServerAPI.HOST,
                    "getPeriodInfo",
                    AuthorizationManager.getInstance(context).getUserId(),
                    userId,
                    rebuild);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "getPeriodInfo error");
        }
        return call;
    }

    @Override
    public ICall getConceptionRate(Context context, int userId, int timestamp, ICallback<List<ConceptionRate>> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(context,
                    BodystatusR2API.class, RestServerAPI.HOST,
                    "getConceptionRate",
                    AuthorizationManager.getInstance(context).getUserId(),
                    userId,
                    timestamp);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "getConceptionRate error");
        }
        return call;
    }

    @Override
    public ICall changeFamilyId(Context context, int userId, List<BodyStatus> bodyStatusList, ICallback<Void> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(context,
                    BodystatusR2API.class, RestServerAPI.HOST,
                    "changeFamilyId",
                    AuthorizationManager.getInstance(context).getUserId(),
                    userId,
                    bodyStatusList);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "changeFamilyId error");
        }
        return call;
    }

    @Override
    public ICall getGrowthAlert(Context context, int userId, ICallback<List<GrowthAlert>> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(context,
                    BodystatusR2API.class, RestServerAPI.HOST,
                    "getGrowthAlert",
                    AuthorizationManager.getInstance(context).getUserId(),
                    userId);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "getGrowthAlert error");
        }
        return call;
    }
}
