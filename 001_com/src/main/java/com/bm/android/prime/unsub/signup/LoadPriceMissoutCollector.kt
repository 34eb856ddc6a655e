/*
 * A flow collector that shows the missout view. Every emitted sku details value sets the shared
 * flag to true, and the value's content is ignored.
 */
package com.bm.android.prime.unsub.signup

import androidx.compose.runtime.MutableState
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails
import kotlinx.coroutines.flow.FlowCollector

internal class LoadPriceMissoutCollector(
    private val showMissoutDelegate: MutableState<Boolean>
) : FlowCollector<FemometerSkuDetails> {
    override suspend fun emit(value: FemometerSkuDetails) {
        showMissoutDelegate.value = true
    }
}
