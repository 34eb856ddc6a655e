/*
 * Shows an LH test chart for one period at a time, chosen by an index into the period list loaded
 * in onCreate. The arrow buttons move that index and call refreshChartData. That method works out
 * the period's first and last day, sets the date label and passes the range to initOnViewCreated.
 * initOnViewCreated builds the chart entries on a pool thread, then posts back to the chart view
 * to draw them and show or hide the empty-state text. The same refresh runs again whenever an
 * AFTER_DATA_LOAD tag is received.
 */
package com.bm.android.thermometer.module.curve.ivy103

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.bodystatus.StripTestResult
import com.basic.application.ActivityStackManager
import com.basic.thread.BelvatixThreadPool
import com.basic.util.launchWithCatch
import com.basic.util.TimeUtil
import com.bm.android.thermometer.BaseKActivity
import com.bm.android.thermometer.bmtools.helper.DataLoadHelper
import com.bm.android.thermometer.databinding.ActivityHorizontalLhIvy103Binding
import com.bm.android.thermometer.module.curve.ivy2.Ivy2DataHelper
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.widgets.ReferCurveGuidePopupWindow
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.sys.widgets.ToastUtil
import com.drake.channel.receiveTag

class HorizontalLhIvy103CurveActivity: BaseKActivity() {

    /**
     * Created on the first tap of the reference button and reused after that.
     */
    private var referCurveGuidePopupWindow: ReferCurveGuidePopupWindow? = null
    //周期列表
    private var periodInfoList = listOf<PeriodInfo>()
    //当前的周期序号
    private var currentPeriodIndex = 0
    private val handler = Handler(Looper.getMainLooper())
    lateinit var binding: ActivityHorizontalLhIvy103Binding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHorizontalLhIvy103Binding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.chart.setScaleEnabled(false)
        binding.include.tvReferCurve.visibility = View.GONE

        binding.include.btnBack.setOnClickListener {
            finish()
            if (Build.VERSION.SDK_INT == 27) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }

        binding.include.ivCurveSelectLeft.setOnClickListener {
            clickLeftSelectButton()
        }
        binding.include.ivCurveSelectRight.setOnClickListener {
            clickRightSelectButton()
        }
        binding.include.tvReferCurve.setOnClickListener {
            clickReferCurve(it)
        }

        binding.include.tvPeriodDate.setTextColor(resources.getColor(com.base.libs.R.color.textMain,null))
        // The list is read only here, so the AFTER_DATA_LOAD refresh redraws the current index
        // against this same list.
        periodInfoList = PeriodInfoManager.getInstance().periodsNoFuture
        refreshChartData()

