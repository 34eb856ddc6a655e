/*
 * Shows a conception-guidance screen. It loads a PregnancyGuidance result for the current period,
 * or for demo data, and fills a list of today's recommendation items plus four guidance sections
 * (sex, LH, HCG, body). onCreate binds views and, when offline outside demo mode, shows an overlay
 * error view instead. Otherwise initData sets the flags and starts loading through
 * generateFromLongRunning, and initView chooses between the empty state and the content.
 * getPregnancyGuidance prepares the sections, fetches on lifecycleScope and passes the result to a
 * callback that shows a retry view or calls refreshView. A scroll listener records which sections
 * were fully seen and, for prime conception users, whether the bottom was reached.
 */
package com.bm.android.thermometer.analysis.preg.guidance

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.lifecycle.lifecycleScope

import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.analysis.PregnancyGuidance
import cn.belvatix.be.model.sa.ClientSaNames

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.controller.LanguageManager
import com.basic.util.Callback
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.analysis.R
import com.bm.android.thermometer.analysis.ToolAnalyzePrimeHint
import com.bm.android.thermometer.analysis.util.CESHelper
import com.bm.android.thermometer.analysis.util.isCurrentAndBlankAndNoOvulation
import com.bm.android.thermometer.analysis.widgets.hintview_provider.IHintViewProvider
import com.bm.android.thermometer.analysis.widgets.watermark.WatermarkView
import com.bm.android.thermometer.basic.analyze.IAnalysisRepository
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointItem
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.demodata.DemoDataUtil
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.statistics.nps.NpsCheckServer
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.TitleBar
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.bm.android.thermometer.sys.widgets.emptyview.NoCycleView
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView
import com.bm.android.thermometer.widgets.SimpleScrollView
import com.drake.channel.receiveTagLive

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * 受孕指导
 */
@AndroidEntryPoint
class PregnancyGuidanceActivity : Hilt_PregnancyGuidanceActivity() {

    /**
     * Evaluated on each call, so the label follows the user's prime state at that moment;
     * non-prime users get the locked-page label.
     */
    override fun getActivityLabel(): String =
        (if (userStorage.isPrime()) "受孕指导页" else "上锁受孕指导页")

    /**
     * Nullable rather than lateinit, so both the real and demo fetches reach it through a safe
     * call.
     */
    @Inject
    @JvmField
    var repository: IAnalysisRepository? = null

    /**
     * Used only in onDestroy, to clear the cached NPS module mark.
     */
    @Inject
    lateinit var markManager: MarkManager

    /**
     * Read by highLightItem to choose which section to scroll to, and notified by onBackPressed.
     */
    @Inject
    lateinit var analyzeRedPoint: AnalyzeRedPoint

    /**
     * Supplies prime status, user type, the demo-display flag and both user ids used by the
     * fetches.
     */
    @Inject
    lateinit var userStorage: UserStorage

    /**
     * All of these views are bound in onCreate before its early return, so the error path can
     * still rely on them.
     */
    lateinit var titleBar: TitleBar
    lateinit var sliceContainer: FrameLayout
    lateinit var groupSuggestDetail: ViewGroup
    lateinit var suggestView: ViewGroup
    lateinit var groupSuggest: ViewGroup
    lateinit var llGuidance: ViewGroup
    lateinit var sexGuidanceView: SexGuidanceView
    lateinit var lhGuidanceView: LHGuidanceView
    lateinit var hcgGuidanceView: HCGGuidanceView
    lateinit var bodyGuidanceView: BodyGuidanceView
    lateinit var emptyView: NoCycleView
    lateinit var watermarkView: WatermarkView
    lateinit var scrollView: SimpleScrollView
    lateinit var rlContainer: RelativeLayout
    lateinit var noInternetView: NoInternetView

