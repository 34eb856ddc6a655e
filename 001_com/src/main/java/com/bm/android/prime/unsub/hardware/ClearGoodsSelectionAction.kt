/*
 * Clears the view model's goods selection; the received goods item is not read.
 */
package com.bm.android.prime.unsub.hardware

import cn.belvatix.be.model.web.AmazonGoodsInfo

internal class ClearGoodsSelectionAction(private val priceViewModel: HardwareGiftViewModel) :
    (AmazonGoodsInfo) -> Unit {
    override fun invoke(info: AmazonGoodsInfo) {
        priceViewModel.selectGoodsId.value = null
    }
}
