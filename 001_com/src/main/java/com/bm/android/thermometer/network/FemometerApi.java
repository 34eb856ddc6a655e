/*
 * Declares the backend REST endpoints as a Retrofit service interface. Each method's annotation
 * gives the HTTP verb and a path relative to the base URL. Retrofit fills each {name} segment from
 * the matching @Path argument, appends @Query arguments, and serializes @Body objects with the
 * converter the Retrofit instance was built with. Calling a method sends nothing; the returned
 * Call goes out only when executed or enqueued, and one Call instance can run just once, so a
 * retry needs a clone or a new call. Most endpoints are keyed by the user id, either as a path
 * segment or as a user_id query.
 */
package com.bm.android.thermometer.network;

import cn.belvatix.be.model.ABTestSubscriptionPlan;
import cn.belvatix.be.model.Ad;
import cn.belvatix.be.model.BodyStatusSummary;
import cn.belvatix.be.model.ConceptionRate;
import cn.belvatix.be.model.DataReportInfo;
import cn.belvatix.be.model.DataReportUrlInfo;
import cn.belvatix.be.model.MoveUserInfo;
import cn.belvatix.be.model.Nps;
import cn.belvatix.be.model.OtherAccount;
import cn.belvatix.be.model.Partner;
import cn.belvatix.be.model.PredictGenderResult;
import cn.belvatix.be.model.PregnancyIntroduction;
import cn.belvatix.be.model.PregnancyIntroductionWeek;
import cn.belvatix.be.model.PrimeAnalysisDemo;
import cn.belvatix.be.model.Quote;
import cn.belvatix.be.model.ReportUploadInfo;
import cn.belvatix.be.model.SearchRequest;
import cn.belvatix.be.model.ServerResponse;
import cn.belvatix.be.model.SubscriptionActivityPlanInfo;
import cn.belvatix.be.model.TestPaperDeepenResult;
import cn.belvatix.be.model.Tip;
import cn.belvatix.be.model.analysis.PregnancyGuidance;
import cn.belvatix.be.model.analysis.PregnancyPrediction;
import cn.belvatix.be.model.analysis.SimilarCurve;
import cn.belvatix.be.model.bodystatus.PMSComparison;
import cn.belvatix.be.model.bodystatus.SymptomForecast;
import cn.belvatix.be.model.gdpr.PolicyInfo;
import cn.belvatix.be.model.mall.Advertisement;
import cn.belvatix.be.model.mall.CouponInfo;
import cn.belvatix.be.model.refer.ReferCode;
import cn.belvatix.be.model.refer.ReferStatus;
import cn.belvatix.be.model.refer.ReferTransactions;
import cn.belvatix.be.model.subscription.Bonus;
import cn.belvatix.be.model.subscription.SubscriptionBaseInfo;
import cn.belvatix.be.model.subscription.SubscriptionPlans;
import cn.belvatix.be.model.subscription.SubscriptionPreviewInfo;
import cn.belvatix.be.model.subscription.SubscriptionStatus;
import cn.belvatix.be.model.wechat.SubscriptionPrepay;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Package-private, so code outside this package cannot name it. Methods returning Call<Void> have
 * their response body read and discarded, so the caller learns only whether the request succeeded.
 */
interface FemometerApi {

    @GET("refer/{user_id}/code")
    Call<ReferCode> getReferCode(@Path("user_id") int userId);

    @GET("refer/{user_id}/status")
    Call<ReferStatus> getReferStatus(@Path("user_id") int userId);

    /**
     * Paging uses camel-cased pageNo and pageSize here but page_no and page_size in
     * getSimilarCurves, so query names must be copied per endpoint rather than assumed.
     */
    @GET("refer/{user_id}/transactions")
    Call<List<ReferTransactions>> getReferTransactions(@Path("user_id") int userId,@Query("pageNo") int pageNo,
                                                       @Query("pageSize") int pageSize);

    /**
     * timestamp is an int, so it carries whatever unit the caller chose and is limited to the
     * 32-bit range.
     */
    @GET("pregnant/gender")
    Call<PredictGenderResult> getPregnantGender(@Query("user_id") int userId, @Query("timestamp") int timestamp);

    /**
     * The response is Call<Void>, so only whether and when the request completes is observable,
     * not any content.
     */
    @GET("w/category")
    Call<Void> getNetworkTimeCost();

    /**
     * Store type plus an A/B parameter name and value select the plan. A null String query value
     * makes Retrofit leave that parameter out of the URL entirely.
     */
    @GET("subscription/abtest/{user_id}")
    Call<ABTestSubscriptionPlan> getABTestSubscriptionPlan(
            @Path("user_id") int userId ,
            @Query("store_type") int storeType,
            @Query("ab_param") String abParam,
            @Query("ab_value") String abValue
    );

