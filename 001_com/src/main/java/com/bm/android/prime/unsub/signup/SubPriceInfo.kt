/*
 * Immutable holder pairing a free-trial day count, an optional activity plan and the SKU price
 * details for one subscription offer.
 */
package com.bm.android.prime.unsub.signup

import cn.belvatix.be.model.SubscriptionActivityPlan

import com.bm.android.thermometer.basic.sub.FemometerSkuDetails

data class SubPriceInfo(
    val freeTrailDay: Int,
    val activityPlan: SubscriptionActivityPlan?,
    val price: FemometerSkuDetails
)
