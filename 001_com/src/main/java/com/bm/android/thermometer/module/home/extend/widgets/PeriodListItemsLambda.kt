/*
 * Fills a lazy column with one period card per group, in list order. Each row checks whether its
 * index is in expandSet and gets a toggle that adds or removes that index. This way expandSet, a
 * snapshot list shared with the caller, decides which cards are open.
 */
package com.bm.android.thermometer.module.home.extend.widgets

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.dp
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.thermometer.module.home.extend.PeriodTempUtil

internal class PeriodListItemsLambda(
    private val host: CombineTemperaturePeriodList,
    private val listData: List<PeriodTempUtil.PeriodTempGroupData>,
    private val expandSet: SnapshotStateList<Int>,
) : LazyListScope.() -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.items(listData.size) {
            val info = listData[it]
            val expand = expandSet.contains(it)
            // Expanded state is tracked per item index.
            val toggle: (Boolean) -> Unit = remember(it) {
                { isExpand ->
                    if (isExpand) {
                        expandSet.add(it)
                    } else {
                        expandSet.remove(it)
                    }
                }
            }
            with(host) {
                PeriodTempInfo(info, expand, toggle)
            }
            // A 15 dp gap goes between cards but not after the last one; with three groups, only
            // rows 0 and 1 get a gap.
            if (it != listData.lastIndex) {
                HeightSpace(15.dp)
            }
        }
    }
}
