package com.bm.android.thermometer.module.bind.popup

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class EvaluationStarDelayedCallback(
    private val callback: (Int) -> Unit,
    private val startNumState: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Short pause so the star animation is visible before reporting the rating
        delay(300)
        // The rating is read after the delay, so a star tapped during the pause is the one
        // reported.
        callback.invoke(startNumState.intValue)
    }
}
