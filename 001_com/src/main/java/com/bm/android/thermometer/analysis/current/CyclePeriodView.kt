/*
 * Draws a circular menstrual-cycle chart in which each day of periodInfo takes an equal slice of
 * 360 degrees, counted clockwise from 12 o'clock. The background ring comes first, then the
 * fertile and menstruation wedges, a marker for today and an optional ovulation marker. Leader
 * lines and labels follow, then a white centre disc and a pointer with today's text. onDraw runs
 * these steps in a fixed order because they share state. drawOvulationLocation writes
 * ovulationAngle, and the two description steps read it through checkConflict. calculateDirection
 * sets textPaint.textAlign, which drawLabel and the fertile collision check then read.
 */
package com.bm.android.thermometer.analysis.current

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
import com.base.libs.R
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.period.isOvulationConfirmed
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import kotlin.math.cos
import kotlin.math.sin

class CyclePeriodView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
  /**
   * The setter picks the ovulation marker. A confirmed ovulation gets the solid icon, an
   * unconfirmed nonzero ovulationTime gets the future icon, and ovulationTime 0 gives null, which
   * makes drawOvulationLocation skip the marker. Assigning null keeps the previous
   * ovulationLocation and triggers no redraw.
   */
  var periodInfo: PeriodInfo? = null
    set(value) {
      field = value
      field?.let {
        if (it.ovulationTime != 0 && it.isOvulationConfirmed()) {
          field?.let {
            ovulationLocation = BitmapFactory.decodeResource(context.resources, R.drawable.analysis_summary_icon_ovulationday)
          }
        } else {
          ovulationLocation = if (it.ovulationTime != 0 && !it.isOvulationConfirmed()) {
            BitmapFactory.decodeResource(context.resources, R.drawable.analysis_summary_icon_ovulationday_future)
          } else {
            null
          }
        }
        invalidate()
      }
    }

  /**
   * The instant treated as today for the marker and the pointer. It defaults to construction time,
   * and changing it does not call invalidate.
   */
  var todayTimeMills: Long = System.currentTimeMillis()
  /**
   * Recomputed on every onDraw from the measured size, so it is only valid during and after a
   * draw.
   */
  private var viewCenterX: Int = 0
  private var viewCenterY: Int = 0

  private val paint = Paint()
  private val todayPaint = Paint()
  private val tranglePaint = Paint()
  private val linePaint = Paint()
  private val textPaint = Paint()

  private val colorBg = R.color.colorSafePeriod1_1
  private val colorBgOuterRing = R.color.colorSafePeriod1_1OuterRing
  private val colorToday = com.bm.android.thermometer.sys.widgets.R.color.black
  private val colorTrangle = R.color.textMain
  private val colorMenstruation = R.color.colorPeriod
  private val colorPregnant = R.color.colorPregnancy

  /**
   * The radii are pixel values. The ring lies between the 100dp and 166dp diameters, which in dp
   * terms is 50 to 83 with a width of 33. ringCenter is the mid radius, about 66, where the bitmap
   * markers sit.
   */
  private val innerRadius = CommonUtil.dpToPx(100f) / 2
  private val outerRadius = CommonUtil.dpToPx(166f) / 2
  private val ringWidth = outerRadius - innerRadius
  private val ringCenter = (outerRadius + innerRadius) / 2
  /**
   * Leader lines run radially for line1Length past the wedge edge, then may bend for line2Length
   * in calculateDirection.
   */
  private val line1Length = CommonUtil.dpToPx(15f)// 引导线延长的距离
  private val line2Length = CommonUtil.dpToPx(5f)

  /**
   * Label angles in chart degrees, with 0 at the top, growing clockwise. They are written by the
   * description steps and compared in checkConflict.
   */
  private var fertileAngle: Float = 0F
  private var ovulationAngle: Float = 0F
  private var menstruationAngle: Float = 0F

  /**
   * Decoded once in init and drawn at today's slot on every frame.
   */
  private var currentLocation: Bitmap? = null

  init {
    paint.isAntiAlias = true
    paint.strokeWidth = 1F

    linePaint.isAntiAlias = true
    linePaint.style = Paint.Style.STROKE
    linePaint.strokeWidth = 2F

    currentLocation = BitmapFactory.decodeResource(context.resources, com.bm.android.thermometer.analysis.R.drawable.analysis_cycle_pic_location)

    textPaint.isAntiAlias = true
    textPaint.textSize = CommonUtil.dpToPx(14f).toFloat()
    textPaint.color = context.resources.getColor(R.color.textSec)

    todayPaint.isAntiAlias = true
    todayPaint.strokeWidth = 3F
    todayPaint.color = context.resources.getColor(colorToday)
    todayPaint.textSize = CommonUtil.dpToPx(16f).toFloat()
    todayPaint.textAlign = Paint.Align.CENTER

    tranglePaint.isAntiAlias = true
    tranglePaint.strokeWidth = CommonUtil.dpToPx(3f).toFloat()
    tranglePaint.color = context.resources.getColor(colorTrangle)
  }

  /**
   * Null means no ovulation marker or label is drawn.
   */
  private var ovulationLocation: Bitmap? = null

  /**
   * The centre is raised by 20dp from the middle. A zero centre means there is no size yet, so
   * nothing is drawn. Without periodInfo only the background circles appear. The fertile wedge
   * comes before the menstruation wedge, so menstruation covers any overlap. The white disc is
   * drawn after the pie wedges to turn them into ring segments. drawToday comes last so the
   * pointer sits on the disc.
   */
  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    viewCenterX = measuredWidth / 2
    viewCenterY = measuredHeight / 2 - CommonUtil.dpToPx(20f)

    if (viewCenterX == 0 || viewCenterY == 0) return
    drawCircleBackground(canvas)
    if (periodInfo == null) return
    // fertileEndAngle bounds where the fertile leader may start, so the line still touches the
    // wedge.
    val (fertileStartAngle, fertileSpan) = drawFertileArc(canvas)
    val fertileEndAngle = fertileStartAngle + fertileSpan
    drawMenstruationArc(canvas)
    drawCurrentLocation(canvas)
    val ovulationTextRectF = drawOvulationLocation(canvas)
    drawPeriodDescription(canvas)
    drawFertileDescription(canvas, fertileEndAngle, ovulationTextRectF)
    drawCircleCenterBackground(canvas)
    drawToday(canvas, viewCenterX, viewCenterY)
  }

  /**
   * 绘制内圆
   */
  private fun drawCircleCenterBackground(canvas: Canvas?) {
    paint.color = context.resources.getColor(R.color.white)
    canvas?.drawCircle(viewCenterX.toFloat(), viewCenterY.toFloat(), innerRadius.toFloat(), paint)
  }

  /**
   * 受孕窗口描述位置
   */
  private fun drawFertileDescription(canvas: Canvas?, fertileEndAngle: Float, ovulationTextRectF: RectF?) {
    val path = Path()
    linePaint.color = SkinUtil.getColor(context, colorPregnant)
    // The label sits two days into the fertile window. For example, a 28-day cycle with the window
    // starting on day 10 gives 12*360/28 ≈ 154.3°.
    fertileAngle = ((TimeUtil.daysBetween(periodInfo!!.menstruationStartTime, periodInfo!!.fertileWindowStartTime) + 2) * 360F) / periodInfo!!.periodDuration
    // 与排卵日、经期标签角度过近时偏移
    var fertileAngleConflict = checkConflict(ovulationAngle, menstruationAngle, fertileAngle)
    // If the collision shift pushed the label past the wedge's end, the line starts on the outer
    // edge at the end angle. Otherwise it starts at the shifted angle itself.
    if (fertileAngleConflict >= fertileEndAngle) {
      path.moveTo((viewCenterX + outerRadius * sin(Math.PI * fertileEndAngle / 180)).toFloat(),
          (viewCenterY - outerRadius * cos(Math.PI * fertileEndAngle / 180)).toFloat())
    }
    if (fertileAngleConflict < fertileEndAngle) {
      path.moveTo((viewCenterX + outerRadius * sin(Math.PI * fertileAngleConflict / 180)).toFloat(),
          (viewCenterY - outerRadius * cos(Math.PI * fertileAngleConflict / 180)).toFloat())
    }
    // The outward segment is always aimed along the shifted angle, so when the start was clamped
    // it runs diagonally from the wedge end.
    var startX = viewCenterX + outerRadius * sin(Math.PI * fertileAngleConflict / 180)
    var startY = viewCenterY - outerRadius * cos(Math.PI * fertileAngleConflict / 180)
    startX += line1Length * sin(Math.PI * fertileAngleConflict / 180)
    startY -= line1Length * cos(Math.PI * fertileAngleConflict / 180)
    path.lineTo(startX.toFloat(), startY.toFloat())

    val (cor_x, cor_y) = calculateDirection(fertileAngleConflict, startX, path, startY, canvas)

    val text = context.getString(com.base.strings.femometer.R.string.home_title_text_conceive_time_fertile)
    var correctY = cor_y
    // textAlign here is the value just set for the fertile label. The rectangle exists only when
    // the ovulation label was also centred, meaning both sit in the bottom sector. If the fertile
    // text's centre, left edge or right edge falls within the ovulation text's horizontal span,
    // the fertile label moves up by half the text size.
    if (ovulationTextRectF != null && textPaint.textAlign == Paint.Align.CENTER) {
      val fertileTextWidth = textPaint.measureText(text)
      if (ovulationTextRectF.left <= cor_x && ovulationTextRectF.right >= cor_x) {
        correctY -= textPaint.textSize / 2
      } else if (ovulationTextRectF.left <= cor_x - fertileTextWidth / 2 && ovulationTextRectF.right >= cor_x - fertileTextWidth / 2) {
        correctY -= textPaint.textSize / 2
      } else if (ovulationTextRectF.left <= cor_x + fertileTextWidth / 2 && ovulationTextRectF.right >= cor_x + fertileTextWidth / 2) {
        correctY -= textPaint.textSize / 2
      }
    }
    drawLabel(canvas, text, cor_x, correctY)
  }

  /**
   * 经期描述位置
   */
  private fun drawPeriodDescription(canvas: Canvas?) {
    val path = Path()
    linePaint.color = SkinUtil.getColor(context, colorMenstruation)
    // The end day counts, hence +1. Days 0 to 4 of 28 give 5*360/28 ≈ 64.3°, and the label goes at
    // half of that, ≈ 32.1°.
    val menstruationSpan = 360F * (TimeUtil.daysBetween(periodInfo!!.menstruationStartTime, periodInfo!!.menstruationEndTime) + 1) / periodInfo!!.periodDuration
    menstruationAngle = menstruationSpan / 2
    // 与排卵日标签角度过近时偏移
    var menstruationAngleConflict = checkConflict(ovulationAngle, menstruationAngle)
    // Both branches move to the same outer-edge point. A negative angle then falls into
    // calculateDirection's last branch, giving right-aligned text to the left of the line.
    if (menstruationAngleConflict < 0F) {
      path.moveTo((viewCenterX + outerRadius * sin(Math.PI * menstruationAngleConflict / 180)).toFloat(),
          (viewCenterY - outerRadius * cos(Math.PI * menstruationAngleConflict / 180)).toFloat())
    }
    var startX = viewCenterX + outerRadius * sin(Math.PI * menstruationAngleConflict / 180)
    var startY = viewCenterY - outerRadius * cos(Math.PI * menstruationAngleConflict / 180)
    if (menstruationAngleConflict >= 0F) {
      path.moveTo(startX.toFloat(), startY.toFloat())
    }
    startX += line1Length * sin(Math.PI * menstruationAngleConflict / 180)
    startY -= line1Length * cos(Math.PI * menstruationAngleConflict / 180)
    path.lineTo(startX.toFloat(), startY.toFloat())

    val (_cor_x, _cor_y) = calculateDirection(menstruationAngleConflict, startX, path, startY, canvas)

    canvas?.drawText(context.getString(com.base.strings.femometer.R.string.home_title_text_conceive_time_period), _cor_x.toFloat(), _cor_y.toFloat(), textPaint)
  }

  /**
   * 当前排卵日描述位置
   */
  private fun drawOvulationLocation(canvas: Canvas?) : RectF? {
    ovulationLocation?.also {
      val path = Path()
      linePaint.color = context.resources.getColor(R.color.colorOvulationDay)
      // The +0.5 centres the marker in its day slot. Day 14 of 28 gives 14.5*360/28 ≈ 186.4°,
      // which lands in the bottom sector with a centred label.
      ovulationAngle = ((TimeUtil.daysBetween(periodInfo!!.menstruationStartTime, periodInfo!!.ovulationTime) + 0.5F) * 360F) / periodInfo!!.periodDuration
      path.moveTo((viewCenterX + ringCenter * sin(Math.PI * ovulationAngle / 180)).toFloat(),
          (viewCenterY - ringCenter * cos(Math.PI * ovulationAngle / 180)).toFloat())
      // The line starts on the marker at mid-ring and extends half the ring width plus
      // line1Length. It therefore ends as far beyond the outer edge as the other leaders do.
      var startX = viewCenterX + ringCenter * sin(Math.PI * ovulationAngle / 180)
      var startY = viewCenterY - ringCenter * cos(Math.PI * ovulationAngle / 180)
      startX += (line1Length + ringWidth / 2) * sin(Math.PI * ovulationAngle / 180)
      startY -= (line1Length + ringWidth / 2) * cos(Math.PI * ovulationAngle / 180)
      path.lineTo(startX.toFloat(), startY.toFloat())

      val (_cor_x, _cor_y) = calculateDirection(ovulationAngle, startX, path, startY, canvas)

      val ovulationDayText = if (periodInfo!!.isOvulationConfirmed())
        context.getString(com.base.strings.femometer.R.string.calendar_text_ovulation)
      else
        context.getString(com.base.strings.femometer.R.string.calendar_legend_ovulation_prediction)
      drawLabel(canvas, ovulationDayText, _cor_x, _cor_y)

      // A zero-height box at the label baseline, used only for the horizontal overlap test in
      // drawFertileDescription.
      val ovulationTextRectF: RectF? = if (textPaint.textAlign == Paint.Align.CENTER) {
        val ovulationTextWidth = textPaint.measureText(ovulationDayText)
        RectF((_cor_x - ovulationTextWidth / 2).toFloat(), _cor_y.toFloat(),
            (_cor_x + ovulationTextWidth / 2).toFloat(), _cor_y.toFloat())
      } else null

      val doubleX = viewCenterX + ringCenter * sin(Math.PI * ovulationAngle / 180)
      val doubleY = viewCenterY - ringCenter * cos(Math.PI * ovulationAngle / 180)
      // The marker is a square two thirds of the ring width wide, centred on the mid-ring point.
      canvas?.drawBitmap(it, null, Rect((doubleX - ringWidth / 3).toInt(), (doubleY - ringWidth / 3).toInt(), (doubleX + ringWidth / 3).toInt(), (doubleY + ringWidth / 3).toInt()), paint)

      return ovulationTextRectF
    }
    // NaN disables the ovulation comparisons in checkConflict when there is no ovulation to avoid.
    ovulationAngle = Float.NaN
    return null
  }

  /**
   * 当前位置
   */
  private fun drawCurrentLocation(canvas: Canvas?) {
    currentLocation?.also {
      // The same day-to-angle rule with +0.5 places the marker mid-slot. The bitmap is scaled to a
      // square as wide as the ring.
      val angle = ((TimeUtil.daysBetween(periodInfo!!.menstruationStartTime, TimeUtil.getTimestamp(todayTimeMills)) + 0.5F) * 360F) / periodInfo!!.periodDuration
      val doubleX = viewCenterX + ringCenter * sin(Math.PI * angle / 180)
      val doubleY = viewCenterY - ringCenter * cos(Math.PI * angle / 180)
      canvas?.drawBitmap(it, null, Rect((doubleX - ringWidth / 2).toInt(), (doubleY - ringWidth / 2).toInt(), (doubleX + ringWidth / 2).toInt(), (doubleY + ringWidth / 2).toInt()), paint)
    }
  }

  /**
   * 经期扇形
   */
  private fun drawMenstruationArc(canvas: Canvas?) {
    paint.color = SkinUtil.getColor(context, colorMenstruation)
    val menstruationSpan = 360F * (TimeUtil.daysBetween(periodInfo!!.menstruationStartTime, periodInfo!!.menstruationEndTime) + 1) / periodInfo!!.periodDuration
    // Android's drawArc measures from 3 o'clock, so -90 starts the wedge at 12 o'clock, chart
    // angle 0. useCenter makes it a pie slice that the centre disc later hollows out.
    canvas?.drawArc(
        (viewCenterX - outerRadius).toFloat(), (viewCenterY - outerRadius).toFloat(),
        (viewCenterX + outerRadius).toFloat(), (viewCenterY + outerRadius).toFloat(),
        -90F, menstruationSpan, true, paint)
  }

  /**
   * 受孕扇形，先画
   * @return 扇形的起始角度和跨越的角度
   */
  private fun drawFertileArc(canvas: Canvas?) : Pair<Float, Float> {
    paint.color = SkinUtil.getColor(context, colorPregnant)
    // The start has no +0.5, so the wedge begins at the start of its first day. The span includes
    // both end days. Days 10 to 15 of 28 give a start of 128.6° and a span of 6*360/28 ≈ 77.1°.
    val fertileStartAngle = 360F * TimeUtil.daysBetween(periodInfo!!.menstruationStartTime, periodInfo!!.fertileWindowStartTime) / periodInfo!!.periodDuration
    val fertileSpan = 360F * (TimeUtil.daysBetween(periodInfo!!.fertileWindowStartTime, periodInfo!!.fertileWindowEndTime) + 1) / periodInfo!!.periodDuration
    canvas?.drawArc(
        (viewCenterX - outerRadius).toFloat(), (viewCenterY - outerRadius).toFloat(),
        (viewCenterX + outerRadius).toFloat(), (viewCenterY + outerRadius).toFloat(),
        fertileStartAngle - 90F, fertileSpan, true, paint)
    return Pair(fertileStartAngle, fertileSpan)
  }

  /**
   * 画背景
   */
  private fun drawCircleBackground(canvas: Canvas?) {
    // A full disc in the ring colour, then the background colour 1px smaller, leaves a 1px
    // outline. The final disc at innerRadius+1 becomes a 1px inner outline once the white disc of
    // innerRadius covers its middle.
    paint.color = SkinUtil.getColor(context, colorBgOuterRing)
    canvas?.drawCircle(viewCenterX.toFloat(), viewCenterY.toFloat(), outerRadius.toFloat(), paint)
    paint.color = SkinUtil.getColor(context, colorBg)
    canvas?.drawCircle(viewCenterX.toFloat(), viewCenterY.toFloat(), (outerRadius - 1).toFloat(), paint)
    paint.color = SkinUtil.getColor(context, colorBgOuterRing)
    canvas?.drawCircle(viewCenterX.toFloat(), viewCenterY.toFloat(), (innerRadius + 1).toFloat(), paint)
  }

  private fun drawToday(canvas: Canvas?, cx: Int, cy: Int)  {
    val todayText = context.getString(com.base.strings.femometer.R.string.analysis_today)

    val timeAngle = (360F * (TimeUtil.daysBetween(periodInfo!!.menstruationStartTime, TimeUtil.getTimestamp(todayTimeMills)) + 0.5F)) / periodInfo!!.periodDuration
    val sideLength = CommonUtil.dpToPx(7f)// 两边";"前面的线段的长度
    val triangleHeight = CommonUtil.dpToPx(5f)// ";"的高度
    // Three pieces make the pointer. A thin line runs to sideLength short of the inner radius, a
    // triangle has its tip on the inner radius, and a thick line runs to half the inner radius.
    val startX = cx + (innerRadius - sideLength) * sin(Math.PI * timeAngle / 180)// 细线的终点坐标
    val startY = cy - (innerRadius - sideLength) * cos(Math.PI * timeAngle / 180)
    val triangleTop_x = cx + (innerRadius * sin(Math.PI * timeAngle / 180) * 0.5)// 粗线的终点坐标
    val triangleTop_y = cy - (innerRadius * cos(Math.PI * timeAngle / 180)) * 0.5
    val stopX = cx + (innerRadius * sin(Math.PI * timeAngle / 180))
    val stopY = cy - (innerRadius * cos(Math.PI * timeAngle / 180))

    val fontMetrics = todayPaint.fontMetrics
    val boxHeight = fontMetrics.bottom - fontMetrics.top
    // Offsets the baseline so the text box is vertically centred on cy.
    val baseLineX = boxHeight / 2 - fontMetrics.bottom
    var correctY = cy + baseLineX
    canvas?.drawLine(cx.toFloat(), cy.toFloat(), startX.toFloat(), startY.toFloat(), tranglePaint)
    drawTriangle(canvas, tranglePaint, cx.toFloat(), cy.toFloat(), stopX.toFloat(), stopY.toFloat(), sideLength, triangleHeight)
    // paint is shared with the circles and bitmaps, so its stroke width is restored to 1 right
    // after the thick line.
    paint.strokeWidth = CommonUtil.dpToPx(3.5f).toFloat()
    canvas?.drawLine(cx.toFloat(), cy.toFloat(), triangleTop_x.toFloat(), triangleTop_y.toFloat(), paint)
    paint.strokeWidth = 1F

    // When the pointer is near horizontal, the text moves half its height away from it. Slightly
    // above 3 or 9 o'clock (75–90°, 270–285°) moves it down. From 90–115° or 255–270° moves it up,
    // and exactly 90 or 270 counts as up.
    if ((timeAngle >= 75F && timeAngle < 90F) || (timeAngle > 270F && timeAngle <= 285F)) {
      correctY += (fontMetrics.descent - fontMetrics.ascent) / 2
    } else if ((timeAngle >= 90F && timeAngle <= 115F) || (timeAngle in 255F..270F)) {
      correctY -= (fontMetrics.descent - fontMetrics.ascent) / 2
    }
    canvas?.drawText(todayText, cx.toFloat(), correctY, todayPaint)
  }

  /**
   * 画三角形
   */
  private fun drawTriangle(canvas: Canvas?, paintLine: Paint, startX:Float, startY: Float, stopX: Float, stopY: Float, sideLength: Int, triangleHeight: Int) {
    try {
      // The triangle is built along the start-to-stop direction. point1 lies sideLength back from
      // the tip. The two base corners sit triangleHeight either side of point1, perpendicular to
      // the line.
      val dx = stopX - startX
      val dy = stopY - startY
      val totalLength = Math.sqrt((dx * dx + dy * dy).toDouble()).toFloat()
      val scale1 = sideLength / totalLength
      val scale2 = triangleHeight / totalLength
      val point1X = stopX - scale1 * dx
      val point1Y = stopY - scale1 * dy

      val path = Path()
      path.moveTo(stopX, stopY)
      path.lineTo(point1X + scale2 * dy, point1Y - scale2 * dx)
      path.lineTo(point1X - scale2 * dy, point1Y + scale2 * dx)
      path.close()
      canvas?.drawPath(path, paintLine)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * 文本超出可绘制宽度时按空格换行绘制
   */
  private fun drawLabel(canvas: Canvas?, originText: String, x: Double, y: Double) {
    // LEFT text wraps at spaces if it would pass the view's right edge, and RIGHT text wraps if it
    // would pass x=0. CENTER text is always drawn on one line. Text without spaces stays a single
    // line even when wrapped.
    val width = textPaint.measureText(originText)
    val singleLine: Boolean
    var text = originText
    if (textPaint.textAlign == Paint.Align.LEFT) {
      singleLine = width + x <= measuredWidth
      if (!singleLine) {
        text = originText.replace(" ", "\n")
      }
    } else {
      if (textPaint.textAlign == Paint.Align.RIGHT && x - width < 0) {
        singleLine = false
        text = originText.replace(" ", "\n")
      } else {
        singleLine = true
      }
    }
    if (singleLine) {
      canvas?.drawText(text, x.toFloat(), y.toFloat(), textPaint)
    } else {
      val textArray = text.split("\n")
      // The line height is taken before any shrink, so shrunk lines keep the 14dp spacing.
      val frm = textPaint.fontMetrics
      val textHeight = frm.descent - frm.ascent
      var currentY = y.toFloat()
      // If any wrapped line still overflows, textSize drops to 8dp for all of them. It is then
      // reset to the 14dp set in init.
      textArray.forEach {
        if ((textPaint.textAlign == Paint.Align.RIGHT && x - textPaint.measureText(it) < 0) || (textPaint.textAlign != Paint.Align.RIGHT && textPaint.measureText(it) + x > measuredWidth)) {
          textPaint.textSize = CommonUtil.dpToPx(8f).toFloat()
        }
      }
      textArray.forEach {
        canvas?.drawText(it, x.toFloat(), currentY, textPaint)
        currentY += textHeight
      }
      textPaint.textSize = CommonUtil.dpToPx(14f).toFloat()
    }
  }

  /**
   * 绘制引线并计算标签文本的位置
   */
  private fun calculateDirection(angle: Float, startX: Double, path: Path, startY: Double, canvas: Canvas?): Pair<Double, Double> {
    val baseLineX: Double
    val baseLineY: Double
    var startXInternal : Double = startX
    // There are three sectors. From 0 to 135°, the label is left-aligned 12px right of the line,
    // with a horizontal elbow below 45°. From 135 to 225°, the line drops vertically and centred
    // text sits under it. Everything else, including negative and NaN angles, is right-aligned
    // 12px left of the line, with an elbow above 315°. The path is drawn here.
    if (angle >= 0 && angle < 135) {
      if (angle < 45) {
        startXInternal += line2Length
        path.lineTo(startXInternal.toFloat(), startY.toFloat())
      }
      canvas?.drawPath(path, linePaint)
      baseLineX = startXInternal + 12
      textPaint.textAlign = Paint.Align.LEFT
      // Half the text size lowers the baseline so the text sits roughly level with the line end.
      baseLineY = startY + textPaint.textSize / 2
    } else if (angle >= 135 && angle < 225) {
      val lineEndY = startY + line2Length
      path.lineTo(startXInternal.toFloat(), lineEndY.toFloat())
      canvas?.drawPath(path, linePaint)
      baseLineX = startXInternal
      textPaint.textAlign = Paint.Align.CENTER
      baseLineY = lineEndY + 12 + textPaint.textSize
    } else {
      if (angle > 315) {
        startXInternal -= line2Length
        path.lineTo(startXInternal.toFloat(), startY.toFloat())
      }
      canvas?.drawPath(path, linePaint)
      baseLineX = startXInternal - 12
      textPaint.textAlign = Paint.Align.RIGHT
      baseLineY = startY + textPaint.textSize / 2
    }
    return Pair(baseLineX, baseLineY)
  }

  /**
   * Moves angle2 15° away from angle1 when they are less than 15° apart. Equal angles are left
   * unchanged.
   */
  private fun checkConflict(angle1: Float, inputAngle2: Float): Float {
    var angle2 = inputAngle2
    when {
      angle1 > angle2 && angle1 - angle2 < 15 -> angle2 -= 15F
      angle2 > angle1 && angle2 - angle1 < 15 -> angle2 += 15F
    }
    return angle2
  }

  private fun checkConflict(angle1: Float, angle2: Float, inputAngle3: Float): Float {
    var angle3 = inputAngle3
    when {
      // A fertile label up to 15° before ovulation jumps 30° past it, and one up to 15° after is
      // pushed 15° further. It then moves another 15° if it lies within 15° after the menstruation
      // label. With fertile at 154.3° and ovulation at 186.4°, the gap of 32° causes no shift.
      angle1 > angle3 && angle1 - angle3 < 15 -> angle3 += 30F
      angle3 > angle1 && angle3 - angle1 < 15 -> angle3 += 15F
    }
    if (angle3 > angle2 && angle3 - angle2 < 15) {
      angle3 += 15F
    }
    return angle3
  }
}
