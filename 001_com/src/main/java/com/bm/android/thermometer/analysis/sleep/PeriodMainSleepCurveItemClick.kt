/*
 * Click handler for one list item. It marks the item as selected and marks it pending when its
 * data has not loaded successfully. It then passes the index and data to the caller's callback.
 */
package com.bm.android.thermometer.analysis.sleep

import androidx.compose.runtime.MutableState
import cn.belvatix.be.model.ring.RingSleepTimeData
import com.bm.android.thermometer.basic.entity.DataLoad
import kotlin.jvm.internal.Lambda

internal class PeriodMainSleepCurveItemClick(
    private val index: Int,
    private val onItemClick: (Int, DataLoad<RingSleepTimeData>) -> Unit,
    private val selectIndex: MutableState<Int>,
    private val pendingDisplayItemIndex: MutableState<Int>
) : Lambda<Unit>(1), Function1<DataLoad<RingSleepTimeData>, Unit> {
    override fun invoke(sleepInfo: DataLoad<RingSleepTimeData>) {
        selectIndex.value = index
        if (sleepInfo is DataLoad.DataLoadSuccess) {
            // -1 clears the pending mark, because no item index equals it.
            pendingDisplayItemIndex.value = -1
        } else {
            pendingDisplayItemIndex.value = index
        }
        onItemClick(index, sleepInfo)
    }
}