    /**
     * The body_status/ and demo/ paths return the same model types, so one parsing path serves
     * both real and demo data.
     */
    @GET("body_status/{user_id}/pms")
    Call<List<PMSComparison>> getPMSComparison(@Path("user_id") int userId);

    @GET("body_status/{user_id}/symptom/likelihood")
    Call<SymptomForecast> getSymptomForecast(@Path("user_id") int userId);

    /**
     * This is the demo counterpart of getPMSComparison and yields the same List<PMSComparison>
     * shape.
     */
    @GET("demo/{user_id}/pms")
    Call<List<PMSComparison>> getDemoPMSComparison(@Path("user_id") int userId);

    @GET("demo/{user_id}/symptom/likelihood")
    Call<SymptomForecast> getDemoSymptomForecast(@Path("user_id") int userId);

    /**
     * userType is sent as the user_type query next to the path user id.
     */
    @GET("demo/{user_id}/prime")
    Call<PrimeAnalysisDemo> getPrimeAnalysisDemo(@Path("user_id") int userId , @Query("user_type") int userType);

    /**
     * Two path segments, the user and the family member (the Java parameter is named babyId), plus
     * type as a query. Example: userId 5, babyId 0, userType 2 gives
     * body_status/5/0/summary?type=2.
     */
    @GET("body_status/{user_id}/{familyMember_id}/summary")
    Call<BodyStatusSummary> getBodyStatusSummary(
            @Path("user_id") int userId ,
            @Path("familyMember_id") int babyId,
            @Query("type") int userType
    );

    /**
     * Retrofit writes a boolean query as its text, so dark becomes dark=true or dark=false.
     */
    @GET("demo/{user_id}/similar_curve")
    Call<List<SimilarCurve>> getDemoSimilarCurves(@Path("user_id") int userId ,
                                                  @Query("user_type") int userType ,
                                                  @Query("dark") boolean dark );

    /**
     * temperature_unit is an int code passed through unchanged.
     */
    @GET("analysis/{user_id}/pregnancy_prediction")
    Call<PregnancyPrediction> getPregnancyPrediction(@Path("user_id") int userId , @Query("temperature_unit") int temperatureUnit);

    @GET("analysis/{user_id}/pregnancy_guidance")
    Call<PregnancyGuidance> getPregnancyGuidance(@Path("user_id") int userId);

    /**
     * Eleven named queries, each int written as a decimal string, so temperatures and days must
     * already be in the integer units the server expects. Callers pass the values by position, so
     * reordering these Java parameters would silently swap values even though the URL names stay
     * correct.
     */
    @GET("analysis/similar_curve")
    Call<List<SimilarCurve>> getSimilarCurves(@Query("user_id") int userId ,
                                              @Query("curve_user_type") int curveUserType ,
                                              @Query("curve_type") int curveType ,
                                              @Query("ovulation_day") int ovulationDay ,
                                              @Query("nfp_cover_line") int nfpCoverLine ,
                                              @Query("low_ref_temp") int lowRefTemp ,
                                              @Query("high_ref_temp") int highRefTemp ,
                                              @Query("page_size") int pageSize ,
                                              @Query("page_no") int pageNo ,
                                              @Query("random_seed") int randomSeed ,
                                              @Query("dark") boolean dark);

    /**
     * A PUT with no body; the only payload is the spec_type query value.
     */
    @PUT("subscription/{user_id}/questionnaire")
    Call<Void> acquireQuestion(@Path("user_id") int userId , @Query("spec_type") int speType);

    /**
     * Both values go out as queries, and there is no user id.
     */
    @GET("tip/random")
    Call<Tip> getTipRandom(@Query("user_type") int userType , @Query("stage_type") int stageType);

    /**
     * Besides the user, this endpoint takes the width and height as queries.
     */
    @GET("ad/launching")
    Call<List<Ad>> getScreenAd(@Query("userId") int userId , @Query("width") int width , @Query("height") int height);
    /**
     * Same Ad list model as getScreenAd, but from the bare ad path, selected by type.
     */
    @GET("ad")
    Call<List<Ad>> getHomeAd(@Query("userId") int userId , @Query("type") int type);

    /**
     * current_week is sent as a query; getBabyGrowthAll below takes no week and returns the
     * per-week model list.
     */
    @GET("pregnancy_introduction/current_week")
    Call<List<PregnancyIntroduction>> getBabyGrowthThisWeek(@Query("current_week") int currentWeek);

    @GET("pregnancy_introduction")
    Call<List<PregnancyIntroductionWeek>> getBabyGrowthAll();

