/*
 * Shows symptom statistics as tabbed pages, built either from demo data or from the user's stored
 * period and body-status records. onCreate binds the views, then initData chooses the data source;
 * loadData filters and groups periods on the IO dispatcher, and loadDataFinish then builds the
 * tabs and pager adapter on the main thread. Every page gets the same shared fields: periodInfos,
 * the year-grouped map, bodyStatusModels and, in demo mode, summaryCache. These must therefore be
 * filled before the adapter is set. Time spent on screen between onResume and onPause is sent as
 * an analytics event.
 */
package com.bm.android.thermometer.analysis.symptomsta

import com.bm.android.thermometer.module.charge.sta.widget.StatisticPagerView
import android.content.Context
import android.icu.util.Calendar
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import cn.belvatix.be.model.BodyStatusSummary
import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.sa.ClientSaNames

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.controller.LanguageManager
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.analysis.R
import com.bm.android.thermometer.analysis.ToolAnalyzePrimeHint
import com.bm.android.thermometer.analysis.statistic.OnStatisticScrollListener
import com.bm.android.thermometer.module.charge.sta.render.RenderManagerService
import com.bm.android.thermometer.analysis.widgets.hintview_provider.IHintViewProvider
import com.bm.android.thermometer.module.analyze.widgets.WatermarkScrollView
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.helper.DataLoadHelper
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.demodata.DemoDataUtil
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.AppTabLayout
import com.bm.android.thermometer.sys.widgets.TitleBar
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.drake.channel.receiveTag

import dagger.hilt.android.AndroidEntryPoint

