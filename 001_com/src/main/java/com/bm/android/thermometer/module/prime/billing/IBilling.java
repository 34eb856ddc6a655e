package com.bm.android.thermometer.module.prime.billing;

import android.app.Activity;
import android.content.Context;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.sys.widgets.MarketWebView;

import java.util.List;

/**
 * BillingResponse values are compared directly with billing library result codes, so they must
 * keep the same numbers; BILLING_MANAGER_NOT_INITIALIZED is -1, outside that range.
 */
public interface IBilling {

    // 没有初始化成功
    int BILLING_MANAGER_NOT_INITIALIZED = -1;

    /** Listener to the updates of the billing setup, purchases and sku details
     */
    interface UpdatesListener {
        // 结束初始化
        void onBillingClientSetupFinished();

        /**
         * The list holds at most one purchase and may be empty, for example on cancel or error.
         */
        void onPurchasesUpdated(int responseCode, List<FemometerPurchase> purchases);

        void onSkuDetailsResponse(int responseCode, List<FemometerSkuDetails> skuDetailsList);
    }


    void init(final Activity activity, UserStorage userStorage, UpdatesListener updatesListener);

    void destroy();


    /**
     * Start a purchase flow
     * @param fSkuDetails SkuDetails object associated with the subscription product to be purchased.
     */
    void initiatePurchaseFlow(final Activity activity, final FemometerSkuDetails fSkuDetails);

    void payByWebView(final Context activity, FemometerSkuDetails fSkuDetails, final MarketWebView wvPay);

    void checkPay();

    /**
     * Returns the value Billing client response code or BILLING_MANAGER_NOT_INITIALIZED if the
     * client connection response was not received yet.
     */
    int getBillingClientResponseCode();

    List<FemometerPurchase> getHistoryPurchases();

    /**
     * Billing response codes
     */
    interface BillingResponse {
        // Success
        int OK = 0;
        // User pressed back or canceled a dialog
        int USER_CANCELED = 1;
        // Network connection is down
        int SERVICE_UNAVAILABLE = 2;
        // Billing API version is not supported for the type requested
        int BILLING_UNAVAILABLE = 3;
        // Requested product is not available for purchase
        int ITEM_UNAVAILABLE = 4;
        // Invalid arguments provided to the API.
        // This error can also indicate that the application was not correctly signed or properly set
        // up for in-app billing in Google Play, or does not have the necessary permissions in its manifest
        int DEVELOPER_ERROR = 5;
        // Fatal error during the API action
        int ERROR = 6;
        // Failure to purchase since item is already owned
        int ITEM_ALREADY_OWNED = 7;
        // Failure to consume since item is not owned
        int ITEM_NOT_OWNED = 8;
    }

    /**
     * Queries subscription SKUs only; results arrive through UpdatesListener.onSkuDetailsResponse.
     */
    void querySkuDetailsAsync(List<SkuQueryParams> skuList);
}
