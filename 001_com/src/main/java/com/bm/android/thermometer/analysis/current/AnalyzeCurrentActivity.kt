/*
 * Shows the current-cycle interpretation screen. It either hands off to a demo scene route and
 * finishes, or fills a RecyclerView inside a NestedScrollView with panels built by
 * SmartAnalysisManager. With demo display, panels come asynchronously from DemoDataUtil and list
 * scrolling is mirrored onto a watermark layer. Otherwise panels come from PeriodInfoManager's
 * period detail, and page scrolling drives a one-time CES check. onCreate binds views, onInit
 * picks the path, and displayView, displayOriginalView and realHandleData install
 * intellCurrentAdapter, then show the empty state or scroll to a panel that needs attention.
 */
package com.bm.android.thermometer.analysis.current

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.SmartInteraction
import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.sa.ClientSaNames
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.controller.LanguageManager
import com.basic.controller.PrimePartnerManager
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.analysis.SmartAnalysisRedPointManager
import com.bm.android.thermometer.analysis.ToolAnalyzePrimeHint
import com.bm.android.thermometer.analysis.databinding.ActivityAnalyzeCurrentBinding
import com.bm.android.thermometer.analysis.util.CESHelper
import com.bm.android.thermometer.analysis.widgets.hintview_provider.IHintViewProvider
import com.bm.android.thermometer.analysis.widgets.watermark.WatermarkScrollView
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointItem
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.demodata.DemoDataUtil
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.statistics.nps.NpsCheckServer
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.drake.channel.receiveTagLive
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

@AndroidEntryPoint
class AnalyzeCurrentActivity : Hilt_AnalyzeCurrentActivity() {
    private lateinit var binding: ActivityAnalyzeCurrentBinding
    private lateinit var rv: RecyclerView
    private lateinit var scrollView: NestedScrollView
    /**
     * Read from the "extra_show_hint" intent extra, defaulting to true; when true the hint view is
     * set up, and the demo adapter gets forceDemo = false.
     */
    private var showHint = false
    /**
     * Watermark layer over the list; demo display shows it and keeps it scrolled with the list,
     * while the other path hides it.
     */
    lateinit var watermarkScrollView: WatermarkScrollView

    /**
     * Binds the three views before onInit, because every later step reads rv, scrollView or
     * watermarkScrollView and they are lateinit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAnalyzeCurrentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        scrollView = binding.scrollView
        rv = binding.rv
        watermarkScrollView = binding.watermark
        onInit()
    }

    /**
     * Field-injected by Hilt before onCreate runs; in this class it is used only in onDestroy.
     */
    @Inject
    lateinit var markManager: MarkManager

    /**
     * initData runs first so the "PeriodDetailInfo" receiver and showHint are set on both
     * branches, even when the activity finishes at once.
     */
    private fun onInit() {

        initData()
        // Only menstruation and conception users can be redirected to the demo scene; other types
        // always reach initView.
        val showThisActivity = userStorage.type == UserType.MENSTRUATION.value
                || userStorage.type == UserType.CONCEPTION.value
        // The red info is refreshed before it is read, so the null check below sees current data.
        AnalyzeCurrentInterpretSceneHelper.refreshCurrentInterpretRedInfo()
        val info = AnalyzeCurrentInterpretSceneHelper.getCurrentInterpretRedInfo()
        // Redirect only when all four conditions hold: not prime, demo display enabled for
        // "TodayAnalysisPage", eligible user type, and red info present.
        if (!userStorage.isPrime
            && userStorage.isDemoDisplay("TodayAnalysisPage")
            && showThisActivity
            && info != null
        ) {
            // True when at least one current-cycle red point is counted, so the demo scene can
            // show its own red point.
            val extraRedPoint = analyzeRedPoint.getCurrentCycleCount() > 0
            val jsonData = GsonUtil.getGson().toJson(info)
            ARouter.getInstance().build("/Analysis/InterpreteSceneDemo")
                .withString("data", jsonData)
                .withBoolean("extra_red_point", extraRedPoint)
                .navigation()
            // The activity closes after handing off, and the current-cycle red point is then
            // marked as clicked so it does not reappear.
            finish()
            analyzeRedPoint.clickCurrentCycle()
        } else {
            initView()
        }
    }

    /**
     * Runs before any view is built; each "PeriodDetailInfo" event rebuilds the panels through
     * displayView(false).
     */
    private fun initData() {
        showHint = intent.getBooleanExtra("extra_show_hint", true)
        receiveTagLive("PeriodDetailInfo") {
            displayView(false)
        }
    }

