/*
 * Hosts the body-status logging screen: a ViewPager2 of log pages kept in step with a tab strip,
 * plus a day selector that drives which date the view model shows. onCreate reads the launch
 * extras to pick the start date and an initial tab, and registers for bus events that refresh the
 * day list and tabs or open the HCG dialog. onResume refreshes, then after a short delay may show
 * a quick-log customisation dialog whose every exit leads to an overlay guide. The BBT tab
 * animation runs at most once, either directly from onResume or from the guide's dismiss listener
 * when a guide was shown.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.bodystatus.BodyStatus
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.event.OnEvent
import com.basic.util.CommonUtil
import com.basic.util.SharePrefsNoCacheUtil
import com.bm.android.detector.HCGLogEvent
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.helper.UpgradeHelper
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.databinding.ActivityBodyStatusLogBinding
import com.bm.android.thermometer.module.bodylog.BodyStatusTracker
import com.bm.android.thermometer.module.bodylog.setting.QuickLogTool
import com.bm.android.thermometer.module.bodylog.setting.SettingActivity
import com.bm.android.thermometer.statistics.nps.NpsCheckServer
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class BodyStatusLogActivity : Hilt_BodyStatusLogActivity() {
    /**
     * Built by hand in onCreate with this activity, not obtained from a provider.
     */
    private lateinit var viewModel: BodyStatusLogViewModel
    lateinit var binding: ActivityBodyStatusLogBinding
    lateinit var pageAdapter: BodyStatusLogPagerAdapter
    /**
     * Value of the "content" extra; together with needChangeTab it selects the "pms_guide" or
     * "period_detail_guide" tab jump in onCreate.
     */
    var destination: String? = null
    var needChangeTab = false
    /**
     * Set when onResume shows a customisation dialog, which stops onResume from starting the BBT
     * animation itself.
     */
    var needShowGuide = false
    /**
     * True when one of the most recorded status types is not in the quick log list; checked in
     * onResume.
     */
    var showOldUserGuide = false
    var isGoToHealth = false
    var isGoToPeriod = false
    var isGoToQuickLog = false
    private val enterTime = System.currentTimeMillis()

    @Inject
    lateinit var markManager: MarkManager

    @Inject
    lateinit var userStorage: UserStorage
    /**
     * Registered in onCreate and unregistered in onDestroy, so bus events only reach a created
     * activity.
     */
    private val onEvent: OnEvent<Any?> = object : OnEvent<Any?>() {
        override fun onReceived(event: BelvatixEvent<Any?>?) {
            event ?: return
            val type = event.event ?: return
            // Data reload finished: rebuild the day selector if it has no adapter yet, then redraw
            // it and the tabs.
            if (type == FemometerEvent.REFRESH_CACHE_DONE || type == FemometerEvent.LOAD_All_DATA_DONE) {
                // Events can arrive while the activity is closing, when touching views is
                // pointless.
                if (isDestroyed || isFinishing) {
                    return
                }
                if (binding.daySelectView.adapter == null) {
                    binding.daySelectView.init()
                }
                binding.daySelectView.adapter?.notifyDataSetChanged()
                viewModel.refreshTab()
            }
            val eventObj = event.event
            // Same value as type; an HCGLogEvent opens the "/app/hcgDialog" route with its value
            // and image URL.
            if (eventObj is HCGLogEvent) {
                ARouter.getInstance()
                    .build("/app/hcgDialog")
                    .withInt("data", eventObj.value)
                    .withString("content", eventObj.imgUrl)
                    .navigation()
            }
        }
    }
    /**
     * Guards showBBTAnimationIfNeeded so the tab jump happens at most once per activity instance.
     */
    var isAlreadySetBBTAnimation = false
    override fun getPageName(): String {
        return "体征记录页"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_body_status_log)
        viewModel = BodyStatusLogViewModel(this)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Start date in epoch millis from EXTRA_DATE, defaulting to now.
        val time = intent.getLongExtra(EXTRA_DATE, System.currentTimeMillis())
        isGoToHealth = intent.getBooleanExtra("need_address_link", false)
        isGoToPeriod = intent.getBooleanExtra("is_go_to_period", false)
        isGoToQuickLog = intent.getBooleanExtra("is_go_to_quicklog", false)
        destination = intent.getStringExtra("content")
        needChangeTab = intent.getBooleanExtra("need_change_tab", false)
        userStorage.setExtra("RecordBodyStatusPage")
        pageAdapter = BodyStatusLogPagerAdapter(this, Date(time), userStorage)
        binding.viewPager2.adapter = pageAdapter
        // The three jumps run in order, so a later match wins: with both isGoToQuickLog and
        // isGoToPeriod set, the pager ends on tab 1.
        if (isGoToQuickLog) {
            binding.viewPager2.setCurrentItem(0)
            binding.tabView.switchTab(0)
            binding.tabView.scrollToPosition(0)
        }
        // Quick log entries as names, compared below with BodyStatus.StatusType names.
        val tabList = QuickLogTool.getAll(false)
        // Jump to the tab the guide points at when it is not in the quick log
        if (needChangeTab && destination == "pms_guide" && !tabList.contains(BodyStatus.StatusType.PHYSICAL_SYMPTOMS.name) || isGoToHealth) {
            binding.viewPager2.setCurrentItem(4)
            binding.tabView.switchTab(4)
            binding.tabView.scrollToPosition(4)
        }
        if (needChangeTab && destination == "period_detail_guide" && !tabList.contains(BodyStatus.StatusType.PERIOD.name) || isGoToPeriod) {
            binding.viewPager2.setCurrentItem(1)
            binding.tabView.switchTab(1)
            binding.tabView.scrollToPosition(1)
        }
        // Old users get the guide when one of their most recorded types is missing from the quick log
        if (UpgradeHelper.showQuickLogGuide()) {
            // Flags old users whose most recorded types include one that the quick log does not
            // list.
            val mostFiveRecord =
                QuickLogTool.getMostFiveRecord(BodyStatusManager.getInstance().mostRecordBodyStatus, userStorage)
            mostFiveRecord.forEach {
                if (!tabList.contains(it)) {
                    showOldUserGuide = true
                    // return@forEach only ends the current lambda call; the flag, once true, stays
                    // true either way.
                    return@forEach
                }
            }
        }
        // Keeps the tab strip following swipes; the explicit jumps above set pager and tabs
        // separately.
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabView.switchTab(position)
                binding.tabView.smoothScrollToPosition(position)
            }
        })
        // A date later than the current time is refused and the selector is reset to now;
        // otherwise the selector, view model date and tabs all move to the chosen day.
        binding.daySelectView.listener = setListener@{ date: Long ->
            if (System.currentTimeMillis() < date) {
                binding.daySelectView.setDate(System.currentTimeMillis())
                return@setListener
            }
            binding.daySelectView.notifyDayChanged(date)
            viewModel.initDate(Date(date))
            viewModel.refreshTab()
        }
        binding.daySelectView.setDate(time)
        // Gives the view model the start date directly rather than through the listener.
        viewModel.initDate(Date(time))
        binding.daySelectView.adapter?.notifyDataSetChanged()
        // Cleared on entry and again in finish, so it only holds changes made during this visit.
        BodyStatusTracker.modifySet.clear()
        BelvatixEventBus.register(onEvent)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every return, for example after coming back from SettingActivity.
        binding.daySelectView.adapter?.notifyDataSetChanged()
        viewModel.refreshTab()
        // Delayed 300 ms; the new-user dialog needs both the new log guide and the quick log guide
        // flags, the old-user dialog needs showOldUserGuide and the quick log guide flag.
        binding.root.postDelayed({
            if (UpgradeHelper.showNewLogGuide()) {
                if (UpgradeHelper.showQuickLogGuide()) {
                    dialogGuideCustomise(true)
                    needShowGuide = true
                }
            } else if (showOldUserGuide && UpgradeHelper.showQuickLogGuide()) {
                dialogGuideCustomise(false)
                needShowGuide = true
            }
            // When a dialog is shown, the BBT animation is left to the guide view's dismiss
            // listener.
            if (!needShowGuide) {
                showBBTAnimationIfNeeded()
            }
        }, 300)
        // The NPS check runs once per set flag: the flag is cleared right after the check, with
        // the stored "nps_current_body_type" (default 0).
        if (markManager.getBoolean(MarkEnum.NPS_NEED_CHECK)) {
            NpsCheckServer.getInstance(this).checkNps(
                userStorage.userId, Nps.Type.RECORD.value,
                -1, SharePrefsNoCacheUtil.getInstance().getInt("nps_current_body_type", 0)
            )
            markManager.setBoolean(MarkEnum.NPS_NEED_CHECK, false)
        }
    }

    override fun finish() {
        BodyStatusTracker.modifySet.clear()
        super.finish()
    }

    override fun onDestroy() {
        BelvatixEventBus.unregister(onEvent)
        super.onDestroy()
    }

    /**
     * Reports the exposure, then shows the dialog; new users get close and "customize now", old
     * users also get "later". Every exit clears the quick log guide flag and calls showNewGuide,
     * and "customize now" also opens SettingActivity.
     */
    private fun dialogGuideCustomise(isNewUser: Boolean) {
        FeoStatisticManager.getInstance().sensorUserQuickLogCustomizePopuoExpo(isNewUser)
        val feoAccountOperationDialog = FeoMessageDialog(this)
        if (isNewUser) {
            // Buttons close the dialog themselves with fdi.dismiss(); the cancel listener handles
            // the close icon path.
            feoAccountOperationDialog.setAutoDismiss(false).showCancelIcon(true)
                .setMessage(getString(R.string.quick_log_customize_introduction1))
                .setOnCancelListener {
                    UpgradeHelper.dismissQuickLogGuide()
                    showNewGuide()
                    FeoStatisticManager.getInstance().sensorSelectUserQuickLogCustomizePopuo("Close")
                }.setPositiveButton(
                    R.string.calendar_customize_now_button
                ) { fdi, _ ->
                    FeoStatisticManager.getInstance()
                        .sensorSelectUserQuickLogCustomizePopuo("CustomizeNow")
                    fdi.dismiss()
                    UpgradeHelper.dismissQuickLogGuide()
                    startActivity(Intent(this, SettingActivity::class.java))
                    showNewGuide()
                }.show()
        } else {
            feoAccountOperationDialog.setAutoDismiss(false).showCancelIcon(true)
                .setMessage(getString(R.string.quick_log_customize_introduction2))
                .setNegativeButton(
                    R.string.calendar_customize_later_button
                ) { fdi, _ ->
                    FeoStatisticManager.getInstance()
                        .sensorSelectUserQuickLogCustomizePopuo("Later")
                    fdi.dismiss()
                    UpgradeHelper.dismissQuickLogGuide()
                    showNewGuide()
                }.setOnCancelListener {
                    UpgradeHelper.dismissQuickLogGuide()
                    showNewGuide()
                    FeoStatisticManager.getInstance().sensorSelectUserQuickLogCustomizePopuo("Close")
                }.setPositiveButton(
                    R.string.calendar_customize_now_button
                ) { fdi, _ ->
                    FeoStatisticManager.getInstance()
                        .sensorSelectUserQuickLogCustomizePopuo("CustomizeNow")
                    fdi.dismiss()
                    UpgradeHelper.dismissQuickLogGuide()
                    startActivity(Intent(this, SettingActivity::class.java))
                    showNewGuide()
                }.show()
        }
    }


    private fun showNewGuide() {
        showLogGuide()
    }

    private fun showLogGuide() {
        // ViewPager2's first child is its internal RecyclerView; with no child there is nothing to
        // measure against.
        if (binding.viewPager2.childCount == 0)
            return
        val recyclerView = binding.viewPager2.getChildAt(0) as RecyclerView
        // Waits 500 ms, and needs at least two tabs because the guide is placed at the second
        // tab's left edge.
        binding.root.postDelayed({
            if (binding.tabView.childCount > 1) {
                with(BodyStatusLogGuideView(this)) {
                    // Guide geometry: top is status bar height plus the tab strip's top, then the
                    // strip's height, the left of tab 1, and the top of the row from
                    // getGuideEndPosition, or 0 unless there are at least 3 rows and the adapter
                    // is a BodyLogAdapter.
                    setPosition(
                        CommonUtil.getStatusBarHeight(this@BodyStatusLogActivity) + binding.tabView.top,
                        binding.tabView.height,
                        binding.tabView[1].left,
                        if (recyclerView.childCount >= 3 && recyclerView.adapter is BodyLogAdapter) {
                            recyclerView[(recyclerView.adapter as BodyLogAdapter).getGuideEndPosition()].top
                        } else 0
                    )
                    (window.decorView as ViewGroup).addView(this)
                    // Dismissal clears the new log guide flag, redraws the pages and then tries
                    // the BBT animation.
                    setOnDismissListener {
                        UpgradeHelper.dismissNewLogGuide()
                        binding.viewPager2.adapter?.notifyDataSetChanged()
                        showBBTAnimationIfNeeded()
                    }
                }
            }
        }, 500)
    }

    /**
     * Runs only when launched with "is_show_bbt_animation"; the once-flag is set before the tab
     * count check, so with fewer than 3 tabs it is not tried again.
     */
    internal fun showBBTAnimationIfNeeded() {
        if (intent.getBooleanExtra("is_show_bbt_animation", false) && !isAlreadySetBBTAnimation) {
            isAlreadySetBBTAnimation = true
            if (binding.tabView.childCount >= 3) {
                binding.viewPager2.setCurrentItem(2)
                binding.tabView.switchTab(2)
                binding.tabView.scrollToPosition(2)
                // Tells the pager adapter to animate its BBT page after the jump to tab 2.
                pageAdapter.isBBTShowAnimation = true
            }
        }
    }

    companion object {
        /**
         * Intent extra key for the start date in epoch millis read in onCreate.
         */
        const val EXTRA_DATE = "extra_date"

        const val KEY_LH_GUIDE = "bodystatus_lh_guide"

        /**
         * Set once a log is saved through NewBodyStatusTitleBar's done button.
         */
        private var hasRecordData = false

        fun setHasRecordData(hasRecordData: Boolean) {
            this.hasRecordData = hasRecordData
        }
    }
}
