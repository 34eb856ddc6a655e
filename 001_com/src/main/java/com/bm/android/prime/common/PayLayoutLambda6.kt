/*
 * Fills a FemometerSkuDetails with fixed monthly subscription values and a three-day trial,
 * attaches a matching SubscriptionPlans, then renders ThirdPayConfirm for it with true and two
 * empty callbacks.
 */
package com.bm.android.prime.common

import androidx.compose.runtime.Composable

import cn.belvatix.be.model.subscription.SubscriptionPlans

import com.bm.android.thermometer.basic.sub.FemometerSkuDetails

internal object PayLayoutLambda6 {

    @Composable
    fun invoke() {
        val skuDetails = FemometerSkuDetails()
        skuDetails.sku = "com.btang.thermometer_onemonth"
        skuDetails.subscriptionPeriod = "MONTHLY"
        skuDetails.priceCurrencyCode = "\$"
        skuDetails.priceAmountMicros = 1990L
        skuDetails.freeTrialDays = 3
        val plans = SubscriptionPlans()
        // The plan reuses the sku as its product id and repeats the three-day trial, so both
        // objects agree.
        plans.setProductId(skuDetails.sku)
        plans.setPeriod(SubscriptionPlans.Period.MONTHLY.getValue())
        plans.setFreeTrialDays(3)
        skuDetails.plan = plans
        ThirdPayConfirm(skuDetails, true, {}, { })
    }

}
