/*
 * Connects to the Google Play billing library for subscription products and turns its results into
 * FemometerPurchase and FemometerSkuDetails objects handed to an IBilling.UpdatesListener. init
 * must run first: it builds the client, connects, loads the purchase history and only then reports
 * that setup finished. A SKU details query fills a cache of library SkuDetails that
 * initiatePurchaseFlow needs, and the flow stores the chosen SKU in preferences so that the
 * purchase result can be matched to it. Purchase results come back through the client's listener,
 * which acknowledges new purchases, refreshes the history and, for an already-owned item, checks
 * the token with the backend before reporting.
 */
package com.bm.android.thermometer.module.prime.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.belvatix.be.model.subscription.SubscriptionStatus;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.basic.util.Callback;
import com.basic.util.SharePrefsNoCacheUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.control.PrimeManager;
import com.bm.android.thermometer.network.FemometerBusinessManager;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.sys.widgets.MarketWebView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles all the interactions with Play Store (via Billing library), maintains connection to
 * it through BillingClient and caches temporary state/data if needed
 */
public class GooglePlayBilling implements IBilling{
    private static final String TAG = "GooglePlayBilling, ";

    private IBilling.UpdatesListener updatesListener;
    private UserStorage userStorage;
    // 提供给activity处理的回调接口
    public Callback callback = null;

    private BillingClient billingClient;
    /**
     * Stays BILLING_MANAGER_NOT_INITIALIZED until a connection attempt from init or
     * startServiceConnection returns, then holds that attempt's response code, including failure
     * codes.
     */
    private int billingClientResponseCode = BILLING_MANAGER_NOT_INITIALIZED;

    /**
     * Raw library SkuDetails keyed by SKU, filled by both querySkuDetailsAsync overloads and read
     * by initiatePurchaseFlow; it is never cleared, so a later query only overwrites entries with
     * the same SKU.
     */
    private Map<String, SkuDetails> skuDetailsMap = new HashMap<>();
    /**
     * Rebuilt from scratch by doPurchaseHistory on every history response; getHistoryPurchases
     * returns this same list object, so callers see it change on the next refresh.
     */
    private List<FemometerPurchase> historyPurchases = new ArrayList<>();
    /**
     * Set true only by the setup callback in init and set false on disconnect;
     * executeServiceRequest reads it to decide between running a request now and reconnecting
     * first.
     */
    private boolean isServiceConnected;

