/*
 * Scrolls to the selected item only if the list is non-empty and the index is above 0. An index of
 * 0 or below leaves the position as is.
 */
package com.bm.android.thermometer.analysis.sleep

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

internal suspend fun periodMainSleepCurveScrollToSelected(
    itemCount: Int,
    state: LazyListState,
    selectIndex: MutableState<Int>
) {
    if (itemCount > 0 && selectIndex.value > 0) {
        state.scrollToItem(selectIndex.value)
    }
}
