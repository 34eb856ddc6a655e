/*
 * Draws an ImageView clipped to a circle, with a ring along its edge and, when enabled, a second
 * ring 2dp inside it. XML attributes read in init give the stroke colours, the outer width and the
 * inner-ring flag. setDrFrame switches the inner ring at runtime and redraws.
 */
package com.bm.android.module.courses.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.basic.util.CommonUtil
import com.bm.android.module.courses.R

class DoctorAvatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : AppCompatImageView(
    context, attrs, defStyleAttr
) {
    val path = Path()
    val paint = Paint()
    private val auxPaint = Paint()

    private var needDrFrame = false
    /**
     * Turning the frame on also gives the outer ring's paint a fixed colour; turning it off leaves
     * that colour unchanged.
     */
    fun setDrFrame(needFr:Boolean){
        needDrFrame = needFr
        invalidate()
        if (needFr){
            paint.color = Color.parseColor("#128FA2")
        }
    }


    init {
        paint.style = Paint.Style.STROKE
        paint.alpha = 51 // 20%透明度
        paint.strokeWidth = CommonUtil.dpToPxFloat(2f)
        paint.isAntiAlias = true
        paint.isDither = true
        auxPaint.style = Paint.Style.STROKE
        auxPaint.strokeWidth = CommonUtil.dpToPxFloat(2f)
        auxPaint.isAntiAlias = true
        auxPaint.isDither = true
        if (null != attrs) {
            val typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.DoctorAvatorView
            )
            paint.color = typedArray.getColor(R.styleable.DoctorAvatorView_strokeColor, Color.WHITE)
            // The attribute, when set, overrides the 2dp default. A width of 0 draws a hairline.
            paint.strokeWidth = typedArray.getDimension(R.styleable.DoctorAvatorView_strokeWidth, paint.strokeWidth)
            auxPaint.color = typedArray.getColor(R.styleable.DoctorAvatorView_auxStrokeColor, Color.WHITE)
            needDrFrame = typedArray.getBoolean(R.styleable.DoctorAvatorView_needDrFrame,false)
            typedArray.recycle()
        }
    }


    override fun onDraw(canvas: Canvas?) {
        path.reset()
        // The radius is half the width only, so on a non-square view the circle is sized by its
        // width.
        path.addCircle(measuredWidth / 2f, measuredHeight / 2f, measuredWidth / 2f, Path.Direction.CCW)
        canvas?.clipPath(path)
        super.onDraw(canvas)

        // The stroke is centred on the oval of the full bounds, so its outer half falls outside
        // the clip; with the 2dp default only about 1dp shows.
        canvas?.drawArc(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat(), 0f, 360f, false, paint)

        if (needDrFrame) {
            // Inset by 2dp, the same as auxPaint's width, so this ring sits inside the outer one.
            canvas?.drawArc(CommonUtil.dpToPxFloat(2f), CommonUtil.dpToPxFloat(2f),
                measuredWidth - CommonUtil.dpToPxFloat(2f),
                measuredHeight - CommonUtil.dpToPxFloat(2f), 0f, 360f, false, auxPaint)
        }
    }

}
