package com.bm.android.thermometer.analysis.overlay

import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowCompat
import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.sa.ClientSaNames
import cn.belvatix.be.unit.TemperatureUnit
import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.myColorTheme
import com.bm.android.prime.PrimeViewModel
import com.bm.android.prime.common.KPrimeManager
import com.bm.android.thermometer.analysis.R
import com.bm.android.thermometer.analysis.widgets.SelectPeriodDialog
import com.bm.android.thermometer.analysis.widgets.hintview_provider.HorizonCurveRewardHintContentView
import com.bm.android.thermometer.analysis.widgets.hintview_provider.IHintCurveViewProvider
import com.bm.android.thermometer.analysis.widgets.watermark.Watermark
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.exceptionhandler.registerProgressErrorHandler
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.storage.temperature.Utils
import com.bm.android.thermometer.sys.widgets.lollypoprequest.registerDialogProgress
import com.patrykandpatrick.vico.compose.axis.axisGuidelineComponent
import com.patrykandpatrick.vico.compose.axis.axisLabelComponent
import com.patrykandpatrick.vico.compose.axis.axisLineComponent
import com.patrykandpatrick.vico.compose.axis.axisTickComponent
import com.patrykandpatrick.vico.compose.axis.horizontal.bottomAxis
import com.patrykandpatrick.vico.compose.chart.Chart
import com.patrykandpatrick.vico.compose.chart.line.lineChart
import com.patrykandpatrick.vico.compose.chart.line.lineSpec
import com.patrykandpatrick.vico.core.axis.Axis
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.horizontal.HorizontalAxis
import com.patrykandpatrick.vico.core.axis.vertical.VerticalAxis
import com.patrykandpatrick.vico.core.chart.draw.ChartDrawContext
import com.patrykandpatrick.vico.core.chart.line.LineChart
import com.patrykandpatrick.vico.core.chart.values.AxisValuesOverrider
import com.patrykandpatrick.vico.core.component.shape.Shapes
import com.patrykandpatrick.vico.core.component.text.VerticalPosition
import com.patrykandpatrick.vico.core.extension.getEnd
import com.patrykandpatrick.vico.core.extension.getStart
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OverlayCurveComposeActivity : Hilt_OverlayCurveComposeActivity() {
    @Inject
    lateinit var markManager: MarkManager

    @Inject
    lateinit var userStorage: UserStorage

    private val viewModel: OverlayCurveViewModel by viewModels()

    /**
     * This is Compose state, so changing it recomposes every place that reads isDemo.value.
     */
    private var isDemo = mutableStateOf<Boolean>(true)

    /**
     * The unit is read once, on first use, and passed to every loadChartEntrys call.
     * EmptyOverlayChat checks the unit again on each composition.
     */
    private val systemUnit by lazy { if (Utils.isUnitCentigrade(this)) TemperatureUnit.CELSIUS.value else TemperatureUnit.FAHRENHEIT.value }

    /**
     * Set from the intent in onCreate. It separates a forced demo from one chosen by userStorage,
     * and only the latter gets the trial check and the foreground hint.
     */
    private var forceDemo = false

    /**
     * The label depends on isPrime at the time it is read, so the same page reports one of two
     * fixed labels.
     */
    override fun getActivityLabel(): String {
        return if (userStorage.isPrime()) "\u66f2\u7ebf\u53e0\u52a0\u9875" else "\u4e0a\u9501\u66f2\u7ebf\u53e0\u52a0\u9875"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both handlers are registered before initData, so progress or errors it reports already
        // have a receiver.
        registerDialogProgress(this, viewModel)
        registerProgressErrorHandler(this, viewModel)

        // When force_demo is true, demo mode is used whatever userStorage says.
        forceDemo = intent.getBooleanExtra("force_demo", false)
        // Demo mode is on when it is forced by the intent or when userStorage reports demo display
        // for HistoryPeriodOverlay.
        isDemo.value = forceDemo or userStorage.isDemoDisplay("HistoryPeriodOverlay")

        // The view model is told the demo flag once, here. Later reloads pass isDemo.value again
        // explicitly.
        viewModel.initData(isDemo.value)

        // The free-trial check runs only when demo mode comes from userStorage, not when the
        // caller forced it. GetForeground uses the same condition.
        if (isDemo.value && !forceDemo) {
            PrimeViewModel.checkGeneralFreeTrial()
        }
    }

    override fun setContentView() {
        // With true, content is laid out inside the system bar insets, not drawn behind them.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        setContent {
            ImmersePage(
                immerseContent1 = { GetFixTitleBar() },
                immerseContent2 = { LoadPageContent() },
                immerseContent3 = { GetForeground() },
                immerseContent4 = { GetBackground() },
            )
        }
    }

    /**
     * The title bar holds the back button at the start and the help icon at the end, on the white
     * background.
     */
    @Composable
    override fun GetFixTitleBar() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(myColorTheme.whiteBg),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                modifier = Modifier
                    .padding(8.dp)
                    .nonInteractClick {
                        finish()
                    }
                    .padding(start = 8.dp),
                painter = painterResource(R.drawable.btn_back2_normal),
                contentDescription = stringResource(id = com.base.strings.femometer.R.string.common_button_back)
            )

            Image(
                modifier = Modifier
                    .padding(8.dp)
                    .nonInteractClick {
                        // The help icon opens a web page through the router, with the URL taken
                        // from string resources.
                        ARouter
                            .getInstance()
                            .build("/base/feoWebView")
                            .withString(
                                "WEBVIEW_URL",
                                resources.getString(com.base.strings.femometer.R.string.analysislist_curvesoverlay_url)
                            )
                            .navigation(this@OverlayCurveComposeActivity)
                    }
                    .align(Alignment.CenterEnd)
                    .padding(end = 8.dp),
                painter = painterResource(R.drawable.analysis_icon_instructions),
                contentDescription = null
            )
        }
    }

    /**
     * This builds four series, one per selected period by index. Each series uses its own colour
     * and abnormal icon. The ovulation bitmap is decoded once and shared by all four. Each call
     * decodes the bitmaps again, which is why the caller remembers the result.
     */
    private fun lineSpecs(): List<LineChart.LineSpec> {
        val ovulationDotImg = BitmapFactory.decodeResource(resources, com.bm.android.thermometer.analyzechart.R.drawable.icon_ovulationday_big)
        return listOf(
            lineSpec(
                lineColor = Color(0xFFFF80A2),
                lineBackgroundShader = null,
                point = OverlayPoint(
                    point = Color(0xFFFF80A2),
                    background = Color(getColor(com.base.libs.R.color.white_bg)),
                    ovulation = Color(getColor(com.base.libs.R.color.colorOvulationDay)),
                    ovulationDot = ovulationDotImg,
                    abnormalDot = BitmapFactory.decodeResource(resources, com.bm.android.thermometer.analyzechart.R.drawable.icon_overcurve_abnormal_01)
                ),
                pointSize = 8.dp,
                pointConnector = TemperaturePointConnector()
            ),
            lineSpec(
                lineColor = Color(0xFF44BBEA),
                lineBackgroundShader = null,
                point = OverlayPoint(
                    point = Color(0xFF44BBEA),
                    background = Color(getColor(com.base.libs.R.color.white_bg)),
                    ovulation = Color(getColor(com.base.libs.R.color.colorOvulationDay)),
                    ovulationDot = ovulationDotImg,
                    abnormalDot = BitmapFactory.decodeResource(resources, com.bm.android.thermometer.analyzechart.R.drawable.icon_overcurve_abnormal_02)
                ),
                pointSize = 8.dp,
                pointConnector = TemperaturePointConnector()
            ),
            lineSpec(
                lineColor = Color(0xFFC695E9),
                lineBackgroundShader = null,
                point = OverlayPoint(
                    point = Color(0xFFC695E9),
                    background = Color(getColor(com.base.libs.R.color.white_bg)),
                    ovulation = Color(getColor(com.base.libs.R.color.colorOvulationDay)),
                    ovulationDot = ovulationDotImg,
                    abnormalDot = BitmapFactory.decodeResource(resources, com.bm.android.thermometer.analyzechart.R.drawable.icon_overcurve_abnormal_03)
                ),
                pointSize = 8.dp,
                pointConnector = TemperaturePointConnector()
            ),
            lineSpec(
                lineColor = Color(0xFF64D0BB),
                lineBackgroundShader = null,
                point = OverlayPoint(
                    point = Color(0xFF64D0BB),
                    background = Color(getColor(com.base.libs.R.color.white_bg)),
                    ovulation = Color(getColor(com.base.libs.R.color.colorOvulationDay)),
                    ovulationDot = ovulationDotImg,
                    abnormalDot = BitmapFactory.decodeResource(resources, com.bm.android.thermometer.analyzechart.R.drawable.icon_overcurve_abnormal_04)
                ),
                pointSize = 8.dp,
                pointConnector = TemperaturePointConnector()
            )
        )
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun LoadPageContent() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = com.base.libs.R.color.background))
        ) {
            // The scroll state is created outside the Column, so Watermark can be given the same
            // state.
            val state = rememberScrollState()
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(state),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(myColorTheme.whiteBg),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        // An overlay needs at least two periods to compare. With zero or one
                        // selected, a fixed-range placeholder chart is shown instead.
                        if (viewModel.selectedPeriods.size < 2) {
                            EmptyOverlayChat()
                        } else {
                            // lineSpecs() is remembered, so its bitmaps are decoded once and not
                            // on every recomposition. The series colours follow selectedPeriods by
                            // index.
                            OverlayChat(
                                context = this@OverlayCurveComposeActivity,
                                isDemo = isDemo.value,
                                viewModel = viewModel,
                                lineSpecs = remember { lineSpecs() },
                            )
                        }
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(30.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        WidthSpace(width = 27.dp)
                        // Each legend entry uses the same colour as the lineSpecs series at the
                        // same index. Only the first four selected periods get an entry, matching
                        // the four series.
                        if (viewModel.selectedPeriods.size > 0) {
                            viewModel.selectedPeriods.getOrNull(0)?.let {
                                Box(modifier = Modifier
                                    .size(22.dp, 2.dp)
                                    .background(Color(0xFFFF80A2))
                                )
                                WidthSpace(5.dp)
                                Text(
                                    text = it.getPeriodDesc(LocalContext.current),
                                    color = myColorTheme.textMain,
                                    fontSize = 10.sp
                                )
                            }
                        }
                        if (viewModel.selectedPeriods.size > 1) {
                            viewModel.selectedPeriods.getOrNull(1)?.let {
                                WidthSpace(15.dp)
                                Box(modifier = Modifier
                                    .size(22.dp, 2.dp)
                                    .background(Color(0xFF44BBEA))
                                )
                                WidthSpace(5.dp)
                                Text(
                                    text = it.getPeriodDesc(LocalContext.current),
                                    color = myColorTheme.textMain,
                                    fontSize = 10.sp
                                )
                            }
                        }
                        if (viewModel.selectedPeriods.size > 2) {
                            viewModel.selectedPeriods.getOrNull(2)?.let {
                                WidthSpace(15.dp)
                                Box(modifier = Modifier
                                    .size(22.dp, 2.dp)
                                    .background(Color(0xFFC695E9))
                                )
                                WidthSpace(5.dp)
                                Text(
                                    text = it.getPeriodDesc(LocalContext.current),
                                    color = myColorTheme.textMain,
                                    fontSize = 10.sp
                                )
                            }
                        }
                        if (viewModel.selectedPeriods.size > 3) {
                            viewModel.selectedPeriods.getOrNull(3)?.let {
                                WidthSpace(15.dp)
                                Box(modifier = Modifier
                                    .size(22.dp, 2.dp)
                                    .background(Color(0xFF64D0BB))
                                )
                                WidthSpace(5.dp)
                                Text(
                                    text = it.getPeriodDesc(LocalContext.current),
                                    color = myColorTheme.textMain,
                                    fontSize = 10.sp
                                )
                            }
                        }

                    }
                }

                HeightSpace(height = 15.dp)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 15.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Box(
                        modifier = Modifier
                            .height(30.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(com.base.strings.femometer.R.string.analysis_overlay_selectsycle),
                            fontSize = 16.sp
                        )
                    }
                    WidthSpace(width = 10.dp)
                    FlowRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 5.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalArrangement = Arrangement.Center,
                        maxItemsInEachRow = Int.MAX_VALUE
                    ) {
                        OverlayCurvePeriodTag(
                            name = stringResource(id = com.base.strings.femometer.R.string.analysis_curvesoverlay_2cycles),
                            selected = viewModel.selectedPeriodTag.value == 0,
                            valid = viewModel.validPeriodTags[0],
                        ) {
                            // In demo mode the period tags ignore taps, so the demo chart stays as
                            // it is.
                            if (isDemo.value) {
                                return@OverlayCurvePeriodTag
                            }

                            // Tapping the tag that is already selected does nothing, so the chart
                            // is not reloaded. The steps must run in this order: the period set is
                            // loaded first, alignment validity is refreshed for that set, and only
                            // then are entries built.
                            if (viewModel.validPeriodTags[0] && viewModel.selectedPeriodTag.value != 0) {
                                viewModel.selectedPeriodTag.value = 0
                                // Tag 0 loads two periods; tag 1 below loads four.
                                viewModel.loadValidPeriods(2)
                                viewModel.refreshAlignTag()
                                viewModel.loadChartEntrys(isDemo.value, systemUnit)
                            }
                        }

                        OverlayCurvePeriodTag(
                            name = stringResource(id = com.base.strings.femometer.R.string.analysis_curvesoverlay_4cycles),
                            selected = viewModel.selectedPeriodTag.value == 1,
                            valid = viewModel.validPeriodTags[1],
                        ) {
                            if (isDemo.value) {
                                return@OverlayCurvePeriodTag
                            }

                            if (viewModel.validPeriodTags[1] && viewModel.selectedPeriodTag.value != 1) {
                                viewModel.selectedPeriodTag.value = 1
                                viewModel.loadValidPeriods(4)
                                viewModel.refreshAlignTag()
                                viewModel.loadChartEntrys(isDemo.value, systemUnit)
                            }
                        }

                        OverlayCurvePeriodTag(
                            name = stringResource(id = com.base.strings.femometer.R.string.analysis_curvesoverlay_defaultcycles),
                            selected = viewModel.selectedPeriodTag.value == 2,
                            valid = viewModel.validPeriodTags[2],
                        ) {
                            if (isDemo.value) {
                                return@OverlayCurvePeriodTag
                            }

                            // The custom tag opens a picker instead of loading periods directly.
                            // selectedPeriodTag changes to 2 only inside the callback, so
                            // dismissing the dialog keeps the previous tag and chart.
                            SelectPeriodDialog()
                                .withCallback {
                                    // refreshAlignTag runs before loadChartEntrys, so the entries
                                    // use an alignment that is valid for the newly picked periods.
                                    viewModel.selectedPeriodTag.value = 2
                                    viewModel.refreshAlignTag()
                                    viewModel.loadChartEntrys(isDemo.value, systemUnit)
                                }
                                .withArgs { bundle ->
                                    bundle.putSerializable("selected_periods", ArrayList(viewModel.selectedPeriods))
                                }
                                .show(supportFragmentManager)
                        }
                    }
                }

                HeightSpace(height = 8.dp)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 15.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Box(
                        modifier = Modifier
                            .height(30.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(com.base.strings.femometer.R.string.analysis_chartslikeme_pin),
                            fontSize = 16.sp
                        )
                    }
                    WidthSpace(width = 10.dp)
                    FlowRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 5.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalArrangement = Arrangement.Center,
                        maxItemsInEachRow = Int.MAX_VALUE
                    ) {
                        OverlayCurveAlignTagView(
                            normalDrawable = painterResource(if (viewModel.selectedAlignTag.value == 0) R.drawable.btn_statistic_middle_press else R.drawable.btn_statistic_middle_normal),
                            name = stringResource(com.base.strings.femometer.R.string.calendar_text_ovulation),
                            selected = viewModel.selectedAlignTag.value == 0,
                            valid = viewModel.validAlignTags[0],
                        ) {
                            // In demo mode the alignment tags ignore taps.
                            if (isDemo.value) {
                                return@OverlayCurveAlignTagView
                            }

                            // Changing the alignment only rebuilds the entries. The selected
                            // period set stays the same.
                            if (viewModel.validAlignTags[0] && viewModel.selectedAlignTag.value != 0) {
                                viewModel.selectedAlignTag.value = 0
                                viewModel.loadChartEntrys(isDemo.value, systemUnit)
                            }
                        }

                        OverlayCurveAlignTagView(
                            normalDrawable = painterResource(if (viewModel.selectedAlignTag.value == 1) R.drawable.icon_analyze_highline_press else R.drawable.icon_analyze_highline_normal),
                            name = stringResource(com.base.strings.femometer.R.string.analysis_chartslikeme_pin_oandc),
                            selected = viewModel.selectedAlignTag.value == 1,
                            valid = viewModel.validAlignTags[1],
                        ) {
                            if (isDemo.value) {
                                return@OverlayCurveAlignTagView
                            }

                            if (viewModel.validAlignTags[1] && viewModel.selectedAlignTag.value != 1) {
                                viewModel.selectedAlignTag.value = 1
                                viewModel.loadChartEntrys(isDemo.value, systemUnit)
                            }
                        }

                        OverlayCurveAlignTagView(
                            normalDrawable = painterResource(if (viewModel.selectedAlignTag.value == 2) R.drawable.btn_statistic_left_press else R.drawable.btn_statistic_left_normal),
                            name = stringResource(com.base.strings.femometer.R.string.analysis_chartslikeme_pin_cd1),
                            selected = viewModel.selectedAlignTag.value == 2,
                            valid = viewModel.validAlignTags[2],
                        ) {
                            if (isDemo.value) {
                                return@OverlayCurveAlignTagView
                            }

                            if (viewModel.validAlignTags[2] && viewModel.selectedAlignTag.value != 2) {
                                viewModel.selectedAlignTag.value = 2
                                viewModel.loadChartEntrys(isDemo.value, systemUnit)
                            }
                        }

                        OverlayCurveAlignTagView(
                            normalDrawable = painterResource(if (viewModel.selectedAlignTag.value == 3) R.drawable.btn_statistic_right_press else R.drawable.btn_statistic_right_normal),
                            name = stringResource(com.base.strings.femometer.R.string.analysis_chartslikeme_pin_cdend),
                            selected = viewModel.selectedAlignTag.value == 3,
                            valid = viewModel.validAlignTags[3],
                        ) {
                            if (viewModel.validAlignTags[3] && viewModel.selectedAlignTag.value != 3) {
                                viewModel.selectedAlignTag.value = 3
                                viewModel.loadChartEntrys(isDemo.value, systemUnit)
                            }
                        }
                    }
                }
                HeightSpace(height = 20.dp)

            }

            // The watermark is placed after the Column inside the Box, so it is drawn above the
            // page content. It appears only in demo mode.
            if (isDemo.value) {
                Watermark(state)
            }
        }
    }

    @Composable
    private fun EmptyOverlayChat() {
        // The placeholder uses fixed axes: days 1 to 29, and 35.5 to 37.5 °C or 95.8 to 99.8 °F,
        // so an empty chart still shows a full grid.
        val lineSpec = listOf(lineSpec(lineColor = Color(0xFFFF80A2)))
        val chart = lineChart(
            lines = lineSpec,
            spacing = 0.dp,
            axisValuesOverrider = AxisValuesOverrider.fixed(
                minX = 1f,
                maxX = 29f,
                minY = if (Utils.isUnitCentigrade(this@OverlayCurveComposeActivity)) 35.5f else 95.8f,
                maxY = if (Utils.isUnitCentigrade(this@OverlayCurveComposeActivity)) 37.5f else 99.8f,
            )
        )

        // The model is built for the same unit as the fixed Y range above.
        val axisModel = emptyChartEntryModel(Utils.isUnitCentigrade(this@OverlayCurveComposeActivity))

        val startAxis = VerticalAxis.Builder<AxisPosition.Vertical.Start>().apply {
            label = axisLabelComponent(
                color = myColorTheme.textMain,
                textSize = 9.sp,
                typeface = Typeface.DEFAULT
            )
            axis = axisLineComponent(
                color = colorResource(com.bm.android.thermometer.analyzechart.R.color.curve_normal_line),
                thickness = 0.5f.dp
            )
            tickLengthDp = 0f
            guideline = axisGuidelineComponent(
                color = colorResource(com.bm.android.thermometer.analyzechart.R.color.curve_normal_line),
                thickness = 0.5f.dp,
                shape = Shapes.rectShape,
            )
            // Both vertical axes use the same exact width of 40, so the plot area is centred
            // between them.
            sizeConstraint = Axis.SizeConstraint.Exact(40f)
            // With 21 labels there are 20 steps. A 2.0 °C span gives 0.1 °C per step, and a 4.0 °F
            // span gives 0.2 °F per step.
            labelCount = 21
            valueFormatter = OverlayYFormatter(this@OverlayCurveComposeActivity, 0)
            unitHeightDp = 20f
            unitText = if (Utils.isUnitCentigrade(this@OverlayCurveComposeActivity)) "\u2103" else "\u2109"
            unitComponent = axisLabelComponent(
                color = Color(0xFF1A111F),
                textSize = 9.sp,
                typeface = Typeface.DEFAULT
            )
        }.build<AxisPosition.Vertical.Start>()

        // The end axis repeats the start axis exactly, so the temperature labels appear on both
        // sides.
        val endAxis = VerticalAxis.Builder<AxisPosition.Vertical.End>().apply {
            label = axisLabelComponent(
                color = myColorTheme.textMain,
                textSize = 9.sp,
                typeface = Typeface.DEFAULT
            )
            axis = axisLineComponent(
                color = colorResource(com.bm.android.thermometer.analyzechart.R.color.curve_normal_line),
                thickness = 0.5f.dp
            )
            tickLengthDp = 0f
            guideline = axisGuidelineComponent(
                color = colorResource(com.bm.android.thermometer.analyzechart.R.color.curve_normal_line),
                thickness = 0.5f.dp,
                shape = Shapes.rectShape,
            )
            sizeConstraint = Axis.SizeConstraint.Exact(40f)
            labelCount = 21
            valueFormatter = OverlayYFormatter(this@OverlayCurveComposeActivity, 0)
            unitHeightDp = 20f
            unitText = if (Utils.isUnitCentigrade(this@OverlayCurveComposeActivity)) "\u2103" else "\u2109"
            unitComponent = axisLabelComponent(
                color = Color(0xFF1A111F),
                textSize = 9.sp,
                typeface = Typeface.DEFAULT
            )
        }.build<AxisPosition.Vertical.End>()

        // Zoom is off, so the fixed 1 to 29 day window always fills the 260 dp height.
        Chart(
            chart = chart,
            model = axisModel,
            modifier = Modifier
                .fillMaxWidth()
                .height(260.dp),
            startAxis = startAxis,
            endAxis = endAxis,
            bottomAxis = bottomAxis(
                label = axisLabelComponent(
                    color = myColorTheme.textMain,
                    textSize = 6.sp,
                    verticalPadding = 0.dp,
                    typeface = Typeface.DEFAULT
                ),
                axisLine = axisLineComponent(
                    color = colorResource(com.bm.android.thermometer.analyzechart.R.color.curve_normal_line),
                    thickness = 0.5f.dp
                ),
                tick = axisTickComponent(
                    color = colorResource(com.bm.android.thermometer.analyzechart.R.color.curve_normal_line),
                    thickness = 0.5f.dp
                ),
                tickLength = HorizontalAxis.TickLength.OneCalibration(
                    unitHeightDp = 40f,
                    labelCount = 21,
                ),
                guideline = axisGuidelineComponent(
                    color = colorResource(com.bm.android.thermometer.analyzechart.R.color.curve_normal_line),
                    thickness = 0.5f.dp,
                    shape = Shapes.rectShape,
                ),
                sizeConstraint = Axis.SizeConstraint.Exact(20f),
                // Draws the chart frame and a day label at each end of the x-axis.
                drawer = { context: ChartDrawContext, axis: HorizontalAxis<AxisPosition.Horizontal.Bottom> ->
                    val save = context.canvas.save()
                    val tickLength = if (axis.tickLengthType is HorizontalAxis.TickLength.Fixed) {
                        (axis.tickLengthType as HorizontalAxis.TickLength.Fixed).length
                    } else {
                        // With OneCalibration, a tick is one vertical label step. The unit band is
                        // removed from the chart height, and the rest is split into labelCount - 1
                        // gaps. For example, a 440 px chart with a 40 px unit band and 21 labels
                        // gives (440 - 40) / 20 = 20 px.
                        val calibration = axis.tickLengthType as HorizontalAxis.TickLength.OneCalibration
                        (context.chartBounds.height() - with(context) { calibration.unitHeightDp.pixels }) /
                            (calibration.labelCount - 1)
                    }
                    val axisLineThickness = with(context) { (axis.axisLine?.thicknessDp ?: 0f).pixels }
                    context.canvas.clipRect(
                        axis.bounds.left,
                        minOf(axis.bounds.top, context.chartBounds.top),
                        axis.bounds.right,
                        maxOf(axis.bounds.bottom, context.chartBounds.bottom)
                    )
                    axis.axisLine?.drawHorizontal(
                        context,
                        context.chartBounds.left,
                        context.chartBounds.right,
                        axis.bounds.top + tickLength + axisLineThickness / 2
                    )
                    axis.axisLine?.drawHorizontal(
                        context,
                        context.chartBounds.left,
                        context.chartBounds.right,
                        axis.bounds.bottom - axisLineThickness
                    )
                    axis.axisLine?.drawVertical(
                        context,
                        axis.bounds.top + tickLength,
                        axis.bounds.bottom,
                        context.chartBounds.left
                    )
                    axis.axisLine?.drawVertical(
                        context,
                        axis.bounds.top + tickLength,
                        axis.bounds.bottom,
                        context.chartBounds.right
                    )
                    axis.label?.drawText(
                        context,
                        getString(com.base.strings.femometer.R.string.common_unit_day1),
                        axis.bounds.getStart(context.isLtr) + axis.axisStartWidth -
                            axis.label!!.getWidth(
                                context,
                                getString(com.base.strings.femometer.R.string.common_unit_day1)
                            ) / 2,
                        axis.bounds.top + axisLineThickness + tickLength,
                        verticalPosition = VerticalPosition.Bottom,
                        maxTextWidth = axis.axisStartWidth.toInt(),
                        maxTextHeight = (axis.bounds.height() - tickLength - axisLineThickness / 2).toInt(),
                        rotationDegrees = axis.labelRotationDegrees,
                    )
                    axis.label?.drawText(
                        context,
                        getString(com.base.strings.femometer.R.string.common_unit_day1),
                        axis.bounds.getEnd(context.isLtr) - axis.axisEndWidth +
                            axis.label!!.getWidth(
                                context,
                                getString(com.base.strings.femometer.R.string.common_unit_day1)
                            ) / 2,
                        axis.bounds.top + axisLineThickness + tickLength,
                        verticalPosition = VerticalPosition.Bottom,
                        maxTextWidth = axis.axisEndWidth.toInt(),
                        maxTextHeight = (axis.bounds.height() - tickLength - axisLineThickness / 2).toInt(),
                        rotationDegrees = axis.labelRotationDegrees,
                    )
                    if (save >= 0) {
                        // Restoring to the saved count undoes the clipRect, so the clip does not
                        // carry into whatever the chart draws after this axis.
                        context.canvas.restoreToCount(save)
                    }
                }
            ),
            isZoomEnabled = false
        )

        // The text below the placeholder chart is shown whenever fewer than two periods are
        // selected.
        Text(
            text = stringResource(com.base.strings.femometer.R.string.analysis_curvesoverlay_error1),
            color = colorResource(id = com.base.libs.R.color.colorContent),
            fontSize = 12.sp
        )
    }

    @Composable
    override fun GetForeground() {
        // The foreground hint appears only in a non-forced demo, the same condition as the trial
        // check in onCreate.
        if (isDemo.value && !forceDemo) {
            // The country check runs once and is remembered across recompositions. Users for whom
            // it is true get the router-provided hint view; everyone else gets the reward hint.
            val showGoodNight = remember(block = { userStorage.isSpecifyContryUser(Locale.GERMANY) })
            val scope = rememberCoroutineScope()
            val hitView = remember<MutableState<View?>> { mutableStateOf(null) }

            if (showGoodNight) {
                // Keyed on Unit, so the provider lookup runs once while this composable stays
                // composed. If the router returns no IHintCurveViewProvider, hitView stays null
                // and nothing is shown.
                LaunchedEffect(key1 = Unit) {
                    (ARouter.getInstance()
                        .build("/view/HintCurveView")
                        .navigation() as? IHintCurveViewProvider)?.let { provider ->
                        hitView.value = provider.providerHitView(
                            activity = this@OverlayCurveComposeActivity.activity,
                            titleStrId = com.base.strings.femometer.R.string.curves_overlay,
                            source = ClientSaNames.EnterPrimeCenterSource.HistoryPeriodOverlayPage,
                            channel = ClientSaNames.EnterPrimeCenterChannel.fromValue(
                                intent.getIntExtra(
                                    "enter_center_channel",
                                    ClientSaNames.EnterPrimeCenterChannel.Analysis.getValue()
                                )
                            ),
                            listOf(),
                            ClientSaNames.ClickAnalysisFeatureFeature.HistoryPeriodOverlay
                        )
                    }
                }
                // The view appears only after the effect has set it, so the first frames show no
                // hint.
                hitView.value?.let { view ->
                    AndroidView(
                        modifier = Modifier.fillMaxWidth(),
                        factory = { view }
                    )
                }
            } else {
                HorizonCurveRewardHintContentView(
                    rewardClick = {
                        scope.launch {
                            // This runs in the scope from rememberCoroutineScope, which is
                            // cancelled when GetForeground leaves the composition.
                            PrimeViewModel.checkGeneralFreeTrial()
                        }
                    },
                    subClick = { gotoUnSubPrime() }
                )
            }

        }
    }

    /**
     * The channel comes from the enter_center_channel extra and defaults to Analysis. fromAnalysis
     * is passed to the subscribe screen in its bundle.
     */
    private fun gotoUnSubPrime(fromAnalysis: Boolean = true) {
        KPrimeManager.goToSubscribeActivity(
            source = ClientSaNames.EnterPrimeCenterSource.HistoryPeriodOverlayPage,
            channel = ClientSaNames.EnterPrimeCenterChannel.fromValue(
                intent.getIntExtra(
                    "enter_center_channel",
                    ClientSaNames.EnterPrimeCenterChannel.Analysis.getValue()
                )
            ),
            bundle = Bundle().apply {
                putBoolean("fromAnalysis", fromAnalysis)
            },
        )
    }

    override fun onDestroy() {
        // The NPS cached-data mark for the analysis type is cleared on every destroy, including
        // when the activity is recreated. It is cleared before super.onDestroy().
        markManager.setBooleanAndTimestamp(
            MarkEnum.NPS_MODULE_CACHED_DATA, false, Nps.Type.ANALYSIS.value
        )
        super.onDestroy()
    }

}
