/*
 * Switches the in-bed flag off and animates the pager to page 1, which shows the wake-up time.
 */
package com.bm.android.thermometer.analysis.sleep

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class InBedToggleOff(
    private val scope: CoroutineScope,
    private val isInBed: MutableState<Boolean>,
    private val pageState : PagerState
) : () -> Unit {
    override fun invoke() {
        // Returning early when the flag is already off means repeated taps start no extra scroll.
        if (!isInBed.value) return

        isInBed.value = false

        // The flag changes at once, but the suspending scroll must run in the supplied scope.
        scope.launch {
            scrollToSecondPage(pageState)
        }
    }
}
