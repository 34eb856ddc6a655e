package com.bm.android.thermometer.analysis.mood

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Scroll to the target as soon as target results are obtained. Note that normal scrolling can only occur if maxVal is known.
 */
private class AutoScrollCollector(
    private val state: ScrollState,
    private val needAutoScroll: MutableState<Boolean>,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // maxValue stays 0 until the content is measured. Skipping here leaves needAutoScroll set,
        // so a later emission can retry.
        if (state.maxValue > 0) {
            if (value >= 0) {
                state.animateScrollTo(value, animationSpec = tween(300))
            }
            // Cleared even for a negative target, so auto-scroll happens at most once.
            needAutoScroll.value = false
        }
    }
}
