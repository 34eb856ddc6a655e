/*
 * Suspends while animating the pager to page 0, so it needs a coroutine.
 */
package com.bm.android.thermometer.analysis.sleep

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToFirstPage(pageState: PagerState){
    pageState.animateScrollToPage(0)
}
