/*
 * Jumps without animation; call it from a coroutine, since it suspends.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.compose.foundation.lazy.LazyListState

/**
 * 将列表滚动到默认索引 59。
 */
suspend fun scrollToFingerTempItem(state: LazyListState) {
    state.scrollToItem(59)
}
