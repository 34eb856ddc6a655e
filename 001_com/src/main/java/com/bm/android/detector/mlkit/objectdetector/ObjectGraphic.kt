/*
 * Draws one detected object's bounding box on the overlay canvas as a 2-pixel outline, mapping the
 * detector's image coordinates into overlay coordinates each time it draws.
 */
package com.bm.android.detector.mlkit.objectdetector

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.bm.android.detector.R
import com.bm.android.detector.auto.GraphicOverlay
import com.google.mlkit.vision.objects.DetectedObject
import kotlin.math.max
import kotlin.math.min

/**
 * 功能:Graphic instance for rendering image information (labels, object bounding box, etc)
 * in an associated graphic overlay view.
 */
class ObjectGraphic(
    overlay: GraphicOverlay,
    private val detectedObject: DetectedObject
) : GraphicOverlay.Graphic(overlay) {

    /**
     * The paint is built once for each graphic, takes its colour from the lh_detect_result
     * resource, and with STROKE style draws only the outline.
     */
    private val borderPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 2.0f
        color = overlay.context.resources.getColor(R.color.lh_detect_result)
    }


    override fun draw(canvas: Canvas) {

        // The box is copied so that mapping it does not change detectedObject.boundingBox. The
        // mapping matches ObjectDetectorProcessor.onSuccess, so the drawn box is the same rect
        // that passed the filter.
        val rect = RectF(detectedObject.boundingBox)

        val left = translateX(rect.left)
        val right = translateX(rect.right)

        rect.left = min(left, right)
        rect.right = max(left, right)
        rect.top = translateY(rect.top)
        rect.bottom = translateY(rect.bottom)

        canvas.drawRect(rect, borderPaint)
    }
}
