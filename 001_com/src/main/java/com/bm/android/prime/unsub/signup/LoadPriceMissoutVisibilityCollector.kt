/*
 * Reacts to requests to show the missout view. It shows the view at once when the view model
 * already holds a missout price; otherwise it asks the view model to load that plan.
 */
package com.bm.android.prime.unsub.signup

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class LoadPriceMissoutVisibilityCollector(
    private val activity: PrimeSignUpCompleteActivity,
    private val showMissoutDelegate: MutableState<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A false emission is ignored, so this collector never hides the view.
        if (value) {
            // 已有价格直接显示，否则先加载
            if (activity.signupCompleteViewModel.missoutPrice.value != null) {
                showMissoutDelegate.value = true
            } else {
                activity.signupCompleteViewModel.loadMissoutPlan()
            }
        }
    }
}
