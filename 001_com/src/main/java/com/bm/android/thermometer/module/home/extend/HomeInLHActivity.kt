/*
 * Shows LH strip test records grouped by period, with one tab for manual entries plus one tab per
 * Ivy device type the user has. Each tab position maps to a StripTestResult.Flag. onTabItemClick
 * turns a position into a flag, regroups the records and decides whether sharing is offered, and
 * refresh goes the other way, selecting the tab that matches the current flag. The share decision
 * goes into HomeLHTestViewModel, whose hasShareIcon LiveData drives the share button and a one-off
 * guide animation. Listeners are registered on two event buses in onCreate and removed in
 * onDestroy.
 */
package com.bm.android.thermometer.module.home.extend

import android.os.Bundle
import android.view.View
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import androidx.activity.viewModels

import cn.belvatix.be.model.PeriodStageType
import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.bodystatus.StripTestResult

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.controller.LanguageManager
import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEventBus
import com.basic.event.OnEvent
import com.basic.event.BelvatixEvent
import com.basic.event.UserStoryUploadEvent
import com.basic.util.click
import com.basic.util.SharePrefsNoCacheUtil
import com.basic.util.TimeUtil
import com.basic.util.ToastManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.extend.viewmodel.HomeLHTestViewModel
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.AppTabLayout
import com.bm.android.thermometer.sys.widgets.adapter.ExpandableRecyclerAdapter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class HomeInLHActivity : Hilt_HomeInLHActivity() {
    /**
     * Comes from the "from" intent extra; it forces the share guide to play and enables the
     * no-share toast, and is cleared after the guide has been shown once.
     */
    var fromTribe = false
    @Inject
    lateinit var markManager: MarkManager

    var tabSize = 0

    private val lhViewModel by viewModels<HomeLHTestViewModel>()

    /**
     * When type data finishes loading, the tab selection is reapplied and a persistent flag is
     * stored so other code can tell the LH data has loaded.
     */
    private val onEvent: OnEvent<*> = object : OnEvent<Any>() {
        override fun onReceived(event: BelvatixEvent<Any>) {
        when (event.event) {
            FemometerEvent.LOAD_TYPE_DATA_DONE -> {
                refresh()
                SharePrefsNoCacheUtil.getInstance().setBoolean("lh_test_data_loaded", true)
            }
        }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BelvatixEventBus.register(onEvent)

        binding.titleBar.setOuterLink(getString(R.string.calendar_text_lhtest_explantion))
        binding.recyclerView.addItemDecoration(ExpandableRecyclerAdapter.MarginDecoration())

        fromTribe = intent.getBooleanExtra("from", false)

        // Tab order is manual, Ivy 301, Ivy 102, Ivy 101, and only the manual tab is always
        // present, so a tab's index depends on which device flags the user has; refresh and
        // onTabItemClick rely on this same order.
        val tabs = buildList {
            add(AppTabLayout.Tab(getString(R.string.lh_test_app)))
            if (isIvy3User) {
                add(AppTabLayout.Tab(getString(R.string.history_record_ivy_301)))
            }
            if (isIvy2User) {
                add(AppTabLayout.Tab(getString(R.string.history_record_ivy_102)))
            }
            if (isIvyUser) {
                add(AppTabLayout.Tab(getString(R.string.history_record_ivy_101)))
            }
        }
        tabSize = tabs.size
        binding.tabLayout.setTabs(tabs)
        // With only the manual tab there is nothing to switch between, so the bar is hidden.
        binding.tabLayout.visibility = if (tabSize <= 1) View.GONE else View.VISIBLE

        refresh()
        binding.ivShare.click {
            val currentPeriod = PeriodInfoManager.getInstance().getCurrentPeriod(context)
                ?: return@click

            val startTime = currentPeriod.menstruationStartTime
            // The period end is the start plus periodDuration - 1 days, so the last day is
            // included; for example, a 5-day period ending is the start day plus 4.
            val endTime = TimeUtil.addDays(TimeUtil.getTimeInMillis(startTime), currentPeriod.periodDuration - 1).run { TimeUtil.getTimestamp(timeInMillis) }

            lhViewModel.doShare(startTime, endTime)
        }
        observerData()
        binding.tvLhShareGuide.visibility = View.INVISIBLE
        SensorsDataManager.getInstance().track("ClickLHShare", null)

        // Needed for the @Subscribe handler onUserStoryUpload; it is unregistered in onDestroy.
        EventBus.getDefault().register(this)
    }

    private fun observerData() {
        lhViewModel.hasShareIcon.observe(this) {
            // The button and guide only react for English or English-UK users who are not of the
            // contraception type; otherwise the button keeps its existing visibility.
            if ((LanguageManager.getInstance().isEnglish(this) || LanguageManager.getInstance().isEnglishUK(this))
                && userStorage.type != UserType.CONTRACEPTION.getValue()) {
                binding.ivShare.visibility = if (it) View.VISIBLE else View.INVISIBLE
                if (it) {
                    val target = binding.tvLhShareGuide
                    toastAnim(target, fromTribe)
                    if (fromTribe) {
                        fromTribe = false
                    }
                }
            }
        }
    }

    /**
     * Outside the tribe flow the guide plays once, tracked by MarkEnum.LH_LOG_GUIDE. From the
     * tribe it always plays and leaves the mark unset. The view fades in and slides down 56px over
     * 800 ms, then is hidden after 5 s.
     */
    private fun toastAnim(view: View?, fromTribe: Boolean) {
        if (!fromTribe && markManager.getBoolean(MarkEnum.LH_LOG_GUIDE)) return

        if (!fromTribe) markManager.setBoolean(MarkEnum.LH_LOG_GUIDE, true)

        binding.tvLhShareGuide.visibility = View.VISIBLE
        val animAlpha = ObjectAnimator.ofFloat(view, "alpha", 0.0F, 1.0F).also {
            it.duration = 800
        }
        val animTranslate = ObjectAnimator.ofFloat(view, "translationY", -56F, 0F).also {
            it.duration = 800
        }
        AnimatorSet().also {
            it.play(animAlpha).with(animTranslate)
        }.start()
        binding.root.postDelayed({ binding.tvLhShareGuide.visibility = View.GONE }, 5000)
    }

    public override fun refresh() {
        // Maps the flag back to a tab index by counting the device tabs that come before it; for
        // example, a FROM_DEVICE flag for a user with Ivy 301 and Ivy 101 but not Ivy 102 selects
        // index 2.
        when (flag) {
            StripTestResult.Flag.FROM_IVY_301 -> {
                binding.tabLayout.setSelectTab(if (isIvy3User) 1 else 0)
            }
            StripTestResult.Flag.FROM_IVY_2 -> {
                binding.tabLayout.setSelectTab(if (isIvy3User) 2 else if (isIvy2User) 1 else 0)
            }
            StripTestResult.Flag.FROM_DEVICE -> {
                binding.tabLayout.setSelectTab(if (isIvy3User && isIvy2User) 3 else if (isIvy3User || isIvy2User) 2 else if (isIvyUser) 1 else 0)
            }
            else -> binding.tabLayout.setSelectTab(0)
        }
    }

    override fun onTabItemClick(view: View, position: Int) {
        // 如果没有ivy301 ivy102 ivy101,就是手动[0], 有就是ivy301,ivy102,ivy101
        flag = when (position) {
            0 -> StripTestResult.Flag.MANUAL
            1 -> if (isIvy3User) {
                StripTestResult.Flag.FROM_IVY_301
            } else if (isIvy2User) {
                StripTestResult.Flag.FROM_IVY_2
            } else {
                StripTestResult.Flag.FROM_DEVICE
            }
            2 -> if (isIvy3User && isIvy2User) {
                StripTestResult.Flag.FROM_IVY_2
            } else {
                StripTestResult.Flag.FROM_DEVICE
            }
            else -> StripTestResult.Flag.FROM_DEVICE
        }

        // The buy-hardware view is hidden for the Ivy 2 and Ivy 301 flags; for the other flags it
        // works out its own visibility.
        if (flag != StripTestResult.Flag.FROM_IVY_2 && flag != StripTestResult.Flag.FROM_IVY_301) {
            binding.buyHardware.refreshVisibility()
        } else {
            binding.buyHardware.visibility = View.GONE
        }
        // 按照周期分组
        groupByPeriod(flag)

        val currentPeriod = PeriodInfoManager.getInstance().getCurrentPeriod(context)
        val isLastPeriod = validPeriodInfoList.contains(currentPeriod)
        val isPregnancy = currentPeriod?.metaInfo?.isPregnancy ?: false
        val isInBlankStage = currentPeriod?.metaInfo?.stage == PeriodStageType.BLANK

        // Share is offered only when the current period is in validPeriodInfoList and is neither a
        // pregnancy nor in the blank stage, on top of the same language and user-type conditions
        // used in observerData.
        val showShareIcon = (LanguageManager.getInstance().isEnglish(this) || LanguageManager.getInstance().isEnglishUK(this))
                && userStorage.type != UserType.CONTRACEPTION.getValue()
                && isLastPeriod
                && !isPregnancy
                && !isInBlankStage
                && userStorage.type != UserType.CONTRACEPTION.getValue()
        lhViewModel.setShareIconState(showShareIcon)

        // A user arriving from the tribe flow is told why sharing is unavailable.
        if (fromTribe && !showShareIcon) {
            ToastManager.showToastShort(context, getString(R.string.lh_share_toast))
        }

    }

    override fun onDestroy() {
        BelvatixEventBus.unregister(onEvent)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserStoryUpload(event: UserStoryUploadEvent) {
        ARouter.getInstance()
            .build("/tribe/notification")
            .withBoolean("boolean", true)
            .withBoolean("need_emoji_guide", false)
            .navigation()

        ARouter.getInstance().build("/app/main")
            .withBoolean("is_from_bonus_center_to_userstory", true)
            .navigation()
    }

}
