/*
 * Renders one lazy-list item of the period sleep curve by wiring a PeriodMainSleepItem to shared
 * selection and pending-display state. A tap selects the index, marks it pending and forwards the
 * load to the caller's handler. The item's layout-completed callback clears the pending index back
 * to -1. All items share the period start timestamp and maximum duration and differ only by
 * offset.
 */
package com.bm.android.thermometer.analysis.sleep

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import cn.belvatix.be.model.ring.RingSleepTimeData

import com.bm.android.base.compose.provider.ISleepCurveProvider
import com.bm.android.thermometer.basic.entity.DataLoad

/**
 * 经期数据下，睡眠主体数据展示
 * */
private class PeriodMainSleepCurveItemContent(
    private val periodInfo: ISleepCurveProvider.SleepCurvePeriodInfo,
    private val maxDuration: Int,
    private val viewModel: PeriodSleepViewModel,
    private val selectIndex: MutableState<Int>,
    private val onItemClick: (Int, DataLoad<RingSleepTimeData>) -> Unit,
    private val itemWidth: MutableState<Float>,
    private val pendingDisplayItemIndex: MutableState<Int>
) {

    @Composable
    fun LazyItemScope.Content(
        index: Int
    ) {
        // Comparing the shared selectIndex with this index means at most one item reads as
        // selected.
        PeriodMainSleepItem(
            width = itemWidth.value,
            dayTimeStamp = periodInfo.menstruationStartTime,
            offset = index,
            maxDuration = maxDuration,
            viewModel = viewModel,
            isSelect = selectIndex.value == index,
            onItemLayoutCompleted = remember {
                { _ ->
                    pendingDisplayItemIndex.value = -1
                }
            },
            onItemClick = remember(selectIndex, index, onItemClick) {
                { load ->
                    selectIndex.value = index
                    // A tap marks this index as pending until layout completion resets it to -1.
                    pendingDisplayItemIndex.value = index
                    // This runs after both state writes, so the handler sees this index already
                    // selected.
                    onItemClick(index, load)
                }
            }
        )
    }

}
