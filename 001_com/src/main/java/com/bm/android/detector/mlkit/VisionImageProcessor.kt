package com.bm.android.detector.mlkit

import androidx.camera.core.ImageProxy
import com.bm.android.detector.auto.GraphicOverlay
import com.google.mlkit.common.MlKitException

/**
 * A processor that runs an ML Kit detector on camera frames and draws its results on a
 * GraphicOverlay.
 */
interface VisionImageProcessor {

    /**
     * Processes one camera frame; the frame is closed once detection has finished.
     */
    @Throws(MlKitException::class)
    fun processImageProxy(image: ImageProxy, graphicOverlay: GraphicOverlay)

    /**
     * Stops the processor; frames that arrive afterwards are closed unprocessed.
     */
    fun stop()
}
