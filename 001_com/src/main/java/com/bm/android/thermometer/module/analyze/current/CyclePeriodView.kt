/*
 * Draws a circular cycle chart: a ring where one full turn is periodInfo.periodDuration days,
 * starting at twelve o'clock and running clockwise. The fertile window and menstruation are
 * coloured wedges, bitmaps mark today and the ovulation day, leader lines carry text labels around
 * the outside, and a "today" needle sits in the white centre. Every angle is days × 360 /
 * periodDuration, turned into a point with x = center + r·sin and y = center − r·cos. onDraw calls
 * the helpers in a fixed order because they share state: drawOvulationLocation sets ovulationAngle
 * and drawPeriodDescription sets menstruationAngle, and the label-collision checks after them read
 * both. calculateDirection leaves its chosen alignment in textPaint, and drawLabel and the
 * ovulation bounding box read that alignment afterwards.
 */
package com.bm.android.thermometer.module.analyze.current

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import cn.belvatix.be.model.PeriodInfo

import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.utils.SkinUtil

import kotlin.Pair
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Custom View that renders one PeriodInfo. It keeps no layout state between frames: the centre and
 * all angles are recomputed inside onDraw.
 */
class CyclePeriodView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    var periodInfo: PeriodInfo? = null
        set(value) {
            field = value
            // The ovulation icon is chosen here, once per assignment, rather than in onDraw. A
            // non-zero ovulationTime picks the confirmed or the future icon according to
            // isOvulationDayConfirmTag, and otherwise the icon is null, so no ovulation marker or
            // label is drawn.
            if (value != null) {
                ovulationLocation =
                        if (periodInfo!!.ovulationTime != 0 && PeriodInfoManager.instance.isOvulationDayConfirmTag(periodInfo!!.ovulationTimeTag)) {
                            BitmapFactory.decodeResource(getContext().getResources(), R.drawable.analysis_summary_icon_ovulationday)
                        } else if (periodInfo!!.ovulationTime != 0 && !PeriodInfoManager.instance.isOvulationDayConfirmTag(periodInfo!!.ovulationTimeTag)) {
                            BitmapFactory.decodeResource(getContext().getResources(), R.drawable.analysis_summary_icon_ovulationday_future)
                        } else {
                            null
                        }
            }
            // Every assignment, null included, triggers a redraw.
            invalidate()
        }
    /**
     * Read only during drawing, and assigning it does not call invalidate, so a new value shows on
     * the next redraw. It goes through TimeUtil.getTimestamp before the day count is taken.
     */
    var todayTimeMills: Long = System.currentTimeMillis()

    /**
     * The six color* fields hold resource ids, not colours; they are resolved through
     * SkinUtil.getColor or getResources().getColor at draw time.
     */
    private val colorBg = R.color.colorSafePeriod1_1
    private val colorBgOuterRing = R.color.colorSafePeriod1_1OuterRing
    private val colorToday = R.color.black
    private val colorTrangle = R.color.textMain
    private val colorMenstruation = R.color.colorPeriod
    private val colorPregnant = R.color.colorPregnancy
    /**
     * Recomputed at the start of every onDraw and shared by all draw helpers.
     */
    private var viewCenterX: Int = 0
    private var viewCenterY: Int = 0
    private val paint: Paint = Paint()
    private val todayPaint: Paint = Paint()
    private val tranglePaint: Paint = Paint()
    private val linePaint: Paint = Paint()
    private val textPaint: Paint = Paint()

    /**
     * dpToPx returns an Int here, so these radii are whole pixels; for example, if dpToPx(100f)
     * gives 300 and dpToPx(166f) gives 498, then innerRadius is 150, outerRadius 249, ringWidth 99
     * and ringCenter 199.
     */
    private val innerRadius = CommonUtil.dpToPx(100f) / 2
    private val outerRadius = CommonUtil.dpToPx(166f) / 2
    private val ringWidth = outerRadius - innerRadius
    /**
     * Radius of the ring's middle circle, where the today and ovulation bitmaps are centred.
     */
    private val ringCenter = (outerRadius + innerRadius) / 2

    /**
     * line1Length is the radial part of each leader line beyond the outer edge; line2Length is the
     * short horizontal or vertical tail added by calculateDirection.
     */
    private val line1Length = CommonUtil.dpToPx(15f)
    private val line2Length = CommonUtil.dpToPx(5f)
    private var currentLocation: Bitmap? = null
    private var ovulationLocation: Bitmap? = null
    /**
     * Label angles in degrees clockwise from the top. ovulationAngle becomes NaN when there is no
     * ovulation icon, so every comparison in checkConflict is false and no label is shifted.
     */
    private var fertileAngle: Float = 0.toFloat()
    private var ovulationAngle: Float = 0.toFloat()
    private var menstruationAngle: Float = 0.toFloat()

    init {
        paint.setAntiAlias(true)
        paint.setStrokeWidth(1f)
        linePaint.setAntiAlias(true)
        linePaint.setStyle(Paint.Style.STROKE)
        linePaint.setStrokeWidth(2f)
        // The today marker bitmap is decoded once; drawCurrentLocation skips drawing if decoding
        // returned null.
        currentLocation = BitmapFactory.decodeResource(context.getResources(), R.drawable.analysis_cycle_pic_location)
        textPaint.setAntiAlias(true)
        textPaint.setTextSize(CommonUtil.dpToPx(14f).toFloat())
        textPaint.setColor(context.getResources().getColor(R.color.textSec))

        todayPaint.setAntiAlias(true)
        todayPaint.setStrokeWidth(3f)
        todayPaint.setColor(context.getResources().getColor(R.color.black))
        todayPaint.setTextSize(CommonUtil.dpToPx(16f).toFloat())
        todayPaint.setTextAlign(Paint.Align.CENTER)

        tranglePaint.setAntiAlias(true)
        tranglePaint.setStrokeWidth(CommonUtil.dpToPx(3f).toFloat())
        tranglePaint.setColor(context.getResources().getColor(R.color.textMain))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The chart centre is lifted 20dp above the vertical middle of the view, leaving room for
        // labels below the ring.
        viewCenterX = getMeasuredWidth() / 2
        viewCenterY = getMeasuredHeight() / 2 - CommonUtil.dpToPx(20f)

        // Before layout the measured size is zero, so nothing is drawn.
        if (viewCenterX == 0 || viewCenterY == 0) {
            return
        }
        drawCircleBackground(canvas)
        // Without data only the empty ring outline is shown.
        if (null == periodInfo) {
            return
        }
        //绘制生育期
        val (first, second) = drawFertileArc(canvas)
        // End of the fertile wedge in degrees, used to anchor the fertile leader line when its
        // label angle has been pushed past the wedge.
        val fertileEndAngle = first + second
        //绘制月经期
        drawMenstruationArc(canvas)

        drawCurrentLocation(canvas)


        // Must run before both description helpers: it sets ovulationAngle, which their conflict
        // checks read.
        val ovulationTextRectF = drawOvulationLocation(canvas)

        // Sets menstruationAngle, which drawFertileDescription passes on to checkConflict.
        drawPeriodDescription(canvas)

        drawFertileDescription(canvas, fertileEndAngle, ovulationTextRectF)
        // The arcs are drawn as pie wedges reaching the centre; this white disc cuts them back to
        // a ring, so it must follow the arcs and precede the needle.
        drawCircleCenterBackground(canvas)
        drawToday(canvas, viewCenterX, viewCenterY)
    }



    private fun drawCircleCenterBackground(canvas: Canvas?) {
        paint.setColor(getContext().getResources().getColor(R.color.white))
        canvas?.drawCircle(viewCenterX.toFloat(), viewCenterY.toFloat(), innerRadius.toFloat(), paint)
    }

    private fun drawFertileDescription(canvas: Canvas?, fertileEndAngle: Float, ovulationTextRectF: RectF?) {

        val path = Path()
        linePaint.setColor(SkinUtil.getColor(getContext(), colorPregnant))
        // The label points two days into the fertile window; with a 28-day cycle and a window
        // starting 9 days after menstruation, (9 + 2) × 360 / 28 ≈ 141.4°.
        this.fertileAngle = TimeUtil.daysBetween(periodInfo!!.menstruationStartTime, periodInfo!!.fertileWindowStartTime).toFloat() + 2
        this.fertileAngle = this.fertileAngle * 360 / periodInfo!!.periodDuration
        this.fertileAngle = checkConflict(ovulationAngle, menstruationAngle,this.fertileAngle)
        // If the collision shift moved the label beyond the wedge's end, the leader starts on the
        // outer edge at the wedge end and slants out to the shifted label position. Otherwise it
        // starts straight out at the label angle.
        if (this.fertileAngle >= fertileEndAngle) {
            path.moveTo((viewCenterX + outerRadius * Math.sin(Math.PI * fertileEndAngle / 180)).toFloat(), (viewCenterY - outerRadius *
                Math.cos(Math.PI * fertileEndAngle / 180)).toFloat()
            )
        }
        var endX = viewCenterX + outerRadius * Math.sin(Math.PI * this.fertileAngle / 180)
        var endY = viewCenterY - outerRadius * Math.cos(Math.PI * this.fertileAngle / 180)
        if (this.fertileAngle < fertileEndAngle) {
            path.moveTo(endX.toFloat(), endY.toFloat())
        }
        endX += line1Length * Math.sin(PI * this.fertileAngle / 180)
        endY -= line1Length * cos(PI * this.fertileAngle / 180)
        path.lineTo(endX.toFloat(), endY.toFloat())

        val (first, second) = calculateDirection(this.fertileAngle, endX, path, endY, canvas)
        var x = first
        var y = second

        var descText = getContext().getString(R.string.home_title_text_conceive_time_fertile)
        // The ovulation box exists only when the ovulation label was centre-aligned below the
        // ring. When this label is also centred and its middle or either end falls in that box's
        // horizontal span, it is raised by half the text size.
        if (ovulationTextRectF != null && textPaint.getTextAlign() === Paint.Align.CENTER) {
            val length = textPaint.measureText(descText)
            if ((x in ovulationTextRectF.left.toDouble()..ovulationTextRectF.right.toDouble())) {
                y -= (textPaint.getTextSize() / 2).toDouble()
            } else if (x - length / 2 in ovulationTextRectF.left.toDouble()..ovulationTextRectF.right.toDouble()) {
                y -= (textPaint.getTextSize() / 2).toDouble()
            } else if (x + length / 2 in ovulationTextRectF.left.toDouble()..ovulationTextRectF.right.toDouble()) {
                y -= (textPaint.getTextSize() / 2).toDouble()
            }
        }
        drawLabel(canvas, descText, x, y)
    }

    private fun drawPeriodDescription(canvas: Canvas?) {

        val path = Path()

        linePaint.setColor(SkinUtil.getColor(getContext(), colorMenstruation))
        // Midpoint of the menstruation wedge: menstruation days counted inclusively, e.g. 5 days
        // in a 28-day cycle gives 5 × 360 / 28 / 2 ≈ 32.1°.
        this.menstruationAngle = (TimeUtil.daysBetween(periodInfo!!.menstruationStartTime, periodInfo!!.menstruationEndTime) + 1).toFloat() * 360 / periodInfo!!.periodDuration / 2
        // Returns a shifted copy; the field keeps the unshifted midpoint for the fertile check.
        val labelAngle = checkConflict(ovulationAngle, this.menstruationAngle)
        if (labelAngle < 0) {
            path.moveTo((viewCenterX + outerRadius * Math.sin(Math.PI * labelAngle / 180)).toFloat(), (viewCenterY - outerRadius *
                Math.cos(Math.PI * labelAngle / 180)).toFloat()
            )
        }
        var endX = viewCenterX + outerRadius * Math.sin(Math.PI * labelAngle / 180)
        var endY = viewCenterY - outerRadius * Math.cos(Math.PI * labelAngle / 180)
        if (labelAngle >= 0) {
            path.moveTo(endX.toFloat(), endY.toFloat())
        }
        endX += line1Length * Math.sin(Math.PI * labelAngle / 180)
        endY -= line1Length * Math.cos(Math.PI * labelAngle / 180)
        path.lineTo(endX.toFloat(), endY.toFloat())
        val (first, second) = calculateDirection(labelAngle, endX, path, endY, canvas)
        val x = first
        val y = second

        val descText = getContext().getString(R.string.home_title_text_conceive_time_period)
        // Drawn directly, not through drawLabel, so this label is never wrapped or shrunk.
        canvas?.drawText(descText, x.toFloat(), y.toFloat(), textPaint)
    }

    /**
     * @return 排卵描述文字的边界框
     */
    private fun drawOvulationLocation(canvas: Canvas?): RectF? {
        // Returns a zero-height box at the label's baseline spanning the text width, or null when
        // no icon exists or the label is not centre-aligned.
        var ovulationTextRectF: RectF? = null
        val ovulationLocation = this.ovulationLocation
        if (null != ovulationLocation) {
            val path = Path()

            linePaint.setColor(getContext().getResources().getColor(R.color.colorOvulationDay))
            // The extra half day centres the angle within the ovulation day; day 14 of 28 gives
            // 360 × 14.5 / 28 ≈ 186.4°.
            ovulationAngle = 360f * (TimeUtil.daysBetween(
                periodInfo!!.menstruationStartTime, periodInfo!!
                    .ovulationTime
            ) + 0.5f) / periodInfo!!.periodDuration
            var endX = viewCenterX + ringCenter * sin(Math.PI * ovulationAngle / 180)
            var endY = viewCenterY - ringCenter * cos(Math.PI * ovulationAngle / 180)

            path.moveTo(endX.toFloat(), endY.toFloat())

            // The leader starts at the ring's middle, so adding half the ring width makes it end
            // line1Length beyond the outer edge like the other leaders.
            endX += (line1Length + ringWidth / 2) * Math.sin(Math.PI * ovulationAngle / 180)
            endY -= (line1Length + ringWidth / 2) * Math.cos(Math.PI * ovulationAngle / 180)

            path.lineTo(endX.toFloat(), endY.toFloat())
            val (first, second) = calculateDirection(this.ovulationAngle, endX, path, endY, canvas)
            val x = first
            val y = second

            val descText =
                if (PeriodInfoManager.instance.isOvulationDayConfirmTag(periodInfo!!.ovulationTimeTag))
                    getContext().getString(R.string.calendar_text_ovulation)
                else
                    getContext().getString(R.string.calendar_legend_ovulation_prediction)

            drawLabel(canvas, descText, x, y)
            if (textPaint.getTextAlign() === Paint.Align.CENTER) {
                val length = textPaint.measureText(descText)
                ovulationTextRectF = RectF((x - length / 2).toFloat(), y.toFloat(), (x + length / 2).toFloat(), y.toFloat())
            }

            endX = viewCenterX + ringCenter * Math.sin(Math.PI * ovulationAngle / 180)
            endY = viewCenterY - ringCenter * Math.cos(Math.PI * ovulationAngle / 180)

            // The icon is drawn after the leader line so it covers the line's start. It is a
            // square of side two thirds of ringWidth, centred on the ring's middle circle.
            canvas?.drawBitmap(ovulationLocation, null, Rect((endX - (ringWidth / 3).toDouble()).toInt(), (endY - (ringWidth / 3).toDouble()).toInt(), (endX + (ringWidth / 3).toDouble()).toInt(), (endY + (ringWidth / 3).toDouble()).toInt()), paint)

        } else {
            ovulationAngle = Float.NaN
        }
        return ovulationTextRectF
    }

    private fun drawCurrentLocation(canvas: Canvas?) {
        //绘制当前位置
        val currentLocation = this.currentLocation
        if (null != currentLocation) {
            // Same half-day-centred angle as drawToday uses, so the marker and the needle point
            // the same way.
            val currentLocationAngle = (TimeUtil.daysBetween(periodInfo!!.menstruationStartTime, TimeUtil.getTimestamp(this.todayTimeMills)) + 0.5f) * 360f / periodInfo!!.periodDuration
            val endX = viewCenterX + ringCenter * sin(Math.PI * currentLocationAngle / 180)
            val endY = viewCenterY - ringCenter * cos(Math.PI * currentLocationAngle / 180)
            // A square of side ringWidth centred on the ring's middle circle, so the marker fills
            // the ring's width.
            canvas?.drawBitmap(currentLocation, null, Rect((endX - ringWidth / 2).toInt(), (endY - ringWidth / 2).toInt(), (endX + ringWidth / 2).toInt(), (endY + ringWidth / 2).toInt()), paint)
        }
    }

    private fun drawMenstruationArc(canvas: Canvas?) {
        paint.setColor(SkinUtil.getColor(getContext(), colorMenstruation))
        // Sweep from the top across the inclusive menstruation days; 5 days in 28 sweeps ≈ 64.3°.
        // Drawn after the fertile wedge, so it covers any overlap.
        val endAngle = (TimeUtil.daysBetween(
            periodInfo!!.menstruationStartTime, periodInfo!!
                .menstruationEndTime
        ) + 1).toFloat() * 360 / periodInfo!!.periodDuration
        canvas?.drawArc((viewCenterX - outerRadius).toFloat(), (viewCenterY - outerRadius).toFloat(), (viewCenterX + outerRadius).toFloat(), (viewCenterY + outerRadius).toFloat(), -90f, endAngle, true, paint)
    }

    /**
     * @return 生育期开始角度、生育期角度
     */
    private fun drawFertileArc(canvas: Canvas?): Pair<Float, Float> {
        paint.setColor(SkinUtil.getColor(getContext(), colorPregnant))
        // Angles are measured from the top while drawArc measures from three o'clock, hence the
        // −90. For a window starting 9 days in, lasting 6 days, in a 28-day cycle, the start is ≈
        // 115.7° and the sweep ≈ 77.1°.
        val startAngle = TimeUtil.daysBetween(periodInfo!!.menstruationStartTime, periodInfo!!.fertileWindowStartTime).toFloat() * 360 / periodInfo!!.periodDuration
        val endAngle = (TimeUtil.daysBetween(
            periodInfo!!.fertileWindowStartTime,
            periodInfo!!.fertileWindowEndTime
        ) + 1).toFloat() * 360 / periodInfo!!.periodDuration
        canvas?.drawArc((viewCenterX - outerRadius).toFloat(), (viewCenterY - outerRadius).toFloat(), (viewCenterX + outerRadius).toFloat(), (viewCenterY + outerRadius).toFloat(), startAngle - 90, endAngle, true, paint)
        return Pair(startAngle, endAngle)
    }

    /**
     * Two layered discs leave a one-pixel outer outline. The inner disc, later mostly covered by
     * the white centre, leaves a one-pixel outline at the inner edge.
     */
    private fun drawCircleBackground(canvas: Canvas?) {
        paint.setColor(SkinUtil.getColor(getContext(), colorBgOuterRing))
        canvas?.drawCircle(viewCenterX.toFloat(), viewCenterY.toFloat(), outerRadius.toFloat(), paint)
        paint.setColor(SkinUtil.getColor(getContext(), colorBg))
        canvas?.drawCircle(viewCenterX.toFloat(), viewCenterY.toFloat(), (outerRadius - 1).toFloat(), paint)

        paint.setColor(SkinUtil.getColor(getContext(), colorBgOuterRing))
        canvas?.drawCircle(viewCenterX.toFloat(), viewCenterY.toFloat(), (innerRadius + 1).toFloat(), paint)
    }

    private fun drawToday(canvas: Canvas?, startX: Int, startY: Int) {
        val text = getContext().getString(R.string.analysis_today)
        // Same as the current-location angle; days past periodDuration give angles above 360,
        // which match none of the text-shift ranges below.
        val angle = (0.5f + TimeUtil.daysBetween(periodInfo!!.menstruationStartTime, TimeUtil.getTimestamp(todayTimeMills))) * 360 / periodInfo!!.periodDuration
        var endX = startX + (innerRadius - CommonUtil.dpToPx(7f)) * sin(PI * angle / 180)
        var endY = startY - (innerRadius - CommonUtil.dpToPx(7f)) * cos(PI * angle / 180)

        // A thicker line in paint, whose colour is still the white from
        // drawCircleCenterBackground, is drawn over the inner half of the needle.
        val cutX = startX + innerRadius * sin(PI * angle / 180) * 0.5
        val cutY = startY - innerRadius * cos(PI * angle / 180) * 0.5

        val angleX = startX + innerRadius * sin(PI * angle / 180)
        val angleY = startY - innerRadius * cos(PI * angle / 180)

        val fontMetrics = todayPaint.getFontMetrics()
        val fontHeight = fontMetrics.bottom - fontMetrics.top
        var baseLineY = startY + (fontHeight / 2 - fontMetrics.bottom)
        canvas?.drawLine(startX.toFloat(), startY.toFloat(), endX.toFloat(), endY.toFloat(), tranglePaint)
        drawTriangle(canvas, tranglePaint, startX.toFloat(), startY.toFloat(), angleX.toFloat(), angleY.toFloat(), CommonUtil.dpToPx(7f), CommonUtil.dpToPx(5f))
        paint.setStrokeWidth(CommonUtil.dpToPx(3.5f).toFloat())
        canvas?.drawLine(startX.toFloat(), startY.toFloat(), cutX.toFloat(), cutY.toFloat(), paint)
        // paint is shared with the circles and bitmaps, so its stroke width is restored.
        paint.setStrokeWidth(1f)
        //指针接近水平方向时，上下调整文字位置
        if (angle >= 75 && angle < 90 || angle > 270 && angle <= 285) {
            baseLineY = (baseLineY.toDouble() + (fontMetrics.descent - fontMetrics.ascent) / 2).toFloat()
        } else if (angle >= 90 && angle <= 115 || angle >= 255 && angle <= 270) {
            baseLineY = (baseLineY.toDouble() - (fontMetrics.descent - fontMetrics.ascent) / 2).toFloat()
        }
        canvas?.drawText(text, startX.toFloat(), baseLineY, todayPaint)
    }

    /**
     * Builds an isosceles arrowhead with its tip at (toX, toY): height is measured back along the
     * from→to direction, and bottom is the half-width along the perpendicular (changeY, −changeX).
     * Any exception is printed and the arrowhead skipped.
     */
    private fun drawTriangle(canvas: Canvas?, paintLine: Paint, fromX: Float, fromY: Float, toX: Float, toY: Float, height: Int, bottom: Int) {
        val changeX = toX - fromX
        val changeY = toY - fromY
        try {
            val sqrt = sqrt((changeX * changeX + changeY * changeY).toDouble()).toFloat()
            val offsetX = height / sqrt * changeX
            val offsetY = height / sqrt * changeY
            val base1X = toX - offsetX
            val base1Y = toY - offsetY
            val bottomOffsetX = bottom / sqrt * changeY
            val bottomOffsetY = bottom / sqrt * changeX
            val path = Path()
            path.moveTo(toX, toY)
            path.lineTo(base1X + bottomOffsetX, base1Y - bottomOffsetY)
            path.lineTo(base1X - bottomOffsetX, base1Y + bottomOffsetY)
            path.close()

            canvas?.drawPath(path, paintLine)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Only left- or right-aligned labels that cross the view's right or left edge are split at
     * spaces into lines; centred labels are always drawn as a single line.
     */
    private fun drawLabel(canvas: Canvas?, descText: String, x: Double, y: Double) {
        var descText = descText
        var successDraw = false
        val textWidth = textPaint.measureText(descText)
        if (textPaint.getTextAlign() === Paint.Align.LEFT) {
            if (x + textWidth > getMeasuredWidth()) {
                descText = descText.replace(" ", "\n")
            } else {
                successDraw = true
            }
        } else if (textPaint.getTextAlign() === Paint.Align.RIGHT && x - textWidth < 0) {
            descText = descText.replace(" ", "\n")
        } else {
            successDraw = true
        }
        if (successDraw) {
            canvas?.drawText(descText, x.toFloat(), y.toFloat(), textPaint)
        } else {
            val lines = descText.split("\n")
            val fontMetrics = textPaint.getFontMetrics()
            val base = fontMetrics.descent - fontMetrics.ascent
            // Despite the name this is the baseline of each line, starting at y and stepping down
            // by one line height.
            var baseX = y.toFloat()
            for (line in lines) {
                // If any wrapped line still overflows, the text size drops to 8dp for every line.
                // The step between lines stays at the 14dp height measured above.
                if ((textPaint.getTextAlign() === Paint.Align.RIGHT && x - textPaint.measureText(line) < 0) || (textPaint.getTextAlign() !== Paint.Align.RIGHT && textPaint.measureText(line) + x > getMeasuredWidth())) {
                    textPaint.setTextSize(CommonUtil.dpToPx(8f).toFloat())
                }
            }
            for (line in lines) {
                canvas?.drawText(line, x.toFloat(), baseX, textPaint)
                baseX += base
            }
            // Restores the size set in init, since textPaint is shared by all labels.
            textPaint.setTextSize(CommonUtil.dpToPx(14f).toFloat())
        }
    }

    /**
     * Picks the label side from the angle and draws the leader path with linePaint in the colour
     * set by the caller. It sets textPaint's alignment and returns the text anchor. Angles in
     * [0,135) put text to the right (left-aligned), [135,225) below (centred), and anything else,
     * including negatives and NaN, to the left (right-aligned).
     */
    private fun calculateDirection(startAngle: Float, endX: Double, path: Path, endY: Double, canvas: Canvas?): Pair<Double, Double> {
        var baseX = endX
        var baseY = endY
        if (startAngle >= 0 && startAngle < 135) {
            // Only near the top does a horizontal tail extend the leader; the side sectors from 45
            // and below 315 use the radial line alone.
            if (startAngle < 45) {
                baseX += line2Length.toDouble()
                path.lineTo(baseX.toFloat(), baseY.toFloat())
            }
            canvas?.drawPath(path, linePaint)
            baseX += 12
            textPaint.setTextAlign(Paint.Align.LEFT)
            // Lowering the baseline by half the text size roughly centres the text on the line
            // end.
            baseY += (textPaint.getTextSize() / 2).toDouble()
        } else if (startAngle >= 135 && startAngle < 225) {
            baseY += line2Length.toDouble()
            path.lineTo(baseX.toFloat(), baseY.toFloat())
            canvas?.drawPath(path, linePaint)
            baseY += 12
            textPaint.setTextAlign(Paint.Align.CENTER)
            // A full text size keeps the centred text below the vertical tail.
            baseY += textPaint.getTextSize().toDouble()
        } else {
            if (startAngle > 315) {
                baseX -= line2Length.toDouble()
                path.lineTo(baseX.toFloat(), baseY.toFloat())
            }
            canvas?.drawPath(path, linePaint)
            baseX -= 12
            textPaint.setTextAlign(Paint.Align.RIGHT)
            baseY += (textPaint.getTextSize() / 2).toDouble()
        }
        return Pair(baseX, baseY)
    }

    /**
     * Keeps the menstruation label at least 15° from the ovulation label: with ovulation at 40°
     * and the midpoint at 32.1°, the difference 7.9 is under 15, so the label moves to 17.1°.
     */
    private fun checkConflict(ovulationAngle: Float, menstruationAngle: Float): Float {
        return if (ovulationAngle > menstruationAngle && ovulationAngle - menstruationAngle < 15) {
            menstruationAngle - 15
        } else if (menstruationAngle > ovulationAngle && menstruationAngle - ovulationAngle < 15) {
            menstruationAngle + 15
        } else {
            menstruationAngle
        }
    }

    /**
     * A fertile label within 15° before ovulation jumps 30° to land past it, one within 15° after
     * moves 15° further. The result is then pushed another 15° if it is within 15° after the
     * menstruation midpoint. Example: fertile 180°, ovulation 186.4° gives 210°.
     */
    private fun checkConflict(ovulationAngle: Float, menstruationAngle: Float, fertileAngle: Float): Float {
        var fertileAngle = fertileAngle
        if (ovulationAngle > fertileAngle && ovulationAngle - fertileAngle < 15) {
            fertileAngle += 30f
        } else if (fertileAngle > ovulationAngle && fertileAngle - ovulationAngle < 15) {
            fertileAngle += 15f
        }
        fertileAngle = if (fertileAngle > menstruationAngle && fertileAngle - menstruationAngle < 15) {
            fertileAngle + 15
        } else {
            fertileAngle
        }
        return fertileAngle
    }
}
