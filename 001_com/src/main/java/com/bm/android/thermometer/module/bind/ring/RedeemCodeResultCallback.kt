/*
 * On RESULT_OK only, this marks the device claimed, launches the redeem-code flow on the IO
 * dispatcher within LoginScope, then calls usedCallback; any other result does nothing.
 */
package com.bm.android.thermometer.module.bind.ring

import android.app.Activity.RESULT_OK
import android.content.Intent
import cn.belvatix.be.model.Device
import cn.belvatix.be.model.DeviceType
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.LoginScope
import kotlinx.coroutines.Dispatchers

internal class RedeemCodeResultCallback(
    private val unclaimDevice: Device,
    private val usedCallback: () -> Unit,
    private val activity: FemometerRingBindResultActivity,
    private val typeValue: DeviceType
) : (Int, Intent?) -> Unit {
    override fun invoke(resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            // Set before launching, so the device handed to the coroutine already carries the
            // claimed flag.
            unclaimDevice.claimMemberFlag = Device.ClaimMemberFlag.CLAIMED.value
            LoginScope.launchWithCatch(
                context = Dispatchers.IO, block = { activity.gotoRedeemCodeCoroutine(typeValue, unclaimDevice) }
            )

            // Invoked at once, not after the launched coroutine completes.
            usedCallback()
        }
    }
}
