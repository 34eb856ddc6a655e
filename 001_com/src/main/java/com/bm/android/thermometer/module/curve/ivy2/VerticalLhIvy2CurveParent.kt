/*
 * A vertical chart container that inflates its layout into itself, shows the date range from
 * Ivy2DataHelper on the x axis and passes all of its touches to the chart. The init block reads
 * userStorage, so injection must have run before this class's initializers. refreshLhCurve shows
 * the activity dialog and loads FROM_IVY_2 entries for that range on a named worker queue. It then
 * posts back to the chart to set the labels, toggle the empty hint and draw, and dismisses the
 * dialog last.
 */
package com.bm.android.thermometer.module.curve.ivy2

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import cn.belvatix.be.model.bodystatus.StripTestResult
import com.basic.application.ActivityStackManager
import com.basic.thread.BelvatixThreadPool
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.UiVerticalCurveLhIvy2Binding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@SuppressLint("ViewConstructor")
@AndroidEntryPoint
class VerticalLhIvy2CurveParent @JvmOverloads constructor(context: Context,
                                                          attrs: AttributeSet? = null,
                                                          defStyleAttr: Int = 0) : Hilt_VerticalLhIvy2CurveParent(context, attrs, defStyleAttr) {

    /**
     * Attached to this view at inflation, so the chart and the empty label exist before init runs.
     */
    val binding = UiVerticalCurveLhIvy2Binding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var userStorage: UserStorage

    init {
        val dates = Ivy2DataHelper.getStartAndEnd(userStorage)
        binding.chart.setXAxisLabel(dates[0], dates[1])
        binding.chart.setScaleEnabled(false)
        binding.chart.setActualWidth()
        // Returns the chart's result, so the chart decides whether each gesture is consumed.
        setOnTouchListener { _, event -> binding.chart.onTouchEvent(event) }
    }

    fun refreshLhCurve() {
        ActivityStackManager.showCurrentActivityDialog()
        BelvatixThreadPool.getInstance().get("INIT_VERTICAL_CURVE").post {
            // The range is read again here, so a refresh picks up any change to userStorage made
            // since init.
            val dates = Ivy2DataHelper.getStartAndEnd(userStorage)
            val entry = Ivy2DataHelper.getChartEntry(context, userStorage, TimeUtil.getTimestamp(dates[0]), TimeUtil.getTimestamp(dates[1]), StripTestResult.Flag.FROM_IVY_2)
            // Entries are built on the worker thread, but views may only be touched on the UI
            // thread, hence this post.
            binding.chart.post {
                binding.chart.setXAxisLabel(dates[0], dates[1])
                val empty = Ivy2DataHelper.isEmpty(entry)
                binding.tvEmpty.isVisible = empty
                binding.chart.showChart(entry, empty)
                ActivityStackManager.dismissCurrentActivityDialog()
            }
        }
    }
}
