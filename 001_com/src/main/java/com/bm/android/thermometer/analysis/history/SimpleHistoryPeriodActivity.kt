/*
 * Shows a read-only history of one period passed in as JSON under the "content" intent extra.
 * onCreate tints three header icons, decodes the JSON into a PeriodInfo, and writes its three
 * cycle analysis texts into their views through RichTextManager. It then hands the model to
 * SimpleHistoryPeriodViewModel, whose dateText LiveData fills the date range view.
 */
package com.bm.android.thermometer.analysis.history

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import cn.belvatix.be.model.PeriodInfo
import com.basic.util.GsonUtil
import com.bm.android.thermometer.analysis.R
import com.bm.android.thermometer.analysis.databinding.ActivitySimpleHistoryPeriodBinding
import com.bm.android.thermometer.statistics.BaseStatisticsActivity
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil

class SimpleHistoryPeriodActivity : BaseStatisticsActivity() {
    private val viewModel by viewModels<SimpleHistoryPeriodViewModel>()
    override fun getPageName(): String = "孕期或空白期历史周期页"

    private lateinit var binding: ActivitySimpleHistoryPeriodBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySimpleHistoryPeriodBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivAnalysisCycles.setImageDrawable(
            SkinUtil.getTintDrawable(
                this, R.drawable.icon_analysis_cycles, com.base.libs.R.color.colorTintPurple
            )
        )
        binding.ivCurve.setImageDrawable(
            SkinUtil.getTintDrawable(
                this, R.drawable.icon_circle, com.base.libs.R.color.colorTintPink
            )
        )
        binding.ivOvulation.setImageDrawable(
            SkinUtil.getTintDrawable(
                this, R.drawable.icon_analysis_follicular, com.base.libs.R.color.colorTintOrange
            )
        )
        // get transfer data
        val content = intent.getStringExtra("content")
        // A null or empty extra closes the screen before any parsing, so fromJson is never given
        // empty input.
        if (TextUtils.isEmpty(content)) {
            // back
            finish()
            return
        }
        val model = GsonUtil.getGson().fromJson(content, PeriodInfo::class.java)
        // Inside this block the three analysis strings are read from model.cycleAnalysis.
        with(model.cycleAnalysis) {
            RichTextManager.getInstance()
                .setSpanText(binding.tvCycle, cycleLengthAnalysis)
            RichTextManager.getInstance()
                .setSpanText(binding.tvCurve, bbtCurveAnalysis)
            RichTextManager.getInstance()
                .setSpanText(binding.tvOvulation, ovulationAnalysis)
        }
        // start sets dateText at once, and observing afterwards still shows that value because
        // LiveData hands its latest value to a newly active observer.
        viewModel.start(this, model!!)

        viewModel.dateText.observe(this) {
            binding.tvDatetime.text = it
        }

    }
}
