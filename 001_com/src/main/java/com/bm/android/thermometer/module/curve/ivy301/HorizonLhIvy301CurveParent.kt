/*
 * A horizontal chart container for FROM_IVY_301 entries over a caller-given range, padded to at
 * least nine days. initOnViewCreated shows the activity dialog, computes the range and loads
 * entries on a named worker queue. It then posts to the chart to set the labels, toggle the empty
 * hint and draw, and dismisses the dialog.
 */
package com.bm.android.thermometer.module.curve.ivy301

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import cn.belvatix.be.model.bodystatus.StripTestResult
import com.basic.application.ActivityStackManager
import com.basic.thread.BelvatixThreadPool
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.UiHorizonCurveLhIvy301Binding
import com.bm.android.thermometer.module.curve.ivy2.Ivy2DataHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@SuppressLint("ViewConstructor")
@AndroidEntryPoint
class HorizonLhIvy301CurveParent @JvmOverloads constructor(context: Context,
                                                           attrs: AttributeSet? = null,
                                                           defStyleAttr: Int = 0) :
        Hilt_HorizonLhIvy301CurveParent(context, attrs, defStyleAttr) {

    val binding = UiHorizonCurveLhIvy301Binding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var userStorage: UserStorage

    init {
        binding.chart.setScaleEnabled(false)
        // The description row is hidden for this chart.
        binding.llDesc.isGone = true
    }

    fun initOnViewCreated(startTimestamp: Int, endTimestamp: Int) {
        ActivityStackManager.showCurrentActivityDialog()
        BelvatixThreadPool.getInstance().get("INIT_VERTICAL_CURVE").post {
            // days is daysBetween plus one, so equal start and end timestamps give 1.
            val days = TimeUtil.daysBetween(startTimestamp, endTimestamp) + 1
            // Worked example: daysBetween 3 gives days 4, so the end moves forward by 5 days to
            // reach nine; ranges of nine or more days are kept as they are.
            val endTimestampPatched = if (days < 9) {
                TimeUtil.addDaysTimestamp(endTimestamp, 9 - days)
            } else {
                endTimestamp
            }
            val dates = Ivy2DataHelper.getStartAndEnd(startTimestamp, endTimestampPatched)
            val entry = Ivy2DataHelper.getChartEntry(context, userStorage, TimeUtil.getTimestamp(dates[0]), TimeUtil.getTimestamp(dates[1]), StripTestResult.Flag.FROM_IVY_301)
            // The views are updated on the UI thread after the worker has built the entries.
            binding.chart.post {
                binding.chart.setXAxisLabel(dates[0], dates[1])
                val empty = Ivy2DataHelper.isEmpty(entry)
                binding.tvEmpty.isVisible = empty
                binding.chart.showChart(entry)
                binding.tvEmpty.isVisible = Ivy2DataHelper.isEmpty(entry)
                ActivityStackManager.dismissCurrentActivityDialog()
            }
        }
    }
}
