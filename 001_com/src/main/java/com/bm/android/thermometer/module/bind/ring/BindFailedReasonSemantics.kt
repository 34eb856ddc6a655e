/*
 * Semantics block that registers the ConstraintLayout Measurer as a design-info provider, so
 * design-time inspection can read constraint information from it.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

class BindFailedReasonSemantics(private val measurer: Measurer) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setDesignInfoProvider(measurer)
    }
}