    private final static String CACHE_SKU_KEY = "cache_sku_key";
    /**
     * Shared by handlePurchase and acknowledgePurchase; it only logs the result code, so a failed
     * acknowledgement is not retried here.
     */
    AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
        @Override
        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            Logger.i(TAG + " acknowledge purchase " + billingResult.getResponseCode());
        }
    };

    /**
     * The client and its purchase listener are built only when billingClient is null, so the
     * listener keeps the activity and userStorage captured on that first build, while
     * updatesListener and userStorage fields are replaced on every call. A connection is started
     * on every call.
     */
    @Override
    public void init(Activity activity, UserStorage userStorage, IBilling.UpdatesListener updatesListener) {
        this.updatesListener = updatesListener;
        this.userStorage = userStorage;

        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(activity).enablePendingPurchases()
                    .setListener(new PurchasesUpdatedListener() {
                        @Override
                        public void onPurchasesUpdated(BillingResult billingResult, final List<Purchase> purchases) {
                            Logger.i(TAG + "onPurchasesUpdated resultCode: " + billingResult.getResponseCode());

                            // destroy nulls billingClient, so a result that arrives after it
                            // returns early instead of querying through a released client.
                            if (billingClient == null) {
                                Logger.e(TAG + "billingClient is null");
                                return;
                            }

                            // Shows a toast only for real errors: OK, USER_CANCELED and
                            // ITEM_ALREADY_OWNED show nothing, DEVELOPER_ERROR gets the contact
                            // message, and any other code is appended to the generic message, e.g.
                            // "…, 6" for ERROR.
                            if (billingResult.getResponseCode() != BillingResponse.OK && billingResult.getResponseCode() != BillingResponse.USER_CANCELED && billingResult.getResponseCode() != BillingResponse.ITEM_ALREADY_OWNED) {
                                if (billingResult.getResponseCode() == BillingResponse.DEVELOPER_ERROR) {
                                    Toast.makeText(activity, activity.getString(R.string.remind_error_need_contact_google), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(activity, activity.getString(R.string.remind_error_need_upload_log) + ", " + billingResult.getResponseCode(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            // Unlike the toast check above, ITEM_ALREADY_OWNED is not excluded
                            // here, so an already-owned result also uploads the logs.
                            if (billingResult.getResponseCode() != BillingResponse.OK && billingResult.getResponseCode() != BillingResponse.USER_CANCELED ) {
                                //安全起见 当出现错误的时候 就上传日志
                                PrimeManager.getInstance().uploadWhenPayFailed(billingResult.getResponseCode(), activity, userStorage);
                            }

                            // For every code except ITEM_ALREADY_OWNED, including errors and
                            // cancel, the live purchases are reported without a token check; only
                            // OK then acknowledges them and refreshes the history.
                            // ITEM_ALREADY_OWNED takes the else branch below.
                            if (billingResult.getResponseCode() != BillingResponse.ITEM_ALREADY_OWNED) {
                                doPurchasesUpdated(activity, billingResult.getResponseCode(), purchases,false);
                                if (billingResult.getResponseCode() == BillingResponse.OK) {
                                    if (purchases != null) {
                                        for (Purchase purchase : purchases) {
                                            handlePurchase(purchase);
                                        }
                                    }
                                    // 刷新购买历史
                                   billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS, new PurchaseHistoryResponseListener() {
                                        @Override
                                        public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purchasesList) {
                                            doPurchaseHistory(billingResult, purchasesList);
                                        }
                                    });
                                }
                            } else {
                                // 购买历史,因为在购买了其中一个sku后再次购买，首先返回的是itemAlreadyOwned，但是这种情况下我们期待是更新购买的信息
                                billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS, new PurchaseHistoryResponseListener() {
                                    @Override
                                    public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purchasesList) {
                                        Logger.i(TAG + "onPurchaseHistoryResponse resultCode: " + billingResult.getResponseCode());
                                        // Reports the history records rather than live purchases,
                                        // with isCheckToken true, so the backend must confirm that
                                        // the token belongs to the current user before the
                                        // original result code is passed on.
                                        doPurchasesUpdated(activity, billingResult.getResponseCode(), purchasesList, true);
                                    }
                                });

                            }
                        }
                    }).build();
        }
        Log.d(TAG, "Starting setup.");
        // Start setup. This is asynchronous and the specified listener will be called
        // once setup completes.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Logger.d(TAG + "Setup finished. Response code: " + billingResult.getResponseCode());

                if (billingClient == null) {
                    return;
                }

                // Records the code even when setup fails, and the history query below still runs
                // in that case, so onBillingClientSetupFinished is called whatever the setup
                // result was.
                billingClientResponseCode = billingResult.getResponseCode();
                if (billingResult.getResponseCode() == BillingResponse.OK) {
                    isServiceConnected = true;
                }

                // 查询购买历史
                billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS, new PurchaseHistoryResponseListener() {
                    @Override
                    public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purchasesList) {
                        doPurchaseHistory(billingResult, purchasesList);

                        // Called only after doPurchaseHistory has rebuilt historyPurchases, so a
                        // listener can read getHistoryPurchases as soon as it is told that setup
                        // finished.
                        updatesListener.onBillingClientSetupFinished();
                    }
                });

            }
            @Override
            public void onBillingServiceDisconnected() {
                // A later executeServiceRequest call then reconnects through
                // startServiceConnection before running its request.
                isServiceConnected = false;
            }
        });

    }

    /**
     * Keeps only the token, first SKU and purchase time of each record; a null or empty list
     * leaves historyPurchases empty, because it is cleared first.
     */
    private void doPurchaseHistory(BillingResult billingResult, List<PurchaseHistoryRecord> purchasesList) {
        Logger.i(TAG + "onPurchaseHistoryResponse resultCode: " + billingResult.getResponseCode());
        // 清除历史购买的数据
        historyPurchases.clear();
        if (purchasesList != null && purchasesList.size() > 0) {
            for (PurchaseHistoryRecord purchase : purchasesList) {
                FemometerPurchase perchaseResult = new FemometerPurchase();
                perchaseResult.setPurchaseToken(purchase.getPurchaseToken());
                // Only the first SKU of a record is kept, so a record holding several SKUs is
                // reduced to one.
                perchaseResult.setSku(purchase.getSkus().get(0));
                perchaseResult.setTime(purchase.getPurchaseTime());
                Logger.i(TAG + "onPurchasesHistory purchase: " + purchase.toString() + ", s: " + purchase.getSignature());
                historyPurchases.add(perchaseResult);
            }
        }
    }

    /**
     * isCheckToken :是否需要到后台校验token是不是属于当前用户
     */
    private void doPurchasesUpdated(final Context context, final int responseCode, final List perchaseConfrimResult, boolean isCheckToken) {
        // At most one purchase is reported: the loop stops at the first entry that matches the SKU
        // cached by initiatePurchaseFlow. For example, with cached SKU "x" and entries [a, x], the
        // list becomes [x]; with nothing cached, the default "" matches nothing and the list stays
        // empty.
        final  List<FemometerPurchase> list = new ArrayList<>();
        // 发起支付时缓存的SKU
        String cacheSku = SharePrefsNoCacheUtil.getInstance().getString(CACHE_SKU_KEY, "");

        // The raw List may hold Purchase objects from the purchase listener or
        // PurchaseHistoryRecord objects from a history query; the two branches copy the same
        // fields from either type.
        if (perchaseConfrimResult != null && perchaseConfrimResult.size() > 0) {
            for (Object confrimPurchase : perchaseConfrimResult) {
                if (confrimPurchase instanceof PurchaseHistoryRecord) {
                    PurchaseHistoryRecord purchase = (PurchaseHistoryRecord) confrimPurchase;
                    // When the cached SKU starts with one of these two prefixes, the first entry
                    // matches whatever its own SKU is.
                    if (cacheSku.equals(purchase.getSkus().get(0))  || cacheSku.startsWith("com.btang.thermometer.prime.hardware")
                            || cacheSku.startsWith("com.btang.thermometer.bonuspoint")) {
                        FemometerPurchase perchaseResult = new FemometerPurchase();
                        perchaseResult.setPurchaseToken(purchase.getPurchaseToken());
                        perchaseResult.setSku(purchase.getSkus().get(0));
                        list.add(perchaseResult);
                        Logger.i(TAG + "onPurchasesUpdated purchase: " + purchase.toString() + ", s: " + purchase.getSignature());
                        // Removing the cached SKU means later updates match nothing until another
                        // purchase flow stores a new SKU.
                        SharePrefsNoCacheUtil.getInstance().remove(CACHE_SKU_KEY);
                        break;
                    }
                } else if (confrimPurchase instanceof Purchase) {
                    Purchase purchase = (Purchase) confrimPurchase;
                    if (cacheSku.equals(purchase.getSkus().get(0))  || cacheSku.startsWith("com.btang.thermometer.prime.hardware")
                        || cacheSku.startsWith("com.btang.thermometer.bonuspoint")) {
                        FemometerPurchase perchaseResult = new FemometerPurchase();
                        perchaseResult.setPurchaseToken(purchase.getPurchaseToken());
                        perchaseResult.setSku(purchase.getSkus().get(0));
                        list.add(perchaseResult);
                        Logger.i(TAG + "onPurchasesUpdated purchase: " + purchase.toString() + ", s: " + purchase.getSignature());
                        SharePrefsNoCacheUtil.getInstance().remove(CACHE_SKU_KEY);
                        break;
                    }
                }
            }
        }

        // The backend check runs only on the already-owned path and only when something matched,
        // and it uses the token of the single matched purchase.
        if (isCheckToken && list.size() > 0) {
            FemometerBusinessManager.getInstance().getPrimeStatusByToken(context, userStorage.getUserId(), list.get(0).getPurchaseToken(), new ICallback<SubscriptionStatus>() {
                @Override
                public void onResponse(SubscriptionStatus body, Response response) {
                    // A failed response, or a body whose userId is positive and differs from the
                    // current user, is reported as ITEM_ALREADY_OWNED. A userId of 0 or the
                    // current user's id passes the original history response code through.
                    if (response != null && !response.isSuccessful()) {
                        Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
                        updatesListener.onPurchasesUpdated(BillingResponse.ITEM_ALREADY_OWNED, list);
                    } else if ((body != null && body.getUserId() > 0 && body.getUserId() != userStorage.getUserId())){
                        Toast.makeText(context, context.getString(R.string.remind_error_need_upload_log), Toast.LENGTH_SHORT).show();
                        updatesListener.onPurchasesUpdated(BillingResponse.ITEM_ALREADY_OWNED, list);
                    } else {
                        updatesListener.onPurchasesUpdated(responseCode, list);
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    Toast.makeText(context, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    // A network failure is handled like a rejected token, so the caller still gets
                    // one onPurchasesUpdated call with the matched list.
                    updatesListener.onPurchasesUpdated(BillingResponse.ITEM_ALREADY_OWNED, list);
                }
            });
        } else {
            // Also reached with an empty list when the token check was requested but nothing
            // matched the cached SKU.
            updatesListener.onPurchasesUpdated(responseCode, list);
        }
    }

    /**
     * The client is ended and nulled only when it is ready; otherwise it is kept, and the next
     * init reuses it instead of building a new one.
     */
    @Override
    public void destroy() {

        Log.d(TAG, "Destroying the billing.");

        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    /**
     * Queries the subscription SkuDetails for the given products
     */
    @Override
    public void querySkuDetailsAsync(final List<SkuQueryParams> skuList) {

        // The ids are collected before any reconnect, so the request sent to the library always
        // lists the products in skuList order.
        final List<String> queryIds = new ArrayList<>();
        for (SkuQueryParams skuQueryParams : skuList) {
            queryIds.add(skuQueryParams.getProduct());
        }

        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                // Query the sku details async
                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                params.setSkusList(queryIds).setType(BillingClient.SkuType.SUBS);
                // Checked inside the runnable because it may run later, after a reconnect, by
                // which time destroy may have cleared the client.
                if (billingClient == null) {
                    return;
                }
                billingClient.querySkuDetailsAsync(params.build(),
                        new SkuDetailsResponseListener() {
                            @Override
                            public void onSkuDetailsResponse(BillingResult billingResult,
                                                             List<SkuDetails> skuDetailsList) {
                                Log.d(TAG, "onSkuDetailsResponse: " + billingResult.getResponseCode()
                                        + ", list: " + skuDetailsList);

                                List<FemometerSkuDetails> queryResult = new ArrayList<>();
                                if (skuDetailsList != null && skuDetailsList.size() > 0) {
                                    for (SkuDetails skuDetails : skuDetailsList) {
                                        FemometerSkuDetails skuDetailsResult = new FemometerSkuDetails();
                                        // Micros divided by 10000 give hundredths of the currency
                                        // unit, e.g. 4990000 micros becomes 499.
                                        skuDetailsResult.setPriceAmountMicros(skuDetails.getPriceAmountMicros() / 10000);
                                        skuDetailsResult.setPriceCurrencyCode(skuDetails.getPriceCurrencyCode());
                                        skuDetailsResult.setSku(skuDetails.getSku());
                                        try {
                                            // If reading or converting the introductory price
                                            // throws, only this setter is skipped and the SKU is
                                            // still added.
                                            skuDetailsResult.setIntroductoryPriceAmountMicros(Long.valueOf(skuDetails.getIntroductoryPriceAmountMicros()) / 10000);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        skuDetailsResult.setSubscriptionPeriod(skuDetails.getSubscriptionPeriod());
                                        // Free-trial days come from the caller's params, not the
                                        // library; the first param with the same product wins, and
                                        // a SKU with no match keeps the default of
                                        // FemometerSkuDetails.
                                        for (SkuQueryParams q : skuList) {
                                            if (q.getProduct().equals(skuDetailsResult.getSku())) {
                                                skuDetailsResult.setFreeTrialDays(q.getFreeTrialDay());
                                                break;
                                            }
                                        }
                                        queryResult.add(skuDetailsResult);
                                        // The raw object is cached so that initiatePurchaseFlow
                                        // can build BillingFlowParams for this SKU later.
                                        skuDetailsMap.put(skuDetails.getSku(), skuDetails);
                                    }
                                }
                                // Called on every response, so a failed query reports its error
                                // code together with an empty list.
                                updatesListener.onSkuDetailsResponse(billingResult.getResponseCode(), queryResult);
                            }
                        });
            }
        });
    }

    /**
     * Same conversion as the subscription query, but with a caller-chosen SKU type, a LIFETIME
     * period for products that have no subscription period, and results sent to the given
     * callback. The callback always receives true, whatever the response code; failure shows only
     * as an empty list.
     */
    public void querySkuDetailsAsync(final List<SkuQueryParams> skuList, final String type, final Callback callback) {
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                List<String> queryIds = new ArrayList<>();
                for (SkuQueryParams skuQueryParams : skuList) {
                    queryIds.add(skuQueryParams.getProduct());
                }
                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                params.setSkusList(queryIds).setType(type);

                billingClient.querySkuDetailsAsync(params.build(),
                        new SkuDetailsResponseListener() {
                            @Override
                            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                                Log.d(TAG, "onSkuDetailsResponse: " + billingResult.getResponseCode() + ", list: " + skuDetailsList);

                                List<FemometerSkuDetails> queryResult = new ArrayList<>();
                                if (skuDetailsList != null && skuDetailsList.size() > 0) {
                                    for (SkuDetails skuDetails : skuDetailsList) {
                                        FemometerSkuDetails skuDetailsResult = new FemometerSkuDetails();
                                        skuDetailsResult.setPriceAmountMicros(skuDetails.getPriceAmountMicros() / 10000);
                                        skuDetailsResult.setPriceCurrencyCode(skuDetails.getPriceCurrencyCode());
                                        skuDetailsResult.setSku(skuDetails.getSku());
                                        try {
                                            skuDetailsResult.setIntroductoryPriceAmountMicros(Long.valueOf(skuDetails.getIntroductoryPriceAmountMicros()) / 10000);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        // subscriptionPeriod为空时，默认成life time
                                        if (TextUtils.isEmpty(skuDetails.getSubscriptionPeriod())) {
                                            // In-app products return an empty subscription period,
                                            // so they are labelled with the LIFETIME enum name
                                            // instead.
                                            skuDetailsResult.setSubscriptionPeriod(FemometerSkuDetails.TYPE.LIFETIME.name());
                                        } else {
                                            skuDetailsResult.setSubscriptionPeriod(skuDetails.getSubscriptionPeriod());
                                        }

                                        for (SkuQueryParams q : skuList) {
                                            if (q.getProduct().equals(skuDetailsResult.getSku())) {
                                                skuDetailsResult.setFreeTrialDays(q.getFreeTrialDay());
                                                break;
                                            }
                                        }

                                        queryResult.add(skuDetailsResult);
                                        skuDetailsMap.put(skuDetails.getSku(), skuDetails);
                                    }
                                }
                                callback.doCallback(true, queryResult);
                            }
                        });
            }
        });
    }

    /**
     * Only SKUs already cached by a details query can be bought; an unknown SKU or an empty cache
     * returns without launching a flow or telling the listener.
     */
    @Override
    public void initiatePurchaseFlow(final Activity activity, final FemometerSkuDetails skuDetails) {
        Runnable purchaseFlowRequest = new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "Launching in-app purchase flow");
                if (skuDetailsMap != null && skuDetailsMap.size() > 0) {
                    SkuDetails skuDetailsRequest = skuDetailsMap.get(skuDetails.getSku());

                    if (skuDetailsRequest != null) {
                        BillingFlowParams purchaseParams =
                                BillingFlowParams.newBuilder().setSkuDetails(skuDetailsRequest).build();
                        /**
                         * 缓存SKU，支付结果返回的时候需要去校验缓存的SKU
                         */
                        SharePrefsNoCacheUtil.getInstance().setString(CACHE_SKU_KEY, skuDetailsRequest.getSku());
                        // The SKU is stored first because onPurchasesUpdated matches results
                        // against the stored value; launching before storing could let a result
                        // arrive with nothing to match.
                        billingClient.launchBillingFlow(activity, purchaseParams);
                    }
                }
            }
        };
        executeServiceRequest(purchaseFlowRequest);
    }

    @Override
    public void payByWebView(Context context, FemometerSkuDetails skuDetails, MarketWebView webView) {

    }

    @Override
    public List<FemometerPurchase> getHistoryPurchases() {
        return historyPurchases;
    }

    @Override
    public int getBillingClientResponseCode() {
        return this.billingClientResponseCode;
    }

    /**
     * When disconnected, the runnable is handed to a single new connection attempt and runs only
     * if that attempt returns OK; otherwise it is dropped without any callback.
     */
    private void executeServiceRequest(Runnable runnable) {
        if (isServiceConnected) {
            runnable.run();
        } else {
            // If billing service was disconnected, we try to reconnect 1 time.
            startServiceConnection(runnable);
        }
    }

    void handlePurchase(Purchase purchase) {
        // Pending or unspecified purchases are only logged; only PURCHASED ones that are not yet
        // acknowledged get an acknowledgement and a tracking event.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // Acknowledge the purchase if it hasn't already been acknowledged.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                        acknowledgePurchaseResponseListener);

                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("token", purchase.getPurchaseToken());

                    // A JSON failure only skips the tracking event; the acknowledgement request
                    // has already been sent.
                    SensorsDataManager.getInstance().track("AcknowledgeAndroidBilling", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Logger.i(TAG + "acknowledge purchase");
            } else{
                Logger.i(TAG + "purchase acknowledged");
            }
        } else {
            Logger.i(TAG + "purchase state " + purchase.getPurchaseState());
        }
    }

    /**
     * Unlike handlePurchase, this checks neither purchase state nor acknowledgement and sends the
     * request for any token it is given.
     */
    public void acknowledgePurchase(String purchaseToken) {
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build();
        billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                acknowledgePurchaseResponseListener);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", purchaseToken);

            SensorsDataManager.getInstance().track("AcknowledgeAndroidBilling", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Logger.i(TAG + "acknowledge purchase");
    }

    private void startServiceConnection(final Runnable executeOnSuccess) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

                // Updates billingClientResponseCode like the setup in init does, but does not set
                // isServiceConnected, and it skips the purchase history query.
                billingClientResponseCode = billingResult.getResponseCode();
                if (billingResult.getResponseCode() == BillingResponse.OK) {
                    // On any non-OK result the pending request never runs and no one is notified.
                    if (executeOnSuccess != null) {
                        executeOnSuccess.run();
                    }
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
                isServiceConnected = false;
            }
        });
    }

    /**
     * Passes on the subscription purchases the billing library knows locally, without a history
     * query; a null list when the query fails.
     */
    public void queryPurchase(final PrimeManager.OnQueryPurchases listener) {
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                listener.onQueryPurchases(billingResult.getResponseCode() == BillingResponse.OK ? purchases : null);
            }
        });
    }

    @Override
    public void checkPay() {

    }

}
