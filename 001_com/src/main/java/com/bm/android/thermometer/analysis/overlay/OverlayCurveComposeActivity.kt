/*
 * Shows several menstrual periods' temperature curves overlaid on one Vico line chart, with a
 * legend, a selector for how many periods to overlay and a selector for how the curves are
 * aligned. The activity asks the shared OverlayCurveViewModel to load data in onCreate. Every tag
 * click writes the view model's Compose state and then reloads chart entries, and the composables
 * read that same state, so a click ends in a recomposition of the chart. OverlayChat turns the
 * view model's entries, ranges and offsets into a chart whose bottom axis draws its own frame, the
 * alignment column and the tapped column. In demo mode all tag clicks are ignored and a watermark
 * covers the page; unless the caller forced the demo, a hint or reward view is also placed in the
 * foreground.
 */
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
import com.bm.android.base.compose.theme.MyColorTheme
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
import com.patrykandpatrick.vico.core.chart.segment.chartValuesManager
import com.patrykandpatrick.vico.core.chart.segment.segmentProperties
import com.patrykandpatrick.vico.core.chart.values.AxisValuesOverrider
import com.patrykandpatrick.vico.core.component.shape.Shapes
import com.patrykandpatrick.vico.core.component.text.VerticalPosition
import com.patrykandpatrick.vico.core.extension.getEnd
import com.patrykandpatrick.vico.core.extension.getStart
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import android.content.Context
import android.graphics.DashPathEffect
import android.graphics.Paint
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalConfiguration
import cn.belvatix.be.model.PeriodInfo
import com.base.libs.R as LibsR
import com.base.strings.femometer.R as StringsR
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.bm.android.base.compose.theme.ThemeColor
import com.bm.android.thermometer.analysis.util.isCurrentAndBlank
import com.bm.android.thermometer.utils.SkinUtil
import com.bm.android.thermometer.vicochart.EmptyMarker
import com.patrykandpatrick.vico.compose.component.shape.dashedShape
import com.patrykandpatrick.vico.compose.component.shapeComponent
import com.patrykandpatrick.vico.compose.component.textComponent
import com.patrykandpatrick.vico.core.chart.decoration.ThresholdLine
import com.patrykandpatrick.vico.core.entry.ChartEntry
import com.patrykandpatrick.vico.core.entry.ChartEntryModel
import com.patrykandpatrick.vico.core.marker.Marker
import com.patrykandpatrick.vico.core.marker.MarkerVisibilityChangeListener
import kotlin.math.abs

/**
 * Hilt fills markManager and userStorage during super.onCreate, so onCreate reads userStorage only
 * after that call.
 */
@AndroidEntryPoint
class OverlayCurveComposeActivity : Hilt_OverlayCurveComposeActivity() {
    /**
     * Used in this class only by onDestroy, to reset the cached NPS flag for the analysis type.
     */
    @Inject
    lateinit var markManager: MarkManager

    /**
     * Source of the prime check for the activity label, of the demo decision in onCreate and of
     * the country check that picks the foreground view.
     */
    @Inject
    lateinit var userStorage: UserStorage

    /**
     * Activity-scoped view model. OverlayChat receives this same instance, so state written by the
     * tag handlers is what the chart reads on the next recomposition.
     */
    private val viewModel: OverlayCurveViewModel by viewModels()

    /**
     * Held as Compose state so composables that read isDemo.value recompose if it changes. It
     * starts as true and onCreate overwrites it; every tag handler returns early while it is true.
     */
    private var isDemo = mutableStateOf<Boolean>(true)

    /**
     * Resolved once, on first use, from the device unit setting, so a unit change while this
     * activity lives is not seen. It is passed to every loadChartEntrys call from the tag
     * handlers.
     */
    private val systemUnit by lazy { if (Utils.isUnitCentigrade(this)) TemperatureUnit.CELSIUS.value else TemperatureUnit.FAHRENHEIT.value }

    /**
     * True only when the caller put force_demo in the intent. It separates a demo the caller asked
     * for from one chosen by userStorage: a forced demo triggers no free-trial check and shows no
     * foreground view.
     */
    private var forceDemo = false

    override fun getActivityLabel(): String {
        // Returns one of two fixed labels, chosen by whether the user has prime.
        return if (userStorage.isPrime()) "\u66f2\u7ebf\u53e0\u52a0\u9875" else "\u4e0a\u9501\u66f2\u7ebf\u53e0\u52a0\u9875"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both handlers are attached before initData runs, so the first load already reports
        // progress and errors through them.
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(this, viewModel)

        forceDemo = intent.getBooleanExtra("force_demo", false)
        // Kotlin's infix or evaluates both operands, so isDemoDisplay is consulted even when the
        // demo is forced. Either source alone is enough to enter demo mode.
        isDemo.value = forceDemo or userStorage.isDemoDisplay("HistoryPeriodOverlay")

        // The demo flag is handed to initData once here; later reloads pass isDemo.value to
        // loadChartEntrys again.
        viewModel.initData(isDemo.value)

        // Only a demo chosen by userStorage starts the free-trial check; a forced demo skips it,
        // matching the guard in GetForeground.
        if (isDemo.value && !forceDemo) {
            PrimeViewModel.checkGeneralFreeTrial()
        }
    }