    //分析错误控件
    private var analyzeErrorView: NoInternetView? = null
    /**
     * True when PeriodInfoManager has a current period. Together with isDemo it decides whether
     * anything is loaded at all.
     */
    private var hasPeriod: Boolean = false
    /**
     * Taken from the "ConceiveGuide" demo-display flag. It switches the data source to demo data
     * and shows the watermark.
     */
    private var isDemo: Boolean = false
    /**
     * Set by initGuidanceData before the fetch starts, then read by refreshView to filter
     * recommendations and to skip the section refresh.
     */
    private var isCurrentAndBlankAndNoOvulation = false//当前经期且为空白期且没有排卵
    private var hasUnreadMessages: Boolean = false
    /**
     * Read from the launching intent and defaults to true. The demo hint is built only while it is
     * true.
     */
    private var showHint = true
    /**
     * Once a hint view has been created, displayOriginalView returns early, so reloads do not
     * build a second one.
     */
    var primeHintView: IHintViewProvider? = null
    /**
     * Names of sections that have been fully on screen. A set, so repeated scrolls over the same
     * section add nothing new.
     */
    private lateinit var expoChartNameSet: MutableSet<String?>
    /**
     * One-shot flag. The first highLightItem call clears it, so the auto-scroll happens at most
     * once per activity instance, even across reloads.
     */
    private var needHighlight = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pregnancy_guidance)
        titleBar = findViewById(R.id.title_bar)
        sliceContainer = findViewById(R.id.slice_container)
        groupSuggestDetail = findViewById(R.id.ll_suggest_detail)
        suggestView = findViewById(R.id.ll_suggest_view)
        groupSuggest = findViewById(R.id.ll_suggest)
        llGuidance = findViewById(R.id.ll_guidance)
        sexGuidanceView = findViewById(R.id.guidance_sex)
        lhGuidanceView = findViewById(R.id.guidance_lh)
        hcgGuidanceView = findViewById(R.id.guidance_hcg)
        bodyGuidanceView = findViewById(R.id.guidance_body)
        emptyView = findViewById(R.id.empty_view)
        watermarkView = findViewById(R.id.watermark_view)
        scrollView = findViewById(R.id.scrollView)
        rlContainer = findViewById(R.id.rl_container)
        noInternetView = findViewById(R.id.no_network)

        // Offline outside demo mode, nothing is loaded and the title bar's right icon is not
        // wired. Only the overlay error view appears, and its refresh button runs the load later.
        if (!CommonUtil.isNetworkConnect(this) && !userStorage.isDemoDisplay(
                "ConceiveGuide"
            )
        ) {
            showErrorView()
            return
        }

        titleBar.setOnRightIconClickListener {
            // The right icon opens the web-view route with a localized guidance URL passed as
            // WEBVIEW_URL.
            val url = getString(com.base.strings.femometer.R.string.analysislist_conception_guidance_url)
            ARouter.getInstance().build("/base/feoWebView")
                .withString("WEBVIEW_URL", url).navigation(this)
        }
        initData()
        initView()

        // When a "PeriodDetailInfo" tagged event arrives, the whole load runs again. That resets
        // the exposure set and re-registers the scroll listener through initData.
        receiveTagLive("PeriodDetailInfo") {
            initData()
            initView()
        }
    }

    /**
     * Order matters: isDemo and hasPeriod must be set before generateFromLongRunning reads them.
     * The exposure set is recreated on each call, with AdviceForToday and Sex seeded, so names
     * gathered earlier are dropped.
     */
    protected fun initData() {
        isDemo = userStorage.isDemoDisplay("ConceiveGuide")
        expoChartNameSet = HashSet()
        expoChartNameSet.add("AdviceForToday")
        expoChartNameSet.add("Sex")
        // Registered after the set exists, because the listener writes to it.
        sensorExpo()
        showHint = intent.getBooleanExtra("extra_show_hint", true)
        hasPeriod = PeriodInfoManager.getInstance().currentPeriod != null
        hasUnreadMessages = intent.getBooleanExtra("have_unread_messages", false)

        generateFromLongRunning()
    }

    /**
     * 开启列表长时计算，并开启计算中页面
     */
    protected fun generateFromLongRunning() {
        //没有经期信息且不是演示时，直接返回
        if (!hasPeriod && !isDemo) return

        // The progress dialog stays up until the callback. The failure branch dismisses it, and on
        // success refreshView dismisses it.
        DialogHelper.showProgressDialog(this, true)

        scrollView.visibility = View.GONE
        rlContainer.visibility = View.GONE

        // On failure, noInternetView is shown inside rlContainer. Its refresh click re-enters this
        // method, and showRefresh receives !isDemo. On success the error view is hidden and the
        // result is rendered.
        getPregnancyGuidance { success, pregNancyGuidance ->
            if (!success!!) {
                DialogHelper.dismissProgressDialog()
                noInternetView.visibility = View.VISIBLE
                rlContainer.visibility = View.VISIBLE
                noInternetView.setOnRefreshClickListener { generateFromLongRunning() }
                noInternetView.showRefresh(!isDemo)
                return@getPregnancyGuidance
            }
            noInternetView.visibility = View.GONE
            refreshView(pregNancyGuidance as PregnancyGuidance?)
        }
        // Runs right after the fetch is started, not when it finishes. The content becomes
        // visible, and the highlight scroll is scheduled, while the request is still in flight.
        displayView()
    }

    /**
     * Both branches show the content. Only non-prime users have the progress dialog dismissed
     * here; prime users keep it until the fetch callback.
     */
    private fun displayView() {
        if (userStorage.isPrime()) {
            displayOriginalView()
        } else {
            displayOriginalView()
            DialogHelper.dismissProgressDialog()
        }
    }


    private fun displayOriginalView() {
        scrollView.visibility = View.VISIBLE
        rlContainer.visibility = View.VISIBLE
        if (!isDemo) {
            // Highlight scrolling is done only for real data, never in demo mode.
            runOnUiThread { highLightItem() }
        }
        // Conception-type users get the TTC hint text, and other types get the general text. If
        // the route returns null, primeHintView stays null, so a later call tries again.
        if (isDemo && showHint) {
            if (primeHintView != null) return
            val hintTextId = if (userStorage.type == UserType.CONCEPTION.value)
                com.base.strings.femometer.R.string.analysis_ttc_conceptionguidance
            else com.base.strings.femometer.R.string.conception_guidance
            val hintView =
                ARouter.getInstance().build("/view/HintView").navigation() as IHintViewProvider?
            primeHintView = hintView
            if (hintView != null) {
                ToolAnalyzePrimeHint.initPrimeHintView(
                    this,
                    hintView,
                    hintTextId,
                    ClientSaNames.EnterPrimeCenterSource.ConceiveGuidePage,
                    ClientSaNames.EnterPrimeCenterChannel.fromValue(
                        intent.getIntExtra(
                            "enter_center_channel",
                            ClientSaNames.EnterPrimeCenterChannel.Analysis.value
                        )
                    ),
                    ClientSaNames.ClickAnalysisFeatureFeature.ConceiveGuide
                )

            }
        }
    }

    //高亮显示item
    private fun highLightItem() {
        if (!needHighlight) return
        needHighlight = false
        // The red-point items are checked in a fixed priority and only the first lit one counts.
        // The three sex and advice items come first and start no scroll, so when one of them is
        // lit, no section below is scrolled to.
        if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CGSStartDateOfSex)) {

        } else if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CGSEndDateOfSex)) {

        } else if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CGSAdvise)) {

        } else if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CGLHStartTesting)) {
            // The 500 ms delay lets layout settle before the section's window position is read.
            // The target is the section's y minus twice the action bar height: at y 1800 with a
            // 168 px bar, it scrolls to 1464.
            lhGuidanceView.postDelayed({
                val lh = CommonUtil.getLocationInWindow(lhGuidanceView)
                scrollView.smoothScrollTo(0, lh[1] - CommonUtil.getActionBarSize(this) * 2)
            }, 500)
        } else if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CGLHEndTesting)) {
            lhGuidanceView.postDelayed({
                val lh = CommonUtil.getLocationInWindow(lhGuidanceView)
                scrollView.smoothScrollTo(0, lh[1] - CommonUtil.getActionBarSize(this) * 2)
            }, 500)
        } else if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CGLHAdvise)) {
            lhGuidanceView.postDelayed({
                val lh = CommonUtil.getLocationInWindow(lhGuidanceView)
                scrollView.smoothScrollTo(0, lh[1] - CommonUtil.getActionBarSize(this) * 2)
            }, 500)
        } else if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CGHCGStartTesting)) {
            // Same scroll rule, aimed at the HCG section.
            hcgGuidanceView.postDelayed({
                val hcg = CommonUtil.getLocationInWindow(hcgGuidanceView)
                scrollView.smoothScrollTo(0, hcg[1] - CommonUtil.getActionBarSize(this) * 2)
            }, 500)
        } else if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CGHCGAdvise)) {
            hcgGuidanceView.postDelayed({
                val hcg = CommonUtil.getLocationInWindow(hcgGuidanceView)
                scrollView.smoothScrollTo(0, hcg[1] - CommonUtil.getActionBarSize(this) * 2)
            }, 500)
        } else if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CGPSAdvise)) {
            // Same scroll rule, aimed at the body section.
            bodyGuidanceView.postDelayed({
                val ps = CommonUtil.getLocationInWindow(bodyGuidanceView)
                scrollView.smoothScrollTo(0, ps[1] - CommonUtil.getActionBarSize(this) * 2)
            }, 500)
        }
    }


    /**
     * In both paths, initGuidanceData runs synchronously before the coroutine starts, so section
     * visibility is fixed before data arrives. Any exception inside launchWithCatch reports false
     * with a null guidance.
     */
    private fun getPregnancyGuidance(callback: Callback) {
        if (!isDemo) {
            val currentPeriod: PeriodInfo? = PeriodInfoManager.getInstance().currentPeriod
            // Today's day value comes from TimeUtil for the current time, in the same form the
            // sections receive for demo days.
            val today: Int = TimeUtil.getTimestamp(System.currentTimeMillis())
            initGuidanceData(currentPeriod, today)
            lifecycleScope.launchWithCatch(onError = {
                callback.doCallback(false, null)
            }) {
                // The real fetch is keyed by informationUserId, while the demo fetch below uses
                // userId.
                val guidance = repository?.getPregnancyGuidance(userStorage.informationUserId)
                callback.doCallback(true, guidance)
            }
        } else {
            // Demo data is loaded asynchronously for the user type and current language. If it
            // comes back null, the load stops there and the callback is not called.
            DemoDataUtil.getDemoDataAsync(
                this,
                userStorage.type.toInt(),
                LanguageManager.instance.language
            ) { demoInfo ->
                demoInfo ?: return@getDemoDataAsync
                val currentPeriod = DemoDataUtil.getDemoCurrentPeriod()
                val today = DemoDataUtil.getDemoToday()
                initGuidanceData(currentPeriod, today)
                lifecycleScope.launchWithCatch(
                    onError = { callback.doCallback(false, null) }
                ) {
                    val guidance = repository?.getDemoPregnancyGuidance(userStorage.userId)
                    callback.doCallback(true, guidance)
                }
            }
        }
    }

    /**
     * When the current period is blank with no ovulation, all four sections are hidden and left
     * uninitialized. Otherwise each section is shown and given the same period, demo flag and day.
     */
    private fun initGuidanceData(currentPeriod: PeriodInfo?, today: Int) {
        isCurrentAndBlankAndNoOvulation =
            isCurrentAndBlankAndNoOvulation(currentPeriod)
        if (isCurrentAndBlankAndNoOvulation) {
            sexGuidanceView.visibility = View.GONE
            lhGuidanceView.visibility = View.GONE
            hcgGuidanceView.visibility = View.GONE
            bodyGuidanceView.visibility = View.GONE
        } else {
            sexGuidanceView.visibility = View.VISIBLE
            lhGuidanceView.visibility = View.VISIBLE
            hcgGuidanceView.visibility = View.VISIBLE
            bodyGuidanceView.visibility = View.VISIBLE
            sexGuidanceView.initData(currentPeriod, isDemo, today)
            lhGuidanceView.initData(currentPeriod, isDemo, today)
            hcgGuidanceView.initData(currentPeriod, isDemo, today)
            bodyGuidanceView.initData(currentPeriod, isDemo, today)
        }
    }

    /**
     * With no period outside demo mode, only the empty view shows, labeled with the home
     * log-button text for the current time. Otherwise the content shows, and demo mode adds the
     * watermark.
     */
    protected fun initView() {
        if (!hasPeriod && !isDemo) {
            groupSuggestDetail.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
            emptyView.setEditText(
                PeriodInfoManager.getInstance().getHomeLogButtonText(
                    this,
                    System.currentTimeMillis()
                )
            )
        } else {
            groupSuggestDetail.visibility = View.VISIBLE
            emptyView.visibility = View.GONE
            if (isDemo) {
                watermarkView.visibility = View.VISIBLE
                // Posted so that it runs after layout, when groupSuggestDetail has its real
                // height; the watermark is then stretched to cover it.
                groupSuggestDetail.post {
                    val layoutParams =
                        watermarkView.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.height = groupSuggestDetail.height
                    watermarkView.layoutParams = layoutParams
                }
            }
        }
    }

    /**
     * One-shot per activity instance: the bottom-reached record is written at most once, however
     * often the user scrolls there.
     */
    private var hasFinishRecordCES = false

    //check NPS
    private fun checkCES(nowScrollY: Int) {
        //会员才可参加会员的调研
        if (!userStorage.isPrime()) return
        //仅受孕指导
        if (userStorage.type != UserType.CONCEPTION.value) return
        // This is the maximum scroll offset, content height minus viewport height. With 3000 px
        // content in an 1800 px view it is 1200, so the check fires once scrollY passes 1100.
        val cSize = scrollView.getChildAt(0).measuredHeight - scrollView.measuredHeight
        //距离底部100像素以内
        if (cSize < nowScrollY + 100 && !hasFinishRecordCES) {
            hasFinishRecordCES = true
            checkHitCES()
        }
    }

    /**
     * 添加CES到达记录，且检查是否弹NPS
     */
    private fun checkHitCES() {
        // The count is read before this visit's record is added. The NPS check runs only when
        // CESHelper already reports two or more for the month, so under that count the first two
        // visits only add records.
        if (CESHelper.getCESInMonth(userStorage.type.toInt(), Nps.Module.CONCEPTION_GUIDANCE) >= 2) {
            val instance = NpsCheckServer.getInstance(this)
            instance.checkCES(userStorage.userId, Nps.Module.CONCEPTION_GUIDANCE.value, Nps.Type.ANALYSIS.value)
        }
        CESHelper.addRecord(userStorage.type.toInt(), Nps.Module.CONCEPTION_GUIDANCE)
    }

    fun sensorExpo() {
        // Every scroll change runs the CES check and re-measures all five areas.
        val onScrollChangeListener =
            View.OnScrollChangeListener { _: View?, _: Int, scrollY: Int, _: Int, _: Int ->
                checkCES(scrollY)
                measureChartExpo(groupSuggest)
                measureChartExpo(sexGuidanceView)
                measureChartExpo(lhGuidanceView)
                measureChartExpo(hcgGuidanceView)
                measureChartExpo(bodyGuidanceView)
            }

        // A view holds a single scroll-change listener, so each initData call replaces the earlier
        // one instead of stacking.
        scrollView.setOnScrollChangeListener(onScrollChangeListener)
    }

    /**
     * A view counts as seen only when it is fully visible. Its visible rect area must equal its
     * measured area: a 1080 by 600 view needs 648000 visible pixels, so any clipping fails. The
     * name comes from the first type check that matches, in order.
     */
    private fun measureChartExpo(view: View?) {
        //判断view的可见区域
        val rect = Rect()
        val isVisible = view!!.getGlobalVisibleRect(rect)
        if (!isVisible) {
            return
        }
        val totalArea = view.measuredWidth * view.measuredHeight

        val areaVisible = rect.width() * rect.height()

        if (areaVisible == totalArea) {
            if (view is LinearLayout) {
                expoChartNameSet.add("AdviceForToday")
            } else if (view is SexGuidanceView) {
                expoChartNameSet.add("Sex")
            } else if (view is LHGuidanceView) {
                expoChartNameSet.add("LHTest")
            } else if (view is HCGGuidanceView) {
                expoChartNameSet.add("HcgTest")
            } else if (view is BodyGuidanceView) {
                expoChartNameSet.add("PhysicalSymptoms")
            }
        }
    }

    private fun refreshView(pregnancyGuidance: PregnancyGuidance?) {
        // todayRecommendations is a bit mask. Each Recommendation matches when masking keeps all
        // of its bits; for example, mask 6 and value 4 give 4, so that item is shown.
        val todayRecommendation =
            pregnancyGuidance!!.todayRecommendations
        // Cleared first so that a reload or the "PeriodDetailInfo" event does not append duplicate
        // items.
        groupSuggest.removeAllViews()
        for (recommendation in PregnancyGuidance.Recommendation.values()) {
            if (todayRecommendation and recommendation.value == recommendation.value) {
                //当前周期为空白期且没有排卵时，建议只显示测温+检查CM。
                if (isCurrentAndBlankAndNoOvulation
                    && recommendation != PregnancyGuidance.Recommendation.MEASURING_TEMPERATURE
                    && recommendation != PregnancyGuidance.Recommendation.RECORDING_MUCUS
                ) {
                    continue
                }
                // Each matched recommendation gets its own icon, text and gradient colors. An enum
                // value with no case here sets the item to null, and it is skipped.
                var itemView: PregnancyGuidanceItem? = PregnancyGuidanceItem(this)
                when (recommendation) {
                    PregnancyGuidance.Recommendation.SEX -> itemView?.init(
                        R.drawable.icon_analyze_today_sex,
                        com.base.strings.femometer.R.string.analysis_conception_guidanceadvise_sex,
                        getColor(com.base.libs.R.color.conception_guidance_sex_start_color),
                        getColor(com.base.libs.R.color.conception_guidance_sex_end_color)
                    )

                    PregnancyGuidance.Recommendation.TESTING_OVULATION_TEST_PAPER -> itemView?.init(
                        R.drawable.icon_analyze_today_lh,
                        com.base.strings.femometer.R.string.analysis_conception_guidanceadvise_lhtset,
                        getColor(com.base.libs.R.color.conception_guidance_lh_start_color),
                        getColor(com.base.libs.R.color.conception_guidance_lh_end_color)
                    )

                    PregnancyGuidance.Recommendation.TESTING_PREGNANCY_TEST_PAPER -> itemView?.init(
                        R.drawable.icon_analyze_today_hcg,
                        com.base.strings.femometer.R.string.analysis_conception_guidanceadvise_hcgtest,
                        getColor(com.base.libs.R.color.conception_guidance_hcg_start_color),
                        getColor(com.base.libs.R.color.conception_guidance_hcg_end_color)
                    )

                    PregnancyGuidance.Recommendation.MEASURING_TEMPERATURE -> itemView?.init(
                        R.drawable.icon_analyze_today_bbt,
                        com.base.strings.femometer.R.string.analysis_conception_guidanceadvise_bbt,
                        getColor(com.base.libs.R.color.conception_guidance_bbt_start_color),
                        getColor(com.base.libs.R.color.conception_guidance_bbt_end_color)
                    )

                    PregnancyGuidance.Recommendation.RECORDING_MUCUS -> itemView?.init(
                        R.drawable.icon_analyze_today_cm,
                        com.base.strings.femometer.R.string.analysis_conception_guidanceadvise_cm,
                        getColor(com.base.libs.R.color.conception_guidance_cm_start_color),
                        getColor(com.base.libs.R.color.conception_guidance_cm_end_color)
                    )

                    PregnancyGuidance.Recommendation.OVULATION_SYMPTOMS -> itemView?.init(
                        R.drawable.icon_analyze_today_symptom,
                        com.base.strings.femometer.R.string.analysislist_conception_guidance_ps,
                        getColor(com.base.libs.R.color.conception_guidance_symptom_start_color),
                        getColor(com.base.libs.R.color.conception_guidance_symptom_end_color)
                    )

                    else -> {
                        itemView = null
                    }
                }
                if (itemView != null) {
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // The first added item has no top margin and every later one gets 6 dp, so the
                    // gap appears only between items.
                    params.topMargin =
                        if (groupSuggest.childCount == 0) 0 else CommonUtil.dpToPx(6f)
                    itemView.layoutParams = params
                    groupSuggest.addView(itemView)
                }
            }
        }
        // The sections are refreshed only when initGuidanceData has not hidden them. The body
        // section is refreshed only while it is visible.
        if (!isCurrentAndBlankAndNoOvulation) {
            sexGuidanceView.refresh(this, pregnancyGuidance)
            lhGuidanceView.refresh(this, pregnancyGuidance)
            hcgGuidanceView.refresh(this, pregnancyGuidance)
            if (bodyGuidanceView.visibility == View.VISIBLE) {
                bodyGuidanceView.refresh(this, pregnancyGuidance)
            }
        }
        // initView runs again so the empty-state and watermark choice follows the loaded data, and
        // then the dialog is dismissed.
        initView()
        DialogHelper.dismissProgressDialog()
    }

    /**
     * 显示错误的view
     */
    private fun showErrorView() {
        // The error view is created once and reused; later calls just show it again.
        if (analyzeErrorView != null) {
            analyzeErrorView!!.visibility = View.VISIBLE
            return
        }
        analyzeErrorView = NoInternetView(this@PregnancyGuidanceActivity)
        // Taps are ignored while still offline. Once connected, the view hides itself and the full
        // load runs.
        analyzeErrorView!!.setOnRefreshClickListener {
            if (!CommonUtil.isNetworkConnect(this@PregnancyGuidanceActivity)) {
                return@setOnRefreshClickListener
            }
            analyzeErrorView?.visibility = View.GONE
            initData()
            initView()
        }
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The top margin equals the action bar size, so the overlay added with addContentView
        // leaves the title bar uncovered.
        params.topMargin = CommonUtil.getActionBarSize(this)
        addContentView(analyzeErrorView, params)
    }

    override fun onDestroy() {
        // The NPS module cached-data mark is cleared, with the analysis type value as its
        // timestamp, before the activity is torn down.
        markManager.setBooleanAndTimestamp(
            MarkEnum.NPS_MODULE_CACHED_DATA,
            false,
            Nps.Type.ANALYSIS.value.toLong()
        )
        super.onDestroy()
    }
    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling. The conception-guidance red point is cleared only
        // when the page is left with back.
        analyzeRedPoint.clickConceptionGuidance()
    }
}
