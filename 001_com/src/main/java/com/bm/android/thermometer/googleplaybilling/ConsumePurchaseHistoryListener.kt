/*
 * Handles a purchase history reply. Each record bought within the last 30 days becomes a
 * SubscribeProduct, and its token is also sent for consumption in a separate coroutine on
 * LoginScope. The continuation gets its list without waiting for those consume calls to finish. A
 * null or empty history, no recent records, or a non-OK response all resume the continuation with
 * an empty list.
 */
package com.bm.android.thermometer.googleplaybilling

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.consumePurchase
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.basic.sub.SubscribeProduct
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ConsumePurchaseHistoryListener(
    private val continuation: CancellableContinuation<List<SubscribeProduct>>,
    private val client: BillingClient
) : PurchaseHistoryResponseListener {
    override fun onPurchaseHistoryResponse(
        result: BillingResult,
        list: MutableList<PurchaseHistoryRecord>?
    ) {
        if (!continuation.isActive) return
        // Keep only purchases made within the last 30 days
        val oneMouthAgoList = list?.filter {
            // 30 * 24 * 60 * 60 is 2,592,000 as an Int, and multiplying by 1000L gives
            // 2,592,000,000 ms as a Long, which is above the Int maximum.
            System.currentTimeMillis() - it.purchaseTime < 30 * 24 * 60 * 60 * 1000L
        }

        // The age filter runs before the response code is checked, so with no recent records the
        // code is never looked at.
        if (oneMouthAgoList.isNullOrEmpty()) {
            continuation.resume(emptyList())
            return
        }

        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            // Only the first product id of each record is kept.
            val productList = oneMouthAgoList.map {
                SubscribeProduct(
                    it.products.first(),
                    it.purchaseToken
                ).apply {
                    // Inside apply, it still names the history record, so each launch consumes
                    // that record's token; errors are left to launchWithCatch.
                    LoginScope.launchWithCatch {
                        val consumeParams = ConsumeParams.newBuilder()
                            .setPurchaseToken(it.purchaseToken)
                            .build()
                        val consumeResult = client.consumePurchase(consumeParams)
                        Logger.i("consume $consumeResult")
                    }
                }
            }

            continuation.resume(productList)
        } else {
            continuation.resume(emptyList())
        }
    }
}
