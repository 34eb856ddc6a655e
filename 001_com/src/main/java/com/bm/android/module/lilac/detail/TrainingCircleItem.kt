/*
 * Draws one score ring as a fixed-size custom view. It shows a faint full circle, a white arc
 * sweeping clockwise from the top in proportion to the score, the score and unit centred inside,
 * the name below, and a coloured result label at the bottom. Name, unit and Type come from XML
 * attributes once in init. The score arrives through refresh, which stores it and invalidates so
 * onDraw repaints. The label text, its background and its text colour are looked up from LilacUtil
 * by score and Type on every draw.
 */
package com.bm.android.module.lilac.detail

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.basic.util.BitmapUtil
import com.basic.util.CommonUtil
import com.bm.android.module.lilac.LilacUtil
import com.bm.android.module.lilac.R
import com.bm.android.module.lilac.Type

class TrainingCircleItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defAttrStyle: Int = 0
) : View(context, attrs, defAttrStyle) {
    /**
     * Fixed view width; it is also the widest the name may be drawn before it is cut with an
     * ellipsis.
     */
    private val itemWidth = CommonUtil.dpToPx(77.5f).toFloat()

    private val innerCircleWidth = CommonUtil.dpToPx(1.43f).toFloat()
    private val outCircleWidth = CommonUtil.dpToPx(2.87f).toFloat()
    /**
     * Ring diameter in whole pixels; the outer stroke width is added on both sides when sizing and
     * placing it.
     */
    private val circleWidth = CommonUtil.dpToPx(55f)
    private val margin1 = CommonUtil.dpToPx(8f)
    private val margin2 = CommonUtil.dpToPx(3f)
    private val nameSize = CommonUtil.dpToPx(14f)
    private val unitSize = CommonUtil.dpToPx(11f)
    private val resultSize = CommonUtil.dpToPx(10f)
    private val resultHeight = CommonUtil.dpToPx(16f)
    private val resultHorizontalPadding = CommonUtil.dpToPx(6f)

    private val paint = Paint().apply {
        isAntiAlias = true
        color = resources.getColor(R.color.white_transparent_30)
        style = Paint.Style.STROKE
        strokeWidth = innerCircleWidth
    }
    private val resultBgPaint = Paint().apply {
        isAntiAlias = true
    }
    private val arcPaint = Paint().apply {
        isAntiAlias = true
        color = resources.getColor(R.color.white_force)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = outCircleWidth
    }
    private val textPaint = Paint().apply {
        isAntiAlias = true
    }
    private val unitPaint = Paint().apply {
        isAntiAlias = true
        textSize = unitSize.toFloat()
        color = resources.getColor(R.color.white_force)
    }

    /**
     * Raw score drawn both as the arc and as the centred number; it changes only through refresh.
     */
    private var score: Float =0f
    private var type = Type.TOTAL_SCORE
    /**
     * Not final: onDraw replaces it with its shortened form the first time it is too wide, so
     * later draws measure the already shortened text.
     */
    private var name = ""
    private var unit = ""


    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TrainingCircleItem)
        name = typedArray.getString(R.styleable.TrainingCircleItem_training_name) ?: ""
        // Falls back to TOTAL_SCORE when the attribute is absent; name and unit fall back to empty
        // text.
        type = Type.index(typedArray.getInt(R.styleable.TrainingCircleItem_training_type, Type.TOTAL_SCORE.value))
        unit = typedArray.getString(R.styleable.TrainingCircleItem_training_unit) ?: ""
        // The TypedArray must be recycled once its attributes are read.
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent spec is ignored. Width is always itemWidth, and height stacks the ring with
        // both strokes, the 8dp gap, the name line, the 3dp gap and the 16dp label.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            itemWidth.toInt(),
            (circleWidth + outCircleWidth * 2).toInt() + margin1 + nameSize + margin2 + resultHeight
        )
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Vertical shift that pulls the ring up toward the top of the view and also insets the arc
        // bounds.
        val offset = (measuredWidth - circleWidth - outCircleWidth) / 2 - innerCircleWidth
        val radius = (circleWidth + outCircleWidth * 2).toInt() / 2f
        val circleCenterX = measuredWidth / 2f
        // Uses the width for Y as well, which places the ring centre in the top square of the
        // taller view.
        val circleCenterY = measuredWidth / 2f

        canvas?.save()
        canvas?.translate(0f, -offset)
        canvas?.drawCircle(circleCenterX, circleCenterY, radius - outCircleWidth, paint)
        // The score divided by the last value in type.range, times 360 degrees. For example, a
        // last value of 100 and a score of 75 give a 270-degree arc starting at -90, the top of
        // the circle.
        val sweep = score / type.range.last().toFloat() * 360
        canvas?.drawArc(
            0f + outCircleWidth + offset,
            0f + outCircleWidth + offset,
            measuredWidth - outCircleWidth - offset,
            measuredWidth - outCircleWidth - offset,
            -90f, sweep, false, arcPaint
        )
        textPaint.color = resources.getColor(R.color.white_force)
        textPaint.textSize = nameSize.toFloat()
        // Only DURA_MAX shows one decimal; every other type is rounded to a whole number.
        val content = if (type == Type.DURA_MAX) String.format("%.1f", score) else String.format("%.0f", score)
        val sMeasureText = textPaint.measureText(content)
        val sHeight = CommonUtil.getBaselineOffsetFromY(textPaint)
        val uMeasureText = unitPaint.measureText(unit)
        val uHeight = CommonUtil.getBaselineOffsetFromY(unitPaint)
        // Number and unit are centred as one group: the number starts half the unit width left of
        // its own centred spot, and the unit starts where the number ends.
        canvas?.drawText(content, circleCenterX - sMeasureText / 2 - uMeasureText / 2, circleCenterY + sHeight, textPaint)
        canvas?.drawText(
            unit, circleCenterX + sMeasureText / 2 - uMeasureText / 2,
            circleCenterY + uHeight / 2 + sHeight / 2 + CommonUtil.dpToPx(0.5f), unitPaint
        )
        canvas?.restore()

        canvas?.save()
        // The origin moves to the bottom edge, so the name is placed by negative offsets up from
        // it.
        canvas?.translate(0f, measuredHeight.toFloat())
        textPaint.textSize = nameSize.toFloat()
        // Shorten the name with an ellipsis so it fits the item width
        if(textPaint.measureText(name) > itemWidth) {
            // Finds the first prefix that no longer fits once "..." is appended and keeps one
            // character less; if no prefix overflows, the name stays unchanged.
            for (i in 1 until name.length) {
                if(textPaint.measureText("${name.substring(0, i)}...") > itemWidth) {
                    name = "${name.substring(0, i -1)}..."
                    break
                }
            }
        }
        val nameW = textPaint.measureText(name)
        val nameH = CommonUtil.getBaselineOffsetFromY(textPaint)
        // Drawn above the result label by first subtracting the label height.
        canvas?.drawText(name, circleCenterX - nameW / 2f, -resultHeight - nameH, textPaint)
        canvas?.restore()

        val result = LilacUtil.getScoreLabel(context, score, type)
        val resultBg = LilacUtil.getScoreBg(context, score, type)
        textPaint.color = LilacUtil.getScoreTextColor(context, score, type)
        textPaint.textSize = resultSize.toFloat()
        val resultW = textPaint.measureText(result, 0, result.length)
        val resultH = CommonUtil.getBaselineOffsetFromY(textPaint)
        // The background drawable is rendered into a new bitmap on each draw, sized to the label
        // text plus padding on both sides and 16dp high.
        val bg = BitmapUtil.drawableToBitmap(
            resources.getDrawable(resultBg),
            resultW.toInt() + resultHorizontalPadding * 2, CommonUtil.dpToPx(16f)
        )
        canvas?.save()
        canvas?.translate(circleCenterX, measuredHeight.toFloat())
        // Centred horizontally on the ring and resting on the bottom edge; the text then starts
        // inside the left padding.
        canvas?.drawBitmap(bg, -(resultW.toInt() + resultHorizontalPadding * 2) / 2f, -resultHeight.toFloat(), resultBgPaint)
        canvas?.drawText(result, -(resultW.toInt() + resultHorizontalPadding * 2) / 2f + resultHorizontalPadding, -resultHeight.toFloat() / 2f + resultH, textPaint)
        canvas?.restore()
    }

    /**
     * Converts to Float, so both overloads share the one stored score.
     */
    fun refresh(score: Int) {
        refresh(score.toFloat())
    }

    fun refresh(score: Float) {
        this.score = score
        invalidate()
    }
}
