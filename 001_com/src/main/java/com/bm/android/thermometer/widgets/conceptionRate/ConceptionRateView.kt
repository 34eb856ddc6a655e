/*
 * Draws a smoothed conception-rate curve with a gradient stroke and a fading fill over a baseline,
 * with a label under each end and a tip marker for the current day. setConception loads a fixed
 * eight-point curve, works out the cycle day from PeriodInfo, sets the tip percentage and text,
 * then invalidates. onSizeChanged stores the size and builds both gradient shaders, so drawing
 * relies on it having run. In each draw pass drawChart builds the curve and copies it into
 * linePath, and drawNowTips then reads linePath to find the curve's y under the marker, so the
 * chart must be drawn first. The shared path is reset and reused for the axis, the curve with its
 * fill, and the tip bubble.
 */
package com.bm.android.thermometer.widgets.conceptionRate

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathEffect
import android.graphics.PathMeasure
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import cn.belvatix.be.model.PeriodInfo
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R

class ConceptionRateView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): View(context, attrs, defStyleAttr) {

    /**
     * Pixel size of the view, set only in onSizeChanged; zero until the first layout.
     */
    private var mWidth = 0F
    private var mHeight = 0F

    private val linePaint = Paint()
    private val axisPaint = Paint()
    private val textPaint = Paint()
    private val bgPaint = Paint()
    private val tipPaint = Paint()

    private val path = Path()
    private val linePath = Path()
    /**
     * Dash pattern of 10 px on and 10 px off, used only for the tip's vertical line.
     */
    private val pathEffect: PathEffect = DashPathEffect(floatArrayOf(10f, 10f, 10f, 10f), 1F)

    /**
     * Reassigned to 28dp in init; it is both the y of the bubble's arrow point and the offset for
     * the chart's top edge.
     */
    private var tipBoxHeight = 26F.dp
    private var lineWidth = 3F.dp
    private var bottomTextSize = 10F.dp
    private var dotRadius = 3F.dp
    private var tipRadius = 10F.dp
    /**
     * Share of the neighbour-to-neighbour vector used to place each Bézier control point; 0 would
     * give straight segments.
     */
    private val cubicIntensity = 0.2F

    private var bottomTextColor = 0
    private var tipColor = 0
    private var tipBoxColor = 0

    var leftText = ""
    var rightText = ""
    var tipText = ""
    var tipBottomText = ""

    // 记录当前位置 用于描画
    private var nowPercent = -1
    /**
     * At most one of nowPercent and nowPosition is set, because each setter resets the other to
     * -1, which means unset.
     */
    private var nowPosition = -1

    /**
     * Each point's position is its x index, so x spacing comes from the point count, not from the
     * position values.
     */
    private val pointList = ArrayList<PointModel>()

    init{
        bottomTextColor = context.getColor(R.color.black)
        tipColor = Color.parseColor("#F7599C")
        tipBoxColor = Color.parseColor("#9C72E4")
        leftText = ""
        rightText = ""
        tipText = ""


        tipBottomText = context.getString(R.string.cycle_you)

        nowPercent = -1
        nowPosition = -1

        linePaint.isAntiAlias = true
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = lineWidth
        axisPaint.isAntiAlias = true
        axisPaint.style = Paint.Style.STROKE
        axisPaint.strokeWidth = 1F.dp
        axisPaint.color = Color.parseColor("#DFDFDF")
        textPaint.isAntiAlias = true
        textPaint.textSize = bottomTextSize
        textPaint.color = bottomTextColor
        bgPaint.isAntiAlias = true
        bgPaint.style = Paint.Style.FILL
        tipPaint.isAntiAlias = true
        tipPaint.strokeWidth = 2F.dp
        tipPaint.textSize = 12F.dp
        tipPaint.style = Paint.Style.FILL
        tipPaint.textAlign = Paint.Align.CENTER
        tipBoxHeight = 28F.dp

        leftText = context.getString(R.string.analysis_chartslikeme_pin_cd1)
        rightText = context.getString(R.string.analysis_chartslikeme_pin_cdend)
        tipText = "CD 24/5%"
    }

