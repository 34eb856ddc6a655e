/*
 * Returns the matching items of listData's current list in their order; empty search text keeps
 * every item.
 */
package com.bm.android.thermometer.amazon.address

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// 按搜索文本过滤城市列表（忽略大小写）
internal fun filterCityList(listData: MutableState<List<String>>,
                                searchText: State<String>
): List<String> {
    return listData.value.filter { it.contains(searchText.value, ignoreCase = true) }
}
