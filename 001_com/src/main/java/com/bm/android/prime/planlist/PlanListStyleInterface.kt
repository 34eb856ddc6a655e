/*
 * Lets a plan-list view report its currently chosen SKU, or null.
 */
package com.bm.android.prime.planlist

import com.bm.android.thermometer.basic.sub.FemometerSkuDetails

interface PlanListStyleInterface {
    /**
     * 获取当前选中的sku
     */
    fun getSelectSku(): FemometerSkuDetails?
}
