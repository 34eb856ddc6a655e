/*
 * Selects the period at a given index and sets the previous and next button states to fit it.
 */
package com.bm.android.thermometer.analysis.sleep

import androidx.compose.runtime.MutableState

import cn.belvatix.be.model.PeriodInfo

internal class PeriodSleepActivityLoadPeriodInfoChangePositionAction constructor(
    private val periodList: MutableState<List<PeriodInfo>>,
    private val preButtonEnable: MutableState<Boolean>,
    private val nextButtonEnable: MutableState<Boolean>,
    private val selectPeriodIndex: MutableState<Int>
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        // Out-of-range positions, or any position when the list is empty, change nothing.
        if (position < 0 || position >= periodList.value.size) {
            return
        }
        preButtonEnable.value = position > 0
        // With 3 periods, position 2 disables next but enables previous.
        nextButtonEnable.value = position < (periodList.value.size - 1)
        selectPeriodIndex.value = position
    }

}
