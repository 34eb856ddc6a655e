/*
 * Shows a scoring page for one body-status type, picked from intent extras: sex, BBT (-1), mucus,
 * or any other value, which is treated as LH. On its first run, initData gets an
 * EvaluateHelperBase from EvaluateHelperManager. Every run then draws a blank pie chart, asks
 * evaluateView to load data, and fills the chart and runs the type's CES check in the load
 * callback. initView sizes the chart, may add a prime hint and sets the red dot. It reads isDemo,
 * forceDemo, primeDescId and helperBase, so initData must run before it. Both run again after a
 * result for request code 68; initData alone runs again on data-load channel tags.
 */
package com.bm.android.thermometer.analysis.score

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.bodystatus.BodyStatus.StatusType
import cn.belvatix.be.model.sa.ClientSaNames

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.CommonUtil
import com.bm.android.thermometer.analysis.R
import com.bm.android.thermometer.analysis.ToolAnalyzePrimeHint
import com.bm.android.thermometer.analysis.score.evaluate.BehaviorEvaluateView
import com.bm.android.thermometer.analysis.score.evaluate.helper.EvaluateHelperBase
import com.bm.android.thermometer.analysis.score.evaluate.helper.EvaluateHelperManager
import com.bm.android.thermometer.analysis.score.piechart.BehaviorAnalysisPieChart
import com.bm.android.thermometer.analysis.util.CESHelper
import com.bm.android.thermometer.analysis.widgets.hintview_provider.IHintViewProvider
import com.bm.android.thermometer.analysis.widgets.watermark.WatermarkView
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointItem
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.helper.DataLoadHelper
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.statistics.nps.NpsCheckServer
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bm.android.thermometer.sys.widgets.TitleBar
import com.bm.android.thermometer.sys.widgets.emptyview.NoCycleView
import com.bm.android.thermometer.widgets.SimpleScrollView
import com.drake.channel.receiveTag
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import com.base.strings.femometer.R as StringR

@AndroidEntryPoint
class BehaviorAnalysisActivity : Hilt_BehaviorAnalysisActivity() {
    /**
     * Null until initData resolves it; once it is set, later initData calls skip the one-time
     * setup and only reload data.
     */
    private var helperBase: EvaluateHelperBase? = null
    /**
     * Set by sendBuryingPoint during the first initData and read back by getActivityLabel.
     */
    private var screenName: String? = null
    var titleBar: TitleBar? = null
    var scrollView: SimpleScrollView? = null
    var tvEmpty: TextView? = null
    var llDesc: LinearLayout? = null
    var llDesc2: LinearLayout? = null
    var tvDesc1: TextView? = null
    var tvDesc2: TextView? = null
    var evaluateView: BehaviorEvaluateView? = null
    var pieChart: BehaviorAnalysisPieChart? = null
    var noCycleView: NoCycleView? = null
    var watermarkView: WatermarkView? = null
    /**
     * String resource id chosen by initPrimeDesc and passed to the prime hint in initView.
     */
    private var primeDescId = 0
    /**
     * isDemo comes from userStorage for the helper's feature; forceDemo comes from the intent. The
     * prime hint is shown only when isDemo is true and forceDemo is false.
     */
    private var isDemo = false
    private var forceDemo = false
    var primeHintView: IHintViewProvider? = null
    var redPointView: View? = null

    /**
     * Hilt injects these during super.onCreate, so they are ready by the time initData runs.
     */
    @Inject
    lateinit var analyzeRedPoint: AnalyzeRedPoint

    @Inject
    lateinit var markManager: MarkManager

    @Inject
    lateinit var userStorage: UserStorage

