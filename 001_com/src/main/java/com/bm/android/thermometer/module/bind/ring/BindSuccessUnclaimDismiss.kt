/*
 * Callback object that clears the shared unclaimed-device state to null; calling it again has no
 * further effect.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.compose.runtime.MutableState
import cn.belvatix.be.model.Device

class BindSuccessUnclaimDismiss(private val unClaimDevice: MutableState<Device?>) :
    () -> Unit {
    override fun invoke() {
        unClaimDevice.value = null
    }
}