    override fun setContentView() {
        // With decorFitsSystemWindows set to true, the framework applies the window insets, so the
        // page is laid out inside the system bars rather than behind them.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        setContent {
            // ImmersePage receives four slots; the title bar, content, foreground and background
            // are each supplied by an override of this class.
            ImmersePage(
                topBar = { GetFixTitleBar() },
                content = { LoadPageContent() },
                foreground = { GetForeground() },
                background = { GetBackground() },
            )
        }
    }

    @Composable
    override fun GetFixTitleBar() {
        // The back icon sits at the start and the help icon is aligned to the end of the same Box.
        // Both have 8 dp padding around them plus extra outer padding on their outer side.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(MyColorTheme.whiteBg),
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
                        // Opens the web view route with the help URL read from string resources;
                        // navigation gets this activity as its context.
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
     * Builds four line styles whose order matters: series i of displayEntrys is drawn with spec i,
     * and each line color equals the legend swatch color at the same index in LoadPageContent. All
     * four share one decoded ovulation bitmap, while each gets its own abnormal-point bitmap.
     * Every call decodes new bitmaps, so the caller keeps the result in remember.
     */
    private fun lineSpecs(): List<LineChart.LineSpec> {
        // Decoded once per call and reused by all four OverlayPoint instances.
        val ovulationDotImg = BitmapFactory.decodeResource(resources, com.bm.android.thermometer.analyzechart.R.drawable.icon_ovulationday_big)
        return listOf(
            lineSpec(
                lineColor = Color(0xFFFF80A2),
                lineBackgroundShader = null,
                point = OverlayPoint(
                    color1 = Color(0xFFFF80A2),
                    color2 = Color(getColor(com.base.libs.R.color.white_bg)),
                    ovulationColor = Color(getColor(com.base.libs.R.color.colorOvulationDay)),
                    ovulationBitmap = ovulationDotImg,
                    abnormalBitmap = BitmapFactory.decodeResource(resources, com.bm.android.thermometer.analyzechart.R.drawable.icon_overcurve_abnormal_01)
                ),
                pointSize = 8.dp,
                pointConnector = TemperaturePointConnector()
            ),
            lineSpec(
                lineColor = Color(0xFF44BBEA),
                lineBackgroundShader = null,
                point = OverlayPoint(
                    color1 = Color(0xFF44BBEA),
                    color2 = Color(getColor(com.base.libs.R.color.white_bg)),
                    ovulationColor = Color(getColor(com.base.libs.R.color.colorOvulationDay)),
                    ovulationBitmap = ovulationDotImg,
                    abnormalBitmap = BitmapFactory.decodeResource(resources, com.bm.android.thermometer.analyzechart.R.drawable.icon_overcurve_abnormal_02)
                ),
                pointSize = 8.dp,
                pointConnector = TemperaturePointConnector()
            ),
            lineSpec(
                lineColor = Color(0xFFC695E9),
                lineBackgroundShader = null,
                point = OverlayPoint(
                    color1 = Color(0xFFC695E9),
                    color2 = Color(getColor(com.base.libs.R.color.white_bg)),
                    ovulationColor = Color(getColor(com.base.libs.R.color.colorOvulationDay)),
                    ovulationBitmap = ovulationDotImg,
                    abnormalBitmap = BitmapFactory.decodeResource(resources, com.bm.android.thermometer.analyzechart.R.drawable.icon_overcurve_abnormal_03)
                ),
                pointSize = 8.dp,
                pointConnector = TemperaturePointConnector()
            ),
            lineSpec(
                lineColor = Color(0xFF64D0BB),
                lineBackgroundShader = null,
                point = OverlayPoint(
                    color1 = Color(0xFF64D0BB),
                    color2 = Color(getColor(com.base.libs.R.color.white_bg)),
                    ovulationColor = Color(getColor(com.base.libs.R.color.colorOvulationDay)),
                    ovulationBitmap = ovulationDotImg,
                    abnormalBitmap = BitmapFactory.decodeResource(resources, com.bm.android.thermometer.analyzechart.R.drawable.icon_overcurve_abnormal_04)
                ),
                pointSize = 8.dp,
                pointConnector = TemperaturePointConnector()
            )
        )
    }

    /**
     * Page body: the chart card with its legend, then the period-count tags and the alignment
     * tags, all in one vertically scrolling column. Every value shown comes from viewModel state,
     * so a handler that writes that state redraws this tree.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun LoadPageContent() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = com.base.libs.R.color.background))
        ) {
            // This scroll state drives the column and is also handed to Watermark, which is drawn
            // over the column at the end of the Box.
            val state = rememberScrollState()
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(state),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // White card holding the chart and legend; the tag rows below sit on the page
                // background.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MyColorTheme.whiteBg),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        // An overlay needs at least two periods; with zero or one, the fixed-range
                        // placeholder chart and its message are shown instead. Crossing this
                        // threshold removes OverlayChat from composition, which also drops the
                        // remembered line specs.
                        if (viewModel.selectedPeriods.size < 2) {
                            EmptyOverlayChat()
                        } else {
                            OverlayChat(
                                context = this@OverlayCurveComposeActivity,
                                isDemo = isDemo.value,
                                viewModel = viewModel,
                                lineSpecs = remember { lineSpecs() },
                            )
                        }
                    }
                    // Legend row with four fixed slots, one per line spec. A slot appears only
                    // when a period exists at that index, and any period past the fourth gets no
                    // entry.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(30.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        WidthSpace(width = 27.dp)
                        // The size check and getOrNull both guard index 0; either alone would keep
                        // an empty list from throwing.
                        if (viewModel.selectedPeriods.size > 0) {
                            viewModel.selectedPeriods.getOrNull(0)?.let {
                                // This swatch color has to stay equal to the first line spec's
                                // color, otherwise the legend labels the wrong curve; the same
                                // holds for the next three slots.
                                Box(modifier = Modifier
                                    .size(22.dp, 2.dp)
                                    .background(Color(0xFFFF80A2))
                                )
                                WidthSpace(5.dp)
                                Text(
                                    text = it.getPeriodDesc(LocalContext.current),
                                    color = MyColorTheme.textMain,
                                    fontSize = 10.sp
                                )
                            }
                        }
                        if (viewModel.selectedPeriods.size > 1) {
                            viewModel.selectedPeriods.getOrNull(1)?.let {
                                // From the second slot on, 15 dp of spacing comes before the
                                // swatch; the first slot starts after the 27 dp leading space.
                                WidthSpace(15.dp)
                                Box(modifier = Modifier
                                    .size(22.dp, 2.dp)
                                    .background(Color(0xFF44BBEA))
                                )
                                WidthSpace(5.dp)
                                Text(
                                    text = it.getPeriodDesc(LocalContext.current),
                                    color = MyColorTheme.textMain,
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
                                    color = MyColorTheme.textMain,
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
                                    color = MyColorTheme.textMain,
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
                    // maxItemsInEachRow = Int.MAX_VALUE leaves wrapping to the available width
                    // alone, so tags move to a new row only when the screen is too narrow.
                    FlowRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 5.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalArrangement = Arrangement.Center,
                        maxItemsInEachRow = Int.MAX_VALUE
                    ) {
                        // Tag 0 asks loadValidPeriods for two periods.
                        OverlayCurvePeriodTag(
                            name = stringResource(id = com.base.strings.femometer.R.string.analysis_curvesoverlay_2cycles),
                            selected = viewModel.selectedPeriodTag.value == 0,
                            valid = viewModel.validPeriodTags[0],
                        ) {
                            // In demo mode the tags are shown but do nothing.
                            if (isDemo.value) {
                                return@OverlayCurvePeriodTag
                            }

                            // A click on a tag that is not valid, or on the one already selected,
                            // changes nothing. Otherwise the steps run in a fixed order: record
                            // the tag, let loadValidPeriods pick 2 periods, refresh the alignment
                            // options for the new set, and only then load chart entries from that
                            // state.
                            if (viewModel.validPeriodTags[0] && viewModel.selectedPeriodTag.value != 0) {
                                viewModel.selectedPeriodTag.value = 0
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
                                // Same sequence as tag 0, with 4 periods requested.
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

                            // Unlike tags 0 and 1, the dialog opens even when tag 2 is already
                            // selected, so the user can change the chosen set. The tag and the
                            // chart change only inside the callback; loadValidPeriods is not
                            // called on this path.
                            SelectPeriodDialog()
                                .withCallback {
                                    viewModel.selectedPeriodTag.value = 2
                                    viewModel.refreshAlignTag()
                                    viewModel.loadChartEntrys(isDemo.value, systemUnit)
                                }
                                .withArgs {
                                    // The current selection is copied into an ArrayList because
                                    // putSerializable needs a Serializable value and ArrayList is
                                    // one; the dialog reads it under the key selected_periods.
                                    putSerializable("selected_periods", ArrayList(viewModel.selectedPeriods))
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
                        // Each alignment tag swaps between pressed and normal icons by
                        // selectedAlignTag. OverlayChat reads the index: 0 and 1 highlight the
                        // column where x + offsetX - 1 is 0, and 1 also shows the cover line. Tag
                        // 2 highlights x = 1, and tag 3 highlights x = offsetX + 1.
                        OverlayCurveAlignTagView(
                            normalDrawable = painterResource(if (viewModel.selectedAlignTag.value == 0) R.drawable.btn_statistic_middle_press else R.drawable.btn_statistic_middle_normal),
                            name = stringResource(com.base.strings.femometer.R.string.calendar_text_ovulation),
                            selected = viewModel.selectedAlignTag.value == 0,
                            valid = viewModel.validAlignTags[0],
                        ) {
                            if (isDemo.value) {
                                return@OverlayCurveAlignTagView
                            }

                            // Changing the alignment keeps the period set, so only the chart
                            // entries are reloaded and refreshAlignTag is not called.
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
                            if (isDemo.value) {
                                return@OverlayCurveAlignTagView
                            }

                            if (viewModel.validAlignTags[3] && viewModel.selectedAlignTag.value != 3) {
                                viewModel.selectedAlignTag.value = 3
                                viewModel.loadChartEntrys(isDemo.value, systemUnit)
                            }
                        }
                    }
                }
                HeightSpace(height = 20.dp)

            }

            // Drawn after the Column inside the same Box, so the watermark lies on top of the
            // page.
            if (isDemo.value) {
                Watermark(state)
            }
        }
    }

    /**
     * Placeholder shown while fewer than two periods are selected: a single line spec over fixed
     * axes from day 1 to 29, with the same axis styling as the real chart, followed by a message.
     */
    @Composable
    private fun EmptyOverlayChat() {
        val lineSpec = listOf(lineSpec(lineColor = Color(0xFFFF80A2)))
        // The fixed y range is 35.5 to 37.5 in Celsius or 95.8 to 99.8 in Fahrenheit. With the 21
        // y labels set below, it splits into 20 steps of 0.1 °C or 0.2 °F.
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

        // emptyChartEntryModel receives only the unit flag; the fixed ranges above decide what the
        // axes show.
        val axisModel = emptyChartEntryModel(Utils.isUnitCentigrade(this@OverlayCurveComposeActivity))

        val startAxis = VerticalAxis.Builder<AxisPosition.Vertical.Start>().apply {
            label = axisLabelComponent(
                color = MyColorTheme.textMain,
                textSize = 9.sp,
                typeface = Typeface.DEFAULT
            )
            axis = axisLineComponent(
                color = colorResource(com.bm.android.thermometer.analyzechart.R.color.curve_normal_line),
                thickness = 0.5f.dp
            )
            // A tick length of 0 removes the y ticks; the guideline then marks each label row
            // across the chart.
            tickLengthDp = 0f
            guideline = axisGuidelineComponent(
                color = colorResource(com.bm.android.thermometer.analyzechart.R.color.curve_normal_line),
                thickness = 0.5f.dp,
                shape = Shapes.rectShape,
            )
            // Exact(40f) gives each vertical axis 40 dp. OverlayChat subtracts two of these, 40 +
            // 40, from the screen width when it sizes its day columns.
            sizeConstraint = Axis.SizeConstraint.Exact(40f)
            labelCount = 21
            // Tag 0 is passed because the placeholder has no alignment selection.
            valueFormatter = OverlayYFormatter(this@OverlayCurveComposeActivity, 0)
            unitHeightDp = 20f
            // Unit symbol drawn in the 20 dp reserved by unitHeightDp above the labels;
            // overlayVerticalAxis uses the same pair of signs.
            unitText = if (Utils.isUnitCentigrade(this@OverlayCurveComposeActivity)) "\u2103" else "\u2109"
            unitComponent = axisLabelComponent(
                color = Color(0xFF1A111F),
                textSize = 9.sp,
                typeface = Typeface.DEFAULT
            )
        }.build<AxisPosition.Vertical.Start>()

        // Identical to the start axis except for its position, so the scale appears on both sides.
        val endAxis = VerticalAxis.Builder<AxisPosition.Vertical.End>().apply {
            label = axisLabelComponent(
                color = MyColorTheme.textMain,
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

        // Zooming is turned off so the fixed 1 to 29 range always fills the width.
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
                    color = MyColorTheme.textMain,
                    textSize = 6.sp,
                    verticalPadding = 0.dp,
                    typeface = Typeface.DEFAULT
                ),
                axis = axisLineComponent(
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
                customDraw = { context: ChartDrawContext, axis: HorizontalAxis<AxisPosition.Horizontal.Bottom> ->
                    val save = context.canvas.save()
                    val tickLength = if (axis.tickLengthType is HorizontalAxis.TickLength.Fixed) {
                        (axis.tickLengthType as HorizontalAxis.TickLength.Fixed).length
                    } else {
                        // Only Fixed and OneCalibration are handled; any other TickLength subtype
                        // would make this cast throw. For OneCalibration the tick is one y-label
                        // step long: the chart height less the unit height, divided by labelCount
                        // - 1. At a density of 1, 260 px of chart height and 40 px of unit height
                        // give 220 / 20 = 11 px.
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
                        // save() returned the count before the clip. Restoring to it removes the
                        // clip, which was widened so drawing could reach from the axis bounds into
                        // the chart area.
                        context.canvas.restoreToCount(save)
                    }
                }
            ),
            isZoomEnabled = false
        )

        // The caller places this composable inside a Box, so the message is centered on top of the
        // placeholder chart rather than below it.
        Text(
            text = stringResource(com.base.strings.femometer.R.string.analysis_curvesoverlay_error1),
            color = colorResource(id = com.base.libs.R.color.colorContent),
            fontSize = 12.sp
        )
    }

    /**
     * Only a demo chosen by userStorage gets a foreground; in a forced demo, or when not in demo
     * mode, nothing is drawn here.
     */
    @Composable
    override fun GetForeground() {
        if (isDemo.value && !forceDemo) {
            // The country check runs once and is kept for the life of this composition. Users
            // matching Locale.GERMANY get the hint view from the router, and all others get the
            // reward hint.
            val showGoodNight = remember(calculation = { userStorage.isSpecifyContryUser(Locale.GERMANY) })
            val scope = rememberCoroutineScope()
            // Holds the Android view made by the provider. It stays null until the effect below
            // sets it, and nothing is drawn while it is null.
            val hitView = remember<MutableState<View?>> { mutableStateOf(null) }

            if (showGoodNight) {
                // Keyed on Unit, so the provider lookup runs once when the foreground first enters
                // composition. The as? cast yields null when the route returns no
                // IHintCurveViewProvider, and then no view is ever shown. The channel comes from
                // the enter_center_channel extra and falls back to Analysis.
                LaunchedEffect(key1 = Unit) {
                    (ARouter.getInstance()
                        .build("/view/HintCurveView")
                        .navigation() as? IHintCurveViewProvider)?.let { provider ->
                        hitView.value = provider.providerHitView(
                            activity = this@OverlayCurveComposeActivity,
                            bgImgResId = com.base.strings.femometer.R.string.curves_overlay,
                            entrySource = ClientSaNames.EnterPrimeCenterSource.HistoryPeriodOverlayPage,
                            source = ClientSaNames.EnterPrimeCenterChannel.fromValue(
                                intent.getIntExtra(
                                    "enter_center_channel",
                                    ClientSaNames.EnterPrimeCenterChannel.Analysis.getValue()
                                )
                            ),
                            targetGuideViewList = listOf(),
                            itemName = ClientSaNames.ClickAnalysisFeatureFeature.HistoryPeriodOverlay
                        )
                    }
                }
                // AndroidView calls the factory once and keeps that view, so the single instance
                // made by the provider is embedded at full width.
                hitView.value?.let { view ->
                    AndroidView(
                        modifier = Modifier.fillMaxWidth(),
                        factory = { view }
                    )
                }
            } else {
                // The coroutine scope is tied to this composition, so a pending free-trial check
                // is cancelled if the foreground leaves it.
                HorizonCurveRewardHintContentView(
                    watchAdCallback = {
                        scope.launch {
                            PrimeViewModel.checkGeneralFreeTrial()
                        }
                    },
                    subscribeClick = { gotoUnSubPrime() }
                )
            }

        }
    }

    private fun gotoUnSubPrime(fromAnalysis: Boolean = true) {
        // Opens subscription with this page as the source and the channel from the
        // enter_center_channel extra, defaulting to Analysis. fromAnalysis travels in the extra
        // bundle and is true for every call in this class.
        KPrimeManager.goToSubscribeActivity(
            primeFromSource = ClientSaNames.EnterPrimeCenterSource.HistoryPeriodOverlayPage,
            primeFromChannel = ClientSaNames.EnterPrimeCenterChannel.fromValue(
                intent.getIntExtra(
                    "enter_center_channel",
                    ClientSaNames.EnterPrimeCenterChannel.Analysis.getValue()
                )
            ),
            extraParma = Bundle().apply {
                putBoolean("fromAnalysis", fromAnalysis)
            },
        )
    }

    override fun onDestroy() {
        // Resets the analysis-type NPS cached-data flag when the page is destroyed, before the
        // base class tears down.
        markManager.setBooleanAndTimestamp(
            MarkEnum.NPS_MODULE_CACHED_DATA, false, Nps.Type.ANALYSIS.value.toLong()
        )
        super.onDestroy()
    }

}

