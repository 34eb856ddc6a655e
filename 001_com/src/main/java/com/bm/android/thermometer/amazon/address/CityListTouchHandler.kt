/*
 * Turns a touch into a lazy-list scroll. The touch point is tested against the recorded entry
 * bounds, a hit entry's key gives its list index, and the list animates to that index unless it
 * was the last one scrolled to.
 */
package com.bm.android.thermometer.amazon.address

import android.view.MotionEvent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

import com.basic.util.launchWithCatch

import kotlinx.coroutines.CoroutineScope

internal class CityListTouchHandler(
    private val childPositionMap: Map<String, Rect>,
    private val indexMap: LinkedHashMap<String, Int>,
    private val scope: CoroutineScope,
    private val lastScrollPosition: MutableState<Int>,
    private val listState: LazyListState
) : (MotionEvent) -> Boolean {
    // Scrolls the list to the position of the entry under the touch point, unless already there
    override fun invoke(it: MotionEvent): Boolean {
        // Checks every entry without stopping at the first hit, and skips entries that have no
        // index.
        for ((key, value) in childPositionMap) {
            if (value.contains(Offset(it.x, it.y))) {
                indexMap[key]?.let {
                    when(it) {
                        lastScrollPosition.value -> {

                        }
                        else -> {
                            scope.launchWithCatch {
                                // With last position 5, touching the entry at index 12 stores 12
                                // and scrolls there; further touches on that entry then do
                                // nothing.
                                lastScrollPosition.value = it
                                listState.animateScrollToItem(it)
                            }
                        }
                    }
                }
            }
        }
        return true
    }
}
