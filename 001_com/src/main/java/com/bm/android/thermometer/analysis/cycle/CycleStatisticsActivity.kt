/*
 * Shows a cycle statistics screen with four average-day cards, a bar comparison of the current
 * cycle against the previous one, and a cycle chart. onCreate inflates the binding, wires clicks
 * in initView, then subscribes to the view model's LiveData in bindData, so the view changes only
 * when loadData or its helpers push values into the view model. loadData either reads bundled demo
 * data and overlays a hint view, or runs loadRealData, which starts three independent coroutines
 * for summary, comparison and chart. The isDemo flag set during loading is read again in onResume
 * to rebuild the screen once demo display no longer applies.
 */
package com.bm.android.thermometer.analysis.cycle

import com.bm.android.thermometer.module.period.summary.PeriodSummaryActivity
import com.bm.android.module.courses.BaseActivity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import cn.belvatix.be.model.BodyStatusSummary
import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.PeriodStageType
import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.bodystatus.summary.PeriodSummary
import cn.belvatix.be.model.sa.ClientSaNames
import com.alibaba.android.arouter.launcher.ARouter
import com.base.strings.femometer.R.string as RString
import com.basic.controller.LanguageManager
import com.basic.util.launchWithCatch
import com.basic.util.ToastManager
import com.bm.android.thermometer.analysis.AnalyzeSensorHelper
import com.bm.android.thermometer.analysis.R.id as RID
import com.bm.android.thermometer.analysis.databinding.ActivityCycleStatisticBinding
import com.bm.android.thermometer.analysis.util.StatisticsUtil
import com.bm.android.thermometer.analysis.util.SummaryUtils
import com.bm.android.thermometer.analysis.widgets.hintview_provider.IHintViewProvider
import com.bm.android.thermometer.basic.analyze.IAnalysisRepository
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.helper.DataLoadHelper
import com.bm.android.thermometer.demodata.DemoDataUtil
import com.bm.android.thermometer.network.exceptions.NetworkException
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.R.id as WidgetsRID
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.drake.channel.receiveTagLive
import dagger.hilt.android.AndroidEntryPoint
import java.util.TreeMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class CycleStatisticsActivity : Hilt_CycleStatisticsActivity() {

    @Inject
    lateinit var repository: IAnalysisRepository

    /**
     * Written only by loadData; onResume compares it with the current demo setting to decide
     * whether to relaunch.
     */
    var isDemo = false

    @Inject
    lateinit var markManager: MarkManager

    val viewModel: CycleStatisticsViewModel by viewModels()

    private var startTimeInMills: Long = 0

    /**
     * Filled by showPrimeHintView from an ARouter lookup; it stays null when nothing is returned
     * at that path, and then no overlay is shown.
     */
    var primeHintView: IHintViewProvider? = null

    @Inject
    lateinit var userStorage: UserStorage

    /**
     * The label changes with the user's prime status, and getPageName returns the same value.
     */
    override fun getActivityLabel(): String = if (userStorage.isPrime) "周期统计页" else "上锁周期统计页"

    override fun getPageName(): String = getActivityLabel()

    lateinit var binding: ActivityCycleStatisticBinding

    /**
     * Wiring only: it loads no data, and the cards get their day counts later from bindData's
     * observers.
     */
    private fun initView() = binding.run {
        cycleCompareView.setChartName("CycleStatistics")

        titleBar.setOnRightIconClickListener(View.OnClickListener {
            ARouter.getInstance().build("/base/feoWebView")
                .withString(
                    "WEBVIEW_URL", getString(
                        RString.analysislist_cycle_statistics_url
                    )
                )
                .navigation(this@CycleStatisticsActivity)
        })
        civDistribute.setOnClickListener {
            AnalyzeSensorHelper.clickAnalysisFeature(
                ClientSaNames.ClickAnalysisFeatureFeature.PeriodDistribution,
                false
            )
            // Passes on the channel extra this activity received, falling back to the Analysis
            // value when the extra is missing.
            val intent = Intent(this@CycleStatisticsActivity, CycleAnalysisActivity::class.java)
            intent.putExtra(
                "enter_center_channel",
                this@CycleStatisticsActivity.intent.getIntExtra(
                    "enter_center_channel",
                    ClientSaNames.EnterPrimeCenterChannel.Analysis.value
                )
            )
            startActivity(intent)
        }
        civSummary.setOnClickListener {
            AnalyzeSensorHelper.clickAnalysisFeature(
                ClientSaNames.ClickAnalysisFeatureFeature.PeriodSummary,
                false
            )
            // Same channel forwarding as the distribution card, so both detail screens see the
            // same entry channel.
            val intent = Intent(this@CycleStatisticsActivity, PeriodSummaryActivity::class.java)
            intent.putExtra(
                "enter_center_channel",
                this@CycleStatisticsActivity.intent.getIntExtra(
                    "enter_center_channel",
                    ClientSaNames.EnterPrimeCenterChannel.Analysis.value
                )
            )
            startActivity(intent)
        }
        // 内容滚动后给标题栏加阴影
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            titleBar.elevation = if (scrollY > 0) 4f else 0f
        })
        // Cards one to four show cycle, period, luteal and ovulation averages; each gets a
        // description and a day format here, and its number arrives from avgCycle, avgPeriod,
        // avgLutealphase and avgFollicularphase.
        cdv1.setDataDesc(getString(RString.analysis_avg_cycle))
        cdv1.setDaysFormat(getString(RString.analysis_avg_cycle_content))
        cdv2.setDataDesc(getString(RString.analysis_avg_period))
        cdv2.setDaysFormat(getString(RString.analysis_avg_period_content))
        cdv3.setDataDesc(getString(RString.analysis_avg_luteal))
        cdv3.setDaysFormat(getString(RString.analysis_avg_luteal_content))
        cdv4.setDataDesc(getString(RString.analysis_avg_ovulation))
        cdv4.setDaysFormat(getString(RString.analysis_avg_follicular_content))
        tvTips.text = getString(RString.tips) + getString(RString.analysis_cycle_tips)
    }

    fun bindData(): Unit = binding.run {
        viewModel.avgCycle.observe(this@CycleStatisticsActivity) {
            cdv1.setDaysCount(it)
        }

        viewModel.avgPeriod.observe(this@CycleStatisticsActivity) {
            cdv2.setDaysCount(it)
        }

        viewModel.avgLutealphase.observe(this@CycleStatisticsActivity) {
            cdv3.setDaysCount(it)
        }

        viewModel.avgFollicularphase.observe(this@CycleStatisticsActivity) {
            cdv4.setDaysCount(it)
        }

        // A true value swaps the comparison block and the tips for the empty message; false
        // restores them. The flag is set by both load paths when there is no cycle to compare.
        viewModel.cycleCompareEmpty.observe(this@CycleStatisticsActivity) {
            if (it) {
                tvCycleCompareEmpty.visibility = View.VISIBLE
                llCycleCompare.visibility = View.GONE
                tvTips.visibility = View.GONE
            } else {
                tvCycleCompareEmpty.visibility = View.GONE
                llCycleCompare.visibility = View.VISIBLE
                tvTips.visibility = View.VISIBLE
            }
        }

        // One maximum is shared by all four bars so their lengths use the same scale; for example,
        // a max of 40 makes a 28-day cycle bar and a 5-day period bar 70% and 12.5% of the same
        // width.
        viewModel.chartMaxValue.observe(this@CycleStatisticsActivity) {
            tvChartMax.text = it.toString()
            cycleDayBar.maxValue = it
            periodDayBar.maxValue = it
            lutealDayBar.maxValue = it
            ovulationDayBar.maxValue = it
        }

        viewModel.chartMiddleValue.observe(this@CycleStatisticsActivity) {
            tvChartMiddle.text = it.toString()
        }

        // In each bar, firstValue holds the current cycle and secondValue the previous comparable
        // one.
        viewModel.currentCycleDay.observe(this@CycleStatisticsActivity) {
            cycleDayBar.firstValue = it
        }
        viewModel.previousCycleDay.observe(this@CycleStatisticsActivity) {
            cycleDayBar.secondValue = it
        }

        viewModel.currentPeriodDay.observe(this@CycleStatisticsActivity) {
            periodDayBar.firstValue = it
        }
        viewModel.previousPeriodDay.observe(this@CycleStatisticsActivity) {
            periodDayBar.secondValue = it
        }

        viewModel.currentLutealDay.observe(this@CycleStatisticsActivity) {
            lutealDayBar.firstValue = it
        }
        viewModel.previousLutealDay.observe(this@CycleStatisticsActivity) {
            lutealDayBar.secondValue = it
        }

        viewModel.currentOvulationDay.observe(this@CycleStatisticsActivity) {
            ovulationDayBar.firstValue = it
        }
        viewModel.previousOvulationDay.observe(this@CycleStatisticsActivity) {
            ovulationDayBar.secondValue = it
        }

        // Any AFTER_DATA_LOAD tag reruns the full load, including the progress dialog and the demo
        // check.
        receiveTagLive("AFTER_DATA_LOAD") {
            loadData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCycleStatisticBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        bindData()
        // When data is reported missing for a non-demo user, loadData is not called here; the
        // AFTER_DATA_LOAD receiver registered just above is the other place in this class that
        // calls it.
        if (DataLoadHelper.isDataMissed() && !userStorage.isDemoDisplay("CycleStatistic")) {
            DataLoadHelper.checkDataMiss(this, 915120000)
        } else {
            loadData()
        }
    }

    override fun onResume() {
        super.onResume()
        startTimeInMills = System.currentTimeMillis()
        // If the last load ran in demo mode but demo display is now off, the activity relaunches
        // itself with its own intent and finishes, so the next instance loads real data.
        if (isDemo && !userStorage.isDemoDisplay("CycleStatistic")) {
            startActivity(intent)
            finish()
        }
    }

    override fun onDestroy() {
        // Clears the NPS cached-data mark for the analysis type before the activity is torn down.
        markManager.setBooleanAndTimestamp(
            MarkEnum.NPS_MODULE_CACHED_DATA,
            false,
            Nps.Type.ANALYSIS.value.toLong()
        )
        super.onDestroy()
    }

    private fun showPrimeHintView() = binding.run {
        watermarkView.visibility = View.VISIBLE

        // Conception and menstruation users get their own footer text; every other user type falls
        // back to the generic cycle statistics string.
        val stringResIdInFooter = when {
            userStorage.type == UserType.CONCEPTION.value -> RString.analysis_ttc_cyclestatistics
            userStorage.type == UserType.MENSTRUATION.value -> RString.analysis_ttt_cyclestatistics
            else -> RString.cycle_statistics
        }

        primeHintView =
            ARouter.getInstance().build("/view/HintView").navigation() as IHintViewProvider?
        if (primeHintView != null) {
            // Errors while building or showing the hint are only printed, so the page stays up
            // without the overlay.
            lifecycleScope.launchWithCatch(onError = { it.printStackTrace() }) {
                primeHintView!!.providerHitView(
                    this@CycleStatisticsActivity,
                    stringResIdInFooter,
                    ClientSaNames.EnterPrimeCenterSource.CycleStatisticPage,
                    ClientSaNames.EnterPrimeCenterChannel
                        .fromValue(
                            intent
                                .getIntExtra(
                                    "enter_center_channel",
                                    ClientSaNames.EnterPrimeCenterChannel.Analysis.value,
                                )
                        ),
                    ClientSaNames.ClickAnalysisFeatureFeature.CycleStatistic,
                )
                // Passes the back icon and the two feature-card ids with the feature name; the
                // trailing callback closes this activity.
                primeHintView!!.show(
                    this@CycleStatisticsActivity,
                    listOf(
                        WidgetsRID.iv_back,
                        RID.civ_distribute,
                        RID.civ_summary,
                    ),
                    ClientSaNames.ClickAnalysisFeatureFeature.CycleStatistic,
                ) {
                    finish()
                }
            }
        }
    }

    private fun loadData() {
        // Shown before branching. The demo path dismisses it in onFinally, and the real path
        // dismisses it in the summary coroutine on both success and error.
        DialogHelper.showProgressDialog(this)

        // Read again on every load, so a change in demo display takes effect the next time
        // loadData runs.
        isDemo = userStorage.isDemoDisplay("CycleStatistic")
        if (isDemo) {
            showPrimeHintView()

            // 演示账号
            lifecycleScope.launchWithCatch(onFinally = { DialogHelper.dismissProgressDialog() }) {
                val demoInfo =
                    DemoDataUtil.getDemoDataSuspend(userStorage.type.toInt(), LanguageManager.instance.language)

                // 加载周期总结
                var periodSummary: PeriodSummary? = null
                // Only the first summary whose type is PERIOD is used; if none matches, the
                // summary section is left as it was.
                val bodyStatusSummaryList = demoInfo?.analysisDemo?.bodyStatusSummaryList ?: emptyList()
                for (summary in bodyStatusSummaryList) {
                    if (summary.type == BodyStatusSummary.Type.PERIOD.value) {
                        periodSummary = SummaryUtils.convert(
                            summary,
                            PeriodSummary::class.java
                        )
                        break
                    }
                }
                if (periodSummary != null) {
                    viewModel.showPeriodSummary(periodSummary)
                }

                // 加载周期统计
                val periodInfoList =
                    (demoInfo?.analysisDemo?.periodInfoListRever ?: emptyList()).toMutableList()
                // Comparison needs at least two cycles; the last entry is treated as the current
                // cycle.
                if (periodInfoList.size > 1) {
                    if (!periodInfoList.last().metaInfo.isPregnancy &&
                        periodInfoList.last().metaInfo.stage != PeriodStageType.BLANK
                    ) {
                        // 当前周期不是怀孕，也不是空白周期
                        var periodInfo: PeriodInfo? = null
                        // Walks backward from the second-to-last entry to the nearest
                        // non-pregnancy cycle; with [A, B(pregnant), C(pregnant), D], index 2 and
                        // index 1 are skipped and A becomes D's comparison.
                        for (index in (0..(periodInfoList.size - 2)).reversed()) {
                            if (!periodInfoList[index].metaInfo.isPregnancy) {
                                periodInfo = periodInfoList[index]
                                break
                            }
                        }
                        if (periodInfo == null) {
                            // 之前的周期都是怀孕，没有可对比的
                            viewModel.setCycleCompareEmpty(true)
                        } else {
                            viewModel.showTwoPeriodData(periodInfoList.last(), periodInfo)
                        }
                    } else {
                        // 当前周期是怀孕或空白周期，没有可对比的
                        viewModel.setCycleCompareEmpty(true)
                    }
                } else {
                    // 没有可对比的数据
                    viewModel.setCycleCompareEmpty(true)
                }

                // 加载身体状态统计
                val bodyStatus = demoInfo?.analysisDemo?.bodyStatusList ?: emptyList()
                // The TreeMap is ordered by StatisticsUtil.comparator and filled by
                // classifyPeriodList. filterPeriodInfo runs first on the same mutable copy, which
                // is then passed to the chart.
                val periodMap = TreeMap<Int, MutableList<PeriodInfo>>(StatisticsUtil.comparator)
                StatisticsUtil.filterPeriodInfo(periodInfoList)
                StatisticsUtil.classifyPeriodList(periodInfoList, periodMap)
                // Passes true as the last argument, while the real-data path passes false for the
                // same call.
                binding.cycleCompareView.setPeriod(
                    periodInfoList,
                    periodMap,
                    bodyStatus,
                    true
                )
                binding.cycleCompareView.setType(BodyStatusSummary.Type.PERIOD.value)
                binding.cycleCompareView.refreshRender()
            }
        } else {
            loadRealData()
        }
    }

    /**
     * The three coroutines below run independently on lifecycleScope, so their results can reach
     * the view in any order.
     */
    private fun loadRealData() {
        // 加载周期总结
        lifecycleScope.launchWithCatch(
            onError = { error ->
                DialogHelper.dismissProgressDialog()
                viewModel.hidePeriodSummary()
                if (error is NetworkException) {
                    ToastManager.showToastShort(
                        this@CycleStatisticsActivity,
                        error.message
                    )
                } else {
                    ToastManager.showToastShort(
                        this@CycleStatisticsActivity,
                        RString.remind_server_error
                    )
                }
            }
        ) {
            // Uses the informationUserId and informationFamilyId of the stored user and asks for
            // the PERIOD summary type only.
            val summary = repository.getBodyStatusSummary(
                userStorage.informationUserId,
                userStorage.informationFamilyId,
                BodyStatusSummary.Type.PERIOD.value
            )
            DialogHelper.dismissProgressDialog()
            // A missing summary or an empty detail text hides the summary section instead of
            // showing an empty one.
            if (summary == null || TextUtils.isEmpty(summary.detail)) {
                viewModel.hidePeriodSummary()
            } else {
                viewModel.showPeriodSummary(
                    SummaryUtils.convert(summary, PeriodSummary::class.java)!!
                )
            }
        }

        // 加载周期统计
        lifecycleScope.launchWithCatch {
            var periodInfoList: List<PeriodInfo>? = null
            // The period list is read on the IO dispatcher and only used back on Main; an empty or
            // failed result leaves the list null, which is treated as empty.
            withContext(Dispatchers.IO) {
                periodInfoList = StatisticsUtil.loadPeriodInfoList()
            }

            withContext(Dispatchers.Main) {
                val periodList = periodInfoList ?: emptyList()
                val current = periodList.lastOrNull()
                // Applies the same rule as the demo path in compact form: the comparison cycle is
                // the last non-pregnancy entry before the current one, and a pregnant or BLANK
                // current cycle gives the empty state.
                val previous = periodList.dropLast(1).lastOrNull { !it.metaInfo.isPregnancy }
                if (periodList.size > 1 && current != null && !current.metaInfo.isPregnancy &&
                    current.metaInfo.stage != PeriodStageType.BLANK && previous != null
                ) {
                    viewModel.showTwoPeriodData(current, previous)
                } else {
                    viewModel.setCycleCompareEmpty(true)
                }
            }
        }

        // 加载身体状态统计
        lifecycleScope.launchWithCatch {
            // The result is an untyped list read by position: index 0 is the period list, index 1
            // the classified map, and index 2 the body status list. The casts are unchecked, so a
            // change in that order fails only at runtime.
            val compareData = StatisticsUtil.loadCompareData(
                this@CycleStatisticsActivity,
                userStorage
            )
            @Suppress("UNCHECKED_CAST")
            binding.cycleCompareView.setPeriod(
                compareData[0] as List<PeriodInfo>,
                compareData[1] as MutableMap<Int, MutableList<PeriodInfo>>,
                compareData[2] as List<BodyStatusModel>,
                false
            )
            binding.cycleCompareView.setType(BodyStatusSummary.Type.PERIOD.value)
            binding.cycleCompareView.refreshRender()
        }
    }
}
