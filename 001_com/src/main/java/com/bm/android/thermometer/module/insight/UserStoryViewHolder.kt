/*
 * Binds the user-story card in the insight grid with a fixed drawable and title. The red point
 * shows only when the user is not newly registered and the USER_STORY red point has not been
 * clicked. A tap records the insight click, marks that red point clicked, opens the
 * "/userstory/home" route and reports the click to Sensors Data.
 */
package com.bm.android.thermometer.module.insight

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.thermometer.R
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.databinding.ItemInsightBinding
import com.bm.android.thermometer.module.me.RedPointMe
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class UserStoryViewHolder(val binding: ItemInsightBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(adapter: InsightAdapter) {

        // title block
        binding.cardLayout.setDrawableResource(R.drawable.insight_card_story)
        binding.tvTitle.setText(R.string.optimized_me_user_story_title)

        // red point
        if (!adapter.isNewRegisterUser && RedPointMe.getInstance()
                .getRedPointNotClicked(RedPointMe.RedPointKey.USER_STORY.name)) {
            binding.ivRedPoint.visibility = View.VISIBLE
        } else {
            binding.ivRedPoint.visibility = View.GONE
        }
        // This card never shows a number badge.
        binding.ivRedPointNum.visibility = View.GONE

        binding.root.setOnClickListener { view ->
            FeoStatisticManager.getInstance().clickInsight(Insights.UserStory.name)
            // Marks the same USER_STORY key that the visibility check above reads.
            RedPointMe.getInstance().click(RedPointMe.RedPointKey.USER_STORY)
            ARouter.getInstance().build("/userstory/home").navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

}
