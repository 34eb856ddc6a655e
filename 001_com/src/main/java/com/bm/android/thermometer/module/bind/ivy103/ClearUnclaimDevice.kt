/*
 * Returns a remembered callback that sets the given unclaimed-device state to null. The same
 * lambda is reused until a different state object is passed.
 */
package com.bm.android.thermometer.module.bind.ivy103

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import cn.belvatix.be.model.Device

@Composable
internal fun ClearUnclaimDevice(unClaimDevice: MutableState<Device?>): () -> Unit {
    return remember(unClaimDevice) {
        {
            unClaimDevice.value = null
        }
    }
}