//图表
@Composable
fun OverlayChat(
    context: Context,
    isDemo:Boolean,
    viewModel: OverlayCurveBaseViewModel,
    lineSpecs: List<LineChart.LineSpec>
) {

    // OverlayChat rebuilds chart, model and axes from viewModel state on every recomposition,
    // while its three Paint objects are created once per composition and reused by every draw
    // pass. Each paint reads its color from context when first created. This one fills the tapped
    // column.
    val tapPaint = remember {
        Paint().apply{
            color = context.getColor(com.bm.android.thermometer.analyzechart.R.color.curve_background_selected)
            isAntiAlias = true
        }
    }

    // Stroke paint for the alignment column: 1 dp wide, with 4 px dashes and 4 px gaps because
    // DashPathEffect intervals are in pixels.
    val alignPaint = remember {
        Paint().apply {
            isAntiAlias = true
            color = SkinUtil.getPrimaryColor(context)
            style = Paint.Style.STROKE
            strokeWidth = CommonUtil.dpToPx(1f).toFloat()
            pathEffect = DashPathEffect(floatArrayOf(4f, 4f), 0f)
        }
    }

    // Text paint for the cover-line caption, with 10 dp text in the primary color.
    val coverLinePaint =  remember {
        Paint().apply {
            isAntiAlias = true
            color = SkinUtil.getPrimaryColor(context)
            textSize = CommonUtil.dpToPx(10F).toFloat()
        }
    }

    val line = rememberCoverLine()

    val screenWidth = LocalConfiguration.current.screenWidthDp
    // Each day column is one point plus the spacing. The two 40 dp axes are removed, the rest is
    // split into 29 columns, and then the 8 dp point size from lineSpecs is subtracted. On a 360
    // dp screen this gives (360 - 80) / 29 ≈ 9.66 dp per column, leaving about 1.66 dp of spacing.
    val chartWidth = ((screenWidth - 40 - 40) / 29f - 8).dp

    // Fixed overrider, so the axes use the view model's maxX, minY and maxY instead of ranges
    // taken from the entries; x always starts at 1.
    val valueOverrider = AxisValuesOverrider.fixed(
        minX = 1f,
        maxX = viewModel.maxX.value,
        minY = viewModel.minY.value,
        maxY = viewModel.maxY.value
    )

    // The alignment tag as an Int. It serves as the remember key, so the decoration list is
    // rebuilt only when the alignment changes.
    val m = viewModel.selectedAlignTag.value.toInt()
    //按覆盖线对齐时才显示覆盖线
    val coverList = remember(m) {
        // Only alignment 1 gets the cover line decoration; null leaves the chart with no
        // decorations.
        when(viewModel.selectedAlignTag.value.toInt()){
            1 -> listOf(line)
            else -> null
        }
    }

    // spacing is the per-column gap worked out above; decorations is either null or the single
    // cover line.
    val chart = lineChart(
        lineSpecs,
        spacing = chartWidth, //点间隔大小
        decorations = coverList, //覆盖线
        axisValuesOverrider = valueOverrider, //最大最小
        )

    //图表数据
    val charModel= object:ChartEntryModel {
        // A new model object is built on every recomposition, reading displayEntrys and the view
        // model's range values at that time. minX, xGcd and the zero stacked values are fixed, and
        // an xGcd of 1 makes the x step 1.
        override val entries: List<List<ChartEntry>> = viewModel.displayEntrys
        override val minX: Float = 1f
        override val maxX: Float = viewModel.maxX.value.toFloat()
        override val minY: Float = viewModel.minY.value.toFloat()
        override val maxY: Float = viewModel.maxY.value.toFloat()
        override val stackedPositiveY: Float = 0f
        override val stackedNegativeY: Float = 0f
        override val xGcd: Float = 1f
    }

    // Start and end axes share the same label count and formatter; the formatter receives the
    // alignment tag.
    val startAxis = overlayVerticalAxis<AxisPosition.Vertical.Start>(
        context,
        viewModel.selectedAlignTag.value.toInt(),
        viewModel.yLabelCount.value.toInt()
    )
    val endAxis = overlayVerticalAxis<AxisPosition.Vertical.End>(
        context,
        viewModel.selectedAlignTag.value.toInt(),
        viewModel.yLabelCount.value.toInt()
    )

    //X轴
    val bottomAxis =  bottomAxis(
        label = axisLabelComponent(
            color = MyColorTheme.textMain,
            textSize = 6.sp,
            verticalPadding = 0.dp,
            typeface = Typeface.DEFAULT
        ),
        axis = axisLineComponent(
            color = colorResource(com.bm.android.thermometer.analyzechart.R.color.curve_normal_line),
            thickness = 0.5.dp
        ),
        tick = axisTickComponent(
            color = colorResource(com.bm.android.thermometer.analyzechart.R.color.curve_normal_line),
            thickness = 0.5.dp
        ),
        tickLength = HorizontalAxis.TickLength.OneCalibration(40f, 21),
        guideline = axisGuidelineComponent(
            color = colorResource(com.bm.android.thermometer.analyzechart.R.color.curve_normal_line),
            thickness = 0.5.dp,
            shape = Shapes.rectShape,
        ),
        valueFormatter = OverlayXFormatter(
            viewModel.selectedAlignTag.value.toInt(),
            viewModel.offsetX.value.toInt()
        ),
        sizeConstraint = Axis.SizeConstraint.Exact(20f),
        customDraw = { drawContext, axis ->
            val saveCount = drawContext.canvas.save()
            val tickLength = if (axis.tickLengthType is HorizontalAxis.TickLength.Fixed) {
                (axis.tickLengthType as HorizontalAxis.TickLength.Fixed).length
            } else {
                // Same tick rule as the placeholder: the chart height less 40 dp, divided by 20,
                // because the bottom axis fixes labelCount at 21 whatever yLabelCount is. The
                // frame lines that follow outline the label strip from one tick length below the
                // axis top. Because Vico centers text on x, the two day labels are offset by half
                // their width so that their inner edges touch the chart edges.
                val calibration = axis.tickLengthType as HorizontalAxis.TickLength.OneCalibration
                (drawContext.chartBounds.height() - drawContext.run { calibration.unitHeightDp.pixels }) /
                    (calibration.labelCount - 1)
            }
            val axisThickness = drawContext.run { (axis.axisLine?.thicknessDp ?: 0f).pixels }
            drawContext.canvas.clipRect(
                axis.bounds.left,
                minOf(axis.bounds.top, drawContext.chartBounds.top),
                axis.bounds.right,
                maxOf(axis.bounds.bottom, drawContext.chartBounds.bottom)
            )

            //上下边框
            axis.axisLine?.drawHorizontal(
                drawContext,
                drawContext.chartBounds.left,
                drawContext.chartBounds.right,
                axis.bounds.top + tickLength + axisThickness / 2
            )
            axis.axisLine?.drawHorizontal(
                drawContext,
                drawContext.chartBounds.left,
                drawContext.chartBounds.right,
                axis.bounds.bottom - axisThickness
            )
            //左右边框
            axis.axisLine?.drawVertical(
                drawContext,
                axis.bounds.top + tickLength,
                axis.bounds.bottom,
                drawContext.chartBounds.left
            )
            axis.axisLine?.drawVertical(
                drawContext,
                axis.bounds.top + tickLength,
                axis.bounds.bottom,
                drawContext.chartBounds.right
            )

            //两侧的“天”单位
            axis.label?.drawText(
                drawContext,
                context.getString(StringsR.string.common_unit_day1),
                axis.bounds.getStart(drawContext.isLtr) + axis.axisStartWidth -
                    axis.label!!.getWidth(drawContext, context.getString(StringsR.string.common_unit_day1)) / 2,
                axis.bounds.top + axisThickness + tickLength,
                verticalPosition = VerticalPosition.Bottom,
                maxTextWidth = axis.axisStartWidth.toInt(),
                maxTextHeight = (axis.bounds.height() - tickLength - axisThickness / 2).toInt(),
                rotationDegrees = axis.labelRotationDegrees,
            )
            axis.label?.drawText(
                drawContext,
                context.getString(StringsR.string.common_unit_day1),
                axis.bounds.getEnd(drawContext.isLtr) - axis.axisEndWidth +
                    axis.label!!.getWidth(drawContext, context.getString(StringsR.string.common_unit_day1)) / 2,
                axis.bounds.top + axisThickness + tickLength,
                verticalPosition = VerticalPosition.Bottom,
                maxTextWidth = axis.axisEndWidth.toInt(),
                maxTextHeight = (axis.bounds.height() - tickLength - axisThickness / 2).toInt(),
                rotationDegrees = axis.labelRotationDegrees,
            )

            val chartValues = drawContext.chartValuesManager.getChartValues()
            val xStep = chartValues.xStep
            val segmentWidth = drawContext.segmentProperties.segmentWidth
            val firstIndex = (abs(drawContext.horizontalScroll) / segmentWidth).toInt()
            val labelOffset = when (drawContext.segmentProperties.labelPositionOrDefault) {
                // Start places labels at the segment's left edge; Center adds half a segment
                // width.
                HorizontalAxis.LabelPosition.Start -> 0f
                HorizontalAxis.LabelPosition.Center -> segmentWidth / 2
            }
            var textCenter = axis.bounds.getStart(drawContext.isLtr) + axis.axisStartWidth +
                drawContext.layoutDirectionMultiplier * (labelOffset + firstIndex * segmentWidth) -
                drawContext.horizontalScroll
            val range = chartValues.minX..chartValues.maxX
            val entryLength = getEntryLength(
                axis.bounds.width(),
                drawContext.segmentProperties.segmentWidth
            )
            val tickCount = axis.tickPosition.getTickCount(entryLength)
            for (index in 0 until tickCount) {
                // firstIndex is the first segment scrolled into view: a horizontalScroll of 95 px
                // with a 20 px segmentWidth gives 4. Then index 2 with xStep 1 makes relativeX 6
                // and x 7 when minX is 1. textCenter moves one segment per iteration in the layout
                // direction, keeping step with x.
                val relativeX = (firstIndex + index) * xStep
                val x = relativeX + range.start
                val shouldDraw = !(relativeX == 0f &&
                    drawContext.segmentProperties.labelPositionOrDefault.skipFirstEntity &&
                    axis.tickPosition.offset <= 0)
                val step = relativeX / xStep
                if (step >= axis.tickPosition.offset &&
                    (step - axis.tickPosition.offset) % axis.tickPosition.spacing == 0f &&
                    shouldDraw
                ) {
                    range.contains(x)
                }

                //对齐位置高亮
                when (viewModel.selectedAlignTag.value.toInt()) {
                    // The exact float comparisons work because x is a whole number here, since
                    // minX and xStep are both 1. For alignments 0 and 1 the marked column is x = 1
                    // - offsetX; an offsetX of -13 puts it at x = 14.
                    0, 1 -> if (x + viewModel.offsetX.value.toFloat() - 1 == 0f) {
                        // drawAlignHighLight draws a dashed vertical line from the chart top to
                        // one tick length below the chart bottom. Under it, it draws a stroked box
                        // one segment wide down to the canvas bottom, inset by half the stroke so
                        // its bottom edge stays on the canvas.
                        drawAlignHighLight(drawContext, alignPaint, textCenter, tickLength, segmentWidth)
                        if (viewModel.selectedAlignTag.value.toInt() == 1) {
                            // Only alignment 1 adds the cover-line caption, drawn to the left of
                            // the same column.
                            drawCoverLine(drawContext, context, coverLinePaint, textCenter)
                        }
                    }
                    // Alignment 2 always marks the first day column, x = 1.
                    2 -> if (x == 1f) {
                        drawAlignHighLight(drawContext, alignPaint, textCenter, tickLength, segmentWidth)
                    }
                    // Alignment 3 marks x = offsetX + 1; an offsetX of 27 gives x = 28.
                    3 -> if (x == viewModel.offsetX.value.toInt().toFloat() + 1) {
                        drawAlignHighLight(drawContext, alignPaint, textCenter, tickLength, segmentWidth)
                    }
                }
                textCenter += drawContext.layoutDirectionMultiplier * segmentWidth
            }
            if (saveCount >= 0) {
                // Restores the canvas saved before the clip, so later axis drawing is not clipped.
                drawContext.canvas.restoreToCount(saveCount)
            }
        },
        labelDraw = { drawContext, axis, x, textCenter, _, tickDrawStep ->
            //选中点的背景块
            if (x == viewModel.markX.value) {
                // The shaded column is the one whose x equals markX, which the marker listener
                // sets; -1 matches no column, because x starts at 1. It is filled from the chart
                // top to one tick length below the chart bottom, using tapPaint's default fill
                // style.
                val tickLength = if (axis.tickLengthType is HorizontalAxis.TickLength.Fixed) {
                    (axis.tickLengthType as HorizontalAxis.TickLength.Fixed).length
                } else {
                    val calibration = axis.tickLengthType as HorizontalAxis.TickLength.OneCalibration
                    (drawContext.chartBounds.height() - drawContext.run { calibration.unitHeightDp.pixels }) /
                        (calibration.labelCount - 1)
                }
                // tickDrawStep is the spacing the axis uses between labels, so the box spans half
                // a step on each side of the label center.
                val halfWidth = tickDrawStep / 2
                drawContext.canvas.drawRect(
                    textCenter - halfWidth,
                    drawContext.chartBounds.top,
                    textCenter + halfWidth,
                    drawContext.chartBounds.bottom + tickLength,
                    tapPaint
                )
            }
        },
        )


    Chart(
        modifier = Modifier
            .fillMaxWidth()
            .height(260.dp),
        chart = chart,
        model = charModel,
        startAxis = startAxis,
        bottomAxis = bottomAxis,
        endAxis = endAxis,
        marker = EmptyMarker(),
        markerVisibilityChangeListener = object : MarkerVisibilityChangeListener {
            // The marker is an EmptyMarker, but these show and move callbacks still run. They
            // store the first entry's x in markX, or -1 when the list is empty, and labelDraw then
            // shades that column. In demo mode markX is left unchanged.
            override fun onMarkerShown(marker: Marker, markerEntryModels: List<Marker.EntryModel>) {
                super.onMarkerShown(marker, markerEntryModels)
                if(isDemo)  return
                viewModel.markX.value = markerEntryModels.getOrNull(0)?.entry?.x ?: -1f
            }

            override fun onMarkerMoved(marker: Marker, markerEntryModels: List<Marker.EntryModel>) {
                super.onMarkerMoved(marker, markerEntryModels)
                if(isDemo)  return
                viewModel.markX.value = markerEntryModels.getOrNull(0)?.entry?.x ?: -1f
            }
        },
        isZoomEnabled = false, //不能手动缩放
    )
}

