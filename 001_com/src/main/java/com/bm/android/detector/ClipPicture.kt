/*
 * Lets the user drag and pinch-zoom a bitmap inside an ImageView, then cuts out the on-screen area
 * under a given rectangle. init hooks up the touch listener and waits for the first layout;
 * initClipLocation then scales the bitmap and centres it on the rectangle. After that, onTouch
 * rebuilds the shared matrix from a snapshot taken when each gesture starts, and getBitmap copies
 * whatever the window shows under the rectangle.
 */
package com.bm.android.detector

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView

class ClipPicture : View.OnTouchListener {

    companion object {
        // 初始化状态
        private const val NONE = 0

        // 拖动状态
        private const val DRAG = 1

        // 双点放大状态
        private const val ZOOM = 2
    }

    /**
     * DRAG is set when the first finger lands, ZOOM when a second finger lands more than 10 px
     * away, and NONE when any finger lifts.
     */
    private var mode = NONE

    /**
     * matrix is what the view shows; savedMatrix is its snapshot at gesture start, and every move
     * rebuilds matrix from that snapshot so deltas don't pile up.
     */
    private val matrix = Matrix()
    private val savedMatrix = Matrix()

    // 按下点的位置与双指中点的位置
    private val start = PointF()
    private val mid = PointF()
    private var oldDist = 1f

    // 输出图片的位置
    private var rectF: RectF? = null
    private var srcPic: ImageView? = null
    private var bitmap: Bitmap? = null

    // 缩小时允许的最小缩放比例
    private val scaleRadio = 0.25

    // 是否强压压缩到裁剪框大小
    var forceScale = true


    fun init(context: Context, imageView: ImageView, bitmap: Bitmap, rectF: RectF) {
        srcPic = imageView
        this.rectF = rectF
        imageView.setOnTouchListener(this)
        // The listener runs after layout and removes itself, so only the first layout sets the
        // starting position.
        imageView.viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        imageView.viewTreeObserver
                                .removeOnGlobalLayoutListener(this)
                        initClipLocation(bitmap, rectF)
                    }
                })
    }


    internal fun initClipLocation(bitmap: Bitmap, rectF: RectF) {
        this.bitmap = bitmap
        val cropHeight = rectF.height().toInt()
        val cropWidth = rectF.width().toInt()
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height
        // Example: a 300x300 crop and an 800x400 bitmap give a width fit of 0.375, but a wider
        // bitmap with forceScale uses 300/400 = 0.75, giving 600x300, which fills the crop height.
        var widthScale = 1.0f * cropWidth / bitmapWidth
        if (bitmapWidth > bitmapHeight && forceScale) {
            widthScale = 1.0f * cropHeight / bitmapHeight
        }

        val widthDiff = bitmapWidth * widthScale / 2
        val heightDiff = bitmapHeight * widthScale / 2
        // 设置初始位置
        srcPic!!.scaleType = ImageView.ScaleType.MATRIX

        matrix.postScale(widthScale, widthScale)
        // This is the crop centre; subtracting half the scaled size puts the bitmap centre on it,
        // e.g. left 0 gives 150 - 300, so the image starts at -150.
        val x = rectF.left.toInt() + (cropWidth / 2).toInt()
        val y = rectF.top.toInt() + (cropHeight / 2).toInt()
        matrix.postTranslate(x - widthDiff, y - heightDiff)
        srcPic!!.imageMatrix = matrix

        srcPic!!.setImageBitmap(bitmap)
    }


    /**
     * Returns true for every event, so the view keeps getting the rest of each gesture.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val view = v as ImageView
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                // 设置初始点位置
                savedMatrix.set(matrix)
                start.set(event.x, event.y)
                mode = DRAG
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                oldDist = spacing(event)
                if (oldDist > 10f) {
                    savedMatrix.set(matrix)
                    midPoint(mid, event)
                    mode = ZOOM
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                mode = NONE
                savedMatrix.set(matrix)
            }
            MotionEvent.ACTION_MOVE -> if (mode == DRAG) {
                matrix.set(savedMatrix)
                matrix.postTranslate(event.x - start.x, event.y - start.y)
                view.imageMatrix = matrix
            } else if (mode == ZOOM) {
                val newDist = spacing(event)
                if (newDist > 10f) {
                    val scale = newDist / oldDist
                    val values = FloatArray(9)
                    savedMatrix.getValues(values)
                    // values[0] is the snapshot's x scale. Example: a snapshot of 0.5 and a ratio
                    // of 0.4 give 0.2, which is under 0.25, so that move is skipped and the last
                    // accepted matrix stays.
                    if (scale > 1 || scale * values[0] > scaleRadio) {
                        matrix.set(savedMatrix)
                        matrix.postScale(scale, scale, mid.x, mid.y)
                        view.imageMatrix = matrix
                    }
                }
            }
        }
        return true
    }

    private fun spacing(event: MotionEvent): Float {
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)
        return Math.sqrt((x * x + y * y).toDouble()).toFloat()
    }

    private fun midPoint(point: PointF, event: MotionEvent) {
        val x = event.getX(0) + event.getX(1)
        val y = event.getY(0) + event.getY(1)
        point.set(x / 2, y / 2)
    }


    /**
     * The view's context must be an Activity. The rectangle is read in decor-view pixels, and the
     * drawing cache is built and destroyed around a single copy.
     */
    fun getBitmap(): Bitmap {
        val activity = srcPic!!.context as Activity
        val view = activity.window.decorView
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        val bitmap = Bitmap.createBitmap(view.drawingCache,
                rectF!!.left.toInt(),
                rectF!!.top.toInt(),
                rectF!!.width().toInt(),
                rectF!!.height().toInt())
        view.destroyDrawingCache()
        return bitmap
    }


    fun destroy() {
        // The view is cleared before recycling, so it no longer holds the bitmap when recycle
        // runs.
        bitmap?.run {
            srcPic!!.setImageBitmap(null)
            recycle()
        }
    }
}
