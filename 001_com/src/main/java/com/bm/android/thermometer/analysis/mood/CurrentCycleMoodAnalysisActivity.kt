/*
 * Shows the current-cycle mood analysis screen. onCreate sets up the title bar and the demo hint
 * or blank-period check, asks CurrentCycleMoodViewModel for data, and then observes its LiveData.
 * Phase-day data goes to showHormonyChart and the phase list goes to showMoodViews. The public
 * show* methods each replace the content of one FrameLayout slot in the binding with a fresh
 * ComposeView. Data is loaded again whenever the "PeriodDetailInfo" or "REFRESH_EMOTION" channel
 * tags arrive. Demo display for the "CurrentCycleMoodInterpretation" key changes the label, adds a
 * hint overlay and blocks the roulette dialog.
 */
package com.bm.android.thermometer.analysis.mood

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import cn.belvatix.be.model.sa.ClientSaNames
import com.alibaba.android.arouter.launcher.ARouter
import com.base.strings.femometer.R
import com.basic.CrashReport
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.analysis.databinding.AnalysisActivityCurrentCycleMoodBinding
import com.bm.android.thermometer.analysis.widgets.hintview_provider.IHintViewProvider
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.period.PeriodInfoManager
import com.drake.channel.receiveTag
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CurrentCycleMoodAnalysisActivity : Hilt_CurrentCycleMoodAnalysisActivity() {

    @Inject
    lateinit var userStorage: UserStorage

    override val TAG = "CurrentCycleMoodAnalysis"
    /**
     * Picks one of two labels with the same demo-display check on "CurrentCycleMoodInterpretation"
     * that the rest of the screen uses.
     */
    override fun getActivityLabel(): String = if (userStorage.isDemoDisplay("CurrentCycleMoodInterpretation")) {
            "上锁当前周期情绪解读页"
        } else {
            "当前周期情绪解读页"
        }

    private val viewModel: CurrentCycleMoodViewModel by viewModels()
    /**
     * Lazy, so inflation happens at its first use in setContentView inside onCreate, when
     * layoutInflater is ready.
     */
    private val binding: AnalysisActivityCurrentCycleMoodBinding by lazy {
        AnalysisActivityCurrentCycleMoodBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Order matters: the view and demo or blank-period state are set first, then data is
        // requested, and then observers attach. LiveData still hands a value set earlier to an
        // observer once it becomes active.
        initView()
        initData()
        observerData()
    }

    private fun observerData() {
        // Each emission starts a new coroutine in lifecycleScope, so drawing is tied to the
        // activity's lifecycle.
        viewModel.phaseDayMoodLiveData.observe(this) {
            lifecycleScope.launchWithCatch {
                showHormonyChart(this@CurrentCycleMoodAnalysisActivity,it)
            }
        }
        viewModel.phaseList.observe(this) {
            // A null phase list is ignored and leaves the mood views as they were.
            if (it == null) { return@observe }
            lifecycleScope.launchWithCatch {
                showMoodViews(this@CurrentCycleMoodAnalysisActivity,it)
            }
        }
        viewModel.showDemo.observe(this) {
            // Only the true case acts. A false value neither hides the watermark nor removes the
            // scroll listener.
            if (it) {
                binding.watermark.visibility = View.VISIBLE
                // Keep the watermark moving together with the scrolled content
                binding.scrollView.setOnScrollChangeListener(
                    NestedScrollView.OnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
                        binding.watermark.scrollBy(scrollX - oldScrollX, scrollY - oldScrollY)
                    })
            }
        }
        viewModel.showEmpty.observe(this) {
            if (it) {
                binding.emptyCurrent.visibility = View.VISIBLE
                // The empty view's button text comes from PeriodInfoManager for the current time,
                // so it follows today's period state.
                binding.emptyCurrent.setEditText(PeriodInfoManager.getInstance()
                    .getHomeLogButtonText(this, System.currentTimeMillis()))
            }else{
                binding.emptyCurrent.visibility = View.GONE
            }
        }
        // A period detail change can change whether the period is blank, so that check runs again
        // before the data is reloaded.
        receiveTag("PeriodDetailInfo") {
            viewModel.checkIsBlankPeriod(this@CurrentCycleMoodAnalysisActivity)
            initData()
        }
        // Emotion refreshes only reload the data and skip the blank-period check.
        receiveTag("REFRESH_EMOTION") {
            Log.d(TAG, "onReceived: REFRESH_EMOTION")
            initData()
        }

    }

    fun showNewHormonyChartView(dayMoodInfo: PhaseDayMoodInfo, currentPhase: Int, todayOffset: Int) {
        val isDemo = userStorage.isDemoDisplay("CurrentCycleMoodInterpretation")
        val rotateCallback = HormoneRotateCallback(isDemo, todayOffset)
        val logCallback = HormoneLogCallback(isDemo)
        // The chart width is a multiple of the visible width. Up to 10 phases fit in 1.0. For
        // example, phaseCount 25 gives 25 / 10.0 = 2.5.
        val width = if (dayMoodInfo.phaseCount <= 10) { 1.0f } else { dayMoodInfo.phaseCount / 10.0f }

        val composeView = ComposeView(this).apply {
            setContent {
                HormoneChartThemeContent(
                    width,
                    todayOffset,
                    currentPhase,
                    dayMoodInfo,
                    rotateCallback,
                    logCallback,
                    isDemo,
                    this@CurrentCycleMoodAnalysisActivity
                )
            }
        }
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Clears the slot first, so repeated emissions replace the chart instead of stacking a new
        // ComposeView on each call.
        binding.newCombinedChart.removeAllViews()
        binding.newCombinedChart.addView(composeView, layoutParams)
    }

    /**
     * Shared mood list and phase are shown as a roulette; `function` is passed through unchanged
     * to the Compose content.
     */
    fun showNewMoodRouttleView(moodList: List<List<MoodInfo>>, currentPhase: Int, function: () -> Unit) {
        // Only open the roulette dialog outside demo mode and when the mood has any records
        val moodClick: (MoodInfo) -> Unit = {
            if (userStorage.isDemoDisplay("CurrentCycleMoodInterpretation").not()
                && it.list.sumOf { it.second } > 0) { showRouletteDialog(this@CurrentCycleMoodAnalysisActivity,  it) }
        }

        val composeView = ComposeView(this).apply {
            setContent {
                MoodRouletteThemeContent(currentPhase, moodList, function, moodClick)
            }
        }
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Same replace-not-append rule as the hormone chart slot.
        binding.newMoodWheel.removeAllViews()
        binding.newMoodWheel.addView(composeView, layoutParams)
    }

    /**
     * Builds the comparison chart from the same mood list shape as the roulette, without a click
     * handler.
     */
    fun showNewVsChartView(moodList: List<List<MoodInfo>>, currentPhase: Int, function: () -> Unit) {
        val composeView = ComposeView(this).apply {
            setContent {
                MoodVsChartThemeContent(currentPhase, moodList, function)
            }
        }
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Clearing the slot keeps exactly one ComposeView in newBarChart after each call.
        binding.newBarChart.removeAllViews()
        binding.newBarChart.addView(composeView, layoutParams)
    }

    fun showMoodPredictView(function: () -> Unit) {
        val isDemo = userStorage.isDemoDisplay("CurrentCycleMoodInterpretation")
        // hasAge is true only when a user model exists and its birthYear is above 0. A missing
        // model counts as no age.
        val hasAge = userStorage.getUserModel()?.let { it.birthYear > 0 } ?: false
        // The age-logging callback gets the same demo flag and the caller's `function`, so it can
        // act on demo state and reuse that callback.
        val logAgeCallback = logAgeAction(this, isDemo, function)

        val composeView = ComposeView(this).apply {
            setContent {
                MoodPredictContent(hasAge, isDemo, logAgeCallback, function)
            }
        }
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.moodPrediction.removeAllViews()
        binding.moodPrediction.addView(composeView, layoutParams)
    }

    /**
     * Takes a flat list of MoodInfo for one phase, unlike the nested lists of the roulette and
     * chart.
     */
    fun showMoodTipsView(list: List<MoodInfo>, currentPhase: Int, function: () -> Unit) {
        val composeView = ComposeView(this).apply {
            setContent {
                MoodTipsContent(currentPhase, list, function)
            }
        }
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.newMoodTips.removeAllViews()
        binding.newMoodTips.addView(composeView, layoutParams)
    }


    private fun initView() {
        // The right title icon opens the guidance page in the web view route, with the URL taken
        // from a string resource.
        binding.titleBar.setOnRightIconClickListener(View.OnClickListener {
            ARouter.getInstance()
                .build("/base/feoWebView")
                .withString(
                    "WEBVIEW_URL",
                    getString(R.string.analysis_mood_list_conception_guidance_url)
                )
                .navigation()
        })
        // In demo mode the blank-period check is skipped, and only the hint overlay is set up
        // here.
        if (userStorage.isDemoDisplay("CurrentCycleMoodInterpretation")) {
            // Demo mode: cover the content with the locked hint view
            lifecycleScope.launchWithCatch(onError = {CrashReport.postCatchedException(it)}) {
                (ARouter.getInstance().build("/view/HintView")
                    .navigation() as IHintViewProvider?)?.let {
                    it.providerHitView(
                        this@CurrentCycleMoodAnalysisActivity,
                        R.string.analysis_list_sample_data_mood,
                        ClientSaNames.EnterPrimeCenterSource.CurrentCycleMoodInterpretation,
                        ClientSaNames.EnterPrimeCenterChannel.fromValue(
                            intent.getIntExtra(
                                "enter_center_channel",
                                ClientSaNames.EnterPrimeCenterChannel.Analysis.value
                            )
                        ),
                        ClientSaNames.ClickAnalysisFeatureFeature.CurrentCycleMoodInterpretation
                    )
                    // The hint covers clContainer. Its callback restarts this screen with the same
                    // intent and finishes the current one, so the demo state is read again.
                    it.show(
                        this@CurrentCycleMoodAnalysisActivity,
                        listOf(binding.clContainer.id),
                        ClientSaNames.ClickAnalysisFeatureFeature.CurrentCycleMoodInterpretation
                    ) { this@CurrentCycleMoodAnalysisActivity.startActivity(intent);finish()}
                }
            }
        } else {
            // Outside demo mode the view model decides whether the current period is blank, which
            // is what drives showEmpty.
            viewModel.checkIsBlankPeriod(this@CurrentCycleMoodAnalysisActivity)
        }
    }

    /**
     * Called from onCreate and from both channel receivers, so any reload goes through
     * getBodyStatus.
     */
    private fun initData() {
        viewModel.getBodyStatus(this)
    }
}
