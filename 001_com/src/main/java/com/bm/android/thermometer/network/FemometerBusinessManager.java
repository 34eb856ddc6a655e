/*
 * Wraps an IFemometerRestServer in one shared instance that callers use to start backend requests
 * for ads, tips, partner binding, referrals, subscriptions, pregnancy content, analysis curves,
 * data-center moves and more. Each public method builds any request object it needs. It hands that
 * object and the caller's callback, sometimes wrapped, to the REST server, then records the
 * returned ICall in callMap under the method's own name. Wrapped callbacks turn onResponse and
 * onFailure into a plain Callback or CallBackT result, and a few of them also update local state.
 * When an observed Lifecycle reaches ON_DESTROY, the recorded calls are cancelled and the map is
 * emptied, while signed URLs stay cached in memory.
 */
package com.bm.android.thermometer.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import cn.belvatix.be.model.ABTestSubscriptionPlan;
import cn.belvatix.be.model.Ad;
import cn.belvatix.be.model.BodyStatusSummary;
import cn.belvatix.be.model.ConceptionRate;
import cn.belvatix.be.model.Country;
import cn.belvatix.be.model.DataReportInfo;
import cn.belvatix.be.model.DataReportUrlInfo;
import cn.belvatix.be.model.MoveUserInfo;
import cn.belvatix.be.model.Nps;
import cn.belvatix.be.model.OtherAccount;
import cn.belvatix.be.model.Partner;
import cn.belvatix.be.model.PeriodStageType;
import cn.belvatix.be.model.PredictGenderResult;
import cn.belvatix.be.model.PregnancyIntroduction;
import cn.belvatix.be.model.PregnancyIntroductionWeek;
import cn.belvatix.be.model.PrimeAnalysisDemo;
import cn.belvatix.be.model.Quote;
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
import cn.belvatix.be.model.subscription.StoreType;
import cn.belvatix.be.model.subscription.SubscriptionBaseInfo;
import cn.belvatix.be.model.subscription.SubscriptionPreviewInfo;
import cn.belvatix.be.model.subscription.SubscriptionStatus;
import cn.belvatix.be.unit.TemperatureUnit;

import com.basic.VersionManager;
import com.basic.controller.PrimePartnerManager;
import com.basic.util.CallBackT;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.basic.util.SharePrefsBindUserUtil;
import com.basic.util.TimeUtil;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.command.AppCommand;
import com.bm.android.thermometer.network.basic.ICall;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper;
import com.bm.android.thermometer.user2.UserAppInfoStorage;
import com.orhanobut.logger.Logger;
import com.sensorsdata.abtest.OnABTestReceivedData;
import com.sensorsdata.abtest.SensorsABTest;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Registered as a LifecycleObserver so cancelAllRequest runs on ON_DESTROY. Because the instance
 * is a shared static one, a single destroy event cancels calls started by every caller, not only
 * those started by the owner of that Lifecycle.
 */
public class FemometerBusinessManager implements LifecycleObserver {

    /**
     * Prefix for log messages; it already ends in a comma and a space, so callers append text
     * directly, as triggerSubscription does, and cancelAllRequest uses it as the Log tag.
     */
    public static final String TAG = "FemometerBusinessManager, ";

    /**
     * 授权url在本地缓存的天数
     */
    private static final int EXPIRED_DAYS = 2;

    /**
     * Created eagerly when the class is loaded, so getInstance never returns null and needs no
     * locking.
     */
    private static FemometerBusinessManager instance = new FemometerBusinessManager();

    /**
     * All network work goes through this one server object; every method here delegates to it and
     * keeps only the ICall it returns.
     */
    private IFemometerRestServer femometerRestServer;

    /**
     * Private so that getInstance is the only way to reach the manager; the
     * FemometerRestServerImpl is made once here and shared by all requests.
     */
    private FemometerBusinessManager() {
        femometerRestServer = new FemometerRestServerImpl();
    }

    /**
     * Returns the eagerly created singleton; nothing resets it, so the same callMap and signed-URL
     * cache serve every caller.
     */
    public static FemometerBusinessManager getInstance() {
        return instance;
    }

    /**
     * In-memory cache of signed URLs keyed by the origin URL's hashCode. cancelAllRequest does not
     * touch it, so entries outlive ON_DESTROY; an entry changes only when getSignedUrl stores a
     * fresh one under the same key.
     */
    private SparseArray<SignedUrl> signedUrlSparseArray = new SparseArray<>();

    /**
     * Latest ICall per method name. saveCall uses the name as the key, so starting the same
     * request twice replaces the first entry, and only the second call can later be cancelled by
     * cancelAllRequest.
     */
    private HashMap<String, ICall> callMap = new HashMap<>();

    /**
     * Pass-through form: cb goes straight to the server, so the caller handles raw onResponse and
     * onFailure itself, and this manager only records the call for later cancellation.
     */
    public void getCervicalMucusResult(Context context, int userId, String url,
                                       ICallback<ServerResponse> cb) {
        ICall call = femometerRestServer.getCervicalMucusResult(context, userId, url, cb);
        saveCall("getCervicalMucusResult", call);
    }

    /**
     * Writes informationUserId into the caller's SearchRequest before sending, so the caller's
     * object keeps that id afterwards as well.
     */
    public void getSearchResult(Context context, int informationUserId, SearchRequest searchRequest,
                                ICallback<String> cb) {
        searchRequest.setUserId(informationUserId);
        ICall call = femometerRestServer.getSearchResult(context, searchRequest, cb);
        saveCall("getSearchResult", call);
    }

    public void getAdvertisement(Context context, int language, ICallback<Advertisement> cb) {
        ICall call = femometerRestServer.getAdvertisement(context, language, cb);
        saveCall("getAdvertisement", call);
    }

