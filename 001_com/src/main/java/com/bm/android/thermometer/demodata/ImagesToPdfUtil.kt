/*
 * Renders a list of local image files into a PDF, one page per image, and reports the outcome
 * through a Boolean callback. The work runs on the IO dispatcher inside the activity's lifecycle
 * scope, and a failure that reaches the onError handler of launchWithCatch reports false. Each
 * page is A4 in points, turned to landscape for horizontal images, and the bitmap is scaled
 * uniformly to fit it. A page that fails is finished, reported and kept. The file is written and
 * true is delivered on the main thread only while the coroutine is still active.
 */
package com.bm.android.thermometer.demodata

import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.text.TextUtils

import androidx.core.util.Consumer
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import cn.belvatix.be.model.DataReportImage

import com.basic.CrashReport
import com.basic.util.launchWithCatch

import java.io.File
import java.io.FileOutputStream

import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

object ImagesToPdfUtil {

    /**
     * A4 size in PDF points (1/72 inch), so a portrait page is 595 by 842.
     */
    const val A4_WIDTH = 595F

    const val A4_HEIGHT = 842F

    fun writeToPdf(
        activity: FragmentActivity,
        pdf: String?,
        images: List<DataReportImage>,
        callback: Consumer<Boolean>
    ) {
        activity.lifecycleScope.launchWithCatch(onError = {
            callback.accept(false)
        }) {
            withContext(Dispatchers.IO) {
                val document = PdfDocument()
                try {
                var pageWidth = A4_WIDTH
                var pageHeight = A4_HEIGHT
                images.forEachIndexed { index, image ->
                    if (TextUtils.isEmpty(image.url))
                        // An image with an empty url gets no page, but its index is still used as
                        // a page number, so page numbers can have gaps.
                        return@forEachIndexed
                    if (!isActive)
                        // Leaving withContext here skips writing the file and the callback, while
                        // the finally block still closes the document.
                        return@withContext
                    if (image.orientation == DataReportImage.Orientation.HORIZONTAL.value) {
                        pageWidth = A4_HEIGHT
                        pageHeight = A4_WIDTH
                    } else {
                        pageWidth = A4_WIDTH
                        pageHeight = A4_HEIGHT
                    }
                    var page: PdfDocument.Page? = null
                    try {
                        page = document.startPage(
                            PdfDocument.PageInfo.Builder(pageWidth.toInt(), pageHeight.toInt(), index).create()
                        )
                        val canvas = page.canvas
                        val options = BitmapFactory.Options()
                        val imageBitmap = BitmapFactory.decodeFile(image.url, options)
                        // Fit scale example: a 2000x1000 bitmap on a portrait page gives wScale
                        // 0.2975 and hScale 0.842. The smaller value wins, so the width fills the
                        // page and the image is drawn from the top-left corner without centering.
                        val wScale = pageWidth / imageBitmap.width
                        val hScale = pageHeight / imageBitmap.height
                        val scale = min(wScale, hScale)
                        val paint = Paint()
                        paint.isAntiAlias = true
                        val matrix = Matrix()
                        matrix.postScale(scale, scale)
                        canvas.drawBitmap(imageBitmap, matrix, paint)
                        document.finishPage(page)
                    } catch (ex: Throwable) {
                        // A started page has to be finished before another page starts or the
                        // document is written, so a failed page stays in the PDF blank or partly
                        // drawn.
                        page?.let { document.finishPage(it) }
                        ex.printStackTrace()
                        CrashReport.postCatchedException(ex)
                    }
                }
                if (isActive) {
                    val file = File(pdf)
                    FileOutputStream(file).use { document.writeTo(it) }
                    withContext(Dispatchers.Main) {
                        callback.accept(true)
                    }
                }
                } finally {
                    // Runs on every exit path, including cancellation, so the document's resources
                    // are always released.
                    document.close()
                }
            }
        }
    }

}
