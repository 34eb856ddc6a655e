/*
 * Turns a purchases-query callback into a suspended Boolean that says whether the purchase with
 * the given token is auto-renewing.
 */
package com.bm.android.thermometer.googleplaybilling

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class AutoRenewingListener(
    private val continuation: CancellableContinuation<Boolean>,
    private val token: String
) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(
        result: BillingResult,
        list: MutableList<Purchase>
    ) {
        // Returns early once the continuation is no longer active, for example after cancellation,
        // so it is not resumed a second time.
        if (!continuation.isActive) return

        if (result.responseCode == BillingClient.BillingResponseCode.OK && list.isNotEmpty()) {
            // A token that is missing from the list gives false, the same result as a non-OK code
            // or an empty list.
            val isAutoRenewing = list.firstOrNull { it.purchaseToken == token }?.isAutoRenewing
                ?: false
            continuation.resume(isAutoRenewing)
        } else {
            continuation.resume(false)
        }
    }

}
