/*
 * Shows an LH test-result chart over a date range, padded to at least nine days, with an
 * empty-state text when there are no results. The layout is inflated once and attached to this
 * view. `initOnViewCreated` shows the current activity's dialog, then works out the range and
 * loads chart entries on a named pool thread. The entries are passed back to the chart's own
 * thread to set the axis labels, draw the data and toggle the empty text. Only after that is the
 * dialog dismissed.
 */
package com.bm.android.thermometer.module.curve.ivy2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import cn.belvatix.be.model.bodystatus.StripTestResult

import com.basic.application.ActivityStackManager
import com.basic.thread.BelvatixThreadPool
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.UiHorizonCurveLhIvy2Binding
import com.github.mikephil.charting.data.Entry

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class HorizonLhIvy2CurveParent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_HorizonLhIvy2CurveParent(context, attrs, defStyleAttr) {

    /**
     * Inflated with `this` as parent and attached right away, so `chart` and `tvEmpty` exist
     * before `init` and any later call.
     */
    val binding = UiHorizonCurveLhIvy2Binding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var userStorage: UserStorage

    init {
        binding.chart.setScaleEnabled(false)
    }

    /**
     * Needs `userStorage` to be injected first, because the background task reads it.
     */
    fun initOnViewCreated(startTimestamp: Int, endTimestamp: Int) {
        ActivityStackManager.showCurrentActivityDialog()
        BelvatixThreadPool.getInstance().get("INIT_VERTICAL_CURVE").post {
            var endTimestamp = endTimestamp
            // The day count includes both ends: a start and end on the same day gives 1.
            val showDays: Int = TimeUtil.daysBetween(startTimestamp, endTimestamp) + 1
            val SHOW_COUNT = 9
            //展示天数如果小于SHOW_COUNT个，则往后取数据，直到数据为SHOW_COUNT个
            if (showDays < SHOW_COUNT) {
                // For example, showDays = 1 moves the end 8 days later, so the range covers 9
                // days.
                endTimestamp = TimeUtil.addDaysTimestamp(endTimestamp, SHOW_COUNT - showDays)
            }
            val dateTimes: LongArray = Ivy2DataHelper.getStartAndEnd(startTimestamp, endTimestamp)
            val entry: List<Entry> = Ivy2DataHelper.getChartEntry(
                context, userStorage,
                TimeUtil.getTimestamp(dateTimes[0]),
                TimeUtil.getTimestamp(dateTimes[1]), StripTestResult.Flag.FROM_IVY_2
            )
            // View changes go back to the chart's thread; the work above runs on a pool thread.
            binding.chart.post {
                binding.chart.setXAxisLabel(dateTimes[0], dateTimes[1])
                binding.tvEmpty.visibility =
                    if (Ivy2DataHelper.isEmpty(entry)) View.VISIBLE else View.GONE
                binding.chart.showChart(entry)
                binding.tvEmpty.visibility =
                    if (Ivy2DataHelper.isEmpty(entry)) View.VISIBLE else View.GONE
                // Dismissed inside the posted block, so the dialog stays up until the chart has
                // been filled.
                ActivityStackManager.dismissCurrentActivityDialog()
            }
        }
    }

}
