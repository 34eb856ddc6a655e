/*
 * Picks the one ad shown on the home page from three Compose states, which are read only when it
 * is called, so each call sees their current values. The first ad list wins, then the ad in the
 * subscription activity plan, then the second list. Only the activity path carries a source.
 */
package com.bm.android.thermometer.module.home.newhome

import androidx.compose.runtime.State

import cn.belvatix.be.model.Ad
import cn.belvatix.be.model.SubscriptionActivityPlan
import cn.belvatix.be.model.SubscriptionActivityPlanInfo

import com.bm.android.thermometer.module.home.HomeViewModel

class AdWrapProvider(
    private val homeAdList: State<List<Ad>?>,
    private val activityPlan: State<SubscriptionActivityPlanInfo?>,
    private val homeAdList2: State<List<Ad>?>
) :
    () -> HomeViewModel.ADWrap? {
    override fun invoke(): HomeViewModel.ADWrap? {
        // Only the first element of a list is used, and an empty list falls through just as null
        // does.
        return if (homeAdList.value != null && homeAdList.value!!.isNotEmpty()) {
            //广告不为空时
            HomeViewModel.ADWrap(homeAdList.value!![0], null)
        } else if (activityPlan.value?.subscriptionActivityPlan?.ad != null) {
            //活动不为空时
            HomeViewModel.ADWrap(
                activityPlan.value!!.subscriptionActivityPlan.ad,
                SubscriptionActivityPlan.Source.fromValue(activityPlan.value!!.subscriptionActivityPlan.source)
            )
        } else if (homeAdList2.value != null && homeAdList2.value!!.isNotEmpty()) {
            HomeViewModel.ADWrap(homeAdList2.value!![0], null)
        } else {
            null
        }
    }
}
