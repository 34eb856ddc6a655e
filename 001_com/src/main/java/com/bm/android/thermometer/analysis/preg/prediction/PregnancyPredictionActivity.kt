/*
 * Shows the pregnancy prediction analysis screen for either the user's current period or demo
 * data. onCreate binds the views and checks the network, then initData sets the hasPeriod, isDemo
 * and showHint flags and starts loading, and initView chooses between the content and the empty
 * view. The prediction is fetched in lifecycleScope and passed through a Callback to refreshView,
 * which fills the four analysis views. A "PeriodDetailInfo" tag runs initData and initView again.
 * A scroll listener adds the names of charts that become fully visible to expoChartNameSet.
 */
package com.bm.android.thermometer.analysis.preg.prediction

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.lifecycle.lifecycleScope

import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.analysis.PregnancyPrediction
import cn.belvatix.be.model.sa.ClientSaNames
import cn.belvatix.be.unit.TemperatureUnit

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.controller.LanguageManager
import com.basic.util.Callback
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.analysis.R
import com.bm.android.thermometer.analysis.ToolAnalyzePrimeHint
import com.bm.android.thermometer.analysis.util.isCurrentAndBlankAndNoOvulation
import com.bm.android.thermometer.analysis.widgets.SlicesPageView
import com.bm.android.thermometer.analysis.widgets.hintview_provider.IHintViewProvider
import com.bm.android.thermometer.analysis.widgets.watermark.WatermarkView
import com.bm.android.thermometer.basic.analyze.IAnalysisRepository
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointItem
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.LocalPrimeAnalysisDemo
import com.bm.android.thermometer.module.analyze.widgets.HCGCurveAnalysisView
import com.bm.android.thermometer.demodata.DemoDataUtil
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.storage.temperature.Utils
import com.bm.android.thermometer.sys.widgets.TitleBar
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.bm.android.thermometer.sys.widgets.emptyview.NoCycleView
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView
import com.bm.android.thermometer.widgets.SimpleScrollView
import com.drake.channel.receiveTagLive
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Hilt injects repository and markManager during super.onCreate, so nothing may read them before
 * that call.
 */
@AndroidEntryPoint
class PregnancyPredictionActivity : Hilt_PregnancyPredictionActivity() {

    @Inject
    lateinit var repository: IAnalysisRepository

    @Inject
    lateinit var markManager: MarkManager

    /**
     * The lateinit views are assigned only in onCreate, so initData and initView must not run
     * before the findViewById calls there.
     */
    lateinit var sliceContainer: FrameLayout
    lateinit var scrollView: SimpleScrollView
    lateinit var groupPredication: ViewGroup
    /**
     * Read from the intent in initData but not used anywhere else in this class.
     */
    private var hasUnreadMessages = false
    /**
     * True when PeriodInfoManager has a current period; together with isDemo it decides whether
     * data is loaded at all.
     */
    private var hasPeriod = false
    private var isDemo = false
    private var showHint = false
    /**
     * Created on the first showErrorView call and reused after that.
     */
    private var analyzeErrorView: NoInternetView? = null
    /**
     * Makes highlightItem run once per activity instance, even when initData runs again.
     */
    private var needHighlight = true
    /**
     * Set only for demo display with showHint, and stays null if the router returns nothing.
     */
    var primeHintView: IHintViewProvider? = null
    lateinit var hcgCurveAnalysisView: HCGCurveAnalysisView
    lateinit var hcgPaperAnalysisView: HCGPaperAnalysisView
    lateinit var hcgSymptomAnalysisView: HCGSymptomAnalysisView
    lateinit var edcAnalysisView: EDCAnalysisView
    lateinit var emptyView: NoCycleView
    lateinit var watermarkView: WatermarkView
    lateinit var titleBar: TitleBar
    //如果Set下面有EarlyPregnancySymptomsAnalysis这个元素，
    // 就代表当前页面进行过Expo这个模块，反之则没有。
    private lateinit var expoChartNameSet: MutableSet<String>

    override fun getPageLayoutID(): Int = R.layout.activity_pregnancy_predication

