/*
 * Binds the articles card: it sets the artwork and title and shows a red dot only for users who
 * are not flagged as newly registered and whose KNOWLEDGE_INFO red point is still unclicked. A tap
 * logs the click, marks that red point clicked and opens ArticlesActivity.
 */
package com.bm.android.thermometer.module.insight

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.bm.android.thermometer.R
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.databinding.ItemInsightBinding
import com.bm.android.thermometer.module.discovery.activity.ArticlesActivity
import com.bm.android.thermometer.module.me.RedPointMe
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ArticleViewHolder(val binding: ItemInsightBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(adapter: InsightAdapter) {
        binding.cardLayout.setDrawableResource(R.drawable.insight_card_articles)
        binding.tvTitle.setText(R.string.optimized_me_articles)

        // The dot appears only when both conditions fail, for example for an existing user whose
        // key is still unclicked.
        if (adapter.isNewRegisterUser || !RedPointMe.getInstance()
                .getRedPointNotClicked(RedPointMe.RedPointKey.KNOWLEDGE_INFO.name)
        ) {
            binding.ivRedPoint.visibility = View.GONE
        } else {
            binding.ivRedPoint.visibility = View.VISIBLE
        }

        binding.ivRedPointNum.visibility = View.GONE

        binding.root.setOnClickListener {
            FeoStatisticManager.getInstance().clickInsight(Insights.Article.name)
            // Marks KNOWLEDGE_INFO clicked, the same key that bind checks, before the article list
            // is opened.
            RedPointMe.getInstance().click(RedPointMe.RedPointKey.KNOWLEDGE_INFO)
            binding.root.context.startActivity(
                Intent(
                    binding.root.context,
                    ArticlesActivity::class.java
                )
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
