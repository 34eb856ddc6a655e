/*
 * Treats goods as available unless the activity reports them sold out or off the shelf.
 */
package com.bm.android.prime.unsub.hardware

import cn.belvatix.be.model.web.AmazonGoodsInfo

internal class GoodsAvailablePredicate(private val activity: PrimeHardwareGiftActivity) :
    (AmazonGoodsInfo) -> Boolean {
    override fun invoke(it: AmazonGoodsInfo): Boolean {
        return !activity.isGoodsSoldoutOrOffShelf(it)
    }
}
