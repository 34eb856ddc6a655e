/*
 * Marks the given goods as selected by storing its id in the view model's selectGoodsId state.
 */
package com.bm.android.prime.unsub.hardware

import cn.belvatix.be.model.web.AmazonGoodsInfo

internal class SelectGoodsAction(private val priceViewModel: HardwareGiftViewModel) :
    (AmazonGoodsInfo) -> Unit {
    override fun invoke(it: AmazonGoodsInfo) {
        priceViewModel.selectGoodsId.value = it.id
    }
}
