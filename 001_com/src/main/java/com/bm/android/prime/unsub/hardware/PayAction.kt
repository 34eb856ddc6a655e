/*
 * Opens the pay layout for one goods item and syncs the view model's selected goods id with
 * whether that item can still be bought.
 */
package com.bm.android.prime.unsub.hardware

import androidx.compose.runtime.MutableState

import cn.belvatix.be.model.web.AmazonGoodsInfo

import com.basic.util.doActionByPredict

internal class PayAction(
    private val goods: AmazonGoodsInfo,
    private val showPayLayout: MutableState<Boolean>,
    private val activity: PrimeHardwareGiftActivity,
    private val priceViewModel: HardwareGiftViewModel
) : () -> Unit {
    override fun invoke() {
        // The layout is shown even when the goods turn out unavailable; only the selection
        // differs.
        showPayLayout.value = true
        // Select the goods if it is still available, otherwise clear the selection
        goods.doActionByPredict(
            GoodsAvailablePredicate(activity),
            SelectGoodsAction(priceViewModel),
            ClearGoodsSelectionAction(priceViewModel)
        )
    }
}
