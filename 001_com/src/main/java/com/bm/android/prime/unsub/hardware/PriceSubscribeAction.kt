/*
 * Defers a purchase by passing the captured SKU details and selected goods to payAction when
 * invoked.
 */
package com.bm.android.prime.unsub.hardware

import cn.belvatix.be.model.web.AmazonGoodsInfo

import com.bm.android.thermometer.basic.sub.FemometerSkuDetails

internal class PriceSubscribeAction(
    private val price: FemometerSkuDetails?,
    private val payAction: (FemometerSkuDetails, AmazonGoodsInfo?) -> Unit,
    private val selectGoods: AmazonGoodsInfo?
) : () -> Unit {
    override fun invoke() {
        // A null price makes the call do nothing; a null goods is still forwarded.
        price?.let {
            payAction(
                it,
                selectGoods
            )
        }
    }

}
