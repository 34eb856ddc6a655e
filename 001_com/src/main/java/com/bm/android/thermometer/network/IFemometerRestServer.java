/*
 * Declares the app-facing form of the backend calls, with Retrofit types kept out of caller
 * signatures. Most methods match a FemometerApi method by name and take an Android Context, the
 * request values, and an ICallback typed to that endpoint's result, returning an ICall. Several
 * differ from their endpoint in parameter names, types or count; those are noted where they occur.
 */
package com.bm.android.thermometer.network;

import android.content.Context;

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

import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.network.basic.ICall;

import java.util.List;

/**
 * Results come back through the ICallback argument rather than as a return value; the returned
 * ICall is the caller's handle on the request.
 */
public interface IFemometerRestServer {

    ICall getReferCode(Context context , int userId , ICallback<ReferCode> callback);

    ICall getReferStatus(Context context , int userId , ICallback<ReferStatus> callback);

    /**
     * pageNo and pageSize appear in the same order as in the endpoint.
     */
    ICall getReferTransactions(Context context , int userId , int pageNo , int pageSize , ICallback<List<ReferTransactions>> callback);

    /**
     * The int is named date here, while the endpoint of the same name sends it as its timestamp
     * query.
     */
    ICall getPregnantGender(Context context , int userId , int date , ICallback<PredictGenderResult> callback);

    ICall getNetworkTimeCost(Context context , ICallback<Void> callback);

    /**
     * abParam and abValue sit in the same positions as the endpoint's ab_param and ab_value, and
     * both may be null.
     */
    ICall getABTestSubscriptionPlan(Context context , int userId , int storeType, String abParam, String abValue, ICallback<ABTestSubscriptionPlan> callback);

    ICall getPMSComparison(Context context ,int userId ,ICallback<List<PMSComparison>> callback);

    ICall getSymptomForecast(Context context ,int userId ,ICallback<SymptomForecast> callback);

    ICall getDemoPMSComparison(Context context , int userId , ICallback<List<PMSComparison>> callback);

    ICall getDemoSymptomForecast(Context context , int userId , ICallback<SymptomForecast> callback);

    ICall getPrimeAnalysisDemo(Context context , int userId , int userType , ICallback<PrimeAnalysisDemo> callback);

    /**
     * familyMemberId and type match, by position, the endpoint's family-member path segment and
     * type query.
     */
    ICall getBodyStatusSummary(Context context , int userId , int familyMemberId , int type , ICallback<BodyStatusSummary> callback);

    ICall getDemoSimilarCurves(Context context , int userId , int userType , boolean dark , ICallback<List<SimilarCurve>> callback);

    /**
     * tempUnit matches the endpoint's temperature_unit query by position.
     */
    ICall getPregnancyPrediction(Context context , int userId , int tempUnit, ICallback<PregnancyPrediction> callback );

    ICall getPregnancyGuidance(Context context , int userId , ICallback<PregnancyGuidance> callback);

    /**
     * Parameters keep the same order as FemometerApi.getSimilarCurves, but several carry shorter
     * names: ovulation, lowTemp and highTemp stand by position for ovulation_day, low_ref_temp and
     * high_ref_temp. Callers must keep this order, since a swap between ints would compile
     * silently.
     */
    ICall getSimilarCurves(Context context ,
                           int userId ,
                           int curveUserType ,
                           int curveType ,
                           int ovulation ,
                           int nfpCoverLine ,
                           int lowTemp ,
                           int highTemp ,
                           int pageSize ,
                           int pageNo ,
                           int randomSeed ,
                           boolean dark ,
                           ICallback<List<SimilarCurve>> callback
    );

    /**
     * specType matches the endpoint's spec_type query.
     */
    ICall acquireQuestion(Context context , int userId , int specType , ICallback<Void> callback);

    /**
     * The second int is named ancestor; by position it matches the endpoint's stage_type query.
     */
    ICall getTipRandom(Context context , int userType , int ancestor , ICallback<Tip> callback);

    /**
     * This signature carries no width or height, although the endpoint of the same name takes both
     * as queries.
     */
    ICall getScreenAd(Context context , int userId , ICallback<List<Ad>> callback);

    /**
     * type matches the endpoint's type query, which picks the kind of Ad list.
     */
    ICall getHomeAd(Context context , int userId , int type , ICallback<List<Ad>> callback);

    ICall getBabyGrowthThisWeek(Context context , int currentWeek , ICallback<List<PregnancyIntroduction>> callback);

    ICall getBabyGrowthAll(Context context , ICallback<List<PregnancyIntroductionWeek>> callback);

    /**
     * originalUrl goes to an endpoint declared with encoded = true, so the String passed here is
     * expected to be percent-encoded already.
     */
    ICall getTestPaperDeepenResult(Context context , int userId , String originalUrl , ICallback<TestPaperDeepenResult> callback);

    /**
     * Unlike getTestPaperDeepenResult, this endpoint encodes original_url itself, so the plain URL
     * is passed.
     */
    ICall getCervicalMucusResult(Context context , int userId , String originalUrl , ICallback<ServerResponse> callback);

    /**
     * periodStartDate takes the place of the endpoint's timestamp path segment.
     */
    ICall getConceptionRate(Context context , int userId , int familyMemberId , int periodStartDate , int interval, ICallback<List<ConceptionRate>> callback);

    /**
     * There is no noauth parameter here, although the endpoint of the same name has a noauth
     * header argument.
     */
    ICall getUserRegion(Context context , int userId  , ICallback<ServerResponse> callback);

