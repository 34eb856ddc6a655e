/*
 * Shows the analysis of one past cycle: cycle, temperature-curve and ovulation text, plus period,
 * symptom, mood and sex sections. The data comes either from a PeriodInfo passed as JSON in the
 * intent's "content" extra, or from bundled demo data when the user store asks for the demo
 * display. onCreate first registers the LiveData observers in bindData, then loads. Each load path
 * calls viewModel.initData, and initView builds the list adapters after it from the view model's
 * lists. refreshSymptomsCompare is driven by clicks in the symptom list and rescales the three
 * phase comparison bars.
 */
package com.bm.android.thermometer.analysis.history

import com.bm.android.thermometer.module.analyze.history.SymptomsData
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.sa.ClientSaNames
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.CrashReport
import com.basic.controller.LanguageManager
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.module.analyze.history.SpaceItemDecoration
import com.bm.android.thermometer.analysis.R
import com.bm.android.thermometer.analysis.databinding.ActivityHistoryPeriodBinding
import com.bm.android.thermometer.analysis.widgets.hintview_provider.IHintViewProvider
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.helper.DataLoadHelper
import com.bm.android.thermometer.demodata.DemoDataUtil
import com.bm.android.thermometer.period.isOvulationConfirmed
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.max
import com.base.libs.R as LibsR
import com.base.strings.femometer.R as StringsR

@AndroidEntryPoint
class HistoryPeriodActivity : Hilt_HistoryPeriodActivity() {

    /**
     * Used to pick the page label, the demo mode, the user type for hint text and demo data, and
     * the user's prime status.
     */
    @Inject
    lateinit var userStorage: UserStorage

    /**
     * Written on back press to store the NPS flag for the analysis module.
     */
    @Inject
    lateinit var markManager: MarkManager

    private lateinit var binding: ActivityHistoryPeriodBinding

    private val viewModel: HistoryPeriodViewModel by viewModels()

    private lateinit var periodAdapter: PeriodAdapter

    private lateinit var symptomAdapter: SymptomsAdapter

    /**
     * Holds the expanded state of whichever mood list (positive or negative) is not currently
     * shown, so each tab keeps its own expanded state across switches.
     */
    private var moodLastExpanded = false

    private lateinit var moodAdapter: MoodAdapter

    private lateinit var sexAdapter: SexAdapter

    /**
     * Created only once, in demo mode, through the router path "/view/HintView"; stays null
     * otherwise.
     */
    private var primeHintView: IHintViewProvider? = null

    /**
     * Returns one of two fixed labels, chosen by whether the user is prime; getActivityLabel below
     * uses the same rule.
     */
    override fun getPageName(): String {
        return if (userStorage.isPrime()) "历史周期解读页" else "上锁历史周期解读页"
    }

