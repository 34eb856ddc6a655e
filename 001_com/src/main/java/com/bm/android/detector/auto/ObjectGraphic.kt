/*
 * Draws one detection result as a stroked box on a GraphicOverlay. The recognition's location is
 * mapped through the crop-to-frame matrix and then through the overlay's frame-to-canvas matrix.
 */
package com.bm.android.detector.auto

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import com.basic.util.CommonUtil
import com.bm.android.detector.R
import com.bm.android.detector.tflite.Classifier

class ObjectGraphic(
    overlay: GraphicOverlay,
    private val recognition: Classifier.Recognition,
    private val cropToFrameTransform: Matrix
) : GraphicOverlay.Graphic(overlay) {
    private val borderPaint = Paint()

    override fun draw(canvas: Canvas) {
        // The copy matters because mapRect rewrites its argument in place, and the stored location
        // must not grow with every redraw.
        val location = RectF(recognition.location)
        cropToFrameTransform.mapRect(location)
        frameMatrix.mapRect(location)
        canvas.drawRect(location, borderPaint)
    }

    init {
        // Stroke-only paint for the detection box.
        borderPaint.isAntiAlias = true
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = CommonUtil.dpToPx(2f).toFloat()
        borderPaint.color = overlay.context.resources.getColor(R.color.lh_detect_result)
    }
}
