/*
 * Counts a bind-device refresh and raises the red point refresh flag unless the gift state is
 * showing.
 */
package com.bm.android.thermometer.module.home.newhome

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

fun updateRedPoint(
    bindDeviceRefreshCount: MutableIntState,
    showGiftState: MutableState<Boolean>,
    refreshRedPoint: MutableState<Boolean>
) {
    // The count goes up even while the gift shows; the early return skips only the red point flag.
    bindDeviceRefreshCount.intValue++
    if (showGiftState.value) {
        return
    }
    refreshRedPoint.value = true
}