    /**
     * encoded = true stops Retrofit from percent-encoding originalUrl, so the caller must pass it
     * already encoded. A raw value like a?x=1&y=2 would put y=2 into this request as its own query
     * parameter.
     */
    @GET("body_status/{user_id}/deepen_test_paper")
    Call<TestPaperDeepenResult> getTestPaperDeepenResult(@Path("user_id") int userId ,
                                                         @Query(value = "original_url" , encoded = true) String originalUrl);

    /**
     * Unlike getTestPaperDeepenResult, Retrofit encodes original_url here, so the caller passes
     * the plain URL; an already-encoded one would have its percent signs encoded again.
     */
    @GET("body_status/{user_id}/deepen_test_cervical_mucus")
    Call<ServerResponse> getCervicalMucusResult(@Path("user_id") int userId , @Query("original_url") String originalUrl);

    /**
     * All four ints are path segments. Example: userId 5, familyMemberId 0, timeStamp 1700000000,
     * interval 3 gives period_info/5/0/conception_rate/1700000000/3.
     */
    @GET("period_info/{user_id}/{family_member_id}/conception_rate/{timestamp}/{interval}")
    Call<List<ConceptionRate>> getConceptionRate(@Path("user_id") int userId , @Path("family_member_id") int familyMemberId ,
                                                 @Path("timestamp") int timeStamp , @Path("interval") int interval);

    @GET("user/{user_id}/user_region")
    Call<ServerResponse> getUserRegion(@Path("user_id") int userId , @Header("noauth") boolean noauth);

    /**
     * location is an int code sent as a query on a GET.
     */
    @GET("user/{user_id}/data_center/move")
    Call<MoveUserInfo> moveDataCenter(@Path("user_id") int userId , @Query("location") int location);

    // 判断用户移动是否完成
    @GET("user/{user_id}/move/data_center/progress")
    Call<ServerResponse> getUserRegionMoveProgress(@Path("user_id") int userId);

    /**
     * The path user id and the two query ids are separate parameters; nothing in this declaration
     * ties them together.
     */
    @GET("partner/{user_id}")
    Call<Partner> getPartnerInfo(@Path("user_id") int userId ,@Query("master_user_id") int masterUserId,
                                                       @Query("partner_user_id") int partnerUserId);

    @PUT("partner/{user_id}")
    Call<Partner> updatePartnerInfo(@Path("user_id") int userId , @Body Partner partner);

    /**
     * Same path as the next method. An int query is always sent, so this variant is the only way
     * to leave source out.
     */
    @GET("subscription/activity_plans")
    Call<SubscriptionActivityPlanInfo> getSubscriptionActivityPlanInfo(@Query("user_id") int userId ,
                                                                       @Query("store_type") int storeType ,
                                                                       @Query("expired_page") boolean expiredPage ,
                                                                       @Query("cancel_activity") boolean cancelActivity,
                                                                       @Query("ab_param") String abParam,
                                                                       @Query("ab_value") String abValue
    );

    /**
     * Identical to getSubscriptionActivityPlanInfo except for the added source query.
     */
    @GET("subscription/activity_plans")
    Call<SubscriptionActivityPlanInfo> getSubscriptionActivityPlanInfoWithSource(@Query("user_id") int userId ,
                                                                       @Query("store_type") int storeType ,
                                                                       @Query("expired_page") boolean expiredPage ,
                                                                       @Query("cancel_activity") boolean cancelActivity,
                                                                       @Query("source") int source,
                                                                       @Query("ab_param") String abParam,
                                                                       @Query("ab_value") String abValue
    );

    /**
     * A PUT whose data travels only in the user_id and activity_id queries.
     */
    @PUT("subscription/activity/record")
    Call<Void> recordSubscriptionActivity(
            @Query("user_id") int userId,
            @Query("activity_id") int activityId
    );

    @GET("subscription/preview_info")
    Call<SubscriptionPreviewInfo> getSubsrciptionPreviewInfo();

    @GET("user/{user_id}/other_account")
    Call<OtherAccount> getOtherAccount(@Path("user_id") int userId , @Query("transaction_id") String transactionId);

    @GET("user/{user_id}/report")
    Call<ReportUploadInfo> getReportToken(@Path("user_id") int userId);

    /**
     * The Bonus object is the JSON body of a PUT; the reply is discarded.
     */
    @PUT("subscription/{user_id}/bonus/silver_prime")
    Call<Void> updatePrimeBonus(@Path("user_id") int userId , @Body Bonus bonus);

    /**
     * CouponInfo is sent as the body, keyed by the user in the path.
     */
    @PUT("subscription/{user_id}/coupon/transaction")
    Call<Void> getPrimeFromQrCode(@Path("user_id") int userId , @Body CouponInfo couponInfo);

    @GET("subscription/{user_id}/status")
      Call<SubscriptionStatus> getPrimeStatus(@Path("user_id") int userId);

