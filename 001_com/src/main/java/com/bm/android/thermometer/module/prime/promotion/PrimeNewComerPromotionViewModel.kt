/*
 * Fetches a promotion plan for a given source through PrimeRepository and passes it to the
 * inherited loadPrimePrice, or takes a plan the caller already has; a failed request posts a
 * localized message to _toast.
 */
package com.bm.android.thermometer.module.prime.promotion

import cn.belvatix.be.model.SubscriptionActivityPlan
import cn.belvatix.be.model.SubscriptionActivityPlanInfo
import com.bm.android.thermometer.FemometerApplication
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.networknew.prime.PrimeRepository
import com.bm.android.thermometer.storage.mark.MarkManager
import javax.inject.Inject

class PrimeNewComerPromotionViewModel @Inject constructor(
    userStorage: UserStorage,
    repository: PrimeRepository,
    markManager: MarkManager,
) : BasePromotionViewModel(userStorage, repository, markManager) {

    fun loadActivityPlanBySource(source: SubscriptionActivityPlan.Source) {
        primeRepository.requestActivityPlanBySource(userStorage.userId, source)
            .subscribe({
                // A null plan from the repository is dropped silently, so no price load starts.
                it?.let { loadPrimePrice(it) }
            }, {
                _toast.value =
                    FemometerApplication.getFemometerApplicationContext().getString(R.string.analysislist_curvesoverlay_error1)
            })
    }

    /**
     * Skips the network request when the caller already holds the plan.
     */
    fun loadPriceInfo(activityPlan: SubscriptionActivityPlanInfo) {
        loadPrimePrice(activityPlan)
    }
}
