/*
 * Sets the shared scan flag to false, which has the same effect as LoadPriceCancelScanAction.
 */
package com.bm.android.prime.unsub.signup

import androidx.compose.runtime.MutableState

internal class LoadPriceHideScanAction(private val showScanDelegate: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showScanDelegate.value = false
    }
}
