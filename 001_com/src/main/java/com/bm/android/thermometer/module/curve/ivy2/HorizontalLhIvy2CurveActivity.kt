/*
 * Shows a landscape chart of one period at a time from the list returned by PeriodInfoManager,
 * with the LH reference type for its guide popup, and lets the user step through that list with
 * two arrow buttons. onCreate wires the buttons, loads the list once, draws the period at
 * currentPeriodIndex and subscribes to the event bus. When a LOAD_All_DATA_DONE event arrives, the
 * current period is redrawn. currentPeriodIndex is the shared state: the arrow handlers move it,
 * and refreshChartData reads it to set the chart range, the date label and which arrows are
 * visible.
 */
package com.bm.android.thermometer.module.curve.ivy2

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
import com.bm.android.thermometer.databinding.ActivityHorizontalLhIvy2Binding
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.widgets.ReferCurveGuidePopupWindow
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.sys.widgets.ToastUtil
import java.util.Calendar

//lh的折线图Activity
class HorizontalLhIvy2CurveActivity : BaseKActivity() {
    /**
     * Created without a looper argument, so it posts to the thread that builds the activity; it is
     * used only for the delayed dismissal of the progress dialog.
     */
    private val handler = Handler()
    private var referCurveGuidePopupWindow: ReferCurveGuidePopupWindow? = null
    lateinit var binding: ActivityHorizontalLhIvy2Binding
    /**
     * Loaded once in onCreate. Event-driven refreshes redraw from this same list and do not reload
     * it.
     */
    private var periodInfoList: List<PeriodInfo>? = null
    /**
     * Index into periodInfoList. The left arrow increases it and the right arrow decreases it, so
     * index 0 is reached with the right arrow.
     */
    private var currentPeriodIndex = 0
    override fun trackViewScreen() {
        FeoStatisticManager.getInstance().viewIvy102Chart(findViewById<ViewGroup>(android.R.id.content))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_horizontal_lh_ivy2)

        binding.include.tvReferCurve.visibility = View.GONE

        binding.include.btnBack.setOnClickListener {
            finish()
            // API 27 上退出时切回竖屏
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

        binding.include.tvPeriodDate.setTextColor(resources.getColor(R.color.textMain))

        periodInfoList = PeriodInfoManager.getInstance().getPeriodsNoFuture(context)
        refreshChartData(true)

        // The same onEvent instance must be passed to unregister in onDestroy, or the subscription
        // would outlive the activity.
        BelvatixEventBus.register(onEvent as OnEventBase<*>)
    }

    override fun onDestroy() {
        super.onDestroy()
        BelvatixEventBus.unregister(onEvent as OnEventBase<*>)
    }

    private val onEvent = object : OnEvent<Any>() {
        override fun onReceived(event: BelvatixEvent<Any>?) {
            // A null event or any other event type is ignored. Only a completed data load triggers
            // a redraw.
            when (event?.event) {
                FemometerEvent.LOAD_All_DATA_DONE -> {
                    refreshChartData(false)
                }
            }
        }
    }

    /**
     * 刷新曲线图信息
     *
     * @param isInit 是否初始化
     */
    private fun refreshChartData(isInit: Boolean) {
        // This guard also protects the non-null assertions in refreshSelectButton and the click
        // handlers that follow it.
        if (periodInfoList == null || periodInfoList!!.isEmpty()) {
            return
        }
        refreshSelectButton()
        showProgressDialog()
        val periodInfo = periodInfoList!![currentPeriodIndex]
        val start = Calendar.getInstance()
        start.timeInMillis = TimeUtil.getTimeInMillis(periodInfo.menstruationStartTime)

        val end = Calendar.getInstance()
        // The offset is periodDuration - 1 so the end is inclusive. For example, a duration of 28
        // passes 27.
        end.timeInMillis = TimeUtil.getTimeMillisAfterStart(periodInfo.menstruationStartTime, periodInfo.periodDuration - 1)

        // The start is passed in its stored form, and the computed end is converted back to that
        // same form by getTimestamp.
        binding.chart.initOnViewCreated(periodInfo.menstruationStartTime, TimeUtil.getTimestamp(end.timeInMillis))
        // The dialog closes after a fixed 600 ms, whether or not the chart has finished drawing.
        handler.postDelayed({
            dismissProgressDialog()
        }, 600)

        binding.include.tvPeriodDate.text = TimeUtil.getPeriodStartEndTime(context, periodInfo, '~')
        DataLoadHelper.checkDataMiss(context, periodInfo.menstruationStartTime - 1)
    }

    /**
     * The size==1 check must come first, because a single period has index 0 and would otherwise
     * match the next branch. For example, with 3 periods, index 2 hides left, index 0 hides right,
     * and index 1 shows both.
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

    private fun clickReferCurve(view: View) {
        // The view's old selected state decides the action: unselected shows the popup and
        // selected dismisses it.
        val isSelected = view.isSelected
        view.isSelected = !isSelected

        // The popup is created lazily and reused. Its dismiss listener clears the selection so the
        // next tap shows it again.
        if (referCurveGuidePopupWindow == null) {
            referCurveGuidePopupWindow = ReferCurveGuidePopupWindow(this, binding.include.tvReferCurve,
                    ReferCurveGuidePopupWindow.ReferType.LH)
            referCurveGuidePopupWindow!!.setOnDismissListener { binding.include.tvReferCurve.isSelected = false }
        }
        if (isSelected) {
            referCurveGuidePopupWindow!!.dismiss()
        } else {
            referCurveGuidePopupWindow!!.show()
        }
    }

    /**
     * 点击左选择按钮
     */
    private fun clickLeftSelectButton() {
        // This repeats the bound that refreshSelectButton enforces visually, and shows a toast
        // instead of stepping past the last index.
        if (currentPeriodIndex >= periodInfoList!!.size - 1) {
            toastNoMorePeriod()
            return
        }
        currentPeriodIndex++
        refreshChartData(false)
    }

    /**
     * 点击右选择按钮
     */
    private fun clickRightSelectButton() {
        // At index 0 there is no lower index, so the user gets the same no-more-data toast.
        if (currentPeriodIndex <= 0) {
            toastNoMorePeriod()
            return
        }
        currentPeriodIndex--
        refreshChartData(false)
    }

    private fun toastNoMorePeriod() {
        ToastUtil.showDefaultToast(R.string.curve_text_nomoredata)
    }
}
