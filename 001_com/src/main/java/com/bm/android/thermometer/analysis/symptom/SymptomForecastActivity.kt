/*
 * Shows a symptom forecast screen: today's symptoms as a row of selectable views, and the coming
 * days as a list. On creation it picks one of three states: an empty state, a real forecast
 * fetched for the current user, or a demo forecast shown under a watermark with a hint overlay.
 * Each fetch runs in lifecycleScope and passes its result to one shared callback. The callback
 * stores the forecast in the activity's fields, then shows either the no-prediction stub or the
 * today row and the week list. A "PeriodDetailInfo" event fetches again through the same callback.
 */
package com.bm.android.thermometer.analysis.symptom

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.bodystatus.SymptomForecast
import cn.belvatix.be.model.bodystatus.SymptomForecastBase
import cn.belvatix.be.model.sa.ClientSaNames
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.CrashReport
import com.basic.util.click
import com.basic.util.CommonUtil
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.analysis.R
import com.bm.android.thermometer.analysis.SymptomForecastHelper
import com.bm.android.thermometer.analysis.databinding.ActivitySymptomForecastBinding
import com.bm.android.thermometer.analysis.util.CESHelper
import com.bm.android.thermometer.analysis.widgets.hintview_provider.IHintViewProvider
import com.bm.android.thermometer.basic.analyze.IAnalysisRepository
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.statistics.nps.NpsCheckServer
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.drake.channel.receiveTagLive
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class SymptomForecastActivity : Hilt_SymptomForecastActivity() {
    @Inject
    lateinit var repository: IAnalysisRepository

    @Inject
    lateinit var analyzeRedPoint: AnalyzeRedPoint

    lateinit var weekAdapter: WeekForecastAdapter

    val locArray = IntArray(2)

    lateinit var binding: ActivitySymptomForecastBinding

    private val TAG = "SymptomForecastViewModel,"

    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var markManager: MarkManager

    /**
     * Filled by the callback on each successful response and read later by refreshTodayForecast
     * and refreshWeekForecast, so both draw from the latest fetch.
     */
    var todayForecastList: List<SymptomForecastBase> = emptyList()
    var futureSymptomForecast: List<SymptomForecastBase> = emptyList()
    var symptomForecast: SymptomForecast? = null

    private var reloadForecast = false

    /**
     * Shared by every fetch. The coroutines build their own Response(200, "") for results, and
     * exceptions caught by launchWithCatch arrive through onFailure.
     */
    private val callback = object : ICallback<SymptomForecast> {
        override fun onResponse(body: SymptomForecast?, response: Response?) {
            if (response?.isSuccessful == true) {
                symptomForecast = body
                futureSymptomForecast = symptomForecast?.futureSymptomForecast ?: emptyList()
                todayForecastList = symptomForecast?.todaySymptomForecast ?: ArrayList()
                var isAllZero = true
                // Example: likelihoods [0, 0, 3] set isAllZero to false at the third item, while
                // [0, 0] leave it true and lead to loadError. return@forEach only skips to the
                // next element, so the loop still visits every item.
                todayForecastList.forEach {
                    if (it.likelihood != 0) {
                        isAllZero = false
                        return@forEach
                    }
                }
                // Nothing to show unless at least one symptom of today has a likelihood
                if (isAllZero || (futureSymptomForecast.isEmpty() && todayForecastList.isEmpty())) {
                    loadError()
                } else {
                    // The CES check runs once per displayed forecast, before the views are
                    // rebuilt.
                    checkHitCES()
                    refreshTodayForecast()
                    refreshWeekForecast()
                }
            } else {
                loadError()
            }
            // Runs after both the error and the success branch. It is also reached from
            // refreshForecast, which never showed a dialog.
            DialogHelper.dismissProgressDialog()
        }

        override fun onFailure(t: Throwable?) {
            Logger.e(TAG + " get symptom forecast failed: " + t?.message)
            loadError()
            DialogHelper.dismissProgressDialog()
        }

    }

    /**
     * Picks between two page names depending on whether the user is Prime; getActivityLabel below
     * returns the same pair.
     */
    override fun getPageName(): String {
        return if (userStorage.isPrime) "症状预测页" else "上锁症状预测页"
    }

    override fun getActivityLabel(): String {
        return if (userStorage.isPrime) {
            "症状预测页"
        } else {
            "上锁症状预测页"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySymptomForecastBinding.inflate(layoutInflater)
        setContentView(binding.root)
        weekAdapter = WeekForecastAdapter(this@SymptomForecastActivity)
        binding.recyclerView.layoutManager = LinearLayoutManager(this@SymptomForecastActivity)
        binding.recyclerView.adapter = weekAdapter

        // Horizontal scrolling moves the selected today item, so its screen position is read again
        // on each scroll.
        binding.hsv.setScrollListener { scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            updateLocParams()
        }

        binding.flCloseEnoughData.click { dismissEnoughData(it) }

        initData()

        // Reloads the forecast when an event tagged "PeriodDetailInfo" is received while this
        // activity's lifecycle allows it.
        receiveTagLive("PeriodDetailInfo") {
            refreshForecast()
        }
    }

    /**
     * Finds the selected child of the today row and writes its on-screen x and y into locArray.
     */
    fun updateLocParams() {
        val count = binding.llTodaySymptom.childCount
        for (i in 0 until count) {
            val child = binding.llTodaySymptom.getChildAt(i)
            if (child.isSelected) {
                val screen = CommonUtil.getDisplayScreenWidth(this@SymptomForecastActivity)
                val gearWidth = CommonUtil.dpToPx(39f)
                child.getLocationOnScreen(locArray)
                locArray[0] + child.width / 2

            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling to mark the symptom forecast red point as clicked.
        analyzeRedPoint.clickSymptomForecast()
    }

    private fun dismissEnoughData(view: View) {
        // Persists the dismissal so that initData's hasShowNotEnoughData check keeps the banner
        // hidden on later visits.
        SymptomForecastHelper.markShowNotEnoughData()
        binding.flNoEnoughData.visibility = View.GONE
        binding.flNoEnoughDataAnchor.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Writes false for the NPS cached-data mark, passing the analysis NPS type value as the
        // long argument.
        markManager.setBooleanAndTimestamp(MarkEnum.NPS_MODULE_CACHED_DATA, false, Nps.Type.ANALYSIS.value.toLong())
    }

    /**
     * Hides the not-enough-data banner and shows the no-prediction stub. INVISIBLE keeps the space
     * of the forecast views in the layout, unlike GONE.
     */
    private fun loadError() {
        binding.flNoEnoughData.visibility = View.GONE
        binding.flNoEnoughDataAnchor.visibility = View.GONE
        binding.stubNoPredict.visibility = View.VISIBLE
        binding.symptomView.visibility = View.INVISIBLE
        binding.llWeekForecast.visibility = View.INVISIBLE
    }


    fun initData() {
        // Clears the helper's stored forecast keys before either branch runs.
        SymptomForecastHelper.clearAllSymptomForecastKey()

        if (!userStorage.isDemoDisplay("SymptomPrediction")) {
            val periods = PeriodInfoManager.getInstance().periodsNoFuture
            // With no past or current periods, or with today in a blank span, only the empty stub
            // is shown and no fetch or progress dialog starts.
            if (periods.isEmpty() || PeriodInfoManager.getInstance().isInBlank(this, Date())) {
                binding.stubEmpty.inflate()
                binding.symptomView.visibility = View.INVISIBLE
                binding.llWeekForecast.visibility = View.INVISIBLE
            } else {
                // A single period that is the current one shows the not-enough-data banner, unless
                // the user has already dismissed it.
                if (periods.size == 1 && periods[0].metaInfo.position == PeriodInfo.PositionType.CURRENT) {
                    if (!SymptomForecastHelper.hasShowNotEnoughData()) {
                        binding.flNoEnoughData.visibility = View.VISIBLE
                        binding.flNoEnoughDataAnchor.visibility = View.INVISIBLE
                    }
                }
                DialogHelper.showProgressDialog(this@SymptomForecastActivity, true)
                // Any exception from the repository call goes to callback.onFailure, which shows
                // the error state and closes the dialog.
                this@SymptomForecastActivity.lifecycleScope.launchWithCatch(
                    onError = {
                        callback.onFailure(it)
                    }
                ) {
                    callback.onResponse(repository.getSymptomForecast(userStorage.informationUserId),
                        Response(200, ""))
                }
            }
        } else {
            binding.watermarkView.visibility = View.VISIBLE
            // Keeps the watermark moving with the content by scrolling it by the same delta. For
            // example, scrollY going from 100 to 120 calls scrollBy(0, 20).
            binding.nestedScroll.setOnScrollChangeListener { scrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                binding.watermarkView.scrollBy(scrollX - oldScrollX, scrollY - oldScrollY)
            }
            // The hint text depends on the user type: conception, menstruation, or the unlock text
            // for any other type.
            val content = if (userStorage.type == UserType.CONCEPTION.value) {
                com.base.strings.femometer.R.string.analysis_ttc_symptomforecast
            } else if (userStorage.type == UserType.MENSTRUATION.value) {
                com.base.strings.femometer.R.string.analysis_ttt_symptomforecast
            } else {
                com.base.strings.femometer.R.string.analysis_unlock_fp
            }
            // The hint provider is looked up by ARouter path. If the lookup yields null, no hint
            // is shown, but the demo fetch below still runs.
            val provider: IHintViewProvider? =
                ARouter.getInstance().build("/view/HintView").navigation() as IHintViewProvider?
            provider?.let {
                this@SymptomForecastActivity.lifecycleScope.launchWithCatch(
                    onError = {
                        CrashReport.postCatchedException(it)
                    },
                ) {
                    val source = ClientSaNames.EnterPrimeCenterSource.SymptomPrediction
                    // The channel comes from the launching intent and falls back to Analysis when
                    // the extra is absent.
                    val channel = ClientSaNames.EnterPrimeCenterChannel.fromValue(
                        intent.getIntExtra("enter_center_channel",
                            ClientSaNames.EnterPrimeCenterChannel.Analysis.value))
                    val feature = ClientSaNames.ClickAnalysisFeatureFeature.SymptomPrediction
                    provider.providerHitView(this@SymptomForecastActivity, content, source, channel, feature)
                    // Passes the id of the today symptom row to the hint as its only target view.
                    val paramList = listOf<Int>(R.id.ll_today_symptom)
                    provider.setAddBottomMargin(false)
                    // When this callback runs, the activity is restarted with its own intent and
                    // the current instance finishes.
                    provider.show(this@SymptomForecastActivity, paramList, feature) {
                        startActivity(intent)
                        finish()
                    }
                }
            }

            DialogHelper.showProgressDialog(this@SymptomForecastActivity, true)
            this@SymptomForecastActivity.lifecycleScope.launchWithCatch(
                onError = {
                    callback.onFailure(it)
                }
            ) {
                callback.onResponse(repository.getDemoSymptomForecast(userStorage.informationUserId),
                    Response(200, ""))
            }
        }
    }

    /**
     * Prime users only. A CES server check is requested once this month already holds two or more
     * records for the user type, and a record is added on every call. Example: with a count of 1
     * no check is made and the count rises to 2, so the next display triggers the check.
     */
    private fun checkHitCES() {
        if (!userStorage.isPrime) {
            return
        }
        val count =
            CESHelper.getCESInMonth(userStorage.type.toInt(), Nps.Module.SYMPTOM_FORECAST)
        if (count >= 2) {
            NpsCheckServer.getInstance(this@SymptomForecastActivity)
                .checkCES(userStorage.userId, Nps.Module.SYMPTOM_FORECAST.value, Nps.Type.ANALYSIS.value)

        }
        CESHelper.addRecord(userStorage.type.toInt(), Nps.Module.SYMPTOM_FORECAST)
    }

    /**
     * Unlike initData, this skips the empty-state checks and the progress dialog, and decides
     * again between the real and the demo forecast.
     */
    fun refreshForecast() {
        reloadForecast = true
        if (!userStorage.isDemoDisplay("SymptomPrediction")) {
            lifecycleScope.launchWithCatch(
                onError = {
                    callback.onFailure(it)
                }
            ) {
                callback.onResponse(repository.getSymptomForecast(userStorage.informationUserId),
                    Response(200, ""))
            }
        } else {
            lifecycleScope.launchWithCatch(
                onError = {
                    callback.onFailure(it)
                }
            ) {
                callback.onResponse(repository.getDemoSymptomForecast(userStorage.informationUserId),
                    Response(200, ""))
            }
        }
    }

    private fun refreshTodayForecast() {
        val parent = binding.llTodaySymptom
        // Rebuilding is posted to the row's message queue, so it runs after the current frame's
        // work instead of inside the callback.
        parent.post {
            parent.removeAllViews()
            todayForecastList.forEach {
                val todaySymptomForecast = TodaySymptomForecast(this@SymptomForecastActivity)
                todaySymptomForecast.init(it)
                // Keeps a single selection: every child is deselected, the tapped one is selected,
                // and the detail view is bound to its forecast.
                todaySymptomForecast.setOnClickListener { view ->
                    val count = parent.childCount
                    for (i in 0 until count) {
                        parent.getChildAt(i).isSelected = false
                    }
                    view.isSelected = true
                    binding.symptomView.init(it)
                    updateLocParams()
                }
                parent.addView(todaySymptomForecast)
            }
            // The callback only gets here when some item has a nonzero likelihood, so the list is
            // not empty and child 0 exists. Clicking it selects the first symptom by default.
            parent.getChildAt(0).performClick()
        }
    }

    private fun refreshWeekForecast() {
        // The week list shows the future forecast items from the latest response.
        weekAdapter.setData(futureSymptomForecast)
    }
}
