/*
 * Draws a draggable MPAndroidChart line chart of three smooth curves built from fixed sample
 * entries, and paints two overlays on top in onDraw: a vertical marker line with a caption, and a
 * location icon under a rounded label. Axes, labels, legend and description are hidden and gesture
 * scaling is off, so horizontal zoom comes only from setVisibleMode writing the touch matrix.
 * setLinePosition and setNowPosition turn percentages into pixels from the sizes stored in
 * onSizeChanged, doubled unless mode is 1. onDraw adds the current drag offset so both overlays
 * scroll with the curves.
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
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet

import com.bm.android.thermometer.analysis.R
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.listener.OnChartGestureListener

class EmotionalCurveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LineChart(context, attrs, defStyleAttr) {
    /**
     * One Paint is shared by the line, texts, icon and label background, so onDraw sets its color
     * before each draw call.
     */
    private val paint = Paint().apply {
        strokeWidth = getDp(1f)
        textAlign = Paint.Align.CENTER
        textSize = getDp(10f)
    }
    /**
     * Pixel bounds for the marker line and icon, filled only in onSizeChanged; it stays empty
     * until the first layout.
     */
    private val chartRectF = RectF()
    /**
     * Marker and today x positions are unscrolled pixels; onDraw adds viewPortHandler.transX when
     * drawing.
     */
    private var lineX = 0f
    private var nowX = 0f
    private var mWidth = 0f
    private var mHeight = 0f
    /**
     * Icon is scaled once at construction to 7.5 × 9.5 dp.
     */
    private val tips = getImg(R.drawable.analysis_mood_icon_location, getDp(7.5f).toInt(), getDp(9.5f).toInt())
    private var lineColor = Color.parseColor("#B2B2B2")
    private var lineText = context.getString(com.base.strings.femometer.R.string.mood_analysis_current_ovulation)
    private var lineTextColor = context.getColor(com.bm.android.thermometer.sys.widgets.R.color.black)
    private var tipsText = context.getString(com.base.strings.femometer.R.string.analysis_today)
    private var tipsTextColor = Color.parseColor("#9A79D2")
    /**
     * 1 means original horizontal scale; any other value means twice as wide. Starts at 0, so the
     * doubled scale is the default.
     */
    private var mode = 0
    private var tempRect = Rect()

    fun setGestureListener(gestureListener: OnChartGestureListener) {
        onChartGestureListener = gestureListener
    }

    init {
        // Without deceleration a drag stops as soon as the finger lifts.
        isDragDecelerationEnabled = false
        with(xAxis) {
            setDrawLabels(false)
            setDrawAxisLine(true)
            setDrawGridLines(false)
            enableGridDashedLine(100f, 3f, 2f)
            position = XAxis.XAxisPosition.BOTTOM_INSIDE
        }
        with(axisLeft) {
            setDrawLabels(false)
            setDrawAxisLine(false)
            setDrawGridLines(false)
        }
        with(axisRight) {
            setDrawLabels(false)
            setDrawAxisLine(false)
            setDrawGridLines(false)
            axisMaximum = 0f
            axisMinimum = 1000f
        }
        setTouchEnabled(true)
        isDragEnabled = true
        // Pinch and double-tap zoom are off, so the touch matrix scale changes only through
        // setVisibleMode.
        setScaleEnabled(false)
        setDoubleTapToZoomEnabled(false)
        legend.isEnabled = false
        description.isEnabled = false
        // Only vertical 15 dp padding; the curves run to both side edges.
        setViewPortOffsets(0f, getDp(15f), 0f, getDp(15f))
        setDemoData()
    }

    private fun setDemoData() {
        val entries = mutableListOf(Entry(0f, 32f), Entry(729f, 35f), Entry(1009f, 152f), Entry(1264f, 33f))
        val lineDataSet = LineDataSet(entries, "").apply {
            color = Color.parseColor("#74C9FF")
            lineWidth = 2f
            // Inside apply the nearest receiver is the data set, so this mode is LineDataSet's
            // curve mode, not the view's mode field.
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            setDrawCircles(false)
            setDrawValues(false)
            isHighlightEnabled = false
        }
        val entries1 = mutableListOf(Entry(0f, 32f), Entry(729f, 52f), Entry(929f, 35f), Entry(1264f, 50f))
        val lineDataSet1 = LineDataSet(entries1, null).apply {
            color = Color.parseColor("#FAC06D")
            lineWidth = 2f
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            setDrawCircles(false)
            setDrawValues(false)
            isHighlightEnabled = false
        }
        val entries2 = mutableListOf(
            Entry(0f, 65f),
            Entry(729f, 241f),
            Entry(929f, 93f),
            Entry(1015f, 140f),
            Entry(1264f, 61f)
        )
        val lineDataSet2 = LineDataSet(entries2, "line1").apply {
            color = Color.parseColor("#FC69AD")
            lineWidth = 2f
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            setDrawCircles(false)
            setDrawValues(false)
            isHighlightEnabled = false
        }
        data = LineData(lineDataSet, lineDataSet1, lineDataSet2)
        // Deferred until after layout, because setLinePosition reads chartRectF, which is empty
        // before onSizeChanged. Here mode is still 0, so the doubled scale and a doubled 50%
        // position are applied.
        post {
            setVisibleMode(mode)
            setLinePosition(50)
            refresh()
        }
    }

    //1：横向原始比例 其他：横向放大两倍
    fun setVisibleMode(mode: Int) {
        // Stored first because setLinePosition and setNowPosition double their positions unless
        // mode is 1. setScale replaces the touch matrix, so each call gives a fixed ratio,
        // and the change shows only after refresh().
        this.mode = mode
        // The y scale argument is passed as 0 in both branches.
        if (mode == 1) {
            viewPortHandler.matrixTouch.setScale(1f, 0f)
        } else {
            viewPortHandler.matrixTouch.setScale(2f, 0f)
        }
    }

    //线的位置  百分比
    fun setLinePosition(position: Int) {
        // The if term multiplies the whole product. Example: width 1080 gives chartRectF left 80
        // and width 1000; position 50 with mode 1 gives 80 + 500 = 580, and with mode 0 gives 80 +
        // 1000 = 1080.
        lineX = chartRectF.left + chartRectF.width() * position / 100 * if (mode == 1) 1 else 2
    }

    //今天所在位置 百分比
    fun setNowPosition(position: Int) {
        // Posted so mWidth is set by layout first. Unlike the marker line, this uses the full view
        // width with no left inset: width 1080, 25%, mode 1 gives 270.
        post {
            nowX = mWidth * position / 100f * if (mode == 1) 1 else 2
        }
    }

    fun refresh() {
        // Applies the current touch matrix to the viewport and invalidates, so scale or position
        // changes only show after this call.
        viewPortHandler.refresh(viewPortHandler.matrixTouch, this, true)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w.toFloat()
        mHeight = h.toFloat()
        // Insets are fixed pixel values, not dp: 80 left, 40 top, 43 bottom, no right inset.
        chartRectF.set(80f, 40f, mWidth, mHeight - 43f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = lineColor
        // The line spans the inset rectangle vertically and is shifted by the drag translation so
        // it moves with the data.
        canvas.drawLine(lineX + viewPortHandler.transX, chartRectF.top, lineX + viewPortHandler.transX, chartRectF.bottom, paint)
        paint.color = lineTextColor
        // With CENTER alignment the caption is centered on the line, and its baseline sits on the
        // rectangle's top.
        canvas.drawText(lineText, lineX + viewPortHandler.transX, chartRectF.top, paint)
        // Icon is centered horizontally on nowX, and its bottom edge rests on the rectangle's
        // bottom.
        canvas.drawBitmap(
            tips, nowX - tips.width / 2 + viewPortHandler.transX,
            chartRectF.bottom - tips.height, paint
        )
        // Measured before the color change; only text size matters, which stays fixed after init.
        paint.getTextBounds(tipsText, 0, tipsText.length, tempRect)
        paint.color = Color.WHITE
        // White pill centered 10 dp above the icon top, padded 7 dp sideways and 3 dp vertically
        // around the measured text, corner radius 10 dp.
        canvas.drawRoundRect(
            nowX + viewPortHandler.transX - tempRect.width() / 2 - getDp(7f),
            chartRectF.bottom - tips.height - getDp(10f) - tempRect.height() / 2 - getDp(3f),
            nowX + viewPortHandler.transX + tempRect.width() / 2 + getDp(7f),
            chartRectF.bottom - tips.height - getDp(10f) + tempRect.height() / 2 + getDp(3f),
            getDp(10f),
            getDp(10f),
            paint
        )
        paint.color = tipsTextColor
        // Baseline 7 dp above the icon top, inside the pill, which is centered 10 dp above it.
        canvas.drawText(
            tipsText,
            nowX + viewPortHandler.transX,
            chartRectF.bottom - tips.height - getDp(7f),
            paint
        )
    }

    /**
     * Scales the decoded resource to exactly goalW × goalH pixels by separate x and y factors,
     * with filtering. Example: a 30 × 38 source with a 20 × 25 target uses about 0.667 and 0.658.
     */
    private fun getImg(img: Int, goalW: Int, goalH: Int): Bitmap {
        val bitmap = BitmapFactory.decodeResource(
            context.resources, img
        )
        val width = bitmap.width
        val height = bitmap.height
        val w = 1f * goalW / width
        val h = 1f * goalH / height
        val matrix = Matrix()
        matrix.postScale(w, h)
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
    }

    /**
     * Uses the system display density, not this view's context resources.
     */
    private fun getDp(dp: Float): Float {
        return dp * Resources.getSystem().displayMetrics.density
    }
}
