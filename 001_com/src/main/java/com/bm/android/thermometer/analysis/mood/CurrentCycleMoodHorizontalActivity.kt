/*
 * Shows the current menstrual cycle's mood chart in landscape, full screen. The phase and the day
 * index come from the launch intent. A body-status load is requested from the view model, and the
 * chart is drawn whenever its phaseDayMoodLiveData has a value. A "PeriodDetailInfo" channel tag
 * triggers a blank-period check followed by the same reload. In preview mode the live data is
 * ignored and emulated data is shown at day 5.
 */
package com.bm.android.thermometer.analysis.mood

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.alibaba.android.arouter.launcher.ARouter
import com.base.strings.femometer.R
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNightLand
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.basic.user.UserStorage
import com.drake.channel.receiveTag
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CurrentCycleMoodHorizontalActivity : Hilt_CurrentCycleMoodHorizontalActivity() {
    private val viewModel: CurrentCycleMoodViewModel by viewModels()

    private var phase = 0  // 当前月经期阶段
    private var todayPos = 0  // 当前是该月经期第几天

    private var dayInfo:PhaseDayMoodInfo? = null

    @Inject
    lateinit var userStorage: UserStorage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras fall back to 0, so the chart opens on the first phase at day offset 0.
        phase = intent.getIntExtra("data", 0)
        todayPos = intent.getIntExtra("position", 0)
        initData()

        // Reload when the period details change elsewhere
        receiveTag("PeriodDetailInfo") {
            // The blank-period check is issued before the reload, and both calls are made on every
            // "PeriodDetailInfo" event, including repeated ones.
            viewModel.checkIsBlankPeriod(this@CurrentCycleMoodHorizontalActivity)
            initData()
        }
    }

    private fun initData() {
        // Nothing is returned here; results reach the screen only through phaseDayMoodLiveData,
        // which LoadPageContent observes.
        viewModel.getBodyStatus(this)
    }

    @Composable
    @PreviewDayNightLand
    fun preivewContent() {
        ImmersePage(true, background = {
            GetBackground()
        }, content = {
            LoadPageContent()
        })

    }

    @Composable
    override fun GetBackground() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MyColorTheme.whiteBg)
        )
    }

    @Composable
    override fun GetFixTitleBar() {

    }

    @SuppressLint("UnrememberedMutableState")
    @Composable
    override fun LoadPageContent() {
        // Preview rendering has no view model data, so a fixed day and emulated hormone data are
        // used instead.
        if (isPreviewMode()) {
            todayPos = 5
            dayInfo = emulateHormoneData()
        } else {
            dayInfo = viewModel.phaseDayMoodLiveData.observeAsState().value
        }

        // While dayInfo is null, nothing is drawn over the plain background, including the back
        // button.
        dayInfo?.run {
            val context = LocalContext.current
            // The four phase names are resolved once and kept across recompositions, in this fixed
            // order, as phaseNameList.
            val phases = remember {
                mutableStateOf(
                    listOf(
                        context.getString(R.string.mood_analysis_current_period_phase),
                        context.getString(R.string.mood_analysis_current_follicular_phase),
                        context.getString(R.string.mood_analysis_current_early_luteal_phase),
                        context.getString(R.string.mood_analysis_current_late_luteal_phase)
                    )
                )
            }
            val recordBtnCallback: () -> Unit = {
                if (!userStorage.isDemoDisplay("CurrentCycleMoodInterpretation")) {
                    ARouter.getInstance().build("/bodystatus/emotion").withString("from", "Mood").navigation()
                }
            }


            // Cycles longer than 28 days widen the chart proportionally
            val chartWidth = remember(phaseCount) {
                // Keyed on phaseCount, so the width is recomputed only when it changes; for
                // example, 35 gives 35 / 28 = 1.25, and any count of 28 or less gives 1.
                mutableStateOf(if (phaseCount > 28) phaseCount / 28f else 1f)
            }

                Box(modifier = Modifier.fillMaxSize().padding(horizontal = 15.dp, vertical = 8.dp)) {

                    val chartConfig = HormoneChartConfig(
                        chartWidth.value,
                        0.35f,
                        0f,
                        true
                    )

                    // The explain and item callbacks share two dialog helpers, with true for the
                    // positive side and false for the negative side.
                    HormoneChartPanel(
                        todayOffset = todayPos,
                        selectPhase = phase,
                        moodInfo = this@run,
                        modifier = Modifier.fillMaxSize(),
                        charConfig = chartConfig,
                        phaseNameList = phases.value,
                        logCallback = recordBtnCallback ,
                        onPositiveExplainClick = { showHarmonyExplainDialog(true,this@CurrentCycleMoodHorizontalActivity) },
                        onNegativeExplainClick = { showHarmonyExplainDialog(false,this@CurrentCycleMoodHorizontalActivity) },
                        onPositiveItemClick = { showHarmonyDialog(it, true,this@CurrentCycleMoodHorizontalActivity) },
                        onNegativeItemClick = { showHarmonyDialog(it, false,this@CurrentCycleMoodHorizontalActivity) },
                    )
                    // The back image is drawn after the chart so it sits on top of it in the Box.
                    Image(
                        painter = painterResource(com.bm.android.thermometer.sys.widgets.R.drawable.btn_back_gray_r),
                        contentDescription = "back",
                        modifier = Modifier
                            .padding(start = 8.dp, top = 15.dp)
                            .nonInteractClick {
                                // Closing the activity is the only exit action on this screen,
                                // since GetFixTitleBar draws no title bar.
                                finish()
                            }
                    )

                }

        }
    }
    
}
