/*
 * Runs the analysis tab: four cycle-analysis entries (current cycle, previous cycles, BBT, CM)
 * with unread badges and reward-expiry countdowns, plus a two-column grid of pregnancy tools.
 * onCreateView inflates the binding, and init wires the scroll fade, the click handlers and the
 * tool list, so the view must exist before show() runs. show() refreshes the badges, the record
 * flag on the first tile and the countdowns. Badges are also refreshed whenever an
 * AnalyzeRedPointRefresh event arrives, which the current-cycle and history handlers send after
 * launching their page. The shared state is list, which backs the adapter by position, and
 * historyRedDot, which refreshRedPoint writes and clickHistoryPeriod reads.
 */
package com.bm.android.thermometer.module.analyze

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.sa.ClientSaNames
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.controller.LanguageManager
import com.basic.util.countdown
import com.basic.util.launchWithCatch
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.analysis.AnalyzeSensorHelper
import com.bm.android.thermometer.analysis.SmartAnalysisRedPointManager
import com.bm.android.thermometer.module.analyze.AnalyzeHistoryActivity
import com.bm.android.thermometer.analysis.score.BehaviorAnalysisActivity
import com.bm.android.thermometer.basic.ad.IAdManager
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointRefresh
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.FragmentAnalyzeToolBinding
import com.bm.android.thermometer.module.analyze.widgets.SpecialGiftHelper
import com.bm.android.thermometer.module.fetalmove.FetalMoveActivity
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.storage.ad.RewardAdRecord
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.view.UnReadCountView
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.belvatix.android.tool.ToolView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class AnalyzeToolFragment : Hilt_AnalyzeToolFragment() {

    /**
     * Set in onCreateView and cleared in both onDestroyView and onDestroy, so it holds a value
     * only while the view hierarchy exists.
     */
    private var _binding: FragmentAnalyzeToolBinding? = null

    /**
     * Throws if read while _binding is null, so every caller (show, click handlers, coroutines,
     * countdown callbacks) needs the view to be alive.
     */
    private val binding
        get() = _binding!!

    @Inject
    lateinit var analyzeRedPoint: AnalyzeRedPoint

    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var adManager: IAdManager

    /**
     * Never reassigned here; its value goes out as the "enter_center_channel" extra on every
     * analysis page launch.
     */
    private var channel = ClientSaNames.EnterPrimeCenterChannel.Analysis

    @Inject
    lateinit var markManager: MarkManager

    /**
     * Needs list to be filled by initData with the FETAL tile at index 0, since it writes list[0]
     * directly.
     */
    override fun show() {

        refreshRedPoint()
        // A non-empty saved fetal-movement record turns on the record marker of the first tile,
        // and an empty one turns it off; notifyItemChanged(0) rebinds only that tile.
        if (!TextUtils.isEmpty(FetalMoveActivity.getLocalFetalMovementData())) {
            list[0].recordShow = true
            toolAdapter.notifyItemChanged(0)
        } else {
            list[0].recordShow = false
            toolAdapter.notifyItemChanged(0)
        }
        refreshExpiredTime()
    }

    override fun hide() {
    }

    /**
     * Registered in onCreate rather than with the view, so refresh events sent by this fragment's
     * own click handlers are received once the page returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        receiveEvent<AnalyzeRedPointRefresh> {
            refreshRedPoint()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentAnalyzeToolBinding.inflate(inflater, container, false)
        // Must run before returning so the listeners and adapter attach to the freshly inflated
        // views.
        init()
        return binding.root
    }

    /**
     * Reused on every scroll callback so getLocationInWindow fills the same arrays instead of
     * allocating new ones.
     */
    private val locOtherTitle = IntArray(2)
    private val locStatusBar = IntArray(2)
    fun init() {

        // Fade in the title bar as the tools title scrolls under the status bar
        binding.scrollView.setOnScrollChangedListener { scrollX, scrollY, oldScrollX, oldScrollY ->
            binding.tvOtherTitle.getLocationInWindow(locOtherTitle)
            binding.statusBarBg.getLocationInWindow(locStatusBar)
            // Positive once the top of tvOtherTitle has scrolled above the top of the status bar
            // background, and clamped to 0 while it is still below.
            var y = locStatusBar[1] - locOtherTitle[1]
            if (y < 0) {
                y = 0
            }
            // Alpha grows 2.5 times faster than the title's height; with a 40 px title, y = 8
            // gives 0.5 and y = 16 gives 1.0.
            val a = y * 2.5f / binding.tvOtherTitle.height

            binding.titleBar.alpha = a
            binding.statusBarBg.alpha = a
        }


        // Opens the full analysis route and reports a ClickSeeMoreAnalysis event with no
        // properties.
        binding.tvSeeMore.setOnClickListener {
            ARouter.getInstance().build("/main/analyze").navigation()
            SensorsDataManager.getInstance().track("ClickSeeMoreAnalysis", null)
        }
        // The arrow reuses the "see more" handler through performClick, so both keep the same
        // behaviour.
        binding.ivArrow.setOnClickListener {
            binding.tvSeeMore.performClick()
        }
        val recyclerView = binding.rvTool
        // With no item animator, the notifyItemChanged(0) calls in show() redraw the tile without
        // a change animation. Turning off nested scrolling lets the grid move with the outer
        // scrollView.
        recyclerView.itemAnimator = null
        recyclerView.isNestedScrollingEnabled = false
        val gridLayoutManager =
            GridLayoutManager(recyclerView.context, 2)
        recyclerView.layoutManager = gridLayoutManager

        recyclerView.adapter = toolAdapter

        binding.rlCurrentCycle.setOnClickListener {
            clickCurrentCycle()
        }
        binding.rlPreviousCycle.setOnClickListener {
            clickHistoryPeriod()
        }

        binding.rlBbt.setOnClickListener {
            clickBBT()
        }
        binding.rlCm.setOnClickListener {
            clickCm()
        }
        initData()

    }

    private fun initData() {
        list.clear()
        list.add(generateToolModel(ToolType.FETAL))
        list.add(generateToolModel(ToolType.CONTRACTION))
        list.add(generateToolModel(ToolType.BELLY))
        list.add(generateToolModel(ToolType.PRENATAL))
        list.add(generateToolModel(ToolType.DIET))
        if (LanguageManager.instance.isEnglishOrEnglishUK(requireContext())) {
            list.add(generateToolModel(ToolType.BABYNAMES))
        }
        list.add(generateToolModel(ToolType.TODO))
        list.add(generateToolModel(ToolType.BAG))

        toolAdapter.setList(list)
        // Resolves the tapped position back through list to its ToolType, so the optional
        // BABYNAMES tile does not break the mapping.
        toolAdapter.setOnItemClickListener { adapter, view, position ->
            clickByToolType(list[position].type)
        }
    }

    /**
     * Written by refreshRedPoint and read by clickHistoryPeriod for analytics; stays false until
     * the first refresh has run.
     */
    private var historyRedDot = false
    private fun refreshRedPoint() {


        // Runs in the view's lifecycle scope, so it needs viewLifecycleOwner. show() must
        // therefore not be called before onCreateView.
        viewLifecycleOwner.lifecycleScope.launchWithCatch {
            val isRecentPeriodIsError = SmartAnalysisRedPointManager.isRecentPeriodIsError()
            // While the recent period is in error, the count is forced to 0 and the error icon is
            // shown in its place.
            if (isRecentPeriodIsError) {
                setUnReadCount(binding.unreadCurrentCycle, 0)
                binding.ivCurrentError.visibility = View.VISIBLE
            } else {
                binding.ivCurrentError.visibility = View.GONE
                setUnReadCount(binding.unreadCurrentCycle, analyzeRedPoint.getCurrentCycleCount())
            }

            val historyPeriods = PeriodInfoManager.getInstance().historyPeriods
            // True only when history exists, the HISTORY_RED_DOT mark is nonzero and it is older
            // than the first history period's start. With mark 1000 and start 2000 the dot shows;
            // with mark 0 or 2000 it does not. Short-circuiting keeps historyPeriods[0] from being
            // read on an empty list.
            historyRedDot = !(historyPeriods.isEmpty()
                    || markManager.getTimestamp(MarkEnum.HISTORY_RED_DOT) == 0L
                    || markManager.getTimestamp(MarkEnum.HISTORY_RED_DOT) >= historyPeriods[0].menstruationStartTime)

            // The previous-cycle badge is only ever 1 or 0, never a real count.
            setUnReadCount(binding.unreadPreviousCycle, if (historyRedDot) 1 else 0)


            setUnReadCount(binding.unreadBbt, analyzeRedPoint.getBBTScoringCount())
            setUnReadCount(binding.unreadCm, analyzeRedPoint.getCMScoringCount())
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Also clears the gift helper's marked analysis item when the fragment itself is
        // destroyed.
        _binding = null
        SpecialGiftHelper.clearMarkedItem()
        super.onDestroy()
    }

    /**
     * A null badge view is skipped instead of updated.
     */
    private fun setUnReadCount(unReadCountView: UnReadCountView?, unReadCount: Int) {
        unReadCountView?.setUnreadCount(unReadCount)
    }

    //点击本期体温分析
    private fun clickCurrentCycle() {
        // The order matters here: the analytics flag reads the error icon's visibility before the
        // icon is hidden, and the refresh event is sent only after the activity starts.
        SpecialGiftHelper.markAnalyzeItem(requireContext(), userStorage, ClientSaNames.ClickAnalysisFeatureFeature.TodayAnalysisPage.value)
        val intent = Intent()
        // Stores true with the analysis NPS type value as the timestamp argument; the BBT and CM
        // handlers do the same, while the history handler does not.
        markManager.setBooleanAndTimestamp(
            MarkEnum.NPS_MODULE_CACHED_DATA,
            true,
            Nps.Type.ANALYSIS.value.toLong()
        )
        // Counts as having a message when either the error icon is visible or the current-cycle
        // count is nonzero. The intent extra below looks only at the count.
        clickAnalysisFeature(
            ClientSaNames.ClickAnalysisFeatureFeature.TodayAnalysisPage,
            binding.ivCurrentError.visibility == View.VISIBLE || analyzeRedPoint.getCurrentCycleCount() != 0
        )
        intent.setClass(context, AnalyzeCurrentActivity::class.java)
        intent.putExtra("have_unread_messages", analyzeRedPoint.getCurrentCycleCount() != 0)
        intent.putExtra("enter_center_channel", channel.value)
        binding.ivCurrentError.visibility = View.GONE
        startActivity(intent)

        sendEvent(AnalyzeRedPointRefresh())
    }

    private fun clickCm() {
        SpecialGiftHelper.markAnalyzeItem(requireContext(), userStorage, ClientSaNames.ClickAnalysisFeatureFeature.CMBehavior.value)
        markManager.setBooleanAndTimestamp(
            MarkEnum.NPS_MODULE_CACHED_DATA,
            true,
            Nps.Type.ANALYSIS.value.toLong()
        )
        // Computed once, so the analytics call and the intent extra agree even if the count
        // changes meanwhile.
        val haveMessage: Boolean = analyzeRedPoint.getCMScoringCount() != 0
        clickAnalysisFeature(ClientSaNames.ClickAnalysisFeatureFeature.CMBehavior, haveMessage)
        // The mucus status value tells BehaviorAnalysisActivity to show CM; clickBBT opens the
        // same activity with -1 instead.
        val tagBodyStatus: Int = BodyStatus.StatusType.MUCUS.value
        val intent = Intent(context, BehaviorAnalysisActivity::class.java)
        intent.putExtra("tag_bodystatus", tagBodyStatus)
        intent.putExtra("have_unread_messages", haveMessage)
        intent.putExtra("enter_center_channel", channel.value)
        startActivity(intent)
    }

    private fun clickHistoryPeriod() {
        SpecialGiftHelper.markAnalyzeItem(requireContext(), userStorage, ClientSaNames.ClickAnalysisFeatureFeature.HistoryAnalysisPage.value)
        val intent = Intent()
        // Uses historyRedDot from the last completed refreshRedPoint rather than recomputing it.
        clickAnalysisFeature(
            ClientSaNames.ClickAnalysisFeatureFeature.HistoryAnalysisPage,
            historyRedDot
        )
        intent.setClass(context, AnalyzeHistoryActivity::class.java)
        intent.putExtra("enter_center_channel", channel.value)
        startActivity(intent)

        sendEvent(AnalyzeRedPointRefresh())
    }

    private fun clickBBT() {
        SpecialGiftHelper.markAnalyzeItem(requireContext(), userStorage, ClientSaNames.ClickAnalysisFeatureFeature.BBTBehavior.value)
        markManager.setBooleanAndTimestamp(
            MarkEnum.NPS_MODULE_CACHED_DATA,
            true,
            Nps.Type.ANALYSIS.value.toLong()
        )
        val haveMessage: Boolean = analyzeRedPoint.getBBTScoringCount() != 0
        clickAnalysisFeature(ClientSaNames.ClickAnalysisFeatureFeature.BBTBehavior, haveMessage)
        // -1 is the tag_bodystatus value this fragment passes to open BehaviorAnalysisActivity for
        // BBT.
        val tagBodyStatus = -1
        val intent = Intent(context, BehaviorAnalysisActivity::class.java)
        intent.putExtra("tag_bodystatus", tagBodyStatus)
        intent.putExtra("have_unread_messages", haveMessage)
        intent.putExtra("enter_center_channel", channel.value)
        startActivity(intent)
    }

    private fun clickAnalysisFeature(
        enter: ClientSaNames.ClickAnalysisFeatureFeature?,
        haveMessage: Boolean
    ) {
        // A null feature is skipped, so no analytics event is sent for it.
        if (enter != null) {
            AnalyzeSensorHelper.clickAnalysisFeature(enter, haveMessage)
        }
    }


    /**
     * Public and mutable; its positions must match the adapter's items, since show() and the click
     * listener index into it directly.
     */
    val list: MutableList<ToolModel> = arrayListOf()
    private fun sensorClickPregnancyTool(type: String) {
        // If building the properties throws JSONException, the stack trace is printed and no event
        // is tracked.
        try {
            val properties = JSONObject()
            properties.put("type", type)
            SensorsDataManager.getInstance().track("ClickPregnancyTool", properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Lazy, so init and show() share one adapter instance, created on its first use in init.
     */
    private val toolAdapter: ToolAdapter by lazy {
        ToolAdapter()
    }

    /**
     * The exhaustive when over ToolType gives every tool its background, picture and title string;
     * adding an enum value fails to compile until it is handled here and in clickByToolType.
     */
    private fun generateToolModel(toolType: ToolType): ToolModel {
        return when (toolType) {
            ToolType.FETAL -> {
                ToolModel(
                    ToolType.FETAL,
                    R.drawable.bg_tools_fetal,
                    R.drawable.tools_pic_fetal,
                    com.base.strings.femometer.R.string.fetal_movement_record
                )
            }
            ToolType.CONTRACTION -> {
                ToolModel(
                    ToolType.CONTRACTION,
                    R.drawable.bg_tools_contraction,
                    R.drawable.tools_pic_contraction,
                    com.base.strings.femometer.R.string.contraction_record
                )
            }
            ToolType.BELLY -> {
                ToolModel(
                    ToolType.BELLY,
                    R.drawable.bg_tools_belly,
                    R.drawable.tools_pic_belly,
                    com.base.strings.femometer.R.string.belly_photo
                )
            }
            ToolType.PRENATAL -> {
                ToolModel(
                    ToolType.PRENATAL,
                    R.drawable.bg_tools_prenatal,
                    R.drawable.tools_pic_prenatal,
                    com.base.strings.femometer.R.string.calendar_analysis_prenatal
                )
            }
            ToolType.DIET -> {
                ToolModel(
                    ToolType.DIET,
                    R.drawable.bg_tools_diet,
                    R.drawable.tools_pic_diet,
                    com.base.strings.femometer.R.string.tools_pregancy_diet
                )
            }
            ToolType.BABYNAMES -> {
                ToolModel(
                    ToolType.BABYNAMES,
                    R.drawable.bg_tools_babynames,
                    R.drawable.tools_pic_babynames,
                    com.base.strings.femometer.R.string.tools_baby_names
                )
            }
            ToolType.TODO -> {
                ToolModel(
                    ToolType.TODO,
                    R.drawable.bg_tools_todo,
                    R.drawable.tools_pic_to_do_list,
                    com.base.strings.femometer.R.string.tools_to_do_list
                )
            }
            ToolType.BAG -> {
                ToolModel(
                    ToolType.BAG,
                    R.drawable.bg_tools_bag,
                    R.drawable.tools_pic_hospital_bag,
                    com.base.strings.femometer.R.string.tools_hospital_bag
                )
            }
        }
    }

    /**
     * Each tool reports its own analytics name, then navigates by route. BELLY and PRENATAL also
     * pass the current time as "timeInMills".
     */
    private fun clickByToolType(toolType: ToolType) {
        when (toolType) {
            ToolType.FETAL -> {
                sensorClickPregnancyTool("FetalMovement")
                ARouter.getInstance()
                    .build("/bodystatus/fetalMovement")
                    .navigation()
            }
            ToolType.CONTRACTION -> {
                sensorClickPregnancyTool("Contraction")
                ARouter.getInstance()
                    .build("/record/contractionMain")
                    .navigation()
            }
            ToolType.BELLY -> {
                sensorClickPregnancyTool("BellyPhoto")
                ARouter.getInstance().build("/bodystatus/pregnantPhoto")
                    .withLong("timeInMills", System.currentTimeMillis())
                    .navigation()
            }
            ToolType.PRENATAL -> {
                sensorClickPregnancyTool("PrenatalTestRecords")
                ARouter.getInstance().build("/bodystatus/prenatalTest")
                    .withLong("timeInMills", System.currentTimeMillis())
                    .navigation()
            }
            ToolType.DIET -> {
                sensorClickPregnancyTool("PregnancyDiet")
                ARouter.getInstance().build("/record/pregnancyDiet")
                    .navigation()
            }
            ToolType.BABYNAMES -> {
                sensorClickPregnancyTool("BabyNames")
                ARouter.getInstance().build("/record/babyName")
                    .navigation()
            }

            ToolType.TODO -> {
                sensorClickPregnancyTool("ToDoList")
                ARouter.getInstance().build("/record/ToDoList")
                    .navigation()
            }
            ToolType.BAG -> {
                sensorClickPregnancyTool("HospitalBag")
                ARouter.getInstance().build("/record/HospitalBag")
                    .navigation()
            }
        }
    }

    /**
     * Repeats one pattern for four entries. The reward key is the user type as an integer plus "#"
     * plus the page name, so type 2 gives "2#TodayAnalysisPage". When the pair's first value is
     * true, the label is shown and a countdown ticks every 500 ms until it finishes and hides the
     * label.
     */
    private fun refreshExpiredTime() {
        val isInRewardTime =
            adManager.isInRewardTime(
                userStorage.type.toInt()
                    .toString() + "#" + "TodayAnalysisPage", RewardAdRecord.TYPE.Analysis.value
            )
        ToolView.setVisibility(isInRewardTime.first, binding.tvCurrentCycleExpireTime)
        if (isInRewardTime.first) {
            // The second value of the pair is converted to an end time in millis and passed to
            // countdown; each tick formats end time minus now, so an end 90 000 ms away shows that
            // remaining span.
            val timeInMillis = TimeUtil.getTimeInMillis(isInRewardTime.second)
            viewLifecycleOwner.lifecycleScope.countdown(
                timeInMillis, {
                    binding.tvCurrentCycleExpireTime.text = TimeUtil.getHourMinSecFormat(
                        TimeUtil.getTimeInMillis(isInRewardTime.second) - System.currentTimeMillis()
                    )
                }, 500L
            ) {
                ToolView.setVisibility(false, binding.tvCurrentCycleExpireTime)
            }
        }
        // Same pattern for the previous-cycle entry, keyed by HistoryAnalysisPage.
        val isInRewardTime2 =
            adManager.isInRewardTime(
                userStorage.type.toInt()
                    .toString() + "#" + "HistoryAnalysisPage", RewardAdRecord.TYPE.Analysis.value
            )
        ToolView.setVisibility(isInRewardTime2.first, binding.tvPreviousCycleExpireTime)
        if (isInRewardTime2.first) {
            val timeInMillis = TimeUtil.getTimeInMillis(isInRewardTime2.second)
            viewLifecycleOwner.lifecycleScope.countdown(
                timeInMillis, {
                    binding.tvPreviousCycleExpireTime.text = TimeUtil.getHourMinSecFormat(
                        TimeUtil.getTimeInMillis(isInRewardTime2.second) - System.currentTimeMillis()
                    )
                }, 500L
            ) {
                ToolView.setVisibility(false, binding.tvPreviousCycleExpireTime)
            }
        }

        // Same pattern for the BBT entry, keyed by BBTBehavior.
        val isInRewardTime3 =
            adManager.isInRewardTime(
                userStorage.type.toInt()
                    .toString() + "#" + "BBTBehavior", RewardAdRecord.TYPE.Analysis.value
            )
        ToolView.setVisibility(isInRewardTime3.first, binding.tvBbtExpireTime)
        if (isInRewardTime3.first) {
            val timeInMillis = TimeUtil.getTimeInMillis(isInRewardTime3.second)
            viewLifecycleOwner.lifecycleScope.countdown(
                timeInMillis, {
                    binding.tvBbtExpireTime.text = TimeUtil.getHourMinSecFormat(
                        TimeUtil.getTimeInMillis(isInRewardTime3.second) - System.currentTimeMillis()
                    )
                }, 500L
            ) {
                ToolView.setVisibility(false, binding.tvBbtExpireTime)
            }
        }

        // Same pattern for the CM entry, keyed by CMBehavior.
        val isInRewardTime4 =
            adManager.isInRewardTime(
                userStorage.type.toInt()
                    .toString() + "#" + "CMBehavior", RewardAdRecord.TYPE.Analysis.value
            )
        ToolView.setVisibility(isInRewardTime4.first, binding.tvCmExpireTime)
        if (isInRewardTime4.first) {
            val timeInMillis = TimeUtil.getTimeInMillis(isInRewardTime4.second)
            viewLifecycleOwner.lifecycleScope.countdown(
                timeInMillis, {
                    binding.tvCmExpireTime.text = TimeUtil.getHourMinSecFormat(
                        TimeUtil.getTimeInMillis(isInRewardTime4.second) - System.currentTimeMillis()
                    )
                }, 500L
            ) {
                ToolView.setVisibility(false, binding.tvCmExpireTime)
            }
        }

    }

}
