/*
 * Draws one year as a grid of 4 rows by 3 columns of small month calendars. Each day is coloured
 * by the cycle type that YearViewCache reports, and today, menstruation days and ovulation days
 * get extra marks. refresh sets the timestamp to show and clears the day-rectangle map. onMeasure
 * fits the month grid to the width, and onDraw draws the year title, then each month's title and
 * days, then the marks. While drawing days it records each day's rectangle by its day-start
 * timestamp, and the marks read those rectangles back, so drawMonth must run before
 * drawDayAppearance. A tap is matched to a month and reported through onDaySelectListener as that
 * month's first day.
 */
package com.bm.android.thermometer.module.calendar.year

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View

import cn.belvatix.be.model.AppTheme

import com.basic.DarkThemeManager
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.skin.SkinManager
import com.bm.android.thermometer.utils.SkinUtil

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

/**
 * Desc：年日历view
 */
@AndroidEntryPoint
class YearView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_YearView(context, attrs, defStyleAttr) {
    companion object {
        const val TAG = "YearView"

        /**
         * ROW times COLUMN gives the twelve month slots, filled row by row, so month 5 sits at row
         * 1, column 1 (both zero-based).
         */
        const val ROW = 4
        const val COLUMN = 3

        /**
         * Alpha that getFutureColor applies to the future-day paints, on the 0 to 255 scale that
         * Color.argb uses.
         */
        const val FUTURE_ALPHA = 178
    }

    // 年份描述画笔
    private val yearPaint = Paint()

    // 月份描述画笔
    private val monthPaint = Paint()

    // 选中月份描述画笔
    private val selectMonthPaint = Paint()

    // 日期描述画笔
    private val dayPaint = Paint()

    // 未来日期
    private val futureDayPaint = Paint()

    // 月经日期字体画笔
    private val menstruationDayPaint = Paint()

    // 未来月经日常日期字体画笔
    private val futureMenstruationDayPaint = Paint()

    // 排卵日日期字体画笔
    private val ovulationDayPaint = Paint()

    // 未来排卵日日期字体画笔
    private val futureOvulationDayPaint = Paint()

    // 易孕期日期字体画笔
    private val easyPregnancyDayPaint = Paint()

    // 未来易孕期日期字体画笔
    private val futureEasyPregnancyDayPaint = Paint()

    // 怀孕期日期字体画笔
    private val pregnancyDayPaint = Paint()

    // 未来怀孕期日期字体画笔
    private val futurePregnancyDayPaint = Paint()

    /**
     * 选中日期画笔
     */
    private val selectDayPaint = Paint()

    /**
     * 分隔线画笔
     */
    private val dividerPaint = Paint()

    /**
     * 日历
     */
    private val calendar = Calendar.getInstance()

    /**
     * 月份之间的垂直间隔
     */
    private val monthVerticalMargin = CommonUtil.dpToPx(15f)

    /**
     * view顶部到第一行月份的间隔
     */
    private val monthToTopMargin = CommonUtil.dpToPx(45f)

    /**
     * 每月之间的间隔
     */
    private var monthMargin = CommonUtil.dpToPx(18f)

    /**
     * 两边的间隔
     */
    private var horizontalPadding = monthMargin

    /**
     * 底部预留空间
     */
    private val bottomMargin = CommonUtil.dpToPx(15f)

    /**
     * 每月描述的高
     */
    private val monthDescHeight = CommonUtil.dpToPx(22f)

    /**
     * 月份中day与day之间的间隔
     */
    private val dayMargin = CommonUtil.dpToPx(3f)

    /**
     * 月份中日期层与层之间的间隔
     */
    private val dayVerticalMargin = CommonUtil.dpToPx(8f)

    /**
     * 日期描述的宽高
     */
    private var dayViewWidth = CommonUtil.dpToPx(14f)
    /**
     * Days are square: the height follows the width here, and again whenever onMeasure shrinks the
     * width.
     */
    private var dayViewHeight = dayViewWidth

    /**
     * 月视图的宽高
     */
    private var monthViewWidth = dayViewWidth * 7 + dayMargin * 6
    /**
     * Six rows of days are reserved, which is enough for any month, plus the title strip of
     * monthDescHeight.
     */
    private var monthViewHeight =
        dayViewHeight * 6 + dayVerticalMargin * 6 + monthDescHeight

