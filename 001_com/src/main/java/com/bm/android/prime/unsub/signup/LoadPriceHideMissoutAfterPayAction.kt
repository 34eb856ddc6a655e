/*
 * Sets the shared missout flag to false, which has the same effect as LoadPriceHideMissoutAction.
 */
package com.bm.android.prime.unsub.signup

import androidx.compose.runtime.MutableState

internal class LoadPriceHideMissoutAfterPayAction(private val showMissoutDelegate: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showMissoutDelegate.value = false
    }
}
