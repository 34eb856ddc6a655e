/*
 * Runs the premium subscription flow as one shared object. It loads subscription plans from the
 * server and keeps only the valid premium plans for the current store. It picks a billing backend
 * by build channel (GooglePlayBilling or WeChatBilling), queries product details for the kept
 * plans and starts purchases. Each purchase token is sent to the server for checking, and then the
 * user's premium status is fetched again. The usual order is initBilling, then its listener's
 * setup callback, then onSkuDetailsResponse (which also re-checks old purchases), then pay,
 * onPurchasesUpdated, uploadToken and finally getPrimeStatusFromServer. State shared across these
 * steps lives in fields and in preferences: the billing object, the plan and detail lists, the
 * handled-token list, the pending-payment record and the entry source and channel.
 */
package com.bm.android.thermometer.control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import cn.belvatix.be.model.ABTestSubscriptionPlan;
import cn.belvatix.be.model.AppTheme;
import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.MessageCenterMessage;
import cn.belvatix.be.model.ServerResponse;
import cn.belvatix.be.model.SubscriptionActivityPlan;
import cn.belvatix.be.model.SubscriptionActivityPlanInfo;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.mall.GoodsInfo;
import cn.belvatix.be.model.sa.ClientSaNames;
import cn.belvatix.be.model.subscription.StoreType;
import cn.belvatix.be.model.subscription.SubscriptionPlans;
import cn.belvatix.be.model.subscription.SubscriptionStatus;

import com.airbnb.lottie.LottieCompositionFactory;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.billingclient.api.Purchase;
import com.basic.application.ActivityStackManager;
import com.basic.controller.PrimePartnerManager;
import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.basic.util.SharePrefsBindUserUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.FemometerApplication;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bmtools.skin.SkinManager;
import com.bm.android.thermometer.event.PrimeEvent;
import com.bm.android.thermometer.model.analyze.DayModel;
import com.bm.android.thermometer.module.MainActivity;
import com.bm.android.thermometer.module.prime.PrimeErrorActivity;
import com.bm.android.thermometer.module.prime.PrimeSubSucActivity;
import com.bm.android.thermometer.module.prime.PrimeSubWaitActivity;
import com.bm.android.thermometer.module.prime.billing.FemometerPurchase;
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails;
import com.bm.android.thermometer.module.prime.billing.GooglePlayBilling;
import com.bm.android.thermometer.module.prime.billing.IBilling;
import com.bm.android.thermometer.module.prime.billing.SkuQueryParams;
import com.bm.android.thermometer.module.prime.billing.WeChatBilling;
import com.bm.android.thermometer.module.prime.util.KPrimeManager;
import com.bm.android.thermometer.network.FemometerBusinessManager;
import com.bm.android.thermometer.sys.widgets.MarketWebView;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog;
import com.bm.android.thermometer.utils.SkinUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nullable;

/**
 * There is one shared instance, reached through getInstance, so the billing object and plan lists
 * set up by one screen's initBilling are the ones later pay, query and status calls see.
 */
@SuppressWarnings({"RedundantSuppression", "SpellCheckingInspection"})
public class PrimeManager {

    // Set to true in getPrimeStatusFromServer whenever the fetched status reports the user as
    // prime; public so other code can read the same preference key.
    public static final String SUBSCRIBE_SUCCESSFUL = "SUBSCRIBE_SUCCESSFUL";
    private static PrimeManager ourInstance = null;
    // PAY_WAITING is used both as the name of a preferences file and as the boolean key inside it;
    // PAY_TOKEN and PAY_SKU live in the same file so a pending Google Play purchase can be
    // uploaded again later.
    private static final String PAY_WAITING = "PAY_WAITING";
    private static final String PAY_TOKEN = "PAY_TOKEN";
    private static final String PAY_SKU = "PAY_SKU";
    // Set to true just before a payment is launched in pay; acquireQuestionWhenSubscribeButNoPay
    // reads it to tell a cancelled payment from one that was never started.
    private static final String PAY_DOING = "DOING_PAY";
    // Purchases whose sku starts with either of these two prefixes are exempt from the three-day
    // age limit in checkHistory.
    public static final String BTANG_SKU_NEW = "com.btang.thermometer.bonuspoint";
    public static final String BTANG_SKU_HARDWARE = "com.btang.thermometer.prime.hardware";
    // Preference keys holding the int values of the last entry source and channel, written by the
    // two setters and read back in the constructor.
    private static final String KEY_ENTER_PRIME_SOURCE = "ENTER_PRIME_SOURCE";
    private static final String KEY_ENTER_PRIME_CHANNEL = "ENTER_PRIME_CHANNEL";
    private static final String TAG = "PrimeManager: ";
    // Holds a string of the form "<day>" + FLAG_BREAK + "<activity id>", so getMonthActivityInfo
    // can test the prefix for "already shown today" and the suffix for "already seen this
    // activity".
    private static final String KEY_MONTH_ACTIVITY = "MONTH_ACTIVITY";
    // Holds the id of the activity whose last-days prompt has been shown, as a string, so that
    // prompt appears at most once per activity id.
    private static final String KEY_MONTH_ACTIVITY_72HOUR = "MONTH_ACTIVITY_72HOUR";
    // Preference key for a JSON array of purchase tokens that have already been handled, either
    // sent to the server or found to belong to a user.
    private static final String PRIME_EXPIRED_TOKEN = "PRIME_EXPIRED_TOKEN";
    private static final String FLAG_BREAK = "FLAG_BREAK";
    // Both names are preference file names emptied by clear(); NEED_UPDATE_BONUS_OLD_USER is also
    // the boolean key set in checkAppUpgrade.
    private static final String NEED_UPDATE_BONUS_OLD_USER = "NEED_UPDATE_BONUS_OLD_USER";
    private static final String UPDATE_BONUS = "UPDATE_BONUS";
    // Valid premium plans for the current store, rebuilt by setActivityPlans; null until the first
    // load, and getPlansList hands out an empty list in that case.
    private List<SubscriptionPlans> plansList;
    // Product details from the last non-recall query; checkHistory returns at once while this is
    // null or empty.
    private List<FemometerSkuDetails> skuDetailsList;
    private IBilling billing;
    // Plans loaded on the cancelActivity path of getServiceSku, kept apart from plansList so
    // loading one set does not overwrite the other.
    private List<SubscriptionPlans> recallPlansList;
    private SubscriptionActivityPlanInfo activityPlanInfo;
    private SubscriptionActivityPlan recallActivityPlanInfo;
    // Activity id attached to every uploaded purchase; updated by setActivityPlans only when the
    // loaded info has an activity plan, otherwise it keeps its old value.
    private int currentActivityId;
    // Filled lazily by getStoreType; checkWeChatPay does nothing while this is still null.
    private StoreType storeType;
    private ClientSaNames.EnterPrimeCenterSource currentEnterPrimeSource = ClientSaNames.EnterPrimeCenterSource.Unknown;
    private ClientSaNames.EnterPrimeCenterChannel enterPrimeChannel = ClientSaNames.EnterPrimeCenterChannel.Unknown;
    // Bound to the main looper, so the delayed purchase start in pay runs on the UI thread.
    private Handler handler = new Handler(Looper.getMainLooper());
    // In-memory copy of the handled tokens stored under PRIME_EXPIRED_TOKEN; every change is
    // written back to preferences as JSON.
    private List<String> expiredToken = new ArrayList<>();
    // Re-entry guard for checkPrime; both callbacks of getPrimeStatusFromServer clear it.
    private boolean checkPrime;
    // The last dialog passed to pay; callbacks from billing and from the server close it through
    // dismissProgressDialog.
    private BelvatixLoadingDialog pd;

    // Reset together by resetCheckPrimeShowStatus and read by checkPrimeShow.
    private boolean isChecking = false;
    private boolean hasCheckedOnLaunch = false;


    // Completion flags for the "subs" and "inapp" detail queries in loadPrimePlans; they are
    // passed to the listener so it can tell when both kinds have answered.
    private AtomicBoolean subSkuLoad = new AtomicBoolean(false);
    private AtomicBoolean inappSkuLoad = new AtomicBoolean(false);

    private Map<SubscriptionPlans, FemometerSkuDetails> planSkuMap = new HashMap<>();

    // Restores the entry source and channel (0 maps through fromValue when nothing was saved) and
    // the handled-token list; a missing or unreadable token list becomes an empty list so later
    // contains and add calls have a list to work on.
    private PrimeManager() {
        currentEnterPrimeSource = ClientSaNames.EnterPrimeCenterSource.fromValue(SharePrefsBindUserUtil.getInstance().getInt(KEY_ENTER_PRIME_SOURCE, 0));
        enterPrimeChannel = ClientSaNames.EnterPrimeCenterChannel.fromValue(SharePrefsBindUserUtil.getInstance().getInt(KEY_ENTER_PRIME_CHANNEL, 0));
        String expiredToken = SharePrefsBindUserUtil.getInstance().getString(PRIME_EXPIRED_TOKEN, null);
        Logger.i(TAG + " expiredToken init: " + expiredToken);
        this.expiredToken = GsonUtil.fromJsonArray(expiredToken, String.class);
        if (this.expiredToken == null) {
            this.expiredToken = new ArrayList<>();
        }
    }

