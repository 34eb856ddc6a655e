/*
 * Turns a purchases-query callback into a suspended product list. Each purchase becomes a
 * SubscribeProduct built from its first product id and its token. Any purchase not yet
 * acknowledged is passed to the manager's handlePurchase during the mapping, before the
 * continuation resumes. A non-OK code or an empty list resumes it with an empty list.
 */
package com.bm.android.thermometer.googleplaybilling

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.bm.android.thermometer.basic.sub.SubscribeProduct
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SubscribePurchaseListener(
    private val continuation: CancellableContinuation<List<SubscribeProduct>>,
    private val manager: SubscribeManagerImpl
) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(
        result: BillingResult,
        list: MutableList<Purchase>
    ) {
        if (!continuation.isActive) return
        if (result.responseCode == BillingClient.BillingResponseCode.OK && list.isNotEmpty()) {
            val products = list.map {
                SubscribeProduct(
                    it.products.first(),
                    it.purchaseToken
                ).apply {
                    // Inside apply, it still names the Purchase, so the acknowledgement flag is
                    // read from the purchase and not from the product.
                    if (!it.isAcknowledged) {
                        manager.handlePurchase(it)
                    }
                }
            }

            continuation.resume(products)
        } else {
            continuation.resume(emptyList())
        }
    }
}