    /**
     * Views are bound first, then initData runs before initView because initView depends on the
     * state that initData sets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_behavior_analysis)
        titleBar = findViewById(R.id.title_bar)
        scrollView = findViewById(R.id.scrollView)
        tvEmpty = findViewById(R.id.tv_empty)
        pieChart = findViewById(R.id.pie_chart)
        evaluateView = findViewById(R.id.evaluate_view)
        llDesc = findViewById(R.id.ll_desc)
        llDesc2 = findViewById(R.id.ll_desc2)
        tvDesc1 = findViewById(R.id.tv_desc1)
        tvDesc2 = findViewById(R.id.tv_desc2)
        noCycleView = findViewById(R.id.empty_current)
        watermarkView = findViewById(R.id.mater_mark)
        redPointView = findViewById(R.id.red_point)
        initData()
        initView()
        // On either tag, initData runs again. helperBase is already set, so only the chart,
        // visibility and text steps repeat.
        receiveTag("LOAD_TEMPERATURE_DONE", "AFTER_DATA_LOAD") {
            initData()
        }
    }

    override fun onDestroy() {
        // Clears the NPS cached-data mark, passing the analysis NPS type value as the long
        // argument.
        markManager.setBooleanAndTimestamp(
            MarkEnum.NPS_MODULE_CACHED_DATA,
            false,
            Nps.Type.ANALYSIS.value.toLong()
        )
        super.onDestroy()
    }

    /**
     * On the first run, the type decides the helper, title, demo flags, prime text, missing-data
     * check and screen name. The part below the guard runs on every call.
     */
    protected fun initData() {
        if (helperBase == null) {
            // The int extra defaults to 0, and the string extra overrides it when present. For
            // example, "-1" becomes TAG_BBT; a non-numeric string makes toInt throw.
            var tag_bodystatus = intent.getIntExtra(TAG_BODYSTATUS, 0)
            if (intent.hasExtra(TAG_BODYSTATUS2)) {
                tag_bodystatus = intent.getStringExtra(TAG_BODYSTATUS2)!!.toInt()
            }
            helperBase = EvaluateHelperManager.getEvaluateHelper(tag_bodystatus, this)
            // When no helper matches the type, the one-time setup stops here.
            if (helperBase == null) {
                return
            }
            titleBar!!.setTitle(helperBase!!.evaluateTitle())
            // The right icon opens the web view with the helper's descUrlSource string as
            // WEBVIEW_URL, then reports the click to Sensors.
            titleBar!!.setOnRightIconClickListener { view ->
                ARouter.getInstance()
                    .build("/base/feoWebView").withString("WEBVIEW_URL", getString(helperBase!!.descUrlSource))
                    .navigation(this@BehaviorAnalysisActivity)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            evaluateView!!.setEvaluateHelperBase(helperBase)
            forceDemo = intent.getBooleanExtra(DEMO_FORCE, false)
            isDemo = userStorage.isDemoDisplay(helperBase!!.feature.name)
            initPrimeDesc(tag_bodystatus)
            DataLoadHelper.checkTypeMiss(this, tag_bodystatus)
            sendBuryingPoint(tag_bodystatus)
        }
        // Draws zero counts with the centre bitmap before real data arrives; prefetch=true leaves
        // tvEmpty untouched.
        loadPieChartData(
            intArrayOf(0, 0, 0),
            helperBase!!.evaluateCenterBitmap,
            true
        )
        // If loadData returns false, the scroll view is hidden and the no-cycle view shows the log
        // button text for the current time. In the callback, the chart is redrawn with
        // evaluateStatistics and only SEX, BBT or MUCUS run a CES check, so LH gets none.
        if (!evaluateView!!.loadData(isDemo) { success: Boolean, isNoData: Any? ->
                loadPieChartData(
                    evaluateView!!.evaluateStatistics,
                    helperBase!!.evaluateCenterBitmap,
                    false
                )
                if (bodyStatus() == StatusType.SEX.value) {
                    checkHitSexCES(evaluateView!!.evaluateStatistics)
                } else if (bodyStatus() == TAG_BBT) {
                    checkHitBBTCES(evaluateView!!.evaluateStatistics)
                } else if (bodyStatus() == StatusType.MUCUS.value) {
                    checkHitCMCES(evaluateView!!.evaluateStatistics)
                }
            }) {
            scrollView!!.visibility = View.GONE
            noCycleView!!.visibility = View.VISIBLE
            noCycleView!!.setEditText(
                PeriodInfoManager.getInstance().getHomeLogButtonText(
                    this,
                    System.currentTimeMillis()
                )
            )
        } else {
            scrollView!!.visibility = View.VISIBLE
            noCycleView!!.visibility = View.GONE
        }
        // A resource id above 0 is used as text; 0 or less hides the matching section.
        if (helperBase!!.desc > 0) {
            tvDesc1!!.setText(helperBase!!.desc)
        } else {
            llDesc!!.visibility = View.GONE
        }
        if (helperBase!!.evaluateDesc > 0) {
            RichTextManager.getInstance().setSpanText(tvDesc2, resources.getString(helperBase!!.evaluateDesc))
        } else {
            llDesc2!!.visibility = View.GONE
        }
        // The watermark is only ever made visible here.
        if (isDemo) {
            watermarkView!!.visibility = View.VISIBLE
        }
    }

    /**
     * Relies on sendBuryingPoint having run; before that, screenName is still null.
     */
    override fun getActivityLabel(): String {
        return screenName!!
    }

    /**
     * Picks a screen-name string by type and prime status, with types other than SEX, BBT and
     * MUCUS falling to the LH name. It then sends the screen event by hand.
     */
    private fun sendBuryingPoint(tag_bodystatus: Int) {
        if (userStorage.isPrime()) {
            screenName = if (tag_bodystatus == StatusType.SEX.value) "爱爱记录评分页"
            else if (tag_bodystatus == TAG_BBT) "测温评分页"
            else if (tag_bodystatus == StatusType.MUCUS.value) "白带记录评分页"
            else "LHTest评分页"
        } else {
            screenName = if (tag_bodystatus == StatusType.SEX.value) "上锁爱爱记录评分页"
            else if (tag_bodystatus == TAG_BBT) "上锁测温评分页"
            else if (tag_bodystatus == StatusType.MUCUS.value) "上锁白带记录评分页"
            else "上锁LHTest评分页"
        }
        trackViewScreen()
    }

    /**
     * Each type first gets a default text. Conception users get a replacement for all four types,
     * while menstruation users get one only for BBT and mucus. For example, a menstruation user on
     * SEX keeps sex_scoring.
     */
    private fun initPrimeDesc(tag_bodystatus: Int) {
        primeDescId = if (tag_bodystatus == StatusType.SEX.value) {
            StringR.string.sex_scoring
        } else if (tag_bodystatus == TAG_BBT) {
            StringR.string.bbt_measurement_scoring
        } else if (tag_bodystatus == StatusType.MUCUS.value) {
            StringR.string.cm_recording_scoring
        } else {
            StringR.string.lh_test_results_scoring
        }
        if (userStorage.getType() == UserType.CONCEPTION.getValue()) {
            primeDescId = if (tag_bodystatus == StatusType.SEX.value) {
                StringR.string.analysis_ttc_sexscoring
            } else if (tag_bodystatus == TAG_BBT) {
                StringR.string.analysis_ttc_bbtscoring
            } else if (tag_bodystatus == StatusType.MUCUS.value) {
                StringR.string.analysis_ttc_cmscoring
            } else {
                StringR.string.analysis_ttc_lhscoring
            }
        } else if (userStorage.getType() == UserType.MENSTRUATION.getValue()) {
            if (tag_bodystatus == TAG_BBT) {
                primeDescId = StringR.string.analysis_ttt_bbtscoring
            } else if (tag_bodystatus == StatusType.MUCUS.value) {
                primeDescId = StringR.string.analysis_ttt_cmscoring
            }
        }
    }

    /**
     * Adds the prime hint only when the router gives back a provider. The channel comes from the
     * enter_center_channel extra, or the helper's channel if the extra is absent.
     */
    protected fun initView() {
        if (isDemo && !forceDemo) {
            primeHintView = ARouter.getInstance().build("/view/HintView")
                .navigation() as IHintViewProvider?
            if (primeHintView != null) {
                ToolAnalyzePrimeHint.initPrimeHintView(
                    this, primeHintView!!, primeDescId, helperBase!!.source,
                    ClientSaNames.EnterPrimeCenterChannel.fromValue(
                        intent.getIntExtra(
                            "enter_center_channel",
                            helperBase!!.channel.value
                        )
                    ),
                    helperBase!!.feature
                )
            }
        }
        // Makes the chart square, with each side equal to the screen width minus two 40dp margins.
        // For example, a 1080px screen with 40dp = 120px gives 1080 - 240 = 840px.
        val layoutParams = pieChart!!.layoutParams as LinearLayout.LayoutParams
        val expect = CommonUtil.getDisplayScreenWidth(this) - CommonUtil.dpToPx(40f) * 2
        layoutParams.width = expect
        layoutParams.height = expect
        pieChart!!.layoutParams = layoutParams
        // For the current type, a lit red-point item shows the dot and calls the matching click
        // method on the same visit; otherwise the dot is hidden.
        val tag_bodystatus = bodyStatus()
        if (tag_bodystatus == StatusType.SEX.value) {
            if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.SexScoring)) {
                redPointView!!.visibility = View.VISIBLE
                analyzeRedPoint.clickSexScoring()
            } else {
                redPointView!!.visibility = View.GONE
            }
        } else if (tag_bodystatus == TAG_BBT) {
            if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.BBTMeasurementScoring)) {
                redPointView!!.visibility = View.VISIBLE
                analyzeRedPoint.clickBBTScoring()
            } else {
                redPointView!!.visibility = View.GONE
            }
        } else if (tag_bodystatus == StatusType.MUCUS.value) {
            if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CMRecordingScoring)) {
                redPointView!!.visibility = View.VISIBLE
                analyzeRedPoint.clickCMScoring()
            } else {
                redPointView!!.visibility = View.GONE
            }
        } else {
            if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.LHTestResultScoring)) {
                redPointView!!.visibility = View.VISIBLE
                analyzeRedPoint.clickLHScoring()
            } else {
                redPointView!!.visibility = View.GONE
            }
        }
    }

    /**
     * Runs only for prime users. A hit means any count is non-zero. The NPS CES check is requested
     * only on a hit when getCESInMonth is at least 2, but a record is added on every prime call.
     * For example, [0,0,0] sends no check but still adds a record.
     */
    private fun checkHitSexCES(evaluate: IntArray) {
        if (!userStorage.isPrime()) {
            return
        }
        var hit = false
        for (tmp in evaluate) {
            if (tmp != 0) hit = true
        }
        if (hit && CESHelper.getCESInMonth(userStorage.getType().toInt(), Nps.Module.SEX_SCORING) >= 2) {
            NpsCheckServer.getInstance(this).checkCES(
                userStorage.getUserId(), Nps.Module.SEX_SCORING.value,
                Nps.Type.ANALYSIS.value
            )
        }
        CESHelper.addRecord(userStorage.getType().toInt(), Nps.Module.SEX_SCORING)
    }

    /**
     * Same flow as checkHitSexCES, using the BBT measurement scoring module.
     */
    private fun checkHitBBTCES(evaluate: IntArray) {
        if (!userStorage.isPrime()) {
            return
        }
        var hit = false
        for (tmp in evaluate) {
            if (tmp != 0) hit = true
        }
        if (hit && CESHelper.getCESInMonth(userStorage.getType().toInt(), Nps.Module.BBT_MEASUREMENT_SCORING) >= 2) {
            NpsCheckServer.getInstance(this).checkCES(
                userStorage.getUserId(), Nps.Module.BBT_MEASUREMENT_SCORING.value,
                Nps.Type.ANALYSIS.value
            )
        }
        CESHelper.addRecord(userStorage.getType().toInt(), Nps.Module.BBT_MEASUREMENT_SCORING)
    }

    /**
     * Same flow as checkHitSexCES, using the CM recording scoring module.
     */
    private fun checkHitCMCES(evaluate: IntArray) {
        if (!userStorage.isPrime()) {
            return
        }
        var hit = false
        for (tmp in evaluate) {
            if (tmp != 0) hit = true
        }
        if (hit && CESHelper.getCESInMonth(userStorage.getType().toInt(), Nps.Module.CM_RECORDING_SCORING) >= 2) {
            NpsCheckServer.getInstance(this).checkCES(
                userStorage.getUserId(), Nps.Module.CM_RECORDING_SCORING.value,
                Nps.Type.ANALYSIS.value
            )
        }
        CESHelper.addRecord(userStorage.getType().toInt(), Nps.Module.CM_RECORDING_SCORING)
    }

    /**
     * evaluate must hold at least three counts, since indexes 0 to 2 are read directly.
     */
    private fun loadPieChartData(
        evaluate: IntArray,
        bitmap: Int,
        prefetch: Boolean
    ) {
        // The empty hint appears only after a real load whose three counts sum to zero; a real
        // load with counts hides it again.
        if (!prefetch && evaluate[0] + evaluate[1] + evaluate[2] == 0) {
            tvEmpty!!.visibility = View.VISIBLE
        } else if (!prefetch) {
            tvEmpty!!.visibility = View.GONE
        }
        // The chart always gets the first three counts and the bitmap resource, whether or not
        // this is a prefetch.
        pieChart!!.setData(
            evaluate[0],
            evaluate[1],
            evaluate[2],
            bitmap
        )
    }

    /**
     * Uses the same precedence as initData, string extra over int extra, and reads the intent
     * again on every call.
     */
    private fun bodyStatus(): Int {
        if (intent.hasExtra(TAG_BODYSTATUS2)) {
            return intent.getStringExtra(TAG_BODYSTATUS2)!!.toInt()
        }
        return intent.getIntExtra(TAG_BODYSTATUS, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Resets both views, reloads data through initData, and runs initView again, so the chart
        // size, hint and red-dot steps repeat.
        if (requestCode == 68) {
            scrollView!!.visibility = View.VISIBLE
            noCycleView!!.visibility = View.GONE
            initData()
            initView()
        }
    }

    /**
     * Returns false; the screen event is sent from sendBuryingPoint through trackViewScreen
     * instead.
     */
    override fun autoTrackScreen(): Boolean {
        return false
    }

    /**
     * TAG_BODYSTATUS is the int extra key and TAG_BODYSTATUS2 the string key, which wins when
     * present. TAG_BBT (-1) is the type value compared for BBT, and DEMO_FORCE is the boolean
     * extra read into forceDemo.
     */
    companion object {
        const val TAG_BODYSTATUS = "tag_bodystatus"
        const val TAG_BODYSTATUS2 = "bodystatus"
        const val TAG_BBT = -1
        const val DEMO_FORCE = "demo_force"
    }
}
