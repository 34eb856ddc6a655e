/*
 * Shows the user's HCG pregnancy-test history, with a tab for manually entered results and one
 * more tab for each device type the user has. Choosing a tab sets the inherited flag. The manual
 * tab is filled by refreshManualHCG, which groups manual results and hands them to the
 * StripTestAdapter, and the device tabs are filled by the base class's groupByPeriod. The manual
 * tab also has a photo filter mode, and openFilterMode decides which of the two grouped lists the
 * adapter shows. While the activity is alive, an event-bus listener opens an HCG dialog each time
 * an HCGLogEvent arrives.
 */
package com.bm.android.thermometer.module.home.extend

import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.PregnancyTestResult
import cn.belvatix.be.model.bodystatus.StripTestResult
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.event.OnEvent
import com.basic.util.SharePrefsBindUserUtil
import com.bm.android.detector.HCGLogEvent
import com.bm.android.thermometer.R
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.sys.widgets.AppTabLayout
import com.bm.android.thermometer.sys.widgets.adapter.ExpandableRecyclerAdapter
import com.bm.android.thermometer.sys.widgets.dialog.GuideView
import com.bm.android.thermometer.utils.GuideViewUtils
import com.bm.android.thermometer.widgets.adapter.StripTestAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class HomeInHCGActivity : HomeInTestPaperActivity() {
    /**
     * True while only results with photos are listed. The title, tabs and bottom buttons all
     * change with it, and the back key leaves this mode before it closes the screen.
     */
    private var openFilterMode = false
    private lateinit var hcgAdapter: StripTestAdapter
    private val hcgItems = mutableListOf<List<PregnancyTestResult>>()//所有hcg数据按时间周期分类
    private val hcgFilterItems = mutableListOf<List<PregnancyTestResult>>()//含有hcg照片的数据按时间周期分类
    /**
     * Only one of these two decorations is attached at a time: onTabItemClick removes both and
     * then adds the one for the chosen tab.
     */
    private val manualDecoration = StripTestAdapter.Decoration()
    private val deviceDecoration = ExpandableRecyclerAdapter.MarginDecoration()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.setTitle(R.string.hcg_test)
        binding.titleBar.setOuterLink(getString(R.string.calendar_text_hcgtest_explantion))

        binding.recyclerView.addItemDecoration(BottomDecoration(binding.buyHardware, binding.fmiHcg))
        binding.buyHardware.setStatusType(statusType)
        binding.fmiHcg.setOnClickListener {
            changeFilterMode()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        //标签
        val tabs: MutableList<AppTabLayout.Tab> = ArrayList()
        // Tab order is fixed: manual first, then the Ivy 301 tab, then the Ivy 2 tab. refresh and
        // onTabItemClick work out positions from this same order.
        tabs.add(AppTabLayout.Tab(getString(R.string.lh_test_app)))
        if (isIvy3User) {
            tabs.add(AppTabLayout.Tab(getString(R.string.history_record_ivy_301)))
        }
        if (isIvy2User) {
            tabs.add(AppTabLayout.Tab(getString(R.string.history_record_ivy_102)))
        }
        binding.tabLayout.setTabsNotSelected(tabs)
        // When neither device user flag is set, only the manual tab exists, so the tab bar is
        // hidden.
        binding.tabLayout.visibility = if (tabs.size > 1) View.VISIBLE else View.GONE
        hcgAdapter = StripTestAdapter(context)

        refresh()
        // The listener is registered here and unregistered in onDestroy, so events are handled
        // only while the activity is alive.
        BelvatixEventBus.register(onEvent)

    }

    override fun onDestroy() {
        BelvatixEventBus.unregister(onEvent)
        super.onDestroy()
    }

    /**
     * Selects the tab that matches the current flag. The Ivy 2 tab is at index 2 when the user has
     * both device types and at 1 with only Ivy 2. Any other case falls back to 0.
     */
    override fun refresh() {
        when (flag) {
            StripTestResult.Flag.FROM_IVY_301 -> {
                binding.tabLayout.setSelectTab(if (isIvy3User) 1 else 0)
            }
            StripTestResult.Flag.FROM_IVY_2 -> {
                binding.tabLayout.setSelectTab(if (isIvy3User) 2 else if (isIvy2User) 1 else 0)
            }
            else -> {
                binding.tabLayout.setSelectTab(0)
            }
        }
    }


    private fun refreshManualHCG() {
        binding.recyclerView.adapter = hcgAdapter
        hcgItems.clear()
        hcgFilterItems.clear()
        // Each returned model holds one period's records in its detail, and the loop turns each
        // model into at most one group.
        val models = BodyStatusManager.getInstance()
            .getAllByType(statusType.value, userStorage.selfMemberId)

        if (models != null && models.isNotEmpty()) {
            var list: List<PregnancyTestResult>
            models.forEach {
                // Only manual results are kept here; device results come from groupByPeriod on the
                // other tabs.
                list = RecordHelper.getInstance()
                    .getRecords<PregnancyTestResult>(it.detail, BodyStatus.StatusType.PREGNANCY_TEST)
                    .filter { result: PregnancyTestResult -> result.flag == StripTestResult.Flag.MANUAL.value }
                // Periods with no manual results get no group. hcgFilterItems also skips periods
                // without photos, so its indices need not match hcgItems. For example, three
                // periods where only the second has a photo give three groups in hcgItems and one
                // in hcgFilterItems.
                if (list.isNotEmpty()) {
                    hcgItems.add(list)
                    val filterList =
                        list.filter { result: PregnancyTestResult -> !TextUtils.isEmpty(result.imgUrl) }
                    if (filterList.isNotEmpty()) {
                        hcgFilterItems.add(filterList)
                    }
                }
            }

        }
        // When there is nothing to show, the filter button is hidden and the method returns before
        // the adapter gets new data.
        if (checkShowDataIsEmpty(hcgItems)) {
            binding.fmiHcg.visibility = View.GONE
            return
        }
        // The filter button appears only if some result has a photo and filter mode is off. Each
        // time it appears, showHCGModeGuide checks whether the guide is still needed.
        if (hcgFilterItems.isNotEmpty() && !openFilterMode) {
            binding.fmiHcg.visibility = View.VISIBLE
            showHCGModeGuide()
        } else {
            binding.fmiHcg.visibility = View.GONE

        }
        if (openFilterMode) {
            hcgAdapter.setData(hcgFilterItems, true, userStorage.selfMemberId)
        } else {
            hcgAdapter.setData(hcgItems, true, userStorage.selfMemberId)
        }
    }


    override fun onTabItemClick(v: View, position: Int) {
        // Position 1 is the device tab added second in onCreate: Ivy 301 if the user has it,
        // otherwise Ivy 2.
        flag = when (position) {
            1 -> {
                if (isIvy3User)
                    StripTestResult.Flag.FROM_IVY_301
                else if (isIvy2User)
                    StripTestResult.Flag.FROM_IVY_2
                else
                    StripTestResult.Flag.MANUAL
            }
            2 -> {
                StripTestResult.Flag.FROM_IVY_2
            }
            else -> {
                StripTestResult.Flag.MANUAL
            }
        }
        // Both decorations are removed first, so repeated tab clicks never stack the same
        // decoration twice.
        binding.recyclerView.removeItemDecoration(manualDecoration)
        binding.recyclerView.removeItemDecoration(deviceDecoration)
        when (position) {
            // Only position 0 is the manual list. Any other position loads device data grouped by
            // period for the flag just set.
            0 -> {
                binding.recyclerView.addItemDecoration(manualDecoration)
                binding.buyHardware.refreshVisibility()
                binding.fmiHcg.visibility = View.VISIBLE
                refreshManualHCG()
            }
            else -> {
                binding.recyclerView.addItemDecoration(deviceDecoration)
                binding.buyHardware.visibility = View.GONE
                binding.fmiHcg.visibility = View.GONE
                groupByPeriod(flag)
            }
        }
    }

    private val onEvent = object : OnEvent<Any>() {
        override fun onReceived(event: BelvatixEvent<Any>?) {
            // Only HCGLogEvent payloads are handled. The event's value and image URL go to the
            // /app/hcgDialog route as data and content.
            if (event?.event != null && event.event is HCGLogEvent) {
                ARouter.getInstance().build("/app/hcgDialog")
                    .withInt("data", (event.event as HCGLogEvent).value)
                    .withString("content", (event.event as HCGLogEvent).imgUrl).navigation()
            }
        }
    }

    override fun onBackPressed() {
        // Back first leaves photo filter mode and closes the screen only when the mode is already
        // off.
        if (openFilterMode) {
            changeFilterMode()
        } else {
            super.onBackPressed()
        }
    }


    private fun showHCGModeGuide() {
        binding.fmiHcg.visibility = View.VISIBLE
        // The guide is shown at most once. The flag is read here and written before the guide
        // appears, so closing it without tapping still counts as seen.
        val hasGuide =
            SharePrefsBindUserUtil.getInstance().getBoolean(KEY_FILTER_MODE_GUIDE, false)
        if (hasGuide) {
            return
        }

        SharePrefsBindUserUtil.getInstance().setBoolean(KEY_FILTER_MODE_GUIDE, true)
        val guideView = GuideViewUtils.getRightGuideViewTextTop(
            context,
            R.string.lhtest_tweaking_firsttry
        )
        val tempRect = Rect()
        val circle = RectF(
            tempRect.left.toFloat(),
            tempRect.top.toFloat(),
            tempRect.right.toFloat(),
            tempRect.bottom.toFloat()
        )
        GuideView.newInstance(context).setTargetView(
            binding.fmiHcg.findViewById(R.id.filter_centre)
        )
            .setCustomGuideView(guideView)
            .setDirection(GuideView.Direction.TOP)
            .setShape(GuideView.MyShape.CIRCULAR)
            .setRadiusInside()
            .setArcRect(circle)
            .setTargetViewClickListener {
                // Tapping the highlighted button hides the guide and also switches into filter
                // mode; tapping anywhere else only hides it.
                it.hide()
                changeFilterMode()
            }
            .setOnClickListener { it.hide() }
            .build()
            .show()
    }

    /**
     * 照片模式切换
     */
    private fun changeFilterMode() {
        // Each call flips the mode and refills the adapter from the lists refreshManualHCG already
        // built, without reading BodyStatusManager again.
        openFilterMode = !openFilterMode
        if (openFilterMode) {
            hcgAdapter.setData(hcgFilterItems, true, userStorage.selfMemberId)
            binding.titleBar.setTitle(R.string.lhtest_tweaking_select)
        } else {
            hcgAdapter.setData(hcgItems, true, userStorage.selfMemberId)
            binding.titleBar.setTitle(R.string.hcg_test)
        }

        hcgAdapter.setFilterMode(openFilterMode)
        binding.titleBar.showInfo(!openFilterMode)
        binding.ivRightAdd.visibility = if (openFilterMode) View.GONE else View.VISIBLE
        // Tabs are hidden in filter mode, and also when the user has no device tab, which matches
        // the single-tab rule in onCreate.
        binding.tabLayout.visibility =
            if (openFilterMode || !(isIvy3User || isIvy2User)) View.GONE else View.VISIBLE
        // The buy-hardware and filter buttons are hidden in filter mode and shown again when the
        // mode is switched off.
        if (openFilterMode) {
            binding.buyHardware.visibility = View.GONE
            binding.fmiHcg.visibility = View.GONE
        } else {
            binding.buyHardware.refreshVisibility()
            binding.fmiHcg.visibility = View.VISIBLE
        }
    }


    companion object {
        /**
         * Preference key that records that the filter-mode guide has been shown.
         */
        private const val KEY_FILTER_MODE_GUIDE = "KEY_FILTER_MODE_GUIDE"

    }

}
