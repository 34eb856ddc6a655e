/*
 * Raises a shared category counter by one when a calendar update covers the current time.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State

import com.bm.android.thermometer.module.period.edit.CalendarUpdateEvent

import kotlinx.coroutines.CoroutineScope

internal class CalendarUpdateHandler(private val currentTime: State<Long>,
                                     private val categoryChanged: MutableIntState) : suspend (CoroutineScope, CalendarUpdateEvent) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, event: CalendarUpdateEvent) {
        // The range from array[0] to array[1] is inclusive: with bounds 100 and 200, a current
        // time of 200 still counts.
        if (currentTime.value >= event.array[0] && currentTime.value <= event.array[1]) {
            categoryChanged.intValue = categoryChanged.intValue + 1
        }
    }
}
