/*
 * Starts loading goods and plans for the activity's source, skipping each load whose value is
 * already non-null so repeat calls don't refetch.
 */
package com.bm.android.prime.unsub.hardware

import com.bm.android.prime.PrimeViewModel

fun loadPageContentData(
    priceViewModel: HardwareGiftViewModel,
    activity: PrimeHardwareGiftActivity,
    primeViewModel: PrimeViewModel
) {
    if (priceViewModel.goodsList.value == null) {
        priceViewModel.loadGoodsList(activity.source)
    }
    if (primeViewModel.planList.value == null) {
        primeViewModel.loadPlans(activity.source, activity.intent)
    }
}
