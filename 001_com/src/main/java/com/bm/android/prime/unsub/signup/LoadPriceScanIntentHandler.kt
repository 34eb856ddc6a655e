/*
 * Handles a photo picked for QR scanning. It decodes the image at the returned uri, extracts a
 * valid device QR code and maps that code to device types. When any device type is found, it
 * closes the scan panel and starts binding on the activity; otherwise it shows a toast. The work
 * runs in the given scope through launchWithCatch.
 */
package com.bm.android.prime.unsub.signup

import android.content.Intent
import androidx.compose.runtime.MutableState
import cn.belvatix.be.model.DeviceType
import com.base.strings.femometer.R
import com.basic.util.launchWithCatch
import com.bm.android.prime.unsub.scan.ScanPhoto
import com.bm.android.thermometer.basic.ui.toast
import kotlinx.coroutines.CoroutineScope

internal class LoadPriceScanIntentHandler(
    private val scope: CoroutineScope,
    private val activity: PrimeSignUpCompleteActivity,
    private val showScanDelegate: MutableState<Boolean>
) : (Int, Intent?) -> Unit {
    override fun invoke(resultCode: Int, data: Intent?) {
        // Nothing happens when the intent or its uri is null, and resultCode is never checked.
        data?.data?.let { uri ->
            scope.launchWithCatch {
                // A failed decode gives null through getOrNull, so it ends in the toast branch,
                // just like an empty device list.
                val deviceType: List<DeviceType>? = ScanPhoto.processPhoto(uri, 256).getOrNull()?.let { result ->
                    val extracted: String? = ScanPhoto.getValidDeviceQrcode(result)
                    ScanPhoto.getDeviceTypeByQrcode(extracted)
                }
                if (deviceType.isNullOrEmpty()) {
                    activity.toast(R.string.qrcode_guidepage2_note1)
                } else {
                    showScanDelegate.value = false
                    activity.handleBindDevice(deviceType)
                }
            }
        }
    }
}
