/*
 * Shows the period statistics screen. It binds the layout to a view model built with this activity
 * and the user storage, sets the two red-point badges from AnalyzeRedPoint, and keeps the
 * watermark view scrolling in step with the content. Data is loaded right away, unless data is
 * missing and the user is not in demo display; in that case DataLoadHelper handles it first, and a
 * LOAD_All_DATA_DONE event on the bus triggers the load later. The public show methods take
 * prepared lists and install them into the two horizontal lists, or show the prime hint overlay.
 * The event listener is registered in onCreate and unregistered in onDestroy.
 */
package com.bm.android.thermometer.module.charge.sta

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.sa.ClientSaNames
import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.event.OnEvent
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointItem
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.helper.DataLoadHelper
import com.bm.android.thermometer.databinding.ActivityPeriodStatisticBinding
import com.bm.android.thermometer.module.analyze.widgets.NewPrimeHintView
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PeriodStatisticActivity : Hilt_PeriodStatisticActivity() {
    @Inject
    lateinit var analyzeRedPoint: AnalyzeRedPoint

    @Inject
    lateinit var markManager: MarkManager

    @Inject
    lateinit var userStorage: UserStorage
    /**
     * Cleared on the first onResume, so the automatic scroll to the cramps badge is tried at most
     * once per activity instance.
     */
    var needHighLight = true
    lateinit var binding: ActivityPeriodStatisticBinding
    private lateinit var viewModel: PeriodStatisticViewModel
    private lateinit var adapter: FlowAverageAdapter
    private lateinit var secondAdapter: CrampsAndClotsAdapter
    var primeHintView: NewPrimeHintView? = null

    /**
     * Uses a different page name for prime users and for the locked view shown to everyone else;
     * getActivityLabel follows the same rule.
     */
    override fun getPageName(): String = if (userStorage.isPrime) "经期统计页" else "上锁经期统计页"

    override fun getActivityLabel(): String = if (userStorage.isPrime) "经期统计页" else "上锁经期统计页"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_period_statistic)
        // The view model is built by hand with this activity and userStorage rather than obtained
        // from a provider, so it lives only as long as this instance.
        viewModel = PeriodStatisticViewModel(this, userStorage)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Badge visibilities are read before clickPeriodStatistics is reported, and onResume later
        // relies on these stored visibilities.
        binding.flowRedPoint.visibility =
            if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.PeriodStatisticsMenstrualFlow)) View.VISIBLE else View.GONE
        binding.crampsRedPoint.visibility =
            if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.PeriodStatisticsMenstrualCrampsClots)
            ) View.VISIBLE
            else View.GONE
        analyzeRedPoint.clickPeriodStatistics()
        // Forwards each scroll delta to the watermark so it moves with the content; scrolling from
        // y 100 to 160 scrolls the watermark by 60.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            binding.watermarkView.scrollBy(
                scrollX - oldScrollX,
                scrollY - oldScrollY
            )
        })
        BelvatixEventBus.register(onEvent)

        // The numeric argument is passed to checkDataMiss unchanged; when that path is taken,
        // loadData runs only once the completion event arrives.
        if (DataLoadHelper.isDataMissed() && !userStorage.isDemoDisplay)
            DataLoadHelper.checkDataMiss(this, 915120000)
        else
            viewModel.loadData()
    }

    override fun onResume() {
        super.onResume()
        if (!needHighLight)
            return
        needHighLight = false
        // Only when the flow badge is hidden and the cramps badge is shown does the screen scroll
        // down to the cramps section.
        if (binding.flowRedPoint.visibility == View.GONE && binding.crampsRedPoint.visibility == View.VISIBLE) {
            // After a 500 ms delay, the target is the badge's window y minus twice the action bar
            // height; a badge at 1800 with a 150 bar scrolls to 1500.
            binding.scrollView.postDelayed({
                val point = CommonUtil.getLocationInWindow(binding.crampsRedPoint)
                binding.scrollView.smoothScrollTo(
                    0,
                    point[1] - CommonUtil.getActionBarSize(this) * 2
                )
            }, 500)
        }
    }

    override fun onDestroy() {
        BelvatixEventBus.unregister(onEvent)
        // On destroy, the NPS cached-data mark is set to false, with the analysis NPS type value
        // passed as the long argument.
        markManager.setBooleanAndTimestamp(
            MarkEnum.NPS_MODULE_CACHED_DATA,
            false,
            Nps.Type.ANALYSIS.value.toLong()
        )
        super.onDestroy()
    }

    fun showFlowChart(data: List<FlowData>) {
        // Each call replaces the adapter, so the chart shows only the latest list.
        adapter = FlowAverageAdapter(data)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.post {
            // Existing decorations are cleared before one is added, so repeated calls do not stack
            // spacing.
            while (binding.recyclerView.itemDecorationCount > 0) binding.recyclerView.removeItemDecorationAt(0)
            binding.recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    6,
                    true
                )
            )
        }
    }

    fun showCrampsAndClotsChart(data: List<CrampsAndClotsData>) {
        secondAdapter = CrampsAndClotsAdapter(data)
        binding.recyclerView2.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView2.adapter = secondAdapter
        binding.recyclerView2.post {
            // Same clearing as for the flow list, but with different SpaceItemDecoration
            // arguments.
            while (binding.recyclerView2.itemDecorationCount > 0) binding.recyclerView2.removeItemDecorationAt(0)
            binding.recyclerView2.addItemDecoration(
                SpaceItemDecoration(
                    5,
                    false
                )
            )
        }
    }

    fun showPrimeHintView() {
        binding.watermarkView.visibility = View.VISIBLE
        // Conception users get the TTC text and menstruation users the TTT text; every other type
        // gets the generic lock text.
        val hintString = when {
            userStorage.type == UserType.CONCEPTION.value -> R.string.analysis_ttc_periodstatistics
            userStorage.type == UserType.MENSTRUATION.value -> R.string.analysis_ttt_periodstatistics
            else -> R.string.analysis_period_lock
        }
        // The unread-message flag defaults to false and the enter channel defaults to Analysis
        // when the intent lacks them.
        primeHintView = NewPrimeHintView(
            this,
            hintString,
            intent.getBooleanExtra("have_unread_messages", false)
        )
        primeHintView!!.apply {
            setEnterSource(ClientSaNames.EnterPrimeCenterSource.PeriodCount)
            setEnterChannel(
                ClientSaNames.EnterPrimeCenterChannel.fromValue(
                    intent.getIntExtra(
                        "enter_center_channel",
                        ClientSaNames.EnterPrimeCenterChannel.Analysis.value
                    )
                )
            )
            show(this@PeriodStatisticActivity)
        }
    }

    /**
     * The listener is kept in a field so the same instance is registered and unregistered.
     */
    private val onEvent = object : OnEvent<Any>() {
        override fun onReceived(event: BelvatixEvent<Any>?) {
            if (event?.event == FemometerEvent.LOAD_All_DATA_DONE) {
                viewModel.loadData()
            }
        }
    }
}
