/*
 * Shows the LH curve of one menstrual period at a time in a horizontal chart screen, with buttons
 * to step between periods. The period list is loaded once in onCreate and is never filtered again.
 * currentPeriodIndex picks which period refreshChartData passes to the chart as a start/end range.
 * Clicks on the left/right buttons and the bus event LOAD_All_DATA_DONE both route into
 * refreshChartData. The event listener is registered in onCreate and must be unregistered in
 * onDestroy.
 */
package com.bm.android.thermometer.module.curve.ivy301

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.PeriodInfo
import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.event.OnEvent
import com.basic.event.OnEventBase
import com.basic.util.TimeUtil
import com.bm.android.thermometer.BaseKActivity
import com.bm.android.thermometer.R
import com.bm.android.thermometer.bmtools.helper.DataLoadHelper
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.databinding.ActivityHorizontalLhIvy301Binding
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.widgets.ReferCurveGuidePopupWindow
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.sys.widgets.ToastUtil
import java.util.Calendar

class HorizontalLhIvy301CurveActivity : BaseKActivity() {
    /**
     * Null or empty makes refreshChartData a no-op, so the index and button logic only run when at
     * least one period exists.
     */
    private var periodInfoList: List<PeriodInfo>? = null
    /**
     * Index into periodInfoList; the left button raises it and the right button lowers it, and
     * both keep it within 0..size-1.
     */
    private var currentPeriodIndex = 0
    lateinit var binding: ActivityHorizontalLhIvy301Binding
    private var referCurveGuidePopupWindow: ReferCurveGuidePopupWindow? = null
    /**
     * Used only to dismiss the progress dialog after a fixed delay.
     */
    private val handler = Handler()

    /**
     * Reports the screen view with the activity's root content view.
     */
    override fun trackViewScreen() {
        FeoStatisticManager.getInstance().viewIvy102Chart(findViewById<ViewGroup>(android.R.id.content))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_horizontal_lh_ivy301)
        binding.include.tvReferCurve.visibility = View.GONE
        binding.include.btnBack.setOnClickListener {
            finish()

            // Only on API level O_MR1 is the orientation set back to portrait after finish.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        binding.include.ivCurveSelectLeft.setOnClickListener { clickLeftSelectButton() }
        binding.include.ivCurveSelectRight.setOnClickListener { clickRightSelectButton() }
        // The button is hidden just above, so this listener fires only if something else makes it
        // visible.
        binding.include.tvReferCurve.setOnClickListener {
            clickReferCurve(it)
        }
        binding.include.tvPeriodDate.setTextColor(resources.getColor(R.color.textMain))
        // The index stays 0 here, so the first screen shows the period at index 0 of this list.
        periodInfoList = PeriodInfoManager.getInstance().getPeriodsNoFuture(context)
        refreshChartData(true)
        // onEvent is a property initialised at construction, so it already exists when onCreate
        // registers it.
        BelvatixEventBus.register(onEvent as OnEventBase<*>)
    }

    override fun onDestroy() {
        super.onDestroy()
        BelvatixEventBus.unregister(onEvent as OnEventBase<*>)
    }

    /**
     * When all data has finished loading, the current period is redrawn so late data shows up.
     * Other events are ignored.
     */
    private val onEvent = object : OnEvent<Any>(){
        override fun onReceived(event: BelvatixEvent<Any>?) {
            event?.run {
                if (FemometerEvent.LOAD_All_DATA_DONE == this.event) {
                    refreshChartData(false)
                }
            }

        }
    }

    /**
     * The chart gets the period start timestamp and the timestamp of its last day. The text view
     * and the missing-data check also come from that same period.
     */
    private fun refreshChartData(isInit: Boolean) {
        // isEmpty() on null yields null, and null != false is true, so this returns for both a
        // null list and an empty list.
        if (periodInfoList?.isEmpty() != false) return
        refreshSelectButton()
        showProgressDialog()
        val period = periodInfoList!![currentPeriodIndex]
        val startCal = Calendar.getInstance()
        startCal.timeInMillis = TimeUtil.getTimeInMillis(period.menstruationStartTime)
        val endCal = Calendar.getInstance()
        // The offset is duration - 1, so for a periodDuration of 5 the end lands 4 units after the
        // start, which is the period's last day rather than the day after.
        endCal.timeInMillis = TimeUtil.getTimeMillisAfterStart(period.menstruationStartTime, period.periodDuration - 1)
        val startTime: Int = period.menstruationStartTime
        val endTime: Int = TimeUtil.getTimestamp(endCal.timeInMillis)
        binding.chart.initOnViewCreated(startTime, endTime)
        // The dialog closes after 600 ms whether or not the chart has finished drawing.
        handler.postDelayed({ dismissProgressDialog() }, 600L)
        //set period start and end time to textview
        binding.include.tvPeriodDate.text = TimeUtil.getPeriodStartEndTime(context, period, '~')
        //Check if period data load all
        DataLoadHelper.checkDataMiss(context, period.menstruationStartTime - 1)
    }

    /**
     * With one period both arrows hide. At the last index only the left arrow hides, and at index
     * 0 only the right arrow hides. Otherwise both show. The size-1 check must come first, because
     * with one period index 0 is both first and last.
     */
    private fun refreshSelectButton() {
        if (periodInfoList!!.size == 1) {
            binding.include.ivCurveSelectLeft.visibility = View.GONE
            binding.include.ivCurveSelectRight.visibility = View.GONE
        } else if (currentPeriodIndex >= periodInfoList!!.size - 1) {
            binding.include.ivCurveSelectLeft.visibility = View.GONE
            binding.include.ivCurveSelectRight.visibility = View.VISIBLE
        } else if (currentPeriodIndex <= 0) {
            binding.include.ivCurveSelectLeft.visibility = View.VISIBLE
            binding.include.ivCurveSelectRight.visibility = View.GONE
        } else {
            binding.include.ivCurveSelectLeft.visibility = View.VISIBLE
            binding.include.ivCurveSelectRight.visibility = View.VISIBLE
        }
    }

    /**
     * The old selected state decides the action: if it was selected the popup is dismissed,
     * otherwise it is shown. The view's selection is flipped first.
     */
    private fun clickReferCurve(view: View) {
        val selected = view.isSelected
        view.isSelected = !selected
        if (referCurveGuidePopupWindow == null) {
            referCurveGuidePopupWindow = ReferCurveGuidePopupWindow(this, binding.include.tvReferCurve, ReferCurveGuidePopupWindow.ReferType.LH)
            // Clears the selected state when the popup closes by any route, so the next click
            // shows it again instead of dismissing it.
            referCurveGuidePopupWindow?.setOnDismissListener { binding.include.tvReferCurve.isSelected = false }
        }
        if (selected) {
            referCurveGuidePopupWindow!!.dismiss()
        } else {
            referCurveGuidePopupWindow!!.show()
        }
    }

    /**
     * At the highest index this only shows a toast. Otherwise it moves one step up and redraws.
     */
    private fun clickLeftSelectButton() {
        if (currentPeriodIndex >= periodInfoList!!.size - 1) {
            toastNoMorePeriod()
            return
        }
        ++currentPeriodIndex
        refreshChartData(false)
    }

    /**
     * At index 0 this only shows a toast. Otherwise it moves one step down and redraws.
     */
    private fun clickRightSelectButton() {
        if (currentPeriodIndex <= 0) {
            toastNoMorePeriod()
            return
        }
        --currentPeriodIndex
        refreshChartData(false)
    }

    private fun toastNoMorePeriod() {
        ToastUtil.showDefaultToast(R.string.curve_text_nomoredata)
    }
}
