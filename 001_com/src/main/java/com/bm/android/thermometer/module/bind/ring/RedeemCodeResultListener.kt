/*
 * Handles an activity result for a device not yet claimed. Only RESULT_OK has an effect: it flags
 * the device as claimed, saves its bind info for the current user in the background, then runs the
 * caller's callback.
 */
package com.bm.android.thermometer.module.bind.ring

import android.app.Activity.RESULT_OK
import android.content.Intent

import cn.belvatix.be.model.Device
import cn.belvatix.be.model.DeviceType
import com.bm.android.thermometer.device.controller.DeviceManager

import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.LoginScope

import kotlinx.coroutines.Dispatchers

internal class RedeemCodeResultListener(
    private val unclaimDevice: Device,
    private val usedCallback: () -> Unit,
    private val activity: RingSettingActivity,
    private val typeValue: DeviceType,
) : (Int, Intent?) -> Unit {

    // On a successful redeem, mark the device as claimed and persist it in the background
    override operator fun invoke(resultCode: Int, data: Intent?) {
        // Any other result code, including a cancel, does nothing: no flag change, no save and no
        // callback.
        if (resultCode == RESULT_OK)
            unclaimDevice.apply {
                // The flag is set before the save is launched, so the saved record carries the
                // claimed value.
                claimMemberFlag = Device.ClaimMemberFlag.CLAIMED.value
                // The save is launched, not awaited, so the callback below can run before the bind
                // info is stored.
                LoginScope.launchWithCatch(Dispatchers.IO) {
                    DeviceManager.getInstance().saveLocalBindInfo(activity.userStorage.userId, unclaimDevice, typeValue)
                }
            }.let {
                usedCallback()
            }
    }
}
