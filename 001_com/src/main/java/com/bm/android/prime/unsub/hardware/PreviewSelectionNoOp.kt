/*
 * Accepts SKU details and optional goods but does nothing, for places that need such a callback.
 */
package com.bm.android.prime.unsub.hardware

import cn.belvatix.be.model.web.AmazonGoodsInfo

import com.bm.android.thermometer.basic.sub.FemometerSkuDetails

internal object PreviewSelectionNoOp : (FemometerSkuDetails, AmazonGoodsInfo?) -> Unit {
    override fun invoke(details: FemometerSkuDetails, info: AmazonGoodsInfo?) {
    }
}