    /**
     * 日期文本的大小
     */
    private val dayTextSize = CommonUtil.dpToPx(10f)
    /**
     * Used only for today's number, and set back to dayTextSize right after that number is drawn.
     */
    private val todayTextSize = CommonUtil.dpToPx(10.5f)

    /**
     * 当前的时间戳
     */
    private var timestamp: Int = 0

    /**
     * 保存每天所在的矩形位置信息
     */

    private val map = linkedMapOf<Int, RectF>()

    /**
     * Indexed by month - 1, so the order must run from January to December.
     */
    private val monthDescList = listOf<String>(
        context.getString(R.string.calendar_year_jan),
        context.getString(R.string.calendar_year_frb),
        context.getString(R.string.calendar_year_mar),
        context.getString(R.string.calendar_year_apr),
        context.getString(R.string.calendar_year_may),
        context.getString(R.string.calendar_year_jun),
        context.getString(R.string.calendar_year_jul),
        context.getString(R.string.calendar_year_aug),
        context.getString(R.string.calendar_year_sept),
        context.getString(R.string.calendar_year_oct),
        context.getString(R.string.calendar_year_nov),
        context.getString(R.string.calendar_year_dec)
    )

    /**
     * Supplied by Hilt through the Hilt_YearView base class; getDayPaint passes it to
     * YearViewCache.getDayType, so it must be injected before the first draw.
     */
    @Inject
    lateinit var userStorage: UserStorage

    init {
        dividerPaint.isAntiAlias = true
        // The divider colour is chosen once from the night-mode state at construction, and a later
        // theme switch does not update it.
        dividerPaint.color =
            Color.parseColor(if (DarkThemeManager.isNightMode(context)) "#38333A" else "#E7E8EA")
        dividerPaint.strokeWidth = CommonUtil.dpToPx(1f).toFloat()

        yearPaint.isAntiAlias = true
        yearPaint.textSize = CommonUtil.dpToPx(19f).toFloat()
        yearPaint.color = SkinUtil.getColor(context, R.color.textMain)
        yearPaint.typeface = Typeface.DEFAULT_BOLD

        monthPaint.isAntiAlias = true
        monthPaint.textAlign = Paint.Align.CENTER
        monthPaint.textSize = CommonUtil.dpToPx(14f).toFloat()
        monthPaint.color = SkinUtil.getColor(context, R.color.textMain)

        selectMonthPaint.isAntiAlias = true
        selectMonthPaint.typeface = Typeface.DEFAULT_BOLD
        selectMonthPaint.textAlign = Paint.Align.CENTER
        selectMonthPaint.textSize = CommonUtil.dpToPx(16f).toFloat()
        selectMonthPaint.color = SkinUtil.getColor(context, R.color.textMain)

        // All eleven day paints go through initDayPaint, which gives them the shared text setup
        // before their colours are assigned.
        initDayPaint(
            dayPaint,
            futureDayPaint,
            selectDayPaint,
            menstruationDayPaint,
            futureMenstruationDayPaint,
            ovulationDayPaint,
            futureOvulationDayPaint,
            easyPregnancyDayPaint,
            futureEasyPregnancyDayPaint,
            pregnancyDayPaint,
            futurePregnancyDayPaint
        )
    }

