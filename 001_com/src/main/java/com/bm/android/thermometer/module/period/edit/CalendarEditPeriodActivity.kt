/*
 * Screen for editing period days on a scrollable month calendar. onCreate wires the title bar,
 * list and CalendarEditAdapter and scrolls to the month of the timeInMills extra. Depending on the
 * from extra, it then applies a start, end or quick-log edit to a day cell through the shared
 * CalendarEditTool. observerData watches the view model. On finishActivity it may post a
 * start-period event and open the period detail route, then resets CalendarEditTool and finishes.
 * On saveFailed it scrolls to the month that failed and shows a toast. Holder adapters are
 * unregistered from EventBus on destroy.
 */
package com.bm.android.thermometer.module.period.edit

import android.graphics.Typeface
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.sa.ClientSaNames
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.basic.util.ToastManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.ActivityCalendarEditPeriodBinding
import com.bm.android.thermometer.module.calendar.monthview.CalendarManager
import com.bm.android.thermometer.sys.widgets.layoutmanager.PreloadLinearLayoutManager
import com.bm.android.thermometer.utils.SkinUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class CalendarEditPeriodActivity : Hilt_CalendarEditPeriodActivity() {

    @Inject
    lateinit var userStorage: UserStorage
    var isStartPeriod = false
    private lateinit var adapter: CalendarEditAdapter

    private val viewModel: CalendarEditPeriodViewModel by viewModels()
    lateinit var binding: ActivityCalendarEditPeriodBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calendar_edit_period)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.titleBar.setOnBackClickListener {
            onBackPressed()
        }


        // findViewHolderForAdapterPosition returns null when today's page is not laid out, so the
        // immediate animation is skipped then; animToday is set on the adapter either way before
        // the smooth scroll.
        binding.titleBar.setOnRightTextClickListener {
            val holder = binding.recyclerView
                .findViewHolderForAdapterPosition(CalendarManager.getInstance().todayPosition)
            if (holder != null) {
                (holder as MonthViewHolder).showTodayAnimator(adapter)
            }
            adapter.animToday = true
            binding.recyclerView.smoothScrollToPosition(CalendarManager.getInstance().todayPosition)
        }
        binding.titleBar.rightTextView.setTextColor(SkinUtil.getColor(this, R.color.main))
        binding.titleBar.rightTextView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        binding.titleBar.rightTextView.setTextSize(16f)
        // The layout manager is given twice the screen height as its preload extent.
        binding.recyclerView.layoutManager =
            PreloadLinearLayoutManager(
                this,
                CommonUtil.getDisplayScreenHeight(this) * 2
            )
        binding.recyclerView.isFocusable = false
        adapter = CalendarEditAdapter(userStorage)
        binding.recyclerView.setItemViewCacheSize(12);
        binding.recyclerView.adapter = adapter

        // With no extra, the current time is used, giving a month gap of zero.
        val timeInMills = intent.getLongExtra("timeInMills", System.currentTimeMillis())
        viewModel.setTimeInMills(timeInMills)
        val now = Calendar.getInstance()
        val nowTime = now.time
        Calendar.getInstance().run {
            this.timeInMillis = timeInMills
            val locTime = this.time
            val locMonth = TimeUtil.getMonthBetween(nowTime, locTime)
            adapter.animToday = true
            // The target position is todayPosition minus the month gap; with todayPosition 24 and
            // a gap of 2 it scrolls to page 22.
            binding.recyclerView.scrollToPosition(CalendarManager.getInstance().todayPosition - locMonth)
        }

        val source = intent.getStringExtra("extra_source")
        // RecordSymptom is the default source when the extra is missing.
        viewModel.source = source ?: ClientSaNames.EditPeriodSource.RecordSymptom.name

        viewModel.setGotoPeriodInfo(intent.getBooleanExtra("type", false))


        // from is compared with CalendarEditType ordinals; the default -1 matches none, so no edit
        // is applied.
        val type: Int = intent.getIntExtra("from", -1)
        if (type == CalendarEditType.START_PERIOD.ordinal) {
            // isStartPeriod makes the finish observer post a START_PERIOD event; a null cell for
            // today skips the calculation.
            isStartPeriod = true
            CalendarManager.getInstance()
                .getCell(TimeUtil.getTimestamp(System.currentTimeMillis()), userStorage)?.let { cell ->
                    CalendarEditTool.calculate(binding.root.context, userStorage, cell, true)
                }
        } else if (type == CalendarEditType.END_PERIOD.ordinal) {

            CalendarManager.getInstance()
                .getCell(TimeUtil.getTimestamp(System.currentTimeMillis()), userStorage)?.let { cell ->
                    if (CalendarEditTool.isNotBlank(cell)) {
                        CalendarEditTool.endToday = true
                        CalendarEditTool.clearAfter(cell, userStorage)
                    } else {
                        CalendarEditTool.calculate(binding.root.context, userStorage, cell, true)
                    }
                }

        } else if (type == CalendarEditType.QUICK_LOG.ordinal) {
            // Quick log edits the day of the timeInMills extra rather than today.
            CalendarManager.getInstance()
                .getCell(TimeUtil.getTimestamp(timeInMills), userStorage)?.let { cell ->
                    CalendarEditTool.calculate(binding.root.context, userStorage, cell, true)
                }
        }

        observerData()
    }

    private fun observerData() {
        viewModel.finishActivity.observe(this) {
            if (it) {
                if (isStartPeriod) {
                    BelvatixEventBus.post(BelvatixEvent(FemometerEvent.START_PERIOD))
                }
                // The detail page receives the same timeInMills the view model was given in
                // onCreate.
                if (viewModel.isGotoPeriodInfo()) {
                    ARouter.getInstance().build("/bodystatus/periodDetail")
                        .withBoolean("boolean", true)
                        .withLong("timeInMills", viewModel.getTimeInMills())
                        .navigation()
                }

                // CalendarEditTool keeps static state such as endToday, so it is reset before this
                // screen goes away.
                CalendarEditTool.reset()
                finish()
            }
        }

        viewModel.saveFailed.observe(this) {
            // Only failures flagged with boolean true scroll to the failing timestamp and show the
            // toast.
            if (it.boolean){
                scrollTo(it.timeStamp)
                ToastManager.showToastLong(this, R.string.period_toast)
            }
        }
    }

    fun scrollTo(timeInMillis: Long) {
        val instance = Calendar.getInstance()
        instance.timeInMillis = timeInMillis
        val year = instance[Calendar.YEAR]
        val month = instance[Calendar.MONTH]
        CalendarManager.getInstance().minMonthDes?.let {
            // Months are counted from minMonthDes; with minMonthDes at year 10, month 10 and a
            // target at year 11, month 2, the position is 12 + 2 - 10 = 4. When minMonthDes is
            // null, no scroll happens.
            val position = (year - it.year) * 12 + month - it.month

            binding.recyclerView.run {
                smoothScrollToPosition(position)
            }


        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Leaving with back also clears the shared CalendarEditTool state, so unsaved edits do not
        // carry over.
        CalendarEditTool.reset()
    }

    override fun onDestroy() {
        // Holder adapters are unregistered from EventBus before the activity is torn down.
        adapter.unregisterEventbus()
        super.onDestroy()
    }

    /**
     * 返回页面的名称
     *
     * @return 页面名称
     */
    override fun getPageName(): String {
        return "日历编辑页"
    }
}
