/*
 * Opens the scan panel: it logs a ClickScanIcon event, then sets the shared scan flag to true.
 */
package com.bm.android.prime.unsub.signup

import androidx.compose.runtime.MutableState
import com.bm.android.thermometer.statistics.traceEvent

internal class LoadPriceScanClickAction(private val showScanDelegate: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        traceEvent("ClickScanIcon")
        showScanDelegate.value = true
    }
}
