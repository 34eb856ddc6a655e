/*
 * Mutable state for one row of a plan list: a SKU detail, a title key, a proportion and a selected
 * flag.
 */
package com.bm.android.prime.model

import com.bm.android.thermometer.basic.sub.FemometerSkuDetails

data class PlanListModel(
    var detail: FemometerSkuDetails,
    var planTitleKey: String = "",
    var proportion: Int = 0,
    var isSelect: Boolean = false,
)
