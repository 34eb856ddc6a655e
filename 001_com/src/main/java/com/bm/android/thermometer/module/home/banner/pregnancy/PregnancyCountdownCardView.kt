/*
 * Home-banner card that shows the days left until the due date as three digits, with pregnancy
 * progress across three progress bars, one per third of the pregnancy span. The view acts as its
 * own LifecycleOwner. Attaching moves it to CREATED, window visibility drives START/RESUME and
 * PAUSE/STOP, and detaching marks it DESTROYED. On attach it loads the current period on the IO
 * dispatcher and then applies setDueDate and refreshProgress. The same load runs again whenever a
 * "PeriodDetailInfo" tag is received.
 */
package com.bm.android.thermometer.module.home.banner.pregnancy

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope

import cn.belvatix.be.model.PeriodInfo

import com.alibaba.android.arouter.launcher.ARouter
import com.base.strings.femometer.R
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.databinding.UiPregnancyCardBinding
import com.bm.android.thermometer.demodata.BodyStatusUtil
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.ColorUtils
import com.drake.channel.receiveTag
import com.google.android.material.progressindicator.LinearProgressIndicator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PregnancyCountdownCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), LifecycleOwner {
    /**
     * attachToRoot is true, so the inflated layout becomes this LinearLayout's content.
     */
    private val binding: UiPregnancyCardBinding =
        UiPregnancyCardBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    /**
     * It is a var so that onAttachedToWindow can swap in a new registry after a detach left it
     * DESTROYED.
     */
    private var mRegistry = LifecycleRegistry(this)
    /**
     * Keeps the layout's original unit text so it can be restored whenever the count is not
     * exactly one day.
     */
    private val defaultDaysText: CharSequence = binding.tvDays.text

    override val lifecycle: Lifecycle
        get() = mRegistry

    init {
        // Three tabs, matching the three equal parts that refreshProgress splits the pregnancy
        // span into.
        for (position in 0 until 3) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().apply {
                    customView = LinearProgressIndicator(context).apply {
                        //这个圆角和高度，是统一的
                        trackCornerRadius = CommonUtil.dpToPx(4f)
                        trackThickness = CommonUtil.dpToPx(3.5f)
                        trackColor = ColorUtils.getColorWithAlpha(0.15f, 0)
                        setIndicatorColor(Color.parseColor("#F7928F"))
                    }

                    // The tabs only show progress, so tapping them must not select a tab.
                    view.isClickable = false
                }
            )
        }
    }
    /**
     * Splits num into hundreds, tens and ones. For example, 254 shows 2, 5 and 4. Values of 1000
     * or more put two digits in the hundreds field, so 1234 shows "12", 3 and 4.
     */
    private fun setCountDownDate(num: Int) {
        if (num == 0) {
            binding.tvHundredDigits.text = "0"
            binding.tvTenDigits.text = "0"
            binding.tvOneDigits.text = "0"
            return
        }
        val oneDigits = num % 10
        val hundredDigits = num / 100
        val tenDigits = (num % 100) / 10
        binding.tvHundredDigits.text = hundredDigits.toString()
        binding.tvTenDigits.text = tenDigits.toString()
        binding.tvOneDigits.text = oneDigits.toString()
    }

    private fun setDueDate(periodInfo: PeriodInfo) {
        binding.tvDueDate.text =
            TimeUtil.showMonthDayComplexFormat(context, periodInfo.dueDateTime)
        // Day count from now to the due date. When it is exactly 1, the day1 unit string replaces
        // the default text.
        val duedays = TimeUtil.daysBetween(
            System.currentTimeMillis(),
            TimeUtil.getTimeInMillis(periodInfo.dueDateTime)
        )
        if (duedays == 1) {
            binding.tvDays.setText(R.string.common_unit_day1)
        } else {
            binding.tvDays.text = defaultDaysText
        }
        // Once the due time has passed, the counter is pinned at 0 with the day1 unit string
        // instead of showing a possibly negative count.
        if (System.currentTimeMillis() > TimeUtil.getTimeInMillis(periodInfo.dueDateTime)) {
            setCountDownDate(0)
            binding.tvDays.setText(R.string.common_unit_day1)
        } else {
            setCountDownDate(duedays)
        }

        // The listener is set again on every refresh. It opens the profile route with a boolean
        // flag and tracks ClickDueDate.
        binding.rlRight.setOnClickListener {
            ARouter.getInstance().build("/app/myprofile").withBoolean("boolean", true).navigation()
            //按钮点击
            SensorsDataManager.getInstance().track("ClickDueDate", null)
        }
    }

    private fun refreshProgress(info: PeriodInfo){
        val weeks = BodyStatusUtil.getWeeksOfPregnancy(info, TimeUtil.getTimestamp(System.currentTimeMillis()))
        // timesterIndex is one more than the weeks value returned by getWeeksOfPregnancy.
        val timesterIndex = weeks + 1
        // Weeks per third of the span. For example, a span of 280 days gives 280/7/3 ≈ 13.33
        // weeks.
        var oneTimesterWeek = TimeUtil.daysBetween(info.pregnancyStartTime, info.dueDateTime)/7.0/3
        // With timesterIndex 20 and a third of 13.33 weeks, this gives 1.5, so bar 0 is full, bar
        // 1 is partly filled and bar 2 is empty.
        val timesterNum = timesterIndex / oneTimesterWeek
        // Fraction of the current third as a percentage. For example, (20 % 13.33) / 13.33 × 100 =
        // 50.
        var weekprogressNum = timesterIndex % oneTimesterWeek / oneTimesterWeek * 100
        // After the due date, the current bar is forced full. Once timesterNum reaches 3, every
        // bar is already full through the i < timesterNum branch.
        if (TimeUtil.getTimestamp(System.currentTimeMillis()) > info.dueDateTime){
            weekprogressNum = 100.0
        }
        // The TabLayout's first child is the strip that holds the tab views, so its child count is
        // the number of tabs added in init.
        val mTabStrip =  binding.tabLayout.getChildAt(0) as ViewGroup
        val count = mTabStrip.childCount
        for (i in 0 until count ) {
            val itemView = binding.tabLayout.getTabAt(i)?.customView
            if (itemView is LinearProgressIndicator){
                if (i < timesterNum.toInt()) {
                    itemView.progress = 100
                } else if (i > timesterNum.toInt()){
                    itemView.progress= 0
                } else if (i == timesterNum.toInt()){
                    itemView.progress= weekprogressNum.toInt()
                }
            }
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // lifecycleScope is tied to the Lifecycle instance, so a new registry gives the view a
        // live scope again after the old one was cancelled on DESTROYED.
        if (mRegistry.currentState == Lifecycle.State.DESTROYED) {
            mRegistry = LifecycleRegistry(this)
        }
        mRegistry.currentState = Lifecycle.State.CREATED
        val action: suspend () -> Unit = {
            val info = withContext(Dispatchers.IO) {
                val dueDay = PeriodInfoManager.getInstance().getCurrentPeriod()
                dueDay
            }
            info?.apply {
                setDueDate(info)
                refreshProgress(info)
            }
        }
        // launchWithCatch runs the initial load in lifecycleScope.
        lifecycleScope.launchWithCatch {
                        action()
                    }
        // The registration is made on every attach and triggers the same load again each time the
        // tag is received.
        receiveTag("PeriodDetailInfo"){
            action()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // DESTROYED cancels lifecycleScope, which stops any load still in progress.
        mRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        when (visibility) {
            VISIBLE -> {
                // START and RESUME are sent in this order, following the lifecycle's forward
                // sequence.
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }
            GONE, INVISIBLE -> {
                // PAUSE comes before STOP, mirroring the VISIBLE branch in reverse.
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }
        }
    }

}
