/*
 * Shows two temperature curves overlaid in one chart and lets the user pick which of four
 * alignment modes lines them up. onCreate reads two JSON extras into PeriodInfo and
 * SimilarCurveWrap, closes the screen if either is missing, and otherwise passes both to the view
 * model's initData. setContentView builds an ImmersePage with a back-button title bar and a
 * scrolling body holding OverlayChat, a colour legend and four alignment tags. The chosen mode
 * lives in viewModel.selectedAlignTag and the enabled modes in viewModel.validAlignTags. Tapping
 * an enabled, unselected tag stores its index and calls loadChartEntrys with the temperature unit
 * taken from settings.
 */
package com.bm.android.thermometer.analysis.similar

import android.graphics.BitmapFactory
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat

import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.unit.TemperatureUnit

import com.basic.util.GsonUtil
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.analysis.overlay.OverlayChat
import com.bm.android.thermometer.analysis.overlay.OverlayCurveAlignTagView
import com.bm.android.thermometer.analysis.overlay.OverlayPoint
import com.bm.android.thermometer.analysis.overlay.TemperaturePointConnector
import com.bm.android.thermometer.exceptionhandler.registerProgressErrorHandler
import com.bm.android.thermometer.storage.temperature.Utils
import com.bm.android.thermometer.sys.widgets.lollypoprequest.registerDialogProgress
import com.patrykandpatrick.vico.compose.chart.line.lineSpec
import com.patrykandpatrick.vico.core.chart.line.LineChart

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SimilarLikeMeComposeActivity : Hilt_SimilarLikeMeComposeActivity() {
    /**
     * One view model instance is shared by the progress dialog, the error handler, the chart and
     * the alignment tags, so they all see the same loading state and selection.
     */
    private val viewModel: SimilarCurveViewModel by viewModels()

    /**
     * Because this is lazy, the unit setting is read on first use, which is the first real tag
     * change, and then kept for the life of the activity. A unit change made while the screen is
     * open is therefore not picked up here. The value passed on is the enum's value, not the enum
     * itself.
     */
    private val systemUnit: Int by lazy {
        if (Utils.isUnitCentigrade(this)) TemperatureUnit.CELSIUS.value else TemperatureUnit.FAHRENHEIT.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both hooks are attached to the view model before initData is called, and before the
        // early finish below can happen.
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(this, viewModel)

        // Gson returns null when the extra is absent, so a missing "content" key reaches the null
        // check below rather than failing here.
        val periodInfoEdit = GsonUtil.gson.fromJson(
            intent.getStringExtra("content"),
            PeriodInfo::class.java
        )

        val similarInfoEdit = GsonUtil.gson.fromJson(
            intent.getStringExtra("content2"),
            SimilarCurveWrap::class.java
        )

        // Both objects are required. If either is null the activity closes and returns before
        // initData, so the view model is never initialised with partial input.
        if (null == periodInfoEdit ||
            null == similarInfoEdit
        ) {
            finish()
            return
        }

        // Inside with, this refers to the view model, so the activity has to be named explicitly
        // as the first argument.
        with(viewModel) {
            initData(this@SimilarLikeMeComposeActivity, periodInfoEdit, similarInfoEdit)
        }
    }

    /**
     * Passing true keeps the content laid out inside the system bars instead of drawing behind
     * them.
     */
    override fun setContentView() {
        WindowCompat.setDecorFitsSystemWindows(window, true)
        setContent {
            ImmersePage(
                background = {
                    GetBackground()
                },
                foreground = {
                    GetForeground()
                },
                topBar = {
                    GetFixTitleBar()
                },
                content = {
                    LoadPageContent()
                },
            )
        }
    }

    /**
     * The first padding sits outside the click modifier, so that 8dp margin is not tappable. The
     * start padding is applied after it and adds an extra tappable inset on the leading side.
     * Tapping the image simply finishes the activity.
     */
    @Composable
    override fun GetFixTitleBar() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(MyColorTheme.whiteBg)
        ) {
            Image(
                painter = painterResource(com.bm.android.thermometer.analysis.R.drawable.btn_back2_normal),
                contentDescription = stringResource(com.base.strings.femometer.R.string.common_button_back),
                modifier = Modifier
                    .padding(8.dp)
                    .nonInteractClick { finish() }
                    .padding(start = 8.dp)
            )
        }
    }

    /**
     * Builds two line styles, used in list order. The first uses the main colour and the second
     * uses the aux colour, matching the legend bars below. The ovulation-day bitmap is decoded
     * once and shared by both points; the `!!` makes the call throw if that decode returns null.
     * Each line also gets its own second bitmap, so the two curves can draw that marker
     * differently. Decoding bitmaps is costly, which is why the call site wraps this in remember.
     */
    private fun lineSpecs(): List<LineChart.LineSpec> {
        val icon =
            BitmapFactory.decodeResource(
                resources,
                com.bm.android.thermometer.analyzechart.R.drawable.icon_ovulationday_big
            )
        return listOf(
            lineSpec(
                Color(getColor(com.base.libs.R.color.main)),
                lineBackgroundShader = null,
                point = OverlayPoint(
                    Color(getColor(com.base.libs.R.color.main)),
                    Color(getColor(com.base.libs.R.color.white_bg)),
                    Color(getColor(com.base.libs.R.color.colorOvulationDay)),
                    icon!!,
                    BitmapFactory.decodeResource(
                        resources,
                        com.bm.android.thermometer.analyzechart.R.drawable.icon_similar_abnormal_01
                    )
                ),
                pointSize = 8.dp,
                pointConnector = TemperaturePointConnector()
            ),
            lineSpec(
                Color(getColor(com.base.libs.R.color.aux)),
                lineBackgroundShader = null,
                point = OverlayPoint(
                    Color(getColor(com.base.libs.R.color.aux)),
                    Color(getColor(com.base.libs.R.color.white_bg)),
                    Color(getColor(com.base.libs.R.color.colorOvulationDay)),
                    icon,
                    BitmapFactory.decodeResource(
                        resources,
                        com.bm.android.thermometer.analyzechart.R.drawable.icon_similar_abnormal_02
                    )
                ),
                pointSize = 8.dp,
                pointConnector = TemperaturePointConnector()
            )
        )
    }

    /**
     * The outer Box paints the page background. The inner Column scrolls vertically, so the chart,
     * the legend and the tags stay reachable on short screens.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun LoadPageContent() {

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(com.base.libs.R.color.background))
        ) {

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {

                Column(modifier = Modifier
                    .fillMaxWidth()
                    .background(MyColorTheme.whiteBg)) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        // Wrapping lineSpecs in remember means the bitmaps are decoded once per
                        // composition entry and not on every recomposition triggered by a tag
                        // change. The chart reads its data from the same view model that
                        // loadChartEntrys updates.
                        OverlayChat(
                            this@SimilarLikeMeComposeActivity,
                            false,
                            viewModel,
                            remember { lineSpecs() }
                        )
                    }

                    // Legend row. Each 22×2dp bar uses the same colour resource as the matching
                    // lineSpec entry, which is what ties a label to a drawn line.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(30.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        WidthSpace(27.dp)

                        Box(
                            modifier = Modifier
                                .size(22.dp, 2.dp)
                                .background(colorResource(com.base.libs.R.color.main))
                        )

                        WidthSpace(5.dp)

                        Text(
                            stringResource(com.base.strings.femometer.R.string.analysis_chartslikeme_mychart),
                            fontSize = 10.sp,
                            color = MyColorTheme.textMain
                        )

                        WidthSpace(15.dp)

                        Box(
                            modifier = Modifier
                                .size(22.dp, 2.dp)
                                .background(colorResource(com.base.libs.R.color.aux))
                        )

                        WidthSpace(5.dp)

                        Text(
                            stringResource(com.base.strings.femometer.R.string.analysis_chartslikeme_othercurbe),
                            fontSize = 10.sp,
                            color = MyColorTheme.textMain
                        )
                    }
                }

                HeightSpace(15.dp)

                // The label sits in a fixed 30dp-high box so it lines up vertically with the first
                // row of tags beside it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 15.dp)
                ) {
                    Box(
                        modifier = Modifier
                            .height(30.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(com.base.strings.femometer.R.string.analysis_chartslikeme_pin),
                            fontSize = 16.sp,
                        )
                    }

                    WidthSpace(10.dp)

                    // FlowRow wraps the four tags onto more rows when the remaining width cannot
                    // fit them, with 10dp between tags.
                    FlowRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 5.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalArrangement = Arrangement.Center,
                    ) {
                        // Tag index 0. The icon, the selected flag and the enabled flag all come
                        // from comparing selectedAlignTag with this index and reading
                        // validAlignTags at the same index. validAlignTags is indexed 0 to 3 here,
                        // so it must hold at least four entries.
                        OverlayCurveAlignTagView(
                            painterResource(
                                if (viewModel.selectedAlignTag.value == 0) com.bm.android.thermometer.analysis.R.drawable.btn_statistic_middle_press
                                else com.bm.android.thermometer.analysis.R.drawable.btn_statistic_middle_normal
                            ),
                            stringResource(com.base.strings.femometer.R.string.calendar_text_ovulation),
                            viewModel.selectedAlignTag.value == 0,
                            viewModel.validAlignTags[0]
                        ) {
                            // The guard skips taps on disabled tags and repeat taps on the tag
                            // already chosen, so a reload happens only on a real change. For
                            // example, with 0 selected, tapping a valid tag 2 sets 2 and reloads;
                            // tapping 2 again does nothing. The index is stored before
                            // loadChartEntrys runs, so the reload sees the new mode.
                            if (viewModel.validAlignTags[0] &&
                                viewModel.selectedAlignTag.value != 0
                            ) {
                                viewModel.selectedAlignTag.value = 0
                                viewModel.loadChartEntrys(systemUnit)
                            }
                        }

                        // Tag index 1, with the same pattern: pressed or normal icon by selection,
                        // and enabled from validAlignTags[1].
                        OverlayCurveAlignTagView(
                            painterResource(
                                if (viewModel.selectedAlignTag.value == 1) com.bm.android.thermometer.analysis.R.drawable.icon_analyze_highline_press
                                else com.bm.android.thermometer.analysis.R.drawable.icon_analyze_highline_normal
                            ),
                            stringResource(com.base.strings.femometer.R.string.analysis_chartslikeme_pin_oandc),
                            viewModel.selectedAlignTag.value == 1,
                            viewModel.validAlignTags[1]
                        ) {
                            // Same guard as index 0: only an enabled tag that is not already
                            // selected updates the selection and reloads the chart with
                            // systemUnit.
                            if (viewModel.validAlignTags[1] &&
                                viewModel.selectedAlignTag.value != 1
                            ) {
                                viewModel.selectedAlignTag.value = 1
                                viewModel.loadChartEntrys(systemUnit)
                            }
                        }

                        // Tag index 2, wired the same way as the others but with its own icon pair
                        // and label string.
                        OverlayCurveAlignTagView(
                            painterResource(
                                if (viewModel.selectedAlignTag.value == 2) com.bm.android.thermometer.analysis.R.drawable.btn_statistic_left_press
                                else com.bm.android.thermometer.analysis.R.drawable.btn_statistic_left_normal
                            ),
                            stringResource(com.base.strings.femometer.R.string.analysis_chartslikeme_pin_cd1),
                            viewModel.selectedAlignTag.value == 2,
                            viewModel.validAlignTags[2]
                        ) {
                            // Same guard applied to index 2, so disabled or repeated taps leave
                            // both the selection and the chart unchanged.
                            if (viewModel.validAlignTags[2] &&
                                viewModel.selectedAlignTag.value != 2
                            ) {
                                viewModel.selectedAlignTag.value = 2
                                viewModel.loadChartEntrys(systemUnit)
                            }
                        }

                        // Tag index 3, the last of the four. Its index has to match the checks in
                        // its click handler and validAlignTags[3].
                        OverlayCurveAlignTagView(
                            painterResource(
                                if (viewModel.selectedAlignTag.value == 3) com.bm.android.thermometer.analysis.R.drawable.btn_statistic_right_press
                                else com.bm.android.thermometer.analysis.R.drawable.btn_statistic_right_normal
                            ),
                            stringResource(com.base.strings.femometer.R.string.analysis_chartslikeme_pin_cdend),
                            viewModel.selectedAlignTag.value == 3,
                            viewModel.validAlignTags[3]
                        ) {
                            // Same guard applied to index 3. Each tag writes only its own index,
                            // so exactly one index is stored in selectedAlignTag at a time.
                            if (viewModel.validAlignTags[3] &&
                                viewModel.selectedAlignTag.value != 3
                            ) {
                                viewModel.selectedAlignTag.value = 3
                                viewModel.loadChartEntrys(systemUnit)
                            }
                        }
                    }
                }

                // Bottom spacing so the last row of tags does not sit flush against the end of the
                // scrolling area.
                HeightSpace(20.dp)
            }
        }
    }
}
