/*
 * Shows a history cycle page for one PeriodInfo that arrives as JSON in the "content" intent
 * extra. onCreate binds the layout and tints three header icons. It then parses the JSON and fills
 * three text views through RichTextManager with the cycle length, temperature curve and ovulation
 * analysis texts. Last, it hands the parsed info to SimpleHistoryPeriodViewModel, whose dateText
 * holds the formatted date range for the layout.
 */
package com.bm.android.thermometer.module.analyze.history

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.PeriodInfo
import com.basic.util.GsonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.ActivitySimpleHistoryPeriodBinding
import com.bm.android.thermometer.statistics.BaseStatisticsActivity
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bm.android.thermometer.utils.SkinUtil

class SimpleHistoryPeriodActivity : BaseStatisticsActivity() {
    private lateinit var binding: ActivitySimpleHistoryPeriodBinding
    private lateinit var viewModel: SimpleHistoryPeriodViewModel
    override fun getPageName(): String = "孕期或空白期历史周期页"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_simple_history_period)
        // Setting the lifecycle owner lets the binding observe LiveData such as the view model's
        // dateText; without it those views would not update.
        binding.lifecycleOwner = this

        binding.ivAnalysisCycles.setImageDrawable(
            SkinUtil.getTintDrawable(
                this,
                R.drawable.icon_analysis_cycles,
                R.color.colorTintPurple
            )
        )

        binding.ivCurve.setImageDrawable(
            SkinUtil.getTintDrawable(
                this,
                R.drawable.icon_circle,
                R.color.colorTintPink
            )
        )

        binding.ivOvulation.setImageDrawable(
            SkinUtil.getTintDrawable(
                this,
                R.drawable.icon_analysis_follicular,
                R.color.colorTintOrange
            )
        )

        val content = intent.getStringExtra("content")
        // A missing or empty extra closes the page before parsing, and the return skips the rest
        // of onCreate, so viewModel is never set on that path.
        if (TextUtils.isEmpty(content)) {
            finish()
            return
        }

        val periodInfo = GsonUtil.getGson().fromJson(content, PeriodInfo::class.java)
        val cycleAnalysis = periodInfo.cycleAnalysis

        RichTextManager.getInstance().setSpanText(
            binding.tvCycle, cycleAnalysis.cycleLengthAnalysis
        )
        RichTextManager.getInstance().setSpanText(
            binding.tvCurve, cycleAnalysis.bbtCurveAnalysis
        )
        RichTextManager.getInstance().setSpanText(
            binding.tvOvulation, cycleAnalysis.ovulationAnalysis
        )

        // The view model is built only after parsing, since its init block needs periodInfo to
        // compute the date text.
        viewModel = SimpleHistoryPeriodViewModel(this, periodInfo)
        binding.viewModel = viewModel
    }
}
