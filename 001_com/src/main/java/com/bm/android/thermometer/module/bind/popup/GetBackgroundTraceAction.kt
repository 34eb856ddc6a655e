package com.bm.android.thermometer.module.bind.popup

import androidx.compose.runtime.MutableState
import com.bm.android.thermometer.statistics.traceEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine step that logs a ShowHardwareSatisfactionpopup trace event with the device-type name
 * read at run time. The scope is ignored.
 */
class GetBackgroundTraceAction(private val traceNameState: MutableState<String>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        traceEvent(
            "ShowHardwareSatisfactionpopup",
            "deviceTypes" to traceNameState.value
        )
    }
}
