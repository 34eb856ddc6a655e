/*
 * A custom view that inflates the LH chart layout into itself and fills it with strip test results
 * flagged FROM_IVY_301. The init block labels the x axis with the date window from Ivy2DataHelper,
 * turns off scaling and forwards touches to the chart. refreshLhCurve shows the current activity's
 * dialog and builds chart entries on a pool thread. It then posts back to the chart to set the
 * axis, toggle the empty label, draw the data and dismiss the dialog.
 */
package com.bm.android.thermometer.module.curve.ivy301

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import cn.belvatix.be.model.bodystatus.StripTestResult

import com.basic.application.ActivityStackManager
import com.basic.thread.BelvatixThreadPool
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.UiVerticalCurveLhIvy301Binding
import com.bm.android.thermometer.module.curve.ivy2.Ivy2DataHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class VerticalLhIvy301CurveParent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    Hilt_VerticalLhIvy301CurveParent(context, attrs, defStyleAttr) {

    /**
     * init already reads this, so it must be set before this class's initializers run.
     */
    @Inject
    lateinit var userStorage: UserStorage
    /**
     * Inflating with attach true makes the layout children of this view. It is declared above init
     * because Kotlin runs initializers in order, and init uses binding.
     */
    val binding: UiVerticalCurveLhIvy301Binding =
        UiVerticalCurveLhIvy301Binding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Index 0 is the start of the window and index 1 is the end. The same pair labels the axis
        // and, through TimeUtil.getTimestamp, bounds the data query in refreshLhCurve.
        val range = Ivy2DataHelper.getStartAndEnd(userStorage)
        binding.chart.setXAxisLabel(range[0], range[1])
        binding.chart.setScaleEnabled(false)
        binding.chart.setActualWidth()
        binding.tvLhDes.visibility = View.GONE
        // The listener returns the chart's own onTouchEvent result, so touches anywhere on this
        // parent drive the chart.
        setOnTouchListener { _, event -> binding.chart.onTouchEvent(event) }
    }

    fun refreshLhCurve() {
        // The dialog is shown on the calling thread and dismissed only at the end of the block
        // posted back to the chart.
        ActivityStackManager.showCurrentActivityDialog()
        BelvatixThreadPool.getInstance().get("INIT_VERTICAL_CURVE").post {
            // The window is computed again on each refresh, so it follows the current state of
            // userStorage.
            val range = Ivy2DataHelper.getStartAndEnd(userStorage)

            val genData = Ivy2DataHelper.getChartEntry(
                context, userStorage, TimeUtil.getTimestamp(range[0]),
                TimeUtil.getTimestamp(range[1]),
                StripTestResult.Flag.FROM_IVY_301
            )
            // View changes are posted through the chart so they run on its UI thread instead of
            // the pool thread.
            binding.chart.post {
                binding.chart.setXAxisLabel(range[0], range[1])
                // One emptiness check drives both the empty label and the flag passed to
                // showChart.
                val isEmpty = Ivy2DataHelper.isEmpty(genData)
                binding.tvEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
                binding.chart.showChart(genData, isEmpty)
                ActivityStackManager.dismissCurrentActivityDialog()
            }
        }
    }
}
