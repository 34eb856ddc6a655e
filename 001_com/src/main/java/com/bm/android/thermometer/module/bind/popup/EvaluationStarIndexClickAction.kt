package com.bm.android.thermometer.module.bind.popup

import androidx.compose.runtime.MutableIntState

class EvaluationStarIndexClickAction(
    private val index: Int,
    private val startNumState: MutableIntState
) : () -> Unit {
    /**
     * For example, the star at index 2 sets the rating to 3.
     */
    override fun invoke() {
        // Star indexes are zero-based, the rating starts at one
        startNumState.intValue = index + 1
    }
}
