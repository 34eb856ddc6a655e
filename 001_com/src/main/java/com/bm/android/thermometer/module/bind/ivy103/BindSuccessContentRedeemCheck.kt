/*
 * Checks after a bind whether the bound device can still redeem prime, and if so stores it in the
 * shared state. It returns early for lifetime gold prime users, when the six-month prime config is
 * closed, or when there is no device type or redeem info. First binds by non-prime users also open
 * the redeem-code screen.
 */
package com.bm.android.thermometer.module.bind.ivy103

import androidx.compose.runtime.MutableState

import cn.belvatix.be.model.Device

import com.basic.controller.AppConfigManager
import com.bm.android.thermometer.module.bind.utils.BindTrackUtil
import com.bm.android.thermometer.module.bind.utils.BindUtils
import com.bm.android.thermometer.statistics.traceEvent

internal class BindSuccessContentRedeemCheck(private val activity:BindIvyResultActivity,
    private val state:MutableState<Device?>) {
    suspend fun run() {
        if(activity.userStorage.isLifetimeGoldPrime){
            return
        }
        if(AppConfigManager.getInstance().sixMonthPrimeClose){
            return
        }
        val type = activity.deviceType?:return
        val info = BindUtils.getOrQueryDeviceRedeemInfo(type){null}?:return
        val newDevice = info.device
        // Only devices flagged UNCLAIMED are traced and stored; any other flag leaves the state
        // unchanged.
        if(newDevice.claimMemberFlag==Device.ClaimMemberFlag.UNCLAIMED.value){
            traceEvent("ConfirmRedeemPrime",
                "source" to BindTrackUtil.getSensorDeviceName(activity.deviceType))
            state.value = newDevice
            if(info.isFirstBind&&!activity.userStorage.isPrime){
                // The lambda passed here clears the state by setting it back to null.
                activity.gotoRedeemCode(newDevice){state.value = null}
            }
        }
    }
}
