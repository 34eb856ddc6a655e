/*
 * Shows a hormone-curve chart with a cover view that highlights the current cycle phase, plus a
 * matching message. initData picks the phase from today's date, stores the cover's left margin and
 * width as fractions of the chart width, and then calls setCoverPosition. The chart's layout
 * listener calls it again whenever the chart is laid out, so the cover follows size changes.
 */
package com.bm.android.thermometer.module.analyze.current

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout

import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.PeriodStageType

import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.UiHormoneLevelBinding

/**
 * 激素水平 - 控件
 */
class HormoneLevelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(
    context,
    attrs
) {
    private val binding: UiHormoneLevelBinding
    private var widthScale = 0f
    private var marginScale = 0f

    init {
        val inflater = LayoutInflater.from(context)
        binding = UiHormoneLevelBinding.inflate(inflater, this, true)

        binding.chartView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            setCoverPosition()
        }
    }

    fun initData(periodInfo: PeriodInfo?, todayTimestamp: Int) {
        val todayBeginTimestamp =
            TimeUtil.getDateBeginTimestamp(todayTimestamp)
        // 必须有数据，而且有预测数据才能显示相关预测信息
        if (periodInfo == null || periodInfo.metaInfo.stage == PeriodStageType.BLANK) {
            // This branch leaves the scales as they were, so on a fresh view the cover gets zero
            // width.
            binding.blank = true
            binding.message = context.getString(R.string.current_cycle_hormone_curve_content_after_pregnancy)
        } else {
            binding.blank = false
            // Branches are tried in order and the first match wins, so each one compares today
            // only against the next boundary; today equal to fertileWindowStartTime fails the
            // follicular test and lands in the ovulation branch. The covers tile the chart: period
            // from 0 to 15.5%, follicular to 41.5%, ovulation to 53%, and luteal from 53% onward.
            when {
                todayBeginTimestamp <= periodInfo.menstruationEndTime -> {
                    binding.message = context.getString(R.string.current_cycle_hormone_curve_content_period)
                    marginScale = 0.0f
                    widthScale = 0.155f
                }

                todayBeginTimestamp < periodInfo.fertileWindowStartTime -> {
                    binding.message = context.getString(R.string.current_cycle_hormone_curve_content_follicular)
                    marginScale = 0.155f
                    // For a 1000 px chart, the follicular cover starts at 155 px and is 260 px
                    // wide.
                    widthScale = 0.26f
                }

                todayBeginTimestamp <= periodInfo.fertileWindowEndTime -> {
                    binding.message = context.getString(R.string.current_cycle_hormone_curve_content_ovulation)
                    marginScale = 0.415f
                    widthScale = 0.115f
                }

                else -> {
                    binding.message = context.getString(R.string.current_cycle_hormone_curve_content_luteal)
                    marginScale = 0.53f
                    widthScale = 0.475f
                }
            }
        }

        binding.executePendingBindings()
        setCoverPosition()
    }

    private fun setCoverPosition() {
        // A chart that has not been laid out yet has zero height; the layout listener repeats this
        // call once the chart has a size.
        if (binding.chartView.height == 0) return
        // The sizes are applied in a posted runnable and computed from the chart's size at the
        // time that runnable runs.
        post {
            val lp = binding.coverView.layoutParams as FrameLayout.LayoutParams
            lp.width = (binding.chartView.width * widthScale).toInt()
            lp.height = binding.chartView.height
            lp.marginStart = (binding.chartView.width * marginScale).toInt()
            binding.coverView.layoutParams = lp
        }
    }
}