    override fun getActivityLabel(): String {
        return if (userStorage.isPrime()) {
            "历史周期解读页"
        } else {
            "上锁历史周期解读页"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryPeriodBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Sets the light colour of the three symptom comparison bars by cycle phase; the
        // follicular colour is read straight from resources rather than through SkinUtil.
        binding.comparePeriod.lightColor = SkinUtil.getColor(this, LibsR.color.colorPeriod)
        binding.compareLuteal.lightColor = SkinUtil.getColor(this, LibsR.color.colorPregnancy)
        binding.compareFollicular.lightColor = resources.getColor(LibsR.color.colorFollicular)

        // The positive mood tab starts selected, which matches initView giving the mood adapter
        // the positive list first.
        binding.btnMoodPositive.isSelected = true

        // Observers must be registered before either load path runs, so the values initData
        // publishes reach the views.
        bindData()

        if (userStorage.isDemoDisplay("HistoryAnalysisPage")) {
            binding.watermarkView.visibility = View.VISIBLE
            if (primeHintView == null) {
                // Picks the hint title by user type: one string for MENSTRUATION, one for
                // CONCEPTION, and a generic one for any other type.
                val resId = if (userStorage.getType() == UserType.MENSTRUATION.value) {
                    StringsR.string.analysis_ttt_previouscycleinterpretation
                } else if (userStorage.getType() == UserType.CONCEPTION.value) {
                    StringsR.string.analysis_ttc_previouscycleinterpretation
                } else {
                    StringsR.string.previous_cycle_interpretation
                }
                primeHintView =
                    ARouter.getInstance().build("/view/HintView").navigation()
                        as IHintViewProvider?
                primeHintView?.let { hintView ->
                    lifecycleScope.launchWithCatch(
                        onError = { CrashReport.postCatchedException(it) }) {
                        val source = ClientSaNames.EnterPrimeCenterSource.HistoryAnalysisPage
                        // The channel comes from the "enter_center_channel" extra and falls back
                        // to the Analysis channel value when the extra is absent.
                        val enterCenterChannel =
                            ClientSaNames.EnterPrimeCenterChannel.fromValue(intent.getIntExtra("enter_center_channel", ClientSaNames.EnterPrimeCenterChannel.Analysis.value))
                        val feature = ClientSaNames.ClickAnalysisFeatureFeature.HistoryAnalysisPage
                        // The hint view is set up with the title, source, channel and feature,
                        // then shown over the positive mood, negative mood and symptom buttons.
                        hintView.providerHitView(this@HistoryPeriodActivity, resId, source, enterCenterChannel, feature)
                        hintView.show(
                            this@HistoryPeriodActivity,
                            listOf(R.id.btn_mood_positive, R.id.btn_mood_negative, R.id.btn_symptom),
                            ClientSaNames.ClickAnalysisFeatureFeature.HistoryAnalysisPage
                        ) {
                            // When the hint view's callback fires, the activity relaunches itself
                            // with the same intent and finishes this instance, so onCreate runs
                            // again and re-checks isDemoDisplay.
                            startActivity(intent)
                            finish()
                        }
                    }
                }
            }
            // Scrolls the watermark by the same vertical change as the scroll view, so it moves
            // with the content; for example, a scroll from 200 to 260 moves it by 60.
            binding.scrollView.setOnScrollChangeListener(
                    NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY -> binding.watermarkView.scrollBy(0, scrollY - oldScrollY) })
            loadDemoData()
        } else {
            loadData()
        }
    }

