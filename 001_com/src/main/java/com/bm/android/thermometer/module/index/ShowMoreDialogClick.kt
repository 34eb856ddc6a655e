/*
 * Click handler that opens the more-options dialog by setting its shared flag, then logs a
 * ClickMoreOptions event.
 */
package com.bm.android.thermometer.module.index

import androidx.compose.runtime.MutableState
import com.bm.android.thermometer.statistics.traceEvent

private class ShowMoreDialogClick(private val showMoreDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showMoreDialog.value = true
        traceEvent("ClickMoreOptions")
    }
}