    // Creates the instance lazily; the second check inside the class lock keeps two threads that
    // both passed the first check from each building one.
    public static PrimeManager getInstance() {
        if (ourInstance == null) {
            synchronized (PrimeManager.class) {
                if (ourInstance == null) ourInstance = new PrimeManager();
            }
        }
        return ourInstance;
    }

    // Keeps a reference to the dialog so later callbacks can close it; it is cancelable, so the
    // user can dismiss it while the payment UI is loading.
    private void showProgressDialog(BelvatixLoadingDialog pd) {
        this.pd = pd;
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(true);
        pd.show();
    }

    // Does nothing when no dialog has been shown or it is already closed, so any callback path can
    // call it.
    private void dismissProgressDialog() {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
    }

    // Fetches the status, stores it in userStorage and, when the user is now prime, posts a period
    // refresh, sets SUBSCRIBE_SUCCESSFUL and calls cb with true. cb is called only on that prime
    // branch, not on failure or for non-prime users. The pending-payment record is then settled:
    // it is cleared once prime, or its saved token is uploaded again while a payment is still
    // waiting. STATUS_REFRESH is posted after both success and failure, so listeners update either
    // way.
    public void getPrimeStatusFromServer(Context context, UserStorage userStorage, Callback cb) {
        Logger.i(TAG + "getPrimeStatusFromServer");
        FemometerBusinessManager.getInstance().getPrimeStatus(context, userStorage.getUserId(), new ICallback<SubscriptionStatus>() {
            @Override
            public void onResponse(SubscriptionStatus body, Response response) {
                // Clearing the guard first lets checkPrime start a new request once this one has
                // answered.
                checkPrime = false;
                dismissProgressDialog();
                Logger.i(TAG + "getPrimeStatusFromServer : " + (body == null ? "body is null" : body.toString()));
                if (response.isSuccessful()) {
                    userStorage.savePrimeStatus(body);
                    if (userStorage.isPrime()) {
                        BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.NEED_REFRESH_PERIOD));
                        SharePrefsBindUserUtil.getInstance().setBoolean(PrimeManager.SUBSCRIBE_SUCCESSFUL, true);
                        if (cb != null) {
                            cb.doCallback(true, null);
                        }
                    }
                }
                // This runs even when the response failed; it then relies on whatever status
                // userStorage already held.
                SharedPreferences sp = context.getSharedPreferences(PAY_WAITING, Context.MODE_PRIVATE);
                if (userStorage.isPrime()) {
                    sp.edit().putBoolean(PAY_WAITING, false).apply();
                } else {
                    if (isWaiting(context)) {
                        // Missing values default to empty strings, which are passed on unchanged
                        // to uploadToken.
                        String token = sp.getString(PAY_TOKEN, "");
                        String sku = sp.getString(PAY_SKU, "");
                        uploadToken(context, userStorage, token, sku);
                    }
                }
                BelvatixEventBus.post(new BelvatixEvent<>(PrimeEvent.STATUS_REFRESH));
            }

            @Override
            public void onFailure(Throwable t) {
                // On failure the guard is cleared and the dialog closed, but cb is not called.
                checkPrime = false;
                dismissProgressDialog();
                BelvatixEventBus.post(new BelvatixEvent<>(PrimeEvent.STATUS_REFRESH));
            }
        });
    }

    // Passes Unknown as the previous page value.
    public void gotoPrimeActivity(Context context, UserStorage userStorage, ClientSaNames.EnterPrimeCenterSource saEnterSource, ClientSaNames.EnterPrimeCenterChannel saEnterChannel, Callback cb) {
        gotoPrimeActivity(context, userStorage, saEnterSource, saEnterChannel, ClientSaNames.EnterPrimeCenterSource.Unknown, cb);
    }

    // Records the entry channel and source (persisted) before deciding anything, so a later
    // uploadToken reports where the user came from. Prime users and partners get cb(true) and no
    // navigation; cb is not called on the other branches. Without a network connection the error
    // page opens, a pending payment opens the waiting page, and otherwise the user is routed to
    // the promotion page or the normal subscribe page.
    public void gotoPrimeActivity(Context context, UserStorage userStorage, ClientSaNames.EnterPrimeCenterSource saEnterSource, ClientSaNames.EnterPrimeCenterChannel saEnterChannel, ClientSaNames.EnterPrimeCenterSource oldPageName, Callback cb) {
        if (context == null) {
            return;
        }

        setEnterPrimeChannel(saEnterChannel);
        setCurrentEnterPrimeSource(saEnterSource);

        boolean prime = userStorage.isPrime();

        if (prime || PrimePartnerManager.getInstance().isPartner()) {
            if (cb != null) {
                cb.doCallback(true, null);
            }
            return;
        }
        //没有联网
        if (!CommonUtil.isNetworkConnect(context)) {
            context.startActivity(new Intent(context, PrimeErrorActivity.class));
        } else {
            boolean isShowPage = isWaiting(context);
            if (isShowPage) {
                // 显示支付等待页
                Intent intent = new Intent(context, PrimeSubWaitActivity.class);
                context.startActivity(intent);
            } else {
                boolean isActive = getInstance().isActive();
                // isActive returns false while no plan info has been loaded, so in that case the
                // user lands on "/prime/unsub".
                String url = isActive ? "/prime/promotion" : "/prime/unsub";
                ARouter.getInstance().build(url)
                        .withBoolean("change_purpose", false)
                        .withInt("from", oldPageName.getValue())
                        .navigation();
            }
        }
    }

    // Replaces plansList with the plans that are valid, match this build's store type and are of
    // the premium type. For example, a valid premium plan for the other store is dropped. Calls
    // getStoreType, so it also fixes storeType.
    public void setActivityPlans(Context context, SubscriptionActivityPlanInfo activityPlanInfo) {
        this.activityPlanInfo = activityPlanInfo;
        if (activityPlanInfo.getSubscriptionActivityPlan() != null) {
            currentActivityId = activityPlanInfo.getSubscriptionActivityPlan().getId();
        }
        plansList = new ArrayList<>();
        List<SubscriptionPlans> allPlans = activityPlanInfo.getSubscriptionPlansList();
        for (SubscriptionPlans plans : allPlans) {
            if (plans.getStatus() == SubscriptionPlans.Status.VALID.getValue()
                    && plans.getStoreType() == getStoreType(context).getValue()
                    && plans.getPlanType() == SubscriptionPlans.PlanType.PREMIUM.getValue()) {
                plansList.add(plans);
            }
        }
    }

    public SubscriptionActivityPlanInfo getSubscriptionPlanInfo() {
        return activityPlanInfo;
    }

    // Decided once from the build channel and cached; every later call returns the same value.
    private StoreType getStoreType(Context context) {
        if (storeType == null) {
            if (CommonUtil.isGooglePlayChannel(context)) {
                storeType = StoreType.GOOGLE_PLAY;
            } else {
                storeType = StoreType.WECHAT_PAY;
            }
        }
        return storeType;
    }

    /**
     * 校验历史购买记录，将尚未校验的购买token继续发送至服务器校验
     */
    private void checkHistory(final Context context, final UserStorage userStorage) {
        if (billing == null) {
            return;
        }
        List<FemometerPurchase> result = billing.getHistoryPurchases();

        if (result == null || result.size() <= 0) {
            return;
        }
        // Details must be loaded first; this is why onSkuDetailsResponse calls this method only
        // after storing skuDetailsList.
        if (skuDetailsList == null || skuDetailsList.size() <= 0) {
            return;
        }
        FemometerPurchase found = null;
        for (FemometerPurchase femometerPurchase : result) {
            if (expiredToken.contains(femometerPurchase.getPurchaseToken())) {
                continue;
            }
            // 相差3天以上的交易不再拿出来验证，赠送会员的交易除外
            if (!femometerPurchase.getSku().startsWith(BTANG_SKU_NEW)
                    && !femometerPurchase.getSku().startsWith(BTANG_SKU_HARDWARE)
                    && TimeUtil.daysBetween(femometerPurchase.getTime(), System.currentTimeMillis()) > 3) {
                continue;
            }

            found = femometerPurchase;
            break;
        }

        if (found == null) {
            return;
        }
        final FemometerPurchase purchase = found;
        Logger.i(TAG + "checkHistory getPrimeStatusByToken: " + purchase.getPurchaseToken());
        if (billing instanceof GooglePlayBilling) {
            ((GooglePlayBilling) billing).acknowledgePurchase(purchase.getPurchaseToken());
        }
        FemometerBusinessManager.getInstance().getPrimeStatusByToken(context, userStorage.getUserId(), purchase.getPurchaseToken(), new ICallback<SubscriptionStatus>() {
            @Override
            public void onResponse(SubscriptionStatus body, Response response) {
                if (response.isSuccessful()) {
                    if (body != null && body.getUserId() != 0) {
                        Logger.i(TAG + "checkHistory getPrimeStatusByToken error: " + body.getUserId());
                        expiredToken.add(purchase.getPurchaseToken());
                        SharePrefsBindUserUtil.getInstance().setString(PRIME_EXPIRED_TOKEN, GsonUtil.getGson().toJson(expiredToken));
                        checkHistory(context, userStorage);
                    } else {
                        uploadToken(context, userStorage, purchase.getPurchaseToken(), purchase.getSku(), true);
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    public void initBilling(final Activity activity, final UserStorage userStorage, final Callback callback) {
        initBilling(activity, userStorage, callback, false, false);
    }


    @SuppressWarnings("SameParameterValue")
    public void initBilling(final Activity activity, final UserStorage userStorage, final Callback callback, final boolean force, final boolean cancelActivity) {
        if (activity == null) {
            return;
        }

        if (billing == null || force) {
            if (CommonUtil.isGooglePlayChannel(activity)) {
                billing = new GooglePlayBilling();
            } else {
                billing = new WeChatBilling();
            }
        } else {
            if (!cancelActivity) {
                if (plansList != null && plansList.size() > 0) {
                    if (skuDetailsList != null && skuDetailsList.size() > 0) {
                        if (callback != null) {
                            callback.doCallback(true, null);
                        }

                        checkHistory(activity, userStorage);
                        return;
                    }
                }
            } else {
                // This query is issued right away on the existing billing object, before
                // billing.init below runs again.
                getServiceSku(activity, userStorage.getUserId(), cancelActivity, userStorage, new Callback() {
                    @Override
                    public void doCallback(Boolean result, Object data) {
                        if (recallPlansList != null && recallPlansList.size() > 0) {
                            List<SkuQueryParams> skuQueryParamsList = new ArrayList<>();
                            for (SubscriptionPlans subscriptionPlans : recallPlansList) {
                                SkuQueryParams skuQueryParams = new SkuQueryParams(subscriptionPlans.getProductId(), subscriptionPlans.getFreeTrialDays());
                                skuQueryParamsList.add(skuQueryParams);
                            }

                            if (billing != null) {
                                billing.querySkuDetailsAsync(skuQueryParamsList);
                            }
                        }
                    }
                });
            }
        }

        // The listener reacts to three events: setup finished, a purchase result and a details
        // result. Later steps such as storing details and checking history happen in the details
        // callback, not here.
        billing.init(activity, userStorage, new IBilling.UpdatesListener() {

            @Override
            public void onBillingClientSetupFinished() {
                // billing is re-read because this runs asynchronously after init.
                if (billing == null) {
                    return;
                }
                Logger.i("PrimeManager: onBillingClientSetupFinished, code=" + billing.getBillingClientResponseCode());

                // 2: 服务不可用，3: 结算不可用
                if (billing.getBillingClientResponseCode() == 2 || billing.getBillingClientResponseCode() == 3) {
                    Toast.makeText(activity, activity.getString(R.string.remind_network_not_connected) + ": " + billing.getBillingClientResponseCode(), Toast.LENGTH_SHORT).show();
                } else {
                    // Loads either the recall plans or the regular plans and queries their
                    // details; for the regular path, getServiceSku reuses a non-empty plansList
                    // without a request. The Boolean result is ignored, so the query runs whenever
                    // a list is present, even one left from an earlier load.
                    getServiceSku(activity, userStorage.getUserId(), cancelActivity, userStorage, new Callback() {
                        @Override
                        public void doCallback(Boolean result, Object data) {
                            if (cancelActivity && recallPlansList != null && recallPlansList.size() > 0) {
                                List<SkuQueryParams> skuQueryParamsList = new ArrayList<>();
                                for (SubscriptionPlans subscriptionPlans : recallPlansList) {
                                    SkuQueryParams skuQueryParams = new SkuQueryParams(subscriptionPlans.getProductId(), subscriptionPlans.getFreeTrialDays());
                                    skuQueryParamsList.add(skuQueryParams);
                                }

                                if (billing != null) {
                                    billing.querySkuDetailsAsync(skuQueryParamsList);
                                }
                            } else if (plansList != null && plansList.size() > 0) {
                                List<SkuQueryParams> skuQueryParamsList = new ArrayList<>();
                                for (SubscriptionPlans subscriptionPlans : plansList) {
                                    SkuQueryParams skuQueryParams = new SkuQueryParams(subscriptionPlans.getProductId(), subscriptionPlans.getFreeTrialDays());
                                    skuQueryParamsList.add(skuQueryParams);
                                }

                                if (billing != null) {
                                    billing.querySkuDetailsAsync(skuQueryParamsList);
                                }
                            }
                        }
                    });

                    // 一些后续操作交给 onSkuDetailsResponse 执行
                }
            }

            @Override
            public void onPurchasesUpdated(int resultCode, List<FemometerPurchase> purchases) {
                // Code 1 goes through the cancel handling. For code 0 with purchases, only the
                // first purchase is uploaded, and callback gets (true, true); the dialog stays
                // open until uploadToken finishes. Code 0 with an empty list, code 7 and any other
                // code only close the dialog. A null list returns without closing it.
                Logger.i("PrimeManager: onPurchasesUpdated, code=" + resultCode);
                // 1: 用户取消
                if (resultCode == 1) {
                    // Besides the questionnaire, this tells the callback stored by pay (true,
                    // false), meaning no purchase was made.
                    acquireQuestionWhenSubscribeButNoPay(activity, userStorage.getUserId());
                    dismissProgressDialog();
                    return;
                }

                if (purchases == null) {
                    return;
                }

                if (resultCode == 0 && !purchases.isEmpty()) {
                    FemometerPurchase purchase = purchases.get(0);
                    // 购买成功后将购买token上传至服务器校验
                    uploadToken(activity, userStorage, purchase.getPurchaseToken(), purchase.getSku());

                    if (callback != null) {
                        callback.doCallback(true, true);
                    }
                } else if (resultCode == 0) {
                    dismissProgressDialog();
                } else if (resultCode == 7) {
                    // 7: 已拥有该物品
                    dismissProgressDialog();
                } else {
                    dismissProgressDialog();
                }
            }

            /**
             * Callback that notifies when a new list of skuDetails has been fetched.
             * 获取新的SKU详情时回调函数接口。
             * @param responseCode response code
             * @param result        list of skuDetails
             */
            @Override
            public void onSkuDetailsResponse(int responseCode, List<FemometerSkuDetails> result) {
                Logger.i("PrimeManager: onSkuDetailsResponse, code=" + responseCode);

                // On the recall path the result is not stored, so skuDetailsList keeps the regular
                // details. On the regular path the details are stored before the callback and the
                // history check, which depends on them. For a non-zero code, only codes 2 and 3
                // give a toast, and the callback is not called.
                if (responseCode == 0) {

                    if (cancelActivity) {
                        if (callback != null) {
                            callback.doCallback(true, null);
                        }
                    } else {
                        skuDetailsList = result;

                        if (callback != null) {
                            callback.doCallback(true, null);
                        }
                        checkHistory(activity, userStorage);
                    }
                } else if (billing.getBillingClientResponseCode() == 2 || billing.getBillingClientResponseCode() == 3) {
                    Toast.makeText(activity, activity.getString(R.string.remind_network_not_connected) + ": " + billing.getBillingClientResponseCode(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // Reports a failed payment only when the saved status has a product id. Codes 1 to 8 map to
    // the Play Billing response names; any other code, 0 included, sends nothing. The transaction
    // id comes from the saved status, not from the failed purchase.
    public void uploadWhenPayFailed(int responseCode, Context context, UserStorage userStorage) {
        SubscriptionStatus subscriptionStatus = userStorage.getPrimeStatus();
        if (subscriptionStatus == null || TextUtils.isEmpty(subscriptionStatus.getProductId())) {
            return;
        }
        String code = null;
        switch (responseCode) {
            case 1:
                code = "USER_CANCELED";
                break;
            case 2:
                code = "SERVICE_UNAVAILABLE";
                break;
            case 3:
                code = "BILLING_UNAVAILABLE";
                break;
            case 4:
                code = "ITEM_UNAVAILABLE";
                break;
            case 5:
                code = "DEVELOPER_ERROR";
                break;
            case 6:
                code = "ERROR";
                break;
            case 7:
                code = "ITEM_ALREADY_OWNED";
                break;
            case 8:
                code = "ITEM_NOT_OWNED";
                break;
            default:
                break;
        }
        if (code != null) {
            FeoStatisticManager.getInstance().paymentFailed(subscriptionStatus.getProductId(), String.valueOf(responseCode), code, subscriptionStatus.getTransactionId());
        }
    }

    // On the recall path it always fetches, rebuilds recallPlansList with the same filter as
    // setActivityPlans and keeps the activity plan in recallActivityPlanInfo. On the regular path
    // a non-empty plansList is reused; otherwise it fetches and calls setActivityPlans. cb gets
    // true when plans are available and false on an error response or failure.
    private void getServiceSku(Context context, int userId, boolean cancelActivity, UserStorage userStorage, Callback cb) {
        if (cancelActivity) {
            FemometerBusinessManager.getInstance().getSubscriptionActivityPlanInfo(context, userId, false, cancelActivity, userStorage, new ICallback<SubscriptionActivityPlanInfo>() {
                @Override
                public void onResponse(SubscriptionActivityPlanInfo body, Response response) {
                    if (response.isSuccessful()) {
                        recallActivityPlanInfo = body.getSubscriptionActivityPlan();

                        recallPlansList = new ArrayList<>();
                        List<SubscriptionPlans> allPlans = body.getSubscriptionPlansList();
                        for (SubscriptionPlans plans : allPlans) {
                            if (plans.getStatus() == SubscriptionPlans.Status.VALID.getValue()
                                    && plans.getStoreType() == getStoreType(context).getValue()
                                    && plans.getPlanType() == SubscriptionPlans.PlanType.PREMIUM.getValue()) {
                                recallPlansList.add(plans);
                            }
                        }

                        if (cb != null) {
                            cb.doCallback(true, null);
                        }
                    } else {
                        if (cb != null) {
                            cb.doCallback(false, null);
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    // 获取sku失败，那么后续操作， Billing 无法获取到 sku，那么也无法进行发起后续支付
                    if (cb != null) {
                        cb.doCallback(false, null);
                    }
                }
            });

        } else {

            if (plansList != null && plansList.size() != 0) {
                if (cb != null) {
                    cb.doCallback(true, null);
                }
            } else {

                FemometerBusinessManager.getInstance().getSubscriptionActivityPlanInfo(context, userId, false, cancelActivity, userStorage, new ICallback<SubscriptionActivityPlanInfo>() {
                    @Override
                    public void onResponse(SubscriptionActivityPlanInfo body, Response response) {
                        if (response.isSuccessful()) {
                            setActivityPlans(context, body);
                            if (cb != null) {
                                cb.doCallback(true, null);
                            }
                        } else {
                            if (cb != null) {
                                cb.doCallback(false, null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // 获取sku失败，那么后续操作， Billing 无法获取到 sku，那么也无法进行发起后续支付
                        if (cb != null) {
                            cb.doCallback(false, null);
                        }
                    }
                });
            }


        }
    }


    // Decides whether to push the current promotion. It reports false when there is no activity
    // plan or when one of the three listed device types is bound. The first time an activity id is
    // seen, today's day and the id are saved and the subscribe page opens. If the activity ends
    // today, its last-days prompt is marked as shown, and cb gets true. For an id seen before, it
    // waits until a later day and until less than three days remain.
    public void getMonthActivityInfo(Context context, UserStorage userStorage, boolean cancelActivity, final Callback cb) {

        FemometerBusinessManager.getInstance().getSubscriptionActivityPlanInfo(context, userStorage.getUserId(), false, cancelActivity, userStorage, new ICallback<SubscriptionActivityPlanInfo>() {
            @Override
            public void onResponse(SubscriptionActivityPlanInfo body, Response response) {
                if (response.isSuccessful()) {
                    if (body.getSubscriptionActivityPlan() == null) {
                        if (cb != null) {
                            cb.doCallback(false, null);
                        }
                        return;
                    }
                    if (FeoDeviceManager.getInstance().hasBindDevice(context, userStorage.getUserId(), DeviceType.BASAL_THERMOMETER)
                            || FeoDeviceManager.getInstance().hasBindDevice(context, userStorage.getUserId(), DeviceType.VINCA2)
                            || FeoDeviceManager.getInstance().hasBindDevice(context, userStorage.getUserId(), DeviceType.VINCA2_DFU)
                    ) {
                        if (cb != null) {
                            cb.doCallback(false, null);
                        }
                        return;
                    }

                    String monthActivity = SharePrefsBindUserUtil.getInstance().getString(KEY_MONTH_ACTIVITY, "");
                    // For example, a stored "<day>FLAG_BREAK7" with a loaded plan id 7 goes to the
                    // seen-before branch, while plan id 8 overwrites the record and counts as new.
                    if (!monthActivity.endsWith(FLAG_BREAK + body.getSubscriptionActivityPlan().getId())) {
                        monthActivity = TimeUtil.showYearMonthDayFormatCtrl(System.currentTimeMillis()) + FLAG_BREAK + body.getSubscriptionActivityPlan().getId();
                        SharePrefsBindUserUtil.getInstance().setString(KEY_MONTH_ACTIVITY, monthActivity);

                        KPrimeManager.INSTANCE.goToSubscribeActivity(ClientSaNames.EnterPrimeCenterSource.HomepageActivity,
                                ClientSaNames.EnterPrimeCenterChannel.Unknown,
                                null,
                                false,
                                postcard -> {
                                    return null;
                                });

                        // daysBetween returning 0 means the end falls on today; marking the prompt
                        // as shown keeps the seen-before branch from showing it again.
                        if (TimeUtil.daysBetween(body.getSubscriptionActivityPlan().getEndTime(), TimeUtil.getTimestamp(System.currentTimeMillis())) == 0) {
                            SharePrefsBindUserUtil.getInstance().setString(KEY_MONTH_ACTIVITY_72HOUR, String.valueOf(body.getSubscriptionActivityPlan().getId()));
                        }

                        if (cb != null) {
                            cb.doCallback(true, null);
                        }
                    } else {
                        // 该活动的72小时弹框已弹出过
                        if (TextUtils.equals(SharePrefsBindUserUtil.getInstance().getString(KEY_MONTH_ACTIVITY_72HOUR, ""),
                                String.valueOf(body.getSubscriptionActivityPlan().getId()))) {
                            // The two early returns here leave without calling cb.
                            return;
                        }
                        // 当天已弹出过
                        if (SharePrefsBindUserUtil.getInstance().getString(KEY_MONTH_ACTIVITY, "").startsWith(TimeUtil.showYearMonthDayFormatCtrl(System.currentTimeMillis()))) {
                            return;
                        }
                        if (SharePrefsBindUserUtil.getInstance().getString(KEY_MONTH_ACTIVITY, "").
                                endsWith(FLAG_BREAK + body.getSubscriptionActivityPlan().getId())) {

                            // End time is compared in the unit returned by TimeUtil.getTimestamp.
                            // For example, an end two days away gives 2, which is below 3, so the
                            // page opens once and the id is recorded under
                            // KEY_MONTH_ACTIVITY_72HOUR.
                            if (body.getSubscriptionActivityPlan().getEndTime() > TimeUtil.getTimestamp(System.currentTimeMillis())
                                    && TimeUtil.daysBetween(body.getSubscriptionActivityPlan().getEndTime(), TimeUtil.getTimestamp(System.currentTimeMillis())) < 3) {
                                SharePrefsBindUserUtil.getInstance().setString(KEY_MONTH_ACTIVITY_72HOUR, String.valueOf(body.getSubscriptionActivityPlan().getId()));
                                gotoPrimeActivity(context, userStorage, ClientSaNames.EnterPrimeCenterSource.HomepageActivity, ClientSaNames.EnterPrimeCenterChannel.Unknown, cb);
                                if (cb != null) {
                                    cb.doCallback(true, null);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (cb != null) {
                    cb.doCallback(false, null);
                }
            }
        });
    }

    // The close flag is saved into the stored status first, because uploadToken later builds its
    // request from that same stored status. The dialog is shown, and the purchase starts 300 ms
    // later on the main thread. cb is attached to the billing object, which lets
    // acquireQuestionWhenSubscribeButNoPay report a cancel to it. The Google Play backend uses its
    // own purchase flow; the other backend pays through the supplied web view.
    public void pay(final Activity context, final FemometerSkuDetails skuDetails, final MarketWebView wvWeChatPay, BelvatixLoadingDialog pd, final Callback cb, boolean close) {
        if (billing == null) {
            Toast.makeText(context, R.string.remind_error_need_upload_log, Toast.LENGTH_SHORT).show();
            cb.doCallback(false, null);
            return;
        }
        SubscriptionStatus primeStatus = UserInstance.userStorage.getPrimeStatus();
        primeStatus.setFromMissOut(close);
        UserInstance.userStorage.savePrimeStatus(primeStatus);

        showProgressDialog(pd);

        // 延迟300毫秒后发起支付
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Set inside the delayed task, so a payment counts as started only once this code
                // actually runs.
                SharePrefsBindUserUtil.getInstance().setBoolean(PAY_DOING, true);

                // Checked again because billing could change during the 300 ms delay.
                if (billing == null) {
                    return;
                }

                if (billing instanceof GooglePlayBilling) {
                    if (cb != null) {
                        GooglePlayBilling googlePlayBilling = (GooglePlayBilling) billing;
                        googlePlayBilling.callback = cb;
                    }
                    billing.initiatePurchaseFlow(context, skuDetails);
                } else {
                    if (cb != null) {
                        WeChatBilling weChatBilling = (WeChatBilling) billing;
                        weChatBilling.callback = cb;
                    }
                    billing.payByWebView(context, skuDetails, wvWeChatPay);
                }
            }
        }, 300);

    }


    private void uploadToken(final Context context, final UserStorage userStorage, String token, String sku) {
        uploadToken(context, userStorage, token, sku, false);
    }

    // Builds the check request from the stored status. A live Google Play purchase is first saved
    // as pending, so getPrimeStatusFromServer can retry it. The token goes into the transaction
    // token field for Google Play and into the WeChat detail field for the other store. On a
    // successful response the token joins expiredToken whatever the answer, so checkHistory skips
    // it. A true answer refreshes the status, which clears the pending record once the user is
    // prime; false runs the cancel handling.
    private void uploadToken(final Context context, final UserStorage userStorage, final String token, String sku, final boolean history) {
        SubscriptionStatus primeStatus = userStorage.getPrimeStatus();
        if (getStoreType(context) == StoreType.GOOGLE_PLAY) {
            if (!history) {
                // History uploads are not saved as pending, so re-checking old purchases never
                // makes the waiting page appear.
                savePayWaiting(context, token, sku);
            }
            primeStatus.setTransactionToken(token);
        } else {
            primeStatus.setWechatDetail(token);
        }
        primeStatus.setStoreType(getStoreType(context).getValue());
        primeStatus.setProductId(sku);
        primeStatus.setSource(getCurrentEnterPrimeSource().name());
        primeStatus.setChannel(getEnterPrimeChannel().name());
        primeStatus.setActivityId(currentActivityId);
        Logger.i(TAG + "history: " + history + ", checkPrimeStatus : " + primeStatus.toString());
        FemometerBusinessManager.getInstance().checkPrimeStatus(context, userStorage.getUserId(), primeStatus, new ICallback<ServerResponse>() {
            @Override
            public void onResponse(ServerResponse body, Response response) {
                Logger.i(TAG + "history: " + history + ", checkPrimeStatus : " + response.isSuccessful());
                if (response.isSuccessful()) {
                    //权益发放成功
                    if (body.getBooleanResponse()) {
                        Logger.i(TAG + body.toString());
                        getPrimeStatusFromServer(context, userStorage, null);
                        destroyBilling();
                    } else {
                        acquireQuestionWhenSubscribeButNoPay(context, userStorage.getUserId());
                    }
                    expiredToken.add(token);
                    SharePrefsBindUserUtil.getInstance().setString(PRIME_EXPIRED_TOKEN, GsonUtil.getGson().toJson(expiredToken));
                } else {
                    if (!history) {
                        if (getStoreType(context) == StoreType.GOOGLE_PLAY) {
                            BelvatixEventBus.post(new BelvatixEvent<>(PrimeEvent.STATUS_REFRESH));
                        }
                        dismissProgressDialog();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (!history) {
                    dismissProgressDialog();
                    if (getStoreType(context) == StoreType.GOOGLE_PLAY) {
                        BelvatixEventBus.post(new BelvatixEvent<>(PrimeEvent.STATUS_REFRESH));
                    }
                }
            }
        });
    }

    // apply() writes in the background; the values are visible to isWaiting in this process at
    // once.
    private void savePayWaiting(Context context, String token, String sku) {
        context.getSharedPreferences(PAY_WAITING, Context.MODE_PRIVATE).edit()
                .putBoolean(PAY_WAITING, true)
                .putString(PAY_TOKEN, token)
                .putString(PAY_SKU, sku)
                .apply();
    }

    public boolean isWaiting(Context context) {
        return context.getSharedPreferences(PAY_WAITING, Context.MODE_PRIVATE).getBoolean(PAY_WAITING, false);
    }

    private void destroyBilling() {
    }

    // Empties the three preference files completely, including the pending token and sku.
    public void clear(Context context) {
        context.getSharedPreferences(PAY_WAITING, Context.MODE_PRIVATE).edit().clear().apply();
        context.getSharedPreferences(UPDATE_BONUS, Context.MODE_PRIVATE).edit().clear().apply();
        context.getSharedPreferences(NEED_UPDATE_BONUS_OLD_USER, Context.MODE_PRIVATE).edit().clear().apply();
    }

    // Never returns null; the returned list is the field itself, so changes made by callers change
    // the manager's plan list.
    public List<SubscriptionPlans> getPlansList() {
        if (plansList == null) {
            plansList = new ArrayList<>();
        }
        return plansList;
    }

    public List<SubscriptionPlans> getRecallPlansList() {
        if (recallPlansList == null) {
            recallPlansList = new ArrayList<>();
        }
        return recallPlansList;
    }


    // False while no plan info has been loaded.
    public boolean isActive() {

        if (activityPlanInfo == null) {
            return false;
        }

        return activityPlanInfo.isActivityFlag();
    }

    public GoodsInfo getActivityGoodsInfo() {

        if (activityPlanInfo == null) {
            return null;
        }

        return activityPlanInfo.getGoodsInfo();
    }

    @Nullable
    public SubscriptionActivityPlan getActivityPlan() {
        if (activityPlanInfo == null) {
            return null;
        }
        return activityPlanInfo.getSubscriptionActivityPlan();
    }

    @Nullable
    public SubscriptionActivityPlan getRecallActivityPlan() {
        return recallActivityPlanInfo;
    }

    // Parses the activity plan's color JSON into an ActivityColor; returns null when no plan info
    // or activity plan is loaded. Malformed JSON makes Gson throw JsonSyntaxException, which is
    // not caught here.
    public ActivityColor getColor() {

        if (activityPlanInfo == null || activityPlanInfo.getSubscriptionActivityPlan() == null) {
            return null;
        }
        SubscriptionActivityPlan activityPlan = activityPlanInfo.getSubscriptionActivityPlan();
        return GsonUtil.getGson().fromJson(activityPlan.getColor(), ActivityColor.class);
    }

    // Filled by getColor from the plan's color JSON; each field holds a color string for one part
    // of the plan card.
    public class ActivityColor {

        /**
         * 最小套餐按钮的背景色
         */
        private String minButtonColor;
        /**
         * 最大套餐border的颜色
         */
        private String maxPriceBorderColor;
        /**
         * 最小套餐border的颜色
         */
        private String minPriceBorderColor;
        /**
         * 价格的字体颜色
         */
        private String priceColor;
        /**
         * 最大套餐按钮的背景色
         */
        private String maxButtonColor;

        public String getMaxPriceBorderColor() {
            return maxPriceBorderColor;
        }

        public void setMaxPriceBorderColor(String maxPriceBorderColor) {
            this.maxPriceBorderColor = maxPriceBorderColor;
        }

        public String getMinPriceBorderColor() {
            return minPriceBorderColor;
        }

        public void setMinPriceBorderColor(String minPriceBorderColor) {
            this.minPriceBorderColor = minPriceBorderColor;
        }

        public String getPriceColor() {
            return priceColor;
        }

        public void setPriceColor(String priceColor) {
            this.priceColor = priceColor;
        }

        public String getMaxButtonColor() {
            return maxButtonColor;
        }

        public void setMaxButtonColor(String maxButtonColor) {
            this.maxButtonColor = maxButtonColor;
        }

        public String getMinButtonColor() {
            return minButtonColor;
        }

        public void setMinButtonColor(String minButtonColor) {
            this.minButtonColor = minButtonColor;
        }
    }

    public String getPageUrl() {
        if (activityPlanInfo == null) {
            return null;
        }
        return activityPlanInfo.getPageUrl();
    }

    // Never returns null; as with getPlansList, the field itself is returned.
    public List<FemometerSkuDetails> getSkuDetailsList() {
        if (skuDetailsList == null) {
            skuDetailsList = new ArrayList<>();
        }
        return skuDetailsList;
    }

    // Dropping the plans and details makes the next non-forced initBilling fall through to a fresh
    // init and load. The billing object, the recall lists and currentActivityId stay as they are.
    public void clearMemeryData() {
        destroyBilling();
        activityPlanInfo = null;
        plansList = null;
        skuDetailsList = null;
    }

    // Saved as its int value so the constructor can restore it on the next launch.
    public void setCurrentEnterPrimeSource(ClientSaNames.EnterPrimeCenterSource s) {
        this.currentEnterPrimeSource = s;
        SharePrefsBindUserUtil.getInstance().setInt(KEY_ENTER_PRIME_SOURCE, s.getValue());
    }

    public void setEnterPrimeChannel(ClientSaNames.EnterPrimeCenterChannel channel) {
        this.enterPrimeChannel = channel;
        SharePrefsBindUserUtil.getInstance().setInt(KEY_ENTER_PRIME_CHANNEL, channel.getValue());
    }

    public int getCurrentActivityId() {
        return currentActivityId;
    }

    public void setCurrentActivityId(int currentActivityId) {
        this.currentActivityId = currentActivityId;
    }

    // Returns -1 when no activity plan is loaded.
    public int getCurrentActivityEndTime() {
        if (activityPlanInfo != null && activityPlanInfo.getSubscriptionActivityPlan() != null) {
            return activityPlanInfo.getSubscriptionActivityPlan().getEndTime();
        }
        return -1;
    }

    public ClientSaNames.EnterPrimeCenterSource getCurrentEnterPrimeSource() {
        return currentEnterPrimeSource;
    }

    public ClientSaNames.EnterPrimeCenterChannel getEnterPrimeChannel() {
        return enterPrimeChannel;
    }

    // Pages that only react to a status refresh pass no purchased sku.
    public void refreshActivityStatus(Activity activity, UserStorage userStorage) {
        refreshActivityStatus(activity, userStorage, null, false);
    }

    // Returns at once for an activity that is finishing or destroyed. Otherwise it shows the
    // current activity's dialog, applies the premium theme when one is due, and then routes the
    // user. A prime user goes to the success page with the purchased sku. A pending payment opens
    // the waiting page, but not when already on it, which stops that page from restarting itself.
    // An expired user's page is closed. In any other case the user stays where they are.
    public void refreshActivityStatus(Activity activity, UserStorage userStorage, FemometerSkuDetails skuDetails, boolean paySuc) {

        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        ActivityStackManager.showCurrentActivityDialog();

        switchTheme(activity, userStorage, (result, data) -> {

            ActivityStackManager.dismissCurrentActivityDialog();

            if (userStorage.isPrime()) {
                // 高级会员时候
                PrimeSubSucActivity.goTo(activity, skuDetails, paySuc);
                activity.finish();
            } else if (!(activity instanceof PrimeSubWaitActivity) && getInstance().isWaiting(activity)) {
                // 等待
                Intent intent = new Intent(activity, PrimeSubWaitActivity.class);
                activity.startActivity(intent);
                activity.finish();
            } else {
                // 未购买高级会员，当前高级会员已过期时候
                // 现阶段是退出Activity
                if (userStorage.isPrimeExpired()) {
                    activity.finish();
                }
            }
        });
    }

    // Switches the theme only for an active, non-expired prime user whose current theme is Pink.
    // It then takes the first PrimeColor theme from the fetched list. Each branch, errors
    // included, ends in cb(true), so refreshActivityStatus always gets to close its dialog and
    // route the user.
    private void switchTheme(Context context, UserStorage userStorage, Callback
            cb) {

        if (!userStorage.isPrime() || userStorage.isPrimeExpired()) {
            if (cb != null) {
                cb.doCallback(true, null);
            }
            return;
        }

        if (SkinManager.getInstance().getAppTheme().getThemeType() != AppTheme.ThemeType.Pink.getValue()) {
            if (cb != null) {
                cb.doCallback(true, null);
            }
            return;
        }

        // 复用接口，取出主题
        SkinManager.getInstance().getAppThemeList(context, (result, appThemeList, msg) -> {
            if (!result) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                if (cb != null) {
                    cb.doCallback(true, null);
                }
                return;
            }

            AppTheme primeTheme = null;
            for (AppTheme appTheme : appThemeList) {
                if (appTheme.getThemeType() == AppTheme.ThemeType.PrimeColor.getValue()) {
                    primeTheme = appTheme;
                    break;
                }
            }

            if (primeTheme == null) {
                if (cb != null) {
                    cb.doCallback(true, null);
                }
                return;
            }

            // Lottie keeps parsed animations in a cache; clearing it makes animations load again
            // after the switch.
            LottieCompositionFactory.clearCache(context);
            SkinUtil.updateAppTheme(primeTheme, new SkinUtil.OnAppThemeUpdateListener() {
                @Override
                public void started() {
                }

                @Override
                public void completed() {
                    BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.SWITCH_APP_THEME));
                    if (cb != null) {
                        cb.doCallback(true, null);
                    }
                }

                @Override
                public void error() {
                    Toast.makeText(context, R.string.analysislist_curvesoverlay_error1, Toast.LENGTH_SHORT).show();
                    if (cb != null) {
                        cb.doCallback(true, null);
                    }
                }
            });
        });
    }

    // Skips the request while one is in flight; the flag is cleared in both callbacks of
    // getPrimeStatusFromServer.
    public void checkPrime(final Context context, UserStorage userStorage) {
        if (checkPrime) {
            return;
        }

        checkPrime = true;

        getPrimeStatusFromServer(context, userStorage, null);
    }


    // Acts only when CommonUtil reports an upgrade from the stored last version; accounts created
    // on or before the timestamp below are flagged in their own preferences file.
    public void checkAppUpgrade(Context context, UserStorage userStorage) {
        String oldVersion = userStorage.getLastVersion();

        User user = userStorage.getUserModel();

        if (!CommonUtil.checkAppPrimeUpgrade(oldVersion)) {
            return;
        }

        //这里判断注册时间
        //1546272000  2019年1月1日 星期二 00:00:00 (UTC+8) 时间戳
        if (user.getCreateTime() <= 1546272000) {
            Logger.i(TAG + NEED_UPDATE_BONUS_OLD_USER);
            SharedPreferences sp = context.getSharedPreferences(NEED_UPDATE_BONUS_OLD_USER, Context.MODE_PRIVATE);
            sp.edit().putBoolean(NEED_UPDATE_BONUS_OLD_USER, true).apply();
        }
    }


    // Does nothing unless isGoldPrime is true; otherwise it opens MainActivity on tab 0.
    public void gotoPageAfterPrime(Context context, boolean isGoldPrime) {
        if (isGoldPrime) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("tab_index", 0);
            context.startActivity(intent);
        }
    }

    // Acts only for the WECHAT_PAY store once storeType has been resolved and billing exists; it
    // closes the dialog before asking the billing object to check the payment.
    public void checkWeChatPay() {
        if (storeType != null && billing != null && storeType == StoreType.WECHAT_PAY) {
            dismissProgressDialog();
            billing.checkPay();
        }
    }

    // Asks once for the unfinished-purchase questionnaire, and only when a payment was started;
    // the flag is set only after the request succeeds, so a failed request is tried again on the
    // next cancel. It then passes (true, false) to the callback stored by pay, the counterpart of
    // the (true, true) given after a successful purchase.
    private void acquireQuestionWhenSubscribeButNoPay(Context context, int userId) {
        if (!SharePrefsBindUserUtil.getInstance().getBoolean("keyQuestion_1", false)) {
            if (SharePrefsBindUserUtil.getInstance().getBoolean(PAY_DOING, false)) {
                acquireQuestion(context, userId, MessageCenterMessage.SpecType.PRIME_QUESTIONNAIRE_UNFINISHED.getValue(), new Callback() {
                    @Override
                    public void doCallback(Boolean success, Object data) {
                        if (success) {
                            SharePrefsBindUserUtil.getInstance().setBoolean("keyQuestion_1", true);
                        }
                    }
                });
            }
        }
        if (billing instanceof GooglePlayBilling) {
            GooglePlayBilling bill = (GooglePlayBilling) billing;
            if (bill.callback != null) {
                bill.callback.doCallback(true, false);
            }
        } else if (billing instanceof WeChatBilling) {
            WeChatBilling bill = (WeChatBilling) billing;
            if (bill.callback != null) {
                bill.callback.doCallback(true, false);
            }
        }
    }

    // Drops the callback installed by pay, so later billing results no longer reach it.
    public void clearBillingCallback() {
        if (billing == null) {
            return;
        }
        if (billing instanceof GooglePlayBilling) {
            GooglePlayBilling bill = (GooglePlayBilling) billing;
            if (bill.callback != null) {
                bill.callback = null;
            }
        } else if (billing instanceof WeChatBilling) {
            WeChatBilling bill = (WeChatBilling) billing;
            if (bill.callback != null) {
                bill.callback = null;
            }
        }
    }

    // On success the server body is passed as the callback's data; cb must not be null, because it
    // is called without a check.
    public void getABTestSubscriptionPlan(Context context, int userId, UserStorage userStorage, Callback cb) {

        FemometerBusinessManager.getInstance().getABTestSubscriptionPlan(context, userId, userStorage, new ICallback<ABTestSubscriptionPlan>() {
            @Override
            public void onResponse(ABTestSubscriptionPlan body, Response response) {
                if (response.isSuccessful()) {
                    cb.doCallback(true, body);
                } else {
                    cb.doCallback(false, null);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                cb.doCallback(false, null);
            }
        });

    }

    @SuppressWarnings("unused")
    private void acquireQuestionWhenPrimeOverdue(Context context, int userId) {
        if (!SharePrefsBindUserUtil.getInstance().getBoolean("keyQuestion_2", false)) {
            acquireQuestion(context, userId, MessageCenterMessage.SpecType.PRIME_QUESTIONNAIRE_CANCELED.getValue(), new Callback() {
                @Override
                public void doCallback(Boolean success, Object data) {
                    if (success) {
                        SharePrefsBindUserUtil.getInstance().setBoolean("keyQuestion_2", true);
                    }
                }
            });
        }
    }

    // Passes through to FemometerBusinessManager, which calls cb with the result.
    private void acquireQuestion(Context context, int userId, int spceType, Callback cb) {
        FemometerBusinessManager.getInstance().acquireQuestion(context, userId, spceType, cb);
    }

    // Clears both flags read by checkPrimeShow.
    public void resetCheckPrimeShowStatus() {
        isChecking = false;
        hasCheckedOnLaunch = false;
    }


    public void checkPrimeShow(Context context, UserStorage userStorage) {
        if (!isChecking && !hasCheckedOnLaunch && !PrimePartnerManager.getInstance().isPartner()) {
            isChecking = true;
        }
    }


    // An empty or null list gives an empty result with both flags false. For a non-Google Play
    // build, one query covers all plans and both flags are set. For Google Play, lifetime plans
    // are queried as "inapp" and the rest as "subs", and the listener may be called once per
    // query. For example, two monthly plans and one lifetime plan give two calls. A kind with no
    // plans has its flag set at once.
    public void loadPrimePlans(Context context, List<SubscriptionPlans> subscriptionPlans, OnLoadSkuDetails onLoadSkuDetails) {
        if (subscriptionPlans == null || subscriptionPlans.size() == 0) {
            onLoadSkuDetails.onLoadSkuDetails(new ArrayList<>(), false, false);
            return;
        }

        if (!CommonUtil.isGooglePlayChannel(context)) {

            // The wrapper does nothing unless billing is a WeChatBilling, and then the listener is
            // not called.
            PrimeManager.getInstance().querySkuDetailsAsync(subscriptionPlans, (aBoolean, list) -> {
                List<FemometerSkuDetails> details = (List<FemometerSkuDetails>) list;
                subSkuLoad.set(true);
                inappSkuLoad.set(true);
                onLoadSkuDetails.onLoadSkuDetails(details, subSkuLoad.get(), inappSkuLoad.get());
            });
            return;
        }

        List<SkuQueryParams> params = new ArrayList<>();
        List<SkuQueryParams> paramsLifetime = new ArrayList<>();
        for (SubscriptionPlans plans : subscriptionPlans) {
            if (plans.getPeriod() == SubscriptionPlans.Period.LIFETIME.getValue()) {
                // 终身
                paramsLifetime.add(new SkuQueryParams(plans.getProductId(), plans.getFreeTrialDays()));
            } else {
                // 订阅
                params.add(new SkuQueryParams(plans.getProductId(), plans.getFreeTrialDays()));
            }
        }
        if (params.size() > 0) {
            // The wrapper does nothing unless billing is a GooglePlayBilling, so initBilling must
            // have run first or the listener is never called.
            PrimeManager.getInstance().querySkuDetailsAsync(params, "subs", new Callback() {
                @Override
                public void doCallback(Boolean aBoolean, Object list) {
                    List<FemometerSkuDetails> details = (List<FemometerSkuDetails>) list;
                    subSkuLoad.set(true);
                    onLoadSkuDetails.onLoadSkuDetails(details, subSkuLoad.get(), inappSkuLoad.get());
                }
            });
        } else {
            subSkuLoad.set(true);
        }
        if (paramsLifetime.size() > 0) {
            PrimeManager.getInstance().querySkuDetailsAsync(paramsLifetime, "inapp", new Callback() {
                @Override
                public void doCallback(Boolean aBoolean, Object list) {
                    List<FemometerSkuDetails> details = (List<FemometerSkuDetails>) list;
                    inappSkuLoad.set(true);
                    onLoadSkuDetails.onLoadSkuDetails(details, subSkuLoad.get(), inappSkuLoad.get());
                }
            });
        } else {
            inappSkuLoad.set(true);
        }

    }

    // Same steps as the overload above, but it checks the channel with the application context,
    // for callers that have no Context.
    public void loadPrimePlans(List<SubscriptionPlans> subscriptionPlans, OnLoadSkuDetails onLoadSkuDetails) {
        if (subscriptionPlans == null || subscriptionPlans.size() == 0) {
            onLoadSkuDetails.onLoadSkuDetails(new ArrayList<>(), false, false);
            return;
        }

        if (!CommonUtil.isGooglePlayChannel(FemometerApplication.getFemometerApplicationContext())) {

            PrimeManager.getInstance().querySkuDetailsAsync(subscriptionPlans, (aBoolean, list) -> {
                List<FemometerSkuDetails> details = (List<FemometerSkuDetails>) list;
                subSkuLoad.set(true);
                inappSkuLoad.set(true);
                onLoadSkuDetails.onLoadSkuDetails(details, subSkuLoad.get(), inappSkuLoad.get());
            });
            return;
        }

        List<SkuQueryParams> params = new ArrayList<>();
        List<SkuQueryParams> paramsLifetime = new ArrayList<>();
        for (SubscriptionPlans plans : subscriptionPlans) {
            if (plans.getPeriod() == SubscriptionPlans.Period.LIFETIME.getValue()) {
                // 终身
                paramsLifetime.add(new SkuQueryParams(plans.getProductId(), plans.getFreeTrialDays()));
            } else {
                // 订阅
                params.add(new SkuQueryParams(plans.getProductId(), plans.getFreeTrialDays()));
            }
        }
        if (params.size() > 0) {
            PrimeManager.getInstance().querySkuDetailsAsync(params, "subs", new Callback() {
                @Override
                public void doCallback(Boolean aBoolean, Object list) {
                    List<FemometerSkuDetails> details = (List<FemometerSkuDetails>) list;
                    subSkuLoad.set(true);
                    onLoadSkuDetails.onLoadSkuDetails(details, subSkuLoad.get(), inappSkuLoad.get());
                }
            });
        } else {
            subSkuLoad.set(true);
        }
        if (paramsLifetime.size() > 0) {
            PrimeManager.getInstance().querySkuDetailsAsync(paramsLifetime, "inapp", new Callback() {
                @Override
                public void doCallback(Boolean aBoolean, Object list) {
                    List<FemometerSkuDetails> details = (List<FemometerSkuDetails>) list;
                    inappSkuLoad.set(true);
                    onLoadSkuDetails.onLoadSkuDetails(details, subSkuLoad.get(), inappSkuLoad.get());
                }
            });
        } else {
            inappSkuLoad.set(true);
        }

    }

    // Works only with a GooglePlayBilling; skuType tells the query whether it is for subscriptions
    // or one-time products.
    public void querySkuDetailsAsync(List<SkuQueryParams> params, String skuType, Callback cb) {
        if (billing != null && billing instanceof GooglePlayBilling) {
            ((GooglePlayBilling) billing).querySkuDetailsAsync(params, skuType, cb);
        }
    }

    public void querySkuDetailsAsync(List<SubscriptionPlans> subscriptionPlans, Callback cb) {
        if (billing != null && billing instanceof WeChatBilling) {
            ((WeChatBilling) billing).querySkuDetailsAsync(subscriptionPlans, cb);
        }
    }

    // Returns an empty list for other backends and before initBilling.
    public List<FemometerPurchase> getGooglePlayHistoryPurchase() {
        if (billing != null && billing instanceof GooglePlayBilling) {
            return ((GooglePlayBilling) billing).getHistoryPurchases();
        }
        return new ArrayList<>();
    }

    public void queryPurchase(OnQueryPurchases listener) {
        // A null list for WeChat builds and before initBilling.
        if (billing != null && billing instanceof GooglePlayBilling) {
            ((GooglePlayBilling) billing).queryPurchase(listener);
            return;
        }
        listener.onQueryPurchases(null);
    }


    // Called once per finished query with that query's details; the two flags tell which kinds
    // have answered so far.
    public interface OnLoadSkuDetails {
        void onLoadSkuDetails(List<FemometerSkuDetails> details, boolean subSkuLoad, boolean inappSkuLoad);
    }

    public interface OnQueryPurchases {
        void onQueryPurchases(@Nullable List<Purchase> purchases);
    }

    public enum PrimeDestination {
        UNKNOWN,
        PRIME_CENTER,
        EXPORT_DATA,
        TEST_PAGER,
        ANALYSE_TODAY,
        ANALYSE_HISTORY,
        ANALYSE_STATISTICS,
        ANALYSE_TEMPERATURE,
        CHANGE_THEME,
        PARTNER
    }

    // True only while plan info is active, the plan type is DISCOUNT or GIFT and the current
    // timestamp is before the plan's end time.
    public boolean isDiscount() {
        SubscriptionActivityPlan plan = PrimeManager.getInstance().getActivityPlan();
        if (plan == null) return false;
        return isActive() &&
                (plan.getType() == SubscriptionActivityPlan.Type.DISCOUNT.getValue() ||
                        plan.getType() == SubscriptionActivityPlan.Type.GIFT.getValue()) &&
                TimeUtil.getTimestamp(System.currentTimeMillis()) < plan.getEndTime();
    }

    // A discount whose plan source is BIRTHDAY; isMonthlyDiscount below is the same test with
    // source NORMAL.
    public boolean isBirthdayDiscount() {
        SubscriptionActivityPlan plan = PrimeManager.getInstance().getActivityPlan();
        if (plan == null) return false;
        return isActive() &&
                isDiscount() &&
                plan.getSource() == SubscriptionActivityPlan.Source.BIRTHDAY.getValue() &&
                TimeUtil.getTimestamp(System.currentTimeMillis()) < plan.getEndTime();
    }

    public boolean isMonthlyDiscount() {
        SubscriptionActivityPlan plan = PrimeManager.getInstance().getActivityPlan();
        if (plan == null) return false;
        return isActive() &&
                isDiscount() &&
                plan.getSource() == SubscriptionActivityPlan.Source.NORMAL.getValue() &&
                TimeUtil.getTimestamp(System.currentTimeMillis()) < plan.getEndTime();
    }

    // False for users who have already purchased; otherwise true when any loaded plan offers more
    // than zero trial days. An empty plan list gives false.
    public boolean hasFreeTrailChance(UserStorage userStorage) {
        if (userStorage.hasPurchased()) {
            return false;
        }
        List<SubscriptionPlans> subscriptionPlans = PrimeManager.getInstance().getPlansList();
        if (subscriptionPlans == null) return false;
        for (SubscriptionPlans p : subscriptionPlans) {
            if (p.getFreeTrialDays() > 0) return true;
        }
        return false;
    }

    public boolean showCountDown() {
        SubscriptionActivityPlan plan = PrimeManager.getInstance().getActivityPlan();
        return plan != null && plan.getShowEndTimestamp();
    }

    // Compares plans by id only, ignoring order. For example, ids [1,2] and [2,1] count as the
    // same, and [1,2] against [1,3] as different. Duplicate ids are not counted, so source [1,2]
    // and dest [1,1] count as the same.
    public boolean isDifferentList(List<SubscriptionPlans> source, List<SubscriptionPlans> dest) {
        if (source.size() != dest.size()) return true;
        List<Integer> sourceList = new ArrayList<>();
        for (SubscriptionPlans plans : source) sourceList.add(plans.getId());
        for (SubscriptionPlans plans : dest) {
            if (!sourceList.contains(plans.getId())) return true;
        }
        return false;
    }

    // Checks the loaded purchase history for any sku containing "free_trial"; false when billing
    // or the history is missing.
    public boolean hasHistoryFreeTrial() {
        if (billing == null) return false;
        List<FemometerPurchase> result = billing.getHistoryPurchases();
        if (result == null || result.isEmpty()) return false;
        for (FemometerPurchase femometerPurchase : result) {
            if (femometerPurchase.getSku().contains("free_trial")) {
                return true;
            }
        }
        return false;
    }

    public boolean isAnalysisActivityPrime() {
        return SharePrefsBindUserUtil.getInstance().getBoolean("AnalysisActivityPrime", false);
    }

    public void setAnalysisActivityPrime(boolean isPrime) {
        SharePrefsBindUserUtil.getInstance().setBoolean("AnalysisActivityPrime", isPrime);
    }

    // Defaults to true when the flag has never been stored.
    public boolean isAnalysisQuestionShowed() {
        return SharePrefsBindUserUtil.getInstance().getBoolean("AnalysisQuestionShowed", true);
    }

    public void setAnalysisQuestionShowed(boolean isPrime) {
        SharePrefsBindUserUtil.getInstance().setBoolean("AnalysisQuestionShowed", isPrime);
    }

    /**
     * 获取最近24小时内的 prime redeem toast 时间
     */
    public List<Long> get24HourPrimeRedeemToastTimes(long currentUtcTime) {
        Gson gson = GsonUtil.getGson();
        String json = SharePrefsBindUserUtil.getInstance().getString("PrimeRedeemToastTime", "[]");
        List<Long> allTimes = null;
        try {
            allTimes = gson.fromJson(json, new TypeToken<List<Long>>() {}.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (allTimes != null && !allTimes.isEmpty()) {
            long currentTimeMillis = System.currentTimeMillis();
            long date24HourAgo = currentTimeMillis - (1000 * 60 * 60 * 24L);
            List<Long> hour24Times = new ArrayList<>();
            for (Long aLong : allTimes) {
                if (aLong != null && date24HourAgo <= aLong && aLong < currentTimeMillis) {
                    hour24Times.add(aLong);
                }
            }
            return hour24Times;
        } else {
            return new ArrayList<>();
        }
    }


    // A null or empty list removes the key instead of saving "[]"; the getter's "[]" default then
    // gives an empty list. If writing fails, the key is also removed.
    public void setPrimeRedeemToastTimes(List<Long> times) {
        Gson gson = GsonUtil.getGson();
        try {
            if (times == null || times.isEmpty()) {
                SharePrefsBindUserUtil.getInstance().remove("PrimeRedeemToastTime");
                return;
            }
            String json = gson.toJson(times);
            SharePrefsBindUserUtil.getInstance().setString("PrimeRedeemToastTime", json);
        } catch (Exception e) {
            e.printStackTrace();
            SharePrefsBindUserUtil.getInstance().remove("PrimeRedeemToastTime");
        }
    }

    /**
     * 获取新人促销弹框的预设触发时间
     */
    public long getNewcomerPromotionTriggerTime() {
        try {
            return SharePrefsBindUserUtil.getInstance().getLong("NewcomerPromotionTime", -1L);
        } catch (Exception e) {
            e.printStackTrace();
            SharePrefsBindUserUtil.getInstance().remove("NewcomerPromotionTime");
            return -1L;
        }
    }

    /**
     * 保存新人促销弹框的预设触发时间
     */
    public void saveNewcomerPromotionTriggerTime(long time) {
        if (time == -1) {
            SharePrefsBindUserUtil.getInstance().remove("NewcomerPromotionTime");
        } else {
            SharePrefsBindUserUtil.getInstance().setLong("NewcomerPromotionTime", time);
        }
    }

    // clearPrimeRenewShowDays stores an empty string, for which Gson returns null; the null check
    // turns that into an empty list.
    public List<DayModel> getPrimeRenewShowDays() {
        Gson gson = new Gson();
        String json = SharePrefsBindUserUtil.getInstance().getString("PrimeRenewShowTime", "[]");
        List<DayModel> list = gson.fromJson(json, new TypeToken<List<DayModel>>() {}.getType());
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    // Appends to the stored list without checking for duplicates, then writes the whole list back
    // as JSON.
    public void setPrimeRenewShowDays(DayModel time) {
        Gson gson = new Gson();
        String json = SharePrefsBindUserUtil.getInstance().getString("PrimeRenewShowTime", "[]");
        List<DayModel> list = gson.fromJson(json, new TypeToken<List<DayModel>>() {}.getType());
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(time);
        json = gson.toJson(list);
        SharePrefsBindUserUtil.getInstance().setString("PrimeRenewShowTime", json);
    }

    // Stores an empty string rather than removing the key; both readers treat the null that Gson
    // returns for it as an empty list.
    public void clearPrimeRenewShowDays() {
        SharePrefsBindUserUtil.getInstance().setString("PrimeRenewShowTime", "");
    }

}