    ICall moveDataCenter(Context context , int userId , int location , ICallback<MoveUserInfo> calllback);

    ICall getUserRegionMoveProgress(Context context , int userId , ICallback<ServerResponse> callback);

    /**
     * Partner is the request body, and the updated Partner comes back through the callback.
     */
    ICall updatePartnerInfo(Context context , int userId , Partner partner ,ICallback<Partner>callback);

    ICall getPartnerInfo(Context context , int querrier , int target, int delay , ICallback<Partner> callback);

    /**
     * Overloaded with the next method; the one with an extra int source corresponds to the
     * endpoint variant that sends source, and overload resolution picks by argument list.
     */
    ICall getSubscriptionActivityPlanInfo(Context context , int userId, int storeType,boolean expiredPage,boolean cancelActivity,
                                          String abParam, String abValue, ICallback<SubscriptionActivityPlanInfo> callback);

    /**
     * This is the overload whose source int appears right after cancelActivity, matching
     * getSubscriptionActivityPlanInfoWithSource.
     */
    ICall getSubscriptionActivityPlanInfo(Context context , int userId, int storeType,boolean expiredPage,boolean cancelActivity,int source,
                                          String abParam, String abValue, ICallback<SubscriptionActivityPlanInfo> callback);

    /**
     * The activity id is the second int, sent with the user id as queries.
     */
    ICall recordSubscriptionActivity(Context context , int userId, int acitvityId, ICallback<Void> callback);

    ICall getSubsrciptionPreviewInfo(Context context,  ICallback<SubscriptionPreviewInfo> callback);

    /**
     * settingStr matches the endpoint's transaction_id query by position.
     */
    ICall getOtherAccount(Context context , int userId , String settingStr , ICallback<OtherAccount> callback);

    ICall getReportToken(Context context , int uId , ICallback<ReportUploadInfo> callback);

    ICall getPrimeBonus(Context context , int userId, Bonus bonus , ICallback<Void> callback);

    /**
     * The Bonus is sent as the body of a PUT; the callback carries no data.
     */
    ICall updatePrimeBonus(Context context , int userId, Bonus bonus , ICallback<Void> callback);

    /**
     * The SubscriptionStatus is sent as the body, and the reply arrives as a ServerResponse.
     */
    ICall checkPrimeStatus(Context context , int userId , SubscriptionStatus subscriptionStatus , ICallback<ServerResponse> callback);

    ICall getPrimeFromQrCode(Context context , int userId , CouponInfo couponInfo , ICallback<Void> callback);

    ICall getPrimeStatus(Context context , int userId , ICallback<SubscriptionStatus> callback);

    ICall getPrimeStatusByToken(Context context , int userId , String token , ICallback<SubscriptionStatus> callback);

    /**
     * storeType comes before userId, the same order the endpoint uses.
     */
    ICall getPrimeSkuList(Context context , int storeType, int userId , ICallback<List<SubscriptionPlans>> callback);

    ICall getPrimeCount(Context context ,ICallback<ServerResponse> callback);

    ICall getPrimeBaseInfo(Context context , ICallback<List<SubscriptionBaseInfo>> callback);

    /**
     * The second int is named countryId here; the endpoint sends that position as its activity_id
     * path segment.
     */
    ICall checkUserAddress(Context context , int userId, int countryId , ICallback<ServerResponse> callback);

    /**
     * By position, ip, fee and product line up with the endpoint's body, total_fee and plan_id
     * queries.
     */
    ICall getWeChartPay(Context context , int userId , String ip , int fee , String product , ICallback<SubscriptionPrepay> callback);

    ICall noticeServerClientUpgrade(Context context , int userId , String version , ICallback<Void> callback);

    /**
     * couponId is sent by the endpoint under the query name ad_id.
     */
    ICall redeemCoupon(Context context , int userId , int couponId , ICallback<Void> callback);

    ICall getAdvertisement(Context context , int language , ICallback<Advertisement> callback);

    ICall getQuote(Context context , int userId , ICallback<Quote> callback);

    /**
     * period is a long and matches the endpoint's ovulation_timestamp query.
     */
    ICall markRemindRead(Context context , int userId , long period , ICallback<Void> callback);

    ICall getSliverPrimeReminder(Context context , int userId , ICallback<Void> callback);

    ICall uploadPolicyAgreement(Context context , int userId , PolicyInfo policyInfo , ICallback<Void> callback);

    ICall putNps(Context context , int userId , Nps npsInfo , ICallback<Void> callback);

    /**
     * The String result is the raw response text, not parsed further by this declaration.
     */
    ICall uploadExportData(Context context , int userId , DataReportInfo dataInfo , ICallback<String> callback);

    /**
     * The SearchRequest is the POST body, and the result is text.
     */
    ICall getSearchResult(Context context , SearchRequest request , ICallback<String> callback);

    /**
     * DataReportUrlInfo is the POST body; no user id is involved.
     */
    ICall getSignedUrl(Context context , DataReportUrlInfo dataReportUrlInfo , ICallback<String> callback);

    /**
     * like corresponds to the endpoint's flag query.
     */
    ICall likeQuote(Context context , int userId , int quoteId , boolean like , ICallback<Void> callback);

    /**
     * source is forwarded as the endpoint's only query.
     */
    ICall triggerSubscription(Context context , int userId , int source , ICallback<Void> callback);

    /**
     * activityId and goodsId keep the endpoint's order, activity before goods.
     */
    ICall sendSubscriptionActivity(Context context , int userId , int activityId , int goodsId , ICallback<Void> callback);
}
