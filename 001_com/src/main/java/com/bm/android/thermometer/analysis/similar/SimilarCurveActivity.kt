/*
 * Shows the user's temperature curve for one chosen cycle above a paged list of other curves
 * judged similar to it, using either account data or bundled demo data. onCreate binds the views
 * and calls initData, which picks demo mode and asks for curve-library consent when it is missing.
 * initSimilarCurveData then loads the cycles, and initDataAfterAuthorization picks one, draws it
 * with initMyCurveData and starts paging with getSimilarCurves. The cycle picker and the filter
 * dialog write shared state (showPeriodInfo, the four condition flags, curveUserType, pageNo and
 * the data list), and every fetch reads it back. Each fetch ends in a single callback that appends
 * the results, advances pageNo and hands the whole list to the adapter.
 */
package com.bm.android.thermometer.analysis.similar

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.icu.util.Calendar
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.UserAppInfo
import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.analysis.SimilarCurve
import cn.belvatix.be.model.sa.ClientSaNames

import com.alibaba.android.arouter.launcher.ARouter
import com.base.libs.R as LibsR
import com.base.strings.femometer.R as StringR
import com.basic.controller.LanguageManager
import com.basic.controller.PrimePartnerManager
import com.basic.util.CallBackT
import com.basic.util.CommonUtil
import com.basic.util.SharePrefsBindUserUtil
import com.basic.util.TimeUtil
import com.basic.util.ToastManager
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.analysis.R
import com.bm.android.thermometer.analysis.ToolAnalyzePrimeHint
import com.bm.android.thermometer.analysis.similar.ConditionFilterAlertView.CurveCharacter
import com.bm.android.thermometer.analysis.similar.ConditionFilterAlertView.CurveType
import com.bm.android.thermometer.analysis.similar.ConditionFilterAlertView.SelectedCondition
import com.bm.android.thermometer.analysis.widgets.hintview_provider.IHintViewProvider
import com.bm.android.thermometer.module.analyze.widgets.WatermarkView
import com.bm.android.thermometer.module.similar.curve.SimplePullToRefreshScrollView
import com.bm.android.thermometer.module.similar.curve.SummarySimilaryCurve
import com.bm.android.thermometer.analyzechart.entry.TemperatureEntryConfig
import com.bm.android.thermometer.analyzechart.util.TemperatureHelper
import com.bm.android.thermometer.analyzechart.util.ToolChart
import com.bm.android.thermometer.basic.analyze.IAnalysisRepository
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.helper.DataLoadHelper
import com.bm.android.thermometer.bmtools.skin.SkinManager
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.demodata.DemoDataUtil
import com.bm.android.thermometer.demodata.LocalPrimeAnalysisDemo
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.temperature.Constants
import com.bm.android.thermometer.storage.temperature.TemperatureModel
import com.bm.android.thermometer.storage.temperature.Utils
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog
import com.bm.android.thermometer.sys.widgets.emptyview.NoCycleView
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView
import com.bm.android.thermometer.sys.widgets.preview.LollyPreviewManager
import com.bm.android.thermometer.vicochart.temperature.loadPeriodTemperatures
import com.handmark.pulltorefresh.library.PullToRefreshBase

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.Collections

import javax.inject.Inject

import kotlinx.coroutines.delay

/**
 * Hilt performs field injection during super.onCreate, so markManager and repository are set
 * before initData and the fetches use them.
 */
@AndroidEntryPoint
class SimilarCurveActivity : Hilt_SimilarCurveActivity() {
    companion object {
        const val PAGE_SIZE = 5

        /**
         * Intent extra key read in initData; when true the prime hint is not set up, and the flag
         * is passed to the adapter.
         */
        const val FORCE_DEMO = "force_demo"

    }

    var tvCycle: TextView? = null
    var tvCondition: TextView? = null;
    var userCurve: SummarySimilaryCurve? = null;
    var ivCurveMine: ImageView? = null;
    var rlContent: RelativeLayout? = null
    var rvSimilar: RecyclerView? = null;
    /**
     * Index into periodInfos of the cycle first shown; it is given to PeriodAlertView as the
     * initial selection when that dialog is first built.
     */
    private var selectedIndex = 0;
    /**
     * Cycle currently drawn and used as the basis for every fetch; it stays null when no cycle
     * qualifies, and the empty view is then shown.
     */
    private var showPeriodInfo: PeriodInfo? = null;
    private var similarCurveAdapter: SimilarCurveAdapter? = null
    var watermarkView: WatermarkView? = null
    var emptyCurrent: NoCycleView? = null
    var noInternetView: NoInternetView? = null
    var pullToRefreshScrollView: SimplePullToRefreshScrollView? = null
    var primeHintView: IHintViewProvider? = null
    var llConditionFilter: LinearLayout? = null
    var rlCycleSelect: RelativeLayout? = null
    private var periodAlertView: PeriodAlertView? = null
    private var conditionFilterAlertView: ConditionFilterAlertView? = null

