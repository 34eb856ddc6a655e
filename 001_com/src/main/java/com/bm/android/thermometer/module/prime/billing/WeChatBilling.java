/*
 * Pays for subscription plans through a web payment page instead of a native store flow, and
 * reports results to the listener given in init. init only reports setup finished when WeChat is
 * installed. querySkuDetailsAsync turns subscription plans into sku details priced in the currency
 * of the simplified-Chinese locale (CNY). payByWebView loads the payment page, first fetching and
 * caching a web access token if none is held. The page's callback records the payment detail and
 * sku while a payment is pending. checkPay must follow: it reports that detail as a purchase and
 * then clears the shared state. Token failures go through error, which reports code 6.
 */
package com.bm.android.thermometer.module.prime.billing;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import cn.belvatix.be.model.WebAccessToken;
import cn.belvatix.be.model.subscription.SubscriptionPlans;

import com.basic.util.Callback;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.business.BelvatixBusiness;
import com.bm.android.thermometer.control.PrimeManager;
import com.bm.android.thermometer.sns.WeixinManager;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.sys.widgets.BelvatixWebView;
import com.bm.android.thermometer.sys.widgets.MarketWebView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

/**
 * 微信支付
 */

public class WeChatBilling implements IBilling {

    /**
     * Payment detail string taken from the web page's callback; checkPay hands it on as the
     * purchase token and then empties it.
     */
    private String detail;
    private String sku;
    /**
     * Set when payByWebView starts and cleared by checkPay; while false, results from the page are
     * ignored.
     */
    private boolean pay;
    private UpdatesListener updatesListener;
    private UserStorage userStorage;
    /**
     * Cached web access token reused by later payByWebView calls; checkPay empties it, so the next
     * payment fetches a new one.
     */
    private String webToken;
    public Callback callback = null;
    /**
     * Stays -1 until a sku query or checkPay sets 0; error sets 6.
     */
    private int billingClientResponseCode = -1;

