/*
 * Shows a temperature chart that starts at ovulation, with a list of prediction message rows below
 * it. The view inflates its layout binding and hosts a Compose Vico line chart inside
 * binding.chart. The chart reads three observable state fields: displayEntrys (the series),
 * coverLine (the threshold line) and chartStartTime. initData or initDemoData fill these fields
 * from the current or demo period, and Compose redraws the chart when they change. refresh adds
 * one message row per paragraph of the pregnancy prediction text.
 */
package com.bm.android.thermometer.analysis.preg.prediction

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.belvatix.be.model.analysis.PregnancyPrediction
import cn.belvatix.be.unit.TemperatureUnit
import com.bm.android.base.compose.theme.ThemeColor
import com.bm.android.thermometer.analysis.TemperatureAnalyzePoint
import com.bm.android.thermometer.analysis.current.IntelligentInteractionMessageView
import com.bm.android.thermometer.analysis.current.TemperatureTwoWeekYFormatter
import com.bm.android.thermometer.analysis.databinding.LayoutHcgCurveAnalysisBinding
import com.bm.android.thermometer.analysis.overlay.TemperaturePointConnector
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointItem
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.demodata.DemoDataUtil
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.storage.temperature.Utils
import com.bm.android.thermometer.vicochart.temperature.PeriodPhase
import com.bm.android.thermometer.vicochart.temperature.TemperatureEntry
import com.bm.android.thermometer.vicochart.temperature.loadTemperatureEntry
import com.basic.util.CommonUtil
import com.patrykandpatrick.vico.compose.axis.axisGuidelineComponent
import com.patrykandpatrick.vico.compose.axis.axisLabelComponent
import com.patrykandpatrick.vico.compose.axis.axisLineComponent
import com.patrykandpatrick.vico.compose.axis.horizontal.topAxis
import com.patrykandpatrick.vico.compose.chart.Chart
import com.patrykandpatrick.vico.compose.chart.line.lineChart
import com.patrykandpatrick.vico.compose.chart.line.lineSpec
import com.patrykandpatrick.vico.compose.component.shapeComponent
import com.patrykandpatrick.vico.compose.component.shape.dashedShape
import com.patrykandpatrick.vico.compose.component.textComponent
import com.patrykandpatrick.vico.core.axis.Axis
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.axis.horizontal.HorizontalAxis
import com.patrykandpatrick.vico.core.axis.vertical.VerticalAxis
import com.patrykandpatrick.vico.core.chart.decoration.ThresholdLine
import com.patrykandpatrick.vico.core.chart.values.AxisValuesOverrider
import com.patrykandpatrick.vico.core.component.shape.Shapes
import com.patrykandpatrick.vico.core.context.DrawContext
import com.patrykandpatrick.vico.core.entry.ChartEntry
import com.patrykandpatrick.vico.core.entry.ChartEntryModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HCGCurveAnalysisView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : Hilt_HCGCurveAnalysisView(context, attrs, defStyleAttr) {

	@Inject
	lateinit var analyzeRedPoint: AnalyzeRedPoint

	@Inject
	lateinit var userStorage: UserStorage

	/**
	 * Lazy, so the layout is inflated and attached to this view the first time it is read; the
	 * init block reads it, so inflation happens during construction.
	 */
	private val binding: LayoutHcgCurveAnalysisBinding by lazy {
		LayoutHcgCurveAnalysisBinding.inflate(LayoutInflater.from(context), this, true)
	}

	val chartStartTime = mutableStateOf(0)
	/**
	 * Each element is one line series. initData and initDemoData append to it, so calling either
	 * twice adds a second series.
	 */
	val displayEntrys = mutableStateListOf<List<TemperatureEntry>>()
	/**
	 * Held in the display unit. A value of 0 or less means no cover line is drawn.
	 */
	val coverLine = mutableStateOf(0f)

	/**
	 * Text is centered, so the x passed to drawText is the midpoint of a phase run.
	 */
	private val periodPaint by lazy {
		Paint().apply {
			isAntiAlias = true
			style = Paint.Style.FILL
			textSize = CommonUtil.dpToPx(15f).toFloat()
			textAlign = Paint.Align.CENTER
		}
	}

	init {
		// The composable reads displayEntrys and coverLine, so changing either recomposes the
		// chart.
		binding.chart.setContent {
			val line = rememberCoverLine()
			val chart = lineChart(
				listOf(
					lineSpec(
						lineColor = Color(0xFFFF80A2),
						lineThickness = 2.5.dp,
						pathEffect = DashPathEffect(floatArrayOf(0f, 12f), 0f),
						point = TemperatureAnalyzePoint(resources),
						pointSize = 8.dp,
						pointConnector = TemperaturePointConnector()
					)
				),
				spacing = 0.dp,
				decorations = remember(coverLine.value) {
					// Remembered per coverLine value; the threshold decoration is added only when
					// the value is positive.
					if (coverLine.value > 0) listOf(line) else null
				},
				axisValuesOverrider = AxisValuesOverrider.fixed(
					minX = 0f, maxX = 18f,
					minY = if (Utils.isUnitCentigrade(context)) 35.5F else 95.8F,
					maxY = if (Utils.isUnitCentigrade(context)) 37.5F else 99.8F
				),
				// 在每段经期/易孕期下方绘制阶段文字，entry 为 null 表示一条线绘制结束
				onDrawSurface = object : (DrawContext, Int, ChartEntry?, Float, Float, Float) -> Unit {
					// These fields persist across invoke calls and track the current run of points
					// that share a phase: where the run began (startX), its phase, and the last
					// point seen.
					var phase = PeriodPhase.Unknown
					var phaseStart = 0
					var startX = 0F
					val menstruationStr: String =
						context.getString(com.base.strings.femometer.R.string.curve_text_period)
					val fertileStr: String =
						context.getString(com.base.strings.femometer.R.string.curve_text_fertile)
					var lastX = 0F
					var lastPhase = PeriodPhase.Unknown
					var lastColor = 0

					// Draws the label only when its measured width is smaller than the run's span.
					// For example, a 40px label over a 30px run is skipped. The baseline sits half
					// a text size above the canvas clip bottom, and the color is that of the last
					// entry seen.
					private fun drawPeriod(
						canvas: Canvas, text: String, startX: Float, lastX: Float
					) {
						if (periodPaint.measureText(text) < lastX - startX) {
							periodPaint.color = lastColor
							canvas.drawText(
								text,
								(startX + lastX) / 2,
								canvas.clipBounds.bottom - periodPaint.textSize / 2,
								periodPaint
							)
						}
					}

					override fun invoke(
						drawContext: DrawContext,
						index: Int,
						chartEntry: ChartEntry?,
						x: Float,
						y: Float,
						bottom: Float
					) {
						// A null entry marks the end of a line, so the final run is flushed using
						// the last point's x as its end. The state is then reset for the next
						// line.
						if (chartEntry == null) {
							when (lastPhase) {
								PeriodPhase.Menstruation -> drawPeriod(
									canvas = drawContext.canvas,
									text = menstruationStr,
									startX = startX,
									lastX = lastX
								)

								PeriodPhase.Fertile -> {
									drawPeriod(
										canvas = drawContext.canvas,
										text = fertileStr,
										startX = startX,
										lastX = lastX
									)
								}

								else -> {

								}
							}
							phaseStart = 0
							phase = PeriodPhase.Unknown
							return
						}

						// Entries must be TemperatureEntry; any other ChartEntry type makes this
						// cast throw.
						chartEntry as TemperatureEntry
						val period = chartEntry.period
						// The first point of a line opens a new run.
						if (index == 0) {
							phaseStart = 0
							phase = period
							startX = x
						} else if (phase != period) {
							when (phase) {
								PeriodPhase.Menstruation -> drawPeriod(
									canvas = drawContext.canvas,
									text = menstruationStr,
									startX = startX,
									lastX = x
								)

								PeriodPhase.Fertile -> {
									drawPeriod(
										canvas = drawContext.canvas,
										text = fertileStr,
										startX = startX,
										lastX = x
									)
								}

								else -> {

								}
							}
							// The current point starts the new run.
							startX = x
							phaseStart = index
							phase = period
						}
						lastX = x
						lastPhase = chartEntry.period
						// Each entry must carry a lineColor; a null value throws here.
						lastColor = chartEntry.lineColor!!
					}
				}
			)
			// The bounds match the AxisValuesOverrider above. entries is the displayEntrys state
			// list itself, so items added to it reach the chart.
			val chartEntries = object : ChartEntryModel {
				override val entries: SnapshotStateList<List<TemperatureEntry>> = displayEntrys
				override val minX: Float = 0f
				override val maxX: Float = 18F
				override val minY: Float = if (Utils.isUnitCentigrade(context)) 35.5F else 95.8F
				override val maxY: Float = if (Utils.isUnitCentigrade(context)) 37.5F else 99.8F
				override val xGcd: Float = 1F
				override val stackedPositiveY: Float = 0F
				override val stackedNegativeY: Float = 0F
			}
			val endAxis = VerticalAxis.Builder<AxisPosition.Vertical.End>()
				.apply {
					label = axisLabelComponent(
						color = colorResource(com.base.libs.R.color.textSub),
						textSize = 9.sp
					)
					tickLengthDp = 0f
					guideline = axisGuidelineComponent(
						color = colorResource(com.bm.android.thermometer.analyzechart.R.color.curve_normal_line),
						thickness = 0.5.dp,
						shape = Shapes.rectShape
					)
					// Fixes the axis width, so the labels do not change the plot width.
					sizeConstraint = Axis.SizeConstraint.Exact(38f)
					labelCount = 5
					valueFormatter = TemperatureTwoWeekYFormatter(context)
					unitHeightDp = 20F
					// The unit label follows the same centigrade check used for the Y range.
					unitText = if (Utils.isUnitCentigrade(context)) "℃" else "℉"
					unitComponent = axisLabelComponent(
						color = colorResource(com.base.libs.R.color.textSub),
						textSize = 9.sp,
						typeface = Typeface.DEFAULT
					)
				}
				.build<AxisPosition.Vertical.End>()
			// Each label shows the day relative to ovulation. Value 1 gives "O" and value 3 gives
			// "O+2".
			val topAxis = topAxis(
				label = axisLabelComponent(
					color = colorResource(com.base.libs.R.color.textSub),
					textSize = 8.sp,
					verticalPadding = 3.dp,
					typeface = Typeface.DEFAULT
				),
				axis = axisLineComponent(
					color = colorResource(com.bm.android.thermometer.analyzechart.R.color.curve_normal_line),
					thickness = 0.5.dp
				),
				tick = null,
				tickLength = 0.dp,
				tickPosition = HorizontalAxis.TickPosition.Center(1, 2),
				guideline = null,
				valueFormatter = AxisValueFormatter { value, _ ->
					val index = value.toInt() - 1
					if (index == 0) {
						"O"
					} else {
						"O+$index"
					}
				},
			)

			Chart(
				chart = chart,
				model = chartEntries,
				modifier = Modifier
					.fillMaxSize()
					.padding(start = 20.dp),
				topAxis = topAxis,
				endAxis = endAxis,
				isZoomEnabled = false
			)
		}
	}

	/**
	 * 覆盖线
	 */
	@Composable
	private fun rememberCoverLine(): ThresholdLine {
		// The dashed rectangle shape and the label both use ThemeColor, so the line and its text
		// match.
		val thresholdLineShape = Shapes.dashedShape(Shapes.rectShape, 4.dp, 2.dp)
		val thresholdLineComp = shapeComponent(thresholdLineShape, ThemeColor, strokeWidth = 0.5.dp)
		val labelComponent = textComponent(
			color = ThemeColor,
			textSize = 10.sp,
		)
		val labelStr = stringResource(id = com.base.strings.femometer.R.string.landscapecurve_coverline)
		// Keyed on coverLine.value, so a new ThresholdLine is built whenever the threshold
		// changes.
		return remember(thresholdLineComp, labelComponent, coverLine.value, labelStr){
			ThresholdLine(
				thresholdValue = coverLine.value,
				thresholdLabel = labelStr,
				lineComponent = thresholdLineComp,
				labelComponent = labelComponent,
				labelHorizontalPosition = ThresholdLine.LabelHorizontalPosition.End,
			)
		}
	}

	/**
	 * Does nothing when the prediction text is null. Rows are appended to llMessage; existing rows
	 * are not removed here.
	 */
	fun refresh(prediction: PregnancyPrediction) {
		val predict = prediction.pregnancyCurvePrediction ?: return
		// Paragraphs are separated by blank lines. For example, "A\n\nB\n\n" splits to
		// ["A","B",""], and the trailing empty string is dropped. An empty piece in the middle, as
		// from "A\n\n\n\nB", is removed by the loop below.
		val contentArray = predict.split("\n\n").dropLastWhile { it.isEmpty() }.toTypedArray()
		val list = ArrayList<String>()
		for (content in contentArray) {
			if (!TextUtils.isEmpty(content)) {
				list.add(content)
			}
		}

		// Indexed by paragraph position after empty pieces are filtered out, so index 3 is the
		// fourth non-empty paragraph.
		val lightItems = BooleanArray(list.size)
		// This writes indexes 3 and 4 when the prediction text has those paragraphs. Every other
		// entry stays false.
		if (lightItems.size > 3) lightItems[3] = analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CPEPImplantationDip)
		if (lightItems.size > 4) lightItems[4] = analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CPEPTriphasicPattern)
		// When any item is lit, unlit rows keep the red point's space (INVISIBLE) so the rows line
		// up; when nothing is lit, the red points are GONE.
		val showItem = lightItems.any { it }
		for (i in list.indices) {
			val message = list[i]
			val itemView = getTextView()
			// Each paragraph gets its own IntelligentInteractionMessageView row.
			itemView.setMessage(message, false)
			itemView.showRedPoint(
				show = lightItems[i],
				realHide = !showItem
			)
			binding.llMessage.addView(itemView)
		}
	}

	private fun getTextView() = IntelligentInteractionMessageView(context)

	/**
	 * Returns without touching any state when there is no demo period or its ovulation time is 0.
	 * Otherwise it loads 16 demo entries starting at the ovulation day, within the chart's fixed
	 * 0–18 X range.
	 */
	fun initDemoData() {
		val ovulationDay = DemoDataUtil.getDemoCurrentPeriod()?.ovulationTime ?: 0
		if (ovulationDay == 0) return
		chartStartTime.value = ovulationDay
		displayEntrys.add(
			loadTemperatureEntry(context,
				isDemo = true,
				systemUnit = if (Utils.isUnitCentigrade(context)) TemperatureUnit.CELSIUS.value else TemperatureUnit.FAHRENHEIT.value,
				informationUserId = userStorage.getInformationUserId(),
				informationFamilyId = userStorage.getInformationFamilyId(),
				startTime = ovulationDay,
				length = 16)
		)

		// nfpCoverLine is read as hundredths of a degree Celsius. For example, 3670 gives 36.70
		// °C, which is converted to the app's display unit with 2 digits before being stored in
		// coverLine. A value of 0 or missing leaves coverLine unchanged.
		val threshold = DemoDataUtil.getDemoCurrentPeriod()?.metaInfo?.nfpCoverLine ?: 0
		if (threshold > 0) {
			coverLine.value =
				Utils.showTemperatureByUnit(
					threshold * 0.01f,
					TemperatureUnit.CELSIUS.value,
					2,
					true,
					if (Utils.isUnitCentigrade(context)) TemperatureUnit.CELSIUS.value else TemperatureUnit.FAHRENHEIT.value,
				)
		}
	}

	/**
	 * Same flow as initDemoData, but it reads the current period from PeriodInfoManager and loads
	 * real entries (isDemo = false).
	 */
	fun initData() {
		val ovulationDay = PeriodInfoManager.getInstance().currentPeriod?.ovulationTime ?: 0
		if (ovulationDay == 0) return
		chartStartTime.value = ovulationDay
		displayEntrys.add(
			loadTemperatureEntry(context,
				isDemo = false,
				systemUnit = if (Utils.isUnitCentigrade(context)) TemperatureUnit.CELSIUS.value else TemperatureUnit.FAHRENHEIT.value,
				informationUserId = userStorage.getInformationUserId(),
				informationFamilyId = userStorage.getInformationFamilyId(),
				startTime = ovulationDay,
				length = 16)
		)
		val threshold = PeriodInfoManager.getInstance().currentPeriod?.metaInfo?.nfpCoverLine ?: 0
		if (threshold > 0) {
			coverLine.value =
				Utils.showTemperatureByUnit(
					threshold * 0.01f,
					TemperatureUnit.CELSIUS.value,
					2,
					true,
					if (Utils.isUnitCentigrade(context)) TemperatureUnit.CELSIUS.value else TemperatureUnit.FAHRENHEIT.value,
				)
		}
	}
}