    /**
     * The vararg only carries the common anti-alias, centring and size settings, and the colours
     * are then set on the fields directly. Centre alignment is what lets drawDayInMonth draw each
     * number at x = 0 after translating to the day's centre.
     */
    private fun initDayPaint(vararg paints: Paint) {
        paints.forEach {
            it.isAntiAlias = true
            it.textAlign = Paint.Align.CENTER
            it.textSize = dayTextSize.toFloat()
        }

        dayPaint.color = SkinUtil.getColor(context, R.color.textMain)
        futureDayPaint.color = SkinUtil.getColor(context, R.color.textSec)

        // With the orange theme, the ovulation and fertile colours are resolved through SkinUtil;
        // otherwise they come straight from resources. The pregnancy colour always comes from
        // resources.
        val appTheme = SkinManager.getInstance().getAppTheme(context).themeType
        val isOrangeTheme = appTheme == AppTheme.ThemeType.Orange.value

        val color = SkinUtil.getColor(context, R.color.main)
        selectDayPaint.color = color
        menstruationDayPaint.color = SkinUtil.getColor(context, R.color.colorPeriod)
        // Each future paint copies the RGB of its base colour with FUTURE_ALPHA, so the base
        // colour must be set first.
        futureMenstruationDayPaint.color = getFutureColor(menstruationDayPaint.color)

        val ovulationColor =
            if (isOrangeTheme) SkinUtil.getColor(context, R.color.colorOvulationDay) else resources.getColor(
                R.color.colorOvulationDay
            )
        ovulationDayPaint.color = ovulationColor
        futureOvulationDayPaint.color = getFutureColor(ovulationColor)


        val easyPregnancyColor =
            if (isOrangeTheme) SkinUtil.getColor(context, R.color.colorPregnancy) else resources.getColor(
                R.color.colorPregnancy
            )
        easyPregnancyDayPaint.color = easyPregnancyColor
        futureEasyPregnancyDayPaint.color = getFutureColor(easyPregnancyColor)

        val pregnancyColor = resources.getColor(R.color.year_calendar_pregnancy)
        pregnancyDayPaint.color = pregnancyColor
        futurePregnancyDayPaint.color = getFutureColor(pregnancyColor)
    }


    /**
     * Keeps red, green and blue and replaces any existing alpha; for example, opaque (255, 0, 0)
     * becomes argb(178, 255, 0, 0).
     */
    private fun getFutureColor(color: Int): Int {
        return Color.argb(
            FUTURE_ALPHA,
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )
    }

    /**
     * Kept after refresh and called at the end of every onDraw, not only the first one after
     * refresh.
     */
    private var onDrawFinishListener: OnDrawFinishListener? = null

