/*
 * Draws a circular cycle calendar in which one full turn equals the cycle length and starts at
 * menstruation start at the top. The ring shows coloured arcs with curved labels for the fertile
 * window and the period, a teardrop pointer in the centre aiming at today, a dot or icon on the
 * ring at today's position, and text in the middle. setPeriodInfo turns second-based timestamps
 * into degrees with timeToDegree and fills rangeList, the pointer angle, the centre text and the
 * dot icon, then calls refresh so that onDraw repaints from these fields. The smaller setters only
 * store state and do not repaint. All stored angles are measured clockwise from the top:
 * toInternalAngle converts them for canvas arcs and calculatePoint turns them into points.
 * textPaint, arcPaint and path are shared by the draw helpers, so each helper sets the typeface,
 * size or style it needs before use.
 */
package com.bm.android.thermometer.analysis.widgets

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.SweepGradient
import android.graphics.Typeface
import android.icu.text.SimpleDateFormat
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import cn.belvatix.be.model.PeriodInfo

import com.basic.util.TimeUtil
import com.bm.android.thermometer.period.isOvulationConfirmed
import com.bm.android.thermometer.sys.widgets.R

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import kotlin.math.PI
import kotlin.math.ceil

class CycleCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val textPaint = TextPaint()
    private val pointerPaint = Paint()
    private val ringPaint = Paint()
    private val arcPaint = Paint()
    private val dotPaint = Paint()
    private val path = Path()

    private var mWidth = 0f
    private var mHeight = 0f
    private var centerX = 0f
    private var centerY = 0f

    private var centerText = "Today"
    private var dotDegree = 0f
    private var dotBitmap: Bitmap? = null
    private var forcePointerColor: Int? = null
    /**
     * Radii and stroke width are in pixels, computed from dp values using the system display
     * density.
     */
    private var pointerRadius = getDp(53f)
    private var ringRadius = getDp(93f)
    private var ringTextRadius = getDp(120f)
    private var ringStrokeWidth = getDp(34f)
    /**
     * Half the stroke width expressed as an angle on the ring, in degrees. With 34dp and 93dp the
     * density cancels out: 17/93 ≈ 0.183 rad ≈ 10.5°. onDraw trims each arc by this angle so that
     * its round caps end exactly at the range bounds.
     */
    private var capRoundAngle = (ringStrokeWidth / 2 / ringRadius / PI * 180).toFloat()
    private var dotRadius = getDp(5f)
    /**
     * Arcs are drawn in list order. When ranges overlap, the last matching range also decides the
     * pointer colour.
     */
    private val rangeList = ArrayList<CalendarRangeModel>()
    /**
     * Seconds since the epoch; it is multiplied by 1000 before being given to Date.
     */
    private var todayTimeStamp: Int? = null

    /**
     * Seconds in a day; every timestamp in this view is in seconds.
     */
    private val oneDay = 86400

    init {
        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.textSize = Resources.getSystem().displayMetrics.density * 15f
        textPaint.color = context.getColor(R.color.black)
        pointerPaint.isAntiAlias = true
        pointerPaint.strokeWidth = getDp(2f)
        pointerPaint.color = Color.parseColor("#D3DBDC")
        pointerPaint.style = Paint.Style.STROKE
        ringPaint.isAntiAlias = true
        ringPaint.strokeWidth = ringStrokeWidth
        ringPaint.style = Paint.Style.STROKE
        val colors = intArrayOf(
            context.getColor(com.bm.android.thermometer.analysis.R.color.calendar_view_bg_start),
            context.getColor(com.bm.android.thermometer.analysis.R.color.calendar_view_bg_end)
        )
        // Built while centerX and centerY are still 0; onSizeChanged replaces this shader with one
        // centred on the view.
        val shader =
            SweepGradient(centerX, centerY, colors, floatArrayOf(0f, 1f))
        val matrix = Matrix()
        matrix.setRotate(0f, centerX, centerY)
        shader.setLocalMatrix(matrix)
        ringPaint.shader = shader
        arcPaint.isAntiAlias = true
        arcPaint.strokeWidth = ringStrokeWidth
        arcPaint.style = Paint.Style.STROKE
        arcPaint.strokeCap = Paint.Cap.ROUND
        dotPaint.isAntiAlias = true
        dotPaint.color = Color.parseColor("#FFFFFF")
    }

    private fun setTodayTimeStamp(value: Int?) {
        this.todayTimeStamp = value
        invalidate()
    }

    /**
     * Non-null values choose the ovulation marker: the flower when ovulationTime is set and
     * confirmed, the badge when it is set but unconfirmed, and no marker when ovulationTime is 0.
     * Assigning null leaves the previous marker in place and does not request a redraw.
     */
    var periodInfo: PeriodInfo? = null
        set(value) {
            field = value
            if (value != null) {
                ovulationLocation =
                    if (periodInfo!!.ovulationTime != 0 && periodInfo!!.isOvulationConfirmed()) {
                        BitmapFactory.decodeResource(
                            context.resources,
                            com.bm.android.thermometer.analysis.R.drawable.calendar_legend_ovulationday_flower
                        )
                    } else if (periodInfo!!.ovulationTime != 0 && !periodInfo!!.isOvulationConfirmed()) {
                        BitmapFactory.decodeResource(
                            context.resources,
                            com.bm.android.thermometer.analysis.R.drawable.calendar_legend_ovulationday_badge
                        )
                    } else {
                        null
                    }
                invalidate()
            }
        }

    /**
     * now is in seconds. The period arc always starts at 0°, the top, because the menstruation
     * start time is the zero point of timeToDegree.
     */
    fun setPeriodInfo(periodInfo: PeriodInfo, now: Int) {
        this.periodInfo = periodInfo
        val calendarRangeList = mutableListOf<CalendarRangeModel>()
        this.setTodayTimeStamp(now)
        val periodEndDegree =
            timeToDegree(periodInfo.menstruationEndTime + oneDay - 1, periodInfo)
        val fertileStartDegree = timeToDegree(periodInfo.fertileWindowStartTime, periodInfo)
        val fertileEndDegree =
            timeToDegree(periodInfo.fertileWindowEndTime + oneDay - 1, periodInfo)
        //add fertileWindow
        val fertileWindowColor = Color.parseColor("#76D1DE")
        val fertileWindowText =
            context.getString(com.base.strings.femometer.R.string.home_title_text_conceive_time_fertile)
        // The fertile window is added before the period, so where the two overlap the period arc
        // is painted on top and wins the pointer colour.
        calendarRangeList.add(
            CalendarRangeModel(
                fertileStartDegree,
                fertileEndDegree,
                fertileWindowColor,
                fertileWindowText
            )
        )
        //add period
        val periodColor = Color.parseColor("#F77ABC")
        val periodText = context.getString(com.base.strings.femometer.R.string.curve_text_period)
        calendarRangeList.add(CalendarRangeModel(0f, periodEndDegree, periodColor, periodText))
        this.setRangeList(calendarRangeList)
        // This test is strict, so a timestamp equal to the menstruation start, or a null one,
        // takes the default branch. In that case the pointer keeps its previous degree.
        if ( todayTimeStamp != null && todayTimeStamp!! > periodInfo.menstruationStartTime) {
            this.setPointerDegree(timeToDegree(todayTimeStamp!!,periodInfo))

            // The two days are compared as yyyy-MM-dd strings in the formatter's default time
            // zone, so any time on the ovulation day matches.
            val formatDate = SimpleDateFormat("yyyy-MM-dd")
            val today = formatDate.format( Date(todayTimeStamp!! * 1000L))
            val ov = formatDate.format( Date(periodInfo.ovulationTime * 1000L))
            if (today== ov){
                this.setTipCirCleColor(Color.parseColor("#F8BD50"))
                this.setCenterText(
                    context.getString(com.base.strings.femometer.R.string.analysis_today) + "\n" + context.getString(
                        com.base.strings.femometer.R.string.calendar_text_ovulation
                    )
                )

                // This uses the tag-based check below, not isOvulationConfirmed as the periodInfo
                // setter does, so the dot icon and the ring marker can differ.
                if ( (periodInfo.ovulationTime != 0 && periodInfo.isOvulationDayConfirmTag(periodInfo.ovulationTimeTag))){
                    this.setDotDrawable(com.bm.android.thermometer.analysis.R.drawable.icon_conception_flower)
                }else{
                    this.setDotDrawable(com.bm.android.thermometer.analysis.R.drawable.calendar_legend_ovulationday_badge)
                }
            }else{
                this.setTipCirCleColor(null)
                this.setDotDrawable(null)
                this.setCenterText(
                    context.getString(com.base.strings.femometer.R.string.cycle_youarehere)
                )
            }
        }else{
            this.setTipCirCleColor(null)
            this.setDotDrawable(null)
            this.setCenterText(
                context.getString(com.base.strings.femometer.R.string.cycle_youarehere)
            )
        }
        this.refresh()
    }

    private var ovulationLocation: Bitmap? = null

    /**
     * Only called from onDraw when no dot bitmap is set, so the marker is hidden on the day the
     * dot itself shows an ovulation icon.
     */
    private fun drawOvulationLocation(
        canvas: Canvas
    ) {
        ovulationLocation?.also {
            // Adding half a day places the marker in the middle of the ovulation day's segment.
            // The bitmap is offset by half its width on both axes.
            val deg = timeToDegree(periodInfo!!.ovulationTime + oneDay / 2, periodInfo!!)
            val point = calculatePoint(deg ,ringRadius)
            canvas.drawBitmap(
                it,
                point.x - (it.width / 2),
                point.y - (it.width / 2),
                dotPaint
            )
        }
    }

    /**
     * True for exactly four tag values: user-marked, OPK-test locked, thermal-method locked and
     * SVM locked.
     */
    private fun PeriodInfo.isOvulationDayConfirmTag(ovulationTimeTag: Int): Boolean {
        return ovulationTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_USER_MARKED.value ||
                ovulationTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_OPK_TEST_LOCKED.value ||
                ovulationTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_THERMAL_METHOD_LOCKED.value ||
                ovulationTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_SVM_LOCKED.value

    }

    /**
     * Maps a timestamp to degrees so that periodDuration days make a full 360°. Example: start + 7
     * days with periodDuration 28 gives 7/28·360 = 90°. Times before the start give negative
     * angles.
     */
    private fun timeToDegree(time: Int, periodInfo: PeriodInfo): Float {
        return (time - periodInfo.menstruationStartTime) * 1f / (periodInfo.periodDuration * oneDay) * 360
    }

    /**
     * Takes a copy of the list's entries, so later changes to the caller's list do not affect the
     * view. No redraw is requested; call refresh.
     */
    fun setRangeList(list: List<CalendarRangeModel>) {
        rangeList.clear()
        rangeList.addAll(list)
    }

    fun setPointerDegree(degree: Float) {
        dotDegree = degree
    }

    fun setCenterText(text: String) {
        centerText = text
    }

    fun setTipCirCleColor(color: Int?) {
        forcePointerColor = color
    }

    /**
     * The icon is scaled to a square as wide as the ring stroke, so it fills the band when onDraw
     * centres it on the dot position.
     */
    fun setDotDrawable(resId: Int?) {
        if (resId != null) {
            dotBitmap = BitmapFactory.decodeResource(context.resources, resId)
            dotBitmap = Bitmap.createScaledBitmap(
                dotBitmap!!,
                ringStrokeWidth.toInt(),
                ringStrokeWidth.toInt(),
                true
            )
        } else {
            dotBitmap = null
        }
    }

    fun refresh() {
        invalidate()
    }

    /**
     * A SweepGradient's centre is fixed when it is created, so the ring shader is rebuilt here for
     * the new centre.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w.toFloat()
        mHeight = h.toFloat()
        centerX = mWidth / 2
        centerY = mHeight / 2
        val colors = intArrayOf(
            context.getColor(com.bm.android.thermometer.analysis.R.color.calendar_view_bg_start),
            context.getColor(com.bm.android.thermometer.analysis.R.color.calendar_view_bg_end)
        )
        ringPaint.shader = SweepGradient(centerX, centerY, colors, floatArrayOf(0f, 1f))
    }

    override fun onDraw(canvas: Canvas) {
        drawCenterText(canvas)
        //set pointer color
        if (forcePointerColor != null) {
            pointerPaint.color = forcePointerColor!!
        } else {
            rangeList.forEach {
                if (it.startDegree <= dotDegree && dotDegree <= it.endDegree) {
                    pointerPaint.color = it.color
                }
            }
        }
        path.reset()
        // The arc sweeps 344°, starting 8° past the pointer angle, which leaves a 16° gap centred
        // on the dot direction.
        path.addArc(
            centerX - pointerRadius, centerY - pointerRadius, centerX + pointerRadius,
            centerY + pointerRadius, toInternalAngle(dotDegree) + 8, 344f
        )
        val point = calculatePoint(
            dotDegree,
            pointerRadius + getDp(9)
        )
        // Joining both arc ends to a point 9dp beyond the circle closes the gap into the tip of a
        // teardrop aimed at the dot.
        path.lineTo(point.x, point.y)
        path.close()
        canvas.drawPath(path, pointerPaint)
        canvas.drawCircle(centerX, centerY, ringRadius, ringPaint)
        //划分时间范围
        rangeList.forEach {
            arcPaint.color = it.color
            arcPaint.strokeWidth = ringStrokeWidth
            // Start and sweep are trimmed by capRoundAngle so the round caps end on the range
            // bounds. Example: 0°–64.3° with a 10.5° cap gives a sweep of 43.3°.
            canvas.drawArc(
                centerX - ringRadius, centerY - ringRadius, centerX + ringRadius,
                centerY + ringRadius, toInternalAngle(it.startDegree) + capRoundAngle,
                it.endDegree - it.startDegree - capRoundAngle * 2, false, arcPaint
            )
            drawTextRing(canvas, it)
        }
        //draw cycle start time
        drawCycleStartDayText(canvas)
        //draw dot
        val dotPoint = calculatePoint(
            dotDegree,
            ringRadius
        )
        // Without a dot bitmap, a small white circle marks today and the ovulation marker is
        // drawn; otherwise the bitmap is centred on the dot.
        if (dotBitmap == null) {
            canvas.drawCircle(dotPoint.x, dotPoint.y, dotRadius, dotPaint)
            if (periodInfo != null) {
                drawOvulationLocation(canvas)
            }
        } else {
            canvas.drawBitmap(
                dotBitmap!!,
                dotPoint.x - ringStrokeWidth / 2,
                dotPoint.y - ringStrokeWidth / 2,
                dotPaint
            )
        }
    }

    /**
     * Positions are fixed pixel offsets from the top, 30 px for the date and 45 px for the icon,
     * not dp values.
     */
    private fun drawCycleStartDayText(canvas: Canvas) {
        textPaint.typeface = Typeface.DEFAULT
        textPaint.textSize = getDp(11f)
        periodInfo?.also {
            canvas.drawText(TimeUtil.showMonthDayComplexFormat(context,  it.menstruationStartTime), centerX, 30f, textPaint)
        }
        val dataTip = BitmapFactory.decodeResource( context.resources,
            com.bm.android.thermometer.analysis.R.drawable.analysis_icon_data
        )
        canvas.drawBitmap(dataTip, centerX - dataTip.width/2, 45f, dotPaint)

    }

    private fun drawCenterText(canvas: Canvas) {
        textPaint.typeface = Typeface.DEFAULT_BOLD
        textPaint.textSize = Resources.getSystem().displayMetrics.density * 15f
        val textWidth = getTextWidth(textPaint, centerText)
        // Wrap width is the pointer circle's diameter minus 20dp.
        val maxWidth = (pointerRadius * 2 - getDp(20)).toInt()
        // Ceiling division estimates the line count. Example: width 250 with maxWidth 200 gives 2
        // lines, and 400 with 200 gives exactly 2.
        val line = if (textWidth % maxWidth == 0) {
            textWidth / maxWidth
        } else {
            textWidth / maxWidth + 1
        }
        val staticLayout: StaticLayout =
            StaticLayout.Builder.obtain(centerText, 0, centerText.length, textPaint, maxWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(getDp(2f), 1f)
                .build()
        canvas.save()
        // Shifts the block up by half its estimated height, where each line takes the text size
        // plus 2dp of spacing, so it sits vertically centred.
        canvas.translate(
            mWidth / 2,
            mHeight / 2.toFloat() - line * (textPaint.textSize + getDp(2)) / 2
        )
        staticLayout.draw(canvas)
        canvas.restore()
    }

    private fun drawTextRing(canvas: Canvas, range: CalendarRangeModel) {
        textPaint.typeface = Typeface.DEFAULT
        textPaint.textSize = getDp(10f)
        var textWidth = getTextWidth(textPaint, range.text)
        // Non-empty labels get 14dp of padding; an empty label keeps width 0 and so takes no
        // angle.
        textWidth = if (textWidth == 0) {
            textWidth
        } else {
            textWidth + getDp(14)
        }
        // Arc length is converted to degrees: width / (2πr) · 360. Example: 100 px on a 360 px
        // radius gives about 15.9°.
        val textCircumference = textWidth * 1f / (2 * PI * ringTextRadius)
        val textDegree = (textCircumference * 360).toFloat()
        var totalDegree = range.endDegree - range.startDegree
        // Half the range minus half the text angle is the offset from the range start that centres
        // the label within the range.
        totalDegree = (totalDegree / 2).toFloat() - (textDegree / 2).toFloat()
        path.reset()
        path.addArc(
            centerX - ringTextRadius, centerY - ringTextRadius, centerX + ringTextRadius,
            centerY + ringTextRadius, toInternalAngle(range.startDegree), totalDegree
        )
        path.addArc(
            centerX - ringTextRadius, centerY - ringTextRadius, centerX + ringTextRadius,
            centerY + ringTextRadius, toInternalAngle(range.endDegree), -totalDegree
        )
        arcPaint.strokeWidth = 5f
        if (arcPaint.color == 0) {
            arcPaint.color = Color.parseColor("#DADEED")
        }
        path.reset()
        var textStartAngle = range.startDegree + totalDegree
        var tempTextEndAngle = textStartAngle + textDegree
        val textMiddleAngle = (tempTextEndAngle - textStartAngle) / 2 + textStartAngle
        // text on the lower half is drawn along a reversed arc so it stays upright
        if (textMiddleAngle in 90f..270f) {
            val textRadius = ringTextRadius - textPaint.textSize / 2 + 30f
            path.addArc(
                centerX - textRadius,
                centerY - textRadius,
                centerX + textRadius,
                centerY + textRadius,
                toInternalAngle(tempTextEndAngle),
                textStartAngle - tempTextEndAngle
            )
        } else {
            val textRadius = ringTextRadius - textPaint.textSize / 2 + 10f
            path.addArc(
                centerX - textRadius,
                centerY - textRadius,
                centerX + textRadius,
                centerY + textRadius,
                toInternalAngle(textStartAngle),
                tempTextEndAngle - textStartAngle
            )
        }
        canvas.drawTextOnPath(range.text, path, 0f, 0f, textPaint)
        path.reset()
        arcPaint.style = Paint.Style.FILL_AND_STROKE
        var point = calculatePoint(
            range.endDegree - 5,
            ringTextRadius - getDp(5)
        )
        path.moveTo(point.x, point.y)
        point = calculatePoint(
            range.endDegree - 5,
            ringTextRadius + getDp(5)
        )
        path.lineTo(point.x, point.y)
        point = calculatePoint(range.endDegree, ringTextRadius)
        path.lineTo(point.x, point.y)
        path.close()
        arcPaint.style = Paint.Style.STROKE
    }

    /**
     * Each glyph width is rounded up before summing, so the result is at least the exact width.
     * Null or empty text gives 0.
     */
    private fun getTextWidth(paint: Paint, text: String?): Int {
        var totalWidth = 0
        if (text != null && text.isNotEmpty()) {
            val len = text.length
            val widths = FloatArray(len)
            paint.getTextWidths(text, widths)
            for (j in 0 until len) {
                totalWidth += ceil(widths[j].toDouble()).toInt()
            }
        }
        return totalWidth
    }

    /**
     * Angle 0 is straight up and 90 is to the right. y is subtracted because canvas y grows
     * downward.
     */
    private fun calculatePoint(angle: Float, r: Float): PointF {
        val x = sin(angle) * r
        val y = cos(angle) * r
        return PointF(centerX + x, centerY - y)
    }

    /**
     * Rounds to two decimals, so sin(30°) = 0.5 and cos(30°) = 0.866 becomes 0.87. Points can
     * therefore be off by up to 0.005 times the radius.
     */
    private fun sin(angle: Float): Float {
        return BigDecimal(Math.sin(Math.toRadians(angle.toDouble()))).setScale(
            2,
            RoundingMode.HALF_UP
        ).toFloat()
    }

    private fun cos(angle: Float): Float {
        return BigDecimal(Math.cos(Math.toRadians(angle.toDouble()))).setScale(
            2,
            RoundingMode.HALF_UP
        ).toFloat()
    }

    /**
     * Truncates toward zero, unlike the Float overload.
     */
    private fun getDp(dp: Int): Int {
        return (Resources.getSystem().displayMetrics.density * dp).toInt()
    }

    private fun getDp(dp: Float): Float {
        return dp * Resources.getSystem().displayMetrics.density
    }

    // maps degrees measured clockwise from the top to canvas angles measured from the right
    private fun toInternalAngle(angle: Float): Float {
        // Example: 0 → 270 (top), 90 → 360 (right), 180 → 90 (bottom), 270 → 180 (left).
        return if (angle in 0f..90f) {
            angle + 270
        } else {
            angle - 90
        }
    }
}
