package com.bm.android.detector.mlkit

import android.content.Context
import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageProxy
import androidx.core.content.ContextCompat
import com.bm.android.detector.auto.GraphicOverlay
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import java.util.concurrent.Executor

/**
 * Base of the ML Kit processors: turns each camera frame into an InputImage, runs detectInImage
 * and hands the results to onSuccess on the main thread after clearing the overlay.
 */
abstract class VisionProcessorBase<T>(context: Context) : VisionImageProcessor {

    private val executor: Executor = ContextCompat.getMainExecutor(context)

    private var isShutdown = false

    @OptIn(markerClass = [ExperimentalGetImage::class])
    override fun processImageProxy(image: ImageProxy, graphicOverlay: GraphicOverlay) {
        val mediaImage = image.image
        if (isShutdown || mediaImage == null) {
            image.close()
            return
        }
        detectInImage(InputImage.fromMediaImage(mediaImage, image.imageInfo.rotationDegrees))
            .addOnSuccessListener(executor) { results: T ->
                graphicOverlay.clear()
                this@VisionProcessorBase.onSuccess(results, graphicOverlay)
                graphicOverlay.postInvalidate()
            }
            .addOnFailureListener(executor) { e: Exception ->
                graphicOverlay.clear()
                graphicOverlay.postInvalidate()
                this@VisionProcessorBase.onFailure(e)
            }
            // The frame is released only after detection, so the analyzer gets the next one then.
            .addOnCompleteListener { image.close() }
    }

    override fun stop() {
        isShutdown = true
    }

    protected abstract fun detectInImage(image: InputImage): Task<T>

    protected abstract fun onSuccess(results: T, graphicOverlay: GraphicOverlay)

    protected abstract fun onFailure(e: Exception)
}
