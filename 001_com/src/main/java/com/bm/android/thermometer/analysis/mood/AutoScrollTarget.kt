package com.bm.android.thermometer.analysis.mood

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Calculate the target scroll offset, which is the X coordinate of the mood phase identified by the last phase.
 */
private class AutoScrollTarget(
    private val phaseRange: List<IntRange>,
    private val state: ScrollState,
    private val phaseCount: Int,
    private val isDraggingStage: State<Boolean>,
    private val needAutoScroll: MutableState<Boolean>,
    private val lastPhase: MutableState<Int>,
) : () -> Int {

    override fun invoke(): Int {
        // -1 tells the collector not to scroll. It is returned while the user drags or once
        // auto-scroll has already run.
        if (isDraggingStage.value || !needAutoScroll.value) {
            return -1
        } else {
            val valueRange = phaseRange.getOrNull(lastPhase.value) ?: IntRange.EMPTY
            val range = if (phaseRange.isNotEmpty()) {
                // Example: with lastPhase 2, 4 ranges and a current range of 10..30, the offset is
                // 2 / 4 * 20 = 10.
                lastPhase.value.toFloat() / phaseRange.size * (valueRange.last - valueRange.first)
            } else {
                0f
            }
            // Scale the position within the phase ranges to the scrollable width
            return (state.maxValue * (valueRange.first + range) / phaseCount).toInt()
        }
    }
}