    /**
     * Cycles offered for selection: the non-future periods from PeriodInfoManager, or the demo
     * list with periods after the demo day removed.
     */
    private var periodInfos: MutableList<PeriodInfo>? = null;
    /**
     * Set only in demo mode; initBodystatus treats null as an account user and queries storage
     * instead.
     */
    protected var allBodyStatusModel // 当前会话需要展示的身体状态
            : List<BodyStatusModel>? = null
    /**
     * Number of non-empty pages appended since the last clearing fetch; 0 also tells the callback
     * that the first page came back empty.
     */
    var pageNo = 0
    /**
     * Set once from the current time when the activity is created.
     */
    var randomSeed = TimeUtil.getTimestamp(System.currentTimeMillis())
    private var forceDemo = false
    /**
     * Default filter: only the ovulation-day characteristic is on, so the first fetch sends just
     * the cycle's ovulation distance.
     */
    private var conditionOvulationDay = true
    private var conditionCoverLine = false
    private var conditionBeforeOvulation = false
    private var conditionAfterOvulation = false
    /**
     * Replaced by the chosen curve type whenever a filter selection is applied.
     */
    var curveType = CurveType.NORMAL_OVULATORY.curveType
    /**
     * Taken from the shown cycle's end user type or from user storage, and overwritten by cycle
     * and filter selections; it sets the filter dialog's default index.
     */
    var curveUserType = 0
    /**
     * Demo temperature readings, filtered per cycle by getTemperatureListInPeriod; they are only
     * set in demo mode.
     */
    protected var demoTemperature: List<TemperatureModel>? = null

    @Inject
    lateinit var markManager: MarkManager

    @Inject
    lateinit var repository: IAnalysisRepository

    /**
     * Decides between demo and account sources for cycles, temperatures, body status and similar
     * curves.
     */
    private var showDemo = false

