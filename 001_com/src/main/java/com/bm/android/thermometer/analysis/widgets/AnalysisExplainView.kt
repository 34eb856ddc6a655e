/*
 * Draws a horizontally scrolling strip with one fixed-width column per ExplainInfo entry. Each
 * column shows a date, a cd label, a status cell with background, mark text and icon, and a
 * colored cycle bar along the bottom. The outer scroll view holds a single inner
 * BodyStatusExplainView, which is as wide as all the columns together, and paints a rounded border
 * over the visible window; it tracks that window in drawingRect, which measuring and scrolling
 * keep current. setExplainInfoList relays out both views, and the first draw with a non-empty list
 * posts a one-time scroll to the selected entry. Arrow clicks and finished drags send a
 * SlideAnalysisChart tracking event tagged with chartName.
 */
package com.bm.android.thermometer.analysis.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView

import com.base.libs.R
import com.basic.util.CommonUtil
import com.bm.android.thermometer.analysis.ExplainInfo
import com.bm.android.thermometer.analysis.statistic.StastisticDrawUtils
import com.bm.android.thermometer.analyzechart.CycleType
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil

import org.json.JSONObject

class AnalysisExplainView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    companion object{
        val TAG = AnalysisExplainView::class.java.simpleName

        private val DEFAULT_HEIGHT = CommonUtil.dpToPx(125f)
        private val HEIGHT_BOTTOM_PERIOD = CommonUtil.dpToPx(3f) // 底部周期条高度
        private val HEIGHT_BODY_STATUS_REGION = CommonUtil.dpToPx(78f) // 身体状态一栏
        /**
         * Whatever height is left after the status region and the bottom bar: 125 - 78 - 3 = 44
         * dp. Each part is converted separately, so the pixel result can differ from 44 dp by
         * rounding.
         */
        private val HEIGHT_TITLE = DEFAULT_HEIGHT - HEIGHT_BODY_STATUS_REGION - HEIGHT_BOTTOM_PERIOD // 标题高度
        private val MARGIN_HORIZONTAL = CommonUtil.dpToPx(15f)
        private val MARGIN_DATE_TO_TOP = CommonUtil.dpToPx(13f) // 日期距离顶部位置的距离
        private val MARGIN_CD_TO_TOP = CommonUtil.dpToPx(8f)
        private val MARGIN_MARK_VERTICAL = CommonUtil.dpToPx(4f)
        private val PADDING_IN_BODY_STATUS_REGION = CommonUtil.dpToPx(1f)
        private val DEFAULT_TOP_CORNER = CommonUtil.dpToPx(10f)
        private val DEFAULT_BOTTOM_CORNER = CommonUtil.dpToPx(10f)

        private val TEXT_SIZE_DATE = CommonUtil.dpToPx(11f)

