/*
 * Callback that writes the reported distance into the refresh state's pullDistance.
 */
package com.bm.android.base.compose.common_ui

/**
 * 拉取距离赋值 lambda
 */
private class PullDistanceSetter(private val state: FMPullRefreshState) :
    (Float, Float) -> Unit {
    override fun invoke(distance: Float, threshold: Float) {
        state.pullDistance = distance
    }
}
