package com.bm.android.thermometer.widgets

import cn.belvatix.be.model.SubscriptionActivityPlanInfo
import cn.belvatix.be.model.subscription.SubscriptionPlans

import com.basic.application.BaseApplication
import com.bm.android.prime.PrimeViewModel
import com.bm.android.prime.common.PrimeDataUtil
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails

object HintViewInfoProvider {
    /**
     * Only the exact uppercase letters A to E count; null or any other value is invalid.
     */
    fun isValidABTest(abResult: String?): Boolean {
        return listOf("A", "B", "C", "D", "E").contains(abResult)
    }

    /**
     * Any failure, including a null plan list, yields null instead of throwing.
     */
    internal suspend fun loadAnalyzeUnlockPrice(abResult: String): String? {
        try {
            val productId = when (abResult) {
                "A" -> "com.btang.thermometer_099"
                "B" -> "com.btang.thermometer_199"
                "C" -> "com.btang.thermometer_299"
                "D" -> "com.btang.thermometer_499"
                else -> "com.btang.thermometer_599"
            }
            val plan = SubscriptionPlans().apply {
                this.productId = productId
                this.period = SubscriptionPlans.Period.MONTHLY.ordinal
                this.renewalFlag = false
            }
            val info: SubscriptionActivityPlanInfo =
                PrimeViewModel.loadNormalActivityPlan()
            val details = PrimeViewModel.suspendLoadPrimePrice(info.subscriptionPlansList!!)

            // An empty price list means there is no price to show.
            val firstDetails = details.firstOrNull() ?: return null
            return PrimeDataUtil.getPreMonthFee(
                BaseApplication.instance,
                firstDetails
            )
        } catch (ex: Exception) {
            return null
        }
    }

    internal suspend fun loadNormalPrimeMonthlyPrice(): String? {
        try {
            val info: SubscriptionActivityPlanInfo =
                PrimeViewModel.loadNormalActivityPlan()
            val list = PrimeViewModel.suspendLoadPrimePrice(info.subscriptionPlansList!!)
            // The first MONTHLY entry is used; if there is none, the result is null.
            return list.firstOrNull {
                it.type == FemometerSkuDetails.TYPE.MONTHLY
            }?.let {
                PrimeDataUtil.getPreMonthFee(
                    BaseApplication.instance,
                    it
                )
            }
        } catch (ex: Exception) {
            return null
        }
    }
}