//返回覆盖线
@Composable
private fun rememberCoverLine(): ThresholdLine {

    // Builds the horizontal cover line decoration: a 1 dp dashed line with 4 dp dashes and 2 dp
    // gaps, in ThemeColor, at y value 0 in chart coordinates. Its label uses a transparent 0 sp
    // text component, so the caption visible on screen comes from drawCoverLine instead.
    val stroke = 1.dp
    val line = shapeComponent(
        shape = Shapes.dashedShape(
            shape = Shapes.rectShape,
            dashLength = 4.dp,
            gapLength = 2.dp,
        ),
        color = ThemeColor,
        strokeWidth = stroke
    )

    val label = textComponent(
        color = Color.Transparent,
        textSize = 0.sp,
    )
    val coverLineText = stringResource(StringsR.string.landscapecurve_coverline)
    // Keyed on the two components; coverLineText is not a key, so a new text alone does not
    // rebuild the line.
    return remember(line, label) {
        ThresholdLine(
            thresholdValue = 0f,
            thresholdLabel = coverLineText,
            lineComponent = line,
            labelComponent = label,
            labelHorizontalPosition = ThresholdLine.LabelHorizontalPosition.End,
        )
    }
}




//画对齐点击效果
private fun drawAlignHighLight(
    context: ChartDrawContext,
    alignPaint: Paint,
    textCenter: Float,
    tickLength: Float,
    tickDrawStep: Float,
) {
    //竖线
    context.canvas.drawLine(
        textCenter,
        context.chartBounds.run { top },
        textCenter,
        context.chartBounds.run { bottom + tickLength },
        alignPaint
    )

    //下面的块
    context.canvas.drawRect(
        textCenter - (tickDrawStep/2),
        context.chartBounds.run { bottom + tickLength },
        textCenter + (tickDrawStep/2),
        context.canvasBounds.run { bottom - alignPaint.strokeWidth / 2 },
        alignPaint
    )
}

