/*
 * Holds one purchasable plan row: its store product details, a title key, a proportion value and
 * whether it is selected.
 */
package com.bm.android.thermometer.module.prime.model

import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails

data class PlanListModel(
    var detail: FemometerSkuDetails,
    var planTitleKey: String = "",
    var proportion: Int = 0,
    var isSelect: Boolean = false
)
