/*
 * Draws a ring split into equal sectors, one per EmotionalRouletteModel, with each sector's text
 * bent along arcs and a wrapped label in the middle. setRangeList sets the sector angle to 360
 * divided by the model count, and onSizeChanged records the centre. onDraw paints the centre text,
 * then every sector, reusing the same paints and path for each one. Angles are measured clockwise
 * from the top and turned into Canvas angles by toInternalAngle. Changing the list or the centre
 * text does not redraw on its own, so callers follow with refresh.
 */
package com.bm.android.thermometer.analysis.widgets.emotional_roulette

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import com.base.strings.femometer.R
import com.basic.controller.LanguageManager

import java.math.BigDecimal

class EmotionalRouletteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    private val textPaint: TextPaint = TextPaint()
    private val arcPaint: Paint = Paint()
    private val arcTextPaint: Paint = Paint()
    private val path: Path = Path()

    private var centerText: String = context.getString(R.string.analysis_today)

    private val pointerRadius: Float = getDp(60f)   //中心圆半径
    /**
     * A stroke is centred on its radius, so a selected ring runs from 96 - 36 = 60 dp to 132 dp
     * and a normal one from 93 - 32.5 = 60.5 dp to 125.5 dp; both start at about the 60 dp centre
     * circle, and a selected sector reaches further out.
     */
    private var ringNormalRadius: Float = getDp(93f)       //环默认半径
    private var ringSelectRadius: Float = getDp(96f)       //环选中半径
    private var ringNormalStrokeWidth = getDp(65f)
    private var ringSelectStrokeWidth = getDp(72f)

    private var mWidth = 0f
    private var mHeight = 0f
    private var centerX = 0f
    private var centerY = 0f
    private var rangeDegree = 0f
    private val rangeList = mutableListOf<EmotionalRouletteModel>()

    init {
        textPaint.apply {
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            textSize = getDp(15f)
            color = context.getColor(com.bm.android.thermometer.sys.widgets.R.color.black)
            typeface = Typeface.DEFAULT_BOLD
        }

        arcPaint.apply {
            isAntiAlias = true
            strokeWidth = ringSelectStrokeWidth
            style = Paint.Style.STROKE
        }


        arcTextPaint.apply {
            isAntiAlias = true
            color = context.getColor(com.base.libs.R.color.white_force)
            textAlign = Paint.Align.CENTER
            textSize = if(LanguageManager.instance.isRussian(context)){
                getDp(13f)
            }else{
                getDp(15f)
            }
        }

    }


    fun setRangeList(emotionalList : List<EmotionalRouletteModel>){
        this.rangeList.clear()
        this.rangeList.addAll(emotionalList)
        // Gives the degrees per sector, so four models give 90 each. An empty list makes this
        // infinite, though onDraw then draws no sectors.
        rangeDegree = 360f / rangeList.size
    }

    fun setCenterText(text: String) {
        this.centerText = text
    }

    fun refresh(){
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w.toFloat()
        mHeight = h.toFloat()

        centerX = w.toFloat() / 2
        centerY = h.toFloat() / 2
    }

    override fun onDraw(canvas: Canvas) {

        drawCenterText(canvas)

        // Colour and stroke width are set again for every sector because the paints are shared.
        // Sector i is centred at i * rangeDegree from the top and spans half a sector on either
        // side.
        for (i in rangeList.indices){
            val model = rangeList[i]
            val radius : Float

            if (model.isSelect){
                arcPaint.color = model.color
                arcPaint.strokeWidth = ringSelectStrokeWidth
                arcTextPaint.color = context.getColor(com.base.libs.R.color.white_force)
                radius = ringSelectRadius
            }else{
                arcPaint.color = model.unSelectColor
                arcPaint.strokeWidth = ringNormalStrokeWidth
                arcTextPaint.color = context.getColor(com.base.libs.R.color.white_night_transparent_50)
                radius = ringNormalRadius
            }

            canvas.drawArc(
                centerX - radius,
                centerY - radius,
                centerX + radius,
                centerY + radius,
                toInternalAngle(- rangeDegree / 2  +  i * rangeDegree),
                rangeDegree,
                false,
                arcPaint
            )

            // Each line of a model's text goes on its own arc, and the radius steps by one text
            // size from line to line.
            val textArray = model.text.split("\n")


            // With n lines, modification = n / 2 - index. Upper sectors place a line at radius +
            // (modification - 1) * textSize, so two lines land at radius and at radius - textSize.
            // Lower sectors add 0.75 text sizes, giving radius + 0.75 and radius - 0.25 text
            // sizes.
            if(textArray.size.rem(2) == 0){
                val average = textArray.size / 2

                for ((index,text) in textArray.withIndex()) {
                    val modification = average-index


                    path.reset()
                    // Sectors centred from 90 to 270 degrees lie on the lower half. Their text arc
                    // runs counter-clockwise, as a negative sweep from the centre plus half the
                    // text angle, so the text reads left to right instead of upside down.
                    if (270.0f >= (i * rangeDegree) && (i * rangeDegree) >= 90.0f) {
                        val lineRadius = radius + (modification -1 +0.75) * arcTextPaint.textSize
                        val tRadius = lineRadius.toInt()
                        // The arc angle is the text width's share of the circumference times 360;
                        // 100 px of text on a 250 px radius gives 100 / 1570.8 * 360 ≈ 22.9
                        // degrees, centred on the sector.
                        val tEstimatePerimeter =
                            1.0f * getTextWidth(arcTextPaint, text) / (tRadius * 2 * Math.PI)

                        val tDegree = tEstimatePerimeter.toFloat() * 360.0f
                        path.addArc(
                            centerX - tRadius,
                            centerY - tRadius,
                            centerX + tRadius,
                            centerY + tRadius,
                            toInternalAngle((i * rangeDegree) + tDegree / 2),
                            -tDegree
                        )
                    } else {
                        // In this branch the radius stays a Float, while the other three branches
                        // truncate it to Int.
                        val tRadius = radius + (modification -1) * arcTextPaint.textSize

                        val tEstimatePerimeter =
                            1 * 1.0f * getTextWidth(arcTextPaint, text) / (tRadius * 2 * Math.PI)

                        val tDegree = tEstimatePerimeter.toFloat() * 360.0f

                        path.addArc(
                            centerX - tRadius,
                            centerY - tRadius,
                            centerX + tRadius,
                            centerY + tRadius,
                            toInternalAngle((i * rangeDegree) - tDegree / 2),
                            tDegree
                        )
                    }

                    canvas.drawTextOnPath(text, path, 0f, 0f, arcTextPaint)
                }

            }
            else{
                // For an odd count, n / 2 rounds down, so three lines get modification 1, 0 and
                // -1. Upper sectors use radius + (modification - 0.5) * textSize, which is 0.5,
                // -0.5 and -1.5 text sizes. Lower sectors use radius + (modification + 0.25) *
                // textSize, which is 1.25, 0.25 and -0.75. A single line sits at -0.5 or +0.25.
                val average = textArray.size / 2

                for ((index,text) in textArray.withIndex()) {
                    val modification = average -index


                    path.reset()
                    if (270.0f >= (i * rangeDegree) && (i * rangeDegree) >= 90.0f) {
                        val lineRadius = radius + (modification - 1 +1.25) * arcTextPaint.textSize
                        val tRadius = lineRadius.toInt()
                        val tEstimatePerimeter =
                            1.0f * getTextWidth(arcTextPaint, text) / (tRadius * 2 * Math.PI)

                        val tDegree = tEstimatePerimeter.toFloat() * 360.0f
                        path.addArc(
                            centerX - tRadius,
                            centerY - tRadius,
                            centerX + tRadius,
                            centerY + tRadius,
                            toInternalAngle((i * rangeDegree) + tDegree / 2),
                            -tDegree
                        )
                    } else {

                        val lineRadius = radius + (modification -1+0.5) * arcTextPaint.textSize
                        val tRadius = lineRadius.toInt()

                        val tEstimatePerimeter =
                            1.0f * getTextWidth(arcTextPaint, text) / (tRadius * 2 * Math.PI)

                        val tDegree = tEstimatePerimeter.toFloat() * 360.0f

                        path.addArc(
                            centerX - tRadius,
                            centerY - tRadius,
                            centerX + tRadius,
                            centerY + tRadius,
                            toInternalAngle((i * rangeDegree) - tDegree / 2),
                            tDegree
                        )
                    }

                    canvas.drawTextOnPath(text, path, 0f, 0f, arcTextPaint)
                }
            }


        }
    }

    /**
     * Wraps centerText into a StaticLayout 20 dp narrower than the centre circle's diameter, then
     * shifts it up by half an estimated height so the block sits centred vertically.
     */
    private fun drawCenterText(canvas: Canvas) {

        val width = getTextWidth(textPaint,centerText)

        val staticLayoutWidth = (pointerRadius * 2 - getDp(20f)).toInt()
        // The line count is the ceiling of total text width over layout width. At density 3 the
        // layout is 300 px, so 250 px of text gives 1 line and 301 px gives 2. It is estimated
        // from width alone, not from where StaticLayout actually breaks lines.
        val mCount = if (width % staticLayoutWidth == 0) {
            width / staticLayoutWidth
        } else {
            width / staticLayoutWidth + 1
        }

        val staticLayout = StaticLayout.Builder.obtain(centerText, 0, centerText.length, textPaint,
            staticLayoutWidth)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(
                getDp(2f),
                1.0f
            )
            .build()
        canvas.save()
        // Each line is counted as textSize plus the 2 dp spacing passed to setLineSpacing.
        canvas.translate(mWidth / 2, mHeight / 2 - mCount * (textPaint.textSize + getDp(2f)) / 2)
        staticLayout.draw(canvas)
        canvas.restore()

    }

    /**
     * Sums each character's width rounded up, so the total can exceed the measured string width;
     * null or empty text gives 0.
     */
    private fun getTextWidth(paint: Paint, text: String?): Int {
        var totalWidth = 0
        if (text != null && text.isNotEmpty()) {
            val len = text.length
            val widths = FloatArray(len)
            paint.getTextWidths(text, widths)
            for (j in 0 until len) {
                totalWidth += Math.ceil(widths[j].toDouble()).toInt()
            }
        }
        return totalWidth
    }

    /**
     * Converts an angle clockwise from the top into a point on a circle around the centre: 0
     * degrees gives (centerX, centerY - radius) and 90 degrees gives (centerX + radius, centerY).
     */
    private fun calculatePoint(fAngle: Float, fRadius: Float): PointF {
        var pointF = PointF()
        pointF.x = centerX + sin(fAngle) * fRadius
        pointF.y = centerY - cos(fAngle) * fRadius
        return pointF
    }

    private fun sin(dValue: Float): Float {
        // Takes degrees and rounds the result to two decimals; rounding mode 4 is
        // BigDecimal.ROUND_HALF_UP, so sin(30) gives 0.50.
        return BigDecimal(Math.sin(Math.toRadians(dValue.toDouble()))).setScale(2, 4).toFloat()
    }

    private fun cos(dValue: Float): Float {
        return BigDecimal(Math.cos(Math.toRadians(dValue.toDouble()))).setScale(2, 4).toFloat()
    }

    /**
     * Uses the system display density rather than the view's own resources; at density 2.75, 60 dp
     * becomes 165 px.
     */
    private fun getDp(pix: Float): Float {
        val scale = Resources.getSystem().displayMetrics.density
        return pix * scale
    }

    /*
     * 角度目标轴
     */
    private fun toInternalAngle(value: Float): Float {

        // Maps a clockwise-from-top angle to a Canvas angle, where 0 points right. Values from 0
        // to 90 gain 270, so 0 becomes 270 and 90 becomes 360. All other values lose 90, so 180
        // becomes 90 and -45 becomes -135. Both cases point the same way as subtracting 90.
        if (0f <= value && value <= 90f) {
            return value + 90 * 3
        }
        return value - 90

    }
}