        receiveTag("AFTER_DATA_LOAD") {
            refreshChartData()
        }
    }

    private fun refreshChartData(){
        // With no periods the method returns before refreshSelectButton, so the arrows keep their
        // layout visibility.
        if (periodInfoList.isNullOrEmpty()){
            return
        }
        refreshSelectButton()
        // getOrNull means an out-of-range index draws nothing instead of throwing.
        val periodInfo = periodInfoList.getOrNull(currentPeriodIndex)?:return
        // onFinally dismisses the progress dialog when this block ends. initOnViewCreated only
        // posts its work, so the slower chart build is covered by the ActivityStackManager dialog
        // instead.
        lifecycleScope.launchWithCatch(onFinally = { dismissProgressDialog() }){
            showProgressDialog()
            val startDayStart = TimeUtil.getTimeInMillis(periodInfo.menstruationStartTime)

            // The offset is inclusive of the start day: a periodDuration of 28 gives 27, so the
            // last day is 27 days after the start and the range spans 28 days.
            val endTime = periodInfo.periodDuration-1

            val endDayEnd = TimeUtil.getTimeMillisAfterStart(periodInfo.menstruationStartTime,endTime)

            initOnViewCreated(periodInfo.menstruationStartTime,TimeUtil.getTimestamp(endDayEnd))
            binding.include.tvPeriodDate.text = TimeUtil.getPeriodStartEndTime(context,periodInfo,'~')

            // Passes one less than the period's start timestamp.
            DataLoadHelper.checkDataMiss(context, periodInfo.menstruationStartTime - 1)
        }
    }

    private fun initOnViewCreated(startTimestamp: Int, endTimestamp: Int) {
        ActivityStackManager.showCurrentActivityDialog()
        // Entries are computed off the main thread, and views are touched only inside
        // binding.chart.post.
        BelvatixThreadPool.getInstance().get("INIT_VERTICAL_CURVE").post {
            var endTimestamp1 = endTimestamp
            //计算起始和结束的差值
            val period = TimeUtil.daysBetween(startTimestamp,endTimestamp1) + 1
            //若小于9,强行拉到9
            if (period < Ivy103DataHelper.HORIZONTAL_CURVE_SHOW_DAYS){
                // Example: a 5-day range gives period 5, which is below 9, so the end moves 4 days
                // later and 9 days are shown.
                endTimestamp1 = TimeUtil.addDaysTimestamp(endTimestamp1, Ivy103DataHelper.HORIZONTAL_CURVE_SHOW_DAYS - period)
            }
            // arrays[0] and arrays[1] are used both as the x-axis label bounds and as the query
            // range for the entries.
            val arrays = Ivy2DataHelper.getStartAndEnd(startTimestamp, endTimestamp1)
            val entry = Ivy2DataHelper.getChartEntry(context, userStorage,
                TimeUtil.getTimestamp(arrays[0]), TimeUtil.getTimestamp(arrays[1]), StripTestResult.Flag.FROM_IVY_103
            )
            binding.chart.post {
                binding.chart.setXAxisLabel(arrays[0], arrays[1])
                binding.tvEmpty.visibility = if(Ivy2DataHelper.isEmpty(entry)) View.VISIBLE else View.GONE
                binding.chart.showChart(entry)
                binding.tvEmpty.visibility = if(!Ivy2DataHelper.isEmpty(entry)) View.GONE else View.VISIBLE
                // Closes the dialog opened at the start of initOnViewCreated, once the chart has
                // been drawn.
                ActivityStackManager.dismissCurrentActivityDialog()
            }
        }
    }

    /**
     * Mirrors the bounds checks in the click handlers: the left arrow is hidden at the last index
     * and the right arrow at index 0. The single-period case is checked first because index 0 also
     * equals size - 1, and that branch would show the right arrow.
     */
    private fun refreshSelectButton(){
        if (periodInfoList.size == 1){
            binding.include.ivCurveSelectLeft.visibility = View.GONE
            binding.include.ivCurveSelectRight.visibility = View.GONE
        }else if (currentPeriodIndex >= periodInfoList.size - 1){
            binding.include.ivCurveSelectLeft.visibility = View.GONE
            binding.include.ivCurveSelectRight.visibility = View.VISIBLE
        }else if (currentPeriodIndex <= 0){
            binding.include.ivCurveSelectLeft.visibility = View.VISIBLE
            binding.include.ivCurveSelectRight.visibility = View.GONE
        }else{
            binding.include.ivCurveSelectLeft.visibility = View.VISIBLE
            binding.include.ivCurveSelectRight.visibility = View.VISIBLE
        }
    }



    /**
     * Toggles the button's selected state. The dismiss listener clears that state, so the button
     * stays in step when the popup closes by other means.
     */
    private fun clickReferCurve(view: View) {
        val beSelected = view.isSelected
        view.isSelected = !beSelected
        if (referCurveGuidePopupWindow == null){
            referCurveGuidePopupWindow = ReferCurveGuidePopupWindow(this,binding.include.tvReferCurve,
                ReferCurveGuidePopupWindow.ReferType.LH
            )
            referCurveGuidePopupWindow!!.setOnDismissListener {
                binding.include.tvReferCurve.isSelected = false
            }
        }
        if (beSelected){
            referCurveGuidePopupWindow!!.dismiss()
        }else{
            referCurveGuidePopupWindow!!.show()
        }
    }

    /**
     * Moves to the next higher index, or shows a toast when already at the last one.
     */
    private fun clickLeftSelectButton() {
        if (currentPeriodIndex >= periodInfoList.size - 1){
            toastNoMorePeriod()
            return
        }
        currentPeriodIndex++
        refreshChartData()
    }

    /**
     * Moves to the next lower index, or shows a toast when already at index 0.
     */
    private fun clickRightSelectButton() {
        if (currentPeriodIndex <= 0){
            toastNoMorePeriod()
            return
        }
        currentPeriodIndex--
        refreshChartData()
    }

    private fun toastNoMorePeriod() {
        ToastUtil.showDefaultToast(com.base.strings.femometer.R.string.curve_text_nomoredata)
    }


}