import java.util.TreeMap

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class SymptomStatisticActivity : Hilt_SymptomStatisticActivity() {

    @Inject
    lateinit var markManager: MarkManager
    /**
     * Created in initData. It must exist before loadDataFinish calls getShowTitle and before any
     * page binds to it.
     */
    protected lateinit var renderManagerService: RenderManagerService

    /**
     * Assigned either in the demo callback or inside loadData on the IO dispatcher, before
     * filterPeriodInfo reads it. Reading it earlier throws.
     */
    lateinit var periodInfos: MutableList<PeriodInfo>
    /**
     * Subtracting o1 from o2 sorts descending, so years come out newest first, for example 2024
     * before 2023.
     */
    private val comparator = Comparator<Int> { o1: Int, o2: Int -> o2 - o1 }
    /**
     * Periods grouped by the year of their menstruation start. Rebuilt in full by
     * classifyPeriodList on every load.
     */
    private val periodInfosByYear: MutableMap<Int, MutableList<PeriodInfo>> = TreeMap(comparator)
    private var bodyStatusModels: MutableList<BodyStatusModel> = mutableListOf()
    private var showDemoData = false
    private var hideDemoHint = false
    /**
     * Keyed by summary type. Filled only from demo data and handed to pages only when showDemoData
     * is true.
     */
    private val summaryCache = hashMapOf<Int, BodyStatusSummary>()
    /**
     * Text id passed to the prime hint. afterLoadData resets it by user type, and initPrimeHint
     * uses whatever value it holds when it runs.
     */
    protected var descId = com.base.strings.femometer.R.string.symptom_statistics
    lateinit var titleBar: TitleBar
    lateinit var viewPager: ViewPager
    lateinit var watermarkScrollView: WatermarkScrollView
    lateinit var errorView: View
    lateinit var tabLayout: AppTabLayout
    private val tabList: MutableList<AppTabLayout.Tab> = mutableListOf()
    /**
     * Titles from getShowTitle. loadDataFinish removes the period and menstruation entries from
     * this list in place.
     */
    var list: MutableList<RenderManagerService.SymptomModel.StatisticObject>? = null
    var primeHintView: IHintViewProvider? = null

    override fun getActivityLabel(): String {
        // Returns one of two page labels depending on whether the user is prime.
        return if (userStorage.isPrime) {
            "症状统计页"
        } else {
            "上锁症状统计页"
        }
    }

    override fun getPageLayoutID(): Int = R.layout.activity_symptom_statistic

    // onCreate finds the views before it runs initData and initView, so the base template's steps do not run.
    override fun onInit() {
    }

    override fun process() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar = findViewById(R.id.title_bar)
        viewPager = findViewById(R.id.viewpager)
        watermarkScrollView = findViewById(R.id.watermark_view)
        errorView = findViewById(R.id.error_view)
        tabLayout = findViewById(R.id.tabLayout)
        initData()
        initView()
    }

    override fun initData() {
        renderManagerService = RenderManagerService(this)
        // Dismissed after loadData's main-thread step, or in the demo callback when no demo data
        // arrives.
        DialogHelper.showProgressDialog(this, true)
        showDemoData = userStorage.isDemoDisplay("SymptomsStatistic")
        if (showDemoData) {
            DemoDataUtil.getDemoDataAsync(
                this,
                userStorage.type.toInt(),
                LanguageManager.instance.language
            ) {
                // With no demo data the dialog closes and no adapter is built, so the pager stays
                // empty.
                if (it == null) {
                    DialogHelper.dismissProgressDialog()
                    return@getDemoDataAsync
                }
                errorView.visibility = View.GONE

                // Demo lists replace the fields directly. loadData(true) then skips both the
                // PeriodInfoManager read and the body-status query.
                periodInfos = it.analysisDemo.periodInfoListRever
                bodyStatusModels = it.analysisDemo.bodyStatusList
                it.analysisDemo.bodyStatusSummaryList?.let { list ->
                    list.forEach { sum ->
                        summaryCache[sum.type] = sum
                    }
                }
                loadData(true)
                afterLoadData()
            }
        } else {
            // When data is missing, loadData runs now only if isDemoDisplay returns true for the
            // same key. Otherwise checkDataMiss is called, and pages appear only after the
            // AFTER_DATA_LOAD tag arrives.
            if (DataLoadHelper.isDataMissed()) {
                if (userStorage.isDemoDisplay("SymptomsStatistic")) {
                    loadData(false)
                } else {
                    DataLoadHelper.checkDataMiss(this, 915120000)
                }
            } else {
                loadData(false)
            }
            afterLoadData()
            // Every AFTER_DATA_LOAD tag reruns the real-data load, which replaces the adapter and
            // tabs.
            receiveTag("AFTER_DATA_LOAD") {
                loadData(false)
            }
        }
    }

    /**
     * Conception and menstruation users get their own text ids. Every other type keeps the default
     * symptom_statistics.
     */
    private fun afterLoadData() {
        descId = com.base.strings.femometer.R.string.symptom_statistics
        when (userStorage.type) {
            UserType.CONCEPTION.value -> {
                descId = com.base.strings.femometer.R.string.analysis_ttc_symptomstatistics
            }
            UserType.MENSTRUATION.value -> {
                descId = com.base.strings.femometer.R.string.analysis_ttt_symptomstatistics
            }
        }
    }

    override fun onDestroy() {
        // Stores false for NPS_MODULE_CACHED_DATA, with the ANALYSIS Nps type value as the long
        // argument.
        markManager.setBooleanAndTimestamp(MarkEnum.NPS_MODULE_CACHED_DATA, false, Nps.Type.ANALYSIS.value.toLong())
        super.onDestroy()
    }

    private fun loadData(demoData: Boolean) {
        // Runs in the activity's lifecycle scope, so the work is cancelled with the activity, and
        // failures go to launchWithCatch.
        lifecycleScope.launchWithCatch {
            withContext(Dispatchers.IO) {
                RenderManagerService.registerRenderManager()
                if (!demoData) {
                    // Copies into a new list so that filterPeriodInfo's removals change only this
                    // copy, not the collection returned by PeriodInfoManager.
                    periodInfos = mutableListOf<PeriodInfo>().apply {
                        addAll(PeriodInfoManager.getInstance().allPeriodInfo)
                    }
                }
                // The order matters. Filtering comes first so that both the year grouping and the
                // body-status ranges see only the kept periods.
                filterPeriodInfo()

                classifyPeriodList()

                if (!demoData) {
                    getValidBodyStatusModel()
                }
            }
            // Views are touched only on the main thread, after all IO work has finished.
            withContext(Dispatchers.Main) {
                loadDataFinish()
                DialogHelper.dismissProgressDialog()
            }
        }
    }

    override fun initView() {
        // Opens the web view page with a URL read from a string resource.
        titleBar.setOnRightIconClickListener {
            ARouter.getInstance()
                .build("/base/feoWebView")
                .withString("WEBVIEW_URL", getString(com.base.strings.femometer.R.string.analysislist_symptom_statistics_url))
                .navigation(this)
        }
        // The watermark and hint appear only in demo mode, and the DEMO_HIDE_HINT extra suppresses
        // the hint alone.
        hideDemoHint = intent.getBooleanExtra(DEMO_HIDE_HINT, false)
        if (!showDemoData) {
            return
        }
        watermarkScrollView.visibility = View.VISIBLE
        if (!hideDemoHint) {
            initPrimeHint()
        }
    }

    protected fun initPrimeHint() {
        // The provider is obtained through the ARouter path. A null result skips the hint setup
        // entirely.
        primeHintView = ARouter.getInstance().build("/view/HintView").navigation() as IHintViewProvider?
        primeHintView?.let {
            val primeSource = primeSource
            // The channel is read from the intent extra, falling back to Analysis when the extra
            // is absent.
            val enterCenterChannel = ClientSaNames.EnterPrimeCenterChannel.fromValue(
                intent.getIntExtra(
                    "enter_center_channel",
                    ClientSaNames.EnterPrimeCenterChannel.Analysis.value
                )
            )
            ToolAnalyzePrimeHint.initPrimeHintView(this, it, descId, primeSource, enterCenterChannel, ClientSaNames.ClickAnalysisFeatureFeature.SymptomsStatistic)
        }
    }

    protected val primeSource: ClientSaNames.EnterPrimeCenterSource
        get() {
            return ClientSaNames.EnterPrimeCenterSource.SymptomsStatisticPage
        }

    // Keeps only past, non-pregnancy periods that have a known start
    fun filterPeriodInfo() {
        // An explicit iterator allows removal during the loop. Removing from the list inside a
        // for-each loop would throw ConcurrentModificationException.
        val iterator = periodInfos.iterator()
        while (iterator.hasNext()) {
            val info = iterator.next()
            if (info.metaInfo.isPregnancy ||
                info.metaInfo.position == PeriodInfo.PositionType.FUTURE ||
                info.metaInfo.position == PeriodInfo.PositionType.CURRENT ||
                info.menstruationStartTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_BLANK.value
            ) {
                iterator.remove()
            }
        }
    }

    /**
     * Reset on every onResume, so each onPause reports only the most recent visible stretch.
     */
    private var startTimeInMills = 0L
    override fun onResume() {
        super.onResume()
        startTimeInMills = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        reportAnalysis(
            context = this,
            userStorage = userStorage,
            "EnterStatisticsAnalysisPage",
            System.currentTimeMillis() - startTimeInMills
        )
    }


    /**
     * Sends the event with status ACTIVE or INACTIVE, depending on prime, plus the elapsed
     * milliseconds. If building the JSON throws, the trace is printed and nothing is tracked.
     */
    fun reportAnalysis(context: Context, userStorage: UserStorage, event: String, time: Long) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("status", if (userStorage.isPrime) "ACTIVE" else "INACTIVE")
            jsonObject.put("retainTimeMs", time)
            SensorsDataManager.getInstance().track(event, jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun classifyPeriodList() {
        // Clearing first keeps a reload from adding periods twice. Within each year, periods keep
        // their order from periodInfos.
        periodInfosByYear.clear()
        val calendar = Calendar.getInstance()
        for (info in periodInfos) {
            calendar.timeInMillis = TimeUtil.getTimeInMillis(info.menstruationStartTime)
            val year = calendar[Calendar.YEAR]
            // A year seen for the first time gets a new one-element list. Later periods from that
            // year are appended to it.
            if (periodInfosByYear[year] == null) {
                val tempList = mutableListOf<PeriodInfo>().apply {
                    add(info)
                }
                periodInfosByYear[year] = tempList
            } else {
                periodInfosByYear[year]!!.add(info)
            }
        }
    }

    fun getValidBodyStatusModel() {
        // An empty list returns early, leaving bodyStatusModels unchanged. This also satisfies
        // mergeTimestamp's need for at least one element.
        if (periodInfos.size == 0) {
            return
        }
        val starts = IntArray(periodInfos.size)
        val ends = IntArray(periodInfos.size)
        val calendar = Calendar.getInstance()
        periodInfos.forEachIndexed { index, it ->
            starts[index] = it.menstruationStartTime
            calendar.timeInMillis = TimeUtil.getTimeInMillis(it.menstruationStartTime)
            // The end is the inclusive last day. For example, a start on March 1 with duration 5
            // gives March 5, so duration 1 ends on the start day.
            calendar.add(Calendar.DATE, it.periodDuration - 1)
            ends[index] = TimeUtil.getTimestamp(calendar.timeInMillis)
        }
        val newStarts: MutableList<Int> = mutableListOf()
        val newEnds: MutableList<Int> = mutableListOf()
        mergeTimestamp(starts, ends, newStarts, newEnds)
        bodyStatusModels.clear()
        val familyId = userStorage.informationFamilyId
        // Body-status records are fetched for the merged ranges and the current family id,
        // replacing the previous contents.
        bodyStatusModels.addAll(BodyStatusManager.INSTANCE.getAll(newStarts, newEnds, familyId))
    }

    // Joins periods whose end touches the next start into one range
    private fun mergeTimestamp(start: IntArray, end: IntArray, starts: MutableList<Int>, ends: MutableList<Int>) {
        // Requires non-empty arrays in period order. Only an exact match between an end and the
        // next start joins ranges. For example, starts [10,20] with ends [20,25] gives one range,
        // 10 to 25, while ends [15,25] keeps two ranges, 10 to 15 and 20 to 25.
        starts.add(start[0])
        for (i in start.indices) {
            // The last index always closes the final open range, so both output lists end up the
            // same length.
            if (i == start.size - 1) {
                ends.add(end[i])
                break
            }
            if (end[i] != start[i + 1]) {
                ends.add(end[i])
                starts.add(start[i + 1])
            }
        }
    }

    protected fun loadDataFinish() {
        list = renderManagerService.getShowTitle(userStorage.type)
        val iterator = list!!.iterator()
        val typeList: MutableList<Int> = mutableListOf()
        tabList.clear()
        while (iterator.hasNext()) {
            val next = iterator.next()
            // Period and menstruation types get no tab. Symptoms are inserted at the front, and
            // all other types are appended, so typeList and tabList stay in step and tab i matches
            // page i.
            if (next.networkType == BodyStatusSummary.Type.PERIOD.value || next.networkType == BodyStatusSummary.Type.MENSTRUATION.value) {
                iterator.remove()
            } else if (next.networkType == BodyStatusSummary.Type.SYMPTOMS.value) {
                typeList.add(0, next.networkType)
                tabList.add(0, AppTabLayout.Tab(getString(next.titleId)))
            } else {
                typeList.add(next.networkType)
                tabList.add(AppTabLayout.Tab(getString(next.titleId)))
            }
        }
        // A new adapter is built on each load, so pages are recreated with the current shared
        // data.
        val pageAdapter = StatisticPageAdapter(typeList)
        viewPager.adapter = pageAdapter
        tabLayout.setupWith(viewPager)
        tabLayout.setTabs(tabList)
        tabLayout.setTabItemMargin(
            CommonUtil.dpToPx(15f),
            CommonUtil.dpToPx(15f)
        )

        // Setting the limit to the page count keeps every page created once it has been
        // instantiated.
        viewPager.offscreenPageLimit = typeList.size;
    }

    protected inner class StatisticPageAdapter(private val typeList: List<Int>?) : PagerAdapter() {

        override fun getCount(): Int {
            return typeList?.size ?: 0
        }

        private val onStatisticScrollListener = OnStatisticScrollListener {
            scrollX, scrollY, oldX, oldY ->
                watermarkScrollView.scrollBy((oldX - scrollX), (oldY - scrollY) )
        }
        /**
         * Each page receives the shared render service and data, then its own network type by
         * position, before rendering and being added to the container.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = StatisticPagerView(container.context)
            view.setWatermarkScrollView(watermarkScrollView)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            view.bindRenderManagerService(renderManagerService)
            if (showDemoData) {
                view.setDemoBodySummary(summaryCache)
            }
            view.setPeriod(periodInfos, periodInfosByYear, bodyStatusModels, showDemoData)
            view.setNetworkType(typeList!![position])
            view.refreshRender()
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {

        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // A page object is the view itself, so identity comparison is enough.
            return view === obj
        }
    }

    companion object {
        /**
         * Intent extra key read in initView. When true, it hides the demo prime hint.
         */
        const val DEMO_HIDE_HINT = "demo_hide_hint"
    }
}
