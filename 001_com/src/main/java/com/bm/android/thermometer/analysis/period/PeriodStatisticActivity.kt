/*
 * Builds a period statistics screen with three parts: a per-day flow chart, a per-day cramps and
 * clots chart, and a period comparison view. loadData picks the data source: bundled demo data
 * when the user is shown the demo, otherwise a server summary, local period history and compare
 * data loaded in separate coroutines. loadMenstruationData reads up to six periods on the IO
 * dispatcher. For each day offset it takes the most frequent flow, cramps and clot value, then
 * hands two lists to the RecyclerView adapters on the main thread. The view model holds the text
 * and empty-state values, which bindView pushes into the binding.
 */
package com.bm.android.thermometer.analysis.period

import com.bm.android.module.courses.BaseActivity
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belvatix.be.model.BodyStatusSummary
import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.PeriodStageType
import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.MenstruationInfo
import cn.belvatix.be.model.bodystatus.summary.MenstruationSummary
import cn.belvatix.be.model.sa.ClientSaNames
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.CrashReport
import com.basic.controller.LanguageManager
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.basic.util.ToastManager
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.analysis.databinding.ActivityPeriodStatisticBinding
import com.bm.android.thermometer.analysis.util.StatisticsUtil
import com.bm.android.thermometer.analysis.util.SummaryUtils
import com.bm.android.thermometer.analysis.widgets.hintview_provider.IHintViewProvider
import com.bm.android.thermometer.basic.analyze.IAnalysisRepository
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointItem
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.helper.DataLoadHelper
import com.bm.android.thermometer.bodystatus.RecordHelper
import com.bm.android.thermometer.demodata.DemoDataUtil
import com.bm.android.thermometer.network.exceptions.NetworkException
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.bm.android.thermometer.module.charge.sta.SpaceItemDecoration
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.drake.channel.receiveTag
import dagger.hilt.android.AndroidEntryPoint
import java.util.TreeMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class PeriodStatisticActivity : Hilt_PeriodStatisticActivity() {

    @Inject
    lateinit var repository : IAnalysisRepository;

    @Inject
    lateinit var analyzeRedPoint: AnalyzeRedPoint

    @Inject
    lateinit var markManager: MarkManager

    @Inject
    lateinit var userStorage : UserStorage

    /**
     * Assigned in onCreate before initView and bindView run; every other member that touches the
     * views depends on it.
     */
    lateinit var binding : ActivityPeriodStatisticBinding

    private val viewModel: PeriodStatisticViewModel by viewModels()

    private lateinit var adapter: FlowAverageAdapter

    private lateinit var secondAdapter: CrampsAndClotsAdapter

    /**
     * Set only in showPrimeHintView, from a router lookup that may yield null.
     */
    var primeHintView: IHintViewProvider? = null

    /**
     * One-shot flag: onResume clears it on its first run, so the scroll to the cramps section
     * happens at most once per activity instance.
     */
    var needHighLight = true

    override fun getPageName(): String = getActivityLabel()

    override fun getActivityLabel(): String {
        // Which of the two page labels is returned depends only on userStorage.isPrime;
        // getPageName reuses the same value.
        return if (userStorage.isPrime) "经期统计页" else "上锁经期统计页"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPeriodStatisticBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        bindView()

        // When data is reported missing and the demo is not shown, checkDataMiss runs instead of
        // loadData. The AFTER_DATA_LOAD receiver registered in bindView is the other path into
        // loadData.
        if (DataLoadHelper.isDataMissed() && !userStorage.isDemoDisplay("PeriodCount")) {
            DataLoadHelper.checkDataMiss(
                this,
                915120000
            )
        } else {
            loadData()
        }
    }

    private fun initView() {
        viewModel.initText(this)

        // Scrolls the watermark by the same delta as the content, so the watermark moves with the
        // scroll view rather than staying fixed on screen.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
            binding.watermarkView.scrollBy(scrollX - oldScrollX, scrollY - oldScrollY)
        })
        binding.menstruationCompareView.setChartName("PeriodStatistics")
        // Both red-point visibilities are set here before clickPeriodStatistics runs. onResume
        // later reads these visibilities to decide whether to scroll to the cramps section.
        binding.flowRedPoint.isVisible =
            analyzeRedPoint.isItemLight(AnalyzeRedPointItem.PeriodStatisticsMenstrualFlow)
        binding.crampsRedPoint.isVisible =
            analyzeRedPoint.isItemLight(AnalyzeRedPointItem.PeriodStatisticsMenstrualCrampsClots)

        analyzeRedPoint.clickPeriodStatistics()
    }

    private fun bindView() {
        viewModel.heaviestBleeding.observe(this) {
            binding.tvHeaviestBleeding.text = it
        }
        // Toggles the flow section as a whole: an empty result greys the three chart level labels
        // and shows the empty text in place of the cover view and tips.
        viewModel.flowCompareEmpty.observe(this) {
            if (it) {
                binding.tvChartHigh.setTextColor(getColor(com.base.libs.R.color.textSec))
                binding.tvChartMedium.setTextColor(getColor(com.base.libs.R.color.textSec))
                binding.tvChartLight.setTextColor(getColor(com.base.libs.R.color.textSec))

                binding.tvFlowEmpty.visibility = View.VISIBLE
                binding.flowCoverView.visibility = View.GONE
                binding.tvFlowTips.visibility = View.GONE
            } else {
                binding.tvChartHigh.setTextColor(getColor(com.base.libs.R.color.textMain4))
                binding.tvChartMedium.setTextColor(getColor(com.base.libs.R.color.textMain4))
                binding.tvChartLight.setTextColor(getColor(com.base.libs.R.color.textMain4))

                binding.tvFlowEmpty.visibility = View.GONE
                binding.flowCoverView.visibility = View.VISIBLE
                binding.tvFlowTips.visibility = View.VISIBLE
            }
        }
        viewModel.maxLengthText.observe(this) {
            binding.tvChartZero.text = it
        }
        viewModel.flowTips.observe(this) {
            binding.tvFlowTips.text = it
        }

        viewModel.crampsStartTime.observe(this) {
            binding.tvCramps.text = it
        }
        viewModel.clotsLastingDays.observe(this) {
            binding.tvClots.text = it
        }
        // Only the tips and empty text switch here; the cramps chart itself is always filled by
        // showCrampsAndClotsChart.
        viewModel.crampsDataEmpty.observe(this) {
            if (it) {
                binding.tvCrampsTips.visibility = View.GONE
                binding.tvCrampsEmpty.visibility = View.VISIBLE
            } else {
                binding.tvCrampsTips.visibility = View.VISIBLE
                binding.tvCrampsEmpty.visibility = View.GONE
            }
        }
        viewModel.crampsTips.observe(this) {
            binding.tvCrampsTips.text = it
        }

        // Each AFTER_DATA_LOAD event runs the full load again, so loadData and the chart setup it
        // triggers must tolerate repeated calls.
        receiveTag("AFTER_DATA_LOAD") {
            loadData()
        }
    }

    /**
     * Resets flow, cramps and clots to the hidden or zero state before loading, so values from a
     * previous load do not stay visible while new data arrives or when a source returns nothing.
     */
    fun loadData() {
        DialogHelper.showProgressDialog(this)
        viewModel.hideFlow(this)
        viewModel.hideCramps(this)
        viewModel.showClots(this, 0)
        // Demo users get the hint view and demo data. Every other user goes through
        // handleRealData, which reads the server and local records.
        if (userStorage.isDemoDisplay("PeriodCount")) {
            showPrimeHintView()
            DemoDataUtil.getDemoDataAsync(
                this,
                userStorage.type.toInt(),
                LanguageManager.instance.language
            ) { dataModel ->
                DialogHelper.dismissProgressDialog()
                // A null demo model leaves the page in the reset state set above; the dialog has
                // already been dismissed.
                if (dataModel == null)  return@getDemoDataAsync

                val dataList = dataModel.analysisDemo?.bodyStatusSummaryList
                // Only the first summary of the menstruation type that converts to a non-null
                // MenstruationSummary is used; the break skips any later ones.
                for (bodyStatusSummary in dataList ?: listOf()) {
                    if (bodyStatusSummary.type != BodyStatusSummary.Type.MENSTRUATION.value) continue
                    val menstruationSummary = SummaryUtils.convert(
                        bodyStatusSummary,
                        MenstruationSummary::class.java
                    )
                    if (menstruationSummary != null) {

                        viewModel.showFlow(this, menstruationSummary.volumePeakTimes)
                        viewModel.showCramps(this, menstruationSummary.crampsStartTime)
                        viewModel.showClots(this, menstruationSummary.clotsLastingDays)
                        break
                    }
                }

                val periodList =
                    dataModel.analysisDemo?.getPeriodInfoListRever()?.toMutableList()
                        ?: mutableListOf()
                // The CopyOnWriteArrayList copy is made before filterPeriodInfo and
                // classifyPeriodList receive periodList. Whatever those calls do to that list does
                // not reach the list that the IO coroutine iterates. Passing the demo body status
                // list makes loadMenstruationData read records through getMenstruationInfo instead
                // of RecordHelper.
                loadMenstruationData(CopyOnWriteArrayList(periodList), DemoDataUtil.getBodyStatusList())

                val compareList = DemoDataUtil.getBodyStatusList()
                val periodMap =
                    TreeMap<Int, MutableList<PeriodInfo>>(StatisticsUtil.comparator)
                StatisticsUtil.filterPeriodInfo(periodList)
                StatisticsUtil.classifyPeriodList(periodList, periodMap)
                // The final true argument is the demo case; handleRealData passes false for the
                // same call.
                binding.menstruationCompareView.setPeriod(
                    periodList,
                    periodMap,
                    compareList,
                    true
                )
                binding.menstruationCompareView.setType(BodyStatusSummary.Type.MENSTRUATION.value)
                binding.menstruationCompareView.refreshRender()
            }
        } else {
            handleRealData()
        }
    }

    /**
     * Starts three independent loads: the server summary in one coroutine, the local chart build
     * through loadMenstruationData, and the comparison data in a second coroutine. They can finish
     * in any order. Both the summary path and loadMenstruationData dismiss the progress dialog.
     */
    private fun handleRealData() {
        // Any failure in the summary request resets the three sections and shows a toast: the
        // network message for NetworkException, a generic server error string otherwise.
        lifecycleScope.launchWithCatch(onError = { throwable ->
            DialogHelper.dismissProgressDialog()
            viewModel.hideFlow(this)
            viewModel.hideCramps(this)
            viewModel.showClots(this, 0)
            if (throwable is NetworkException) {
                ToastManager.showToastShort(this, throwable.message)
            } else {
                ToastManager.showToastShort(this, com.base.strings.femometer.R.string.remind_server_error)
            }
        }) {

            val bodyStatusSummary = repository.getBodyStatusSummary(
                userId = userStorage.informationUserId,
                familyMemberId = userStorage.informationFamilyId,
                type = BodyStatusSummary.Type.MENSTRUATION.value
            )

            DialogHelper.dismissProgressDialog()
            // A missing summary or one with empty detail text is treated as no data, the same as
            // the reset state.
            if (bodyStatusSummary == null || TextUtils.isEmpty(bodyStatusSummary.detail)) {
                viewModel.hideFlow(this@PeriodStatisticActivity)
                viewModel.hideCramps(this@PeriodStatisticActivity)
                viewModel.showClots(this@PeriodStatisticActivity, 0)
                return@launchWithCatch
            }
            val menstruationSummary = SummaryUtils.convert(
                bodyStatusSummary,
                MenstruationSummary::class.java
            )

            // Unlike the demo path, the converted summary is not null-checked here before its
            // fields are read.
            viewModel.showFlow(this@PeriodStatisticActivity, menstruationSummary.volumePeakTimes)
            viewModel.showCramps(this@PeriodStatisticActivity, menstruationSummary.crampsStartTime)
            viewModel.showClots(this@PeriodStatisticActivity, menstruationSummary.clotsLastingDays)
        }

        // Local history is copied into a CopyOnWriteArrayList before being handed to the IO
        // coroutine in loadMenstruationData.
        val periodList = CopyOnWriteArrayList(PeriodInfoManager.instance.getHistoryPeriods())
        loadMenstruationData(periodList)

        lifecycleScope.launchWithCatch {
            val list = StatisticsUtil.loadCompareData(this@PeriodStatisticActivity, userStorage)
            // The positional casts require loadCompareData to return the period list, the period
            // map and the body status list at indexes 0, 1 and 2 in that order.
            binding.menstruationCompareView.setPeriod(
                list[0] as List<PeriodInfo>,
                list[1] as MutableMap<Int, MutableList<PeriodInfo>>,
                list[2] as List<BodyStatusModel>,
                false
            )

            binding.menstruationCompareView.setType(BodyStatusSummary.Type.MENSTRUATION.value)
            // The selector views are taken from the render only when refreshRender returns a
            // non-null render.
            binding.menstruationCompareView.refreshRender()?.also { render ->
                val listModel = list[2] as List<BodyStatusModel>
                render.hasData(listModel)
                render.getSelectorView()?.also { views ->
                    if (views.isNotEmpty()) {
                        // A View can have only one parent, and addView throws if the child is
                        // still attached elsewhere. Each selector view is therefore detached from
                        // its current parent before being moved into llSelector.
                        for (view in views as List<View>) {
                            if (view.parent != null) {
                                val parent = view.parent as ViewGroup
                                parent.removeView(view)
                            }
                            binding.llSelector.addView(view)
                        }
                    }
                }
            }
        }
    }

    /**
     * Works on the first six entries of the list after blank-stage periods are removed. The whole
     * computation runs on the IO dispatcher; only the adapter and view model updates return to the
     * main thread.
     */
    private fun loadMenstruationData(
        originPeriodList: MutableList<PeriodInfo>,
        demoBodyStatus: List<BodyStatusModel>? = null
    ) {
        lifecycleScope.launchWithCatch {
            val resultData = arrayListOf<Any>()
            withContext(Dispatchers.IO) {
                val periodList = mutableListOf<PeriodInfo>()
                originPeriodList.forEach { periodInfo ->
                    if (periodInfo.metaInfo.stage != PeriodStageType.BLANK) {
                        periodList.add(periodInfo)
                    }
                }

                val flowDataList = arrayListOf<FlowData>()
                val crampsAndClotsDataList = arrayListOf<CrampsAndClotsData>()

                var hasFlowData = false
                var hasCrampsData = false

                if (periodList.isNotEmpty()) {
                    // Average period length over at most the 6 most recent periods
                    var totalDays = 0
                    // Both the average length and the per-day loop below use this count, so every
                    // day offset compares the same set of periods.
                    val lastPeriodCount =
                        Math.min(6, periodList.size)
                    for (i in 0 until lastPeriodCount) {
                        val startTime = periodList[i].menstruationStartTime
                        val endTime = periodList[i].menstruationEndTime
                        val startDate = TimeUtil.getTimeInMillis(startTime)
                        val endDate = TimeUtil.getTimeInMillis(endTime)
                        val days = TimeUtil.daysBetween(startDate, endDate)
                        // Adding one counts both the start and end days; a period that starts and
                        // ends on the same day contributes one day when daysBetween returns 0.
                        totalDays += (days + 1)
                    }

                    // Math.rint rounds to the nearest integer, with halves going to the even
                    // value. Periods of 5, 6 and 4 days give 15 / 3 = 5 chart columns. Totals of
                    // 16 or 17 over three periods give 5.33 → 5 and 5.67 → 6.
                    val maxLength = Math.rint(totalDays / (lastPeriodCount * 1.0)).toInt()
                    // For each day of the period, pick the most frequent value across those periods
                    for (n in 0 until maxLength) {
                        val flowList = SparseIntArray()
                        val flowValueList = mutableListOf<Int>()
                        val crampsList = SparseIntArray()
                        val crampsValueList = mutableListOf<Int>()
                        val clotsList = SparseIntArray()
                        val clotsValueList = mutableListOf<Int>()
                        var flowTip = 0
                        var crampsTip = 0
                        var clotsTip = 0
                        for (index in 0 until lastPeriodCount) {
                            // Day n is measured from each period's own start, so column n lines up
                            // the nth day of every compared period regardless of calendar date.
                            val date = TimeUtil.addDays(
                                TimeUtil.getTimeInMillis(periodList[index].menstruationStartTime), n
                            )

                            val info =
                                if (demoBodyStatus != null) {
                                    getMenstruationInfo(
                                        demoBodyStatus, date.time.time
                                    )
                                } else {
                                    RecordHelper.getInstance()
                                        .getRecord(
                                            userStorage.informationFamilyId,
                                            date.time.time,
                                            BodyStatus.StatusType.PERIOD
                                        ) as MenstruationInfo?
                                }

                            // A day with no record adds nothing to any count. The tips and data
                            // flags are passed by value and come back through the Pair, so they
                            // must be reassigned after each call.
                            info?.run {
                                processMenstruationValue(volume, flowList, flowValueList, flowTip, hasFlowData).also {
                                    hasFlowData = it.first
                                    flowTip = it.second
                                }
                                processMenstruationValue(cramps, crampsList, crampsValueList, crampsTip, hasCrampsData).also {
                                    hasCrampsData = it.first
                                    crampsTip = it.second
                                }
                                // Clot values update hasCrampsData too, since cramps and clots
                                // share one chart and one empty state.
                                processMenstruationValue(bloodClot, clotsList, clotsValueList, clotsTip, hasCrampsData).also {
                                    hasCrampsData = it.first
                                    clotsTip = it.second
                                }
                            }
                        }

                        // A column whose values were all zero or missing still gets an entry with
                        // a tip of 0, so both lists always have exactly maxLength entries.
                        flowDataList.add(
                            FlowData(
                                flowTip,
                                false
                            )
                        )
                        crampsAndClotsDataList.add(
                            CrampsAndClotsData(
                                crampsTip,
                                clotsTip,
                                false
                            )
                        )

                    }
                }
                // With no positive value at all, both charts get five placeholder items marked
                // empty instead of the computed lists; the emptyValue of the first item then
                // drives setLoadResult below.
                resultData.add(if (hasFlowData.not()) listOf(FlowData(0, true), FlowData(0, true), FlowData(0, true), FlowData(0, true), FlowData(0, true)) else flowDataList)
                resultData.add(if (hasCrampsData.not()) listOf(CrampsAndClotsData(0, 0, true), CrampsAndClotsData(0, 0, true), CrampsAndClotsData(0, 0, true), CrampsAndClotsData(0, 0, true), CrampsAndClotsData(0, 0, true)) else crampsAndClotsDataList)
            }

            withContext(Dispatchers.Main) {
                DialogHelper.dismissProgressDialog()
                showFlowChart(resultData[0] as List<FlowData>)
                showCrampsAndClotsChart(resultData[1] as List<CrampsAndClotsData>)

                // Reading index 0 is only possible because each list is either the five
                // placeholders or a computed list with at least one column. A positive value can
                // only have been counted if maxLength was above zero.
                val flowEmpty = (resultData[0] as List<FlowData>)[0].emptyValue
                val crampsEmpty = (resultData[1] as List<CrampsAndClotsData>)[0].emptyValue
                viewModel.setLoadResult(flowEmpty, crampsEmpty)
            }
        }
    }

    /**
     * Finds the first demo record whose timestamp matches the day given by
     * TimeUtil.getTimestamp(time) and whose type is PERIOD, then parses its detail. Returns null
     * when no such record exists.
     */
    private fun getMenstruationInfo(demoBodyStatus: List<BodyStatusModel>, time: Long): MenstruationInfo? {
        val model = demoBodyStatus.firstOrNull {
            it.timestampValue == TimeUtil.getTimestamp(time) && it.typeValue == BodyStatus.StatusType.PERIOD.value
        } ?: return null

        return RecordHelper.getInstance().getRecord(model.detail, BodyStatus.StatusType.PERIOD) as MenstruationInfo?
    }

    // Counts a positive value and keeps the most frequent one; ties go to the value seen first
    private fun processMenstruationValue(
        value: Int,
        sparse: SparseIntArray,
        list: MutableList<Int>,
        maxDayValue: Int,
        hasValue: Boolean
    ): Pair<Boolean, Int> {

        // Zero and negative values are ignored, so an unrecorded day never changes the running
        // most-frequent value. Starting from a tip of 0, whose count in the SparseIntArray is 0,
        // the first positive value always takes over. Example: values 2, 3, 3 give tips 2, then 2
        // (a 1-1 tie that the earlier 2 keeps), then 3 (count 2 beats 1).
        if (value > 0) {
            sparse.put(value, sparse.get(value) + 1)
            if (list.contains(value).not()) {
                list.add(value)
            }
            return true to (if ((sparse.get(maxDayValue) < sparse.get(value)
                        || (sparse.get(maxDayValue) == sparse.get(value) && list.indexOf(maxDayValue) > list.indexOf(value)))) value else maxDayValue)
        }

        return hasValue to maxDayValue
    }

    override fun onResume() {
        super.onResume()

        if (needHighLight.not()) return

        needHighLight = false
        // Scrolls only when the flow dot is hidden and the cramps dot is shown. The 500 ms delay
        // gives layout time to place the dot, and two action bar heights are subtracted from its
        // window position to leave space above it.
        if (binding.flowRedPoint.visibility == View.GONE && binding.crampsRedPoint.isVisible) {
            binding.scrollView.postDelayed({
                val locationInWindow =
                    CommonUtil.getLocationInWindow(binding.crampsRedPoint)
                binding.scrollView.smoothScrollTo(
                    0,
                    locationInWindow[1] - CommonUtil.getActionBarSize(this) * 2
                )
            }, 500)
        }

    }

    override fun onDestroy() {
        // Sets the NPS cached-data mark to false, keyed by the analysis NPS type, before the
        // activity is torn down.
        markManager.setBooleanAndTimestamp(MarkEnum.NPS_MODULE_CACHED_DATA, false, Nps.Type.ANALYSIS.value.toLong())
        super.onDestroy()
    }

    /**
     * A new adapter and layout manager are created on every call. Inside post, all existing
     * decorations are removed before one is added, so repeated loads do not stack the spacing.
     */
    fun showFlowChart(data: List<FlowData>) {
        adapter = FlowAverageAdapter(data)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this@PeriodStatisticActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter

        binding.recyclerView.post {
            while (binding.recyclerView.itemDecorationCount > 0) binding.recyclerView.removeItemDecorationAt(0)
            binding.recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    6,
                    true
                )
            )
        }
    }

    /**
     * Mirrors showFlowChart for the second RecyclerView, with a different spacing argument to
     * SpaceItemDecoration.
     */
    fun showCrampsAndClotsChart(data: List<CrampsAndClotsData>) {
        secondAdapter = CrampsAndClotsAdapter(data)
        binding.recyclerView2.layoutManager =
            LinearLayoutManager(this@PeriodStatisticActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView2.adapter = secondAdapter

        binding.recyclerView2.post {
            while (binding.recyclerView2.itemDecorationCount > 0) binding.recyclerView2.removeItemDecorationAt(0)
            binding.recyclerView2.addItemDecoration(
                SpaceItemDecoration(
                    5,
                    false
                )
            )
        }
    }

    fun showPrimeHintView() {
        binding.watermarkView.setVisibility(View.VISIBLE)

        // The hint text depends on user type: one string for conception users, one for
        // menstruation users, and the lock text for any other type.
        val res = if (userStorage.type == UserType.CONCEPTION.value)
            com.base.strings.femometer.R.string.analysis_ttc_periodstatistics
        else if (userStorage.type == UserType.MENSTRUATION.value)
            com.base.strings.femometer.R.string.analysis_ttt_periodstatistics
        else
            com.base.strings.femometer.R.string.analysis_period_lock

        // If the router lookup yields null, only the watermark appears and no hint view is set up.
        primeHintView = ARouter.getInstance().build("/view/HintView").navigation() as IHintViewProvider?
        if (primeHintView != null) {
            lifecycleScope.launchWithCatch(onError = { throwable ->
                CrashReport.postCatchedException(throwable)
            }) {
                // The entry channel comes from the launching intent, defaulting to the analysis
                // channel when the extra is absent; any exception inside this coroutine is
                // reported through CrashReport.
                primeHintView!!.providerHitView(
                    this@PeriodStatisticActivity,
                    res,
                    ClientSaNames.EnterPrimeCenterSource.PeriodCount,
                    ClientSaNames.EnterPrimeCenterChannel.fromValue(
                        intent.getIntExtra(
                            "enter_center_channel",
                            ClientSaNames.EnterPrimeCenterChannel.Analysis.value
                        )
                    ),
                    ClientSaNames.ClickAnalysisFeatureFeature.PeriodCount
                )
                primeHintView!!.show(
                    this@PeriodStatisticActivity,
                    arrayListOf(),
                    ClientSaNames.ClickAnalysisFeatureFeature.PeriodCount
                ) {
                    // The callback restarts this activity with the same intent and finishes the
                    // current one, so the page reloads from onCreate with fresh user state.
                    startActivity(intent)
                    finish()
                }
            }
        }
    }
}
