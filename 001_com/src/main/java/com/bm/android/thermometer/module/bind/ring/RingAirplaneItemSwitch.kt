/*
 * Draws the ring's airplane-mode switch and decides what happens when the user flips it. The shown
 * state comes from airPlaneOpen, or is forced on in preview. Flips are routed by the ring's
 * connection state: a disconnected ring only raises a dialog flag. Turning on a connected ring
 * reads the stored airplane state, then either shows the open tip or sends the fly work mode
 * through the activity's ring manager and stores the outcome.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

import com.basic.util.launchWithCatch
import com.bm.android.base.compose.common_ui.FMSwitch
import com.bm.android.base.compose.theme.ThemeColor
import com.bm.android.thermometer.ble.fastble.ScanConnectState
import com.bm.android.thermometer.ble.ivy_ring.RingDeviceManager
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.ProviderHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RingAirplaneItemSwitch(
    private val isPreview: Boolean,
    private val airPlaneOpen: MutableState<Boolean>,
    private val connectState: ScanConnectState,
    private val scope: CoroutineScope,
    private val showConnectFailed: MutableState<Boolean>,
    private val activity: RingSettingActivity,
    private val showAirplaneOpenTip: MutableState<Boolean>,
    private val showAirplaneCloseTip: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(rowScope: RowScope) {
        val checked = isPreview || airPlaneOpen.value
        val onCheckedChange: (Boolean) -> Unit = { isChecked ->
            if (isChecked) {
                // Turning on needs a live connection; otherwise only the connect-failed dialog is
                // raised and nothing is sent to the ring.
                if (connectState != ScanConnectState.Connected) {
                    showConnectFailed.value = true
                } else {
                    // The storage read and the ring command run off the main thread.
                    scope.launchWithCatch(Dispatchers.IO) {
                        val markManage = ProviderHelper.getMarkManager()
                        val currentState = markManage.getLongValue(MarkEnum.Ring_Airplane_State)
                        // No airplane state stored yet: show the tip instead of switching the mode
                        if (currentState == -1L) {
                            showAirplaneOpenTip.value = true
                        } else {
                            // Any stored value other than -1 leads here. A failed call stores 0,
                            // so a later flip with 0 stored retries the command instead of showing
                            // the tip.
                            val isSuccess = activity.ringManage.setWorkMode(
                                RingDeviceManager.RingWorkMode.Work_Mode_Fly
                            )
                            traceEvent(
                                "OpenRingAirplaneMode",
                                "isSuccess" to isSuccess
                            )
                            withContext(Dispatchers.IO) {
                                markManage.setLongValue(
                                    MarkEnum.Ring_Airplane_State,
                                    if (isSuccess) 1L else 0L
                                )
                            }
                        }
                    }
                }
            } else if (connectState != ScanConnectState.Connected) {
                showAirplaneCloseTip.value = true
            }
        }
        val uncheckedTrackColor = Color(678983808)
        val checkedTrackColor = ThemeColor
        FMSwitch(
            checked,
            onCheckedChange,
            colors = SwitchDefaults.colors(
                Color.White,
                checkedTrackColor,
                1.0f,
                Color.White,
                uncheckedTrackColor
            )
        )
    }
}
