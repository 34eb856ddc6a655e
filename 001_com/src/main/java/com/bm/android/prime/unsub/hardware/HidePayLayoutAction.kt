/*
 * Hides the pay layout by setting its shared Compose state flag to false.
 */
package com.bm.android.prime.unsub.hardware

import androidx.compose.runtime.MutableState

internal class HidePayLayoutAction(private val showPayLayout: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showPayLayout.value = false
    }

}