    /**
     * Timestamps are in seconds and are scaled by 1000 for TimeUtil. If now lies within
     * periodDuration days after menstruationStartTime, the day count is computed; otherwise it
     * stays at 3.
     */
    fun setConception(periodInfo: PeriodInfo, nowTimestamp : Int) {
        // 设置妊娠率
        val list = arrayListOf<PointModel>()
        list.add(PointModel(0, 20F))
        list.add(PointModel(1, 23F))
        list.add(PointModel(2, 50F))
        list.add(PointModel(3, 100F))
        list.add(PointModel(4, 75F))
        list.add(PointModel(5, 40F))
        list.add(PointModel(6, 30F))
        list.add(PointModel(7, 26F))
        setData(list)

        var daysBetween = 3
        if(nowTimestamp >= periodInfo.menstruationStartTime
                && nowTimestamp <= (periodInfo.menstruationStartTime + periodInfo.periodDuration * 24* 3600)
        ) {
            daysBetween = TimeUtil.daysBetween(periodInfo.menstruationStartTime * 1000L, nowTimestamp*1000L)
        }

        // Days from menstruation start to ovulation; the tip value is picked by how far
        // daysBetween is from this day, from five days before to one day after, and is 0
        // otherwise.
        val subDays = TimeUtil.daysBetween(periodInfo.menstruationStartTime * 1000L, periodInfo.ovulationTime*1000L)
        // Example: daysBetween 14 with periodDuration 28 gives 14/28*100 = 50, so the marker sits
        // at 50% of the width.
        setTipPercent(((daysBetween*1.0F/periodInfo.periodDuration)*100).toInt())
        // The when yields a Double or an Int, so valueOf prints "33.1" or "10", giving text such
        // as "CD 14/33.1%".
        tipText = "CD " + daysBetween + "/" + java.lang.String.valueOf(when{
            daysBetween == subDays - 5 -> 6.5
            daysBetween == subDays - 4 -> 10
            daysBetween == subDays - 3 -> 17.5
            daysBetween == subDays - 2 -> 27
            daysBetween == subDays - 1 -> 32
            daysBetween == subDays -> 33.1
            daysBetween == subDays + 1 -> 19
            else -> 0
        }) +"%"
        refresh()
    }

    /**
     * Replaces the contents of pointList; nothing is redrawn until refresh is called.
     */
    fun setData(list: List<PointModel>) {
        list.sortedBy { 100-it.position }
        pointList.clear()
        pointList.addAll(list)
    }

    /**
     * Neither setter invalidates the view; call refresh afterwards.
     */
    fun setTipPosition(position: Int) {
        nowPercent = -1
        nowPosition = position
    }

    fun setTipPercent(percent: Int) {
        nowPosition = -1
        nowPercent = percent
    }

    fun refresh() {
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w.toFloat()
        mHeight = h.toFloat()
        val colors = intArrayOf(Color.parseColor("#F5599D"), Color.parseColor("#9D71E3"))
        // The stroke gradient runs horizontally across the full view width.
        val gradient = LinearGradient(0F, 0F, mWidth, 0F, colors, null, Shader.TileMode.CLAMP)
        linePaint.shader = gradient

        val bgColors = intArrayOf(Color.parseColor("#33F7599C"), Color.parseColor("#00000000"))
        // Vertical fill gradient ending at the chart bottom; getCharRectF reads mHeight, so it
        // must come after the size is stored above.
        val bgGradient = LinearGradient(0F, 0F, 0F, getCharRectF().bottom, bgColors, null, Shader.TileMode.CLAMP)
        bgPaint.shader = bgGradient
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.run {
            val rect = getCharRectF()
            path.reset()
            path.moveTo(rect.left, rect.bottom)
            path.lineTo(rect.right, rect.bottom)
            // Clears any dash so the baseline is drawn solid.
            axisPaint.pathEffect = null
            drawPath(path, axisPaint)

            textPaint.textAlign = Paint.Align.LEFT
            // End labels share a baseline one third of the text size above the view's bottom edge.
            drawText(leftText, dotRadius, mHeight-bottomTextSize/3, textPaint)
            textPaint.textAlign = Paint.Align.RIGHT
            drawText(rightText, mWidth-dotRadius, mHeight-bottomTextSize/3, textPaint)

            // 描画数据区域
            drawChart(this)
            // Runs after drawChart because it reads the linePath that drawChart fills in.
            drawNowTips(this)
        }
    }

