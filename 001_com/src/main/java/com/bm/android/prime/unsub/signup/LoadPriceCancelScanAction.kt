/*
 * Closes the scan panel by setting its shared Compose visibility flag to false when invoked.
 */
package com.bm.android.prime.unsub.signup

import androidx.compose.runtime.MutableState

internal class LoadPriceCancelScanAction(private val showScanDelegate: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showScanDelegate.value = false
    }
}