    /**
     * Accumulates wrapped curves across pages; getSimilarCurves clears it only when clear is true,
     * and the same list is passed to the adapter after each fetch.
     */
    private val data = ArrayList<SimilarCurveWrap>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_similar_curve)
        pullToRefreshScrollView = findViewById(R.id.pull_to_refresh)
        rlCycleSelect = findViewById(R.id.rl_cycle_select)
        tvCycle = findViewById(R.id.tv_cycle)
        llConditionFilter = findViewById(R.id.ll_condition_filter)
        tvCondition = findViewById(R.id.tv_conditions)
        userCurve = findViewById(R.id.curve)
        ivCurveMine = findViewById(R.id.iv_curve_mine)
        rvSimilar = findViewById(R.id.rv_similar)
        watermarkView = findViewById(R.id.watermark_view)
        emptyCurrent = findViewById(R.id.empty_current)
        noInternetView = findViewById(R.id.no_network)
        rlContent = findViewById(R.id.rl_content)
        // Tapping the snapshot opens an enlarged preview, the cycle row opens the cycle picker,
        // and the condition row opens the filter dialog.
        ivCurveMine?.setOnClickListener { _: View? -> zoomMyCurve() }
        rlCycleSelect?.setOnClickListener { _: View? -> selectCycle() }
        llConditionFilter?.setOnClickListener { _: View? -> filterCondition() }
        // Called last because it reads the views bound above and may show a dialog straight away.
        initData()
    }

    override fun getActivityLabel(): String {
        // The label depends on whether the user is prime.
        return if (userStorage.isPrime) "类我曲线页" else "上锁类我曲线页"
    }

    /**
     * Also rerun from onActivityResult, so every step here sets its flags again instead of relying
     * on earlier values.
     */
    protected fun initData() {
        forceDemo = intent.getBooleanExtra(FORCE_DEMO, false)
        // Demo mode is on when user storage marks this chart for demo display, or when the
        // per-user preference flag is set.
        showDemo = userStorage.isDemoDisplay("ChartLikeMe") ||
                SharePrefsBindUserUtil.getInstance()
                    .getBoolean("AnalysisActivityPrime", false)
        if (showDemo) {

            resetWaterMarkViewHeight()
            // ToolChart.tempChartShowDemo is a shared static flag, so both branches assign it
            // explicitly.
            ToolChart.tempChartShowDemo = true
            if (!forceDemo) {
                setPrimeHintData()
            }
        } else {
            ToolChart.tempChartShowDemo = false
        }
        // Consent is asked only from a user who is unauthorized, not in demo mode and not a
        // partner. The cancel icon is hidden, so the user must either accept, which uploads
        // consent, or go back.
        if (!hasCurveAuthorization() && !showDemo && !PrimePartnerManager.getInstance().isPartner) {
            FeoMessageDialog(this@SimilarCurveActivity)
                .setTitle(StringR.string.analysis_chartslikeme_title1)
                .setMessage(StringR.string.analysis_chartslikeme_content1)
                .setPositiveButton(StringR.string.analysis_chartslikeme_content2) { _, _ -> uploadAuthorization() }
                .setNegativeButton(StringR.string.analysis_chartslikeme_content3) { _, _ -> onBackPressed() }
                .showCancelIcon(false)
                .show()
        } else {
            // Authorized, demo and partner users go straight to loading data.
            initSimilarCurveData()
        }
    }

    /**
     * 当前用户是否授权了类我曲线
     */
    private fun hasCurveAuthorization(): Boolean {
        // Bitmask test: the result is true only when the accepted bit is set. For example, a flag
        // of 0b0110 and a bit of 0b0100 give an AND of 0b0100, which equals the bit.
        return userStorage.getUserAppInfo(SkinManager.getInstance().appTheme.themeType).flag and UserAppInfo.Flag.Curve_Library_Accepted.value == UserAppInfo.Flag.Curve_Library_Accepted.value
    }

    private fun setPrimeHintData() {
        // Conception and menstruation users get their own hint text; every other type keeps the
        // generic string.
        var message = StringR.string.similar_curves
        if (userStorage.type == UserType.CONCEPTION.value) {
            message = StringR.string.analysis_ttc_similarcurves
        } else if (userStorage.type == UserType.MENSTRUATION.value) {
            message = StringR.string.analysis_ttt_similarcurves
        }
        // The hint view is obtained through a router path and cast as nullable, so a missing view
        // skips initialization.
        primeHintView = ARouter.getInstance().build("/view/HintView").navigation() as IHintViewProvider?
        primeHintView?.let {
            ToolAnalyzePrimeHint.initPrimeHintView(
                this,
                it,
                message,
                ClientSaNames.EnterPrimeCenterSource.ChartLikeMePage,
                ClientSaNames.EnterPrimeCenterChannel.fromValue(
                    intent.getIntExtra(
                        "enter_center_channel",
                        ClientSaNames.EnterPrimeCenterChannel.Analysis.value
                    )
                ),
                ClientSaNames.ClickAnalysisFeatureFeature.ChartLikeMe
            )
        }
    }

    /**
     * Sizes the watermark overlay to the screen width and the content height. Before layout,
     * rlContent reports height 0, so the screen height is used instead; the delayed call after
     * each fetch reapplies it once the content is measured.
     */
    private fun resetWaterMarkViewHeight() {
        val layoutParams = watermarkView?.layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = CommonUtil.getDisplayScreenWidth(this) //这里是像素
        if (rlContent?.height == 0) {
            layoutParams.height = CommonUtil.getDisplayScreenHeight(this)
        } else {
            layoutParams.height = rlContent?.height!!
        }
        watermarkView?.layoutParams = layoutParams
        watermarkView?.visibility = View.VISIBLE
    }

    /**
     * Saves the curve-library accepted flag. On success loading continues as if consent had
     * existed; on failure the returned message is toasted and the activity closes.
     */
    private fun uploadAuthorization() {
        // 上传授权
        userServer!!.saveUserAppInfoFlag(
            this,
            userStorage.userId,
            UserAppInfo.Flag.Curve_Library_Accepted.value,
            false
        ) { b: Boolean, o: Any? ->
            if (b) {
                initSimilarCurveData()
            } else {
                ToastManager.showToastLong(this, o.toString())
                finish()
            }
        }
    }

    private fun initSimilarCurveData() {
        // 一些基本的信息
        if (showDemo) {
            // The demo branch is asynchronous: everything below runs in the callback, and a null
            // result returns without changing the screen.
            DemoDataUtil.getDemoDataAsync(
                this@SimilarCurveActivity,
                userStorage.type.toInt(),
                LanguageManager.instance.language
            ) next@{
                if (it == null) {
                    return@next
                }
                pullToRefreshScrollView?.visibility = View.VISIBLE
                noInternetView?.visibility = View.GONE
                demoTemperature = DemoDataUtil.getTemperatureList()
                periodInfos = DemoDataUtil.getDemoPeriodList().toMutableList()
                // Drops demo periods that start after the demo's own today, mirroring the
                // non-future filter used for account data.
                val iterator = periodInfos!!.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().getMenstruationStartTime() > DemoDataUtil.getDemoToday()) {
                        iterator.remove()
                    }
                }

                // Assigning allBodyStatusModel here is what makes initBodystatus filter demo data
                // rather than query storage.
                allBodyStatusModel = DemoDataUtil.getBodyStatusList()
                initDataAfterAuthorization()
            }
        } else {
            // The account branch is synchronous and continues immediately.
            periodInfos = PeriodInfoManager.getInstance().getPeriodsNoFuture().toMutableList()
            initDataAfterAuthorization()
        }

    }

    /**
     * Picks the first cycle with a duration of at most 90. For example, durations [120, 28] select
     * index 1; if no cycle qualifies, showPeriodInfo stays null and the empty state is shown.
     */
    private fun initDataAfterAuthorization() {
        // 默认选择的第一条曲线
        for (i in periodInfos!!.indices) {
            val periodInfo = periodInfos!![i]
            if (periodInfo.periodDuration <= 90) {
                selectedIndex = i
                showPeriodInfo = periodInfo
                break
            }
        }
        if (showPeriodInfo != null) {
            pullToRefreshScrollView?.visibility = View.VISIBLE
            emptyCurrent?.visibility = View.GONE
            // The adapter must exist before initMyCurveData runs, because that method writes
            // overlayPeriodInfo through a non-null assertion.
            similarCurveAdapter = SimilarCurveAdapter(
                this@SimilarCurveActivity, forceDemo, showDemo
            )
            // A layout manager that refuses vertical scrolling keeps the list from scrolling by
            // itself, leaving scrolling to the outer pull-to-refresh scroll view.
            val layoutManager: RecyclerView.LayoutManager =
                CannotScrollLinearLayoutManager(this)
            rvSimilar?.layoutManager = layoutManager
            rvSimilar?.adapter = similarCurveAdapter
            // 初始化我的曲线图
            initMyCurveData(showPeriodInfo!!)
            // 初始化类我曲线数据
            initSimilarCurve()
            // The label starts from the type's default filter condition, not from the four flags
            // above.
            setConditionText(ConditionFilterAlertView.getDefaultFilterCondition(userStorage.type.toInt()))
            /**
             * 滚动加载更多监听
             */
            pullToRefreshScrollView?.mode = PullToRefreshBase.Mode.PULL_FROM_END
            pullToRefreshScrollView?.setOnRefreshListener(object :
                PullToRefreshBase.OnRefreshListener<ScrollView> {
                override fun onRefresh(refreshView: PullToRefreshBase<ScrollView>) {
                    // Demo mode serves only one page: once pageNo is 1, pulling shows an "enough"
                    // toast and closes the refresh indicator after 500 ms instead of fetching.
                    if (showDemo && pageNo == 1) {
                        ToastManager.showToastShort(this@SimilarCurveActivity, StringR.string.analsis_chartslikeme_enough)
                        pullToRefreshScrollView!!.postDelayed({
                            pullToRefreshScrollView!!.onRefreshComplete()
                        }, 500)
                    } else {
                        // A pull from the end appends the next page without clearing.
                        getSimilarCurves(false)
                    }
                }
            })
        } else {
            /**
             * 没有数据时的显示情况
             */
            pullToRefreshScrollView?.visibility = View.GONE
            emptyCurrent?.visibility = View.VISIBLE
            // The empty view's button text comes from PeriodInfoManager for the current time.
            emptyCurrent?.setEditText(
                PeriodInfoManager.getInstance().getHomeLogButtonText(
                    this@SimilarCurveActivity,
                    System.currentTimeMillis()
                )
            )
            // Cycles exist but all exceed the duration limit, so the empty view switches to its
            // similar-curve status.
            if (periodInfos?.isNotEmpty() == true) {
                emptyCurrent?.setSimilartCurveEmptyStatus()
            }
        }
    }

    /**
     * Joins the curve type, the user type and each characteristic with slashes, then removes the
     * trailing slash. For example, "A", "B" and ["C"] build "A/B/C/", which becomes "A/B/C".
     */
    private fun setConditionText(selectedCondition: SelectedCondition) {
        val stringBuilder : StringBuilder = StringBuilder()
        stringBuilder.append(resources.getString(selectedCondition.curveType.displayValue)).append("/")
        stringBuilder.append(resources.getString(selectedCondition.curveUserType.displayValue)).append("/")
        for (codition in selectedCondition.curveCharacters) {
            stringBuilder.append(resources.getString(codition.displayValue)).append("/")
        }
        stringBuilder.deleteCharAt(stringBuilder.length - 1)
        tvCondition?.text = stringBuilder.toString()
    }
    /**
     * Uses the cycle's end user type when it is positive and falls back to the stored information
     * type otherwise, then runs a clearing fetch.
     */
    private fun initSimilarCurve() {
        curveUserType = if (showPeriodInfo != null) {
            if (showPeriodInfo!!.getEndUserType() > 0) {
                showPeriodInfo!!.getEndUserType()
            } else {
                userStorage.informationType.toInt()
            }
        } else {
            userStorage.informationType.toInt()
        }
        getSimilarCurves(true)
    }

    override fun onDestroy() {
        // Resets the analysis NPS cached-data mark when the page is destroyed.
        markManager.setBooleanAndTimestamp(
            MarkEnum.NPS_MODULE_CACHED_DATA, false, Nps.Type.ANALYSIS.value.toLong()
        )
        super.onDestroy()
    }

    /**
     * Clears all four flags before a selection is applied, so a characteristic that was deselected
     * does not stay on.
     */
    private fun resetCondition() {
        conditionOvulationDay = false
        conditionCoverLine = false
        conditionBeforeOvulation = false
        conditionAfterOvulation = false
    }

    /**
     * 获取类我更新曲线数据，加载更多时调用，清除上次数据
     */
    private fun getSimilarCurves(clear: Boolean) {
        if (clear) {
            pageNo = 0
            data.clear()
        }
        val t = CallBackT { getSimilarCurveSuccess: Boolean?, o: List<SimilarCurve>, other: Any? ->
            pullToRefreshScrollView?.onRefreshComplete()
            if (getSimilarCurveSuccess!!) {
                pullToRefreshScrollView?.visibility = View.VISIBLE
                noInternetView?.visibility = View.GONE
                val list: MutableList<SimilarCurveWrap> = ArrayList()
                for (curve in o) {
                    val wrap = SimilarCurveWrap()
                    // The original start and end are read before calibrateTime runs on the same
                    // periodInfo, and the wrap keeps them.
                    wrap.originStartTimestamp = curve.periodInfo.getMenstruationStartTime()
                    wrap.originEndTimestamp = TimeUtil.getPeriodEndTime(curve.periodInfo)
                    wrap.similaryCurve = curve
                    LocalPrimeAnalysisDemo.calibrateTime(curve.periodInfo, curve.timezone)
                    // Copies the cover line from the curve onto its period metadata.
                    curve.periodInfo.metaInfo.nfpCoverLine = curve.nfpCoverLine
                    list.add(wrap)
                }
                // Only a non-empty page advances pageNo. An empty first page disables pulling; an
                // empty later page shows a no-more-data toast.
                if (o.size > 0) {
                    data.addAll(list)
                    pageNo++
                } else {
                    if (pageNo == 0) {
                        pullToRefreshScrollView?.mode = PullToRefreshBase.Mode.DISABLED
                    } else {
                        ToastManager.showToastLong(
                            this@SimilarCurveActivity, StringR.string.curve_text_nomoredata
                        )
                    }
                }
            } else {
                // On failure the content is hidden and a retry on the no-internet view runs a
                // clearing fetch.
                pullToRefreshScrollView?.visibility = View.GONE
                noInternetView?.visibility = View.VISIBLE
                noInternetView?.showRefresh(true)
                noInternetView?.setOnRefreshClickListener {
                    getSimilarCurves(true)
                }
            }
            // Runs on success and on failure, so the adapter always receives the list accumulated
            // so far.
            similarCurveAdapter?.setSimilarCurves(data)
            if (showDemo) {
                // Reapplies the watermark size one second later, after the new items have been
                // laid out.
                watermarkView?.postDelayed({
                    resetWaterMarkViewHeight()
                }, 1000)
            }
        }
        if (showDemo) {
            getDemoSimilarCurves(t)
        } else {
            getUserSimilarCurves(t)
        }
    }

    /**
     * 获取线上类我更新曲线数据
     */
    private fun getUserSimilarCurves(t: CallBackT<List<SimilarCurve>>) {
        // Any exception from getOvulationParams, such as the non-null assertion on showPeriodInfo,
        // is passed to the callback as a failure, which shows the no-internet view.
        val ovulationParams: IntArray?
        ovulationParams = try {
            getOvulationParams()
        } catch (e: Exception) {
            t.doCallBack(false, null, "")
            return
        }
        val periodInfo = showPeriodInfo
        if (null == periodInfo) {
            t.doCallBack(false, null, "")
            return
        }
        // The distance from menstruation start to ovulation is sent on its own whether or not the
        // ovulation-day condition is on.
        val disFromOvulationToMences = TimeUtil.daysBetween(
            periodInfo.getMenstruationStartTime(), periodInfo.getOvulationTime()
        )
        // Hands the lifecycle scope, the repository, the parameters and the callback to the
        // extension function of the same name.
        this@SimilarCurveActivity.getSimilarCurves(
            lifecycleScope,
            repository,
            ovulationParams,
            disFromOvulationToMences,
            false,
            t
        )
    }

    /**
     * 获取demo数据
     */
    private fun getDemoSimilarCurves(t: CallBackT<List<SimilarCurve>>) {
        // Demo fetches take no filter parameters; only the scope, the repository and the callback
        // are passed.
        this@SimilarCurveActivity.getDemoSimilarCurves(lifecycleScope, repository, t)
    }

    /**
     * Returns [ovulation-day distance, cover line, low reference, high reference], with 0 in any
     * slot whose condition is off. With the default flags and ovulation 14 days after the start,
     * the result is [14, 0, 0, 0].
     */
    private fun getOvulationParams(): IntArray {
        val daysBetweenWithOvulationStartDay =
            if (conditionOvulationDay) TimeUtil.daysBetween(
                showPeriodInfo!!.getMenstruationStartTime(),
                showPeriodInfo!!.getOvulationTime()
            ) else 0 // 排卵日
        val coverLine =
            if (conditionCoverLine) showPeriodInfo!!.metaInfo.nfpCoverLine else 0 // 上限线
        val lowRefTemp =
            if (conditionBeforeOvulation) showPeriodInfo!!.metaInfo.lowRefTemp else 0 // 排卵前温度区间
        val highRefTemp =
            if (conditionAfterOvulation) showPeriodInfo!!.metaInfo.highRefTemp else 0 // 排卵后温度区间
        return intArrayOf(daysBetweenWithOvulationStartDay, coverLine, lowRefTemp, highRefTemp)
    }

    /**
     * 设置我的曲线图
     */
    private fun setMyCurve() {
        // Posted so that it runs after layout, when the chart view has a measured size to
        // snapshot.
        ivCurveMine!!.post {
            val curveView = convertViewToBitmap(userCurve)
            val params = ivCurveMine!!.layoutParams
            // The width is the screen width minus 20 dp on each side, and the height keeps the
            // bitmap's aspect ratio. For example, on a 1080 px screen at 3x density, the width is
            // 1080 − 120 = 960; a 1000×500 bitmap gives a ratio of 2 and a height of 480. An
            // unmeasured view keeps the old height.
            params.width = CommonUtil.getDisplayScreenWidth(this@SimilarCurveActivity) - CommonUtil.dpToPx(
                20f
            ) * 2
            if (null != curveView) {
                val ratio = (curveView.width * 1.0 / curveView.height).toFloat()
                params.height = (params.width / ratio).toInt()
            }
            ivCurveMine!!.layoutParams = params
            // A second snapshot of the chart view supplies the image shown.
            val drawable = BitmapDrawable(convertViewToBitmap(userCurve))
            ivCurveMine!!.setImageDrawable(drawable)
        }
    }
    /**
     * 初始化我的曲线数据
     */
    fun initMyCurveData(periodInfo: PeriodInfo) {
        similarCurveAdapter!!.overlayPeriodInfo = periodInfo
        tvCycle?.text = TimeUtil.getPeriodStartEndTime(
            this@SimilarCurveActivity, periodInfo, '-'
        )
        //曲线图数据
        val cal =
            Calendar.getInstance().apply { timeInMillis = TimeUtil.getTimeInMillis(periodInfo.menstruationStartTime) }
        val todayCal = Calendar.getInstance()
        todayCal.timeInMillis = cal.timeInMillis
        todayCal.add(Calendar.DATE,periodInfo.periodDuration)

        // Account users read stored temperatures for the cycle; demo mode filters the in-memory
        // demo readings.
        val temperatureList =
            if (!showDemo) loadPeriodTemperatures(
                periodInfo, userStorage.informationUserId, userStorage.informationFamilyId
            )
            else getTemperatureListInPeriod(periodInfo)
        userCurve?.setDataExist(!temperatureList.isEmpty())
        userCurve?.setEmpty(temperatureList.isEmpty())
        userCurve?.setCurrentPeriod(true)
        initBodystatus(periodInfo)
        // Cover line and axis range are set on the chart before the entries are drawn.
        userCurve!!.setUpperLimitLine(periodInfo)
        userCurve!!.setXAxisLabel(cal.timeInMillis, todayCal.timeInMillis)
        val entryConfig = TemperatureEntryConfig()
        entryConfig.circleHoleRadius = 2f;entryConfig.circleRadius = 4f
        var entries = TemperatureHelper.convertTemperatureModel2EntryWithMissingData(
            this@SimilarCurveActivity,
            temperatureList,
            entryConfig,
            Constants.TEMPERATURE_TYPE.CURVE,
            periodInfos,
            false, userStorage.roundType)
        if (!temperatureList.isEmpty()){
            // When readings exist, each entry's y value is raised by 0.05 if the unit is Celsius
            // and by 0.1 otherwise.
            val offset = if (Utils.isUnitCentigrade(this@SimilarCurveActivity)) 0.05.toFloat() else 0.1.toFloat()
            for (entry in entries){
                entry.y = entry.y + offset
            }
        }

        // Entries are sorted by ascending x before drawing.
        Collections.sort(entries, Comparator { o1, o2 -> (o1.x - o2.x).toInt() })
        userCurve!!.showChart(cal.timeInMillis, todayCal.timeInMillis, entries)
        setMyCurve()
    }

    /**
     * Gives the chart the body-status records inside the cycle. Account users query
     * BodyStatusManager by date range and family id, turning a null result into an empty list;
     * demo data is filtered in memory with inclusive start and end bounds.
     */
    private fun initBodystatus(periodInfo: PeriodInfo) {
        val allBodyMaps: MutableList<BodyStatusModel>
        if (allBodyStatusModel == null) { // 线上用户
            val startTime = TimeUtil.getDateTime(periodInfo.menstruationStartTime)
            val endTime = TimeUtil.getDateTime(TimeUtil.getPeriodEndTime(periodInfo))
            val modelList: List<BodyStatusModel>? = BodyStatusManager.getInstance().getAll(startTime, endTime, userStorage.informationFamilyId)
            allBodyMaps = if (modelList != null) ArrayList(modelList) else ArrayList()
        } else {
            allBodyMaps = ArrayList()
            val periodStartTime = periodInfo.menstruationStartTime
            val periodEndTime = TimeUtil.getPeriodEndTime(periodInfo)
            for (bodyStatusModel in allBodyStatusModel!!) {
                if (bodyStatusModel.timestampValue >= periodStartTime
                    && bodyStatusModel.timestampValue <= periodEndTime
                ) {
                    allBodyMaps.add(bodyStatusModel)
                }
            }
        }
        userCurve!!.calculateManyBody(allBodyMaps)
    }

    /**
     * 获取对应周期的所有有效的温度数据
     */
    private fun getTemperatureListInPeriod(periodInfo: PeriodInfo): List<TemperatureModel> {
        val periodStartTime = periodInfo.menstruationStartTime
        val periodEndTime = TimeUtil.addDaysTimestamp(TimeUtil.getPeriodEndTime(periodInfo), 1)
        val temperatureModels: MutableList<TemperatureModel> =
            ArrayList()
        for (temperatureModel in demoTemperature!!) {
            if (temperatureModel.timestampValue >= periodStartTime && temperatureModel.timestampValue <= periodEndTime) {
                temperatureModels.add(temperatureModel)
            }
        }
        return Utils.getChartShow(this, temperatureModels)
    }

    /**
     * 将view转成bitmap图片
     */
    private fun convertViewToBitmap(view: View?): Bitmap? {
        var bitmap: Bitmap? = null
        if (view!!.measuredWidth == 0 || view.measuredHeight == 0) {
            return bitmap
        }
        try {
            val createdBitmap = Bitmap.createBitmap(
                view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(createdBitmap)
            canvas.drawColor(resources.getColor(LibsR.color.white))
            view.draw(canvas)
            bitmap = createdBitmap
        } catch (e: OutOfMemoryError) {
            ToastManager.showToastShort(this@SimilarCurveActivity, StringR.string.common_can_not_export)
        }
        return bitmap
    }

    /**
     * 放大我的曲线
     */
    fun zoomMyCurve() {
        LollyPreviewManager.preview(
            this@SimilarCurveActivity,
            null,
            ivCurveMine!!.drawable,
            ivCurveMine,
            true,
            applicationContext, true
        )
    }

    /**
     * 选择周期
     */
    fun selectCycle() {
        // Does nothing until the cycles have been loaded.
        if (periodInfos == null) return
        // The picker is built once, with selectedIndex as its initial selection, and later opens
        // are only refreshed.
        if (periodAlertView == null) {
            periodAlertView = PeriodAlertView(
                this, showDemo, true,
                1, 1,false,true
            )
            periodAlertView!!.setPeriodinfos(intArrayOf(selectedIndex), periodInfos!!)
        }
        periodAlertView!!.refresh()
        periodAlertView!!.show(object : BaseAlertCallback<List<PeriodInfo>> {
            override fun doCallback(periodInfo: List<PeriodInfo>?) {
                // Only the first selected cycle is used; an empty or null result leaves the screen
                // unchanged.
                if (periodInfo != null && !periodInfo.isEmpty()) {
                    DialogHelper.showProgressDialog(
                        this@SimilarCurveActivity,
                        false
                    )
                    val selectedPeriodInfo = periodInfo[0]
                    tvCycle!!.text = TimeUtil.getPeriodStartEndTime(
                        this@SimilarCurveActivity, selectedPeriodInfo, '-'
                    )
                    // The cycle's end user type becomes the default user type for the filter.
                    curveUserType = selectedPeriodInfo.endUserType
                    // When the filter dialog is first built here, it gets the same selection
                    // handling as filterCondition: set the types, reset and reapply the flags,
                    // update the label, and run a clearing fetch.
                    if (conditionFilterAlertView == null) {
                        conditionFilterAlertView = ConditionFilterAlertView(this@SimilarCurveActivity, showDemo)
                        conditionFilterAlertView!!.setCallback { selected ->
                            curveUserType = selected.curveUserType.curveUserTypeTag
                            curveType = selected.curveType.curveType
                            resetCondition()
                            if (selected.curveCharacters.contains(CurveCharacter.OVULATION_DAY)) {
                                conditionOvulationDay = true
                            }
                            if (selected.curveCharacters.contains(CurveCharacter.CURVE_LINE)) {
                                conditionCoverLine = true
                            }
                            if (selected.curveCharacters.contains(CurveCharacter.BEFORE_OVULATION)) {
                                conditionBeforeOvulation = true
                            }
                            if (selected.curveCharacters.contains(CurveCharacter.AFTER_OVULATION)) {
                                conditionAfterOvulation = true
                            }
                            setConditionText(selected)
                            getSimilarCurves(true)
                        }
                    }
                    conditionFilterAlertView!!.setCurveUserTypeDefaultIndex(curveUserType)
                    // showPeriodInfo must be updated before the fetch, because
                    // getUserSimilarCurves and getOvulationParams read it.
                    showPeriodInfo = selectedPeriodInfo
                    // Loads the period data, redraws the chart for the new cycle and runs a
                    // clearing fetch; the progress dialog is dismissed one second later.
                    lifecycleScope.launchWithCatch {
                        DataLoadHelper.loadTPeriodData(this@SimilarCurveActivity)
                        initMyCurveData(selectedPeriodInfo)
                        getSimilarCurves(true)
                        delay(1000)
                        DialogHelper.dismissProgressDialog()
                    }
                }
            }
        })
    }

    /**
     * 获取筛选条件
     */
    private fun filterCondition() {
        if (conditionFilterAlertView == null) {
            conditionFilterAlertView = ConditionFilterAlertView(this@SimilarCurveActivity, showDemo)
        }
        conditionFilterAlertView!!.setCurveUserTypeDefaultIndex(curveUserType)
        // Converts the dialog's result to a SelectedCondition, applies its types and
        // characteristics to the fields read by getOvulationParams, and reloads from the first
        // page.
        conditionFilterAlertView!!.show { o -> val selected = o as ConditionFilterAlertView.SelectedCondition
            curveUserType = selected.curveUserType.curveUserTypeTag
            curveType = selected.curveType.curveType
            resetCondition()
            if (selected.curveCharacters.contains(CurveCharacter.OVULATION_DAY)) {
                conditionOvulationDay = true
            }
            if (selected.curveCharacters.contains(CurveCharacter.CURVE_LINE)) {
                conditionCoverLine = true
            }
            if (selected.curveCharacters.contains(CurveCharacter.BEFORE_OVULATION)) {
                conditionBeforeOvulation = true
            }
            if (selected.curveCharacters.contains(CurveCharacter.AFTER_OVULATION)) {
                conditionAfterOvulation = true
            }
            setConditionText(selected)
            getSimilarCurves(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 68 reruns initData, which rechecks demo mode and consent before loading
        // again.
        if (requestCode == 68) {
            initData()
        }
    }

    /**
     * Reports that it cannot scroll vertically, so the similar-curve list takes its full height
     * inside the outer scroll view.
     */
    class CannotScrollLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {
        override fun canScrollVertically(): Boolean {
            return false
        }
    }
}
