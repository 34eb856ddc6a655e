/*
 * A pull-to-refresh wrapper driven by nested scrolling. Its connection turns the child's leftover
 * downward drags into a larger pullDistance, kept in dp, and takes back upward drags to shrink it.
 * On fling it either starts the refresh or animates the pull back to zero. The content is offset
 * by pullDistance, and an indicator sits at half that distance: indeterminate while refreshing,
 * showing progress while pulling.
 */
package com.bm.android.base.compose.common_ui

import androidx.compose.animation.core.animate
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * Pull-to-refresh container: pulling [content] down past [FMPullRefreshState.thresholdInDp] (at most
 * [FMPullRefreshState.maxPullInDp]) starts refreshing and calls [onRefresh]; a shorter pull springs back.
 * The caller ends the refresh with [FMPullRefreshState.finishRefresh].
 */
@Composable
fun FMPullToRefresh(
    pullRefreshState: FMPullRefreshState,
    modifier: Modifier = Modifier,
    onRefresh: () -> Unit,
    content: @Composable () -> Unit
) {
    // Scroll deltas arrive in px while pullDistance is kept in dp; this factor converts between
    // them.
    val density = LocalDensity.current.density
    val scope = rememberCoroutineScope()
    // Holds the latest onRefresh, so the remembered connection does not call a stale lambda after
    // recomposition.
    val currentOnRefresh = rememberUpdatedState(onRefresh)
    val connection = remember(pullRefreshState, density) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Pushing up while pulled shrinks the pull first.
                if (source != NestedScrollSource.UserInput || available.y >= 0 || pullRefreshState.refreshing
                    || pullRefreshState.pullDistance <= 0f) return Offset.Zero
                val before = pullRefreshState.pullDistance
                // At density 2, pulled 30dp, an upward move of 80px gives 30 - 40 = -10, which is
                // clamped to 0. The 60px actually used is returned as consumed, so the list
                // scrolls only the remaining 20px.
                pullRefreshState.pullDistance = (before + available.y / density).coerceAtLeast(0f)
                return Offset(0f, (pullRefreshState.pullDistance - before) * density)
            }

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                // Only what the list could not scroll (it is at its top) pulls the container down.
                if (source != NestedScrollSource.UserInput || available.y <= 0 || pullRefreshState.refreshing) return Offset.Zero
                val before = pullRefreshState.pullDistance
                // Growth stops at maxPullInDp. The returned offset covers only what was applied,
                // so drag beyond the cap is left unconsumed.
                pullRefreshState.pullDistance = (before + available.y / density).coerceAtMost(pullRefreshState.maxPullInDp)
                return Offset(0f, (pullRefreshState.pullDistance - before) * density)
            }

            override suspend fun onPreFling(available: Velocity): Velocity {
                if (pullRefreshState.refreshing || pullRefreshState.pullDistance <= 0f) return Velocity.Zero
                // A release at or past the threshold launches startRefreshingWithAnim in the
                // composition scope and calls onRefresh at once. A release below it suspends here
                // while the pull animates back to zero.
                if (pullRefreshState.pullDistance >= pullRefreshState.thresholdInDp) {
                    scope.launch { pullRefreshState.startRefreshingWithAnim() }
                    currentOnRefresh.value()
                } else {
                    animate(pullRefreshState.pullDistance, 0f) { value, _ -> pullRefreshState.pullDistance = value }
                }
                // No velocity is consumed, so the child still receives the whole fling.
                return Velocity.Zero
            }
        }
    }
    Box(modifier = modifier.nestedScroll(connection)) {
        Box(modifier = Modifier.offset(y = pullRefreshState.pullDistance.dp)) {
            content()
        }
        // The indicator hangs at half the pull distance from the top; for example, a 48dp pull
        // puts it 24dp down.
        val indicatorModifier = Modifier
            .align(Alignment.TopCenter)
            .padding(top = (pullRefreshState.pullDistance / 2).dp)
            .size(24.dp)
        if (pullRefreshState.refreshing) {
            CircularProgressIndicator(modifier = indicatorModifier, strokeWidth = 2.dp)
        } else if (pullRefreshState.pullDistance > 0f) {
            CircularProgressIndicator(progress = pullRefreshState.progress, modifier = indicatorModifier, strokeWidth = 2.dp)
        }
    }
}
