/*
 * Draws a small upward-pointing triangle of fixed size, filled white, with its two slanted sides
 * stroked in a separate color.
 */
package com.bm.android.thermometer.module.analyze.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R

class TriangleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    
    val paint: Paint
    val path: Path
    
    init {
        paint = Paint()
        path = Path()
        paint.isAntiAlias = true
        paint.strokeWidth = 1f
    }
    
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The measure specs are overridden: the view always reports 17 by 11 dp, whatever the
        // layout asks for.
        setMeasuredDimension(
            CommonUtil.dpToPx(17f),
            CommonUtil.dpToPx(11f)
        )
    }
    
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The apex sits at top center and the base runs along the bottom edge.
        path.moveTo(width / 2f, 0f)
        path.lineTo(width.toFloat(), height.toFloat())
        path.lineTo(0f, height.toFloat())
        path.close()
        paint.color = resources.getColor(R.color.white)
        canvas.drawPath(path, paint)
    
        // Only the two slanted sides get a line, so the base has no outline.
        paint.color = resources.getColor(R.color.stroke_symptom_view)
        canvas.drawLine(0f, height.toFloat(), width / 2f, 0f, paint)
        canvas.drawLine(width / 2f, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
