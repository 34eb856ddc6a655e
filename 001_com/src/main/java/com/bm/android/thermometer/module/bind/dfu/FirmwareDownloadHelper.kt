/*
 * Downloads a firmware zip into the app cache and returns it as a Result. downloadOtaFile fetches
 * the body through DeviceManager on the IO dispatcher and passes its stream to saveOtaFile, which
 * writes one fixed file and reports byte progress. Failures are logged, sent to CrashReport and
 * returned rather than thrown.
 */
package com.bm.android.thermometer.module.bind.dfu

import com.basic.CrashReport
import com.basic.application.BaseApplication
import com.bm.android.thermometer.device.controller.DeviceManager
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object FirmwareDownloadHelper {

    private val TAG = FirmwareDownloadHelper::class.simpleName

    suspend fun downloadOtaFile(
        fileAddress: String,
        progress: ((Int, Int) -> Unit)? = null,
    ): Result<File> {
        try {
            Logger.i("$TAG downloadOtaFile info:$fileAddress")
            // Download and write run on Dispatchers.IO, so the progress callback is also invoked
            // on an IO thread.
            val otaFile: File? = withContext(Dispatchers.IO) {
                val body: ResponseBody = DeviceManager.instance.getFirmwareSuspend(fileAddress)
                val contentLength: Long = body.contentLength()
                val inputStream: InputStream = body.byteStream()
                saveOtaFile(inputStream, contentLength) { downloadFileSize, totalDownloadFileSize ->
                    progress?.invoke(downloadFileSize, totalDownloadFileSize)
                }
            }
            // Null means saveOtaFile already reported its IOException, so only a generic failure
            // is returned.
            if (otaFile == null) {
                return Result.failure(IOException("File save failed"))
            }
            return Result.success(otaFile)
        } catch (exception: Exception) {
            val postMsg = "$TAG downloadOtaFile failed exception:${exception.message}"
            Logger.i(postMsg)
            CrashReport.postCatchedException(DFUUpgradeException(postMsg, exception))
            return Result.failure(exception)
        }
    }

    private fun saveOtaFile(
        inputStream: InputStream,
        totalDownloadFileSize: Long,
        progress: (Int, Int) -> Unit,
    ): File? {
        // Every download reuses cacheDir/firmware.zip and deletes the old copy first.
        val savePath = BaseApplication.instance.cacheDir.absolutePath + File.separator + "firmware.zip"
        var fos: FileOutputStream? = null
        try {
            val otaFile = File(savePath)
            if (otaFile.exists()) {
                otaFile.delete()
            }
            fos = FileOutputStream(savePath)
            val buffer = ByteArray(8192)
            var downloadFileSize = 0
            // contentLength is -1 when the length is unknown, and the callback then gets -1 as its
            // total.
            val totalFileSize = totalDownloadFileSize.toInt()
            progress.invoke(downloadFileSize, totalFileSize)
            var length: Int
            // A 20000-byte body can give calls (0,20000), (8192,20000), (16384,20000),
            // (20000,20000); read returning -1 ends the loop.
            while ((inputStream.read(buffer).also { length = it }) > 0) {
                fos.write(buffer, 0, length)
                downloadFileSize += length
                progress.invoke(downloadFileSize, totalFileSize)
            }
            inputStream.close()
            fos.flush()
            fos.close()
            return File(savePath)
        } catch (exception: java.io.IOException) {
            val postMsg = "$TAG startUdfUploading saveOtaFile exception:${exception.message}"
            Logger.i(postMsg)
            CrashReport.postCatchedException(DFUUpgradeException(postMsg, exception))
            exception.printStackTrace()
            return null
        } finally {
            // Closes again in case writing failed midway; runCatching swallows errors from closing
            // twice.
            runCatching { fos?.close() }
            runCatching { inputStream.close() }
        }
    }

}
