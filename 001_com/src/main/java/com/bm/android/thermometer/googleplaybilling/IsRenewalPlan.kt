/*
 * Treats a plan as renewing when its renewal flag is set, or when its period is anything other
 * than lifetime.
 */
package com.bm.android.thermometer.googleplaybilling

import cn.belvatix.be.model.subscription.SubscriptionPlans

internal object IsRenewalPlan : ((SubscriptionPlans) -> Boolean) {
    override fun invoke(subscriptionPlan: SubscriptionPlans): Boolean {
        return subscriptionPlan.renewalFlag ||
                subscriptionPlan.period != SubscriptionPlans.Period.LIFETIME.value
    }

}