    @Override
    public void init(Activity context, UserStorage userStorage, UpdatesListener updateListeners) {
        if (context == null) {
            return;
        }
        this.userStorage = userStorage;
        this.updatesListener = updateListeners;
        // Without WeChat, only a toast is shown and onBillingClientSetupFinished is never called.
        if (WeixinManager.getInstance().isWeixinAvailible(context)) {
            updatesListener.onBillingClientSetupFinished();
        } else {
            Toast.makeText(context, R.string.not_installed_weixin, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getBillingClientResponseCode() {
        return billingClientResponseCode;
    }

    @Override
    public void destroy() {
    }

    @Override
    public void querySkuDetailsAsync(List<SkuQueryParams> params) {
        List<FemometerSkuDetails> skuDetailsList = new ArrayList<>();
        Currency currency = Currency.getInstance(Locale.SIMPLIFIED_CHINESE);
        for (SubscriptionPlans plans : PrimeManager.getInstance().getPlansList()) {
            FemometerSkuDetails details = new FemometerSkuDetails();
            details.setPriceAmountMicros(plans.getTotalFee());
            details.setPriceCurrencyCode(currency.getCurrencyCode());
            details.setSku(plans.getProductId());
            // The plan's numeric period is turned into a Period constant, and that constant's name
            // is stored.
            details.setSubscriptionPeriod(SubscriptionPlans.Period.fromValue(plans.getPeriod()).name());
            details.setDesc(plans.getDescription());
            details.setFreeTrialDays(plans.getFreeTrialDays());
            skuDetailsList.add(details);
        }
        billingClientResponseCode = 0;
        updatesListener.onSkuDetailsResponse(0, skuDetailsList);
    }

    /**
     * Same mapping as above, but over the given plans; the result goes to the callback parameter,
     * not the field of that name, and always with true.
     */
    public void querySkuDetailsAsync(List<SubscriptionPlans> allPlans, Callback callback) {
        List<FemometerSkuDetails> skuDetailsList = new ArrayList<>();
        Currency currency = Currency.getInstance(Locale.SIMPLIFIED_CHINESE);
        for (SubscriptionPlans plans : allPlans) {
            FemometerSkuDetails details = new FemometerSkuDetails();
            details.setPriceAmountMicros(plans.getTotalFee());
            details.setPriceCurrencyCode(currency.getCurrencyCode());
            details.setSku(plans.getProductId());
            details.setSubscriptionPeriod(SubscriptionPlans.Period.fromValue(plans.getPeriod()).name());
            details.setDesc(plans.getDescription());
            details.setFreeTrialDays(plans.getFreeTrialDays());
            skuDetailsList.add(details);
        }
        callback.doCallback(true, skuDetailsList);
    }

    @Override
    public void initiatePurchaseFlow(Activity acitivity, FemometerSkuDetails skuDetails) {
    }

    @Override
    public void payByWebView(final Context context, final FemometerSkuDetails skuDetails, final MarketWebView webView) {
        // The query carries the user id, the fee, the description and the plan id; the description
        // and plan id are percent-encoded.
        String url = "https://cdn.example/miscs/pay-app/subscription-pay.html?user_id=" + userStorage.getUserId() +
                "&total_fee=" + skuDetails.getPriceAmountMicros() + "&body=" + Uri.encode(skuDetails.getDesc()) + "&plan_id=" + Uri.encode(skuDetails.getSku());
        // The web view is hidden while the payment page loads, but it keeps its place in the
        // layout.
        webView.setVisibility(View.INVISIBLE);
        // Set before the callback is registered, so results from this page pass the check inside
        // it.
        pay = true;
        webView.setCallback(new Callback() {
            @Override
            public void doCallback(Boolean result, Object object) {
                // Only a successful, non-null result is kept, and only while a payment is pending;
                // it pairs the page's detail with this plan's sku.
                if (result && object != null && pay) {
                    detail = (String) object;
                    sku = skuDetails.getSku();
                }
            }
        });
        webView.setOnPageErrorListener(new BelvatixWebView.OnPageErrorListener() {

            @Override
            public void onPageError() {
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Logger.d("当前加载进度 = " + newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
        // A cached token skips the network request; without one, the web view is first registered
        // for analytics and then loaded only after a token arrives.
        if (!TextUtils.isEmpty(webToken)) {
            webView.initData(userStorage.getUserId(), url, webToken, "");
        } else {
            SensorsDataManager.getInstance().initWebView(webView);
            BelvatixBusiness.getWebAccessToken(context, userStorage.getUserId(), new ICallback<WebAccessToken>() {
                @Override
                public void onResponse(WebAccessToken body, Response response) {
                    if (response.isSuccessful()) {
                        webToken = body.getToken();
                        webView.initData(userStorage.getUserId(), url, webToken, "");
                    } else {
                        // An unsuccessful response and a transport failure both end in error, so
                        // the listener gets code 6.
                        error(context, response.getMessage());
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    error(context, t.getMessage());
                }
            });
        }
    }

    @Override
    public void checkPay() {
        // The list always holds one purchase, even on failure, carrying whatever detail and sku
        // are recorded, possibly empty or null.
        List<FemometerPurchase> femometerPurchases = new ArrayList<>();
        FemometerPurchase purchase = new FemometerPurchase();
        purchase.setPurchaseToken(detail);
        purchase.setSku(sku);
        femometerPurchases.add(purchase);
        billingClientResponseCode = 0;
        // the payment detail serves as purchase token, so only its presence is logged
        Logger.i("WeChatBilling, hasDetail=" + !TextUtils.isEmpty(detail) + ", sku=" + sku + ", pay=" + pay);
        // Success needs a detail, a sku and a pending payment. A check without a finished page
        // result reports code 1.
        if (TextUtils.isEmpty(detail) || TextUtils.isEmpty(sku) || !pay) {
            updatesListener.onPurchasesUpdated(1, femometerPurchases);
        } else {
            billingClientResponseCode = 0;
            updatesListener.onPurchasesUpdated(0, femometerPurchases);
        }
        // Resetting here means every payment needs a new payByWebView before checkPay can report
        // success.
        detail = "";
        sku = "";
        webToken = "";
        pay = false;
    }

    @Override
    public List<FemometerPurchase> getHistoryPurchases() {
        // No purchase history is kept; a new empty list is returned each time.
        return new ArrayList<>();
    }

    /**
     * Shows the message, marks the client code 6, reports a null purchase list with code 6, and
     * uploads the failure through PrimeManager.
     */
    private void error(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        billingClientResponseCode = 6;
        updatesListener.onPurchasesUpdated(6, null);
        PrimeManager.getInstance().uploadWhenPayFailed(6, context, userStorage);
    }
}
