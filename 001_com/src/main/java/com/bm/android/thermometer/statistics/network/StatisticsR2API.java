/*
 * Retrofit endpoint definitions for the statistics uploads: each method sends its list as the
 * request body and expects an empty response.
 */
package com.bm.android.thermometer.statistics.network;

import cn.belvatix.be.model.StatisticsInfo;
import cn.belvatix.be.model.pingback.PingbackInfo;
import cn.belvatix.be.model.pingback.PingbackPathInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * The statistics upload puts the user id and family member id in the path and uses PUT; both
 * pingback uploads use POST and send the boolean as a "noauth" header, which the shown caller sets
 * to true.
 */
public interface StatisticsR2API {
    /**
     * 上传上报数据
     *
     * @param statisticsInfos 要上传的上报数据数据
     * @return 回调
     */
    @PUT("statistics/{user_id}/{family_member_id}")
    Call<Void> uploadStatistics(@Path("user_id") int userId, @Path("family_member_id") int familyMemberId, @Body List<StatisticsInfo> statisticsInfos);

    /**
     * 上传界面上报信息
     *
     * @param pingbackInfos 要上传的上报数据
     * @return 回调
     */
    @POST("pingback")
    Call<Void> uploadPingbackInfo(@Body List<PingbackInfo> pingbackInfos, @Header("noauth") boolean isNoAuth);

    /**
     * 上传界面上报信息
     *
     * @param pingbackPathInfos 要上传的界面上报数据
     * @return 回调
     */
    @POST("pingback/path")
    Call<Void> uploadPingbackPathInfo(@Body List<PingbackPathInfo> pingbackPathInfos, @Header("noauth") boolean isNoAuth);


}
