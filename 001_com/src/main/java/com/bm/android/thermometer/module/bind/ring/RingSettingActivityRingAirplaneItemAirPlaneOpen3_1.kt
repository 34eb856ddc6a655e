/*
 * Resets the airplane mark in the receiver scope. It launches on the IO dispatcher and returns
 * without waiting. A Ring_Airplane_State of 1 becomes 0, and any other value is left as it is.
 */
package com.bm.android.thermometer.module.bind.ring

import com.basic.util.launchWithCatch
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.ProviderHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class RingSettingActivityRingAirplaneItemAirPlaneOpen3_1 {
    suspend operator fun CoroutineScope.invoke() {
        this.launchWithCatch(context = Dispatchers.IO) {
            ProviderHelper.getMarkManager().run {
                // Checking first skips the write when the mark holds anything but 1.
                if (getLongValue(MarkEnum.Ring_Airplane_State) == 1L) {
                    setLongValue(MarkEnum.Ring_Airplane_State, 0)
                }
            }
        }
    }
}
