/*
 * Scans QR codes with the camera on top of BarcodeCameraScanFragment, which uses the layout and
 * preview ids supplied here and the analyzer built in createAnalyzer. initCameraScan turns on
 * vibration and draws two Compose text overlays above the preview. Each analysis result goes to
 * ScanPhoto.getValidDeviceQrcode. A recognized code is returned to the hosting activity as the
 * "device_type" extra with RESULT_OK, and any other result shows a toast. onResume and onPause
 * start and stop both the camera and image analysis.
 */
package com.bm.android.prime.unsub.scan

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bm.android.prime.R
import com.bm.android.thermometer.basic.ui.toast
import com.google.mlkit.vision.barcode.common.Barcode
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan
import com.king.camera.scan.analyze.Analyzer
import com.king.mlkit.vision.barcode.BarcodeCameraScanFragment
import com.king.mlkit.vision.barcode.analyze.BarcodeScanningAnalyzer
import com.base.strings.femometer.R as StringR

class PrimeScanFragment : BarcodeCameraScanFragment() {
    private val TAG = "PrimeScanFragment"

    override fun getLayoutId(): Int {
        return R.layout.fragment_prime_scan
    }

    override fun getPreviewViewId(): Int {
        return R.id.previewView
    }

    override fun getFlashlightId(): Int {
        return -1
    }

    override fun createAnalyzer(): Analyzer<List<Barcode>> {
        // Only QR codes are decoded, so other barcode formats never reach onScanResultCallback.
        return BarcodeScanningAnalyzer(Barcode.FORMAT_QR_CODE)
    }

    override fun initCameraScan(cameraScan: CameraScan<List<Barcode>>) {
        // The base setup runs first, and the extra settings are applied on top of it.
        super.initCameraScan(cameraScan)
        cameraScan.setVibrate(true)
        rootView.findViewById<ComposeView>(R.id.composeView).setContent {
            // The scaffold is transparent in both colors so that the camera preview stays visible
            // under the white guide texts.
            Scaffold(
                backgroundColor = Color.Transparent,
                contentColor = Color.Transparent,
            ) {
                Box(modifier = Modifier.fillMaxSize()) {
                    Text(
                        text = stringResource(StringR.string.qrcode_guidepage2_note1),
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .padding(start = 52.dp, top = 20.dp, end = 52.dp,),
                        color = Color.White,
                        fontSize = 15.sp,
                        lineHeight = 20.sp,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = stringResource(StringR.string.unsubscribe_method1_dialog_help),
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 32.dp),
                        color = Color.White,
                        fontSize = 15.sp,
                        lineHeight = 20.sp,
                        textAlign = TextAlign.Center
                    )
                }

            }
        }

    }

    override fun onScanResultCallback(result: AnalyzeResult<List<Barcode>>) {
        val validDeviceQrcode = ScanPhoto.getValidDeviceQrcode(result.getResult())
        // If the fragment is no longer attached, activity is null and the result is ignored.
        activity?.let { activity ->
            validDeviceQrcode?.let {
                // Camera and analysis stop before finishing, so later frames cannot call setResult
                // or finish again.
                cameraEnable(false)
                val intent = Intent()
                // The extra holds the utm_source value, such as "FM-IRS-101", not a DeviceType.
                intent.putExtra("device_type", it)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            } ?: run {
                // This toast can repeat on each analyzed result that holds no recognized device
                // code.
                activity.toast(StringR.string.qrcode_guidepage2_note1)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        cameraEnable(true)
    }

    override fun onPause() {
        super.onPause()
        cameraEnable(false)
    }

    /**
     * Starting or stopping the camera and enabling or disabling analysis always happen together.
     */
    private fun cameraEnable(enable: Boolean) {
        if (enable) {
            cameraScan.startCamera()
        } else {
            cameraScan.stopCamera()
        }
        cameraScan.setAnalyzeImage(enable)
    }

}
