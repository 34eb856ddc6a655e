/*
 * After a ring binds, checks whether the device is unclaimed and, on a first bind by a non-prime
 * user, opens the redeem flow. The caller's unClaimDevice state holds the unclaimed device, and
 * the redeem callback clears it.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.compose.runtime.MutableState
import cn.belvatix.be.model.Device
import cn.belvatix.be.model.DeviceType
import com.basic.controller.AppConfigManager
import com.bm.android.thermometer.module.bind.utils.BindUtils

internal suspend fun FemometerRingBindResultActivity.bindSuccessRedeemCoroutine(unClaimDevice: MutableState<Device?>) {
    // The check is skipped entirely when the user already has lifetime status or app config
    // switches the six-month offer off.
    if (userStorage.isLifetimeGoldPrime) {
        return
    }
    if (AppConfigManager.getInstance().sixMonthPrimeClose) return
    val deviceType = DeviceType.FM_IRS_101
    // The lookup always uses the fixed ring type; a null result leaves unClaimDevice untouched.
    BindUtils.getOrQueryDeviceRedeemInfo(deviceType, { null })?.let {
        if (it.device.claimMemberFlag == Device.ClaimMemberFlag.UNCLAIMED.value) {
            unClaimDevice.value = it.device
            //确认是首次绑定，执行跳转
            if (it.isFirstBind == true && !userStorage.isPrime) {
                gotoRedeemCode(it.device) { unClaimDevice.value = null }
            }
        }
    }
}
