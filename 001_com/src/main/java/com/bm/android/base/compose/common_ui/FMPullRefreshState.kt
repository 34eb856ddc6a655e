/*
 * Holds pull-to-refresh state as Compose snapshot state: a refreshing flag and the current pull
 * distance in dp, both changed through internal setters, from which progress is derived.
 * startRefreshing and finishRefresh jump the distance to the threshold or to zero, while
 * startRefreshingWithAnim animates it to the threshold inside a coroutine. The saver keeps only
 * the flag, threshold and maximum, so on restore the constructor puts the distance at the
 * threshold when refreshing, else at zero.
 */
package com.bm.android.base.compose.common_ui

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue

class FMPullRefreshState(isRefreshing: Boolean, val thresholdInDp: Float, val  maxPullInDp: Float = thresholdInDp) {

    private var _refreshing by mutableStateOf(isRefreshing)
    private var _currentDistance by mutableFloatStateOf(if (isRefreshing) thresholdInDp else 0f)

    /**
     * While refreshing this is 1; otherwise it is distance over threshold, clamped to 0..1, so
     * threshold 80 with distance 40 gives 0.5 and distance 120 gives 1. A threshold of zero or
     * less gives 0, which avoids dividing by it.
     */
    val progress: Float get() {
        if (_refreshing) return 1f
        if (_currentDistance <= 0 || thresholdInDp <= 0) return 0f
        return (_currentDistance / thresholdInDp).coerceIn(0f, 1f)
    }


    var refreshing: Boolean
        get() = _refreshing
        internal set(newValue) {
            _refreshing = newValue
        }


    var pullDistance: Float
        get() = _currentDistance
        internal set(newValue) {
            _currentDistance = newValue
        }


    fun startRefreshing() {
        if (refreshing) return
        refreshing = true
        pullDistance = thresholdInDp
    }

    suspend fun startRefreshingWithAnim(animationSpec: AnimationSpec<Float> = spring()) {
        // Returns early only when already refreshing and resting at the threshold, so a refresh
        // flagged while the distance sits elsewhere still animates into place.
        if (refreshing && pullDistance == thresholdInDp) return
        refreshing = true
        animate(_currentDistance, thresholdInDp, animationSpec = animationSpec) { value, _ ->
                _currentDistance = value
        }
    }

    fun finishRefresh() {
        if (refreshing.not()) return
        pullDistance = 0f
        refreshing = false

    }


    companion object {
        private const val refreshKey = "refreshing"
        private const val thresholdKey = "threshold"
        private const val maxKey = "max"
        internal val saver: Saver<FMPullRefreshState, *> = Saver(
            save = { mapOf(refreshKey to it._refreshing, thresholdKey to it.thresholdInDp, maxKey to it.maxPullInDp) },
            restore = { FMPullRefreshState(it[refreshKey] as Boolean, it[thresholdKey] as Float, it[maxKey] as Float) }

        )
    }
}
