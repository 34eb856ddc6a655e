/*
 * Sets a semantics receiver's designInfoProvider to the held Measurer when used as a semantics
 * lambda.
 */
package com.bm.android.thermometer.module.bind.ivy103

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class BindFailedReasonItemDesignInfo (private val measurer:Measurer):(SemanticsPropertyReceiver)->Unit{
    override fun invoke(semantics:SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