//画覆盖文子
private fun drawCoverLine(
    context: ChartDrawContext,
    mContext: Context,
    coverLinePaint: Paint,
    textCenter: Float
) {
    //计划 Y坐标
    val planTextY = context.chartBounds.run { (bottom - height() / 25 * 13) }


    // The caption's y reference is bottom - height / 25 * 13, which is 52 % of the chart height
    // above the bottom: 130 px up in a 250 px chart. The baseline sits 10 dp above that point.
    val planXCoverLine =  mContext.getString(StringsR.string.landscapecurve_coverline)
    val textWidths = FloatArray(planXCoverLine.length)
    coverLinePaint.getTextWidths(planXCoverLine, textWidths)
    // The sum of the per-character widths is the full text width measured with this paint.
    val totalWidth = textWidths.sum()
    // Paint draws from the left edge by default, so starting at textCenter - 1.5 * width ends the
    // text half its width left of the alignment line. A 40 px caption runs from center - 60 to
    // center - 20.
    context.canvas.drawText(
        planXCoverLine,
        textCenter - 1.5f * totalWidth,
        planTextY - CommonUtil.dpToPx(10f),
        coverLinePaint
    )
}

//Y轴算法
@Composable
inline fun  <reified Position> overlayVerticalAxis(
    context: Context, selectedTag: Int, yLabelCount: Int
): VerticalAxis<Position> where Position : AxisPosition.Vertical {
    // Inline and reified so the builder and the build call keep the concrete Start or End position
    // type; OverlayChat calls it once for each side. Styling matches the placeholder axes, while
    // labelCount and the formatter's tag come from the arguments.
    val builder = VerticalAxis.Builder<Position>().apply {
        label = axisLabelComponent(
            color = MyColorTheme.textMain,
            textSize = 9.sp,
            typeface = Typeface.DEFAULT
        )
        axis = axisLineComponent(
            color = colorResource(com.bm.android.thermometer.analyzechart.R.color.curve_normal_line),
            thickness = 0.5.dp
        )
        // No y ticks; guidelines alone mark the label rows.
        tickLengthDp = 0f
        guideline = axisGuidelineComponent(
            color = colorResource(com.bm.android.thermometer.analyzechart.R.color.curve_normal_line),
            thickness = 0.5.dp,
            shape = Shapes.rectShape,
        )
        sizeConstraint = Axis.SizeConstraint.Exact(40f)
        // The label count follows the view model's yLabelCount instead of the placeholder's fixed
        // 21.
        labelCount = yLabelCount
        valueFormatter = OverlayYFormatter(context, selectedTag)
    }


    //温度单位
    builder.unitText = if (Utils.isUnitCentigrade(context)) {
        "" + "℃"
    } else {
        "" + "℉"
    }
    // 20 dp reserved above the labels for the unit symbol.
    builder.unitHeightDp = 20f
    builder.unitComponent = axisLabelComponent(
        color = Color(0xFF1A111F),
        textSize = 9.sp,
        typeface = Typeface.DEFAULT
    )


    return builder.build()
}


