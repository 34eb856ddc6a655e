/*
 * Scrolls the list to the selected item, or to item 0 when the index is negative, then sets the
 * position flag.
 */
package com.bm.android.thermometer.analysis.sleep

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

internal suspend fun periodMainSleepCurveRestorePosition(
    state: LazyListState,
    selectIndex: MutableState<Int>,
    hasSetPosition: MutableState<Boolean>
) {
    val scrollIndex = if (selectIndex.value >= 0) {
        selectIndex.value
    } else {
        0
    }
    state.scrollToItem(scrollIndex)
    hasSetPosition.value = true
}
