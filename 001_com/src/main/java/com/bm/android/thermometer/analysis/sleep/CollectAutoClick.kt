/*
 * Turns changes of a sleep data load state into automatic item clicks. Each distinct value read
 * through a snapshot flow is passed to onItemClick when conditions allow.
 */
package com.bm.android.thermometer.analysis.sleep

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

import cn.belvatix.be.model.ring.RingSleepTimeData

import com.bm.android.thermometer.basic.entity.DataLoad

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

private suspend fun collectAutoClick(
    state: MutableState<DataLoad<RingSleepTimeData>>,
    autoClickWhenDataStateChanged: (Int) -> Boolean,
    offset: Int,
    onItemClick: (DataLoad<RingSleepTimeData>) -> Unit,
    localIsSelect: State<Boolean>
) = snapshotFlow { state.value }
    .distinctUntilChanged()
    .collect(object : FlowCollector<DataLoad<RingSleepTimeData>> {
        override suspend fun emit(value: DataLoad<RingSleepTimeData>) {
            // Selection is read when the value arrives, and the predicate is called only for a
            // selected item, using this item's offset.
            if (localIsSelect.value && autoClickWhenDataStateChanged(offset)) {
                onItemClick(value)
            }
        }
    })
