/*
 * Increments an entrance refresh counter by one for every message, including null, without reading
 * the message or the scope.
 */
package com.bm.android.thermometer.module.analyze

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class RefreshEntranceOnMessage(
    private val refreshEntranceState: MutableState<Int>,
) : suspend (CoroutineScope, String?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, message: String?) {
        refreshEntranceState.value = refreshEntranceState.value + 1
    }
}
