/*
 * Callback that sets the shared showMasterContent flag to true, revealing content that reads it.
 */
package com.bm.android.thermometer.module.index

import androidx.compose.runtime.MutableState

private class ShowMasterContentAction(
    private val showMasterContent: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showMasterContent.value = true
    }
}
