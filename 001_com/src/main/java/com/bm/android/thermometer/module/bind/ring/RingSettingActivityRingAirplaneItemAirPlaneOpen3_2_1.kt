/*
 * Syncs a Compose boolean with the stored airplane mark. On the IO dispatcher it reads
 * Ring_Airplane_State, and the state is true only when that value is 1.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.compose.runtime.MutableState
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.ProviderHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class RingSettingActivityRingAirplaneItemAirPlaneOpen3_2_1(private val state: MutableState<Boolean>) {
    suspend operator fun CoroutineScope.invoke() {
        this.launchWithCatch(context = Dispatchers.IO) {
            val isOpen = ProviderHelper.getMarkManager()
                .run { getLongValue(MarkEnum.Ring_Airplane_State) == 1L }
            // The state is written only when it changes. Any stored value other than 1, such as 0,
            // yields false.
            if (state.value != isOpen) {
                state.value = isOpen
            }
        }
    }
}
