/*
 * Draws the home page by reading the fragment's state holders and passing their current values to
 * PageContent.
 */
package com.bm.android.thermometer.module.home.newhome

import androidx.compose.runtime.Composable

import com.bm.android.base.compose.theme.skinState

@Composable
fun HomeNewFragment.ContentViewContent() {
    PageContent(
        skinState = skinState.value,
        isShowingState = isShowingState.value,
        pullRefreshState = pullRefreshState,
        homeNoNetwork = homeNoNetwork.value
    )
}