//time合并
private fun PeriodInfo.getPeriodDesc(context: Context): String {
    // Builds the start and the end as month-day strings; the end comes from
    // TimeUtil.getPeriodEndTime for this period.
    val startTime = TimeUtil.showMonthDayFormat(
        context,
        TimeUtil.getTimeInMillis(menstruationStartTime)
    )
    var endTime = TimeUtil.showMonthDayFormat(
        context,
        TimeUtil.getTimeInMillis(
            TimeUtil.getPeriodEndTime(this)
        )
    )
    // When isCurrentAndBlank holds for this period, the end date is replaced by a dash.
    if (isCurrentAndBlank(this)) {
        endTime = "—"
    }
    // String.format uses the default locale; with only %s placeholders the result is the two
    // strings joined by a hyphen.
    return String.format(
        "%s-%s",
        startTime,
        endTime
    )
}

// 周期标签
@Composable
fun OverlayCurvePeriodTag(
    name: String,
    selected: Boolean,
    valid: Boolean,
    onSelected: () -> Unit){
    // A 30 dp pill with a 15 dp corner radius, so both ends are fully round, followed by 10 dp of
    // space that separates wrapped FlowRow rows. The alpha comes after the background in the
    // modifier chain, so a tag that is not valid keeps an opaque background and only its text
    // fades to 50 %.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // valid only changes the alpha. The click still reaches onSelected.
        Box(
            modifier = Modifier
                .height(30.dp)
                .background(
                    if (selected) ThemeColor
                    else MyColorTheme.whiteBg,
                    RoundedCornerShape(15.dp)
                )
                .padding(horizontal = 15.dp)
                .alpha(if(valid) 1f else 0.5f)
                .nonInteractClick {
                    onSelected()
                },
            contentAlignment = Alignment.Center
        ){
            Text(text = name,
                color = if (selected) MyColorTheme.whiteBg
                else colorResource(LibsR.color.textMain4),
                fontSize = 14.sp
            )
        }
        HeightSpace(10.dp)
    }

}

