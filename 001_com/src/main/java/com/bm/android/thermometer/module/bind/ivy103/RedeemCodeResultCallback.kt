/*
 * Handles the result of a redeem-code screen for a device that is not yet claimed. Only RESULT_OK
 * does anything: it marks claimMemberFlag as CLAIMED and starts BindIvyResultRedeemCodeSaver on
 * the IO dispatcher in LoginScope. It then calls usedCallback straight away, without waiting for
 * the save to finish.
 */
package com.bm.android.thermometer.module.bind.ivy103

import android.app.Activity
import android.content.Intent

import cn.belvatix.be.model.Device
import cn.belvatix.be.model.DeviceType

import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.LoginScope

import kotlinx.coroutines.Dispatchers

internal class RedeemCodeResultCallback(private val unclaimDevice: Device, private val usedCallback: () -> Unit, private val activity: BindIvyResultActivity, private val typeValue: DeviceType) : (Int, Intent?) -> Unit {
    override fun invoke(resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            unclaimDevice.claimMemberFlag = Device.ClaimMemberFlag.CLAIMED.value
            LoginScope.launchWithCatch(Dispatchers.IO) { BindIvyResultRedeemCodeSaver(activity, typeValue, unclaimDevice).run() }
            usedCallback.invoke()
        }
    }
}