        private val TEXT_SIZE_CD = CommonUtil.dpToPx(9f)
        private val TEXT_SIZE_SPECIAL = CommonUtil.dpToPx(9f)
    }

    /**
     * Screen width minus both side margins, divided into 8.5 columns and truncated to Int. For
     * example, (1080 - 2*45) / 8.5 = 116.47, which becomes 116 px, so about eight and a half days
     * are visible at once.
     */
    private val dayWidth = ((CommonUtil.getDisplayScreenWidth(context) - MARGIN_HORIZONTAL * 2) / 8.5f).toInt() // 日宽度
    /**
     * Set only inside the runnable that initScroll posts. Until that runnable runs, every draw may
     * post another one.
     */
    private var hasInit: Boolean = false
    /**
     * Set on any ACTION_MOVE and cleared only in onTouchEvent's ACTION_UP branch after the
     * tracking event is sent.
     */
    var isActionMove = false // 是否滚动
    var needNoSkin = false // 不使用皮肤着色
    private var explainInfoList: List<ExplainInfo> = ArrayList()
    private val drawingRect = Rect()
    /**
     * Number of columns kept to the left of the selected entry when initScroll positions the
     * strip.
     */
    private var offset = 7
    var chartName = ""
    var rectF = RectF()
    /**
     * The only child, which a HorizontalScrollView requires. Being inner, it reads
     * explainInfoList, dayWidth and needNoSkin directly from this view.
     */
    val child: View = BodyStatusExplainView(context)
    private val paint = Paint()
    private val path = Path()
    private val limitPath = Path()

    fun setNoSkin(needNoSkin: Boolean) {
        this.needNoSkin = needNoSkin
        invalidate()
    }

    /**
     * The side padding equals MARGIN_HORIZONTAL, the same amount subtracted when computing
     * dayWidth and used to inset the border.
     */
    init {
        addView(child)
        setPadding(
            MARGIN_HORIZONTAL, 0,
            MARGIN_HORIZONTAL,
            0
        )
        isHorizontalFadingEdgeEnabled = false
        paint.isAntiAlias = true
    }

    /**
     * The child's width depends on the list size, so the child must be measured again, and this
     * view must re-layout to pick up the new scroll range.
     */
    fun setExplainInfoList(explainInfoList: List<ExplainInfo>) {
        this.explainInfoList = explainInfoList
        child.requestLayout()
        requestLayout()
        invalidate()
    }

    fun setOffset(offset: Int) {
        this.offset = offset
    }

    /**
     * Records the visible window in content coordinates. Offsetting by scrollX keeps the border
     * aligned after a re-measure during scrolling.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        drawingRect.left = scrollX
        drawingRect.top = 0
        drawingRect.right = scrollX + measuredWidth
        drawingRect.bottom = measuredHeight
    }

    /**
     * The border is drawn after super.draw so that it sits on top of the child's columns.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        drawCornerAndBorder(canvas)
        if (!hasInit) {
            initScroll()
        }
    }

    /**
     * Posting defers the scroll until after layout, so scrollTo works against the measured child
     * width; HorizontalScrollView clamps scrollTo to the child's bounds. Example with 20 entries,
     * selected index 15, offset 7 and dayWidth 116: 116*8 + 29 = 957. If the last entry (19) is
     * selected: 116*12 + 58 = 1450. Lists of 8 or fewer, no selection (-1) and index 0 leave the
     * strip at its start.
     */
    private fun initScroll() {
        if (explainInfoList.size == 0) return
        post {
            hasInit = true
            val todayIndex = explainInfoList.indexOfFirst { it.isSelected }
            if (explainInfoList.size > 8) {
                if (todayIndex > 0) {
                    // 滚动到选中项附近
                    scrollTo(
                        dayWidth * (todayIndex - offset) + if (todayIndex == explainInfoList.size - 1) dayWidth / 2 else dayWidth / 4,
                        0
                    )
                }
            }
        }
    }

    /**
     * Moves three columns per arrow click; the scroll view stops at its content edges.
     */
    fun scrollToPrevious() {
        smoothScrollBy(-dayWidth * 3, 0)
        sensorSlideAnalysisChart(chartName, "ArrowClick")
    }

    fun scrollToNext() {
        smoothScrollBy(dayWidth * 3, 0)
        sensorSlideAnalysisChart(chartName, "ArrowClick")
    }

    /**
     * Strokes the left line, top-left arc, top line, top-right arc and right line, then paints
     * white wedges over the bottom corners. The edges come from drawingRect, which holds scrolled
     * content coordinates, so the frame stays on the visible window. The vertical lines end at
     * DEFAULT_HEIGHT minus the corner radius, not at bottom.
     */
    private fun drawCornerAndBorder(canvas: Canvas) {
        val left = drawingRect.left + MARGIN_HORIZONTAL
        val top = drawingRect.top
        val right = drawingRect.right - MARGIN_HORIZONTAL
        val bottom = drawingRect.bottom

        val lineWidth = CommonUtil.dpToPx(1f).toFloat()
        paint.strokeWidth = lineWidth
        paint.color = resources.getColor(R.color.colorBorder2)
        rectF.left = left.toFloat()
        rectF.top = top + DEFAULT_TOP_CORNER.toFloat()
        rectF.right = rectF.left + lineWidth
        rectF.bottom = DEFAULT_HEIGHT - DEFAULT_BOTTOM_CORNER.toFloat()
        paint.style = Paint.Style.STROKE
        canvas.drawLine(rectF.left, rectF.top, rectF.right, rectF.bottom, paint)

        rectF.left = left.toFloat()
        rectF.top = top.toFloat()
        // Keeps the top y because rectF is overwritten by each later step.
        val mm = rectF.top
        rectF.right = rectF.left + DEFAULT_TOP_CORNER * 2
        rectF.bottom = rectF.top + DEFAULT_TOP_CORNER * 2
        paint.style = Paint.Style.STROKE
        canvas.drawArc(rectF, 180f, 90f, false, paint)

        rectF.left = (left + DEFAULT_TOP_CORNER).toFloat()
        rectF.top = mm
        rectF.right = (right - DEFAULT_TOP_CORNER).toFloat()
        rectF.bottom = rectF.top + lineWidth
        paint.style = Paint.Style.FILL
        canvas.drawLine(rectF.left, rectF.top, rectF.right, rectF.bottom, paint)

        // Inset by lineWidth so the top-right arc stroke stays inside the right edge.
        rectF.left = (right - DEFAULT_TOP_CORNER * 2).toFloat()
        rectF.top = mm + lineWidth
        rectF.right = right.toFloat() - lineWidth
        rectF.bottom = rectF.top + DEFAULT_TOP_CORNER * 2
        paint.style = Paint.Style.STROKE
        canvas.drawArc(rectF, 0f, -90f, false, paint)

        rectF.left = right.toFloat() - lineWidth
        rectF.top = top + DEFAULT_TOP_CORNER.toFloat()
        rectF.right = right.toFloat()
        rectF.bottom = DEFAULT_HEIGHT - DEFAULT_BOTTOM_CORNER.toFloat()
        paint.style = Paint.Style.FILL
        canvas.drawLine(rectF.left, rectF.top, rectF.right, rectF.bottom, paint)

        // 用白色遮住底部两角，形成圆角
        paint.color = resources.getColor(R.color.white)
        // Each bottom corner is a corner-sized square (limitPath) minus a quarter disc (a triangle
        // plus an arc in path). The DIFFERENCE leaves only the area outside the curve, which is
        // filled white. The fill relies on Paint.Style.FILL, which is still set from the
        // right-edge line.
        path.reset()
        limitPath.reset()
        rectF.left = left.toFloat()
        rectF.top = bottom - DEFAULT_BOTTOM_CORNER * 2.toFloat()
        rectF.right = rectF.left + DEFAULT_BOTTOM_CORNER * 2
        rectF.bottom = bottom.toFloat()
        path.moveTo(
            left + DEFAULT_BOTTOM_CORNER.toFloat(),
            bottom - DEFAULT_BOTTOM_CORNER.toFloat()
        )
        path.lineTo(
            left + DEFAULT_BOTTOM_CORNER.toFloat(),
            bottom.toFloat()
        )
        path.lineTo(
            left.toFloat(),
            bottom - DEFAULT_BOTTOM_CORNER.toFloat()
        )
        path.addArc(rectF, 90f, 90f)
        limitPath.addRect(
            left.toFloat(),
            bottom - DEFAULT_BOTTOM_CORNER.toFloat(),
            left + DEFAULT_BOTTOM_CORNER.toFloat(),
            bottom.toFloat(),
            Path.Direction.CW
        )
        limitPath.op(path, Path.Op.DIFFERENCE)
        canvas.drawPath(limitPath, paint)

        path.reset()
        limitPath.reset()
        rectF.left = (right - DEFAULT_BOTTOM_CORNER * 2).toFloat()
        rectF.top = bottom - DEFAULT_BOTTOM_CORNER * 2.toFloat()
        rectF.right = right.toFloat()
        rectF.bottom = bottom.toFloat()
        path.moveTo(
            right - DEFAULT_BOTTOM_CORNER.toFloat(),
            bottom - DEFAULT_BOTTOM_CORNER.toFloat()
        )
        path.lineTo(
            right.toFloat(),
            bottom - DEFAULT_BOTTOM_CORNER.toFloat()
        )
        path.lineTo(
            right - DEFAULT_BOTTOM_CORNER.toFloat(),
            bottom.toFloat()
        )
        path.addArc(rectF, 0f, 90f)
        limitPath.addRect(
            right - DEFAULT_BOTTOM_CORNER.toFloat(),
            bottom - DEFAULT_BOTTOM_CORNER.toFloat(),
            right.toFloat(),
            bottom.toFloat(),
            Path.Direction.CW
        )
        limitPath.op(path, Path.Op.DIFFERENCE)
        canvas.drawPath(limitPath, paint)
    }

    /**
     * getDrawingRect returns the visible area offset by the scroll position, so the border drawn
     * in the next draw pass follows the scroll.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        getDrawingRect(drawingRect)
        Log.d(TAG, drawingRect.toString())
    }

    /**
     * Only notes the gesture; the touch is always handed to super, so scrolling behaves as usual.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                isActionMove = true
            }

            MotionEvent.ACTION_UP -> {
                // A drag is reported only when there are more than 8 entries, matching the
                // condition in initScroll.
                if (explainInfoList.size > 8 && isActionMove) {
                    sensorSlideAnalysisChart(chartName, "SlideScreenManually")
                    isActionMove = false
                }
            }
        }
        return super.onTouchEvent(ev)
    }

    /**
     * Failures from building the JSON or from tracking are caught and printed, so analytics cannot
     * break scrolling.
     */
    private fun sensorSlideAnalysisChart(charType: String, slideType: String) {
        try {
            val properties = JSONObject()
            properties.put("chartType", charType)
            properties.put("slideType", slideType)
            SensorsDataManager.getInstance().track("SlideAnalysisChart", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    inner class BodyStatusExplainView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : View(context, attrs, defStyleAttr) {
        private val bodystatusRect = Rect()
        private val paint = Paint()
        private val datePaint = TextPaint()
        private val cdPaint = TextPaint()
        private val specialPaint = TextPaint()

        /**
         * Width is dayWidth times the entry count; for example, 20 * 116 = 2320 px. Height comes
         * from CommonUtil.measure, given the spec and DEFAULT_HEIGHT.
         */
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            setMeasuredDimension(dayWidth * explainInfoList.size, CommonUtil.measure(heightMeasureSpec, DEFAULT_HEIGHT))
        }

        init {
            paint.isAntiAlias = true
            datePaint.isAntiAlias = true
            datePaint.textAlign = Paint.Align.CENTER
            datePaint.textSize = TEXT_SIZE_DATE.toFloat()
            datePaint.color = resources.getColor(R.color.textMain)
            cdPaint.isAntiAlias = true
            cdPaint.textAlign = Paint.Align.CENTER
            cdPaint.textSize = TEXT_SIZE_CD.toFloat()
            cdPaint.color = resources.getColor(R.color.textSub)
            specialPaint.isAntiAlias = true
            specialPaint.textAlign = Paint.Align.CENTER
            specialPaint.textSize = TEXT_SIZE_SPECIAL.toFloat()
            specialPaint.color = resources.getColor(R.color.textSub)
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            paint.xfermode = null
            // baseLine becomes non-zero if any entry has a mark, and the same value is used for
            // every column, so icons shift down uniformly across the strip.
            var baseLine = 0f
            explainInfoList.forEach {
                if (!TextUtils.isEmpty(it.mark)) {
                    baseLine = getBaselineOffsetFromY(specialPaint) * 2 + MARGIN_MARK_VERTICAL
                }
            }
            for (i in explainInfoList.indices) {
                val curLeft = (dayWidth * i).toFloat()
                val explain = explainInfoList[i]

                canvas.save()
                // A column counts as today only when its cd text equals the localized "today"
                // string. Today is drawn bold in the main color.
                val isToday =
                    explain.cd == context.getString(com.base.strings.femometer.R.string.calendar_text_today)
                val typeface = if (isToday) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                datePaint.typeface = typeface
                datePaint.color =
                    context.getColor(if (isToday) R.color.main else R.color.textMain)
                canvas.translate(curLeft, MARGIN_DATE_TO_TOP.toFloat())
                canvas.drawText(
                    explain.date,
                    (dayWidth / 2).toFloat(),
                    getBaselineOffsetFromY(datePaint) * 2,
                    datePaint
                )
                canvas.restore()

                canvas.save()
                canvas.translate(curLeft, HEIGHT_TITLE.toFloat())
                cdPaint.color = resources.getColor(if (isToday) R.color.main else R.color.textSub)
                cdPaint.typeface = typeface
                // The y position is computed relative to the top of the status region, which is
                // where the canvas is translated. The label therefore sits in the title band just
                // above the cells.
                var textHeight = -getBaselineOffsetFromY(cdPaint) * 2 - CommonUtil.dpToPx(1f)
                // 逐步缩小字号，直到文字宽度不超过日宽度
                var textSize = TEXT_SIZE_CD
                // Starts each column at TEXT_SIZE_CD and shrinks the size 1 px at a time until the
                // label fits within dayWidth. Because textSizeLength is -1, the loop also stops
                // once textSize drops below 0. For example, a 130 px wide label in a 116 px column
                // keeps shrinking until its measured width is at most 116.
                var textSizeLength = -1
                while (textSizeLength < textSize) {
                    cdPaint.textSize = textSize.toFloat()
                    val textWidth = cdPaint.measureText(explain.cd)
                    if (textWidth <= dayWidth) {
                        break
                    }
                    textSize--
                }
                // Shrunk labels move up one more dp.
                if (cdPaint.textSize != TEXT_SIZE_CD.toFloat()) {
                    textHeight -= CommonUtil.dpToPx(1f)
                }
                canvas.drawText(
                    explain.cd,
                    (dayWidth / 2).toFloat(),
                    textHeight,
                    cdPaint
                )
                canvas.restore()

                // The rect is reset for every column because centering an icon overwrites it.
                bodystatusRect.left = PADDING_IN_BODY_STATUS_REGION
                bodystatusRect.top = 0
                bodystatusRect.right = dayWidth - PADDING_IN_BODY_STATUS_REGION
                bodystatusRect.bottom = HEIGHT_BODY_STATUS_REGION

                canvas.save()
                canvas.translate(curLeft, HEIGHT_TITLE.toFloat())
                paint.color =
                    resources.getColor(com.bm.android.thermometer.analysis.R.color.item_background)
                canvas.drawRect(bodystatusRect, paint)

                // A background of 0 means none. needNoSkin selects the plain drawable over the
                // skin-tinted one.
                if (explain.background != 0) {
                    val backgroundDrawable = if (needNoSkin) {
                        context.getDrawable(explain.background)
                    } else {
                        SkinUtil.getTintDrawable(
                            context,
                            explain.background
                        )
                    }
                    backgroundDrawable?.bounds = bodystatusRect
                    backgroundDrawable?.draw(canvas)
                }

                val mark = explain.mark
                if (!TextUtils.isEmpty(mark)) {
                    canvas.drawText(
                        mark,
                        (dayWidth / 2).toFloat(), MARGIN_MARK_VERTICAL + baseLine,
                        specialPaint
                    )
                }
                if (explain.icon != 0) {
                    // Pushes the icon below the mark area; the translation is undone by the
                    // restore that follows.
                    canvas.translate(.0f, baseLine)

                    val drawable = if (needNoSkin) {
                        context.getDrawable(explain.icon)
                    } else {
                        SkinUtil.getTintDrawable(
                            context,
                            explain.icon
                        )
                    }
                    if (drawable != null) {
                        // 图标按固有尺寸居中绘制
                        val dw = drawable.intrinsicWidth
                        val dh = drawable.intrinsicHeight
                        val cX = bodystatusRect.left + bodystatusRect.width() / 2
                        val cY = bodystatusRect.top + bodystatusRect.height() / 2
                        bodystatusRect.left = (cX - dw / 2)
                        bodystatusRect.top = (cY - dh / 2)
                        bodystatusRect.right = (cX + dw / 2)
                        bodystatusRect.bottom = (cY + dh / 2)
                        drawable.bounds = bodystatusRect
                        drawable.draw(canvas)
                    }

                }
                canvas.restore()

                canvas.save()
                canvas.translate(curLeft, (HEIGHT_TITLE + HEIGHT_BODY_STATUS_REGION).toFloat())
                // Predicted menstruation takes its color from the skin; every other cycle type
                // uses StastisticDrawUtils.
                if (explain.cycleType == CycleType.FUTURE_MENSTRUEATION) {
                    paint.color = SkinUtil.getColor(context, R.color.statistic_predict_period)
                } else {
                    paint.color =
                        StastisticDrawUtils.getCycleTypeColor(context, explain.cycleType, false)
                }
                canvas.drawRect(
                    0f,
                    0f,
                    dayWidth.toFloat(),
                    HEIGHT_BOTTOM_PERIOD.toFloat(),
                    paint
                )
                canvas.restore()
            }
        }

        private fun getBaselineOffsetFromY(paint: Paint): Float {
            return CommonUtil.getBaselineOffsetFromY(paint)
        }
    }
}
