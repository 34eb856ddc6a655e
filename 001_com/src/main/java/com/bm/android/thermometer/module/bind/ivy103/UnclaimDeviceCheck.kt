/*
 * Once per activity, looks up redeem info for the device type. If the device is marked unclaimed,
 * it is stored in the shared state that ClearUnclaimDevice resets.
 */
package com.bm.android.thermometer.module.bind.ivy103

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

import cn.belvatix.be.model.Device

import com.bm.android.thermometer.module.bind.utils.BindUtils

@Composable
internal fun UnclaimDeviceCheck(activity: Ivy103DetailActivity, unClaimDevice: MutableState<Device?>) {
    LaunchedEffect(activity) {
        val redeemInfo =
            BindUtils.getOrQueryDeviceRedeemInfo(activity.deviceType, { NullNameProvider() })
        // A null result leaves the state unchanged, and so does any claim flag other than
        // UNCLAIMED.
        redeemInfo?.let {
            if (it.device.claimMemberFlag == Device.ClaimMemberFlag.UNCLAIMED.value) {
                unClaimDevice.value = it.device
            }
        }
    }
}
