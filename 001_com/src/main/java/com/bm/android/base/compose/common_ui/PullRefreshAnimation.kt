/*
 * Animates the state's pullDistance from its current value to thresholdInDp and writes every
 * frame's value back into the state.
 */
package com.bm.android.base.compose.common_ui

import androidx.compose.animation.core.animate
import kotlinx.coroutines.CoroutineScope

private class PullRefreshAnimation(private val state: FMPullRefreshState) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the animation finishes.
        animate(
            initialValue = state.pullDistance,
            targetValue = state.thresholdInDp,
            block = { value: Float, _ -> state.pullDistance = value })
    }
}
