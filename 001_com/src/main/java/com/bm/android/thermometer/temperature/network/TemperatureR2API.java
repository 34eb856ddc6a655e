/*
 * Retrofit description of the temperature REST endpoints. Each method's annotation gives the HTTP
 * verb and a relative path whose braces are filled from the @Path arguments; @Query arguments are
 * appended as URL parameters, and @Body objects are serialized as the request body. The interface
 * is package-private. TemperatureRestServerImpl names these methods by string and passes arguments
 * in parameter order, so the names and parameter order here must stay in step with it.
 */
package com.bm.android.thermometer.temperature.network;

import cn.belvatix.be.model.Temperature;
import cn.belvatix.be.model.TemperatureFeverAlert;
import cn.belvatix.be.model.TemperatureHabit;
import cn.belvatix.be.model.TemperatureReport;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

interface TemperatureR2API {

    @POST("temperature/{user_id}/{family_member_id}/{timestamp}")//发布温度
    Call<Void> uploadTemperature(@Path("user_id") int userId, @Path("family_member_id") int familyMemberId,
                                 @Path("timestamp") int timestamp, @Body Temperature temperature);

    /**
     * For example, userId 7, member 3, timestamp 1000, interval 30, type 1 and smooth true give
     * temperature/7/3/1000/report/30?type=1&smooth=true.
     */
    @GET("temperature/{user_id}/{family_member_id}/{timestamp}/report/{interval}")//获得温度报告
    Call<TemperatureReport> getTemperatureReport(@Path("user_id") int userId,
                                                 @Path("family_member_id") int familyMemberId,
                                                 @Path("timestamp") int timestamp,
                                                 @Path("interval") int interval,
                                                 @Query("type") int type,
                                                 @Query("smooth") boolean smooth);

    /**
     * The literal all_members segment stands where a member id would be, so no member id is sent.
     */
    @GET("temperature/{user_id}/all_members/{timestamp}/report/{interval}")//获得全部的报告的信息，包含每日，每周，每个月的相关数据
    Call<TemperatureReport> getAllReport(@Path("user_id") int userId,
                                         @Path("timestamp") int timestamp,
                                         @Path("interval") int interval);

    /**
     * Same path layout as getTemperatureReport, but with only auth_user_id as the query parameter.
     */
    @GET("temperature/{user_id}/{familyMember_id}/{timestamp}/report/{interval}")//获得其他用户的信息，包含每日，每周，每个月的相关数据
    Call<TemperatureReport> getOtherAllReport(@Path("user_id") int userId,
                                              @Path("familyMember_id") int familyMemberId,
                                              @Path("timestamp") int timestamp,
                                              @Path("interval") int interval,
                                              @Query("auth_user_id") int authUserId);

    /**
     * Sends the whole temperature list as the PUT body, under the member id given in the path.
     */
    @PUT("temperature/{user_id}/{familyMember_id}/family_member")
    Call<Void> changeFamilyId(@Path("user_id") int userId,
                              @Path("familyMember_id") int familyMemberId,
                              @Body List<Temperature> temperatureList);

    @GET("temperature/{user_id}/{familyMember_id}/habit/{timestamp}/{interval}")//获得温度曲线列表
    Call<TemperatureHabit> getHabit(@Path("user_id") int userId,
                                    @Path("familyMember_id") int familyMemberId,
                                    @Path("timestamp") int timestamp,
                                    @Path("interval") int interval);

    @GET("temperature/{user_id}/{familyMember_id}/fever_alert")//获得发热规律提醒
    Call<List<TemperatureFeverAlert>> getFeverAlert(@Path("user_id") int userId,
                                                    @Path("familyMember_id") int familyMemberId);
}
