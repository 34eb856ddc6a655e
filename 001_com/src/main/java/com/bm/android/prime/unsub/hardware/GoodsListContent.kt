/*
 * Emits one lazy-list row per goods item through the activity's goodsItem, flagging the row at
 * selectPosition and passing taps back with goods and index.
 */
package com.bm.android.prime.unsub.hardware

import androidx.compose.foundation.lazy.LazyListScope

import cn.belvatix.be.model.web.AmazonGoodsInfo

internal class GoodsListContent(
    private val goodsList: List<AmazonGoodsInfo>,
    private val activity: PrimeHardwareGiftActivity,
    private val selectPosition: Int,
    private val selectCallback: (AmazonGoodsInfo, Int) -> Unit
) :
    (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Keys are goods ids, which Compose requires to be unique within the list.
        lazyColumn.items(goodsList.size, key = {
            goodsList[it].id
        }) {
            val info = goodsList[it]
            activity.goodsItem(info, selectPosition == it) {
                selectCallback(info, it)
            }
        }
    }
}
