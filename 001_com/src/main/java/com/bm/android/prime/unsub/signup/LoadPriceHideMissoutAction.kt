/*
 * Hides the missout view by writing false into the shared Compose state it was given.
 */
package com.bm.android.prime.unsub.signup

import androidx.compose.runtime.MutableState

internal class LoadPriceHideMissoutAction(private val showMissoutDelegate: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showMissoutDelegate.value = false
    }
}
