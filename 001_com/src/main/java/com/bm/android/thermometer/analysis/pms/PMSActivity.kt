/*
 * Builds a PMS analysis page with three sections: entries for the current period, entries gathered
 * from up to six recent past periods, and a comparison list fetched from the repository. onCreate
 * creates the binding's four adapters and then calls initData. initData either passes real periods
 * from PeriodInfoManager to loadPMSData, or, in demo mode, shows a scrolling watermark, loads demo
 * periods asynchronously and attaches a locked-page hint. loadPMSData fills the two shared maps
 * through PMSHelper, sorts each by the yours value in descending order and fills the adapters. The
 * comparison request is made only when history entries exist, and its result arrives through
 * callback, which hides the sections via loadError on failure.
 */
package com.bm.android.thermometer.analysis.pms

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.PeriodStageType
import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.PMSComparison
import cn.belvatix.be.model.sa.ClientSaNames
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.CrashReport
import com.basic.controller.LanguageManager
import com.basic.util.CommonUtil
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.analysis.PMSHelper
import com.bm.android.thermometer.analysis.databinding.ActivityPmsBinding
import com.bm.android.thermometer.analysis.widgets.hintview_provider.IHintViewProvider
import com.bm.android.thermometer.basic.analyze.IAnalysisRepository
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointItem
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.demodata.DemoDataUtil
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlin.math.min

@AndroidEntryPoint
class PMSActivity : Hilt_PMSActivity() {
    /**
     * Prefix for the error message logged in callback.onFailure.
     */
    val TAG = "PMSModel, "

    @Inject
    lateinit var repository: IAnalysisRepository

    /**
     * Passed to PMSHelper.initAllPMSIn for the current period. loadPMSData only reads its values,
     * and this class never clears it.
     */
    private val currentPMS = mutableMapOf<String, PMSComparison>()

    /**
     * Each of the up to six history periods is passed to PMSHelper with this same map, so it holds
     * one PMSComparison per key across all of them.
     */
    private val lastSixCyclesPMS = mutableMapOf<String, PMSComparison>()

    @Inject
    lateinit var markManager: MarkManager

    /**
     * Inflated in beforeSetContentView. The adapters below are created in onCreate before
     * initData, so loadPMSData must not run earlier.
     */
    lateinit var binding: ActivityPmsBinding
    lateinit var currentPMSAdapter: CurrentPMSAdapter
    lateinit var topThreePMSAdapter: TopThreePMSAdapter
    lateinit var lastSixCyclesPMSAdapter: LastSixCyclesPMSAdapter
    lateinit var pmsCompareAdapter: PMSCompareAdapter


    /**
     * Returns one of two labels, chosen by the user's prime status.
     */
    override fun getActivityLabel(): String {
        return if (userStorage.isPrime) "经前综合症页" else "上锁经前综合症页"
    }

    /**
     * Inflating here lets getPageLayoutView return the binding root when the base class sets the
     * content view.
     */
    override fun beforeSetContentView() {
        enableViewBinding = true
        binding = ActivityPmsBinding.inflate(layoutInflater)
    }

    override fun getPageLayoutView(): View = binding.root

    // The layout comes from the binding root.
    override fun getPageLayoutID(): Int = 0

    // onCreate sets the adapters up before it loads the data, so the base template's steps do not run.
    override fun onInit() {
    }

    override fun initView() {
    }

    override fun process() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The right icon opens the web view with a URL read from a string resource.
        binding.titleBar.setOnRightIconClickListener {
            ARouter.getInstance().build("/base/feoWebView")
                .withString("WEBVIEW_URL", getString(com.base.strings.femometer.R.string.pms_description))
                .navigation(this)
        }

        currentPMSAdapter = CurrentPMSAdapter(this)
        binding.rvCurrent.adapter = currentPMSAdapter

