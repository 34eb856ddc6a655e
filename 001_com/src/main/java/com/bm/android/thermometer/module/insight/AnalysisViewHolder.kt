/*
 * Binds the analysis card of the insight list by setting its artwork and title. It then picks one
 * badge state from an error check and an unread count. On tap it logs the click and routes to the
 * analysis screen, passing whether the number badge is showing.
 */
package com.bm.android.thermometer.module.insight

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.databinding.ItemInsightBinding
import com.bm.android.thermometer.module.analyze.SmartAnalysisRedPointManager
import com.bm.android.thermometer.basic.hiltprovider.GlobalProviderHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AnalysisViewHolder(
    val binding: ItemInsightBinding,
    private val userStorage: UserStorage
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(adapter: InsightAdapter) {

        binding.cardLayout.setDrawableResource(R.drawable.insight_card_analysis)
        binding.tvTitle.setText(R.string.analysis_title)

        // Both badges are reset on every bind because a recycled holder may still carry the
        // visibility set by an earlier bind.
        binding.ivRedPoint.visibility = View.GONE
        binding.ivRedPointNum.visibility = View.VISIBLE

        val context = binding.root.context

        // If the recent-period check reports an error, the card shows "!".
        val isAnalysisError = SmartAnalysisRedPointManager.isRecentPeriodIsError(context)

        if (isAnalysisError) {
            // 相较于数字显示优先级更高
            binding.ivRedPointNum.text = "!"
            binding.ivRedPointMore.visibility = View.GONE
        } else {
            val analysisUnreadCount =
                GlobalProviderHelper.analyzeRedPoint.getAllAnalyzeCount(userStorage.getInformationType().toInt())
            // Counts from 1 to 9 show as a number. Above 9, the "more" badge replaces the number,
            // so a count of 12 shows only ivRedPointMore. A count of 0 or below hides both badges.
            if (1 > analysisUnreadCount || 9 < analysisUnreadCount) {
                if (analysisUnreadCount > 9) {
                    binding.ivRedPointMore.visibility = View.VISIBLE
                    binding.ivRedPointNum.visibility = View.GONE
                } else {
                    binding.ivRedPointNum.visibility = View.GONE
                    binding.ivRedPointMore.visibility = View.GONE
                }
            } else {
                binding.ivRedPointNum.text = analysisUnreadCount.toString()
                binding.ivRedPointMore.visibility = View.GONE
            }
        }

        binding.root.setOnClickListener {
            FeoStatisticManager.getInstance().clickInsight(Insights.Analysis.name)
            ARouter.getInstance().build("/main/analyze")
                .withBoolean("boolean", binding.ivRedPointNum.visibility == View.VISIBLE)
                .navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
