/*
 * In a coroutine on the given scope, looks up redeem info for an FM_IRS_101 device. It stores the
 * device only when its claim flag equals the UNCLAIMED value.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.compose.runtime.MutableState

import cn.belvatix.be.model.Device
import cn.belvatix.be.model.DeviceType

import com.basic.util.launchWithCatch
import com.bm.android.thermometer.module.bind.utils.BindUtils

import kotlinx.coroutines.CoroutineScope

internal class QueryUnClaimedDevice(
    private val unClaimDevice: MutableState<Device?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launchWithCatch {
            // A null result or a null device skips the block, so the state keeps its earlier
            // value.
            BindUtils.getOrQueryDeviceRedeemInfo(DeviceType.FM_IRS_101) { null }?.device?.let {
                // 获取到设备信息
                if (it.claimMemberFlag == Device.ClaimMemberFlag.UNCLAIMED.value) {
                    unClaimDevice.value = it
                }
            }
        }
    }
}
