/*
 * Draws a vertical wheel picker: a fixed-size LazyColumn shows count rows, and snap flinging
 * brings each scroll to rest on an item boundary. Each row works out its own rotation, vertical
 * shift, scale and alpha from its offset in the list's layout info, so rows away from the start of
 * the viewport shrink, fade and tilt. When scrolling stops, or count changes, the first visible
 * index is passed to onScrollFinished. The content lambda gets each index with its computed scale
 * so callers can style the text further.
 */
package com.bm.android.base.compose.common_ui

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import kotlin.math.abs

@Composable
fun WheelPicker(
    modifier: Modifier = Modifier,
    startIndex: Int = 0,
    state: LazyListState = rememberLazyListState(startIndex),
    count: Int,
    rowCount: Int,
    size: DpSize = DpSize(128.dp, 128.dp),
    customScale: Float? = null,
    onScrollFinished: (snappedIndex: Int) -> Unit,
    content: @Composable LazyItemScope.(index: Int, scale: Float) -> Unit,
) {
    // The snap provider is remembered per state, so the fling behavior follows the same list it
    // snaps.
    val snapFlingBehavior = rememberSnapFlingBehavior(remember(state) { SnapLayoutInfoProvider(state) })

    // Report the first visible index once scrolling has stopped
    LaunchedEffect(state.isScrollInProgress, count) {
        if (!state.isScrollInProgress) {
            // Because count is also a key, a change in item count reports the index again even
            // without scrolling.
            onScrollFinished(state.firstVisibleItemIndex)
        }
    }

    val density = LocalDensity.current.density

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The vertical padding is a whole number of rows, using integer division: 128dp tall with
        // rowCount 5 gives rows of 25.6dp and padding of 2 rows, 51.2dp; rowCount 4 gives 1 row.
        LazyColumn(
            modifier = Modifier.height(size.height).width(size.width),
            state = state,
            contentPadding = PaddingValues(
                horizontal = 0.dp,
                vertical = (size.height / rowCount) * ((rowCount - 1) / 2)
            ),
            flingBehavior = snapFlingBehavior,
        ) {
            // Each derived value below is rebuilt only when layoutInfo changes, and falls back to
            // neutral values while the row is not visible.
            items(count) { index ->

                val rotationX = remember {
                    derivedStateOf {
                        val visibleItemInfo = state.layoutInfo.visibleItemsInfo.firstOrNull() { it.index == index }
                        visibleItemInfo?.let {
                            // Tilt grows linearly with offset: an item at half the viewport height
                            // is rotated -20 degrees.
                            return@derivedStateOf -20f * it.offset / (state.layoutInfo.viewportSize.height / 2)
                        }
                        return@derivedStateOf 0f
                    }
                }

                val offsetY = remember {
                    derivedStateOf {
                        val visibleItemInfo = state.layoutInfo.visibleItemsInfo.firstOrNull() { it.index == index }
                        visibleItemInfo?.let {
                            // Pixels are turned into dp: offset 120px at density 2 shifts the row
                            // up 10dp.
                            return@derivedStateOf -it.offset / 6f / density
                        }
                        return@derivedStateOf 0f
                    }
                }

                val scale = remember {
                    derivedStateOf {
                        val visibleItemInfo = state.layoutInfo.visibleItemsInfo.firstOrNull() { it.index == index }
                        visibleItemInfo?.let {
                            // With customScale, scale falls linearly from 1 at offset 0 to cs at
                            // half the viewport height; without it, the same offset gives 1/(1+1)
                            // = 0.5.
                            customScale?.let { cs ->
                                val v = abs(it.offset) * 2f / state.layoutInfo.viewportSize.height
                                return@derivedStateOf cs + (1f - cs) * (1f - v)
                            } ?: return@derivedStateOf 1f / (1f + abs(it.offset) * 2f / state.layoutInfo.viewportSize.height)
                        }
                        return@derivedStateOf 1f
                    }
                }

                Box(
                    modifier = Modifier.height(size.height / rowCount)
                        .width(size.width)
                        .offset(0.dp, offsetY.value.dp)
                        // 首先进行缩放操作
                        .scale(scale.value)
                        // 然后再进行透明度处理
                        .alpha(scale.value * scale.value)
                        .graphicsLayer { this.rotationX = rotationX.value },
                    contentAlignment = Alignment.Center,
                ) {
                    content(index, scale.value)
                }
            }
        }
    }
}
