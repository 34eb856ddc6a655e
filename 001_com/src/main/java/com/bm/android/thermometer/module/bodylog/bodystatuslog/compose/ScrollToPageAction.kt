/*
 * A no-argument callback that, on each invoke, launches an animated pager scroll to one fixed page
 * through launchWithCatch in the given scope.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog.compose

import androidx.compose.foundation.pager.PagerState
import com.basic.util.launchWithCatch
import kotlinx.coroutines.CoroutineScope

class ScrollToPageAction(
    private val scope: CoroutineScope,
    private val pageState: PagerState,
    private val index: Int,
) : Function0<Unit> {
    override fun invoke() {
        scope.launchWithCatch {
            pageState.animateScrollToPage(index)
        }
    }
}
