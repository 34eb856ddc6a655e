/*
 * Draws a score bar: a full-width rounded background track, a rounded fill scaled to the current
 * type's maximum score, and a row of text labels under it. setType and setScore only store the
 * value and invalidate, so the next onDraw reads both fields. The labels come from
 * LilacUtil.getLabelText for the current type.
 */
package com.bm.android.module.lilac.detail

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.basic.util.CommonUtil
import com.bm.android.module.lilac.LilacUtil
import com.bm.android.module.lilac.R
import com.bm.android.module.lilac.Type
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil

/**
 * 描述：指标分数进度条
 */
class TrainingScoreView : View {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defAttrStyle: Int) : super(context, attrs, defAttrStyle) {
        paint.isAntiAlias = true
        paint.color = SkinUtil.getColor(context, R.color.main)
    }

    private val progressHeight = CommonUtil.dpToPx(5f)
    private val progressCorner = CommonUtil.dpToPx(2.5f).toFloat()
    private val marginHeight = CommonUtil.dpToPx(4f)
    private val textSize = CommonUtil.dpToPx(12f)
    private val marginBottom = CommonUtil.dpToPx(2f)
    /**
     * This is the fixed pixel height of the whole view: bar, gap, one line of text and the bottom
     * margin. onMeasure reports it whatever the height spec says, and it takes the width straight
     * from the spec.
     */
    private val viewHeight = progressHeight + marginHeight + textSize + marginBottom
    private val paint = Paint()

    private var type: Type = Type.TOTAL_SCORE
    private var score: Float = 0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), viewHeight)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val perWidth = measuredWidth / 100f

        //绘制底
        paint.color = resources.getColor(R.color.colorScoreBg)
        canvas?.drawRoundRect(0f, 0f, measuredWidth.toFloat(), progressHeight.toFloat(),
            progressCorner, progressCorner, paint)

        //绘制进度
        paint.color = SkinUtil.getColor(context, R.color.main)
        val max = type.range.last()
        // The fill scales to type.range.last(), not to 100. For example, width 300px, last 50 and
        // score 25 give 300/50*25 = 150px of fill.
        val perWidth2 = measuredWidth / max.toFloat()
        canvas?.drawRoundRect(0f, 0f, perWidth2 * score, progressHeight.toFloat(),
            progressCorner, progressCorner, paint)

        val textY = measuredHeight - marginBottom
        paint.color = SkinUtil.getColor(context, R.color.textSec)
        paint.textSize = textSize.toFloat()
        //绘制分数标识
        val labels: Map<Int, String> = LilacUtil.getLabelText(context, type)
        // Each label key is read as a percentage of the width, and the text is centred on that
        // point. Key 0 is left-aligned and key 100 right-aligned so the edge labels stay inside
        // the view. For example, key 50, width 300px and text 20px wide give x = 150 - 10 = 140.
        for (label in labels.entries) {
            val value = label.value
            val strWidth = paint.measureText(value)
            var offset = -strWidth / 2
            when (label.key) {
                0 -> offset = 0f
                100 -> offset = -strWidth
            }
            canvas?.drawText(value, label.key * perWidth + offset, textY.toFloat(), paint)
        }
    }

    fun setType(type: Type) {
        this.type = type
        invalidate()
    }

    fun setScore(score: Float) {
        this.score = score
        invalidate()
    }

}
