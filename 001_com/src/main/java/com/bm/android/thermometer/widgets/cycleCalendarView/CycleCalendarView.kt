/*
 * Draws a circular cycle calendar: a ring of colored arcs (period, fertile window and a
 * transparent filler) with labels bent along the ring, a marker dot for the current day, a pointer
 * aimed at that dot, and a text in the middle. Angles are in "dial degrees": 0 is 12 o'clock and
 * values grow clockwise, and 360 stands for one whole cycle. toInternalAngle converts them to
 * Canvas angles for arcs, and calculatePoint converts them to points. setPeriodInfo (or the
 * separate setters) fills the state, and refresh() invalidates the view so that onDraw renders it.
 * One Path and one arc Paint are reused across the drawing helpers, so each helper resets them
 * before use.
 */
package com.bm.android.thermometer.widgets.cycleCalendarView

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.SweepGradient
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import cn.belvatix.be.model.PeriodInfo

import com.bm.android.thermometer.R

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.PI
import kotlin.math.ceil

class CycleCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Stay zero until the first onSizeChanged, so anything drawn before layout is centered at the
     * origin.
     */
    private var mWidth = 0f
    private var mHeight = 0f
    private var centerX: Float = 0.toFloat()
    private var centerY: Float = 0.toFloat()

    /**
     * 画笔
     */
    private val textPaint = TextPaint()
    private val pointerPaint = Paint()
    private val ringPaint = Paint()
    private val arcPaint = Paint()
    private val dotPaint = Paint()

    /**
     * When not null, this overrides the pointer color; when null, onDraw takes the color from the
     * range that holds dotDegree.
     */
    private var forcePointerColor: Int? = null

    /**
     * A single Path is reused for the pointer, the label lines, the text curve and the split
     * marker; each use begins with reset().
     */
    private val path = Path()

    /**
     * centerX、centerY为原点
     * 指针的指向的角度值
     */
    private var dotDegree = 0f

    /**
     * 文字
     */
    private var centerText = "Today"

    /**
     * 指针圆的半径
     */
    private var pointerRadius = Resources.getSystem().displayMetrics.density.times(53)

    /**
     * 刻度圆的半径
     */
    private var ringRadius = Resources.getSystem().displayMetrics.density.times(93)

    /**
     * 文字刻度圆的半径
     */
    private var ringTextRadius = Resources.getSystem().displayMetrics.density.times(125)

    /**
     * 刻度圆的大小
     */
    private var ringStrokeWidth = Resources.getSystem().displayMetrics.density.times(34)

    /**
     * 点的半径
     */
    private var dotRadius = Resources.getSystem().displayMetrics.density.times(5)

    /**
     * When null, the dot is drawn as a plain circle; otherwise it holds an image already scaled to
     * the ring's thickness.
     */
    private var dotBitmap: Bitmap? = null


    /**
     * The view owns this copy of the ranges; setRangeList replaces its contents rather than
     * keeping the caller's list.
     */
    private val rangeList = mutableListOf<CalendarRangeModel>()

    /**
     * Seconds per day, because the PeriodInfo times are in seconds (they are multiplied by 1000
     * before being turned into a Date).
     */
    private val oneDay = 24 * 3600

    init {
        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.textSize = Resources.getSystem().displayMetrics.density.times(15)
        textPaint.color = context.getColor(R.color.black)

        pointerPaint.isAntiAlias = true
        pointerPaint.strokeWidth = Resources.getSystem().displayMetrics.density.times(2)
        pointerPaint.color = Color.parseColor("#76D1DE")
        pointerPaint.style = Paint.Style.STROKE

        ringPaint.isAntiAlias = true
        ringPaint.strokeWidth = ringStrokeWidth
        ringPaint.style = Paint.Style.STROKE

        // The gradient goes from the first color to the second and back to the first, so the ends
        // meet with no visible seam at 0/360.
        val bgcolor = intArrayOf(
            context.getColor(R.color.calendar_view_bg_start),
            context.getColor(R.color.calendar_view_bg_end),
            context.getColor(R.color.calendar_view_bg_start)
        )

        // 各颜色之间的比例
        val position = floatArrayOf(0f, 0.5f, 1f)

        ringPaint.shader = SweepGradient(centerX, centerY, bgcolor, position)


        arcPaint.isAntiAlias = true
        arcPaint.strokeWidth = ringStrokeWidth
        arcPaint.style = Paint.Style.STROKE
        // Round caps make each colored arc end in a rounded shape.
        arcPaint.strokeCap = Paint.Cap.ROUND

        dotPaint.isAntiAlias = true
        dotPaint.color = Color.parseColor("#FFFFFF")
    }


    /**
     * Converts a cycle into three ranges and a pointer state, then redraws. Any `!!` field that is
     * null throws a NullPointerException before anything is changed.
     */
    fun setPeriodInfo(periodInfo: PeriodInfo, now: Int) {
        val list = mutableListOf<CalendarRangeModel>()
        //月经期
        val periodEndDegree = timeToDegree(periodInfo.menstruationEndTime!!, periodInfo)
        list.add(
            CalendarRangeModel(
                0f,
                periodEndDegree,
                Color.parseColor("#F77ABC"),
                context.getString(R.string.curve_text_period)
            )
        )
        //易孕期
        val fertileStartDegree = timeToDegree(periodInfo.fertileWindowStartTime!!, periodInfo)
        val fertileEndDegree = timeToDegree(periodInfo.fertileWindowEndTime!!, periodInfo)
        list.add(
            CalendarRangeModel(
                fertileStartDegree,
                fertileEndDegree,
                Color.parseColor("#76D1DE"),
                context.getString(R.string.home_title_text_conceive_time_fertile)
            )
        )
        // A transparent, unlabeled range runs 10 degrees past the fertile window up to 350.
        // Because its color is 0, onDraw and drawTextRing fall back to default colors for it.
        list.add(CalendarRangeModel(fertileEndDegree + 10, 350f, Color.TRANSPARENT, ""))
        setRangeList(list)

        //以月经第一天为原点，计算dot的角度
        if (now > periodInfo.menstruationStartTime!!) {
            timeToDegree(now, periodInfo)
            // The pointer moves only when now is after the cycle start; otherwise dotDegree keeps
            // its previous value (0 at first).
            setPointerDegree(timeToDegree(now, periodInfo))

            //当前日期
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            // Compares calendar days, not timestamps, by formatting both in the default time zone.
            // Any time on the ovulation day therefore counts as a match.
            if (sdf.format(Date(periodInfo.ovulationTime!! * 1000L)) == sdf.format(Date(now * 1000L))) {
                setTipCirCleColor(Color.parseColor("#F8BD50"))
                setCenterText(context.getString(R.string.analysis_today) + "\n" + context.getString(R.string.calendar_text_ovulation))
                // The flower icon needs a nonzero ovulation time and a tag that
                // isOvulationDayConfirmTag accepts; otherwise the point icon is used.
                if (periodInfo.ovulationTime != 0 && isOvulationDayConfirmTag(periodInfo.ovulationTimeTag)) {
                    setDotDrawable(R.drawable.icon_conception_flower)
                } else {
                    setDotDrawable(R.drawable.icon_conception_point)
                }
            } else {
                setTipCirCleColor(null)
                setDotDrawable(null)
                setCenterText(context.getString(R.string.cycle_youarehere))
            }
        } else {
            setTipCirCleColor(null)
            setDotDrawable(null)
            setCenterText(context.getString(R.string.cycle_youarehere))
        }
        // All the setters above only store values, so this invalidate is what makes the changes
        // show.
        refresh()
    }

    /**
     * True only for the four listed PeriodInfo tags, which are compared by their integer values.
     */
    private fun isOvulationDayConfirmTag(ovulationTimeTag: Int): Boolean {
        return ovulationTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_USER_MARKED.getValue() || ovulationTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_OPK_TEST_LOCKED.getValue() || ovulationTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_THERMAL_METHOD_LOCKED.getValue() || ovulationTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_SVM_LOCKED.getValue()
    }

    /**
     * Example: with a cycle length of 28 days, a time 7 days after the start gives 7*86400 /
     * (28*86400) * 360 = 90, which is 3 o'clock. Times before the start give negative angles.
     */
    private fun timeToDegree(time: Int, periodInfo: PeriodInfo): Float {
        return (time - periodInfo.menstruationStartTime!!) * 1.0f / (periodInfo.periodDuration!! * oneDay) * 360
    }

    /**
     * 设置所有的弧
     */
    fun setRangeList(list: List<CalendarRangeModel>) {
        // Has no visible effect until refresh() or the next redraw.
        rangeList.clear()
        rangeList.addAll(list)
    }

    /**
     * 设置指针位置
     */
    fun setPointerDegree(degree: Float) {
        this.dotDegree = degree
    }

    /**
     * 设置圆心的文字
     */
    fun setCenterText(text: String) {
        this.centerText = text
    }

    /**
     * 设置圆点颜色
     */
    fun setTipCirCleColor(color: Int?) {
        forcePointerColor = color
    }

    /**
     * 设置圆点图片
     */
    fun setDotDrawable(resId: Int?) {
        if (resId != null) {
            val bitmap = BitmapFactory.decodeResource(context.resources, resId)
            dotBitmap = bitmap
            // The icon is scaled to a square the size of ringStrokeWidth, so it fills the ring's
            // thickness exactly.
            dotBitmap = Bitmap.createScaledBitmap(bitmap, ringStrokeWidth.toInt(), ringStrokeWidth.toInt(), true)
        } else {
            dotBitmap = null
        }
    }


    /**
     * 开始绘制、刷新
     */
    fun refresh() {
        invalidate()
    }

    /**
     * The center is recomputed on every resize, and all the drawing geometry depends on it.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        //获取宽
        mWidth = w.toFloat()
        //获取高
        mHeight = h.toFloat()

        centerX = mWidth / 2
        centerY = mHeight / 2
    }

    /**
     * The drawing order matters: text, then pointer, then background ring, then range arcs and
     * labels, with the dot last so it stays on top of the arcs.
     */
    override fun onDraw(canvas: Canvas?) {
        canvas?.apply {
            //画圆心文字
            drawCenterText(this)

            //判断 同步 圆点 的颜色
            if (forcePointerColor != null) {
                pointerPaint.color = forcePointerColor!!
            } else {
                //判断 同步 圆点 的颜色
                rangeList.forEach {
                    // Every matching range overwrites the color, so with overlapping ranges the
                    // last one in the list wins. If no range matches, the color left over from the
                    // previous draw stays.
                    if (it.startDegree <= dotDegree && dotDegree <= it.endDegree) {
                        pointerPaint.color = it.color
                    }
                }
                // A transparent range (color 0) would hide the pointer, so the default color is
                // used instead.
                if (pointerPaint.color == 0) {
                    pointerPaint.color = Color.parseColor("#76D1DE")
                }
            }


            //画指针
            path.reset()
            //画弧
            path.addArc(
                centerX - pointerRadius,
                centerY - pointerRadius,
                centerX + pointerRadius,
                centerY + pointerRadius,
                toInternalAngle(dotDegree) + 8,
                360 - (8f.times(2))
            )
            // The arc above leaves a 16-degree gap centered on dotDegree. Joining its ends to this
            // point, 9dp outside the circle, forms a tip aimed at the dot. Example: with dotDegree
            // 90, the arc ends at 82 and restarts at 98, and the tip sits at 90.
            val p = calculatePoint(dotDegree, pointerRadius + getDp(9))
            path.lineTo(p.x, p.y)
            path.close()
            drawPath(path, pointerPaint)


            //画环形圈
            drawCircle(centerX, centerY, ringRadius, ringPaint)

            // Color and width are set again for each range, because drawTextRing changes the width
            // to 5 and may change the color.
            rangeList.forEach {
                arcPaint.color = it.color
                arcPaint.strokeWidth = ringStrokeWidth
                //画弧形
                drawArc(
                    centerX - ringRadius,
                    centerY - ringRadius,
                    centerX + ringRadius,
                    centerY + ringRadius,
                    toInternalAngle(it.startDegree),
                    it.endDegree - it.startDegree,
                    false,
                    arcPaint
                )

                //画ring上的文字
                drawTextRing(this, it)
            }


            //画dot
            val dot = calculatePoint(dotDegree, ringRadius)
            // The dot sits on the middle of the ring band, at the same angle as the pointer.
            if (dotBitmap == null) {
                drawCircle(dot.x, dot.y, dotRadius, dotPaint)
            } else {
                // Shifts by half the bitmap size so the image is centered on the dot point.
                drawBitmap(dotBitmap!!, dot.x - ringStrokeWidth / 2, dot.y - ringStrokeWidth / 2, dotPaint)
            }

        }
    }

    /**
     * 绘制圆心的文字
     */
    private fun drawCenterText(canvas: Canvas) {
        // Centers a possibly wrapped text inside the pointer circle. The wrap width is the
        // circle's diameter minus 20dp.
        val textWidth = getTextWidth(textPaint, centerText).toInt()
        val maxWidth = (pointerRadius * 2 - getDp(20)).toInt()
        //需要的行数
        val row = if (textWidth.rem(maxWidth) == 0) {
            // This is a ceiling division. Example: textWidth 250 and maxWidth 200 give 250/200 + 1
            // = 2 rows; an empty text gives 0.
            textWidth / maxWidth
        } else {
            textWidth / maxWidth + 1
        }


        val staticLayout = StaticLayout.Builder.obtain(centerText, 0, centerText.length, textPaint, maxWidth)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(Resources.getSystem().displayMetrics.density.times(2), 1f)
            .build()

        // Moves up by half of the estimated block height, at textSize + 2dp per row, so the lines
        // are centered vertically.
        canvas.save()
        canvas.translate(
            mWidth / 2,
            mHeight / 2 - row * (textPaint.textSize + getDp(2)) / 2
        )

        staticLayout.draw(canvas)
        canvas.restore()
    }

    /**
     * 绘制环形上的文字
     */
    private fun drawTextRing(canvas: Canvas, model: CalendarRangeModel) {
        // Splits the label circle for a range into two thin lines with a centered gap for the
        // curved label, then adds an arrow at the range's end.
        val textWidth = getTextWidth(textPaint, model.text)
        // The label's arc length plus 14dp of padding is converted to degrees. Example: 100px on a
        // radius of 250px gives 100 / 1570.8 * 360, about 22.9 degrees. An empty label gets 0, so
        // the lines cover the whole range.
        val textRingAngle = ((if (textWidth != 0) textWidth + getDp(14) else textWidth) * 1.0f / (2 * PI * ringTextRadius)).toFloat() * 360

        //文字的起点位置
        val sweepAngle = model.endDegree - model.startDegree

        // Example: a range from 0 to 100 with a 20-degree label gives lines from 0 to 40 and from
        // 60 to 100, leaving 40 to 60 for the text.
        val lineSweepAngle = (sweepAngle / 2) - textRingAngle / 2

        //画小弧
        path.reset()
        path.addArc(
            centerX - ringTextRadius,
            centerY - ringTextRadius,
            centerX + ringTextRadius,
            centerY + ringTextRadius,
            toInternalAngle(model.startDegree),
            lineSweepAngle
        )
        path.addArc(
            centerX - ringTextRadius,
            centerY - ringTextRadius,
            centerX + ringTextRadius,
            centerY + ringTextRadius,
            toInternalAngle(model.endDegree),
            -lineSweepAngle
        )
        arcPaint.strokeWidth = 5f
        // Transparent ranges get the default line color instead, so their lines stay visible.
        if (arcPaint.color == 0) {
            arcPaint.color = Color.parseColor("#DADEED")
        }
        canvas.drawPath(path, arcPaint)


        path.reset()

        val startAngle = model.startDegree + lineSweepAngle
        val endAngle = model.startDegree + lineSweepAngle + textRingAngle

        val textPaintSweepAngle = endAngle - startAngle
        val middleAngle = textPaintSweepAngle / 2 + startAngle
        //画文字弧
        if (middleAngle in 90f..270f) {
            // On the lower half of the dial the path runs backwards, from endAngle toward
            // startAngle, so the text reads upright and not upside down. The 30px offset is raw
            // pixels, not dp.
            val radius = ringTextRadius - textPaint.textSize / 2f + 30f
            path.addArc(
                centerX - radius,
                centerY - radius,
                centerX + radius,
                centerY + radius,
                toInternalAngle(endAngle),
                startAngle - endAngle
            )
        } else {
            // On the upper half the path runs clockwise, from startAngle, with a 10px offset.
            val radius = ringTextRadius - textPaint.textSize / 2f + 10f
            path.addArc(
                centerX - radius,
                centerY - radius,
                centerX + radius,
                centerY + radius,
                toInternalAngle(startAngle),
                textPaintSweepAngle
            )
        }

        canvas.drawTextOnPath(
            model.text,
            path,
            0f,
            0f,
            textPaint
        )
        path.reset()


        //画分割线
        val splitRadius = 5
        // Fills a small triangle: two corners lie 5 degrees before the end, 5dp inside and outside
        // the label circle, and the tip sits at endDegree, pointing clockwise.
        arcPaint.style = Paint.Style.FILL_AND_STROKE
        val p = calculatePoint(model.endDegree - splitRadius, ringTextRadius - getDp(splitRadius))
        path.moveTo(p.x, p.y)
        val p2 = calculatePoint(model.endDegree - splitRadius, ringTextRadius + getDp(splitRadius))
        path.lineTo(p2.x, p2.y)
        val p3 = calculatePoint(model.endDegree, ringTextRadius)
        path.lineTo(p3.x, p3.y)
        path.close()
        canvas.drawPath(path, arcPaint)
        // Restores STROKE so that the later range arcs are outlined, not filled.
        arcPaint.style = Paint.Style.STROKE
    }

    /**
     * 文字长度
     */
    private fun getTextWidth(paint: Paint, text: String?): Int {
        // Adds up the ceiling of each character's width, so the total can run slightly over the
        // measured text width. A null or empty text gives 0.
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
     * 根据长度计算坐标
     */
    private fun calculatePoint(angle: Float, radius: Float): PointF {
        // Uses the dial convention: x grows with sin and y shrinks with cos. Example: angle 90
        // with radius r gives (centerX + r, centerY).
        return PointF(
            centerX + radius * sin(angle),
            centerY - radius * cos(angle)
        )
    }

    private fun sin(degree: Float): Float {
        // Rounds to 2 decimals with HALF_UP. For example, cos(30) = 0.866 becomes 0.87, so points
        // can be off by up to 0.005 × radius.
        return BigDecimal(Math.sin(Math.toRadians(degree.toDouble()))).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
    }

    private fun cos(degree: Float): Float {
        return BigDecimal(Math.cos(Math.toRadians(degree.toDouble()))).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
    }

    /**
     * Truncates toward zero, so for example 5dp at a density of 2.625 gives 13px.
     */
    private fun getDp(dp: Int): Int {
        return Resources.getSystem().displayMetrics.density.times(dp).toInt()
    }

    private fun getDp(dp: Float): Float {
        return Resources.getSystem().displayMetrics.density.times(dp)
    }

    /**
     * Converts dial degrees to Canvas degrees, where 0 is 3 o'clock. Example: 0 becomes 270, 90
     * becomes 360 and 180 becomes 90.
     */
    private fun toInternalAngle(degree: Float): Float {
        return if (0 <= degree && degree <= 90) {
            degree + 270
        } else {
            degree - 90
        }
    }
}