        topThreePMSAdapter = TopThreePMSAdapter(this)
        binding.rvHistoryTopThree.adapter = topThreePMSAdapter

        lastSixCyclesPMSAdapter = LastSixCyclesPMSAdapter(this)
        binding.rvHistory.adapter = lastSixCyclesPMSAdapter

        pmsCompareAdapter = PMSCompareAdapter(this)
        binding.rvCompare.adapter = pmsCompareAdapter

        // The info link only records a tracking event.
        binding.titleBar.setInfoClickListener {
            SensorsDataManager.getInstance().track("ClickPMSHyperlink", null)
        }

        // The drawable's bounds must be set first, because setCompoundDrawables draws using the
        // bounds the drawable already has. The dot is shown only while the PMS item is lit, and
        // clickPMS is then called.
        if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.PMS)) {
            val redPointIcon: Drawable =
                resources.getDrawable(com.bm.android.thermometer.analysis.R.drawable.shape_special_reminder_red_point)
            redPointIcon.setBounds(
                0,
                0,
                redPointIcon.minimumWidth,
                redPointIcon.minimumHeight
            )
            binding.tvCurrentTitle.setCompoundDrawables(null, null, redPointIcon, null)
            analyzeRedPoint.clickPMS()
        }

        // Gives both empty views a 30dp top margin.
        binding.emptyHistory.setTopMargin(binding.emptyHistory, CommonUtil.dpToPx(30f))
        binding.emptyComparison.setTopMargin(binding.emptyComparison, CommonUtil.dpToPx(30f))
        // The "yours" legend icon is tinted to the current skin.
        binding.ivYours.setImageDrawable(
            SkinUtil.getTintDrawable(
                this,
                com.bm.android.thermometer.analysis.R.drawable.shape_pms_compare_your
            )
        )
        // Runs last because loading the data writes into the adapters created above.
        initData()
    }

    override fun onDestroy() {
        // Sets the NPS cached-data mark to false and passes the analysis NPS type value as the
        // long argument.
        markManager.setBooleanAndTimestamp(
            MarkEnum.NPS_MODULE_CACHED_DATA,
            false,
            Nps.Type.ANALYSIS.value.toLong()
        )
        super.onDestroy()
    }

    /**
     * Shows the empty state for all three sections. callback uses it on an unsuccessful response
     * or an exception.
     */
    private fun loadError() {
        binding.rlCurrent.visibility = View.GONE
        binding.emptyCurrent.visibility = View.VISIBLE
        binding.rlHistory.visibility = View.GONE
        binding.rlCompare.visibility = View.GONE
        binding.emptyHistory.visibility = View.VISIBLE
        binding.emptyComparison.visibility = View.VISIBLE
    }

    override fun initData() {
        // toMutableList hands loadPMSData a new list, so its in-place sort leaves the manager's
        // history untouched.
        if (!userStorage.isDemoDisplay("PMS")) {
            loadPMSData(
                PeriodInfoManager.getInstance().currentPeriod,
                PeriodInfoManager.getInstance().historyPeriods.toMutableList()
            )
        } else {
            // FOR PMS: show watermark, and load demo data.
            binding.watermarkView.visibility = View.VISIBLE
            // Moves the watermark by the same delta as the content; scrolling from y=100 to y=160
            // moves it 60px.
            binding.nestedScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                binding.watermarkView.scrollBy(
                    scrollX - oldScrollX,
                    scrollY - oldScrollY
                )
            })
            loadDemoPMSData()
            // Conception users get the TTC text, menstruation users get the TTT text, and every
            // other type gets the generic unlock text.
            val userTypeHintStrIdForPMSLockedPage = when {
                userStorage.type == UserType.CONCEPTION.value -> com.base.strings.femometer.R.string.analysis_ttc_pms
                userStorage.type == UserType.MENSTRUATION.value -> com.base.strings.femometer.R.string.analysis_ttt_pms
                else -> com.base.strings.femometer.R.string.analysis_unlock_pms
            }
            // If the route yields no provider, the method returns here. The demo data load has
            // already started above.
            val hintViewProvider =
                ARouter.getInstance().build("/view/HintView")
                    .navigation() as IHintViewProvider? ?: return
            // Exceptions in the hint setup are reported to CrashReport and do not propagate.
            lifecycleScope.launchWithCatch(
                onError = {
                    CrashReport.postCatchedException(
                        it
                    )
                }
            ) {
                val source = ClientSaNames.EnterPrimeCenterSource.PMS
                // The entry channel comes from the launching intent and defaults to Analysis.
                val channel = ClientSaNames.EnterPrimeCenterChannel.fromValue(
                    intent.getIntExtra(
                        "enter_center_channel",
                        ClientSaNames.EnterPrimeCenterChannel.Analysis.value
                    )
                )
                val feature = ClientSaNames.ClickAnalysisFeatureFeature.PMS
                hintViewProvider.providerHitView(
                    this@PMSActivity,
                    userTypeHintStrIdForPMSLockedPage,
                    source,
                    channel,
                    feature
                )
                hintViewProvider.setAddBottomMargin(false)
                // The completion action relaunches this activity with its own intent and finishes
                // this instance, so the page is built again through initData.
                hintViewProvider.show(this@PMSActivity, listOf(), ClientSaNames.ClickAnalysisFeatureFeature.PMS) {
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    /**
     * Sorts historyPeriodList in place, so callers pass a copy. The adapters must already exist.
     */
    fun loadPMSData(
        currentPeriod: PeriodInfo?, historyPeriodList: MutableList<PeriodInfo>
    ) {
        // only calculate current pms when currentPeriod is not null
        // and current date is not in a blank stage, unless demo data is shown
        if (currentPeriod != null && (userStorage.isDemoDisplay("PMS") || !PeriodInfoManager.getInstance()
                .isInBlank(this, Date()))
        ) {
            // The current entries are computed only for a non-null period when today is not in a
            // blank stage. Demo mode skips the blank check.
            PMSHelper.initAllPMSIn(this, userStorage, currentPeriod, currentPMS)
        }

        // Negating the start time sorts newest first; starts 300, 100, 200 become 300, 200, 100.
        historyPeriodList.sortBy { -it.menstruationStartTime }
        // Pregnancy and blank periods are removed before taking six, so the six are counted among
        // the remaining periods only.
        val existHistoryPeriods = historyPeriodList.filter {
            !it.metaInfo.isPregnancy && it.metaInfo.stage != PeriodStageType.BLANK
        }
        // min keeps subList in range. With four eligible periods this takes indices 0 to 4.
        existHistoryPeriods.subList(0, min(existHistoryPeriods.size, 6))
            .forEach { periodInfo ->
                PMSHelper.initAllPMSIn(this, userStorage, periodInfo, lastSixCyclesPMS)
            }

        val sortedCurrentPMS = mutableListOf<PMSComparison>()
        for ((key, value) in currentPMS) {
            sortedCurrentPMS.add(value)
        }
        // Highest yours value comes first.
        sortedCurrentPMS.sortBy { -it.yours }

        // load current period pms data
        // blank stage show blank
        if (currentPeriod == null || (!userStorage.isDemoDisplay("PMS") && PeriodInfoManager.getInstance()
                .isInBlank(this, Date()))
        ) {
            // This condition is the negation of the one guarding the computation above, so the
            // empty view shows whenever current entries were not computed.
            binding.rlCurrent.visibility = View.GONE
            binding.emptyCurrent.visibility = View.VISIBLE
        } else {
            if (sortedCurrentPMS.isEmpty()) {
                // The current period was processed but produced no entries.
                binding.rlCurrent.visibility = View.GONE
                binding.emptyCurrent.visibility = View.VISIBLE
            } else {
                currentPMSAdapter.setData(sortedCurrentPMS)
            }
        }

        val sortedHistoryPMS = mutableListOf<PMSComparison>()
        for ((key, value) in lastSixCyclesPMS) {
            sortedHistoryPMS.add(value)
        }

        sortedHistoryPMS.sortBy { -it.yours }
        // With more than three entries, the first three go to the top list and the rest to the
        // history list; for example, five entries split into 3 and 2.
        if (sortedHistoryPMS.size > 3) {
            topThreePMSAdapter.setData(sortedHistoryPMS.subList(0, 3))
            lastSixCyclesPMSAdapter.setData(sortedHistoryPMS.subList(3, sortedHistoryPMS.size))
            // load comparison data
            loadPMSComparisonData()
        } else if (sortedHistoryPMS.isNotEmpty()) {
            // With one to three entries, all of them go to the top list and the second list is
            // hidden.
            topThreePMSAdapter.setData(sortedHistoryPMS.subList(0, sortedHistoryPMS.size))
            binding.rvHistory.visibility = View.GONE
            // load comparison data
            loadPMSComparisonData()
        } else {
            // With no history, no comparison request is made and both sections show their empty
            // views.
            binding.rlHistory.visibility = View.GONE
            binding.rlCompare.visibility = View.GONE
            binding.emptyHistory.visibility = View.VISIBLE
            binding.emptyComparison.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the progress dialog, and callback dismisses it on both success and failure. A returned
     * value is wrapped in Response(200, ""), and a thrown exception is routed to onFailure.
     */
    fun loadPMSComparisonData() {
        showProgressDialog()
        if (!userStorage.isDemoDisplay("PMS")) {
            lifecycleScope.launchWithCatch(onError = { callback.onFailure(it) }) {
                callback.onResponse(
                    repository.getPMSComparison(userStorage.informationUserId), Response(200, "")
                )
            }
        } else {
            // Demo mode asks the repository for demo comparison data for the same user id.
            lifecycleScope.launchWithCatch(onError = { callback.onFailure(it) }) {
                callback.onResponse(
                    repository.getDemoPMSComparison(userStorage.informationUserId),
                    Response(200, "")
                )
            }
        }
    }

    /**
     * Used by both repository calls in loadPMSComparisonData.
     */
    private val callback = object :ICallback<List<PMSComparison>>{
        override fun onResponse(body: List<PMSComparison>?, response: Response?) {
            if (response?.isSuccessful == true) {
                // Keeps only comparisons for which PMSHelper returns a non-zero icon for that type
                // and status. A null body leaves the list empty, so the adapter receives an empty
                // list.
                val listFilter = mutableListOf<PMSComparison>()
                body?.let { datas ->
                    datas.forEach {
                        if (PMSHelper.getCurrentPMSIcon(
                                this@PMSActivity,
                                BodyStatus.StatusType.fromValue(it.type),
                                it.status
                            ) != 0
                        ) {
                            listFilter.add(it)
                        }
                    }

                }
                pmsCompareAdapter.setData(listFilter)
            } else {
                // On an unsuccessful response all sections fall back to the empty state, not only
                // the comparison section.
                loadError()
            }
            dismissProgressDialog()
        }

        override fun onFailure(t: Throwable?) {
            Logger.e("$TAG get pms comparison failed: ${t?.message}")
            loadError()
            dismissProgressDialog()
        }

    }

    private fun loadDemoPMSData() {
        // Demo periods are chosen by user type and app language.
        DemoDataUtil.getDemoDataAsync(
            this@PMSActivity, userStorage.type.toInt(), LanguageManager.instance.getLanguage()
        ) {
            // A null result leaves the page without data.
            it ?: return@getDemoDataAsync
            loadPMSData(
                DemoDataUtil.getDemoCurrentPeriod(),
                DemoDataUtil.getDemoHistoryPeriod().toMutableList()
            )
        }
    }
}
