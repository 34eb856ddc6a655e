/*
 * Raises a shared counter by one when a single body status update matches both the status type and
 * the day held in the given states. Anything that reads that MutableIntState sees each match as a
 * new value.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State

import cn.belvatix.be.model.bodystatus.BodyStatus

import com.basic.BodyStatusSingleItemUpdate
import com.basic.util.TimeUtil

import kotlinx.coroutines.CoroutineScope

internal class BodyStatusItemUpdateHandler(private val currentTime: State<Long>,
                                           private val currentBodyStatus: State<BodyStatus.StatusType>,
                                           private val dataChangedCount: MutableIntState) :
        suspend (CoroutineScope, BodyStatusSingleItemUpdate) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, event: BodyStatusSingleItemUpdate) {
        // Type and calendar day must both match, so updates for other days are ignored.
        if (event.type == currentBodyStatus.value && TimeUtil.isTheSameDay(currentTime.value, event.dateMills)) {
            dataChangedCount.intValue = dataChangedCount.intValue + 1
        }
    }
}
