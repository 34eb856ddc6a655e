/*
 * Callback that sets the shared showMasterContent flag to false, hiding content that reads it.
 */
package com.bm.android.thermometer.module.index

import androidx.compose.runtime.MutableState

private class HideMasterContentAction(
    private val showMasterContent: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showMasterContent.value = false
    }
}
