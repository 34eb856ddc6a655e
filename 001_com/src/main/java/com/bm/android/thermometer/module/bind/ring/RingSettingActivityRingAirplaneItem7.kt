/*
 * Handles the answer from the first-time airplane-mode tip. The tip is hidden at once, and the
 * rest runs in LoginScope on the IO dispatcher. If the user opts in, the ring is switched to
 * flight work mode, the outcome is traced, and the Ring_Airplane_State mark is set to 1 only when
 * that switch returned true. Declining stores 0.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.ble.ivy_ring.RingDeviceManager
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.ProviderHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RingSettingActivityRingAirplaneItem7(
    private val showAirplaneOpenTipDelegate: MutableState<Boolean>,
    private val activity: RingSettingActivity,
) {
    @Composable
    operator fun invoke() {
        RingAirplaneFirstOpenTips { isOpen ->
            showAirplaneOpenTipDelegate.value = false
            LoginScope.launchWithCatch {
                withContext(Dispatchers.IO) {
                    val markManager = ProviderHelper.getMarkManager()
                    if (isOpen) {
                        val result =
                            activity.ringManage.setWorkMode(RingDeviceManager.RingWorkMode.Work_Mode_Fly)
                        traceEvent("OpenRingAirplaneMode", "isSuccess" to result)
                        // A failed switch stores 0, so the mark never records an airplane mode the
                        // ring did not accept.
                        markManager.setLongValue(
                            MarkEnum.Ring_Airplane_State,
                            if (result) 1L else 0L
                        )
                    } else {
                        markManager.setLongValue(
                            MarkEnum.Ring_Airplane_State,
                            0L
                        )
                    }
                }
            }
        }
    }
}
