/*
 * Callback for a selected subscription plan and its store details; either may be null.
 */
package com.bm.android.thermometer.module.guide.helper

import cn.belvatix.be.model.subscription.SubscriptionPlans

import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails

interface OnPlanChangeListener {

    fun onPlanChange(plan: SubscriptionPlans?, details: FemometerSkuDetails?)
}