    private fun bindData() {
        viewModel.dateText.observe(this) {
            binding.tvDatetime.text = it
        }
        viewModel.menstruationLength.observe(this) {
            binding.tvPeriodDays.text = it.toString()
            // A count of 0 or 1 uses the day1 unit string; only values above 1 use day2.
            binding.tvPeriodDayCount.text =
                if (it > 1) getString(StringsR.string.common_unit_day2) else getString(StringsR.string.common_unit_day1)
        }
        viewModel.periodLength.observe(this) {
            binding.tvCycleDays.text = it.toString()
            binding.tvCycleCount.text =
                if (it > 1) getString(StringsR.string.common_unit_day2) else getString(StringsR.string.common_unit_day1)
        }
        // Shows either the empty placeholder or the period block, never both.
        viewModel.periodEmpty.observe(this) {
            if (it) {
                binding.llPeriodEmpty.visibility = View.VISIBLE
                binding.llPeriod.visibility = View.GONE
            } else {
                binding.llPeriodEmpty.visibility = View.GONE
                binding.llPeriod.visibility = View.VISIBLE
            }
        }
        // With no bleeding data, the chart labels are greyed with textSec, the empty text is shown
        // and the bottom line is hidden; otherwise the reverse, using textMain4.
        viewModel.bleedingEmpty.observe(this) {
            if (it) {
                binding.tvChartHigh.setTextColor(resources.getColor(LibsR.color.textSec))
                binding.tvChartMedium.setTextColor(resources.getColor(LibsR.color.textSec))
                binding.tvChartLight.setTextColor(resources.getColor(LibsR.color.textSec))
                binding.tvBleedingEmpty.visibility = View.VISIBLE
                binding.periodBottomLine.visibility = View.GONE
            } else {
                binding.tvChartHigh.setTextColor(resources.getColor(LibsR.color.textMain4))
                binding.tvChartMedium.setTextColor(resources.getColor(LibsR.color.textMain4))
                binding.tvChartLight.setTextColor(resources.getColor(LibsR.color.textMain4))
                binding.tvBleedingEmpty.visibility = View.GONE
                binding.periodBottomLine.visibility = View.VISIBLE
            }
        }
        viewModel.periodTips.observe(this) {
            binding.tvPeriodTips.text = it
        }
        viewModel.maxLengthText.observe(this) {
            binding.tvChartZero.text = it
        }

        // Same pattern as bleedingEmpty, applied to the colour, cramps and clots labels.
        viewModel.periodOtherEmpty.observe(this) {
            if (it) {
                binding.tvChartColor.setTextColor(resources.getColor(LibsR.color.textSec))
                binding.tvChartCramps.setTextColor(resources.getColor(LibsR.color.textSec))
                binding.tvChartClots.setTextColor(resources.getColor(LibsR.color.textSec))
                binding.tvPeriodOtherEmpty.visibility = View.VISIBLE
            } else {
                binding.tvChartColor.setTextColor(resources.getColor(LibsR.color.textMain4))
                binding.tvChartCramps.setTextColor(resources.getColor(LibsR.color.textMain4))
                binding.tvChartClots.setTextColor(resources.getColor(LibsR.color.textMain4))
                binding.tvPeriodOtherEmpty.visibility = View.GONE
            }
        }

        viewModel.symptomSubTitle.observe(this) {
            binding.tvSymptomSubtitle.text = it
        }
        // The symptom list and its comparison frame are hidden together when there are no
        // symptoms.
        viewModel.symptomEmpty.observe(this) {
            if (it) {
                binding.llSymptomEmpty.visibility = View.VISIBLE
                binding.symptomRecyclerView.visibility = View.GONE
                binding.flSymptom.visibility = View.GONE
            } else {
                binding.llSymptomEmpty.visibility = View.GONE
                binding.symptomRecyclerView.visibility = View.VISIBLE
                binding.flSymptom.visibility = View.VISIBLE
            }
        }

        viewModel.moodSubTitle.observe(this) {
            binding.tvMoodSubtitle.text = it
        }

        // Hides the mood summary and the mood list frame together when there is no mood data.
        viewModel.moodEmpty.observe(this) {
            if (it) {
                binding.llMoodEmpty.visibility = View.VISIBLE
                binding.llMood.visibility = View.GONE
                binding.flMoodList.visibility = View.GONE
            } else {
                binding.llMoodEmpty.visibility = View.GONE
                binding.llMood.visibility = View.VISIBLE
                binding.flMoodList.visibility = View.VISIBLE
            }
        }

        viewModel.moodPositiveCount.observe(this) {
            binding.tvMoodPositiveCount.text = it
        }

        viewModel.moodNegativeCount.observe(this) {
            binding.tvMoodNegativeCount.text = it
        }

        // Covers only the list of the selected mood tab; checkMoodListEmpty in the tab click
        // handlers updates it on each switch.
        viewModel.moodListEmpty.observe(this) {
            if (it) {
                binding.moodRecyclerView.visibility = View.GONE
                binding.llMoodListEmpty.visibility = View.VISIBLE
            } else {
                binding.moodRecyclerView.visibility = View.VISIBLE
                binding.llMoodListEmpty.visibility = View.GONE
            }
        }

        viewModel.sexSubTitle.observe(this) {
            binding.tvSexSubtitle.text = it
        }

        viewModel.sexEmpty.observe(this) {
            if (it) {
                binding.llSexEmpty.visibility = View.VISIBLE
                binding.sexRecyclerView.visibility = View.GONE
            } else {
                binding.llSexEmpty.visibility = View.GONE
                binding.sexRecyclerView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * On back, after the default handling, sets the NPS cached-data mark to true and passes the
     * analysis NPS type value as the long argument.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        markManager.setBooleanAndTimestamp(
            MarkEnum.NPS_MODULE_CACHED_DATA,
            true, Nps.Type.ANALYSIS.value.toLong()
        )
    }

    /**
     * 初始化体验数据
     */
    private fun loadDemoData() {
        // Loads demo data for the user's type and current language; the callback stops early if
        // the data is null, leaving the page without analysis text or lists.
        DemoDataUtil.getDemoDataAsync(
            this,
            userStorage.getType().toInt(),
            LanguageManager.instance.getLanguage()
        ) { data ->
            if (data == null) {
                return@getDemoDataAsync
            }

            // Only the first demo history period is used, here and in the two calls below, so all
            // three see the same period.
            DemoDataUtil.getDemoHistoryPeriod()!![0].also { period ->
                val cycleAnalysis = period.cycleAnalysis
                RichTextManager.getInstance().setSpanText(
                    binding.tvCycle, cycleAnalysis.cycleLengthAnalysis
                )
                RichTextManager.getInstance().setSpanText(
                    binding.tvCurve, cycleAnalysis.bbtCurveAnalysis
                )
                RichTextManager.getInstance().setSpanText(
                    binding.tvOvulation, cycleAnalysis.ovulationAnalysis
                )
            }

            // The true flag marks this initData call as demo data; loadData passes false.
            viewModel.initData(this, DemoDataUtil.getDemoHistoryPeriod()!![0], true)
            setOvulationDay(DemoDataUtil.getDemoHistoryPeriod()!![0])
            initView()
        }
    }

    private fun loadData() {
        // A missing extra is treated like an empty string, and in both cases the page closes at
        // once.
        val content: String = intent.getStringExtra("content") ?: ""
        if (TextUtils.isEmpty(content)) {
            finish()
            return
        }

        // Parses the extra as a PeriodInfo with the shared Gson instance, then fills the three
        // rich-text analysis fields from its cycleAnalysis.
        PeriodInfo::class.java.let { classOfT ->
            GsonUtil.getGson().fromJson(content, classOfT)
        }.also { periodInfo ->
            periodInfo.cycleAnalysis.also {
                RichTextManager.getInstance().setSpanText(
                    binding.tvCycle, it.cycleLengthAnalysis
                )
                RichTextManager.getInstance().setSpanText(
                    binding.tvCurve, it.bbtCurveAnalysis
                )
                RichTextManager.getInstance().setSpanText(
                    binding.tvOvulation, it.ovulationAnalysis
                )
            }
            // The ovulation row depends only on the parsed PeriodInfo, so it is set before the
            // asynchronous loading.
            setOvulationDay(periodInfo)
            // Any exception during loading or initData closes the page. initView runs only if both
            // calls finish.
            lifecycleScope.launchWithCatch(onError = { finish() }) {
                // Period data is loaded for this PeriodInfo before initData, in the same
                // coroutine.
                DataLoadHelper.loadPeriodData(this@HistoryPeriodActivity, periodInfo)
                viewModel.initData(this@HistoryPeriodActivity, periodInfo, false)
                initView()
            }
        }
    }

    private fun initView() {
        // The period list is always given an adapter, even when it is empty. It scrolls
        // horizontally with spacing from SpaceItemDecoration.
        periodAdapter = PeriodAdapter(viewModel.periodDataList)
        binding.periodRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.periodRecyclerView.adapter = periodAdapter
        binding.periodRecyclerView.addItemDecoration(SpaceItemDecoration(5.5f, 5.0f))

        // The symptom, mood and sex adapters are only created when their lists have data, so these
        // lateinit fields stay unset otherwise.
        if (viewModel.symptomDataList.isNotEmpty()) {
            // A tapped symptom item is passed to refreshSymptomsCompare, which redraws the phase
            // bars for it.
            symptomAdapter = SymptomsAdapter(viewModel.symptomDataList) { refreshSymptomsCompare(it) }
            binding.symptomRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            binding.symptomRecyclerView.adapter = symptomAdapter
        }

        if (viewModel.moodPositiveDataList.isNotEmpty() || viewModel.moodNegativeDataList.isNotEmpty()) {
            moodAdapter = MoodAdapter()
            moodAdapter.list = viewModel.moodPositiveDataList
            binding.moodRecyclerView.layoutManager = LinearLayoutManager(this)
            binding.moodRecyclerView.adapter = moodAdapter
            // Clicking the tab that is already selected does nothing. Otherwise the handler swaps
            // the selection, background, indicator position and adapter list, then updates the
            // empty state.
            binding.btnMoodPositive.setOnClickListener {
                if (binding.btnMoodPositive.isSelected) return@setOnClickListener
                binding.btnMoodPositive.isSelected = true
                binding.btnMoodNegative.isSelected = false
                binding.moodList.setBackgroundResource(R.drawable.bg_history_mood_list_positive)
                binding.moodDirectView.position = (0).toFloat()
                moodAdapter.list = viewModel.moodPositiveDataList
                viewModel.checkMoodListEmpty(viewModel.moodPositiveDataList)
                // Swaps expanded states: the state of the list being left is stored in
                // moodLastExpanded, and the stored state goes to the adapter. For example, if
                // positive is expanded and negative was collapsed, switching to negative collapses
                // the view and stores true, and switching back restores true.
                val cacheExpanded = moodAdapter.expanded
                moodAdapter.expanded = moodLastExpanded
                moodLastExpanded = cacheExpanded
                moodAdapter.notifyDataSetChanged()
            }
            binding.btnMoodNegative.setOnClickListener {
                if (binding.btnMoodNegative.isSelected) return@setOnClickListener
                binding.btnMoodPositive.isSelected = false
                binding.btnMoodNegative.isSelected = true
                binding.moodList.setBackgroundResource(R.drawable.bg_history_mood_list_negative)
                // The indicator moves to the position value used for the negative tab, mirroring
                // the 0 set for the positive tab.
                binding.moodDirectView.position = (100000).toFloat()
                moodAdapter.list = viewModel.moodNegativeDataList
                viewModel.checkMoodListEmpty(viewModel.moodNegativeDataList)
                val cacheExpanded = moodAdapter.expanded
                moodAdapter.expanded = moodLastExpanded
                moodLastExpanded = cacheExpanded
                moodAdapter.notifyDataSetChanged()
            }
        }
        if (viewModel.sexDataList.isNotEmpty()) {
            sexAdapter = SexAdapter(viewModel.sexDataList)
            binding.sexRecyclerView.layoutManager = LinearLayoutManager(this)
            binding.sexRecyclerView.adapter = sexAdapter
        }
    }

    private fun setOvulationDay(periodInfo: PeriodInfo) {
        // Three cases: a non-zero ovulationTime that is confirmed shows the confirmed icon and
        // label; a non-zero time that is not confirmed shows the predicted icon and a cycle-day
        // label; a zero time hides the whole ovulation row.
        if (periodInfo.ovulationTime != 0 && periodInfo.isOvulationConfirmed()) {
            // 已确认排卵日
            binding.tvOvulationDate.text = TimeUtil.showMonthDayComplexFormat(this, periodInfo.ovulationTime)
            binding.ivOvulationDay.setImageResource(R.drawable.analysis_cycle_icon_ovulation)
            binding.tvOvulationCd.visibility = View.GONE
            binding.tvOvulationDay.text = getString(StringsR.string.analysis_previous_cycle_interpretation_ovulation_day)
        } else if (periodInfo.ovulationTime != 0 && !periodInfo.isOvulationConfirmed()) {
            // 预测排卵日
            binding.tvOvulationDate.text = TimeUtil.showMonthDayComplexFormat(this, periodInfo.ovulationTime)
            binding.ivOvulationDay.setImageResource(R.drawable.analysis_cycle_icon_predicted_ovulation)
            binding.tvOvulationCd.visibility = View.VISIBLE
            binding.tvOvulationDay.text = getString(StringsR.string.analysis_previous_cycle_interpretation_ovulation_prediction)
            // The cycle day counts from 1, so if daysBetween returns 13 from menstruation start to
            // ovulation, the label shows the cd string followed by 14.
            val cd = TimeUtil.daysBetween(periodInfo.menstruationStartTime, periodInfo.ovulationTime) + 1
            binding.tvOvulationCd.setText(getString(StringsR.string.curve_text_cd) + cd)
        } else {
            // 全为空
            binding.rlCycleOvulation.visibility = View.GONE
        }
    }

    /**
     * All three bars share one maximum: the largest of the three counts rounded up to the next
     * multiple of 5. For example, counts 3, 7 and 2 give a maximum of 10; a largest count of 10
     * stays 10, and all zeros give 0.
     */
    private fun refreshSymptomsCompare(d: SymptomsData) {
        val max = max(d.count1, max(d.count2, d.count3)).let { if (it % 5 != 0) ((it / 5).plus(1)) * 5 else it }
        with(binding) {
            // Each bar gets the shared maximum and its own count, then invalidate() asks it to
            // redraw with the new sizes.
            comparePeriod.maxSize = max
            comparePeriod.currSize = d.count1
            comparePeriod.invalidate()

            compareFollicular.maxSize = max
            compareFollicular.currSize = d.count2
            compareFollicular.invalidate()

            compareLuteal.maxSize = max
            compareLuteal.currSize = d.count3
            compareLuteal.invalidate()
        }
    }
}
