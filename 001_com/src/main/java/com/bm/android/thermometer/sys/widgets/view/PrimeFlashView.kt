/*
 * Animates a bitmap that sweeps from left to right across a pill-shaped clip, repeating every two
 * seconds. The bitmap is gold or pink, chosen from the animColor attribute or setAnimColor. The
 * timer restarts when the view is attached, and each onDraw calls invalidate again, so frames keep
 * coming for as long as the view has a measured width.
 */
package com.bm.android.thermometer.sys.widgets.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import com.bm.android.thermometer.sys.widgets.R

import kotlin.math.pow

class PrimeFlashView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var startTime: Long = 0
    private val paint = Paint()
    private val path = Path()
    private val path2 = Path()
    private var bitmap: Bitmap

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.PrimeFlashView)
        // Any value other than COLOR_GOLD, including a missing attribute, selects the pink bitmap.
        bitmap = if (array.getString(R.styleable.PrimeFlashView_animColor) == COLOR_GOLD) {
            BitmapFactory.decodeResource(context.resources, R.drawable.prime_gold)
        } else {
            BitmapFactory.decodeResource(context.resources, R.drawable.prime_pink)
        }
        array.recycle()
    }

    /**
     * Does not call invalidate; the new bitmap shows on the next frame the running loop draws.
     */
    fun setAnimColor(color: String) {
        bitmap = if (color == COLOR_GOLD) {
            BitmapFactory.decodeResource(context.resources, R.drawable.prime_gold)
        } else {
            BitmapFactory.decodeResource(context.resources, R.drawable.prime_pink)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the cycle so the sweep begins from the left edge each time the view is
        // attached.
        startTime = System.currentTimeMillis()
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // With no width yet, nothing is drawn and no next frame is requested.
        if (measuredWidth > 0) {
            path.reset()
            path2.reset()
            path.addRect(
                0f, 0f, measuredWidth * 1.0f, measuredHeight * 1.0f, Path.Direction.CW
            )
            // A corner radius of half the height gives the clip semicircular ends.
            path2.addRoundRect(
                0f,
                0f,
                measuredWidth.toFloat(),
                measuredHeight.toFloat(),
                (measuredHeight / 2.0f),
                (measuredHeight / 2.0f),
                Path.Direction.CW
            )
            path.op(path2, Path.Op.INTERSECT)
            canvas?.clipPath(path)
            // Progress within a 2-second sweep cycle
            val timeLong = (System.currentTimeMillis() - startTime) % 2000 / 2000.0f
            // Eased position: linear for the first 20%, then a square root. The slope 2.236 is
            // about the square root of 5, so at 0.2 both branches give about 0.447; at 0.5 the
            // position is about 0.707 of the width.
            val index: Float = if (timeLong <= 0.2f) {
                timeLong * 2.236f
            } else {
                timeLong.toDouble().pow(0.5).toFloat()
            }

            val leftLoc = measuredWidth * index
            // The bitmap is drawn twice as wide as the view is tall, so at index 1 it has moved
            // fully past the right edge.
            canvas?.drawBitmap(
                bitmap, null, Rect(
                    leftLoc.toInt(),
                    0,
                    leftLoc.toInt() + measuredHeight * 2,
                    measuredHeight
                ), paint
            )

            // Requesting a redraw from inside onDraw keeps the animation running frame after
            // frame.
            invalidate()
        }
    }

}