//对齐方式标签
@Composable
fun OverlayCurveAlignTagView(
    normalDrawable: Painter,
    name: String,
    selected: Boolean,
    valid: Boolean,
    onSelected: () -> Unit
){
    // Same pill as OverlayCurvePeriodTag, with a 30 dp icon before the name. Because alpha follows
    // the background, a tag that is not valid fades only its icon and text. Clicks still call
    // onSelected, and the caller checks validity there.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(modifier = Modifier
            .height(30.dp)
            .background(
                if (selected) ThemeColor
                else MyColorTheme.whiteBg,
                RoundedCornerShape(15.dp)
            )
            .alpha(if(valid) 1f else 0.5f)
            .nonInteractClick {
                onSelected()
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The name doubles as the icon's content description; the caller already swaps the
            // icon between pressed and normal resources.
            Image(painter = normalDrawable,
                contentDescription = name,
                modifier = Modifier.size(30.dp)
                )
            // 9 dp between icon and text and 12 dp of trailing space take the place of padding;
            // the icon itself touches the pill's start.
            WidthSpace(9.dp)
            Text(text = name,
                color = if (selected) MyColorTheme.whiteBg else colorResource(LibsR.color.textMain4),
                fontSize = 14.sp,
            )
            WidthSpace(12.dp)

        }
        // Bottom space that separates wrapped rows, as in the period tag.
        HeightSpace(10.dp)
    }

}
