/*
 * Contract for the body-status server calls. Each method takes a context, usually a family-member
 * id named `userId`, request values and a callback, and returns an `ICall` handle for the request.
 * The callback parameter types name what each response carries.
 */
package com.bm.android.thermometer.bodystatus.network;

import android.content.Context;

import cn.belvatix.be.model.ConceptionRate;
import cn.belvatix.be.model.GrowthAlert;
import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.network.basic.ICall;

import java.util.List;

public interface IBodystatusRestServer {
    /**
     * The implementation prefers the record's positive family-member id over `userId`.
     */
    ICall uploadBodyStatus(Context context,
                           int userId,
                           BodyStatus bodyStatus,
                           ICallback<Void> callback);

    ICall uploadBodyStatusList(Context context,
                               int userId,
                               List<BodyStatus> bodyStatusList,
                               ICallback<Void> callback);

    /**
     * `days` is the interval after `timestamp` covered by the report.
     */
    ICall getBodyStatusReport(Context context,
                              int userId,
                              int timestamp,
                              int days,
                              ICallback<List<BodyStatus>> bodyStatusList);

    /**
     * Takes no member id; it covers every member of the signed-in user.
     */
    ICall getAllBodyStatusReport(Context context,
                              int timestamp,
                              int days,
                              ICallback<List<BodyStatus>> bodyStatusList);

    /**
     * `type` narrows the report to one status type.
     */
    ICall getBodyStatusReportByType(Context context,
                                    int userId,
                                    int type,
                                    int timestamp,
                                    int days,
                                    ICallback<List<BodyStatus>> bodyStatusList);

    /**
     * `rebuild` is passed through as a query value.
     */
    ICall getPeriodInfo(Context context,
                        int userId,
                        int rebuild,
                        ICallback<List<PeriodInfo>> periodInfoList);

    /**
     * The interval is fixed to 7 by the endpoint, so only a timestamp is given.
     */
    ICall getConceptionRate(Context context,
                            int userId,
                            int timestamp,
                            ICallback<List<ConceptionRate>> conceptionRateList);

    /**
     * Sends the records in the list to the `family_member` endpoint for `userId`.
     */
    ICall changeFamilyId(Context context,
                         int userId,
                         List<BodyStatus> bodyStatusList,
                         ICallback<Void> callback);

    /**
     * Returns growth alerts for the member `userId`.
     */
    ICall getGrowthAlert(Context context, int userId, ICallback<List<GrowthAlert>> callback);
}
