/*
 * Starts a purchase of the given sku through the activity's view model, tagging it with the
 * sign-up activity id.
 */
package com.bm.android.prime.unsub.signup

import com.bm.android.thermometer.basic.sub.FemometerSkuDetails

internal class LoadPricePayAction(
    private val activity: PrimeSignUpCompleteActivity,
    private val newPrice: FemometerSkuDetails,
    private val signUpViewModel: PrimeSignUpCompleteViewModel
) : () -> Unit {
    override fun invoke() {
        // newPrice.sku must be non-null. activityId falls back to 0 when no activity info is
        // loaded.
        activity.viewModel.pay(
            activity = activity.getActivity(),
            productId = newPrice.sku!!,
            activityId = signUpViewModel.activityInfo.value?.id ?: 0
        )
    }
}
