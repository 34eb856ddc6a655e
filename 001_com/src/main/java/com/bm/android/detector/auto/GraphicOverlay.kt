package com.bm.android.detector.auto

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.View
import com.google.common.base.Preconditions
import kotlin.math.max

/** A view which renders a series of custom graphics to be overlaid on top of an associated preview
 * (i.e., the camera preview)
 * . The creator can add graphics objects, update the objects, and remove them, triggering the
 * appropriate drawing and invalidation within the view.
 */
class GraphicOverlay(context: Context?, attrs: AttributeSet?) :
    View(context, attrs) {
    /**
     * Guards graphics and the image size fields. Detectors update them off the UI thread while
     * onDraw reads them.
     */
    private val lock = Any()
    private val graphics: MutableList<Graphic> = ArrayList()

    private val transformationMatrix = Matrix()

    var imageWidth = 0
        private set
    var imageHeight = 0
        private set

    /* Image Flipped flag for inferred graphic (可能不需要)*/
    private var isImageFlipped = false

    // The transform matrix from image frame coordinates to canvas coordinates, recomputed in updateTransformationIfNeeded()
    var frameToCanvasMatrix: Matrix? = null

    private var needUpdateTransformation = true


    /** Base class for a custom graphics object to be rendered within the graphic overlay.  */
    abstract class Graphic(private val overlay: GraphicOverlay) {

        val applicationContext: Context
            get() = overlay.context.applicationContext

        /**
         * Draw the graphic on the supplied canvas.
         *
         * @param canvas drawing canvas
         */
        abstract fun draw(canvas: Canvas)

        val isImageFlipped: Boolean
            get() = overlay.isImageFlipped

        val frameMatrix: Matrix
            get() = overlay.frameToCanvasMatrix!!

        /**
         * The factor that makes the upright image fill the view, as the preview does (centre
         * crop).
         */
        private val scaleFactor: Float
            get() = max(
                overlay.width.toFloat() / overlay.imageWidth,
                overlay.height.toFloat() / overlay.imageHeight
            )

        /**
         * Maps an x coordinate of the upright image to the view, mirrored when the image is
         * flipped.
         */
        fun translateX(x: Float): Float {
            val offset = (overlay.imageWidth * scaleFactor - overlay.width) / 2
            val viewX = x * scaleFactor - offset
            return if (isImageFlipped) overlay.width - viewX else viewX
        }

        /**
         * Maps a y coordinate of the upright image to the view.
         */
        fun translateY(y: Float): Float {
            val offset = (overlay.imageHeight * scaleFactor - overlay.height) / 2
            return y * scaleFactor - offset
        }
    }

    /** Removes all graphics from the overlay.  */
    fun clear() {
        synchronized(lock) { graphics.clear() }
        postInvalidate()
    }

    /** Adds a graphic to the overlay.  */
    fun add(graphic: Graphic) {
        // No invalidate here: a new graphic appears on the next draw, which is triggered by clear,
        // remove, setImageSourceInfo or a layout change.
        synchronized(lock) { graphics.add(graphic) }
    }

    /** Removes a graphic from the overlay.  */
    fun remove(graphic: Graphic) {
        synchronized(lock) { graphics.remove(graphic) }
        postInvalidate()
    }

    /**
     * Sets the source information of the image being processed by detectors, including size and
     * whether it is reversed.
     *
     * @param imageWidth the width of the image
     * @param imageHeight the height of the image
     * @param isFlipped whether the image is flipped. Should set it to true when the image is from the
     * front camera.
     */
    fun setImageSourceInfo(imageWidth: Int, imageHeight: Int, isFlipped: Boolean) {
        // Throws IllegalStateException for zero or negative sizes instead of producing an infinite
        // scale.
        Preconditions.checkState(imageWidth > 0, "image width must be positive")
        Preconditions.checkState(imageHeight > 0, "image height must be positive")
        synchronized(lock) {
            this.imageWidth = imageWidth
            this.imageHeight = imageHeight
            isImageFlipped = isFlipped
            this.needUpdateTransformation = true
        }
        postInvalidate()
    }

    /**
     * Recomputes frameToCanvasMatrix after the view or image size has changed.
     */
    private fun updateTransformationIfNeeded() {
        // Until an image size is set, frameToCanvasMatrix stays null, and a graphic reading
        // frameMatrix during draw would throw.
        if (!this.needUpdateTransformation || imageWidth <= 0 || imageHeight <= 0) {
            return
        }
        // calculate extra translate and scale matrix for inferred result image
        val scale = max(height.toFloat() / imageHeight, width.toFloat() / imageWidth)
        frameToCanvasMatrix = Matrix()
        // post calls apply in order: centre the rotated frame on the origin, rotate 90°, scale,
        // then move to the view centre. Reordering them shifts every box.
        frameToCanvasMatrix!!.postTranslate(-imageHeight / 2f, -imageWidth / 2f)
        frameToCanvasMatrix!!.postRotate(90f)
        frameToCanvasMatrix!!.postScale(scale, scale)
        frameToCanvasMatrix!!.postTranslate(width / 2f, height / 2f)
        needUpdateTransformation = false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        synchronized(lock) {
            updateTransformationIfNeeded()
            // Drawing holds the lock, so add and remove from other threads wait until the frame is
            // drawn.
            for (graphic in graphics) {
                graphic.draw(canvas)
            }

        }
    }

    init {
        // A new view size changes the scale and centre, so the matrix is rebuilt on the next draw.
        addOnLayoutChangeListener { view: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int -> this.needUpdateTransformation = true }
    }
}
