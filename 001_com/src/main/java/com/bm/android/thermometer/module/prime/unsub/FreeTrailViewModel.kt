/*
 * Supplies plans to the free-trial page from the launching intent instead of fetching them. getSku
 * shows a progress dialog, parses the "data" extra as ABTestSubscriptionPlan JSON and hands its
 * subscriptionPlans to loadPlans; forceInit and cancelActivity are not used.
 */
package com.bm.android.thermometer.module.prime.unsub

import cn.belvatix.be.model.ABTestSubscriptionPlan
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.orhanobut.logger.Logger
import java.util.Date

class FreeTrailViewModel(
    activity: FreeTrailDescActivity,
    userStorage: UserStorage
) :
    BasePrimeUnSubViewModel(activity, userStorage) {


    override fun getSku(forceInit: Boolean, cancelActivity: Boolean) {
        DialogHelper.showProgressDialog(activity)

        Logger.d("get sku start(${TimeUtil.showHourMinuteSecFormat(activity, Date())})")
        val planJson = activity.intent.getStringExtra("data")
        // Gson returns null for a null string, so a missing extra skips loadPlans.
        val trailPlans = GsonUtil.getGson().fromJson(planJson, ABTestSubscriptionPlan::class.java)

        if (trailPlans != null) {
            loadPlans(trailPlans.subscriptionPlans)
        }

    }
}
