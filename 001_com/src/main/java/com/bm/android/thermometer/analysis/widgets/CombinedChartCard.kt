/*
 * Draws a mood bar chart over a period curve view and moves a highlight mask across the bars of
 * one of four phases. The phases span 18, 32, 25 and 25 bars of a 100-bar x axis. In the default
 * portrait mode 50 bars are visible at a time. The previous/next buttons (through adjustChart) or
 * a drag (through coupleTranslate) move the bar chart, recompute currentPhase, and resize and
 * reposition the mask, and syncCharts copies the bar chart's position onto the curve view.
 * Horizontal mode shows all 100 bars, hides the controls and does not link dragging. Every pixel
 * size comes from perBarPixels, which is known only after the first layout.
 */
package com.bm.android.thermometer.analysis.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.Matrix
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.basic.util.click
import com.basic.util.CommonUtil
import com.bm.android.thermometer.analysis.R
import com.bm.android.thermometer.analysis.axis.CombinedChartXAxis
import com.bm.android.thermometer.analysis.axis.CombinedChartYAxis
import com.bm.android.thermometer.analysis.databinding.AnalysisCombinedChartBinding
import com.bm.android.thermometer.analysis.listener.CoupleChartGestureListener
import com.bm.android.thermometer.analysis.mood.CommonMoodValues
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.ColorUtils
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.MPPointF
import kotlin.math.abs
import kotlin.properties.Delegates

class CombinedChartCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
  private val TAG = "CombinedChart"
  /**
   * Lazy, but it is first read when moodChart is initialized below, so the layout is inflated
   * during construction.
   */
  private val binding: AnalysisCombinedChartBinding by lazy { AnalysisCombinedChartBinding.inflate(LayoutInflater.from(context), this, true) }
  private val mData = mutableListOf<BarEntry>()

  /**
   * Disables the previous arrow at phase 0 and the next arrow at phase 3 whenever the phase
   * changes.
   */
  private var currentPhase: Int by Delegates.observable(0) { _, _, newValue ->
    binding.ivPrevious.isEnabled = newValue != 0
    binding.ivNext.isEnabled = newValue != 3
  }

  /**
   * 每个阶段图表平移到的起始柱索引
   */
  private val centerXIndex = arrayOf(0, 9, 38, 50)

  /**
   * 每个阶段遮罩view的宽度
   */
  private val phaseMaskViewWidth = FloatArray(4)
  private val moodChart: CycleMoodBarChart = binding.moodChart
  private val periodChart: EmotionalCurveView = binding.periodChart
  /**
   * Both listeners send each drag to coupleTranslate, which always reads the bar chart's
   * translation, whichever view was dragged.
   */
  private val periodGesture: CoupleChartGestureListener = object : CoupleChartGestureListener(periodChart, moodChart) {
    override fun chartTranslate(me: MotionEvent, dX: Float, dY: Float) {
      coupleTranslate()
    }
  }
  private val moodGesture: CoupleChartGestureListener = object : CoupleChartGestureListener(moodChart, periodChart) {
    override fun chartTranslate(me: MotionEvent, dX: Float, dY: Float) {
      coupleTranslate()
    }
  }
  /**
   * Stays 0 until the post block in init runs after layout, so bar-based offsets and widths
   * computed before then are 0.
   */
  private var perBarPixels: Float = 0f

  /**
   * 是否是横版模式，横版模式将不展示光标相关思路，chart宽度采用 100天数据
   */
  private var isHorizontal = false

  init {
    // The attribute is read first because enableHorizontalStyle and the gesture wiring below
    // depend on it.
    context.obtainStyledAttributes(attrs, R.styleable.CombinedChartCard).apply {
      isHorizontal = getBoolean(R.styleable.CombinedChartCard_isHorizontal, false)
    }.recycle()

    if (isHorizontal) {
      enableHorizontalStyle()
    }
    //只有竖版模式支持拖拽联动
    if (!isHorizontal) {
      periodChart.setGestureListener(periodGesture)
    }
    initChart()
    if (!isHorizontal) {
      initPointer()
    } else {
      periodChart.setVisibleMode(1)
      periodChart.refresh()
    }
    // contentRect has its real width only after layout. Example: with a content width of 1000 px
    // in portrait, each bar gets 20 px and the mask widths are 360, 640, 500 and 500 px; in
    // horizontal mode each bar gets 10 px.
    moodChart.post {
      //宽度 / 天数
      perBarPixels = moodChart.contentRect.width() / if (isHorizontal) 100 else 50
      Log.d(TAG, "moodChart.width: ${moodChart.width} perBarPixels: $perBarPixels")
      phaseMaskViewWidth[0] = (18 * perBarPixels)
      phaseMaskViewWidth[1] = (32 * perBarPixels)
      phaseMaskViewWidth[2] = (25 * perBarPixels)
      phaseMaskViewWidth[3] = (25 * perBarPixels)
      changeMaskView()
      changePhaseText()
    }
  }

  /**
   * 初始化游标
   */
  private fun initPointer() {
    binding.tvPhase.text = CommonMoodValues.getAllPhase(context)[currentPhase]
    binding.ivPrevious.setOnClickListener {
      // Ignores clicks before data is set or at the boundary phase; the observable on currentPhase
      // also disables the button there.
      if (mData.isNotEmpty() && currentPhase > 0 && currentPhase <= 3) {
        sensorClickSwitchPhaseIcon()
        currentPhase--
        moodChart.post {
          adjustChart(currentPhase)
        }
      }
    }

    binding.ivNext.setOnClickListener {
      if (mData.isNotEmpty() && currentPhase < 3 && currentPhase >= 0) {
        sensorClickSwitchPhaseIcon()
        currentPhase++
        moodChart.post {
          adjustChart(currentPhase)
        }
      }
    }
    binding.ivEnlarge.setOnClickListener {
      // The listener gets the current phase; the click is tracked only when a listener is set.
      enlargeClickListener?.invoke(currentPhase)
      if (enlargeClickListener != null) {
        sensorClickMagnifier()
      }
    }
  }

  private fun adjustChart(phase: Int) {
    if (!isHorizontal) {
      // Example: phase 2 at 20 px per bar shifts the chart left by 38 * 20 = 760 px, which puts
      // bar 38 at the left edge.
      val toMoveX = centerXIndex[phase] * perBarPixels
      val viewPortHandler = moodChart.viewPortHandler
      val matrixTouch: Matrix = viewPortHandler.matrixTouch
      // setTranslate replaces the whole touch matrix, so the translation is absolute and not added
      // to the current drag offset.
      matrixTouch.setTranslate(-toMoveX, 0f)
      viewPortHandler.refresh(matrixTouch, moodChart, true)
      syncCharts(moodChart, periodChart)

      changeMaskView()
      changePhaseText()

      // 遮罩view移动到当前阶段对应的位置
      when (phase) {
        0 -> {
          binding.maskView.translationX = 0f
        }

        1 -> {
          binding.maskView.translationX = 9 * perBarPixels
        }

        2 -> {
          binding.maskView.translationX = 12 * perBarPixels
        }

        3 -> {
          binding.maskView.translationX = 25 * perBarPixels
        }

        else -> {
          binding.maskView.translationX = 0f
        }
      }
    } else {
      // Horizontal mode does not move the chart, so the mask sits at the phase's first bar; the
      // phase text and listener are not updated here.
      changeMaskView()

      when (phase) {
        0 -> {
          binding.maskView.translationX = 0f
        }

        1 -> {
          binding.maskView.translationX = 18 * perBarPixels
        }

        2 -> {
          binding.maskView.translationX = 50 * perBarPixels
        }

        3 -> {
          binding.maskView.translationX = 75 * perBarPixels
        }

        else -> {
          binding.maskView.translationX = 0f
        }
      }
    }
  }

  private fun changeMaskView() {
    val labelHeight = moodChart.xAxis.mLabelHeight
    // 更新 maskView 的状态（如宽度）
    val maskView = binding.maskView
    val params = maskView.layoutParams as ConstraintLayout.LayoutParams
    // The width comes from the current phase; the bottom margin keeps the mask 7 dp above the
    // x-axis labels.
    params.width = phaseMaskViewWidth[currentPhase].toInt()
    params.setMargins(0, 0, 0, labelHeight + CommonUtil.dpToPx(7F))
    maskView.layoutParams = params
  }

  private fun changePhaseText() {
    // Fires on every call, including each drag event, even when the phase is unchanged.
    phaseChangeListener?.invoke(currentPhase)
    binding.tvPhase.text = CommonMoodValues.getAllPhase(context)[currentPhase]
  }

  private fun initChart() {
    moodChart.apply {
      setExtraOffsets(0f, 20f, 0f, 5f)
      isDragDecelerationEnabled = false
      if (!isHorizontal) {
        onChartGestureListener = moodGesture
      }
      setPinchZoom(false)
      minOffset = 0f
      description.isEnabled = false
      legend.isEnabled = false
      axisRight.isEnabled = false
      isDragEnabled = true
      isScaleXEnabled = false
      isScaleYEnabled = false
      val xAxis = xAxis
      xAxis.position = XAxis.XAxisPosition.BOTTOM
      // A fixed 0..100 axis gives one unit per bar for the 100 bars that the phase widths add up
      // to.
      xAxis.axisMaximum = 100f    //  设置最大可见x轴范围
      xAxis.axisMinimum = 0f
      xAxis.setDrawGridLines(false)
      xAxis.granularity = 5f
      xAxis.valueFormatter = CombinedChartXAxis(context)
      xAxis.setLabelCount(if (isHorizontal) 20 else 10, false)

      xAxis.textColor = context.getColor(com.base.libs.R.color.textMain)
      val leftAxis = axisLeft
      val y = CombinedChartYAxis()
      leftAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
      // Forces ySize labels over 0..ySize-1, so there is one label and grid line per integer
      // level.
      leftAxis.setLabelCount(y.ySize, true)
      leftAxis.axisMinimum = 0f
      leftAxis.axisMaximum = (y.ySize - 1).toFloat()
      leftAxis.setDrawGridLines(true)
      leftAxis.setDrawAxisLine(false)
      leftAxis.gridColor = ColorUtils.getColorWithAlpha(0.5f, context.getColor(com.base.libs.R.color.border))
      leftAxis.axisLineColor = context.getColor(com.base.libs.R.color.background)
      leftAxis.valueFormatter = y

      leftAxis.textColor = context.getColor(com.base.libs.R.color.textMain)
    }
  }

  fun setData(dataList: List<BarEntry>) {
    // mData keeps its own list for getData and the click guards; the data set below is built from
    // the caller's list.
    mData.clear()
    mData.addAll(dataList)
    showNormalView()
    val set = BarDataSet(dataList, "").apply {
      setDrawIcons(true)
      setDrawValues(false)
      iconsOffset = MPPointF.getInstance().apply { y = -4f }
      setHighlightEnabled(true)
      highLightColor = Color.BLACK
      // The phase colors are drawn at half alpha, and MPAndroidChart applies the color list to
      // entries in turn.
      setColors(CommonMoodValues.barColors.map { ColorUtils.getColorWithAlpha(0.5f, context.getColor(it)) })
    }
    val data = BarData(listOf(set as IBarDataSet)).apply {
      // A width of 1 makes neighbouring bars touch, one x unit each.
      barWidth = 1f
    }
    moodChart.apply {
      setData(data)
      // In portrait only 50 of the 100 units are visible, which lets the chart scroll between
      // phases.
      setVisibleXRange(0f, if (isHorizontal) 100f else 50f)
      moveViewToX(0f)
    }
  }

  fun setPhaseDesc(phaseDesc: String?) {
    binding.tvPhaseDesc.text = phaseDesc ?: ""
  }

  /**
   * 支持切换阶段时，返回新阶段值
   */
  private var phaseChangeListener: ((Int) -> Unit)? = null
  fun setPhaseChangeListener(l: (Int) -> Unit) {
    this.phaseChangeListener = l
  }

  /**
   * 点击放大按钮，返回当前阶段
   */
  private var enlargeClickListener: ((Int) -> Unit)? = null
  fun setOnEnlargeClickListener(l: (Int) -> Unit) {
    this.enlargeClickListener = l
  }

  /**
   * 点击去记录
   */
  private var logNowClickListener: (() -> Unit)? = null
  fun setOnLogNowClickListener(l: () -> Unit) {
    this.logNowClickListener = l
  }

  /**
   * 设置当前阶段并调整图表，超出范围时使用第一个阶段
   */
  fun setPhase(phase: Int) {
    // Any value outside 0..3 falls back to phase 0.
    val targetPhase = if (phase in 0..3) {
      phase
    } else {
      0
    }
    // The phase is stored at once, so the arrow states update now; the chart and mask are adjusted
    // 200 ms later.
    this.currentPhase = targetPhase
    moodChart.postDelayed({
      adjustChart(targetPhase)
    }, 200)
  }

  /**
   * 展示空视图
   * @param isFuture true代表该私人日历为未来日历 不支持登记此阶段的情绪数据
   */
  fun showEmptyView(isFuture: Boolean) {
    binding.clEmpty.visibility = VISIBLE
    binding.tvPhaseDesc.visibility = GONE
    if (isFuture) {
      binding.tvLogNow.visibility = GONE
      binding.ivEmpty.setImageResource(com.bm.android.thermometer.sys.widgets.R.drawable.empty_pic_no_cycle)
      binding.tvEmpty.text = context.getString(com.base.strings.femometer.R.string.mood_analysis_current_future_phase)
    } else {
      binding.tvLogNow.visibility = VISIBLE
      binding.ivEmpty.setImageResource(R.drawable.analysis_empty_pic_no_mood)
      binding.tvEmpty.text = context.getString(com.base.strings.femometer.R.string.mood_analysis_current_no_data)
      // The lambda reads logNowClickListener only when clicked, so a listener set after this call
      // still takes effect.
      binding.tvLogNow.click { logNowClickListener?.invoke() }
    }
  }

  fun showNormalView() {
    binding.clEmpty.visibility = GONE
    binding.tvPhaseDesc.visibility = VISIBLE
  }

  fun getData(): List<BarEntry> {
    // Returns the backing mutable list, not a copy.
    return mData
  }

  fun setTodayPos(todayPos: Int) {
    periodChart.setNowPosition(todayPos)
  }

  private fun enableHorizontalStyle() {
    binding.card1Title.visibility = GONE
    binding.ivPrevious.visibility = GONE
    binding.ivNext.visibility = GONE
    binding.ivEnlarge.visibility = GONE
    binding.tvPhase.visibility = GONE
    binding.tvPhaseDesc.visibility = GONE
    binding.clLegend.visibility = GONE
    binding.clEmpty.visibility = GONE
    binding.root.setPadding(0, 0, 0, 0)
  }


  internal fun coupleTranslate() {
    val viewPortHandler = moodChart.viewPortHandler
    // 当前图表平移的距离
    val transX = viewPortHandler.transX

    // 输出当前图表的平移向量
    Log.d(
      "onChartTranslate",
      "\nonChartTranslate: chart transX = $transX\n" + "contentRect=${viewPortHandler.contentRect.toShortString()}\n" + "chartHeight= ${viewPortHandler.chartHeight} chartWidth= ${viewPortHandler.chartWidth}\n"
    )

    // The absolute pixel shift is compared with centerXIndex bounds times perBarPixels, truncated
    // to Int. Example at 20 px per bar: transX = -500 gives 500, which is at most 38 * 20 = 760,
    // so the second branch selects phase 1.
    val abs = abs(transX).toInt()
    val curPhase = 0
    if (abs <= centerXIndex[curPhase + 1] * perBarPixels.toInt() && centerXIndex[curPhase] <= abs) {
      currentPhase = curPhase
      changeMaskView()
      changePhaseText()
      binding.maskView.translationX = transX
    } else if (abs <= centerXIndex[curPhase + 2] * perBarPixels.toInt() && centerXIndex[curPhase + 1] <= abs) {
      currentPhase = curPhase + 1
      changeMaskView()
      changePhaseText()
      // transX is negative when scrolled, so the mask follows the phase's first bar on screen: 18
      // * 20 - 500 = -140 px in the example above.
      binding.maskView.translationX = (18 * perBarPixels + transX)
    } else if (abs < centerXIndex[curPhase + 3] * perBarPixels.toInt() && centerXIndex[curPhase + 2] <= abs) {
      currentPhase = curPhase + 2
      changeMaskView()
      changePhaseText()
      binding.maskView.translationX = (50 * perBarPixels + transX)
    } else {
      currentPhase = curPhase + 3
      changeMaskView()
      changePhaseText()
      binding.maskView.translationX = (75 * perBarPixels + transX)
    }
  }

  /**
   * 同步两个CHART的缩放、拖动等
   */
  private fun syncCharts(srcChart: Chart<*>, dstChart: Chart<*>) {
    val srcPortHandler = srcChart.viewPortHandler
    val srcPortHandlerValue = FloatArray(9)
    val dstPortHandlerValue = FloatArray(9)
    // All nine matrix values are copied, which gives the destination the same scale, skew,
    // translation and perspective as the source.
    srcPortHandler.matrixTouch.getValues(srcPortHandlerValue)
    val dstPortHandler = dstChart.viewPortHandler
    val dstMatrixTouch = dstPortHandler.matrixTouch
    dstMatrixTouch.getValues(dstPortHandlerValue)
    dstPortHandlerValue[Matrix.MSCALE_X] = srcPortHandlerValue[Matrix.MSCALE_X]
    dstPortHandlerValue[Matrix.MSCALE_Y] = srcPortHandlerValue[Matrix.MSCALE_Y]
    dstPortHandlerValue[Matrix.MSKEW_X] = srcPortHandlerValue[Matrix.MSKEW_X]
    dstPortHandlerValue[Matrix.MSKEW_Y] = srcPortHandlerValue[Matrix.MSKEW_Y]
    dstPortHandlerValue[Matrix.MTRANS_X] = srcPortHandlerValue[Matrix.MTRANS_X]
    dstPortHandlerValue[Matrix.MTRANS_Y] = srcPortHandlerValue[Matrix.MTRANS_Y]
    dstPortHandlerValue[Matrix.MPERSP_0] = srcPortHandlerValue[Matrix.MPERSP_0]
    dstPortHandlerValue[Matrix.MPERSP_1] = srcPortHandlerValue[Matrix.MPERSP_1]
    dstPortHandlerValue[Matrix.MPERSP_2] = srcPortHandlerValue[Matrix.MPERSP_2]
    dstMatrixTouch.setValues(dstPortHandlerValue)
    // The refresh applies the copied matrix and redraws the destination chart.
    dstPortHandler.refresh(dstMatrixTouch, dstChart, true)
  }

  /**
   * 切换阶段点击埋点
   */
  private fun sensorClickSwitchPhaseIcon() {
    // Sends the event with no extra properties.
    SensorsDataManager.getInstance().track("ClickSwitchPhaseIcon", null)
  }

  /**
   * 放大按钮点击埋点
   */
  private fun sensorClickMagnifier() {
    SensorsDataManager.getInstance().track("ClickMagnifier", null)
  }

}
