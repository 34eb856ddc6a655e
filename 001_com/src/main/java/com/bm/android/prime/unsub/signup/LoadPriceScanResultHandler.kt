/*
 * Consumes the scan activity's result. On RESULT_OK it reads the device_type extra and maps it to
 * device types; when any are found, it closes the scan panel and binds them in a coroutine.
 */
package com.bm.android.prime.unsub.signup

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.MutableState
import cn.belvatix.be.model.DeviceType
import com.basic.util.launchWithCatch
import com.bm.android.prime.unsub.scan.ScanPhoto
import kotlinx.coroutines.CoroutineScope

internal class LoadPriceScanResultHandler(
    private val scope: CoroutineScope,
    private val showScanDelegate: MutableState<Boolean>,
    private val activity: PrimeSignUpCompleteActivity
) : (Int, Intent?) -> Unit {
    override fun invoke(resultCode: Int, data: Intent?) {
        // Cancelled results, and codes that map to no device type, leave the panel open with no
        // message.
        if (resultCode == Activity.RESULT_OK) {
            val deviceType: String? = data?.getStringExtra("device_type")
            val normalDeviceType: List<DeviceType>? = ScanPhoto.getDeviceTypeByQrcode(deviceType)
            if (!normalDeviceType.isNullOrEmpty()) {
                showScanDelegate.value = false
                // The flag is cleared before this launch, so the panel closes before binding runs
                // in the scope.
                scope.launchWithCatch {
                    activity.handleBindDevice(normalDeviceType)
                }
            }
        }
    }
}
