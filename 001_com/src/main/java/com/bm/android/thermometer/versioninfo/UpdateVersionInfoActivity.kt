/*
 * Shows an app-upgrade screen from an AppUpgradeInfo passed as JSON in the "data" extra: a
 * ViewPager2 of images with per-page text, and a TabLayout whose tabs are horizontal progress
 * bars. Selecting a tab fills the earlier bars and empties the later ones. It animates the current
 * bar over about five seconds and then selects the next tab, which moves the pager through
 * TabLayoutMediator. The job field holds the running animation and is cancelled on each new
 * selection. The start button opens the upgrade URL, records an event and closes the screen.
 */
package com.bm.android.thermometer.versioninfo

import android.content.res.Resources
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import cn.belvatix.be.model.AppUpgradeInfo
import com.basic.DarkThemeManager
import com.basic.controller.BMLinkManager
import com.basic.ui.ActivityTool
import com.basic.util.GsonUtil
import com.basic.util.click
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.ActivityUpdateVersionInfoBinding
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.storage.mark.MarkManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator
import com.belvatix.android.tool.ToolView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

@AndroidEntryPoint
class UpdateVersionInfoActivity : Hilt_UpdateVersionInfoActivity<ActivityUpdateVersionInfoBinding>() {

    companion object {
        /**
         * Milliseconds between progress steps; 100 steps × 50 ms gives about 5 s per page.
         */
        private const val DELAY_TIME = 50L
    }

    @Inject
    lateinit var markManager: MarkManager
    private val tabLayout: TabLayout by lazy {
        binding.tlPageIndictor
    }

    private val vp2VersionInfoPic: ViewPager2 by lazy {
        binding.vp2VersionInfoPic
    }

    /**
     * Cancelled in onTabSelected so an earlier page's loop stops updating its bar and cannot
     * select a tab later.
     */
    private var job: Job? = null

    /**
     * upgradeInfo
     */
    private val upgradeInfo: AppUpgradeInfo? by lazy {
        // Null when the extra is missing; every use goes through ?. so the screen then shows no
        // images or text.
        intent.getStringExtra("data")?.let {
            GsonUtil.getGson().fromJson(it, AppUpgradeInfo::class.java)
        }
    }

    override fun bindView() = ActivityUpdateVersionInfoBinding.inflate(layoutInflater)

    override fun showTitleBar(savedInstanceState: Bundle?) {
        ActivityTool.setStatusBarColor(window, DarkThemeManager.isNightMode(),true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The listener is registered before the mediator builds the tabs, so the initial selection
        // of tab 0 during attach already starts its animation.
        showTabLayout()
        showViewPager2()
        upgradeInfo?.buttonText?.let {
            binding.tvVersionInfoStart.text = it
        }
        vp2VersionInfoPic.currentItem = 0
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // Finishes even when no URL is present; the event then carries a null id if upgradeInfo is
        // absent.
        binding.tvVersionInfoStart.click {
            upgradeInfo?.url?.let {
                BMLinkManager.getInstance().handleLink(
                    this@UpdateVersionInfoActivity, it
                )
            }
            SensorsDataManager.getInstance().sendEvent("ClickStartExploring") {
                it.put("upgradeId", upgradeInfo?.id)
            }
            finish()
        }

    }

    /**
     * Sent on every resume, so returning to this screen logs the popup again.
     */
    override fun onResume() {
        super.onResume()
        SensorsDataManager.getInstance().sendEvent("ShowUpgrateAppVersionPopUp") {
            it.put("upgradeId", upgradeInfo?.id)
        }
    }

    private fun showViewPager2() {
        val upgradePicAdapter = UpgradePicAdapter(upgradeInfo?.appContent)
        upgradeInfo?.images?.let {
            upgradePicAdapter.setList(it)
            ToolView.setVisibility(it.size > 1, tabLayout)
        }
        vp2VersionInfoPic.adapter = upgradePicAdapter
        TabLayoutMediator(tabLayout, vp2VersionInfoPic, true, true) { tab, _ ->
            tab.view.isClickable = false
            val indicator = ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal)
            indicator.progressDrawable = getDrawable(R.drawable.bg_progress_upgrade_info)
            val layoutParams = tabLayout.layoutParams
            // 4dp转像素
            layoutParams.height = (4 * Resources.getSystem().displayMetrics.density).toInt()
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            indicator.layoutParams = layoutParams
            tab.customView = indicator
        }.attach()
    }

    private fun showTabLayout() {
        tabLayout.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                job?.cancel()
                showTabSelected(tab)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabReselected(tab: Tab?) {
            }

            override fun onTabUnselected(tab: Tab?) {
            }
        })
    }

    private fun showTabSelected(tab: Tab) {
        // Child 0 of the TabLayout holds the tab views; a tab is updated only if its child at
        // index 2 is a ProgressBar.
        val vg = (tabLayout.getChildAt(0) as ViewGroup)
        val currentPosition = tab.position
        val tabCount = vg.childCount
        for (index in 0 until tabCount) {
            val tabView = vg.getChildAt(index) as ViewGroup
            val indicator = tabView.getChildAt(2)
            if (indicator is ProgressBar) {
                // Example: selecting tab 2 of 4 sets bars 0 and 1 to 100, bar 3 to 0, and animates
                // bar 2 from 1 upward.
                if (index < currentPosition) {
                    indicator.progress = 100
                } else if (index > currentPosition) {
                    indicator.progress = 0
                } else {
                    processIndicatorProgress(currentPosition, indicator, vg)
                }
            }
        }
    }

    private fun processIndicatorProgress(position: Int, indicator: ProgressBar, vg: ViewGroup) {
        if (position == 0) {
            // launchWhenResumed suspends the loop while the activity is not resumed, so the timer
            // pauses in the background.
            job = lifecycleScope.launchWhenResumed {
                for (progress in 1..100) {
                    delay(DELAY_TIME)
                    indicator.progress = progress
                }
                // With a single tab, getTabAt(1) returns null and nothing is selected.
                tabLayout.getTabAt(1)?.select()
            }

        } else {
            job = lifecycleScope.launchWhenResumed {
                for (progress in 1..100) {
                    delay(DELAY_TIME)
                    indicator.progress = progress
                }
                // On the last tab the bar fills and no further tab is selected, so the pages stop
                // advancing.
                if (position < vg.childCount - 1) {
                    tabLayout.getTabAt(position + 1)?.select()
                }
            }
        }
    }
}
