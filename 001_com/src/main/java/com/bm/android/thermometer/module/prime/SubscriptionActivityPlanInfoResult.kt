/*
 * Pairs a success flag with plan info that may be null.
 */
package com.bm.android.thermometer.module.prime

import cn.belvatix.be.model.SubscriptionActivityPlanInfo

data class SubscriptionActivityPlanInfoResult (
        val isSuccess: Boolean,
        val planInfo: SubscriptionActivityPlanInfo?
        )
