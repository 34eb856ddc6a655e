package com.bm.android.thermometer.sys.widgets.imageview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.ViewTreeObserver
import android.widget.ImageView

/**
 * Crop helper of the clip pages. The picture at path is shown in the ImageView under a crop frame
 * as wide as the ImageView and heightPer times as high (at most the ImageView's height), centred in
 * it. Dragging and pinching are done by com.bm.android.detector.ClipPicture; the part outside the
 * frame is dimmed and the clip tip, if any, is written under the frame.
 */
class ClipPicture {

    private val clip = com.bm.android.detector.ClipPicture()

    private var clipTip: String? = null
    private var imageView: ImageView? = null

    // 裁剪框，ImageView 内的坐标
    private val frame = RectF()

    fun setClipTip(clipTip: String?) {
        this.clipTip = clipTip
    }

    /**
     * Does nothing when path can't be decoded, so getBitmap then returns null.
     */
    fun init(context: Context, imageView: ImageView, path: String?, heightPer: Float, forceScale: Boolean) {
        val bitmap = BitmapFactory.decodeFile(path) ?: return
        this.imageView = imageView
        clip.forceScale = forceScale
        // Added before clip.init's own listener, so the frame is set when that one places the
        // picture.
        imageView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                imageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val width = imageView.width.toFloat()
                val height = minOf(width * heightPer, imageView.height.toFloat())
                val top = (imageView.height - height) / 2
                frame.set(0f, top, width, top + height)
                val mask = ClipMaskDrawable(context, frame, clipTip)
                mask.setBounds(0, 0, imageView.width, imageView.height)
                imageView.overlay.add(mask)
            }
        })
        clip.init(context, imageView, bitmap, frame)
    }

    /**
     * The part of the picture inside the crop frame, as placed by the user; null before init
     * placed a picture.
     */
    fun getBitmap(): Bitmap? {
        val view = imageView ?: return null
        val drawable = view.drawable ?: return null
        if (frame.isEmpty) {
            return null
        }
        val result = Bitmap.createBitmap(frame.width().toInt(), frame.height().toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.translate(view.paddingLeft - frame.left, view.paddingTop - frame.top)
        canvas.concat(view.imageMatrix)
        drawable.draw(canvas)
        return result
    }

    fun destroy() {
        imageView?.overlay?.clear()
        clip.destroy()
    }

    /**
     * Dims everything but the frame, outlines the frame and writes the tip under it.
     */
    private class ClipMaskDrawable(context: Context, private val frame: RectF, private val tip: String?) : Drawable() {

        private val metrics = context.resources.displayMetrics

        private val maskPaint = Paint().apply {
            color = 0x99000000.toInt()
        }

        private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, metrics)
        }

        private val tipPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textAlign = Paint.Align.CENTER
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, metrics)
        }

        override fun draw(canvas: Canvas) {
            val b = bounds
            canvas.drawRect(b.left.toFloat(), b.top.toFloat(), b.right.toFloat(), frame.top, maskPaint)
            canvas.drawRect(b.left.toFloat(), frame.bottom, b.right.toFloat(), b.bottom.toFloat(), maskPaint)
            canvas.drawRect(b.left.toFloat(), frame.top, frame.left, frame.bottom, maskPaint)
            canvas.drawRect(frame.right, frame.top, b.right.toFloat(), frame.bottom, maskPaint)
            canvas.drawRect(frame, framePaint)
            if (!tip.isNullOrEmpty()) {
                val y = frame.bottom + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, metrics)
                canvas.drawText(tip, frame.centerX(), y, tipPaint)
            }
        }

        override fun setAlpha(alpha: Int) {
            maskPaint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            maskPaint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