    private fun drawChart(canvas: Canvas) {
        // At least two points are needed to form a segment.
        if(pointList.size<=1) return

        path.reset()
        val charRectF = getCharRectF()
        var point0 = getPoint(pointList[0], charRectF)
        var point1 = getPoint(pointList[0], charRectF)
        var point2 = point1
        var point3: PointF

        path.moveTo(point1.x, point1.y)

        // 三次贝塞尔平滑曲线: point0 前前点, point1 前点, point2 当前点, point3 下一点
        var index = -1
        // One cubic segment per pair of neighbours; with 8 points that is 7 segments. On the last
        // segment index stays at i, so point3 equals point2.
        for (i in 1 until pointList.size) {
            // After each pass point2 already holds pointList[i], so it is fetched only on the
            // first pass, while index is still -1.
            if(index != i) point2 = getPoint(pointList[i], charRectF)
            index = if(i + 1 < pointList.size) (i + 1) else i
            point3 = getPoint(pointList[index], charRectF)

            path.cubicTo(
                    point1.x + (point2.x - point0.x)*cubicIntensity,
                    point1.y + (point2.y - point0.y)*cubicIntensity,
                    point2.x - (point3.x - point1.x)*cubicIntensity,
                    point2.y - (point3.y - point1.y)*cubicIntensity,
                    point2.x, point2.y
            )
            point0 = point1
            point1 = point2
            point2 = point3
        }
        canvas.drawPath(path, linePaint)
        // Keeps only the stroke curve, before the closing lines below are added, for getYByX.
        linePath.set(path)

        // 绘制填充
        path.lineTo(charRectF.right, charRectF.bottom)
        path.lineTo(charRectF.left, charRectF.bottom)
        path.close()
        canvas.drawPath(path, bgPaint)
    }

    private fun drawNowTips(canvas: Canvas) {
        val x = getXSpace()
        val nowX = when {
            // Example: with a view 300 px wide, 50% gives x = 150; a position maps through the
            // same spacing as the chart points.
            nowPercent != -1 -> mWidth/100*nowPercent
            nowPosition != -1 -> dotRadius+ nowPosition*x
            else -> 0F
        }
        // If no curve point matches nowX, none of the tip is drawn.
        val nowY = getYByX(linePath, nowX) ?: return

        val charRectF = getCharRectF()
        textPaint.textAlign = Paint.Align.CENTER
        canvas.drawText(tipBottomText, nowX, charRectF.bottom - 5.dp, textPaint)

        tipPaint.color = tipColor
        tipPaint.pathEffect = pathEffect
        // Dashed line from the chart top down to just above the bottom label.
        canvas.drawLine(nowX, charRectF.top, nowX, charRectF.bottom - 7.dp - textPaint.textSize, tipPaint)
        tipPaint.color = Color.WHITE
        tipPaint.pathEffect = null
        // A white circle under a tipColor circle 3dp smaller leaves a 3dp white ring.
        canvas.drawCircle(nowX, nowY, tipRadius, tipPaint)

        tipPaint.color = tipColor
        canvas.drawCircle(nowX, nowY, tipRadius - 3.dp, tipPaint)

        tipPaint.color = tipBoxColor
        val tipTextWidth = getTextWidth(tipPaint, tipText)
        val arrowWidth = 10F.dp
        val arrowHeight = 8F.dp

        // Bubble outline: the arrow point at (nowX, tipBoxHeight), a box from y 0 to tipBoxHeight
        // minus half the arrow height, and half-ellipse caps at each end of the text width.
        path.reset()
        path.moveTo(nowX, tipBoxHeight)

        path.lineTo(nowX-arrowWidth/2, tipBoxHeight-arrowHeight/2)
        path.lineTo(nowX-tipTextWidth/2, tipBoxHeight-arrowHeight/2)
        // Starts at 90° (bottom) and sweeps 180° clockwise through the left side to the top.
        path.arcTo(nowX-tipTextWidth/2-tipBoxHeight/2, 0F, nowX-tipTextWidth/2+tipBoxHeight/2, tipBoxHeight - arrowHeight/2, 90F, 180F, false)
        path.lineTo(nowX+tipTextWidth/2, 0F)
        // Starts at -90° (top) and sweeps 180° through the right side to the bottom.
        path.arcTo(nowX+tipTextWidth/2-tipBoxHeight/2, 0F, nowX+tipTextWidth/2+tipBoxHeight/2, tipBoxHeight - arrowHeight/2, -90F, 180F, false)
        path.lineTo(nowX+arrowWidth/2, tipBoxHeight-arrowHeight/2)
        path.close()
        canvas.drawPath(path, tipPaint)

        tipPaint.color = Color.WHITE
        // Text baseline sits 11dp above the arrow point.
        canvas.drawText(tipText, nowX, tipBoxHeight - 11.dp, tipPaint)
    }

