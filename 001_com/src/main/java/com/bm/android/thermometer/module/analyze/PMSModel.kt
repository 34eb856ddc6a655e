/*
 * Builds a PMS analysis screen from period data and pushes the results straight into the owning
 * activity's adapters and views. The init block picks real or demo data. loadPMSData fills the two
 * maps through Helper.initAllPMSIn, sorts each by the user's count and distributes the rows. When
 * any history exists, it then requests comparison figures from the server. The shared callback
 * filters that response into the comparison adapter, and every error path swaps sections for their
 * empty views.
 */
package com.bm.android.thermometer.module.analyze

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.PeriodStageType
import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.PMSComparison
import cn.belvatix.be.model.sa.ClientSaNames
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.analyze.widgets.NewPrimeHintView
import com.bm.android.thermometer.network.FemometerBusinessManager
import com.bm.android.thermometer.period.PeriodInfoManager
import com.orhanobut.logger.Logger
import java.util.Date
import kotlin.math.min

class PMSModel(val activity: PMSActivity, val userStorage: UserStorage) : ViewModel() {
    /**
     * Prefix for log messages from this class.
     */
    val TAG = "PMSModel, "
    /**
     * Keyed maps filled in place by Helper.initAllPMSIn. They hold the current period's entries
     * and the history entries, and they are shared across loadPMSData calls.
     */
    private val currentPMS = mutableMapOf<String, PMSComparison>()
    private val lastSixCyclesPMS = mutableMapOf<String, PMSComparison>() // 仅计算最新六次

    /**
     * The real and demo comparison requests both use this one callback. It closes the progress
     * dialog on every outcome.
     */
    private val callback = object : ICallback<List<PMSComparison>> {
        override fun onResponse(body: List<PMSComparison>?, response: Response?) {
            if (response != null && response.isSuccessful) {
                val canShowList = mutableListOf<PMSComparison>()
                body?.forEach {
                    val type = BodyStatus.StatusType.fromValue(it.type)
                    // Only entries that have an icon resource (non-zero) are kept, so the adapter
                    // never binds a row without an image.
                    if (Helper.getCurrentPMSIcon(activity, type, it.status) != 0) {
                        canShowList.add(it)
                    }
                }
                activity.pmsCompareAdapter.setData(canShowList)
            } else {
                loadError()
            }
            activity.dismissProgressDialog()
        }

        override fun onFailure(t: Throwable?) {
            Logger.e("$TAG get pms comparison failed: ${t?.message}")
            loadError()
            activity.dismissProgressDialog()
        }
    }

    /**
     * This runs during construction, so the activity's binding and adapters must already exist
     * when the model is created.
     */
    init {
        if (!userStorage.isDemoDisplay) {
            loadPMSData(PeriodInfoManager.getInstance().getCurrentPeriod(activity),
                    PeriodInfoManager.getInstance().getHistoryPeriods(activity).toMutableList())
        } else {
            activity.binding.watermarkView.visibility = View.VISIBLE
            // The watermark is moved by each scroll delta, so it travels with the scrolled
            // content.
            activity.binding.nestedScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                activity.binding.watermarkView.scrollBy(scrollX - oldScrollX, scrollY - oldScrollY)
            })
            loadDemoPMSData()

