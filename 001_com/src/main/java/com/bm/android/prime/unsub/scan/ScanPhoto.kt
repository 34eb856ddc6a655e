/*
 * Turns barcodes into device types. processPhoto loads a bitmap from a content Uri and wraps
 * BarcodeDecoder's callback in a suspending call that returns a Result. getValidDeviceQrcode
 * parses each barcode's display value as a Uri and returns the first utm_source value that
 * getDeviceTypeByQrcode maps to device types.
 */
package com.bm.android.prime.unsub.scan

import android.net.Uri
import android.provider.MediaStore
import cn.belvatix.be.model.DeviceType
import com.basic.CrashReport
import com.basic.application.BaseApplication
import com.google.mlkit.vision.barcode.common.Barcode
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.analyze.Analyzer
import com.king.mlkit.vision.barcode.BarcodeDecoder
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object ScanPhoto {
    suspend fun processPhoto(
        data: Uri,
        format: Int = Barcode.FORMAT_ALL_FORMATS
    ): Result<List<Barcode>> = suspendCancellableCoroutine {
        try {
            val bitmap = MediaStore.Images.Media.getBitmap(
                BaseApplication.instance.contentResolver, data
            )
            BarcodeDecoder.process(bitmap, object : Analyzer.OnAnalyzeListener<List<Barcode>> {
                override fun onSuccess(result: AnalyzeResult<List<Barcode>>) {
                    // The isActive checks keep a cancelled or already resumed continuation from
                    // being resumed again, which would throw.
                    if (it.isActive) {
                        it.resume(Result.success(result.result))
                    }
                }

                override fun onFailure(e: Exception?) {
                    e?.printStackTrace()
                    if (it.isActive) {
                        // A null exception becomes an IllegalStateException, so a failure Result
                        // always carries an error.
                        it.resume(Result.failure(e ?: IllegalStateException("failed")))
                    }
                }
            }, format)
        } catch (e: Exception) {
            e.printStackTrace()
            // Errors from loading the bitmap or starting decoding are returned as a failure and
            // are not thrown to the caller.
            if (it.isActive) {
                it.resume(Result.failure(e))
            }
        }
    }

    fun getValidDeviceQrcode(barcode: List<Barcode>): String? {
        barcode.map { it.displayValue }.filterNotNull().forEach {
            try {
                val uri = Uri.parse(it)
                // A value whose query has utm_source=ivy yields "ivy", which maps to two device
                // types.
                val qrcode: String? = uri.getQueryParameter("utm_source")
                if (getDeviceTypeByQrcode(qrcode) != null) {
                    return qrcode
                }
            } catch (e: Exception) {
                // A value that cannot be parsed is reported, and the loop moves on to the next
                // barcode.
                CrashReport.postCatchedException(
                    PrimeScanUriParseException(
                        "content:${it} can't parse to uri", e
                    )
                )
            }
        }
        // The result is null for an empty list or when no value matches.
        return null
    }

    fun getDeviceTypeByQrcode(qrCodeType: String?): List<DeviceType>? {
        // Null or an unknown code maps to null; "ivy" maps to two types and each other code maps
        // to one.
        return when (qrCodeType) {
            "FM-IRS-101" -> listOf(DeviceType.FM_IRS_101)
            "FM-IVY-103" -> listOf(DeviceType.IVY103)
            "ivy" -> listOf(DeviceType.BASAL_THERMOMETER, DeviceType.VINCA2)

            "FM-IVY-102" -> listOf(DeviceType.IVY2)
            else -> null
        }
    }

    /**
     * Wraps a parse failure together with the content that failed to parse.
     */
    class PrimeScanUriParseException(message: String, throwable: Throwable) :
        Exception(message, throwable)
}