    override fun getActivityLabel(): String {
        return if (userStorage.isPrime) "当前周期解读页" else "上锁当前周期解读页"
    }

    /**
     * The layout manager must be set before an adapter is installed in realHandleData.
     */
    private fun initView() {
        val linearLayoutManager = LinearLayoutManager(this)
        rv.layoutManager = linearLayoutManager
        // Nested scrolling is turned off so the outer NestedScrollView moves the page; the scroll
        // and exposure logic reads scrollView, not rv.
        rv.isNestedScrollingEnabled = false
        displayView(false)
    }

    /**
     * Prime users and partners always get a full rebuild, whatever is passed; others pass
     * isUpdateOnly through. Every shown caller passes false.
     */
    private fun displayView(isUpdateOnly: Boolean) {
        if (userStorage.isPrime || PrimePartnerManager.getInstance().isPartner) {
            displayOriginalView(false)
        } else {
            displayOriginalView(isUpdateOnly)
        }
    }

    /**
     * Chooses demo or real panels. Both branches end in realHandleData, but the demo branch
     * reaches it only from the async callback.
     */
    private fun displayOriginalView(isUpdateOnly: Boolean) {
        if (userStorage.isDemoDisplay("TodayAnalysisPage")) {
            // Asynchronous: the views below are updated only when this callback runs, and nothing
            // changes if it returns null.
            DemoDataUtil.getDemoDataAsync(
                this,
                userStorage.informationType.toInt(),
                LanguageManager.instance.language
            ) { tempDemo ->
                if (tempDemo == null) {
                    return@getDemoDataAsync
                }
                // Rebuilt on every call, so an earlier adapter is replaced; forceDemo is the
                // inverse of showHint.
                intellCurrentAdapter = (getDemoCurrentAdapter(
                    this@AnalyzeCurrentActivity, !showHint, userStorage
                ))
                binding.errorView.visibility = View.GONE
                rv.visibility = View.VISIBLE

                intellCurrentAdapter?.notifyDataSetChanged()
                // Registers a one-shot layout listener, so the watermark height follows the list
                // after this data change is laid out.
                updateScrollViewHeight()
                watermarkScrollView.visibility = View.VISIBLE
                // The title defaults to the generic current-cycle string; conception and
                // menstruation info types each get their own string.
                var titleId = com.base.strings.femometer.R.string.current_cycle_interpretation
                if (userStorage.informationType == UserType.CONCEPTION.value) {
                    titleId = com.base.strings.femometer.R.string.analysis_ttc_currentcycleinterpretation
                } else if (userStorage.informationType == UserType.MENSTRUATION.value) {
                    titleId = com.base.strings.femometer.R.string.analysis_ttt_currentcycleinterpretation
                }
                if (showHint) {
                    val hintView =
                        ARouter.getInstance().build(
                            "/view/HintView"
                        ).navigation()
                    // The routed object is used only if it implements IHintViewProvider; otherwise
                    // no hint is shown.
                    if (hintView is IHintViewProvider) {
                        // The channel comes from the "enter_center_channel" extra, defaulting to
                        // the Analysis value when the extra is absent.
                        val enterChannel =
                            ClientSaNames.EnterPrimeCenterChannel.fromValue(
                                intent.getIntExtra(
                                    "enter_center_channel",
                                    ClientSaNames.EnterPrimeCenterChannel.Analysis.value
                                )
                            )
                        val pageName = ClientSaNames.ClickAnalysisFeatureFeature.TodayAnalysisPage
                        ToolAnalyzePrimeHint.initPrimeHintView(
                            this@AnalyzeCurrentActivity, hintView, titleId,
                            ClientSaNames.EnterPrimeCenterSource.TodayAnalysisPage,
                            enterChannel, pageName
                        )
                    }
                }

                // Clearing first keeps repeated rebuilds from stacking listeners, which would
                // scroll the watermark several times per event.
                rv.clearOnScrollListeners()
                rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Applies the same dx/dy the list scrolled, so the watermark moves in step
                        // with it.
                        watermarkScrollView.scrollBy(dx, dy)
                    }
                })
                realHandleData(isUpdateOnly)
            }
        } else {
            // May be null when there is no current period or period detail, and realHandleData
            // then shows the empty state.
            intellCurrentAdapter = (getPrimeCurrentAdapter(this, userStorage))
            watermarkScrollView.visibility = View.GONE
            // recordExpoChart runs before nowScrollY is updated, so its bottom check sees the
            // offset from the previous scroll event.
            scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                recordExpoChart()
                nowScrollY = scrollY
            })
            realHandleData(isUpdateOnly)
        }
    }

    /**
     * Last vertical offset of scrollView; it is written only by the non-demo scroll listener.
     */
    private var nowScrollY: Int = 0

    /**
     * Installs intellCurrentAdapter, then schedules automatic scrolling. With isUpdateOnly true
     * the list is shown even when the adapter is null.
     */
    private fun realHandleData(isUpdateOnly: Boolean) {
        // A null adapter on a full build means there are no panels, so the empty view shows the
        // log button text for the current time and the list is hidden.
        if (intellCurrentAdapter == null && !isUpdateOnly) {
            binding.emptyCurrent.visibility = View.VISIBLE
            binding.emptyCurrent.setEditText(
                PeriodInfoManager.getInstance().getHomeLogButtonText(
                    this,
                    System.currentTimeMillis()
                )
            )
            rv.setVisibility(View.GONE)
        } else {
            binding.emptyCurrent.visibility = View.GONE
            rv.setVisibility(View.VISIBLE)
            // Every call sets the adapter again, even when it is the same instance.
            rv.setAdapter(intellCurrentAdapter)
            // Once laid out, scroll to the first panel whose red point is still lit
            lifecycleScope.launchWithCatch {
                // The wait gives the list time to lay out before child views are looked up; this
                // coroutine is cancelled with the activity's lifecycle.
                delay(500)
                intellCurrentAdapter?.apply {
                    // Walks panels in order and scrolls to the first one whose red point is lit,
                    // then stops; panels whose red point is off are skipped.
                    for (i in 0 until dataList.size) {
                        val tag = dataList[i].tag
                        // The hormone panel is matched by an Int tag rather than a panel type and
                        // is checked before the panel-type checks for the same item.
                        if (tag is Int && tag == ClientSaNames.EnterPrimeCenterSource.TodayAnalysisPage_HormoneLevels.value
                            && analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CurrentHormone)
                        ) {
                            // This assumes child index i matches data position i. Because nested
                            // scrolling is off, the list can lay out all its rows, but a missing
                            // child only skips the scroll while the loop still stops.
                            val view = rv.getChildAt(i)
                            if (view != null) {
                                val location = CommonUtil.getLocationInWindow(view)
                                // The target is the view's window y minus two action-bar heights.
                                // For example, y = 1400 with a 168 px bar scrolls to 1064.
                                scrollView.smoothScrollTo(
                                    0,
                                    location[1] - CommonUtil.getActionBarSize(this@AnalyzeCurrentActivity) * 2
                                )
                            }
                            break
                        }
                        // The calendar panel is handled only when its own ovulation-information
                        // red point is lit; the other panel types below follow the same pattern.
                        if (dataList[i].isPanelType(SmartInteraction.PanelType.CALENDAR.value)) {
                            if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CCRCOvulationInformation)) {
                                val view = rv.getChildAt(i)
                                if (view != null) {
                                    val location = CommonUtil.getLocationInWindow(view)
                                    scrollView.smoothScrollTo(
                                        0,
                                        location[1] - CommonUtil.getActionBarSize(this@AnalyzeCurrentActivity) * 2
                                    )
                                }
                                break
                            }
                        } else if (dataList[i].isPanelType(SmartInteraction.PanelType.BBT.value)) {
                            if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CCRBBBT)) {
                                val view = rv.getChildAt(i)
                                if (view != null) {
                                    val location = CommonUtil.getLocationInWindow(view)
                                    scrollView.smoothScrollTo(
                                        0,
                                        location[1] - CommonUtil.getActionBarSize(this@AnalyzeCurrentActivity) * 2
                                    )
                                }
                                break
                            }
                        } else if (dataList[i].isPanelType(SmartInteraction.PanelType.OVULATION_TEST.value)) {
                            if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CurrentCycleLHTest)) {
                                val view = rv.getChildAt(i)
                                if (view != null) {
                                    val location = CommonUtil.getLocationInWindow(view)
                                    scrollView.smoothScrollTo(
                                        0,
                                        location[1] - CommonUtil.getActionBarSize(this@AnalyzeCurrentActivity) * 2
                                    )

                                }
                                break
                            }
                        } else if (dataList[i].isPanelType(SmartInteraction.PanelType.CERVICAL_MUCUS.value)) {
                            if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CurrentCycleCM)) {
                                val view = rv.getChildAt(i)
                                if (view != null) {
                                    val location = CommonUtil.getLocationInWindow(view)
                                    scrollView.smoothScrollTo(
                                        0,
                                        location[1] - CommonUtil.getActionBarSize(this@AnalyzeCurrentActivity) * 2
                                    )
                                }
                                break
                            }
                        } else if (dataList[i].isPanelType(SmartInteraction.PanelType.OVULATION_SYMPTOMS.value)) {
                            // The symptoms panel counts as lit if any one of its four red points
                            // is lit.
                            if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CCOSSymptomsCervical)
                                || analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CCOSSymptomsSpotting)
                                || analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CCOSSymptomsSex)
                                || analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CCOSSymptomsBreast)
                            ) {
                                val view = rv.getChildAt(i)
                                if (view != null) {
                                    val location = CommonUtil.getLocationInWindow(view)
                                    scrollView.smoothScrollTo(
                                        0,
                                        location[1] - CommonUtil.getActionBarSize(this@AnalyzeCurrentActivity) * 2
                                    )
                                }
                                break
                            }
                        }
                    }
                }

            }
            // Set by callers that want the page to open at the conception-rate panel; false when
            // the extra is absent.
            val gotoConceptionRate =
                intent.getBooleanExtra("extra_location_to_conception_rate", false)

            val dataList = intellCurrentAdapter?.dataList
            // This runs right away, separately from the delayed coroutine, so both scrolls can
            // happen when a red point is also lit.
            if (gotoConceptionRate && dataList != null && dataList.size > 0) {
                for (i in 0 until dataList.size) {
                    if (dataList[i].isPanelType(SmartInteraction.PanelType.CONCEPTION_RATE.value)) {
                        // Posting defers the lookup until after the pending layout pass, when the
                        // row view exists.
                        rv.post {
                            val view = rv.getChildAt(i)
                            if (view != null) {
                                val location = CommonUtil.getLocationInWindow(view)
                                scrollView.smoothScrollTo(
                                    0, location[1] - CommonUtil.getActionBarSize(this) * 2
                                )
                            }
                        }
                        // Ends the method once the first conception-rate panel is scheduled; later
                        // matches are ignored.
                        return
                    }
                }
            }
        }
    }

    /**
     * Makes the CES check run at most once per activity instance.
     */
    private var hasFinishRecordCES = false

    /**
     * delta is the maximum scroll offset. For example, 3000 px of content in a 2000 px viewport
     * gives 1000, so the check fires once nowScrollY is above 900. Content shorter than the
     * viewport gives a negative delta, so the check fires on the first scroll event.
     */
    private fun recordExpoChart() {
        val scrollViewHeight = scrollView.measuredHeight
        val childHeight = scrollView.getChildAt(0).measuredHeight
        val delta = childHeight - scrollViewHeight
        // Near the bottom of the page: record the CES exposure once
        if (delta < nowScrollY + 100 && !hasFinishRecordCES) {
            // The flag is set before the check runs, so later scroll events never repeat it.
            hasFinishRecordCES = true
            checkHitCES()
        }
    }

    /**
     * Only prime users are counted. The count is read before this visit is added, so the NPS check
     * fires once at least two records already exist, meaning from the third counted visit on.
     */
    private fun checkHitCES() {
        if (!userStorage.isPrime) return
        val cesNum =
            CESHelper.getCESInMonth(userStorage.type.toInt(), Nps.Module.CURREN_CYCLE_INTERPRETATION)
        if (cesNum >= 2) {
            NpsCheckServer.getInstance(this).checkCES(
                userStorage.userId,
                Nps.Module.CURREN_CYCLE_INTERPRETATION.value, Nps.Type.ANALYSIS.value
            )
        }

        // Recorded after the check, whether or not the check fired.
        CESHelper.addRecord(userStorage.type.toInt(), Nps.Module.CURREN_CYCLE_INTERPRETATION)
    }

    /**
     * Shared between the build methods and realHandleData; null means there are no panels to show.
     */
    private var intellCurrentAdapter: IntellCurrentAdapter? = null
    /**
     * The listener removes itself on its first layout callback, so the watermark height is reset
     * once per call, to the list's measured height.
     */
    private fun updateScrollViewHeight() {
        val vto: ViewTreeObserver = rv.getViewTreeObserver()
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val vto: ViewTreeObserver =
                    rv.getViewTreeObserver()
                vto.removeOnGlobalLayoutListener(this)

                watermarkScrollView.resetWaterHeight(rv.getHeight())
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 68 triggers a rebuild; other results leave the screen unchanged.
        if (requestCode == 68) {
            initView()
        }
    }

    override fun onDestroy() {
        // Launched on LoginScope on the IO dispatcher before super.onDestroy, so it is not tied to
        // this activity's lifecycleScope. It stores false for NPS_MODULE_CACHED_DATA, passing the
        // analysis type value as the third argument.
        LoginScope.launchWithCatch(Dispatchers.IO) {
            markManager.setBooleanAndTimestamp(
                MarkEnum.NPS_MODULE_CACHED_DATA,
                false,
                Nps.Type.ANALYSIS.value.toLong()
            )
        }
        super.onDestroy()
    }

    /**
     * The red-point and recent-period state is saved after the default back handling, each time
     * back is pressed.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        analyzeRedPoint.clickCurrentCycle()
        SmartAnalysisRedPointManager.saveRecentPeriodErrorClick(false)
        SmartAnalysisRedPointManager.saveRecentPeriodIsError()
    }

    /**
     * Builds panels from demo smart interactions and never returns null.
     */
    private fun getDemoCurrentAdapter(
        context: Context,
        forceDemo: Boolean,
        userStorage: UserStorage
    ): IntellCurrentAdapter {
        var intellCurrentAdapter: IntellCurrentAdapter? = null
        val smartAnalysisManager = SmartAnalysisManager(context, userStorage)
        val demoHomePagerList =
            smartAnalysisManager.getHomePagerList(userStorage.informationType.toInt())
        // forceDemo is passed through to the demo banner refresh.
        smartAnalysisManager.refreshDemoDateHomeBanner(userStorage.informationType.toInt(), forceDemo)

        // Pairing runs on the full list, before items without a banner view are removed.
        val resultAnalysisInfoList = smartAnalysisManager.pairSmartInterToBanner(
            context, userStorage.informationType.toInt(), demoHomePagerList,
            DemoDataUtil.getSmartInteractionList()
        )
        // Removes items that have no banner view, so only displayable panels reach the adapter.
        val iterator = demoHomePagerList.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.bannerView == null) {
                iterator.remove()
            }
        }
        // Result i goes to the i-th remaining item, and items past the end of the results get
        // null. For example, 3 remaining items and 2 results give items 0 and 1 data and item 2
        // null.
        for (i in demoHomePagerList.indices) {
            val item = demoHomePagerList[i]
            if (resultAnalysisInfoList.size - 1 >= i) {
                item.setIntellData(resultAnalysisInfoList[i])
            } else {
                item.setIntellData(null)
            }
        }
        intellCurrentAdapter = IntellCurrentAdapter()
        intellCurrentAdapter.refresh(demoHomePagerList)

        return intellCurrentAdapter
    }

    /**
     * Returns null when PeriodInfoManager has no current period or no period detail; otherwise it
     * builds panels the same way as the demo path, from real data.
     */
    private fun getPrimeCurrentAdapter(
        context: Context,
        userStorage: UserStorage
    ): IntellCurrentAdapter? {
        var intellCurrentAdapter: IntellCurrentAdapter? = null
        val manager = SmartAnalysisManager(context, userStorage)
        val periodDetailInfo = PeriodInfoManager.getInstance().getPeriodDetailInfo(context)
        val currentPeriod = PeriodInfoManager.getInstance().currentPeriod
        if (currentPeriod == null || periodDetailInfo == null) {
            return null
        }
        val primeHomePagerList = manager.getHomePagerList(userStorage.informationType.toInt())
        // The banner refresh uses the period's conception rate in place of the demo refresh's
        // forceDemo flag.
        manager.refreshDateHomeBanner(
            periodDetailInfo.conceptionRate,
            userStorage.informationType.toInt()
        )

        val resultAnalysisInfoList = manager.pairSmartInterToBanner(
            context, userStorage.informationType.toInt(), primeHomePagerList,
            periodDetailInfo.smartInteractionList
        )
        // Same filtering as the demo path: items without a banner view are dropped before data is
        // assigned by index.
        val iterator = primeHomePagerList.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.bannerView == null) {
                iterator.remove()
            }
        }
        for (i in primeHomePagerList.indices) {
            val item = primeHomePagerList[i]
            if (resultAnalysisInfoList.size - 1 >= i) {
                item.setIntellData(resultAnalysisInfoList[i])
            } else {
                item.setIntellData(null)
            }
        }
        intellCurrentAdapter = IntellCurrentAdapter()
        intellCurrentAdapter.refresh(primeHomePagerList)
        return intellCurrentAdapter

    }
}