    /**
     * timestamp is forwarded unchanged as an int together with the user id; the
     * PredictGenderResult reply reaches cb directly.
     */
    public void getPregnantGender(Context context, int userId, int timestamp,
                                  ICallback<PredictGenderResult> cb) {
        ICall call = femometerRestServer.getPregnantGender(context, userId, timestamp, cb);
        saveCall("getPregnantGender", call);
    }

    public void getScreenAd(Context context, int userId, ICallback<List<Ad>> cb) {
        ICall call = femometerRestServer.getScreenAd(context, userId, cb);
        saveCall("getScreenAd", call);
    }

    /**
     * Adapts an ICallback<Tip> to the untyped Callback. Success passes the Tip; a non-successful
     * response or a failure passes the error message String, so the second argument's type depends
     * on the flag. stageType is sent by its numeric getValue(), so it must not be null.
     */
    public void getTipRandom(Context context, int userType, PeriodStageType stageType, Callback cb) {
        ICall iCall = femometerRestServer.getTipRandom(context, userType, stageType.getValue(), new ICallback<Tip>() {
            @Override
            public void onResponse(Tip body, Response response) {
                // The request URL and the body as JSON are logged before success is checked, so
                // failed responses are logged as well.
                String log = "getTipRandom:" + response.getRequest().getUrl() + "tip=" + GsonUtil.getGson().toJson(body);
                Logger.i(log);
                if (!response.isSuccessful()) {
                    if (cb != null) {
                        cb.doCallback(false, response.getMessage());
                    }
                    return;
                }

                if (cb != null) {
                    cb.doCallback(true, body);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Unlike getHomeAd, a null cb is allowed here; in that case nothing is reported or
                // logged on failure.
                if (cb != null) {
                    Logger.e("getTipRandom:tip = null");
                    cb.doCallback(false, t.getMessage());
                }
            }
        });
        saveCall("getTipRandom", iCall);
    }

    /**
     * The ad type is fixed to HOME_PAGE_AD, and cb is called without a null check on every path,
     * so callers must pass one.
     */
    public void getHomeAd(Context context, int userId, Callback cb) {
        ICall call = femometerRestServer.getHomeAd(context, userId, Ad.Type.HOME_PAGE_AD.getValue(), new ICallback<List<Ad>>() {
            @Override
            public void onResponse(List<Ad> body, Response response) {
                if (response.isSuccessful()) {
                    cb.doCallback(true, body);
                } else {
                    cb.doCallback(false, response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                cb.doCallback(false, t.getMessage());
            }
        });
        saveCall("getHomeAd", call);
    }

    public void getBodyStatusSummary(Context context, int userId, int familyMemberId, int type, final ICallback<BodyStatusSummary> cb) {
        ICall call = femometerRestServer.getBodyStatusSummary(context, userId, familyMemberId, type, cb);
        saveCall("getBodyStatusSummary", call);
    }

    /**
     * familyMemberId, timestamp and interval pass through unchanged; the list of ConceptionRate
     * goes to cb directly.
     */
    public void getConceptionRate(Context context, int userId, int familyMemberId, int timestamp, int interval, ICallback<List<ConceptionRate>> cb) {
        ICall call = femometerRestServer.getConceptionRate(context, userId, familyMemberId, timestamp, interval, cb);
        saveCall("getConceptionRate", call);
    }

    /**
     * Chooses the store value sent with subscription requests. It is the GOOGLE_PLAY value when
     * CommonUtil reports that channel, and the WECHAT_PAY value for any other channel.
     */
    private int getStoreType(Context context) {
        if (CommonUtil.isGooglePlayChannel(context)) {
            return StoreType.GOOGLE_PLAY.getValue();
        } else {
            return StoreType.WECHAT_PAY.getValue();
        }
    }

    /**
     * getPrimeStatus and getPrimeStatusByToken differ only in the extra token that is forwarded;
     * both deliver a SubscriptionStatus to the raw callback.
     */
    public void getPrimeStatus(Context context, int userId, ICallback<SubscriptionStatus> cb) {
        ICall call = femometerRestServer.getPrimeStatus(context, userId, cb);
        saveCall("getPrimeStatus", call);
    }

    public void getPrimeStatusByToken(Context context, int userId, String token, ICallback<SubscriptionStatus> cb) {
        ICall call = femometerRestServer.getPrimeStatusByToken(context, userId, token, cb);
        saveCall("getPrimeStatusByToken", call);
    }

    public void checkPrimeStatus(Context context, int userId, SubscriptionStatus status, ICallback<ServerResponse> cb) {
        ICall call = femometerRestServer.checkPrimeStatus(context, userId, status, cb);
        saveCall("checkPrimeStatus", call);
    }

    /**
     * Needs no user id: only the context and callback go to the server.
     */
    public void getPrimeBaseInfo(Context context, ICallback<List<SubscriptionBaseInfo>> cb) {
        ICall call = femometerRestServer.getPrimeBaseInfo(context, cb);
        saveCall("getPrimeBaseInfo", call);
    }

    /**
     * The DataReportInfo is forwarded as the caller built it, and the String reply goes straight
     * to cb.
     */
    public void uploadExportData(Context context, int userId, DataReportInfo info, ICallback<String> cb) {
        ICall call = femometerRestServer.uploadExportData(context, userId, info, cb);
        saveCall("uploadExportData", call);
    }

    /**
     * 获取授权url，有效期内优先使用本地缓存
     */
    public void getSignedUrl(final Context context, final String url, final Callback cb) {

        // An empty or null url is rejected up front with (false, null) before the cache is read,
        // so url.hashCode() below never sees null.
        if (TextUtils.isEmpty(url)) {
            Logger.d("get signed url failed because origin url is empty");
            if (cb != null) {
                cb.doCallback(false, null);
            }
            return;
        }
        // An entry is used only while its expiry is strictly later than now. For example, an entry
        // expiring at 1,000,000 ms serves a call made at 999,999 ms. A call made at 1,000,000 ms
        // falls through and requests a fresh URL.
        SignedUrl signedUrl = signedUrlSparseArray.get(url.hashCode());
        if (signedUrl != null) {
            long expiredTimeMills = signedUrl.getExpiredTimeMills();
            if (expiredTimeMills > System.currentTimeMillis()) {
                Logger.d("get sign url from cache, ovulationTestResult: " + signedUrl.toString());
                if (cb != null) {
                    cb.doCallback(true, signedUrl.getSignedUrl());
                }
                return;
            }
        }

        //从云端获取一个url
        DataReportUrlInfo urlInfo = new DataReportUrlInfo();
        // Only the origin URL is sent; the server returns the signed form as a String.
        urlInfo.setUrl(url);
        ICall call = femometerRestServer.getSignedUrl(context, urlInfo, new ICallback<String>() {
            @Override
            public void onResponse(String signedUrlFromServer, Response response) {
                if (response.isSuccessful()) {
                    // The expiry is EXPIRED_DAYS days from the moment the response arrives, not
                    // from when the request started, and it is stored as absolute epoch
                    // milliseconds for the comparison above.
                    long expiredTime = TimeUtil.addDays(System.currentTimeMillis(), EXPIRED_DAYS)
                            .getTimeInMillis();
                    SignedUrl realSignedUrl = new SignedUrl(url, signedUrlFromServer, expiredTime);
                    // put replaces any entry with the same key, so a refetch after expiry
                    // overwrites the stale entry instead of adding one.
                    signedUrlSparseArray.put(url.hashCode(), realSignedUrl);
                    Logger.i("get signed url success,ovulationTestResult: " + realSignedUrl.toString());
                    if (cb != null) {
                        cb.doCallback(true, signedUrlFromServer);
                    }
                } else {
                    // Unsuccessful responses and transport failures both show the same toast and
                    // report (false, null); the server message or exception text is only logged.
                    ToastManager.showToastShort(context, R.string.remind_error_need_upload_log);
                    Logger.e("get signed url failed, msg: " + response.getMessage());
                    if (cb != null) {
                        cb.doCallback(false, null);
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                ToastManager.showToastShort(context, R.string.remind_error_need_upload_log);
                Logger.e("get signed url failure, msg: " + t.getMessage());
                if (cb != null) {
                    cb.doCallback(false, null);
                }
            }
        });
        saveCall("getSignedUrl", call);
    }

    /**
     * Sends the user id in one of two slots depending on role. With isMaster true and userId 42,
     * the request carries masterId 42 and partnerUserId 0. Otherwise it carries masterId 0 and
     * partnerUserId 42.
     */
    public void getPartnerInfo(Context context, int userId, Callback cb) {
        boolean isMaster = PrimePartnerManager.getInstance().isMaster();
        int masterId = isMaster ? userId : 0;
        int partnerUserId = isMaster ? 0 : userId;
        ICall call = femometerRestServer.getPartnerInfo(context, userId, masterId, partnerUserId, new ICallback<Partner>() {
            @Override
            public void onResponse(Partner body, Response response) {
                if (response.isSuccessful()) {
                    // Only a partner whose status equals VALID is saved to PrimePartnerManager;
                    // any other status still reaches cb as a success with the body.
                    if (body.getStatus() == Partner.Status.VALID.getValue()) {
                        PrimePartnerManager.getInstance().savePartnerInfo(body);
                    }
                    cb.doCallback(true, body);
                } else {
                    cb.doCallback(false, response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                cb.doCallback(false, t.getMessage());
            }
        });
        saveCall("getPartnerInfo", call);
    }

    /**
     * Sends a Partner that carries only the master id and INIT status through updatePartnerInfo,
     * and passes the server's Partner reply to cb unchanged.
     */
    public void generatePartnerCode(Context context, int userId, Callback cb) {
        Partner partnerInfo = new Partner();
        partnerInfo.setMasterUserId(userId);
        partnerInfo.setStatus(Partner.Status.INIT.getValue());
        ICall call = femometerRestServer.updatePartnerInfo(context, userId, partnerInfo, new ICallback<Partner>() {
            @Override
            public void onResponse(Partner body, Response response) {
                if (response.isSuccessful()) {
                    cb.doCallback(true, body);
                } else {
                    cb.doCallback(false, response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                cb.doCallback(false, t.getMessage());
            }
        });
        saveCall("generatePartnerCode", call);
    }

    /**
     * Builds the unbinding request from the ids PrimePartnerManager already holds, so partner info
     * must have been saved there first, as getPartnerInfo and bindPartnerWithMaster do.
     */
    public void removeBindPartner(Context context, int userId, Callback cb) {
        //是否主用户
        boolean isMaster = PrimePartnerManager.getInstance().isMaster();

        Partner partnerInfo = new Partner();
        partnerInfo.setId(PrimePartnerManager.getInstance().getPartnerModelId());
        partnerInfo.setMasterUserId(PrimePartnerManager.getInstance().getMasterUserId());
        partnerInfo.setPartnerUserId(PrimePartnerManager.getInstance().getPartnerUserId());
        // The status records which side ended the binding: INVALID_BY_MASTER when this user is the
        // master, INVALID_BY_PARTNER otherwise.
        if (isMaster) {
            partnerInfo.setStatus(Partner.Status.INVALID_BY_MASTER.getValue());
        } else {
            partnerInfo.setStatus(Partner.Status.INVALID_BY_PARTNER.getValue());
        }
        ICall call = femometerRestServer.updatePartnerInfo(context, userId, partnerInfo, new ICallback<Partner>() {
            @Override
            public void onResponse(Partner body, Response response) {
                if (response.isSuccessful()) {
                    cb.doCallback(true, body);
                } else {
                    cb.doCallback(false, response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                cb.doCallback(false, t.getMessage());
            }
        });
        saveCall("removeBindPartner", call);
    }

    /**
     * Binds this user as a partner using a code, with status VALID. A progress dialog is shown
     * before the request and dismissed at the start of both callback paths, so any new path must
     * also dismiss it.
     */
    public void bindPartnerWithMaster(Context context, int userId, String code, Callback cb) {
        Partner partnerInfo = new Partner();
        partnerInfo.setPartnerUserId(userId);
        partnerInfo.setStatus(Partner.Status.VALID.getValue());
        partnerInfo.setCode(code);
        DialogHelper.INSTANCE.showProgressDialog(context, true);
        DialogHelper.INSTANCE.setProgressMessage(context.getResources().getString(R.string.sync_partner_1));

        ICall call = femometerRestServer.updatePartnerInfo(context, userId, partnerInfo, new ICallback<Partner>() {
            @Override
            public void onResponse(Partner body, Response response) {
                DialogHelper.INSTANCE.dismissProgressDialog();
                if (response.isSuccessful()) {
                    // If the server's partnerUserId differs from the id sent, the user sees a
                    // toast and is logged out, and cb is not called. Only a matching reply is
                    // saved to PrimePartnerManager and reported as success.
                    if (body.getPartnerUserId() != partnerInfo.getPartnerUserId()) {
                        //partnerUserId冲突，提示用户并登出
                        ToastUtil.showDefaultToast(R.string.sync_partner_2);
                        AppCommand.logout(context);
                    } else {
                        PrimePartnerManager.getInstance().savePartnerInfo(body);
                        cb.doCallback(true, body);
                    }
                } else {
                    // Response code 20025 shows a dedicated toast instead of calling cb, so
                    // callers get no callback in that case; every other error code passes the
                    // message to cb.
                    if(response.getCode() == 20025){
                        ToastManager.showToastShort(context,R.string.partner_bind_toast1);
                    }else{
                        cb.doCallback(false, response.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                DialogHelper.INSTANCE.dismissProgressDialog();
                cb.doCallback(false, t.getMessage());
            }
        });
        saveCall("bindPartnerWithMaster", call);
    }

    /**
     * Same adapter pattern as the other Callback methods: success passes the body, and a
     * non-successful response or a failure passes a String message; cb must not be null.
     */
    public void getReferCode(Context context, int userId, Callback cb) {
        ICall call = femometerRestServer.getReferCode(context, userId, new ICallback<ReferCode>() {
            @Override
            public void onResponse(ReferCode body, Response response) {
                if (response.isSuccessful()) {
                    cb.doCallback(true, body);
                } else {
                    cb.doCallback(false, response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                cb.doCallback(false, t.getMessage());
            }
        });
        saveCall("getReferCode", call);
    }

    /**
     * Mirrors getReferCode, delivering a ReferStatus body on success.
     */
    public void getReferStatus(Context context, int userId, Callback cb) {
        ICall call = femometerRestServer.getReferStatus(context, userId, new ICallback<ReferStatus>() {
            @Override
            public void onResponse(ReferStatus body, Response response) {
                if (response.isSuccessful()) {
                    cb.doCallback(true, body);
                } else {
                    cb.doCallback(false, response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                cb.doCallback(false, t.getMessage());
            }
        });
        saveCall("getReferStatus", call);
    }

    /**
     * pageNo and pageSize pass through unchanged, so the paging rules are set by the server.
     */
    public void getReferTransactions(Context context, int userId, int pageNo, int pageSize, ICallback<List<ReferTransactions>> cb) {
        ICall call = femometerRestServer.getReferTransactions(context, userId, pageNo, pageSize, cb);
        saveCall("getReferTransactions", call);
    }

    /**
     * CallBackT adapters always pass three values: (true, body, null) on success and (false, null,
     * message) on error, so a caller reads either the body or the message, never both.
     */
    public void getPrimeAnalysisDemo(Context context, int userId, int userType, final CallBackT<PrimeAnalysisDemo> cb) {
        ICall call = femometerRestServer.getPrimeAnalysisDemo(context, userId, userType, new ICallback<PrimeAnalysisDemo>() {
            @Override
            public void onResponse(PrimeAnalysisDemo body, Response response) {
                if (response.isSuccessful()) {
                    cb.doCallBack(true, body, null);
                } else {
                    cb.doCallBack(false, null, response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                cb.doCallBack(false, null, t.getMessage());
            }
        });
        saveCall("getPrimeAnalysisDemo", call);
    }

    /**
     * Every curve filter, paging value, randomSeed and the dark flag are forwarded exactly as
     * given; none of them is checked or defaulted here.
     */
    public void getSimilarCurves(Context context, int userId, int curveUserType, int curveType, int ovulationDay, int nfpCoverLine, int lowRefTemp, int highRefTemp, int pageSize, int pageNo, int randomSeed, boolean dark, final CallBackT<List<SimilarCurve>> cb) {
        ICall call = femometerRestServer.getSimilarCurves(context, userId, curveUserType, curveType, ovulationDay, nfpCoverLine, lowRefTemp, highRefTemp, pageSize, pageNo, randomSeed, dark, new ICallback<List<SimilarCurve>>() {
            @Override
            public void onResponse(List<SimilarCurve> body, Response response) {
                if (response.isSuccessful()) {
                    cb.doCallBack(true, body, null);
                } else {
                    cb.doCallBack(false, null, response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                cb.doCallBack(false, null, t.getMessage());
            }
        });
        saveCall("getSimilarCurves", call);
    }

    /**
     * Demo variant of getSimilarCurves: only the user id, the user type and the dark flag are
     * sent.
     */
    public void getDemoSimilarCurves(Context context, int userId, int userType, boolean dark, final CallBackT<List<SimilarCurve>> cb) {
        ICall call = femometerRestServer.getDemoSimilarCurves(context, userId, userType, dark, new ICallback<List<SimilarCurve>>() {
            @Override
            public void onResponse(List<SimilarCurve> body, Response response) {
                if (response.isSuccessful()) {
                    cb.doCallBack(true, body, null);
                } else {
                    cb.doCallBack(false, null, response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                cb.doCallBack(false, null, t.getMessage());
            }
        });
        saveCall("getDemoSimilarCurves", call);
    }

    /**
     * 获取孕期指南
     */
    public void getPregnancyGuidance(Context context, int informationUserId, Callback cb) {
        ICall call = femometerRestServer.getPregnancyGuidance(context, informationUserId, new ICallback<PregnancyGuidance>() {
            @Override
            public void onResponse(PregnancyGuidance pregnancyGuidance, Response response) {
                // The body is logged only when it is non-null. cb then gets the response's success
                // flag together with whatever body arrived, so callers should check both the flag
                // and the body.
                if (pregnancyGuidance != null) {
                    Logger.d("getPregnancyGuidance, isSuccessful: " + response.isSuccessful() + ";body: " + pregnancyGuidance.toString());
                }
                if (cb != null) {
                    cb.doCallback(response.isSuccessful(), pregnancyGuidance);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A transport failure gives (false, null) with no message, unlike the CallBackT
                // adapters, which pass t.getMessage().
                Logger.d("getPregnancyGuidance,failed because: " + t.getMessage());
                if (cb != null) {
                    cb.doCallback(false, null);
                }
            }
        });
        saveCall("getPregnancyGuidance", call);
    }

    /**
     * 获取怀孕预测
     */
    public void getPregnancyPrediction(Context context, int informationUserId, Callback cb) {
        // The unit follows the local setting: the CELSIUS value when Utils reports centigrade, the
        // FAHRENHEIT value otherwise.
        int tempUnit = Utils.isUnitCentigrade(context) ? TemperatureUnit.CELSIUS.getValue() : TemperatureUnit.FAHRENHEIT.getValue();
        ICall call = femometerRestServer.getPregnancyPrediction(context, informationUserId, tempUnit, new ICallback<PregnancyPrediction>() {
            @Override
            public void onResponse(PregnancyPrediction pregnancyPrediction, Response response) {
                if (pregnancyPrediction != null) {
                    Logger.d("getPregnancyPrediction, isSuccessful: " + response.isSuccessful() + ";body: " + pregnancyPrediction.toString());
                }
                if (cb != null) {
                    cb.doCallback(response.isSuccessful(), pregnancyPrediction);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Logger.d("getPregnancyPrediction,failed because: " + t.getMessage());
                if (cb != null) {
                    cb.doCallback(false, null);
                }
            }
        });
        saveCall("getPregnancyPrediction", call);
    }

    /**
     * Same CallBackT adaptation as getPrimeAnalysisDemo; no user id is sent.
     */
    public void getSubsrciptionPreviewInfo(Context context, final CallBackT<SubscriptionPreviewInfo> cb) {
        ICall call = femometerRestServer.getSubsrciptionPreviewInfo(context, new ICallback<SubscriptionPreviewInfo>() {
                    @Override
                    public void onResponse(SubscriptionPreviewInfo body, Response response) {
                        if (response.isSuccessful()) {
                            cb.doCallBack(true, body, null);
                        } else {
                            cb.doCallBack(false, null, response.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        cb.doCallBack(false, null, t.getMessage());
                    }
                }
        );
        saveCall("getSubsrciptionPreviewInfo", call);
    }

    /**
     * 获取问卷，无论结果如何都回调成功
     */
    public void acquireQuestion(Context context, int userId, int specType, Callback cb) {
        // The reply is Void, so nothing from the server ever reaches cb, and the flag is true on
        // all three paths.
        ICall call = femometerRestServer.acquireQuestion(context, userId, specType, new ICallback<Void>() {
            @Override
            public void onResponse(Void body, Response response) {
                if (response.isSuccessful()) {
                    cb.doCallback(true, null);
                } else {
                    cb.doCallback(true, null);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                cb.doCallback(true, null);
            }
        });
        saveCall("acquireQuestion", call);
    }

    /**
     * Shortest overload: expiredPage defaults to false here, and the next overload defaults
     * cancelActivity to false.
     */
    public void getSubscriptionActivityPlanInfo(Context context, int userId, UserStorage userStorage, ICallback<SubscriptionActivityPlanInfo> cb) {
        getSubscriptionActivityPlanInfo(context, userId, false, userStorage, cb);
    }

    public void getSubscriptionActivityPlanInfo(Context context, int userId, boolean expiredPage, UserStorage userStorage, ICallback<SubscriptionActivityPlanInfo> cb) {
        getSubscriptionActivityPlanInfo(context, userId, expiredPage, false, userStorage, cb);
    }

    /**
     * Users whose country equals the US two-letter ISO code read the stored abTestMonthlyprice
     * value, default "Normal", and send it under the key "andprice". Users elsewhere send two
     * empty strings. The shorter overloads all end here.
     */
    public void getSubscriptionActivityPlanInfo(Context context, int userId, boolean expiredPage, boolean cancelActivity, UserStorage userStorage, ICallback<SubscriptionActivityPlanInfo> cb) {

        String abTestMonthlyPrice = null;
        if (userStorage.getCountry().equals(Country.US.getTwoDigitIso())) {
            abTestMonthlyPrice = SharePrefsBindUserUtil.getInstance().getString("abTestMonthlyprice", "Normal");
        }

        // Outside the US the value is always null here, which selects the empty-string form of the
        // request.
        if (abTestMonthlyPrice == null) {
            ICall monthlyPriceCall = femometerRestServer.getSubscriptionActivityPlanInfo(context, userId, getStoreType(context), expiredPage, cancelActivity, "", "", cb);
            saveCall("getSubscriptionActivityPlanInfo", monthlyPriceCall);
        } else {
            ICall monthlyPriceCall = femometerRestServer.getSubscriptionActivityPlanInfo(context, userId, getStoreType(context), expiredPage, cancelActivity, "andprice", abTestMonthlyPrice, cb);
            saveCall("getSubscriptionActivityPlanInfo", monthlyPriceCall);
        }
    }

    /**
     * Same price selection as the overload above, plus a source value forwarded to the server; the
     * shorter overloads never reach this one.
     */
    public void getSubscriptionActivityPlanInfo(Context context, int userId, boolean expiredPage, boolean cancelActivity, int source, UserStorage userStorage,  ICallback<SubscriptionActivityPlanInfo> cb){

        String abTestMonthlyPrice = null;
        if (userStorage.getCountry().equals(Country.US.getTwoDigitIso())) {
            abTestMonthlyPrice = SharePrefsBindUserUtil.getInstance().getString("abTestMonthlyprice", "Normal");
        }

        if (abTestMonthlyPrice == null) {
            ICall monthlyPriceCall = femometerRestServer.getSubscriptionActivityPlanInfo(context, userId, getStoreType(context), expiredPage, cancelActivity, source, "", "", cb);
            saveCall("getSubscriptionActivityPlanInfo", monthlyPriceCall);
        } else {
            ICall monthlyPriceCall = femometerRestServer.getSubscriptionActivityPlanInfo(context, userId, getStoreType(context), expiredPage, cancelActivity, source, "andprice", abTestMonthlyPrice, cb);
            saveCall("getSubscriptionActivityPlanInfo", monthlyPriceCall);
        }
    }

    /**
     * Takes no callback: the outcome of sending the gift message is only logged.
     */
    public void sendSubscriptionActivity(Context context, int userId, int activityId, int goodsId) {
        ICall call = femometerRestServer.sendSubscriptionActivity(context, userId, activityId, goodsId, new ICallback<Void>() {
            @Override
            public void onResponse(Void body, Response response) {
                Logger.i("发送赠品站内信: " + response.isSuccessful() + ";msg: " + response.getMessage());
            }

            @Override
            public void onFailure(Throwable t) {
                Logger.i("发送赠品站内信 失败: " + t.getMessage());
            }
        });
        saveCall("sendSubscriptionActivity", call);
    }

    /**
     * Also takes no callback; both paths only log the result of recording the activity.
     */
    public void recordSubscriptionActivity(Context context, int userId, int activityId) {
        ICall call = femometerRestServer.recordSubscriptionActivity(context, userId, activityId, new ICallback<Void>() {
            @Override
            public void onResponse(Void body, Response response) {
                Logger.i("记录用户活动信息: " + response.isSuccessful() + ";msg: " + response.getMessage());
            }

            @Override
            public void onFailure(Throwable t) {
                Logger.i("记录用户活动信息 失败: " + t.getMessage());
            }
        });
        saveCall("recordSubscriptionActivity", call);
    }

    /**
     * On success, cb's flag is the server's boolean answer rather than the request's success, so
     * false means either a negative answer or an error. The second argument is null on every path.
     */
    public void checkUserAddress(Context context, int userId, int activityId, Callback cb) {
        ICall call = femometerRestServer.checkUserAddress(context, userId, activityId, new ICallback<ServerResponse>() {
            @Override
            public void onResponse(ServerResponse body, Response response) {
                Logger.i("检查用户是否填写过收货信息：" + response.isSuccessful() + "; body:" + GsonUtil.getGson().toJson(body));
                if (response.isSuccessful()) {
                    if (cb != null) {
                        cb.doCallback(body.getBooleanResponse(), null);
                    }
                } else {
                    if (cb != null) {
                        cb.doCallback(false, null);
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Logger.e("检查用户是否填写过收货信息 失败：" + t.getMessage());
                if (cb != null) {
                    cb.doCallback(false, null);
                }
            }
        });
        saveCall("checkUserAddress", call);
    }

    //上报APP升级的信息
    public void noticeServerClientUpgrade(final Context context, final int userId) {
        // Reports the upgrade at most once per user. The stored flag is checked first and set on
        // any server response, successful or not. A transport failure leaves the flag unset, so
        // the next call tries again.
        boolean hasNotified = UserAppInfoStorage.hasAppUpdateNoticeServerHistory(context, userId);
        if (hasNotified) {
            return;
        }

        // Sends the version name from VersionManager; there is no caller callback.
        ICall call = femometerRestServer.noticeServerClientUpgrade(context, userId, VersionManager.getVersionNameAbandonCode(context), new ICallback<Void>() {
            @Override
            public void onResponse(Void body, Response response) {
                UserAppInfoStorage.saveAppUpdateNoticeServer(context, userId);
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
        saveCall("noticeServerClientUpgrade", call);
    }

    /**
     * 获取胎宝成长数据
     */
    public void getBabyGrowthAll(final Context context, final CallBackT<List<PregnancyIntroductionWeek>> cb) {
        // Requests the whole growth list in one call; only the context and the callback are
        // needed.
        ICall call = femometerRestServer.getBabyGrowthAll(context, new ICallback<List<PregnancyIntroductionWeek>>() {
            @Override
            public void onResponse(List<PregnancyIntroductionWeek> body, Response response) {
                if (response.isSuccessful()) {
                    cb.doCallBack(true, body, null);
                } else {
                    cb.doCallBack(false, null, response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                cb.doCallBack(false, null, t.getMessage());
            }
        });
        saveCall("getBabyGrowthAll", call);
    }

    /**
     * 获取本周对应的胎宝大小的数据
     *
     * @param currentWeek 当前的孕周
     */
    public void getBabyGrowthThisWeek(Context context, final int currentWeek, final CallBackT<List<PregnancyIntroduction>> cb) {
        // currentWeek is sent as-is; this method does no range check.
        ICall call = femometerRestServer.getBabyGrowthThisWeek(context, currentWeek, new ICallback<List<PregnancyIntroduction>>() {
            @Override
            public void onResponse(List<PregnancyIntroduction> body, Response response) {
                if (response.isSuccessful()) {
                    cb.doCallBack(true, body, null);
                } else {
                    cb.doCallBack(false, null, response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                cb.doCallBack(false, null, t.getMessage());
            }
        });
        saveCall("getBabyGrowthThisWeek", call);
    }

    public void getPrimeFromQrCode(Context context, int userId, String primeCode, final CallBackT<Void> cb) {
        // The code travels inside a CouponInfo whose only field set here is the code.
        CouponInfo couponInfo = new CouponInfo();
        couponInfo.setCode(primeCode);

        ICall call = femometerRestServer.getPrimeFromQrCode(context, userId, couponInfo, new ICallback<Void>() {
            @Override
            public void onResponse(Void body, Response response) {
                //不管成功失败，清理本地保存的code
                CommonUtil.clearPrimeCodeLocal();

                if (response.isSuccessful()) {
                    cb.doCallBack(true, null, null);
                } else {
                    cb.doCallBack(false, null, response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A transport failure keeps the locally saved code, because only a server response
                // clears it.
                cb.doCallBack(false, null, t.getMessage());
            }
        });
        saveCall("getPrimeFromQrCode", call);
    }

    /**
     * 获取深度测量解析结果
     *
     * @param userId      用户id
     * @param originalUrl 原始层析图的URL
     */
    public void getTestPaperDeepenResult(Context context, int userId, String originalUrl, final CallBackT<TestPaperDeepenResult> cb) {
        ICall call = femometerRestServer.getTestPaperDeepenResult(context, userId, originalUrl, new ICallback<TestPaperDeepenResult>() {
            @Override
            public void onResponse(TestPaperDeepenResult testPaperDeepenResult, Response response) {
                if (response.isSuccessful()) {
                    cb.doCallBack(true, testPaperDeepenResult, null);
                } else {
                    cb.doCallBack(false, null, response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                cb.doCallBack(false, null, t.getMessage());
            }
        });
        saveCall("getTestPaperDeepenResult", call);
    }

    /**
     * For US users, the variant is fetched from SensorsABTest under "andprice" with default
     * "Normal" before any request is made. The ICall is therefore saved only when that result
     * arrives, so a cancelAllRequest that runs earlier cannot cancel it.
     */
    public void getABTestSubscriptionPlan(final Context context, final int userId, final UserStorage userStorage, final ICallback<ABTestSubscriptionPlan> cb) {
        if (userStorage.getCountry().equals(Country.US.getTwoDigitIso())) {
            SensorsABTest.shareInstance().fastFetchABTest("andprice", "Normal", new OnABTestReceivedData<String>() {
                @Override
                public void onResult(String result) {
                    // "Normal" maps to empty strings, the same request that non-US users send; any
                    // other variant is sent as the pair ("andprice", result).
                    if ("Normal".equals(result)) {
                        ICall call = femometerRestServer.getABTestSubscriptionPlan(context, userId, getStoreType(context), "", "", cb);
                        saveCall("getABTestSubscriptionPlan", call);
                    } else {
                        ICall call = femometerRestServer.getABTestSubscriptionPlan(context, userId, getStoreType(context), "andprice", result, cb);
                        saveCall("getABTestSubscriptionPlan", call);
                    }
                }
            });
        } else {
            ICall call = femometerRestServer.getABTestSubscriptionPlan(context, userId, getStoreType(context), "", "", cb);
            saveCall("getABTestSubscriptionPlan", call);
        }
    }

    public void triggerSubscription(Context context, int userId, int source, Callback callback) {
        ICall call = femometerRestServer.triggerSubscription(context, userId, source, new ICallback<Void>() {
            @Override
            public void onResponse(Void body, Response response) {
                // Only code 200 counts as success; a reply with code 204, for example, gives
                // false.
                callback.doCallback(response.getCode() == 200, null);
            }

            @Override
            public void onFailure(Throwable t) {
                Logger.i(TAG + "triggerSubscription failed: " + t.getMessage());
                callback.doCallback(false, null);
            }
        });
        saveCall("triggerSubscription", call);
    }

    public void getSymptomForecast(Context context, int userId, ICallback<SymptomForecast> callback) {
        ICall call = femometerRestServer.getSymptomForecast(context, userId, callback);
        saveCall("getSymptomForecast", call);
    }

    public void getPMSComparison(Context context, int userId, ICallback<List<PMSComparison>> callback) {
        ICall call = femometerRestServer.getPMSComparison(context, userId, callback);
        saveCall("getPMSComparison", call);
    }

    /**
     * The demo endpoints mirror getSymptomForecast and getPMSComparison, with the same callback
     * types.
     */
    public void getDemoSymptomForecast(Context context, int userId, ICallback<SymptomForecast> callback) {
        ICall call = femometerRestServer.getDemoSymptomForecast(context, userId, callback);
        saveCall("getDemoSymptomForecast", call);
    }

    public void getDemoPMSComparison(Context context, int userId, ICallback<List<PMSComparison>> callback) {
        ICall call = femometerRestServer.getDemoPMSComparison(context, userId, callback);
        saveCall("getDemoPMSComparison", call);
    }

    public void getOtherAccount(Context context, int userId, String orderId, ICallback<OtherAccount> callback) {
        ICall call = femometerRestServer.getOtherAccount(context, userId, orderId, callback);
        saveCall("getOtherAccount", call);
    }

    public void getUserRegion(Context context, int userId, ICallback<ServerResponse> callback) {
        ICall call = femometerRestServer.getUserRegion(context, userId, callback);
        saveCall("getUserRegion", call);
    }

    /**
     * location is passed unchanged, and the MoveUserInfo reply goes straight to the callback;
     * getUserRegionMoveProgress uses the same user id to poll for progress.
     */
    public void moveDataCenter(Context context, int userId, int location, ICallback<MoveUserInfo> callback) {
        ICall call = femometerRestServer.moveDataCenter(context, userId, location, callback);
        saveCall("moveDataCenter", call);
    }

    public void getUserRegionMoveProgress(Context context, int userId, ICallback<ServerResponse> callback) {
        ICall call = femometerRestServer.getUserRegionMoveProgress(context, userId, callback);
        saveCall("getUserRegionMoveProgress", call);
    }

    public void putNps(Context context, int userId, Nps nps, ICallback<Void> callback) {
        ICall call = femometerRestServer.putNps(context, userId, nps, callback);
        saveCall("putNps", call);
    }

    public void getNetworkTimeCost(Context context, ICallback<Void> callback) {
        ICall call = femometerRestServer.getNetworkTimeCost(context, callback);
        saveCall("getNetworkTimeCost", call);
    }

    public void getQuote(Context context, int userId, ICallback<Quote> callback) {
        ICall call = femometerRestServer.getQuote(context, userId, callback);
        saveCall("getQuote", call);
    }

    public void likeQuote(Context context, int userId, int quoteId, boolean flag, ICallback<Void> callback) {
        ICall call = femometerRestServer.likeQuote(context, userId, quoteId, flag, callback);
        saveCall("likeQuote", call);
    }

    public void uploadPolicyAgreement(Context context, int userId, PolicyInfo policyInfo, ICallback<Void> callback) {
        ICall call = femometerRestServer.uploadPolicyAgreement(context, userId, policyInfo, callback);
        saveCall("uploadPolicyAgreement", call);
    }

    /**
     * ovulationTimeStamp is a long here, unlike the int timestamps the other methods take.
     */
    public void markRemindRead(Context context, int userId, long ovulationTimeStamp, ICallback<Void> callback) {
        ICall call = femometerRestServer.markRemindRead(context, userId, ovulationTimeStamp, callback);
        saveCall("markRemindRead", call);
    }

    public void redeemCoupon(Context context, int userId, int adId, ICallback<Void> callback) {
        ICall call = femometerRestServer.redeemCoupon(context, userId, adId, callback);
        saveCall("redeemCoupon", call);
    }

    /**
     * Public, so callers outside the class can register their own ICall for cancellation. A value
     * stored under an existing name replaces the earlier one.
     */
    public void saveCall(String methodName, ICall call) {
        callMap.put(methodName, call);
    }

    /**
     * Only calls whose isExecuted() is true are cancelled. The map is then cleared either way, so
     * calls that were not executed are dropped from tracking. The signed-URL cache is kept.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void cancelAllRequest() {
        Log.d(TAG, "cancelAllRequest: receive ON_DESTROY lifecycle");
        Collection<ICall> values = callMap.values();
        for (ICall iCall : values) {
            if (iCall.isExecuted()) {
                iCall.cancel();
            }
        }
        callMap.clear();
    }

    /**
     * Cache entry for getSignedUrl: it pairs the origin and signed URLs with an absolute expiry in
     * epoch milliseconds, and its toString is what the cache logs print. It is a non-static inner
     * class, so each entry holds a reference to the manager.
     */
    private class SignedUrl implements Serializable {

        /**
         * 原始预览图的url
         */
        private String originUrl;
        /**
         * 云端返回的授权路径
         */
        private String signedUrl;
        /**
         * 该授权路径的有效期
         */
        private long expiredTimeMills;

        /**
         * Fields are stored as given; getSignedUrl computes the expiry before calling this
         * constructor.
         */
        public SignedUrl(String originUrl, String signedUrl, long expiredTimeMills) {
            this.originUrl = originUrl;
            this.signedUrl = signedUrl;
            this.expiredTimeMills = expiredTimeMills;
        }

        public String getOriginUrl() {
            return originUrl;
        }

        public void setOriginUrl(String originUrl) {
            this.originUrl = originUrl;
        }

        public String getSignedUrl() {
            return signedUrl;
        }

        public void setSignedUrl(String signedUrl) {
            this.signedUrl = signedUrl;
        }

        public long getExpiredTimeMills() {
            return expiredTimeMills;
        }

        public void setExpiredTimeMills(long expiredTimeMills) {
            this.expiredTimeMills = expiredTimeMills;
        }

        @Override
        public String toString() {
            return "SignedUrl{" +
                    "originUrl='" + originUrl + '\'' +
                    ", signedUrl='" + signedUrl + '\'' +
                    ", expiredTimeMills=" + expiredTimeMills +
                    '}';
        }
    }
}
