/*
 * Body of the animated price panel. It renders PrimeSignupMissoutPriceView with the original and
 * new prices and the current free-trial flag read from shared state. Closing sets
 * showMissoutDelegate to false, using a remembered lambda so the same instance survives
 * recomposition. Subscribing is handed to a LoadPricePayAction built from the activity, the new
 * price and the view model.
 */
package com.bm.android.prime.unsub.signup

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails

class PriceVisibilityContent(
    private val origPrice: FemometerSkuDetails,
    private val newPrice: FemometerSkuDetails,
    private val hasFreeTrailDelegate: MutableState<Boolean>,
    private val showMissoutDelegate: MutableState<Boolean>,
    private val activity: PrimeSignUpCompleteActivity,
    private val signUpViewModel: PrimeSignUpCompleteViewModel
) :
    @Composable
    (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Reading hasFreeTrailDelegate.value here makes this composable recompose whenever that
        // flag changes.
        PrimeSignupMissoutPriceView(
            hasFreeTrail = hasFreeTrailDelegate.value,
            orgPrice = origPrice,
            newPrice = newPrice,
            onClose = remember { { showMissoutDelegate.value = false } },
            onSubscribe = LoadPricePayAction(
                activity,
                newPrice,
                signUpViewModel),
        )
    }
}
