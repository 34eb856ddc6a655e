/*
 * Increments an entrance refresh counter by one each time the received device type is FM_IRS_101.
 */
package com.bm.android.thermometer.module.analyze

import androidx.compose.runtime.MutableState
import cn.belvatix.be.model.DeviceType
import kotlinx.coroutines.CoroutineScope

internal class RefreshEntranceOnDeviceType(
    private val refreshEntranceState: MutableState<Int>,
) : suspend (CoroutineScope, DeviceType?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, type: DeviceType?) {
        // Any other type, or null, leaves the counter unchanged, and the scope is never used.
        if (type == DeviceType.FM_IRS_101) {
            refreshEntranceState.value = refreshEntranceState.value + 1
        }
    }
}