    /**
     * Walks the path at whole-number distances and returns the y of the first sample whose x
     * range, from the previous sample, covers x. This relies on x growing along the path. Returns
     * null when x lies outside the sampled range. Example: a length of 650 gives a step of 6.
     */
    private fun getYByX(path: Path, x: Float): Float? {
        val measure = PathMeasure(path, false)
        val length: Float = measure.length
        val result = FloatArray(2)
        // Samples every 1% of the curve length. A curve shorter than 100 px is sampled every
        // pixel.
        val precision = (length / 100).toInt().coerceAtLeast(1)

        var start = 0F
        (0..length.toInt() step precision).forEach {
            measure.getPosTan(it * 1F, result, null)
            if(start != 0F && start <= x && x <= result[0]) {
                return result[1]
            }
            start = result[0]
        }
        return null
    }

    /**
     * Chart area: inset by dotRadius on both sides, its top 6dp below the tip bubble, and its
     * bottom leaving room for the end labels.
     */
    private fun getCharRectF(): RectF {
        val leftX = dotRadius
        val leftY = tipBoxHeight + 6F.dp
        val rightX = mWidth - dotRadius
        val rightY = mHeight - (bottomTextSize + bottomTextSize/3) - 5.dp
        return RectF(leftX, leftY, rightX, rightY)
    }

    /**
     * Example: mWidth 300 and dotRadius 3 with 8 points give 294 / 7 = 42 per step.
     */
    private fun getXSpace(): Float {
        return (mWidth - 2*dotRadius)/(pointList.size - 1)
    }

    /**
     * Adds the rounded-up width of each character, so the result can be slightly larger than the
     * unrounded total; null or empty text gives 0.
     */
    private fun getTextWidth(paint: Paint, text: String?): Int {
        var totalWidth = 0
        totalWidth = if (text != null && text.length > 0) {
            val len = text.length
            val widths = FloatArray(len)
            paint.getTextWidths(text, widths)
            for (j in 0 until len) {
                totalWidth += Math.ceil(widths[j].toDouble()).toInt()
            }
            totalWidth
        } else {
            0
        }
        return totalWidth
    }

    /**
     * Converts using the system display density; the Int version truncates.
     */
    private inline val Int.dp: Int
        get() = (this*Resources.getSystem().displayMetrics.density).toInt()

    private inline val Float.dp: Float
        get() = this*Resources.getSystem().displayMetrics.density

    /**
     * A rate of 100 maps to the chart top and 0 to its bottom; for example, rate 75 on a
     * 200-pixel-high chart gives top + 50.
     */
    private fun getPoint(model: PointModel, charRectF: RectF): PointF {
        return PointF(
                charRectF.left + model.position * getXSpace(),
                charRectF.top + (100 - model.rate) / 100 * charRectF.height()
        )
    }
}
