/*
 * Retrofit description of the body-status, period, conception-rate and growth-alert endpoints;
 * each path is resolved against the base host the caller supplies. Every placeholder is filled
 * from an equally named `@Path` argument, and the first segment is always the owning user id. The
 * interface is package-private and is reached only through `BodystatusRestServerImpl`, which names
 * these methods as strings.
 */
package com.bm.android.thermometer.bodystatus.network;

import cn.belvatix.be.model.ConceptionRate;
import cn.belvatix.be.model.GrowthAlert;
import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

interface BodystatusR2API {
    /**
     * PUT of one record; `family_member_id` selects which member the record belongs to.
     */
    @PUT("body_status/{user_id}/{family_member_id}")
    Call<Void> uploadBodyStatus(@Path("user_id") int userId,
                                @Path("family_member_id") int familyMemberId,
                                @Body BodyStatus bodyStatus);


    /**
     * Same target as the single upload, but the list goes to the `/report` subpath.
     */
    @PUT("body_status/{user_id}/{family_member_id}/report")
    Call<Void> uploadBodyStatusList(@Path("user_id") int userId,
                                    @Path("family_member_id") int familyMemberId,
                                    @Body List<BodyStatus> bodyStatusList);

    /**
     * Both timestamp and interval travel as int path segments, not query parameters.
     */
    @GET("body_status/{user_id}/{family_member_id}/report/{timestamp}/{interval}")
    Call<List<BodyStatus>> getBodyStatusReport(@Path("user_id") int userId,
                                               @Path("family_member_id") int familyMemberId,
                                               @Path("timestamp") int timestamp,
                                               @Path("interval") int interval);

    /**
     * Has no member segment; it reads reports across all members of the user.
     */
    @GET("body_status/{user_id}/all_members/report/{timestamp}/{interval}")
    Call<List<BodyStatus>> getAllBodyStatusReport(@Path("user_id") int userId,
                                                  @Path("timestamp") int timestamp,
                                                  @Path("interval") int interval);

    /**
     * `status_type` sits between the member id and the timestamp, so argument order must match
     * this path.
     */
    @GET("body_status/{user_id}/{family_member_id}/report/{status_type}/{timestamp}/{interval}")
    Call<List<BodyStatus>> getBodyStatusReportByType(@Path("user_id") int userId,
                                                     @Path("family_member_id") int familyMemberId,
                                                     @Path("status_type") int statusType,
                                                     @Path("timestamp") int timestamp,
                                                     @Path("interval") int interval);

    /**
     * `rebuild` is sent as the query string `?rebuild=<value>`.
     */
    @GET("period_info/{user_id}/{family_member_id}")
    Call<List<PeriodInfo>> getPeriodInfo(@Path("user_id") int userId,
                                         @Path("family_member_id") int familyMemberId,
                                         @Query("rebuild") int rebuild);

    /**
     * The interval is fixed at 7 in the URL, so only the timestamp varies.
     */
    @GET("period_info/{user_id}/{family_member_id}/conception_rate/{timestamp}/7")
    Call<List<ConceptionRate>> getConceptionRate(@Path("user_id") int userId,
                                                 @Path("family_member_id") int familyMemberId,
                                                 @Path("timestamp") int timestamp);

    @PUT("body_status/{user_id}/{familyMember_id}/family_member")
    Call<Void> changeFamilyId(@Path("user_id") int userId,
                              @Path("familyMember_id") int familyMemberId,
                              @Body List<BodyStatus> bodyStatusList);

    /**
     * GET with only user and member ids; the response is a list of growth alerts.
     */
    @GET("baby_alert/{user_id}/{familyMember_id}/growth")
    Call<List<GrowthAlert>> getGrowthAlert(@Path("user_id") int userId,
                                                 @Path("familyMember_id") int familyMemberId);
}
