/*
 * Shows the cycle statistics page by binding a CycleStatisticsViewModel, built from this activity
 * and the user storage, to the layout. It also wires a title-bar web link and two cards that log a
 * feature click and open the distribution or summary screen. Data loads right away, or after a
 * missing-data check when data is missing for a non-demo user, and an event-bus listener reloads
 * it whenever all data has finished loading. Scrolling the content moves the watermark in step,
 * and showPrimeHintView reveals the watermark and shows a hint view.
 */
package com.bm.android.thermometer.module.charge.sta

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.sa.ClientSaNames
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.event.OnEvent
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.helper.DataLoadHelper
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.databinding.ActivityCycleStatisticBinding
import com.bm.android.thermometer.module.analyze.CycleAnalysisActivity
import com.bm.android.thermometer.module.analyze.widgets.NewPrimeHintView
import com.bm.android.thermometer.module.period.summary.PeriodSummaryActivity
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CycleStatisticsActivity : Hilt_CycleStatisticsActivity() {
    lateinit var binding: ActivityCycleStatisticBinding
    lateinit var viewModel: CycleStatisticsViewModel

    @Inject
    lateinit var userStorage: UserStorage

    /**
     * This is null until showPrimeHintView assigns it.
     */
    var primeHintView: NewPrimeHintView? = null

    @Inject
    lateinit var markManager: MarkManager

    /**
     * It is registered in onCreate and unregistered in onDestroy. On the data-miss branch of
     * onCreate, this listener is the only path that calls loadData.
     */
    private val onEvent: OnEvent<*> = object : OnEvent<Any>() {
        override fun onReceived(event: BelvatixEvent<Any?>?) {
            // A null event fails this comparison and is ignored.
            if (event?.event == FemometerEvent.LOAD_All_DATA_DONE) {
                viewModel.loadData()
            }
        }
    }

    /**
     * Prime and non-prime users get different page names. getActivityLabel returns the same pair.
     */
    override fun getPageName(): String? {
        return if (userStorage.isPrime) "\u5468\u671f\u7edf\u8ba1\u9875"
        else "\u4e0a\u9501\u5468\u671f\u7edf\u8ba1\u9875"
    }

    override fun getActivityLabel(): String? {
        return if (userStorage.isPrime) "\u5468\u671f\u7edf\u8ba1\u9875"
        else "\u4e0a\u9501\u5468\u671f\u7edf\u8ba1\u9875"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_cycle_statistic)
        // The view model is constructed directly, so a new one is made each time onCreate runs.
        viewModel = CycleStatisticsViewModel(this, userStorage)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.titleBar.setOnRightIconClickListener {
            ARouter.getInstance().build("/base/feoWebView")
                .withString("WEBVIEW_URL", getString(R.string.analysislist_cycle_statistics_url))
                .navigation(this)
        }
        // The click is logged before navigating. The incoming enter_center_channel extra is
        // forwarded, defaulting to the Analysis channel when this activity was started without it.
        binding.civDistribute.setOnClickListener {
            FeoStatisticManager.getInstance().clickAnalysisFeature(
                this@CycleStatisticsActivity,
                userStorage,
                ClientSaNames.ClickAnalysisFeatureFeature.PeriodDistribution,
                false
            )
            startActivity(Intent(
                this,
                CycleAnalysisActivity::class.java
            ).apply {
                putExtra(
                    "enter_center_channel",
                    intent.getIntExtra(
                        "enter_center_channel",
                        ClientSaNames.EnterPrimeCenterChannel.Analysis.value
                    )
                )
            })
        }
        // This mirrors the distribution card but logs PeriodSummary and opens
        // PeriodSummaryActivity.
        binding.civSummary.setOnClickListener {
            FeoStatisticManager.getInstance().clickAnalysisFeature(
                this@CycleStatisticsActivity,
                userStorage,
                ClientSaNames.ClickAnalysisFeatureFeature.PeriodSummary,
                false
            )
            startActivity(Intent(
                this,
                PeriodSummaryActivity::class.java
            ).apply {
                putExtra(
                    "enter_center_channel",
                    intent.getIntExtra(
                        "enter_center_channel",
                        ClientSaNames.EnterPrimeCenterChannel.Analysis.value
                    )
                )
            })
        }
        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // The watermark scrolls by each event's delta so it tracks the content; for
                // example, scrolling from y 100 to y 140 moves it by 40.
                binding.watermarkView.scrollBy(scrollX - oldScrollX, scrollY - oldScrollY)
            }
        })
        // Registering before the branch below lets a completion event raised during the data-miss
        // check still reach onEvent.
        BelvatixEventBus.register(onEvent)
        // Missing data for a non-demo user starts the check instead of loading. Demo display
        // always loads directly.
        if (DataLoadHelper.isDataMissed() && !userStorage.isDemoDisplay) {
            DataLoadHelper.checkDataMiss(this, 915120000)
        } else {
            viewModel.loadData()
        }
    }

    override fun onDestroy() {
        BelvatixEventBus.unregister(onEvent)
        // Each destroy sets the NPS_MODULE_CACHED_DATA mark to false, passing the analysis NPS
        // type value as the last argument.
        markManager.setBooleanAndTimestamp(
            MarkEnum.NPS_MODULE_CACHED_DATA, false,
            Nps.Type.ANALYSIS.value.toLong()
        )
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This is reset on every resume, not only after creation.
        startTimeInMills = System.currentTimeMillis()
    }

    fun showPrimeHintView() {
        binding.watermarkView.visibility = View.VISIBLE
        // The hint text follows the user type: one string for conception, one for menstruation,
        // and the generic cycle statistics string for anything else.
        primeHintView = NewPrimeHintView(
            this,
            if (userStorage.type == UserType.CONCEPTION.value
            ) R.string.analysis_ttc_cyclestatistics
            else if (userStorage.type == UserType.MENSTRUATION.value
            ) R.string.analysis_ttt_cyclestatistics
            else R.string.cycle_statistics
        )
        primeHintView!!.setEnterSource(ClientSaNames.EnterPrimeCenterSource.CycleStatisticPage)
        // The channel extra is converted to its enum with the same Analysis default that the card
        // clicks use.
        primeHintView!!.setEnterChannel(
            ClientSaNames.EnterPrimeCenterChannel.fromValue(
                intent.getIntExtra(
                    "enter_center_channel",
                    ClientSaNames.EnterPrimeCenterChannel.Analysis.value
                )
            )
        )
        // The ids of the back button and both cards are handed to show along with this activity.
        primeHintView!!.show(this, listOf(
            R.id.iv_back,
            R.id.civ_distribute,
            R.id.civ_summary
        )
        )
    }

    /**
     * Holds the wall-clock millis of the last onResume, and stays 0 before the first one.
     */
    private var startTimeInMills: Long = 0
}