    // onCreate finds the views and checks the network before it runs initData and initView, so the
    // base template's steps do not run.
    override fun onInit() {
    }

    override fun process() {
    }

    /**
     * The views are bound before the network check because showErrorView and the later init steps
     * use them. Offline without demo display, the method returns early: it adds no title-bar
     * listener, loads no data and registers no tag receiver.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar = findViewById(R.id.title_bar)
        sliceContainer = findViewById(R.id.slice_container)
        hcgCurveAnalysisView = findViewById(R.id.analysis_hcg_chart)
        hcgPaperAnalysisView = findViewById(R.id.analysis_hcg_paper)
        hcgSymptomAnalysisView = findViewById(R.id.analysis_hcg_symptom)
        edcAnalysisView = findViewById(R.id.analysis_edc)
        groupPredication = findViewById(R.id.ll_predication)
        emptyView = findViewById(R.id.empty_view)
        watermarkView = findViewById(R.id.watermark_view)
        scrollView = findViewById(R.id.scrollView)
        if (!CommonUtil.isNetworkConnect(this) && !userStorage.isDemoDisplay("PregnancyPrediction")) {
            showErrorView()
            return
        }
        titleBar.setOnRightIconClickListener {
            ARouter.getInstance().build("/base/feoWebView")
                .withString("WEBVIEW_URL",
                    getString(com.base.strings.femometer.R.string.analysislist_conceptionprediction_url)
                ).navigation(this)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        initData()
        initView()
        // Each "PeriodDetailInfo" tag reloads the data and redraws the page while the activity
        // lives.
        receiveTagLive("PeriodDetailInfo") {
            initData()
            initView()
        }
    }

    override fun getActivityLabel(): String? {
        // Prime users get the plain page label and other users get the locked-page label.
        return if (userStorage.isPrime()) "受孕预测页" else "上锁受孕预测页"
    }

    override fun initData() {
        // The set is rebuilt on every initData call and seeded with the chart and symptom names.
        // Scrolling can therefore only add the test-strip and due-date names.
        expoChartNameSet = HashSet()
        expoChartNameSet.add("EarlyPregnancyChartAnalysis")
        expoChartNameSet.add("EarlyPregnancySymptomsAnalysis")
        // Must run after scrollView is bound, because it replaces the scroll listener.
        sensorExpo()
        isDemo = userStorage.isDemoDisplay("PregnancyPrediction")
        // Defaults to true, so the demo hint is shown unless the caller passes false.
        showHint = intent.getBooleanExtra("extra_show_hint", true)
        hasPeriod = PeriodInfoManager.getInstance().currentPeriod != null
        hasUnreadMessages = intent.getBooleanExtra("have_unread_messages", false)
        // Runs last because it reads hasPeriod and isDemo, which are set just above.
        generateFromLongRunning()
    }

    /**
     * Checks the red-point items in order, and only the first lit one counts. A lit
     * implantation-dip or triphasic item matches but does nothing, which still skips the symptom
     * and strip scrolls. The 500 ms delay lets layout settle before positions are read. The target
     * y is the view's window y minus two action-bar heights, for example 1400 − 2 × 168 = 1064.
     */
    private fun highlightItem() {
        if (!needHighlight) return
        needHighlight = false
        when {
            analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CPEPImplantationDip) -> {
            }
            analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CPEPTriphasicPattern) -> {
            }
            analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CPEPSymptoms) -> {
                hcgSymptomAnalysisView.postDelayed({
                    val location = CommonUtil.getLocationInWindow(hcgSymptomAnalysisView)
                    scrollView.smoothScrollTo(0, (location[1] - CommonUtil.getActionBarSize(this) * 2))
                }, 500)
            }
            analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CPEPTestStrip) -> {
                hcgPaperAnalysisView.postDelayed({
                    val location = CommonUtil.getLocationInWindow(hcgPaperAnalysisView)
                    scrollView.smoothScrollTo(0, (location[1] - CommonUtil.getActionBarSize(this) * 2))
                }, 500)
            }
        }
    }

    /**
     * super finishes the activity, and then the conception-prediction red point is marked as
     * clicked.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        analyzeRedPoint.clickConceptionPrediction()
    }

    /**
     * Each scroll event checks all four analysis views for full exposure.
     */
    fun sensorExpo() {
        scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            measureChartExpo(hcgCurveAnalysisView)
            measureChartExpo(hcgPaperAnalysisView)
            measureChartExpo(hcgSymptomAnalysisView)
            measureChartExpo(edcAnalysisView)
        }
    }

    /**
     * getGlobalVisibleRect returns false when no part of the view is on screen. Full exposure
     * compares the visible area with the measured area: a 1080×600 view showing 1080×600 counts,
     * but showing 1080×300 does not. The set keeps each name once.
     */
    private fun measureChartExpo(view: View) {
        val rect = Rect()
        val getLocalVisibleRect = view.getGlobalVisibleRect(rect)
        if (!getLocalVisibleRect) return
        //rect是UI控件可见的矩形区域，所以这里的code代表View这个控件完全可见时才会为true。
        //如果只是展示一半，则false，没有展示，则false
        val isFullExposure = (rect.width() * rect.height() == view.measuredWidth * view.measuredHeight)
        if (isFullExposure) {
            if (view is HCGCurveAnalysisView) {
                expoChartNameSet.add("EarlyPregnancyChartAnalysis")
            } else if (view is HCGSymptomAnalysisView) {
                expoChartNameSet.add("EarlyPregnancySymptomsAnalysis")
            } else if (view is HCGPaperAnalysisView) {
                expoChartNameSet.add("EarlyPregnancyTestStrip")
            } else if (view is EDCAnalysisView) {
                expoChartNameSet.add("DueDatePrediction")
            }
        }
    }

    /**
     * Runs only with a current period or demo display. The progress dialog opens and the scroll
     * view hides until loading finishes. A failed load closes the dialog and finishes the
     * activity. displayView runs right away and does not wait for the callback.
     */
    protected fun generateFromLongRunning() {
        if (hasPeriod || isDemo) {
            DialogHelper.showProgressDialog(this, true)
            scrollView.visibility = View.GONE
            getPregnancyPrediction { success, data ->
                if (success) {
                    refreshView(data as PregnancyPrediction)
                } else {
                    DialogHelper.dismissProgressDialog()
                    finish()
                }
            }
            displayView()
        }
    }

    /**
     * The due-date view is refreshed only when initAnalysisData left it visible. Closing the
     * dialog here ends the loading started in generateFromLongRunning.
     */
    private fun refreshView(pregnancy: PregnancyPrediction) {
        hcgCurveAnalysisView.refresh(pregnancy)
        hcgPaperAnalysisView.refresh(this, pregnancy)
        hcgSymptomAnalysisView.refresh(this, pregnancy)
        if (edcAnalysisView.visibility == View.VISIBLE) {
            edcAnalysisView.refresh(this, pregnancy)
        }
        DialogHelper.dismissProgressDialog()
    }

    /**
     * The unit value follows the Celsius setting. The real path uses the current period and
     * today's timestamp. The demo path loads demo data asynchronously and uses the demo period and
     * demo "today"; when demoData is null it returns without calling the callback.
     */
    private fun getPregnancyPrediction(callback: Callback) {
        val temperatureUnit =
            if (Utils.isUnitCentigrade(this)) TemperatureUnit.CELSIUS else TemperatureUnit.FAHRENHEIT
        val unit = temperatureUnit.value
        if (!isDemo) {
            hcgCurveAnalysisView.initData(PeriodInfoManager.getInstance().currentPeriod)
            initAnalysisData(
                PeriodInfoManager.getInstance().currentPeriod,
                TimeUtil.getTimestamp(System.currentTimeMillis())
            )
            // Any exception in the block goes to onError, which reports failure, so the caller
            // finishes the activity.
            lifecycleScope.launchWithCatch(
                onError = {
                    callback.doCallback(false, null)
                }
            ) {
                val data = repository?.getPregnancyPrediction(userStorage.informationUserId, unit)
                callback.doCallback(true, data)
            }
        } else {
            DemoDataUtil.getDemoDataAsync(
                this,
                userStorage.type.toInt(),
                LanguageManager.instance.language
            ) { demoData ->
                if (demoData == null) return@getDemoDataAsync
                hcgCurveAnalysisView.initDemoData(LocalPrimeAnalysisDemo(this, demoData.data))
                initAnalysisData(DemoDataUtil.getDemoCurrentPeriod(), DemoDataUtil.getDemoToday())
                // Runs after the demo data has arrived, so the demo period and demo "today" are
                // ready when the views are initialised.
                lifecycleScope.launchWithCatch(
                    onError = {
                        callback.doCallback(false, null)
                    }
                ) {
                    val data = repository?.getDemoPregnancyPrediction(userStorage.informationUserId,unit)
                    callback.doCallback(true, data)
                }
            }
        }
    }

    /**
     * The paper and symptom views are always initialised. The due-date view is hidden, and left
     * uninitialised, when isCurrentAndBlankAndNoOvulation holds for the period, and refreshView
     * reads that visibility later.
     */
    private fun initAnalysisData(periodInfo: PeriodInfo?, todayTimestamp: Int) {
        hcgPaperAnalysisView.initData(periodInfo, isDemo, todayTimestamp)
        hcgSymptomAnalysisView.initData(periodInfo, isDemo, todayTimestamp)
        if (isCurrentAndBlankAndNoOvulation(periodInfo)) {
            edcAnalysisView.visibility = View.GONE
        } else {
            edcAnalysisView.visibility = View.VISIBLE
            edcAnalysisView.initData(periodInfo, isDemo, todayTimestamp)
        }
    }

    /**
     * The watermark appears only in demo display. With no period and no demo, the empty view shows
     * the home log-button text computed for the current time.
     */
    override fun initView() {
        if (hasPeriod || isDemo) {
            emptyView.visibility = View.GONE
            if (isDemo) watermarkView.visibility = View.VISIBLE
        } else {
            scrollView.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
            emptyView.setEditText(
                PeriodInfoManager.getInstance().getHomeLogButtonText(
                    this,
                    System.currentTimeMillis()
                )
            )
        }
    }

    /**
     * Resets the NPS_MODULE_CACHED_DATA mark to false, passing the analysis NPS type value as the
     * long argument.
     */
    override fun onDestroy() {
        super.onDestroy()
        markManager.setBooleanAndTimestamp(
            MarkEnum.NPS_MODULE_CACHED_DATA,
            false,
            Nps.Type.ANALYSIS.value.toLong()
        )
    }

    /**
     * Later calls just show the existing view again. A refresh click does nothing while offline;
     * otherwise it hides the view and loads the page. It also registers the "PeriodDetailInfo"
     * receiver that onCreate skipped when it returned early. The top margin of one action-bar
     * height keeps the title bar visible above the error view.
     */
    private fun showErrorView() {
        if (analyzeErrorView != null) {
            analyzeErrorView!!.visibility = View.VISIBLE
        } else {
            analyzeErrorView = NoInternetView(this)
            analyzeErrorView!!.setOnRefreshClickListener {
                if (!CommonUtil.isNetworkConnect(this)) return@setOnRefreshClickListener
                analyzeErrorView?.visibility = View.GONE
                initData()
                initView()
                receiveTagLive("PeriodDetailInfo") {
                    initData()
                    initView()
                }
            }
            val lp: ViewGroup.MarginLayoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            lp.topMargin = CommonUtil.getActionBarSize(this)
            addContentView(analyzeErrorView, lp)
        }
    }

    /**
     * Both branches show the normal view. For non-prime users the progress dialog closes at once,
     * so it does not wait for the prediction, while for prime users refreshView closes it.
     */
    private fun displayView() {
        if (userStorage.isPrime()) {
            displayOriginalView()
        } else {
            displayOriginalView()
            DialogHelper.dismissProgressDialog()
        }
    }

    @Suppress("DEPRECATION")
    private fun displaySliceView() {
        titleBar.setLeftIcon(com.base.libs.R.drawable.bg_btn_white_4)
        titleBar.setOnLeftTextClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        titleBar.setRightIcon(com.base.libs.R.drawable.btn_close_grey)
        titleBar.setOnRightIconClickListener {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        sliceContainer.visibility = View.VISIBLE
        val sliceView = SlicesPageView(this, null, 0)
        sliceView.setEnterSource(ClientSaNames.EnterPrimeCenterSource.PregnancyPredictionPage)
        val channel: ClientSaNames.EnterPrimeCenterChannel =
            ClientSaNames.EnterPrimeCenterChannel.fromValue(intent.getIntExtra("enter_center_channel", ClientSaNames.EnterPrimeCenterChannel.Analysis.value))!!
        sliceView.setEnterChannel(channel)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        sliceContainer.addView(sliceView, layoutParams)
        val viewList = ArrayList<View>()
        groupPredication.removeView(hcgCurveAnalysisView)
        hcgCurveAnalysisView.tag =
            ClientSaNames.EnterPrimeCenterSource.PregnancyPredictionPage_EarlyPregnancyChartAnalysis.value
        hcgCurveAnalysisView.background = null
        viewList.add(hcgCurveAnalysisView)
        groupPredication.removeView(hcgSymptomAnalysisView)
        hcgSymptomAnalysisView.tag =
            ClientSaNames.EnterPrimeCenterSource.PregnancyPredictionPage_EarlyPregnancySymptoms.value
        hcgSymptomAnalysisView.background = null
        viewList.add(hcgSymptomAnalysisView)
        groupPredication.removeView(hcgPaperAnalysisView)
        hcgPaperAnalysisView.tag =
            ClientSaNames.EnterPrimeCenterSource.PregnancyPredictionPage_EarlyPregnantTestStrip.value
        hcgPaperAnalysisView.background = null
        viewList.add(hcgPaperAnalysisView)
        groupPredication.removeView(edcAnalysisView)
        edcAnalysisView.tag =
            ClientSaNames.EnterPrimeCenterSource.PregnancyPredictionPage_DueDatePrediction.value
        edcAnalysisView.background = null
        viewList.add(edcAnalysisView)
        sliceView.setView(viewList)
    }

    /**
     * The hint is shown only in demo display with showHint. Its text resource changes for
     * conception-type users.
     */
    private fun displayOriginalView() {
        scrollView.visibility = View.VISIBLE
        if (isDemo && showHint) {
            var resId = com.base.strings.femometer.R.string.conception_prediction
            if (userStorage.type == UserType.CONCEPTION.value) {
                resId = com.base.strings.femometer.R.string.analysis_ttc_conceptionprediction
            }
            primeHintView =
                ARouter.getInstance().build("/view/HintView").navigation() as IHintViewProvider?

            primeHintView?.let {
                // fromValue's result is forced non-null, so the "enter_center_channel" extra must
                // map to a known channel; without the extra the Analysis value is used.
                val enterChannel: ClientSaNames.EnterPrimeCenterChannel =
                    ClientSaNames.EnterPrimeCenterChannel.fromValue(intent.getIntExtra("enter_center_channel", ClientSaNames.EnterPrimeCenterChannel.Analysis.value))!!
                ToolAnalyzePrimeHint.initPrimeHintView(
                    this,
                    it,
                    resId,
                    ClientSaNames.EnterPrimeCenterSource.PregnancyPredictionPage,
                    enterChannel,
                    ClientSaNames.ClickAnalysisFeatureFeature.PregnancyPrediction
                )
            }

        }
        // post waits until layout is done, so groupPredication.height is measured and the
        // watermark can cover the whole content. Highlighting runs only outside demo display.
        groupPredication.post {
            val params = watermarkView.layoutParams as RelativeLayout.LayoutParams
            params.height = groupPredication.height
            watermarkView.setLayoutParams(params)
            if (!isDemo) {
                highlightItem()
            }
        }
    }
}
