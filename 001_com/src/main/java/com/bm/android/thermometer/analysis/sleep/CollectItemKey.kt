/*
 * Re-queries sleep data whenever the item key pair changes, passing both integers and the shared
 * load state to the view model.
 */
package com.bm.android.thermometer.analysis.sleep

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

import cn.belvatix.be.model.ring.RingSleepTimeData

import com.bm.android.thermometer.basic.entity.DataLoad

import kotlinx.coroutines.flow.FlowCollector

private suspend fun collectItemKey(
    itemKey: MutableState<Pair<Int, Int>>,
    viewModel: PeriodSleepViewModel?,
    state: MutableState<DataLoad<RingSleepTimeData>>
) = snapshotFlow { itemKey.value }.collect(object : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        // With a null view model, key changes are dropped.
        viewModel?.querySleepDataFromState(
            state,
            value.first,
            value.second
        )
    }
})