    /**
     * token is an int path segment placed between the user id and status.
     */
    @GET("subscription/{user_id}/{token}/status")
    Call<SubscriptionStatus> getPrimeStatusByToken(@Path("user_id") int userId , @Path("token") int token);


    @GET("subscription/plans")
     Call<List<SubscriptionPlans>> getPrimeSkuList(@Query("store_type") int storeType ,@Query("user_id") int userId);

    /**
     * The trailing slash is part of the relative path, so the request goes to subscription/count/
     * and not subscription/count; dropping it changes the URL the server sees.
     */
    @GET("subscription/count/")
    Call<ServerResponse> getPrimeCount();

    /**
     * Carries the same trailing slash as getPrimeCount.
     */
    @GET("subscription/base_info/")
    Call<List<SubscriptionBaseInfo>> getPrimeBaseInfo();

    /**
     * POSTs the SubscriptionStatus as the body to subscription/{user_id}; the reply comes back as
     * a ServerResponse.
     */
    @POST("subscription/{user_id}")
    Call<ServerResponse> checkPrimeStatus(@Path("user_id") int userId , @Body SubscriptionStatus subscriptionStatus);

    /**
     * Has the same two-segment shape as getPrimeStatus's path minus its trailing status segment;
     * the second segment here is an activity id.
     */
    @GET("subscription/{user_id}/{activity_id}")
    Call<ServerResponse> checkUserAddress(@Path("user_id") int userId , @Path("activity_id") int activityId);

    /**
     * All four values are queries, so body is percent-encoded into the URL and not sent as a
     * request body.
     */
    @GET("subscription/wechat_pay/")
    Call<SubscriptionPrepay> getWeChartPay(@Query("user_id") int userId , @Query("body") String body , @Query("total_fee") int totalFee , @Query("plan_id") String planId );

    @PUT("nps/{user_id}")
    Call<Void> putNps(@Path("user_id") int userId ,  @Body Nps nps);

    @POST("policy/{user_id}")
    Call<Void> uploadPolicyAgreement(@Path("user_id") int userId , @Body PolicyInfo policyInfo);

    /**
     * Call<String> works only if the Retrofit instance has a converter that yields String, such as
     * a scalars converter; any parsing of the text is left to the caller.
     */
    @POST("search")
    Call<String> getSearchResult(@Body SearchRequest request );

    @GET("mall/ad")
    Call<Advertisement> getAdvertisement(@Query("language") int language);

    @GET("quote/{user_id}")
    Call<Quote> getQuote(@Path("user_id") int userId);

    /**
     * flag is sent as true or false; the quote is identified by the path.
     */
    @POST("quote/{user_id}/{quote_id}/like")
    Call<Void> likeQuote(@Path("user_id") int userId , @Path("quote_id") int quoteId, @Query("flag") boolean flag);

    /**
     * ovulation_timestamp is a long, unlike the int timestamps elsewhere here, so it is not capped
     * at 32 bits.
     */
    @GET("smart/{user_id}/ovulation_change/read")
    Call<Void> markRemindRead(@Path("user_id") int userId , @Query("ovulation_timestamp") long ovulationTimestamp);

    /**
     * A PUT with neither body nor query parameters.
     */
    @PUT("subscription/{user_id}/sliver_prime_reminded")
    Call<Void> getSliverPrimeReminder(@Path("user_id") int userId);

    /**
     * The Java parameter couponId is sent under the query name ad_id.
     */
    @POST("coupon/redeem/amazon/{user_id}/redeem")
    Call<Void> redeemCoupon(@Path("user_id") int userId , @Query("ad_id") int couponId);

    /**
     * version is sent as a free-form query string.
     */
    @GET("app_version/upgrade_message")
    Call<Void> noticeServerClientUpgrade(@Query("user_id") int userId, @Query("version") String version);

    /**
     * DataReportInfo is the body, and the reply is raw text, as with getSearchResult.
     */
    @POST("data_report/{user_id}/images")
    Call<String> uploadExportData(@Path("user_id") int userId , @Body DataReportInfo dataReportInfo);

    /**
     * The reply comes back as a String, and no user id is sent.
     */
    @POST("data_report/signed_url")
    Call<String> getSignedUrl(@Body DataReportUrlInfo dataReportUrlInfo);

    /**
     * source is the only query; there is no body.
     */
    @POST("subscription/{user_id}/trigger")
    Call<Void> triggerSubscription(
            @Path("user_id") int userId,
            @Query("source") int source
    );

    /**
     * Both activity_id and goods_id are always sent, since int queries cannot be omitted.
     */
    @PUT("subscription/{user_id}/subscription_activity")
    Call<Void> sendSubscriptionActivity(
            @Path("user_id") int userId,
            @Query("activity_id") int activityId,
            @Query("goods_id") int goodsId
    );
}