    /**
     * 刷新
     * @param onDrawFinishListener 当画好了之后
     */
    fun refresh(timestamp: Int, onDrawFinishListener: OnDrawFinishListener? = null) {
        this.timestamp = timestamp
        this.onDrawFinishListener = onDrawFinishListener
        // Drops the rectangles of the previous timestamp, so drawDayAppearance and
        // getDayDrawLocation only see days drawn for the new one.
        map.clear()
        // drawYear reads the year from this shared calendar.
        calendar.timeInMillis = TimeUtil.getTimeInMillis(timestamp)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 根据月视图的宽度计算出新的尺寸
        var measureWidth = CommonUtil.measure(widthMeasureSpec, CommonUtil.getDisplayScreenWidth(context))
        // Width needed at the default sizes: three month columns, two monthMargin gaps between
        // them and horizontalPadding on each side. In dp, ignoring pixel rounding, that is 116 * 3
        // + 18 * 2 + 18 * 2 = 420.
        val maxWidth = monthViewWidth * COLUMN + horizontalPadding * 2 + monthMargin * 2
        if (maxWidth > measureWidth) {
            // Too narrow, so the margins stay and the months shrink. On a 360dp width this gives
            // (360 - 36 - 36) / 3 = 96 per month, then (96 - 18) / 7 = 11 per day with integer
            // division. These fields stay shrunk, so a later, wider measure takes the padding
            // branch instead.
            monthViewWidth = (measureWidth - monthMargin * 2 - horizontalPadding * 2) / COLUMN
            dayViewWidth = (monthViewWidth - dayMargin * 6) / 7
            dayViewHeight = dayViewWidth
            monthViewHeight = dayViewHeight * 6 + dayVerticalMargin * 6 + monthDescHeight

        } else if (maxWidth < measureWidth) {    // 宽度太宽
            // Too wide, so the months keep their size and the spare width is split evenly into
            // side padding; 480dp gives (480 - 348 - 36) / 2 = 48 on each side.
            horizontalPadding = (measureWidth - monthViewWidth * COLUMN - monthMargin * 2) / 2
        }
        // The height is fixed by the grid: top margin, four month rows, three gaps between rows
        // and the bottom margin. The height spec is not consulted.
        setMeasuredDimension(
            measureWidth,
            monthToTopMargin + monthViewHeight * ROW + monthVerticalMargin * (ROW - 1) + bottomMargin
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val padding = CommonUtil.dpToPx(19f).toFloat()
        // The divider along the top edge spans the screen width rather than the view width, inset
        // by 19dp on each side.
        canvas.drawLine(
            padding,
            0f,
            CommonUtil.getDisplayScreenWidth(context) - padding,
            0f,
            dividerPaint
        )
        // Order matters: drawMonth fills map with each day's rectangle, and drawDayAppearance only
        // walks what is in map.
        drawYear(canvas)
        drawMonth(canvas)
        drawDayAppearance(canvas)
        onDrawFinishListener?.onDrawFinish()
    }

    /**
     * 画出年份
     */
    private fun drawYear(canvas: Canvas) {
        // drawDayAppearance later moves calendar through the recorded days, but all of them lie in
        // the shown year, so the year read here stays the same.
        val year = calendar.get(Calendar.YEAR).toString()
        canvas.save()
        // Centred against the screen width; the baseline sits one full text height plus 4dp below
        // the top.
        canvas.translate(
            (CommonUtil.getDisplayScreenWidth(context) - yearPaint.measureText(year)) / 2,
            CommonUtil.dpToPx(4f) + measureTextHeight(yearPaint)
        )
        canvas.drawText(year, 0f, 0f, yearPaint)
        canvas.restore()
    }

    /**
     * 画出月份标题和日期画布
     */
    private fun drawMonth(canvas: Canvas) {
        // month runs from 1 to 12 across each row before moving down, which matches
        // getMonthLocation(month).
        var month = 1
        for (row in 0 until ROW) {
            for (column in 0 until COLUMN) {
                val location = getMonthLocation(row, column)
                drawMonthDesc(canvas, location, month)
                // drawDayInMonth takes a zero-based month because it passes it straight to
                // Calendar.MONTH.
                drawDayInMonth(canvas, month - 1, location)
                Log.d("TAG",month.toString())
                month++
            }
        }
    }

    /**
     * 画月份的描述
     */
    private fun drawMonthDesc(canvas: Canvas, location: Rect, month: Int) {
        canvas.save()
        // 因为画布偏移了,所以绘制文本就不用位置偏移了
        canvas.translate(location.left.toFloat(), location.top.toFloat())
        val text = monthDescList[month - 1]

        // 判断是否为当前月,设置对应的画笔
        var paint = monthPaint
        // 当前时间跟选中的比较
        var nowSelectYear = Calendar.getInstance()
        val nowYear = nowSelectYear[Calendar.YEAR]
        val nowMonth = nowSelectYear[Calendar.MONTH] + 1
        nowSelectYear.timeInMillis = TimeUtil.getTimeInMillis(timestamp)
        // True only when the shown year is the current year and this slot is the current month, so
        // at most one title is highlighted.
        if (nowYear == nowSelectYear[Calendar.YEAR] && nowMonth == month) {
            paint = selectMonthPaint
        }
        // x is the month's centre because both title paints are centre-aligned; the baseline sits
        // one text height minus 5dp below the month's top.
        canvas.drawText(text, monthViewWidth / 2f, measureTextHeight(paint) - CommonUtil.dpToPx(5F), paint)
        canvas.restore()
    }

    /**
     * 画当月中的每天
     */
    private fun drawDayInMonth(canvas: Canvas, month: Int, location: Rect) {
        val calendar = Calendar.getInstance()
        val toDayTimestamp = TimeUtil.getTimestamp(calendar.getTimeInMillis())
        val mCalendar = Calendar.getInstance()
        mCalendar.timeInMillis = TimeUtil.getTimeInMillis(timestamp)
        mCalendar.set(Calendar.MONTH, month)
        mCalendar.set(Calendar.DAY_OF_MONTH, 1)
        // The day count comes from the shown year, so February gets 29 days in a leap year.
        val maxDays = mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Only the locale's first day of the week is read here, not the weekday of day 1.
        // Sunday-first settings lay out Sunday to Saturday, and every other setting lays out
        // Monday to Sunday.
        val firstDayWeekInMonth = mCalendar.firstDayOfWeek
        var row = 1
        var isNeedNewRow = false
        for (day in 1..maxDays) {
            mCalendar.set(Calendar.DAY_OF_MONTH, day)
            val calendarDayTimeStamp = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(mCalendar.timeInMillis))

            val weekDay = mCalendar.get(Calendar.DAY_OF_WEEK)

            // A row ends on the last weekday of the chosen layout, so the following day starts the
            // next row.
            if (firstDayWeekInMonth == Calendar.SUNDAY) {
                isNeedNewRow = weekDay == Calendar.SATURDAY
            } else {
                isNeedNewRow = weekDay == Calendar.SUNDAY
            }

            // Columns are 1-based. With Sunday first, DAY_OF_WEEK is used as is (Sunday 1 to
            // Saturday 7); otherwise Monday is 1 and Sunday is 7. A Wednesday is column 4 in the
            // first layout and column 3 in the second.
            var column = when (firstDayWeekInMonth) {
                Calendar.SUNDAY -> mCalendar.get(Calendar.DAY_OF_WEEK)
                else -> if (mCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
                    7
                else
                    mCalendar.get(Calendar.DAY_OF_WEEK) - 1
            }

            canvas.save()
            val dayRadiusWidth = dayViewWidth / 2f
            val dayRadiusHeight = dayViewHeight / 2f
            // Centre x of the day cell; for column 3 it is left + half a day + 2 * (dayViewWidth +
            // dayMargin).
            val dayHorizontalLeft = location.left + dayRadiusWidth + (column - 1) * (dayViewWidth + dayMargin)
            // This is the text baseline, not the cell centre. Row 1 gives top + dayViewHeight +
            // monthDescHeight, and each later row adds one day height and one dayVerticalMargin.
            val dayVerticalTop =
                location.top + row * dayViewHeight + monthDescHeight + (row - 1) * dayVerticalMargin

            canvas.translate(dayHorizontalLeft, dayVerticalTop.toFloat())
            val dayPaint = getDayPaint(mCalendar.time)
            // Every day shares these paints, so the bold and size changes made for today or for
            // highlighted days are undone right after the number is drawn.
            if (TimeUtil.isTheSameDay(calendarDayTimeStamp, toDayTimestamp)) {
                dayPaint.typeface = Typeface.DEFAULT_BOLD
                dayPaint.textSize = todayTextSize.toFloat()
            } else {
                if (dayPaint == menstruationDayPaint || dayPaint == easyPregnancyDayPaint
                    || dayPaint == ovulationDayPaint
                ) {
                    dayPaint.typeface = Typeface.DEFAULT_BOLD
                }
            }

            canvas.drawText(day.toString(), 0f, 0f, dayPaint)
            dayPaint.typeface = Typeface.DEFAULT
            dayPaint.textSize = dayTextSize.toFloat()
            // Keyed by the day's start timestamp. An existing RectF is updated in place, which
            // also undoes the widening that drawDayAppearance applies to menstruation days.
            val list = map[calendarDayTimeStamp]
            if (list == null) {
                // The rectangle is one day cell, centred horizontally on the day and vertically on
                // the baseline, so marks aimed at the glyph centre shift upward.
                map[calendarDayTimeStamp] = RectF(
                    dayHorizontalLeft - dayRadiusWidth, dayVerticalTop - dayRadiusHeight,
                    dayHorizontalLeft + dayRadiusWidth, dayVerticalTop + dayRadiusHeight
                )
            } else {
                list.set(
                    dayHorizontalLeft - dayRadiusWidth, dayVerticalTop - dayRadiusHeight,
                    dayHorizontalLeft + dayRadiusWidth, dayVerticalTop + dayRadiusHeight
                )
            }
            canvas.restore()

            // The row advances after drawing, so the last weekday of a week still lands on the
            // current row.
            if (isNeedNewRow) {
                row++
                isNeedNewRow = false
            }
        }
    }

    /**
     * 画出今天的圆圈和经期、排卵日标记
     */
    private fun drawDayAppearance(canvas: Canvas) {
        val borderWidth = CommonUtil.dpToPx(1f).toFloat()
        // This is the current time while map keys are day starts, so the comparison goes through
        // TimeUtil.isTheSameDay.
        val toDayTimestamp = TimeUtil.getTimestamp(System.currentTimeMillis())

        for (entity in map.entries) { //遍历已绘制的日期
            val location = entity.value
            // Moves the shared calendar to each recorded day in turn, leaving it on the last one
            // after the loop.
            calendar.timeInMillis = TimeUtil.getTimeInMillis(entity.key)
            // 判断今天是否画当天的圆圈
            var isToday = TimeUtil.isTheSameDay(entity.key,toDayTimestamp)

            if (isToday) {
                selectDayPaint.style = Paint.Style.STROKE
                selectDayPaint.strokeWidth = borderWidth
                // The ring is lifted 3.5dp from the rectangle's centre, which lies on the
                // baseline, and its radius is 2dp more than half a day cell.
                canvas.drawCircle(
                    (location.left + location.right) / 2f,
                    (location.top + location.bottom) / 2f - CommonUtil.dpToPx(3.5f),
                    dayViewWidth / 2f + CommonUtil.dpToPx(2f),
                    selectDayPaint
                )
                selectDayPaint.style = Paint.Style.FILL
                selectDayPaint.strokeWidth = 0f
            }

            // Today's ring is drawn before this check because today's day start is never after
            // now. Later days get no period or ovulation mark.
            if (calendar.timeInMillis > System.currentTimeMillis()) { //未来的日期跳过
                continue
            }
            val dateInMillis = TimeUtil.getDateBeginTimeInMillis(calendar.timeInMillis)

            // Only cached types are read here; getDayPaint has already cached each drawn day whose
            // type was neither UNKNOWN nor null.
            val type = YearViewCache.getMap().get(dateInMillis)
            // 月经期
            if (type == YearViewCache.DayType.MENSTRUATION) {
                // Widens the stored rectangle by half the gap plus 1dp on each side, so the
                // underlines of consecutive menstruation days meet across dayMargin. This changes
                // the RectF held in map, so getDayDrawLocation reports the wider rectangle until
                // the next draw resets it.
                location.left -= (dayMargin / 2 + CommonUtil.dpToPx(1f))
                location.right += (dayMargin / 2 + CommonUtil.dpToPx(1f))

                menstruationDayPaint.strokeWidth = borderWidth
                // entity.value is the same RectF as location, so the underline uses the widened
                // edges at the cell's bottom.
                canvas.drawLine(
                    entity.value.left,
                    entity.value.bottom,
                    entity.value.right,
                    entity.value.bottom,
                    menstruationDayPaint
                )
                menstruationDayPaint.strokeWidth = 0f
            }

            // 排卵期
            if (type == YearViewCache.DayType.OVULATION) {
                ovulationDayPaint.style = Paint.Style.STROKE
                ovulationDayPaint.strokeWidth = borderWidth
                // Same ring geometry as today's but lifted 3.4dp, so a day that is both today and
                // an ovulation day gets two rings.
                canvas.drawCircle(
                    (location.left + location.right) / 2f,
                    (location.top + location.bottom) / 2f - CommonUtil.dpToPx(3.4f),
                    dayViewWidth / 2f + CommonUtil.dpToPx(2f),
                    ovulationDayPaint
                )
                ovulationDayPaint.style = Paint.Style.FILL
                ovulationDayPaint.strokeWidth = 0f
            }
        }
    }

    /**
     * Picks a paint from the day's cycle type and from whether the date is after now. On a cache
     * miss it asks YearViewCache.getDayType and stores the answer unless it is UNKNOWN or null, so
     * those days are looked up again on every draw. Types without their own paint fall back to the
     * plain or future plain paint.
     */
    private fun getDayPaint(date: Date): Paint {
        // Compares the full time of date, not its day start: drawDayInMonth passes each day with
        // the time of day taken from timestamp.
        val isFutureDate = date.time > System.currentTimeMillis()
        val dateInMillis = TimeUtil.getDateBeginTimeInMillis(date.time)
        var dayType: YearViewCache.DayType? = YearViewCache.getMap()[dateInMillis]
        // 不存在才进去判断
        if (dayType == null) {
          dayType =  YearViewCache.getDayType(context, userStorage, date.time)?.also { // 更新map
                // 未知不存进去
                if (it != YearViewCache.DayType.UNKNOWN) {
                    YearViewCache.getMap()[dateInMillis] = it
                }
            }
        }

        return when (dayType) {
            YearViewCache.DayType.OVULATION ->  if (isFutureDate) futureOvulationDayPaint else ovulationDayPaint
            YearViewCache.DayType.PREGNANCY -> if (isFutureDate) futurePregnancyDayPaint else pregnancyDayPaint
            YearViewCache.DayType.FERTILE -> if (isFutureDate) futureEasyPregnancyDayPaint else easyPregnancyDayPaint
            YearViewCache.DayType.MENSTRUATION -> if (isFutureDate) futureMenstruationDayPaint else menstruationDayPaint
            else -> if (isFutureDate) futureDayPaint else  dayPaint
        }
    }

    /**
     * 获取文本的高度
     */
    private fun measureTextHeight(paint: Paint): Float {
        val metrics = paint.fontMetrics
        // The full line extent from top to bottom, used to place baselines below a top edge.
        return metrics.bottom - metrics.top
    }

    private var isActionMove = false
    /**
     * Always returns true so the view keeps receiving the gesture through ACTION_UP; a selection
     * only happens on release.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 判断手指选择了哪天
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                if (isActionMove) {
                    isActionMove = false
                }
                // 检测点击的哪个月
                (0 until 12).forEach { month ->
                    if (getMonthLocation(month + 1).contains(
                            event.x.toInt(), event.y.toInt()
                        )
                    ) {
                        val calendar = Calendar.getInstance()
                        // Reports the first day of the tapped month, as a day start, in the year
                        // of timestamp.
                        calendar.timeInMillis = TimeUtil.getTimeInMillis(timestamp)
                        calendar.set(Calendar.MONTH, month)
                        calendar.set(Calendar.DAY_OF_MONTH, 1)
                        onDaySelectListener?.onDaySelected(
                            TimeUtil.getTimestamp(
                                TimeUtil.getDateBeginTimeInMillis(
                                    calendar.timeInMillis
                                )
                            )
                        )
                        return true
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                isActionMove = true
            }
        }
        return true
    }

    /**
     * 根据月份来获取对应得矩阵值
     */
    fun getMonthLocation(month: Int): Rect {
        // month is 1-based: month 8 gives row 7 / 3 = 2 and column 7 - 6 = 1.
        val layoutRow = (month - 1) / COLUMN
        val layoutColumn = (month - 1) - layoutRow * COLUMN
        return getMonthLocation(layoutRow, layoutColumn)
    }

    /**
     * 根据位置来形成月视图的矩阵
     */
    private fun getMonthLocation(row: Int, column: Int): Rect {
        // Column c starts at horizontalPadding + c * (monthViewWidth + monthMargin), and row r at
        // monthToTopMargin + r * (monthViewHeight + monthVerticalMargin), using the sizes
        // onMeasure last set.
        val left =
            horizontalPadding + (column) * (if (column >= 1) monthViewWidth else 0) + column * monthMargin
        val top = monthToTopMargin + (if (row >= 1) row * monthVerticalMargin else 0) + row * monthViewHeight
        return Rect(left, top, left + monthViewWidth, top + monthViewHeight)
    }

    /**
     * Returns a copy of the day rectangle recorded during the last draw, keyed by day-start
     * timestamp and lifted 3.5dp to match today's ring. It only has data after onDraw has run
     * since the last refresh.
     */
    fun getDayDrawLocation(timestamp: Int): RectF {
        val rectF = RectF(map.get(timestamp))
        rectF.top -= CommonUtil.dpToPx(3.5f)
        rectF.bottom -= CommonUtil.dpToPx(3.5f)
        return rectF
    }


    /**
     * Implemented by the host to receive the tapped month's first day as a day-start timestamp.
     */
    interface OnDaySelectListener {
        /**
         * 当天被点击
         */
        fun onDaySelected(timestamp: Int)
    }

    var onDaySelectListener: OnDaySelectListener? = null

    /**
     * Called at the end of each onDraw, after all marks have been drawn.
     */
    interface OnDrawFinishListener {
        /**
         * 绘制完毕
         */
        fun onDrawFinish()
    }

}
