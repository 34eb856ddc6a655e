/*
 * Draws a vertical strip of index letters, one per indexMap key, and scrolls the city list as a
 * finger slides over it. Each letter's Text records its bounds in indexRect after layout. The
 * touch filter finds which bounds contain the touch's y, maps that letter through indexMap to an
 * item position and scrolls listState there in a coroutine.
 */
package com.bm.android.thermometer.amazon.address

import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.base.libs.R
import kotlinx.coroutines.launch

//城市列表
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun AnimatedVisibilityScope.CityListContent(
    listData: MutableState<List<String>>,
    indexMap: LinkedHashMap<String, Int>,
    listState: LazyListState
) {
    // 使用 remember 包裹 CoroutineScope 避免重复创建
    val coroutineScope = rememberCoroutineScope()

    // 观察 listData 的变化
    val dataList = listData.value
    // Position of the touched letter among indexRect's entries, -1 for none; remember(dataList)
    // resets it to -1 whenever the list contents change.
    var index by remember(dataList) { mutableStateOf(-1) }

    // Maps each letter to its laid-out bounds; as a LinkedHashMap its keys and values iterate in
    // the same order, so a position found among the values picks the matching key.
    val indexRect = remember { LinkedHashMap<String, Rect>() }
    Column(
        Modifier.pointerInteropFilter(onTouchEvent = @SuppressLint("ClickableViewAccessibility") { event ->
            if (event.pointerCount != 1) {
                // Events with more than one pointer are consumed without scrolling.
                return@pointerInteropFilter true
            }

            // Lifting or cancelling the touch clears the position and scrolls nothing.
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                index = -1
                return@pointerInteropFilter true
            }

            // Drop rectangles of letters that are no longer in indexMap.
            indexRect.keys.retainAll(indexMap.keys)
            // 根据触点纵坐标找到对应的索引字母
            index = indexRect.values.indexOfFirst { rect -> event.y >= rect.top && event.y < rect.bottom }
            // Example: rects [0,20) and [20,40) with y = 25 give 1, the second letter; y = 20 also
            // gives 1, since bottom is exclusive.
            val selectedIndex = index

            if (selectedIndex != -1) {
                val keys = indexRect.keys.toList()
                if (selectedIndex in keys.indices) {
                    val key = keys[selectedIndex]

                    // 使用 indexMap 快速查找索引
                    val offset = indexMap[key] ?: -1
                    // A letter missing from indexMap falls back to -1 and scrolls nothing; if the
                    // letter maps to 12, item 12 is brought to the top with zero offset.
                    if (offset != -1) {
                        // 使用 coroutineScope 启动协程滚动到指定位置
                        coroutineScope.launch {
                            listState.scrollToItem(offset, 0) // 滚动到指定位置
                        }
                    }
                }
            }

            // Every event is reported as consumed, so the column keeps receiving the move events
            // that follow a press.
            true
        }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 遍历索引字母
        indexMap.forEach { entry ->
            val key = entry.key // 键
            Text(key,
                modifier = Modifier
                    .onGloballyPositioned { item ->
                        indexRect[key] = item.boundsInParent()  // 获取目标位置和大小
                    }
                    .padding(horizontal = 10.dp, vertical = 2.dp),
                color = colorResource(id = R.color.main_blue),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}
