/*
 * Sets the shared device state to null when invoked, which clears any stored unclaimed device.
 */
package com.bm.android.thermometer.module.bind.ivy103

import androidx.compose.runtime.MutableState

import cn.belvatix.be.model.Device

internal class BindSuccessContentClearUnclaim(private val state:MutableState<Device?>):()->Unit{
    override fun invoke() {
        state.value = null
    }
}
