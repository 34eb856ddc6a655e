/*
 * Semantics block that gives an element an accessibility click action labeled "BoxLabel" whose
 * action reports the click as handled by returning true.
 */
package com.bm.android.prime.common

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick

internal object PrimeSubscribeButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(props: SemanticsPropertyReceiver) {
        props.onClick(label = "BoxLabel", action = PrimeSubscribeButtonEnabled)
    }
}
