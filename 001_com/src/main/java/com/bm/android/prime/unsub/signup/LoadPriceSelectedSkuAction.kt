/*
 * Opens the pay layout when a sku is selected. With no selection, it sets the activity view
 * model's refreshAction to true instead.
 */
package com.bm.android.prime.unsub.signup

import androidx.compose.runtime.MutableState
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails

internal class LoadPriceSelectedSkuAction(
    private val signUpViewModel: PrimeSignUpCompleteViewModel,
    private val showPayLayoutDelegate: MutableState<Boolean>,
    private val activity: PrimeSignUpCompleteActivity
) : () -> Unit {
    override fun invoke() {
        val skuDetails: FemometerSkuDetails? = signUpViewModel.selectedSkuDetails.value

        // The run branch fires only when skuDetails is null, because the let block returns Unit
        // rather than null.
        skuDetails?.let {
            showPayLayoutDelegate.value = true
        } ?: run {
            activity.viewModel.refreshAction.value = true
        }
    }
}
