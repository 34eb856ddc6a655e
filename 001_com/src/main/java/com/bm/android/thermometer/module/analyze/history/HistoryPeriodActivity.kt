/*
 * Shows an interpretation screen for one past cycle. It has cycle-length, temperature-curve and
 * ovulation texts, a horizontal period list, a symptom list with comparison bars, a
 * positive/negative mood list and a sex list. onCreate picks a data source: demo data from
 * PrimeAnalysisDataManager when the user is in demo display, otherwise a PeriodInfo decoded from
 * the "content" intent extra. Either path builds a HistoryPeriodViewModel, calls initData with the
 * period end timestamp and only then calls initView. initView reads the view model's lists to
 * decide which sections get adapters. Symptom selection and scrolling then drive the comparison
 * bars and the indicator line under the selected symptom.
 */
package com.bm.android.thermometer.module.analyze.history

import com.bm.android.module.courses.BaseActivity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.sa.ClientSaNames
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.helper.DataLoadHelper
import com.bm.android.thermometer.databinding.ActivityHistoryPeriodBinding
import com.bm.android.thermometer.module.analyze.PrimeAnalysisDataManager
import com.bm.android.thermometer.module.analyze.widgets.NewPrimeHintView
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.bm.android.thermometer.utils.SkinUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.max

/**
 * Hilt injects userStorage and markManager during super.onCreate, so both are ready by the time
 * onCreate reads them.
 */
@AndroidEntryPoint
class HistoryPeriodActivity : Hilt_HistoryPeriodActivity() {

    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var markManager: MarkManager

    private lateinit var binding: ActivityHistoryPeriodBinding
    private lateinit var viewModel: HistoryPeriodViewModel
    /**
     * The adapters below are assigned only in initView, and some only when their list is
     * non-empty, so each must be read only from code registered inside that same branch.
     */
    private lateinit var sexAdapter: SexAdapter
    private lateinit var moodAdapter: MoodAdapter
    /**
     * Holds the expanded state of the mood tab not currently shown; each tab switch swaps it with
     * the adapter's flag, so each tab keeps its own expanded state.
     */
    private var moodLastExpanded = false
    private lateinit var symptomAdapter: SymptomsAdapter
    private lateinit var periodAdapter: PeriodAdapter

    /**
     * Created at most once, and only in demo display.
     */
    private var primeHintView: NewPrimeHintView? = null

    /**
     * The page name and the activity label both depend on whether the user is prime.
     */
    override fun getPageName(): String {
        return if (userStorage.isPrime) "历史周期解读页" else "上锁历史周期解读页"
    }

    override fun getActivityLabel(): String {
        return if (userStorage.isPrime) "历史周期解读页" else "上锁历史周期解读页"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_history_period
        )
        binding.lifecycleOwner = this