            // The hint text depends on the user type. CONCEPTION and MENSTRUATION each get their
            // own string, and any other type gets the unlock text.
            val resId = if (userStorage.getType() == UserType.CONCEPTION.value) {
                R.string.analysis_ttc_pms
            } else if (userStorage.getType() == UserType.MENSTRUATION.value) {
                R.string.analysis_ttt_pms
            } else {
                R.string.analysis_unlock_pms
            }
            NewPrimeHintView(activity, resId, activity.intent.getBooleanExtra("have_unread_messages", false))
                .apply {
                    addBottomMargin = false
                    setEnterSource(ClientSaNames.EnterPrimeCenterSource.PMS)
                    // The channel falls back to Analysis when the intent carries no channel extra.
                    val channelType = ClientSaNames.EnterPrimeCenterChannel.fromValue(activity.intent.getIntExtra("enter_center_channel",
                            ClientSaNames.EnterPrimeCenterChannel.Analysis.value))
                    setEnterChannel(channelType)
                    show(activity)
                }
        }
    }

    /**
     * Hides the current, history and comparison sections and shows all three empty views.
     */
    private fun loadError() {
        activity.binding.rlCurrent.visibility = View.GONE
        activity.binding.emptyCurrent.visibility = View.VISIBLE
        activity.binding.rlHistory.visibility = View.GONE
        activity.binding.rlCompare.visibility = View.GONE
        activity.binding.emptyHistory.visibility = View.VISIBLE
        activity.binding.emptyComparison.visibility = View.VISIBLE
    }

    fun loadPMSData(currentPeriod: PeriodInfo?, historyPeriodList: MutableList<PeriodInfo>) {
        // The current period is counted only if it exists and the user is in demo mode or today is
        // not in a blank stage.
        if (currentPeriod != null && (userStorage.isDemoDisplay ||
                            !PeriodInfoManager.getInstance().isInBlank(activity, Date()))) {
            Helper.initAllPMSIn(activity, userStorage, currentPeriod, currentPMS)
        }
        if (historyPeriodList.size > 1) {
            // Newest cycles come first, so the first six after filtering are the most recent. This
            // sorts the caller's list in place.
            historyPeriodList.sortByDescending { it.getMenstruationStartTime() }
        }
        // Pregnancy cycles and blank-stage cycles are left out of the history.
        val filteredList = historyPeriodList.filter {
            !it.metaInfo.isPregnancy && it.metaInfo.stage != PeriodStageType.BLANK
        }
        // At most six cycles are used. Nine filtered cycles use the first six; four use all four.
        filteredList.subList(0, min(filteredList.size, 6)).forEach {
                Helper.initAllPMSIn(activity, userStorage, it, lastSixCyclesPMS)
            }
        val currentData = mutableListOf<PMSComparison>()
        currentPMS.forEach { currentData.add(it.value) }
        if (currentData.size > 1) {
            currentData.sortByDescending { it.yours }
        }
        // The same condition as above decides whether the current section is filled or replaced by
        // its empty view. isInBlank is evaluated again here.
        if (currentPeriod != null && (userStorage.isDemoDisplay ||
                            !PeriodInfoManager.getInstance().isInBlank(activity, Date()))) {
            if (currentData.isEmpty()) {
                activity.binding.rlCurrent.visibility = View.GONE
                activity.binding.emptyCurrent.visibility = View.VISIBLE
            } else {
                activity.currentPMSAdapter.setData(currentData)
            }
        } else {
            activity.binding.rlCurrent.visibility = View.GONE
            activity.binding.emptyCurrent.visibility = View.VISIBLE
        }
        val historyData = mutableListOf<PMSComparison>()
        lastSixCyclesPMS.forEach { historyData.add(it.value) }
        if (historyData.size > 1) {
            historyData.sortByDescending { it.yours }
        }
        // The three highest counts go to the top-three list and the rest to the second list. For
        // example, five entries split into 3 and 2. Comparison data is fetched whenever any
        // history exists.
        if (historyData.size > 3) {
            activity.topThreePMSAdapter.setData(historyData.subList(0, 3))
            activity.lastSixCyclesPMSAdapter.setData(historyData.subList(3, historyData.size))
            loadPMSComparisonData()
        } else {
            // With one to three entries, all go to the top-three list and the second list is
            // hidden.
            if (!historyData.isNullOrEmpty()) {
                activity.topThreePMSAdapter.setData(historyData.subList(0, historyData.size))
                activity.binding.rvHistory.visibility = View.GONE
                loadPMSComparisonData()
            } else {
                // 历史数据为空
                activity.binding.rlHistory.visibility = View.GONE
                activity.binding.rlCompare.visibility = View.GONE
                activity.binding.emptyHistory.visibility = View.VISIBLE
                activity.binding.emptyComparison.visibility = View.VISIBLE
            }
        }
    }

    fun loadPMSComparisonData() {
        // The dialog is closed by the callback once the request returns or fails.
        activity.showProgressDialog()
        if (!userStorage.isDemoDisplay) {
            FemometerBusinessManager.getInstance().getPMSComparison(activity, userStorage.informationUserId, callback)
        } else {
            FemometerBusinessManager.getInstance().getDemoPMSComparison(activity, userStorage.informationUserId, callback)
        }
    }

    /**
     * Loads the demo periods asynchronously. On success it runs the same loadPMSData path with
     * them, and the dialog is closed on either result.
     */
    fun loadDemoPMSData() {
        activity.showProgressDialog()
        PrimeAnalysisDataManager.getInstance().operatorVirtualDemoData(activity,
                userStorage.userModel) { success, data, dataURL ->
            if (success) {
                val currentPeriod = PrimeAnalysisDataManager.getInstance().demoCurrentPeriod
                val historyPeriodList = PrimeAnalysisDataManager.getInstance().demoHistoryPeriod
                loadPMSData(currentPeriod, historyPeriodList)
            } else {
                loadError()
            }
            activity.dismissProgressDialog()
        }
    }
}
