/*
 * Resets the shared unclaimed-device state to null, dropping the device that QueryUnClaimedDevice
 * may have stored.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.compose.runtime.MutableState

import cn.belvatix.be.model.Device

internal class ClearUnClaimedDevice(
    private val unClaimDevice: MutableState<Device?>
) : () -> Unit {
    override fun invoke() {
        unClaimDevice.value = null
    }
}