        binding.ivAnalysisCycles.setImageDrawable(
            SkinUtil.getTintDrawable(this, R.drawable.icon_analysis_cycles, R.color.colorTintPurple)
        )
        binding.ivCurve.setImageDrawable(
            SkinUtil.getTintDrawable(this, R.drawable.icon_circle, R.color.colorTintPink)
        )
        binding.ivOvulation.setImageDrawable(
            SkinUtil.getTintDrawable(this, R.drawable.icon_analysis_follicular, R.color.colorTintOrange)
        )
        binding.comparePeriod.lightColor = SkinUtil.getColor(this, R.color.colorPeriod)
        binding.compareLuteal.lightColor = SkinUtil.getColor(this, R.color.colorPregnancy)
        binding.symptomDirectView.lineColor = SkinUtil.getColor(this, R.color.aux)
        // Demo display shows the watermark and the prime hint, and loads demo data instead of
        // reading the intent.
        if (userStorage.isDemoDisplay) {
            binding.watermarkView.visibility = View.VISIBLE
            if (primeHintView == null) {
                // Picks the hint text by user type; any type other than menstruation or conception
                // gets the generic string.
                val tip = when {
                    userStorage.type == UserType.MENSTRUATION.value -> {
                        R.string.analysis_ttt_previouscycleinterpretation
                    }
                    userStorage.type == UserType.CONCEPTION.value -> {
                        R.string.analysis_ttc_previouscycleinterpretation
                    }
                    else -> {
                        R.string.previous_cycle_interpretation
                    }
                }
                primeHintView = NewPrimeHintView(this, tip,hasNPS = false)
                primeHintView!!.setEnterSource(ClientSaNames.EnterPrimeCenterSource.HistoryAnalysisPage)
                // The channel comes from the "enter_center_channel" extra and falls back to
                // Analysis when the extra is absent.
                primeHintView!!.setEnterChannel(
                    ClientSaNames.EnterPrimeCenterChannel.fromValue(intent.getIntExtra("enter_center_channel", ClientSaNames.EnterPrimeCenterChannel.Analysis.value))
                )
                primeHintView!!.show(this, listOf(R.id.btn_mood_positive, R.id.btn_mood_negative, R.id.btn_symptom))
            }
            // Moves the watermark by the scroll delta so it follows the content; a scroll from 120
            // to 200 shifts it by 80 px.
            binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                binding.watermarkView.scrollBy(0, scrollY - oldScrollY)
            })
            loadDemoData()
        } else {
            // 加载数据
            loadData()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Stores true for the NPS cached-data mark together with the analysis NPS type value, each
        // time the user leaves with the back button.
        markManager.setBooleanAndTimestamp(
            MarkEnum.NPS_MODULE_CACHED_DATA, true, Nps.Type.ANALYSIS.value.toLong()
        )
    }

    private fun loadDemoData() {
        DialogHelper.showProgressDialog(this)
        // The callback's first argument tells success. On failure the screen closes, and the
        // progress dialog is dismissed on both outcomes.
        PrimeAnalysisDataManager.getInstance().operatorVirtualDemoData(this, userStorage.getUserModel()) { b, _, _ ->
            if (b) {
                // Demo mode always reads the first entry of demoHistoryPeriod as a PeriodInfo.
                var cycle = (PrimeAnalysisDataManager.getInstance()
                    .demoHistoryPeriod[0] as PeriodInfo).cycleAnalysis
                RichTextManager.getInstance().setSpanText(binding.tvCycle, cycle.cycleLengthAnalysis)
                RichTextManager.getInstance().setSpanText(binding.tvCurve, cycle.bbtCurveAnalysis)
                RichTextManager.getInstance().setSpanText(binding.tvOvulation, cycle.ovulationAnalysis)
                // The trailing true builds the view model in demo mode, so initData can use the
                // view model's own periodEndTime.
                viewModel = HistoryPeriodViewModel(this, userStorage, PrimeAnalysisDataManager.getInstance().demoHistoryPeriod[0] as PeriodInfo, true)

                viewModel.initData(this, viewModel.periodEndTime)
                binding.viewModel = viewModel
                initView()
            } else {
                finish()
            }
            DialogHelper.dismissProgressDialog()
        }
    }

    private fun loadData() {
        val content = intent.getStringExtra("content")
        // A null or empty extra closes the screen before any view is bound.
        if (TextUtils.isEmpty(content)) {
            finish()
            return
        }
        val info = GsonUtil.getGson()
                .fromJson(content, PeriodInfo::class.java)
        var cycle = info.cycleAnalysis
        RichTextManager.getInstance().setSpanText(binding.tvCycle, cycle.cycleLengthAnalysis)
        RichTextManager.getInstance().setSpanText(binding.tvCurve, cycle.bbtCurveAnalysis)
        RichTextManager.getInstance().setSpanText(binding.tvOvulation, cycle.ovulationAnalysis)
        viewModel = HistoryPeriodViewModel(this, userStorage, info)
        binding.viewModel = viewModel
        // initView runs only after the period data has loaded; a load error closes the screen.
        DataLoadHelper.loadPeriodData(this, info)
                .subscribe({
                    // The end timestamp is the start plus periodDuration - 1 days: a period
                    // starting on the 1st that lasts 5 days ends on the 5th.
                    viewModel.initData(this,
                        TimeUtil.getTimestamp(TimeUtil.addDays(TimeUtil.getTimeInMillis(info.menstruationStartTime),
                            info.periodDuration - 1).timeInMillis))
                    initView()
                }, { finish() })
    }

    private fun initView() {
        val periodDataList = viewModel.periodDataList
        periodAdapter = PeriodAdapter(periodDataList)
        binding.periodRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.periodRecyclerView.adapter = periodAdapter
        // Adds spacing between the horizontal period items.
        binding.periodRecyclerView.addItemDecoration(SpaceItemDecoration(5.5f, 5f))
        // With no symptoms, symptomAdapter stays uninitialized and no listener that reads it is
        // registered.
        if (!viewModel.symptomDataList.isEmpty()) {
            val symptomDataList = viewModel.symptomDataList
            // A selected symptom updates the three comparison bars, then moves the indicator under
            // the selected item.
            symptomAdapter = SymptomsAdapter(symptomDataList) {
                refreshSymptomsCompare(it)
                refreshDirectPosition()
            }
            binding.symptomRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            binding.symptomRecyclerView.adapter = symptomAdapter
            // Keeps the indicator aligned with the selected item while the list scrolls.
            binding.symptomRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    refreshDirectPosition()
                }
            })
        }
        // The mood section is set up if either list has entries and starts on the positive list.
        if (viewModel.moodPositiveDataList.isNotEmpty() || viewModel.moodNegativeDataList.isNotEmpty()) {
            moodAdapter = MoodAdapter()
            moodAdapter.list = viewModel.moodPositiveDataList
            binding.moodRecyclerView.layoutManager = LinearLayoutManager(this)
            binding.moodRecyclerView.adapter = moodAdapter

            binding.btnMoodPositive.setOnClickListener {
                // Returning early on the active tab also keeps the expanded flags from being
                // swapped twice.
                if (binding.btnMoodPositive.isSelected) {
                    return@setOnClickListener
                }
                binding.btnMoodPositive.isSelected = true
                binding.btnMoodNegative.isSelected = false
                binding.moodList.setBackgroundResource(R.drawable.bg_history_mood_list_positive)
                binding.moodDirectView.lineColor = resources.getColor(R.color.colorMoodPositive)
                binding.moodDirectView.position = 0f
                moodAdapter.list = viewModel.moodPositiveDataList
                // Re-checks emptiness on every switch, because the two lists can differ.
                viewModel.checkMoodListEmpty(viewModel.moodPositiveDataList)
                moodAdapter.run {
                    val temp = expanded
                    expanded = moodLastExpanded
                    moodLastExpanded = temp
                }
                moodAdapter.notifyDataSetChanged()
            }
            binding.btnMoodNegative.setOnClickListener {
                if (binding.btnMoodNegative.isSelected) {
                    return@setOnClickListener
                }
                binding.btnMoodPositive.isSelected = false
                binding.btnMoodNegative.isSelected = true
                binding.moodList.setBackgroundResource(R.drawable.bg_history_mood_list_negative)
                binding.moodDirectView.lineColor = resources.getColor(R.color.colorMoodNegative)
                binding.moodDirectView.position = 100000f
                moodAdapter.list = viewModel.moodNegativeDataList
                viewModel.checkMoodListEmpty(viewModel.moodNegativeDataList)
                // Same swap as on the positive tab: the adapter takes the hidden tab's expanded
                // state and the current one is saved.
                moodAdapter.run {
                    val temp = expanded
                    expanded = moodLastExpanded
                    moodLastExpanded = temp
                }
                moodAdapter.notifyDataSetChanged()
            }
        }
        if (!viewModel.sexDataList.isEmpty()) {
            val sexDataList = viewModel.sexDataList
            sexAdapter = SexAdapter(sexDataList)
            binding.sexRecyclerView.layoutManager = LinearLayoutManager(this)
            binding.sexRecyclerView.adapter = sexAdapter
        }
    }

    private fun refreshDirectPosition() {
        // findViewByPosition returns null when the selected item is not laid out, for example when
        // it has scrolled off screen. The indicator then keeps its last position.
        val view = binding.symptomRecyclerView.layoutManager?.findViewByPosition(symptomAdapter.selectedIndex)
        // Points 25 dp in from the item's left edge.
        view?.let { binding.symptomDirectView.position = it.left.toFloat() + CommonUtil.dpToPxFloat(25f) }
    }

    private fun refreshSymptomsCompare(d: SymptomsData) {
        // Counts are shown for the period, follicular and luteal phases, each followed by "x".
        binding.tvPeriodCount.text = "${d.count1}x"
        binding.tvFollicularCount.text = "${d.count2}x"
        binding.tvLutealCount.text = "${d.count3}x"
        // The shared scale is the largest count rounded up to a multiple of 5. Counts 3, 7 and 2
        // give 10, a largest count of 10 stays 10, and all zeros give 0.
        var max = max(d.count1, max(d.count2, d.count3))
        if (max % 5 != 0) {
            max = (max / 5 + 1) * 5
        }
        // All three bars use the same maxSize so their lengths can be compared. invalidate redraws
        // each bar with the new sizes.
        binding.comparePeriod.maxSize = max
        binding.comparePeriod.currSize = d.count1
        binding.comparePeriod.invalidate()
        binding.compareFollicular.maxSize = max
        binding.compareFollicular.currSize = d.count2
        binding.compareFollicular.invalidate()
        binding.compareLuteal.maxSize = max
        binding.compareLuteal.currSize = d.count3
        binding.compareLuteal.invalidate()
    }
}
